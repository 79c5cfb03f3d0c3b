/*
 * Connects the views of a delivery record screen to the fields of DeliveryRecordActivity and sends
 * clicks on its two radio buttons to the activity's onViewClicked. The constructor finds each
 * required view by id, casts it and stores it on the activity. unbind reverses that work by
 * nulling the fields and detaching the listeners. The two radio button views are also held in this
 * object's own fields, because unbind needs them to remove the listeners after the activity's
 * fields are cleared.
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

public class DeliveryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check in unbind uses that null to reject a second call.
   */
  private DeliveryRecordActivity target;

  private View rbMyDeliveryView;

  private View rbAdviserDeliveryView;

  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryRecordActivity_ViewBinding(final DeliveryRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the layout
    // or the view has another type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rb_my_delivery, "field 'rbMyDelivery' and method 'onViewClicked'");
    target.rbMyDelivery = Utils.castView(view, R.id.rb_my_delivery, "field 'rbMyDelivery'", RadioButton.class);
    rbMyDeliveryView = view;
    // Both radio buttons share one handler, onViewClicked, which receives the clicked view and
    // must tell the two apart by it. The debouncing listener drops repeat clicks that come too
    // quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_adviser_delivery, "field 'rbAdviserDelivery' and method 'onViewClicked'");
    target.rbAdviserDelivery = Utils.castView(view, R.id.rb_adviser_delivery, "field 'rbAdviserDelivery'", RadioButton.class);
    rbAdviserDeliveryView = view;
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
    DeliveryRecordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.rbMyDelivery = null;
    target.rbAdviserDelivery = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Listeners are cleared through the views held here, because target.rbMyDelivery and
    // target.rbAdviserDelivery were already nulled above.
    rbMyDeliveryView.setOnClickListener(null);
    rbMyDeliveryView = null;
    rbAdviserDeliveryView.setOnClickListener(null);
    rbAdviserDeliveryView = null;
  }
}
