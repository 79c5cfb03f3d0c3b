/*
 * Binds WorkerResumeActivity's annotated fields to views found by ID under a root view, and routes
 * clicks on the title action and the four tab headers to onViewClicked. The constructor must run
 * after the content view is set, since it looks every view up at once. unbind reverses this by
 * nulling the activity's fields and detaching the listeners, and may be called only once.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkerResumeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  private WorkerResumeActivity target;

  /**
   * The click views are kept in their own fields so unbind can detach their listeners after the
   * activity's fields are nulled.
   */
  private View titleMoreClickView;

  private View topLl1ClickView;

  private View topLl2ClickView;

  private View topLl3ClickView;

  private View topLl4ClickView;

  public WorkerResumeActivity_ViewBinding(WorkerResumeActivity target) {
    // Uses the window's decor view as the search root, which covers the whole content view of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerResumeActivity_ViewBinding(final WorkerResumeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found or the view has another type, so a
    // layout mismatch fails here rather than later with a null field.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    View view;
    // For a view that is both a field and a click target, the view is looked up once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreClickView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, so onViewClicked can switch on its ID.
        target.onViewClicked(p0);
      }
    });
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.topLl1Text = Utils.findRequiredViewAsType(source, R.id.top_ll_1_text, "field 'topLl1Text'", TextView.class);
    target.topLl1Line = Utils.findRequiredViewAsType(source, R.id.top_ll_1_line, "field 'topLl1Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_ll_1, "field 'topLl1' and method 'onViewClicked'");
    target.topLl1 = Utils.castView(view, R.id.top_ll_1, "field 'topLl1'", LinearLayout.class);
    topLl1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLl2Text = Utils.findRequiredViewAsType(source, R.id.top_ll_2_text, "field 'topLl2Text'", TextView.class);
    target.topLl2Line = Utils.findRequiredViewAsType(source, R.id.top_ll_2_line, "field 'topLl2Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_ll_2, "field 'topLl2' and method 'onViewClicked'");
    target.topLl2 = Utils.castView(view, R.id.top_ll_2, "field 'topLl2'", LinearLayout.class);
    topLl2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLl3Text = Utils.findRequiredViewAsType(source, R.id.top_ll_3_text, "field 'topLl3Text'", TextView.class);
    target.topLl3Line = Utils.findRequiredViewAsType(source, R.id.top_ll_3_line, "field 'topLl3Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_ll_3, "field 'topLl3' and method 'onViewClicked'");
    target.topLl3 = Utils.castView(view, R.id.top_ll_3, "field 'topLl3'", LinearLayout.class);
    topLl3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topLl4Text = Utils.findRequiredViewAsType(source, R.id.top_ll_4_text, "field 'topLl4Text'", TextView.class);
    target.topLl4Line = Utils.findRequiredViewAsType(source, R.id.top_ll_4_line, "field 'topLl4Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_ll_4, "field 'topLl4' and method 'onViewClicked'");
    target.topLl4 = Utils.castView(view, R.id.top_ll_4, "field 'topLl4'", LinearLayout.class);
    topLl4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // myViewPager has no click binding; the activity sets its adapter and page listener itself.
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkerResumeActivity target = this.target;
    // A second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; the activity must not use
    // them after this.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.topLl1Text = null;
    target.topLl1Line = null;
    target.topLl1 = null;
    target.topLl2Text = null;
    target.topLl2Line = null;
    target.topLl2 = null;
    target.topLl3Text = null;
    target.topLl3Line = null;
    target.topLl3 = null;
    target.topLl4Text = null;
    target.topLl4Line = null;
    target.topLl4 = null;
    target.myViewPager = null;

    // Removing the listeners releases the anonymous classes, each of which holds a reference to
    // target.
    titleMoreClickView.setOnClickListener(null);
    titleMoreClickView = null;
    topLl1ClickView.setOnClickListener(null);
    topLl1ClickView = null;
    topLl2ClickView.setOnClickListener(null);
    topLl2ClickView = null;
    topLl3ClickView.setOnClickListener(null);
    topLl3ClickView = null;
    topLl4ClickView.setOnClickListener(null);
    topLl4ClickView = null;
  }
}
