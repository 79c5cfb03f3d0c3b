/*
 * Connects JobIntentionActivity to its layout. Each field is looked up by id under the given root
 * and cast to its declared type, and a missing or mismatched view is reported with the quoted
 * field description. Every click listener is debounced and forwards to the one onViewClicked,
 * which branches on the view id. The clickable views are kept in fields so that unbind can detach
 * their listeners.
 */
package com.example.service.login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Binds the activity's views to its fields and sends clicks on seven views to onViewClicked. unbind
 * undoes both.
 */
public class JobIntentionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value marks a binding that has already been
   * cleared.
   */
  private JobIntentionActivity target;

  /**
   * Kept only so unbind can remove the listener; the row containers and title_more_img are not
   * stored on the activity at all.
   */
  private View titleBackView;

  private View titleMoreView;

  private View tvConfirmView;

  private View llExpectedPositionView;

  private View llExpectedLocationView;

  private View llJobIntentionView;

  private View titleMoreImgView;

  /**
   * Uses the window's decor view as the root, so each id is searched in the whole activity window.
   */
  public JobIntentionActivity_ViewBinding(JobIntentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobIntentionActivity_ViewBinding(final JobIntentionActivity target, View source) {
    this.target = target;

    View view;
    // title_back is both a field and a click target, so one lookup serves both, and the
    // description names both for the error text.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a fast double tap on
    // confirm does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvExpectedPosition = Utils.findRequiredViewAsType(source, R.id.tv_expected_position, "field 'tvExpectedPosition'", TextView.class);
    target.tvExpectedLocation = Utils.findRequiredViewAsType(source, R.id.tv_expected_location, "field 'tvExpectedLocation'", TextView.class);
    target.etExpectedSalary = Utils.findRequiredViewAsType(source, R.id.et_expected_salary, "field 'etExpectedSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContentTitle = Utils.findRequiredViewAsType(source, R.id.tv_content_title, "field 'tvContentTitle'", TextView.class);
    target.tvJobIntention = Utils.findRequiredViewAsType(source, R.id.tv_job_intention, "field 'tvJobIntention'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    // The row containers are click targets only, so only their listener is set.
    view = Utils.findRequiredView(source, R.id.ll_expected_position, "method 'onViewClicked'");
    llExpectedPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_expected_location, "method 'onViewClicked'");
    llExpectedLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_intention, "method 'onViewClicked'");
    llJobIntentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_more_img, "method 'onViewClicked'");
    titleMoreImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target and then nulling the field makes a second unbind throw instead of clearing
    // the fields again.
    JobIntentionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleMore = null;
    target.tvExpectedPosition = null;
    target.tvExpectedLocation = null;
    target.etExpectedSalary = null;
    target.tvConfirm = null;
    target.tvContentTitle = null;
    target.tvJobIntention = null;
    target.tvSubTitle = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llExpectedPositionView.setOnClickListener(null);
    llExpectedPositionView = null;
    llExpectedLocationView.setOnClickListener(null);
    llExpectedLocationView = null;
    llJobIntentionView.setOnClickListener(null);
    llJobIntentionView = null;
    titleMoreImgView.setOnClickListener(null);
    titleMoreImgView = null;
  }
}
