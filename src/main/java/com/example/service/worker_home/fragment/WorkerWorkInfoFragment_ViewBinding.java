/*
 * Binds the fragment's add icon and list from its inflated view, and routes icon clicks to the
 * fragment's onClick. unbind clears both fields and the click listener, and it throws if called a
 * second time.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkerWorkInfoFragment_ViewBinding implements Unbinder {
  private WorkerWorkInfoFragment target;

  private View imgAddLabelView;

  public WorkerWorkInfoFragment_ViewBinding(final WorkerWorkInfoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_add_label, "field 'imgAddLabel' and method 'onClick'");
    target.imgAddLabel = Utils.castView(view, R.id.img_add_label, "field 'imgAddLabel'", ImageView.class);
    imgAddLabelView = view;
    // A debouncing listener drops a click that follows another one too closely.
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
    WorkerWorkInfoFragment target = this.target;
    // target is nulled right after this check, so any later unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAddLabel = null;
    target.recyclerView = null;

    imgAddLabelView.setOnClickListener(null);
    imgAddLabelView = null;
  }
}
