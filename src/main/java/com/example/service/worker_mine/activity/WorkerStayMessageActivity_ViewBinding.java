/*
 * Binds the views of WorkerStayMessageActivity's layout to its fields and sends clicks on tv_stay
 * to its onViewClicked. The constructor finds each view by id under the source view and fails if a
 * view is missing or has the wrong type. It keeps the tv_stay view so that unbind can later remove
 * its listener. unbind clears every bound field and that listener, and it may run only once.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkerStayMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses that to tell a first call from a repeat.
   */
  private WorkerStayMessageActivity target;

  /**
   * Held only so that unbind can detach the click listener from this view.
   */
  private View tvStayView;

  public WorkerStayMessageActivity_ViewBinding(WorkerStayMessageActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerStayMessageActivity_ViewBinding(final WorkerStayMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // tv_stay is first found as a plain View so that the same instance can be cast into the field
    // and also be given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tvStay' and method 'onViewClicked'");
    target.tvStay = Utils.castView(view, R.id.tv_stay, "field 'tvStay'", TextView.class);
    tvStayView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerStayMessageActivity target = this.target;
    // A null target means bindings were already cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etMessage = null;
    target.tvStay = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvStayView.setOnClickListener(null);
    tvStayView = null;
  }
}
