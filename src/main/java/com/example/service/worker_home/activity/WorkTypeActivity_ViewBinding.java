/*
 * Connects WorkTypeActivity's fields to views found under a source view, and routes taps on
 * title_more and img_search to onViewClicked through debouncing listeners. unbind reverses this,
 * and the two View fields keep the clickable views so their listeners can be removed.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkTypeActivity_ViewBinding implements Unbinder {
  private WorkTypeActivity target;

  private View view7f09045c;

  private View view7f090173;

  /**
   * Uses the activity's window decor view as the root, so the content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public WorkTypeActivity_ViewBinding(WorkTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkTypeActivity_ViewBinding(final WorkTypeActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method, so a missing view gives a readable
    // error.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    view7f09045c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.rvWorkType2 = Utils.findRequiredViewAsType(source, R.id.rv_work_type2, "field 'rvWorkType2'", RecyclerView.class);
    target.elvWorkType = Utils.findRequiredViewAsType(source, R.id.elv_work_type, "field 'elvWorkType'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkTypeActivity target = this.target;
    // A second unbind throws instead of doing nothing; target is nulled before the fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMore = null;
    target.etSearchContent = null;
    target.rvFlow = null;
    target.rvWorkType2 = null;
    target.elvWorkType = null;

    // Listeners are detached so these views stop calling back into the activity after unbinding.
    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
