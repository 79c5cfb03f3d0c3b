/*
 * Fills MyIntroductionActivity's recyclerView and refreshLayout fields from the view tree, which
 * its onCreate triggers through ButterKnife.bind after setContentView, and nulls both fields on
 * unbind. A missing id or a view of another type makes the constructor throw and name the field.
 */
package com.example.service.worker_mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyIntroductionActivity_ViewBinding implements Unbinder {
  private MyIntroductionActivity target;

  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyIntroductionActivity_ViewBinding(MyIntroductionActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyIntroductionActivity target = this.target;
    // The null check turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
