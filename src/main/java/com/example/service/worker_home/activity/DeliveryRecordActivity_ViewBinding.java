/*
 * Links the DeliveryRecordActivity fields marked @BindView to the views in its layout and wires
 * the collapse icon's click to the activity's onClick. The constructor looks up each id in the
 * source view, checks its type and assigns it to the matching field, so a missing or wrongly typed
 * view fails while binding rather than when the field is first used. unbind reverses this: it
 * clears every field and detaches the click listener, and it may run only once.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can clear the activity's fields; unbind sets it to null, which marks the
   * binding as released.
   */
  private DeliveryRecordActivity target;

  /**
   * The collapse view is kept separately so that unbind can remove its click listener after
   * target.ivCollapse has been cleared.
   */
  private View ivCollapseView;

  public DeliveryRecordActivity_ViewBinding(DeliveryRecordActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the activity's whole
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryRecordActivity_ViewBinding(final DeliveryRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvJobName = Utils.findRequiredViewAsType(source, R.id.tv_job_name, "field 'tvJobName'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvDeliveredTime = Utils.findRequiredViewAsType(source, R.id.tv_delivered_time, "field 'tvDeliveredTime'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    target.tvJobDes = Utils.findRequiredViewAsType(source, R.id.tv_job_des, "field 'tvJobDes'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.tvWork = Utils.findRequiredViewAsType(source, R.id.tv_work, "field 'tvWork'", TextView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_personal_des, "field 'tvPersonalDes'", TextView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.rvOccupation = Utils.findRequiredViewAsType(source, R.id.rv_occupation, "field 'rvOccupation'", RecyclerView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.llMyResume = Utils.findRequiredViewAsType(source, R.id.ll_my_resume, "field 'llMyResume'", LinearLayout.class);
    // Looked up as a plain View first, because the same view serves both the ivCollapse field and
    // the click listener.
    view = Utils.findRequiredView(source, R.id.iv_collapse, "field 'ivCollapse' and method 'onClick'");
    target.ivCollapse = Utils.castView(view, R.id.iv_collapse, "field 'ivCollapse'", ImageView.class);
    ivCollapseView = view;
    // DebouncingOnClickListener forwards the tap to target.onClick, which toggles the resume
    // section.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_welfare, "field 'rvWelfare'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryRecordActivity target = this.target;
    // A second call finds target null and throws, so the bindings can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJobName = null;
    target.tvSalary = null;
    target.tvCondition = null;
    target.tvLocation = null;
    target.tvDeliveredTime = null;
    target.tvPersonNum = null;
    target.tvJobDes = null;
    target.imgPhoto = null;
    target.tvNameZh = null;
    target.tvNameEn = null;
    target.tvGender = null;
    target.tvEducation = null;
    target.tvWork = null;
    target.tvPersonalDes = null;
    target.rvProgress = null;
    target.rvOccupation = null;
    target.tvProgress = null;
    target.llMyResume = null;
    target.ivCollapse = null;
    target.rvWelfare = null;

    // Removing the listener drops the anonymous listener that refers to the activity, then the
    // saved view is cleared too.
    ivCollapseView.setOnClickListener(null);
    ivCollapseView = null;
  }
}
