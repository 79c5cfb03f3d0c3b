/*
 * Connects ResumeNecessaryInfoFragment to its inflated layout. The constructor finds each required
 * view by id and stores it in the fragment's matching field. It also attaches a click listener
 * that forwards to onViewClicked to each of the five clickable views. Those five views are kept
 * here so unbind can detach their listeners. unbind may run only once; it clears the fragment's
 * fields and the listeners, so no view is left holding the fragment.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ResumeNecessaryInfoFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ResumeNecessaryInfoFragment target;

    /**
     * Clickable views held only so unbind can remove their listeners.
     */
    private View imgChineseDeleteView;
    private View imgEnglishDeleteView;
    private View tvGenderChooseView;
    private View imgAddLabelView;
    private View tvPreserveView;

    public ResumeNecessaryInfoFragment_ViewBinding(final ResumeNecessaryInfoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted field description if the id is absent from
        // the layout or the view is not of the given class. A layout change that drops or retypes
        // a view therefore breaks binding as soon as the view is created.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.editChineseName = Utils.findRequiredViewAsType(source, R.id.edit_chinese_Name, "field 'editChineseName'", EditText.class);
        // Views that also take clicks are first found as plain views and then cast into the field,
        // so the same reference can be saved for unbind.
        view = Utils.findRequiredView(source, R.id.img_chinese_delete, "field 'imgChineseDelete' and method 'onViewClicked'");
        target.imgChineseDelete = Utils.castView(view, R.id.img_chinese_delete, "field 'imgChineseDelete'", ImageView.class);
        imgChineseDeleteView = view;
        // DebouncingOnClickListener ignores further clicks until the first has been handled, so a
        // quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five clickable views call this same method, which switches on the view id.
                target.onViewClicked(p0);
            }
        });
        target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
        target.editEnglishName = Utils.findRequiredViewAsType(source, R.id.edit_english_name, "field 'editEnglishName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_english_delete, "field 'imgEnglishDelete' and method 'onViewClicked'");
        target.imgEnglishDelete = Utils.castView(view, R.id.img_english_delete, "field 'imgEnglishDelete'", ImageView.class);
        imgEnglishDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_gender_choose, "field 'tvGenderChoose' and method 'onViewClicked'");
        target.tvGenderChoose = Utils.castView(view, R.id.tv_gender_choose, "field 'tvGenderChoose'", TextView.class);
        tvGenderChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        target.etPersonalDescription = Utils.findRequiredViewAsType(source, R.id.et_personal_description, "field 'etPersonalDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.img_add_label, "field 'imgAddLabel' and method 'onViewClicked'");
        target.imgAddLabel = Utils.castView(view, R.id.img_add_label, "field 'imgAddLabel'", ImageView.class);
        imgAddLabelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
        target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
        tvPreserveView = view;
        // Because of the debouncing, a double tap on the save text calls saveData once rather than
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ResumeNecessaryInfoFragment target = this.target;
        // A second call finds target already null and throws rather than clearing the fields
        // twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so the binding counts as used from this
        // point on.
        this.target = null;

        // Fields are nulled so the fragment no longer holds views from the discarded layout.
        target.tvName = null;
        target.editChineseName = null;
        target.imgChineseDelete = null;
        target.tvEnglishName = null;
        target.editEnglishName = null;
        target.imgEnglishDelete = null;
        target.tvGender = null;
        target.tvGenderChoose = null;
        target.llGender = null;
        target.etPersonalDescription = null;
        target.imgAddLabel = null;
        target.rvFlow = null;
        target.tvPreserve = null;

        // Removing each listener drops the anonymous listener object and, with it, that listener's
        // reference to the fragment.
        imgChineseDeleteView.setOnClickListener(null);
        imgChineseDeleteView = null;
        imgEnglishDeleteView.setOnClickListener(null);
        imgEnglishDeleteView = null;
        tvGenderChooseView.setOnClickListener(null);
        tvGenderChooseView = null;
        imgAddLabelView.setOnClickListener(null);
        imgAddLabelView = null;
        tvPreserveView.setOnClickListener(null);
        tvPreserveView = null;
    }
}
