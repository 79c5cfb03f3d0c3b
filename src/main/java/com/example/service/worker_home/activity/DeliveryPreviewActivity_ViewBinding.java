/*
 * Binds DeliveryPreviewActivity's views to its fields by id and wires the send button's click to
 * onViewClicked. The constructor looks up every view under the root and attaches the listener.
 * unbind reverses both, clearing the fields and detaching the listener, and may run only once.
 */
package com.example.service.worker_home.activity;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryPreviewActivity_ViewBinding implements Unbinder {
  private DeliveryPreviewActivity target;

  /**
   * Kept only so unbind can detach the click listener from the send button after the activity
   * fields are cleared.
   */
  private View view7f0904b4;

  @UiThread
  public DeliveryPreviewActivity_ViewBinding(DeliveryPreviewActivity target) {
    // Uses the window decor view as the root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliveryPreviewActivity_ViewBinding(final DeliveryPreviewActivity target, View source) {
    this.target = target;

    // Holds the one view that needs both a field and a click handler.
    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.tvEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_educational_experience, "field 'tvEducationalExperience'", TextView.class);
    target.tvLastJob = Utils.findRequiredViewAsType(source, R.id.tv_last_job, "field 'tvLastJob'", TextView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_Personal_des, "field 'tvPersonalDes'", TextView.class);
    // The send button is first looked up without a type, so the same instance can be cast into the
    // field and also given the listener. A missing id throws with a message naming both the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    view7f0904b4 = view;
    // The debouncing listener ignores rapid repeat taps, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryPreviewActivity target = this.target;
    // Clearing target before the fields means a repeated unbind throws instead of running on an
    // activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.imgPhoto = null;
    target.tvNameZh = null;
    target.tvNameEn = null;
    target.tvNationality = null;
    target.tvAge = null;
    target.rvFlow = null;
    target.tvEducationalExperience = null;
    target.tvLastJob = null;
    target.tvPersonalDes = null;
    target.tvDelivery = null;
    target.rootView = null;

    // Detaching the listener ends its hold on target, which the anonymous class captured in the
    // constructor.
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
  }
}
