/*
 * Connects JobSeekerActivity's recyclerView and refreshLayout fields to the views with matching
 * IDs, and clears them again on unbind.
 */
package com.example.service.commissioner.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobSeekerActivity_ViewBinding implements Unbinder {
  private JobSeekerActivity target;

  public JobSeekerActivity_ViewBinding(JobSeekerActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public JobSeekerActivity_ViewBinding(JobSeekerActivity target, View source) {
    this.target = target;

    // Throws if a view with this ID is missing or has another type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobSeekerActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
