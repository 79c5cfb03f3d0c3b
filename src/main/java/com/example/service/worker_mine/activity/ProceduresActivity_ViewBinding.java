/*
 * Connects ProceduresActivity's annotated fields to the views of its layout and wires the
 * title_ll_img click. The one-argument constructor uses the activity's window decor view as the
 * root; the two-argument constructor looks up each id and stores the view in the matching field.
 * unbind clears those fields and the click listener, and may be called only once.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProceduresActivity_ViewBinding implements Unbinder {
  private ProceduresActivity target;

  /**
   * Kept so that unbind can remove the click listener set on this view.
   */
  private View titleLlImgView;

  public ProceduresActivity_ViewBinding(ProceduresActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProceduresActivity_ViewBinding(final ProceduresActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from the layout, so the
    // layout must contain every bound view.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.title_ll_img, "field 'titleLlImg' and method 'onClick'");
    target.titleLlImg = Utils.castView(view, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    titleLlImgView = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, then forwards the click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llHandle = Utils.findRequiredViewAsType(source, R.id.ll_handle, "field 'llHandle'", LinearLayout.class);
    target.llHandle2 = Utils.findRequiredViewAsType(source, R.id.ll_handle2, "field 'llHandle2'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProceduresActivity target = this.target;
    // A second call to unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.tvJob = null;
    target.imgStatus = null;
    target.tvMoney = null;
    target.recyclerView = null;
    target.llHandle = null;
    target.llHandle2 = null;
    target.refreshLayout = null;

    // Removes the listener so the view no longer holds a reference back to the activity.
    titleLlImgView.setOnClickListener(null);
    titleLlImgView = null;
  }
}
