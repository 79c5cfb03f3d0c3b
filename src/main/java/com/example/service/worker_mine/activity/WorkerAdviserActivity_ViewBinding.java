/*
 * Fills WorkerAdviserActivity's view fields from a view tree and sends clicks on the two tabs to
 * the activity's onViewClicked. The constructor runs once, after the layout is set. Utils fails
 * there if a required view is absent or has the wrong type, and the description string names the
 * field in that failure. The two tab views are kept only so unbind can detach their listeners.
 * unbind reverses everything: it drops the target, nulls each bound field and clears both
 * listeners.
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
 * Binds the title bar, the two list tabs and the refreshable list. Both tabs are fields and
 * click targets of onViewClicked.
 */
public class WorkerAdviserActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" mark.
   */
  private WorkerAdviserActivity target;

  /**
   * The history tab view, held only so unbind can remove its click listener.
   */
  private View view7f0902af;

  /**
   * The new-records tab view, held for the same reason as the history tab.
   */
  private View view7f0902b2;

  public WorkerAdviserActivity_ViewBinding(WorkerAdviserActivity target) {
    // Lookup starts from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerAdviserActivity_ViewBinding(final WorkerAdviserActivity target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // Found as a plain View, then cast separately, because the uncast view is also stored and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.rb_history, "field 'rbHistory' and method 'onViewClicked'");
    target.rbHistory = Utils.castView(view, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    view7f0902af = view;
    // The debouncing listener suppresses repeated clicks in quick succession, so a double tap does
    // not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same method, which tells them apart by the view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    view7f0902b2 = view;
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
    // A local copy keeps the target reachable for clearing its fields after this.target has been
    // nulled.
    WorkerAdviserActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.rbHistory = null;
    target.rbNew = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listeners drops the views' references to the activity.
    view7f0902af.setOnClickListener(null);
    view7f0902af = null;
    view7f0902b2.setOnClickListener(null);
    view7f0902b2 = null;
  }
}
