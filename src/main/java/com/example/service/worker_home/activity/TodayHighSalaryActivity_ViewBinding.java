/*
 * Looks up the activity's two required views by id under a root view and assigns them to its
 * recyclerView and refreshLayout fields; unbind clears those fields again.
 */
package com.example.service.worker_home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TodayHighSalaryActivity_ViewBinding implements Unbinder {
  private TodayHighSalaryActivity target;

  public TodayHighSalaryActivity_ViewBinding(TodayHighSalaryActivity target) {
    // Uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public TodayHighSalaryActivity_ViewBinding(TodayHighSalaryActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TodayHighSalaryActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
