/*
 * ButterKnife binding for SelectWelfareActivity. The constructor looks up every annotated view
 * under a root, assigns it to the activity's fields and routes the two click targets to
 * onViewClicked; unbind reverses all of it. Lookups fail with the quoted field description when an
 * id is missing from the layout.
 */
package com.example.service.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class SelectWelfareActivity_ViewBinding implements Unbinder {
  private SelectWelfareActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View titleBackView;
  private View tvStayView;

  @UiThread
  public SelectWelfareActivity_ViewBinding(SelectWelfareActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectWelfareActivity_ViewBinding(final SelectWelfareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // The debounced listener drops rapid repeat clicks before forwarding to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click bindings are fetched and cast in one step.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.rvFlow1 = Utils.findRequiredViewAsType(source, R.id.rv_flow1, "field 'rvFlow1'", RecyclerView.class);
    target.rvFlow2 = Utils.findRequiredViewAsType(source, R.id.rv_flow2, "field 'rvFlow2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tvStay' and method 'onViewClicked'");
    target.tvStay = Utils.castView(view, R.id.tv_stay, "field 'tvStay'", TextView.class);
    tvStayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectWelfareActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.rvFlow1 = null;
    target.rvFlow2 = null;
    target.tvStay = null;

    // Clearing the listeners drops the anonymous classes' reference to the activity, along with
    // the fields above.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    tvStayView.setOnClickListener(null);
    tvStayView = null;
  }
}
