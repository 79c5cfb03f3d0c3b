/*
 * Connects AddWorkActivity's annotated view fields to views found under a root view, and routes
 * clicks on title_more, tv_start_time, tv_end_time and tv_preserve to its onViewClicked. Each
 * clickable view is also kept in its own field so that unbind can detach its listener. unbind then
 * clears every bound field on the activity and may run only once per binding.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class AddWorkActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private AddWorkActivity target;

  private View view2131297372;

  private View view2131297559;

  private View view2131297615;

  private View view2131297466;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, as onCreate does before binding.
   */
  public AddWorkActivity_ViewBinding(AddWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkActivity_ViewBinding(final AddWorkActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing or the view has another type, so a layout
    // lacking any of these ids fails at bind time instead of leaving a null field.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // A clickable view is found once as a plain View, then cast for the field; the same reference
    // is kept for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    view2131297372 = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to onViewClicked
    // with the clicked view, whose id selects the branch there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etWorkName = Utils.findRequiredViewAsType(source, R.id.et_work_name, "field 'etWorkName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131297615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131297466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etYears = Utils.findRequiredViewAsType(source, R.id.et_years, "field 'etYears'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.etDes = Utils.findRequiredViewAsType(source, R.id.et_des, "field 'etDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    view2131297559 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etWorkName = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.etYears = null;
    target.etCompanyName = null;
    target.etDes = null;
    target.tvPreserve = null;

    // Listeners are removed from the held views, so the views no longer reference the activity
    // through them, before the references are dropped.
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297615.setOnClickListener(null);
    view2131297615 = null;
    view2131297466.setOnClickListener(null);
    view2131297466 = null;
    view2131297559.setOnClickListener(null);
    view2131297559 = null;
  }
}
