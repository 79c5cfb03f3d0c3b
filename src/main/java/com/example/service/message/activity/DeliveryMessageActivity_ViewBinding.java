/*
 * Binds DeliveryMessageActivity's two view fields to views found by id and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches any root it is given. Utils fails the bind if either view is missing or of the
 * wrong type. unbind may run only once, because a second call finds target already null and
 * throws.
 */
package com.example.service.message.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DeliveryMessageActivity_ViewBinding implements Unbinder {
  private DeliveryMessageActivity target;

  public DeliveryMessageActivity_ViewBinding(DeliveryMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryMessageActivity_ViewBinding(DeliveryMessageActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeliveryMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
