/*
 * Fills the annotated view fields of EmployerDeliveredActivity from its window and sends clicks on
 * both tab radio buttons to onViewClicked. The two tab views are also kept in their own fields so
 * unbind can remove their click listeners. Unbind nulls the activity's fields and the stored
 * views, and it may run only once. findRequiredView and castView fail with the quoted field name
 * when an id is missing or the view has the wrong type.
 */
package com.example.service.employer_mine.activity;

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

public class EmployerDeliveredActivity_ViewBinding implements Unbinder {
  private EmployerDeliveredActivity target;

  /**
   * Kept so unbind can detach the click listener set on this view.
   */
  private View rbNewView;

  private View rbHistoryView;

  public EmployerDeliveredActivity_ViewBinding(EmployerDeliveredActivity target) {
    // Uses the window's decor view as the search root for all ids.
    this(target, target.getWindow().getDecorView());
  }

  public EmployerDeliveredActivity_ViewBinding(final EmployerDeliveredActivity target,
      View source) {
    this.target = target;

    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    rbNewView = view;
    // DebouncingOnClickListener ignores a tap that comes in too quickly after the previous one, so
    // a fast double tap does not start two fetches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history, "field 'rbHistory' and method 'onViewClicked'");
    target.rbHistory = Utils.castView(view, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    rbHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmployerDeliveredActivity target = this.target;
    // The first unbind sets target to null, so a second call throws.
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

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    rbNewView.setOnClickListener(null);
    rbNewView = null;
    rbHistoryView.setOnClickListener(null);
    rbHistoryView = null;
  }
}
