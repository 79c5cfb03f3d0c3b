/*
 * Binds the work-info fragment's add icon and list from its inflated layout and routes icon
 * clicks, through a debouncing listener, to the fragment's onClick. unbind nulls both fields and
 * removes the listener, and it throws if called twice.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ResumeWorkInfoFragment_ViewBinding implements Unbinder {
  private ResumeWorkInfoFragment target;

  private View addLabelView;

  @UiThread
  public ResumeWorkInfoFragment_ViewBinding(final ResumeWorkInfoFragment target, View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field when the layout lacks this id. The view is kept so that
    // unbind can still remove its listener after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.img_add_label, "field 'imgAddLabel' and method 'onClick'");
    target.imgAddLabel = Utils.castView(view, R.id.img_add_label, "field 'imgAddLabel'", ImageView.class);
    addLabelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The list has no click binding, so it is found and cast in one step.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResumeWorkInfoFragment target = this.target;
    // A second unbind is reported here instead of failing later on a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAddLabel = null;
    target.recyclerView = null;

    addLabelView.setOnClickListener(null);
    addLabelView = null;
  }
}
