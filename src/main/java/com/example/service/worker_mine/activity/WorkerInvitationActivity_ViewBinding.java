/*
 * Connects a WorkerInvitationActivity to its title views, its two radio buttons, its RecyclerView
 * and its SmartRefreshLayout, and sends clicks on both radio buttons to its onViewClicked. Each
 * lookup is required, so a missing view or one of the wrong type throws while the binding is being
 * built. unbind clears these fields and listeners, and it may be called only once.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Holds the activity and both radio buttons so that unbind can release them later.
 */
public class WorkerInvitationActivity_ViewBinding implements Unbinder {
  private WorkerInvitationActivity target;

  /**
   * The new-records radio button, kept only so unbind can detach its listener; the next field does
   * the same for the history button.
   */
  private View view7f0902b2;

  private View view7f0902af;

  public WorkerInvitationActivity_ViewBinding(WorkerInvitationActivity target) {
    // Uses the decor view, so the activity's content view has to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerInvitationActivity_ViewBinding(final WorkerInvitationActivity target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // Found as a plain View so the reference can be stored and given a listener, then cast to
    // RadioButton for the field.
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    view7f0902b2 = view;
    // Both buttons call the same onViewClicked, which tells them apart by view id; the debouncing
    // listener filters rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history, "field 'rbHistory' and method 'onViewClicked'");
    target.rbHistory = Utils.castView(view, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    view7f0902af = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WorkerInvitationActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.rbNew = null;
    target.rbHistory = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners refer to the activity, so removing them lets the views stop holding it.
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
  }
}
