/*
 * Connects WorkerInformationActivity's @BindView fields to views in its layout and routes clicks
 * from title_more and the four tab slots to onViewClicked. The constructor looks up every view by
 * ID and fails if one is missing or has the wrong type. It also keeps the five clickable views so
 * unbind can later detach their listeners. unbind clears all the fields and may run only once per
 * binding; a second call throws.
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

public class WorkerInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private WorkerInformationActivity target;

  /**
   * These five references exist only so unbind can remove the click listeners after the target's
   * fields are cleared.
   */
  private View titleMoreView;
  private View topLl1View;
  private View topLl2View;
  private View topLl3View;
  private View topLl4View;

  /**
   * Searches from the window's decor view, so a view anywhere in the activity's window is found.
   * The activity must already have called setContentView, as onCreate does before
   * ButterKnife.bind.
   */
  public WorkerInformationActivity_ViewBinding(WorkerInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerInformationActivity_ViewBinding(final WorkerInformationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the ID is absent or
    // the view has another type, so a layout mismatch fails at bind time rather than later as a
    // null field. titleBack gets no listener here; the activity sets one itself.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // The description string is used only in the error message. It names the method too because
    // this view also receives a click listener.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled on the
    // next main-thread pass after the previous one. A quick double tap on title_more therefore
    // does not save and navigate twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.topLl1Text = Utils.findRequiredViewAsType(source, R.id.top_ll_1_text, "field 'topLl1Text'", TextView.class);
    target.topLl1Line = Utils.findRequiredViewAsType(source, R.id.top_ll_1_line, "field 'topLl1Line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_ll_1, "field 'topLl1' and method 'onViewClicked'");
    target.topLl1 = Utils.castView(view, R.id.top_ll_1, "field 'topLl1'", LinearLayout.class);
    topLl1View = view;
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
    topLl2View = view;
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
    topLl3View = view;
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
    topLl4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myViewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'myViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WorkerInformationActivity target = this.target;
    // A second unbind fails here instead of doing nothing, so double cleanup shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree. Code in the activity
    // must not use these fields after unbind.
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

    // Listeners are removed through the saved views because the target's fields were nulled just
    // above.
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    topLl1View.setOnClickListener(null);
    topLl1View = null;
    topLl2View.setOnClickListener(null);
    topLl2View = null;
    topLl3View.setOnClickListener(null);
    topLl3View = null;
    topLl4View.setOnClickListener(null);
    topLl4View = null;
  }
}
