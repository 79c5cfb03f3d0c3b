/*
 * Finds PopularActivity's RecyclerView and SmartRefreshLayout in a view tree and assigns them to
 * its fields; unbind nulls those fields and the held target.
 */
package com.example.service.worker_home.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the refreshable list of popular activities. There is no click handler, so nothing is
 * kept for unbind beyond the fields.
 */
public class PopularActivity_ViewBinding implements Unbinder {
  private PopularActivity target;

  public PopularActivity_ViewBinding(PopularActivity target) {
    // Looks in the window's decor view, so the content view must already be set or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PopularActivity_ViewBinding(final PopularActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or of another type; the quoted name labels that
    // error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PopularActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a repeated unbind throws at the check above.
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
