/*
 * Binds ReadmeActivity's title container, recyclerView and refreshLayout fields to the views with
 * those ids, and nulls all three on unbind.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadmeActivity_ViewBinding implements Unbinder {
  private ReadmeActivity target;

  public ReadmeActivity_ViewBinding(ReadmeActivity target) {
    // The one-argument form looks the views up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ReadmeActivity_ViewBinding(ReadmeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing from the layout, and the quoted field
    // name appears in the error.
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReadmeActivity target = this.target;
    // unbind may run only once; because target is nulled, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLlImg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
