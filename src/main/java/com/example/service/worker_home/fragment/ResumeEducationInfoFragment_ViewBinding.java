/*
 * Binds ResumeEducationInfoFragment to its layout: the add-label image is stored in imgAddLabel
 * and forwards debounced clicks to the fragment's onClick, and the list view is stored in
 * recyclerView. unbind may run once; it clears both fields and removes the click listener.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ResumeEducationInfoFragment_ViewBinding implements Unbinder {
    private ResumeEducationInfoFragment target;

    private View imgAddLabelView;

    public ResumeEducationInfoFragment_ViewBinding(final ResumeEducationInfoFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.img_add_label, "field 'imgAddLabel' and method 'onClick'");
        target.imgAddLabel = Utils.castView(view, R.id.img_add_label, "field 'imgAddLabel'", ImageView.class);
        // Kept here so unbind can still detach the listener after the fragment's own field has
        // been set to null.
        imgAddLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ResumeEducationInfoFragment target = this.target;
        // A second call finds target already null and throws, because the first call nulls it.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgAddLabel = null;
        target.recyclerView = null;

        imgAddLabelView.setOnClickListener(null);
        imgAddLabelView = null;
    }
}
