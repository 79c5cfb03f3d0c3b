/*
 * Connects ProceduresListActivity's annotated fields to the views of its layout, using the window
 * decor view as the root when only the activity is given. No click listeners are set here, so
 * unbind only clears the six view fields. It throws if it is called again after the first time.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

public class ProceduresListActivity_ViewBinding implements Unbinder {
  private ProceduresListActivity target;

  public ProceduresListActivity_ViewBinding(ProceduresListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProceduresListActivity_ViewBinding(ProceduresListActivity target, View source) {
    this.target = target;

    // Every id must be present in the layout, or the lookup throws with the field name in its
    // message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProceduresListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.recyclerView = null;
  }
}
