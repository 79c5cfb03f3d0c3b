/*
 * Binds ReadMeInfoActivity's recyclerView and refreshLayout fields to the views with those ids,
 * and nulls them again on unbind.
 */
package com.example.service.worker_mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadMeInfoActivity_ViewBinding implements Unbinder {
  private ReadMeInfoActivity target;

  public ReadMeInfoActivity_ViewBinding(ReadMeInfoActivity target) {
    // The one-argument form looks the views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReadMeInfoActivity_ViewBinding(ReadMeInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout, and the quoted field name
    // appears in the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadMeInfoActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
