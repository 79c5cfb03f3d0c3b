/*
 * Binds the views of a DeliveryResumeInfoActivity to its fields and routes seven click targets to
 * its onViewClicked method, then undoes both on unbind. The constructor looks up each view under
 * the source view and stores it on the target. It also keeps each clickable view in its own field
 * and attaches a debouncing listener that forwards the clicked view. unbind may run only once
 * after construction; it nulls the target's fields and detaches each stored listener so the views
 * no longer reach the activity.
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
import com.example.service.views.ScListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private DeliveryResumeInfoActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners, one field per view wired
   * in the constructor.
   */
  private View view7f090432;

  private View view7f090421;

  private View view7f090416;

  private View view7f090417;

  private View view7f090415;

  private View view7f090071;

  private View view7f090072;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public DeliveryResumeInfoActivity_ViewBinding(DeliveryResumeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryResumeInfoActivity_ViewBinding(DeliveryResumeInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // absent under source or the view has another type, so a layout missing any of these ids fails
    // at bind time.
    target.rvEduExperience = Utils.findRequiredViewAsType(source, R.id.rv_edu_experience, "field 'rvEduExperience'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_personal_des, "field 'tvPersonalDes'", TextView.class);
    target.tvRealnameAuth = Utils.findRequiredViewAsType(source, R.id.tv_realname_auth, "field 'tvRealnameAuth'", TextView.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    target.baseLv = Utils.findRequiredViewAsType(source, R.id.base_lv, "field 'baseLv'", ScListView.class);
    // Click-only views are looked up without a type since only setOnClickListener is needed; all
    // seven share onViewClicked, which gets the clicked view as its argument.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    view7f090432 = view;
    // The debouncing listener drops clicks on any debounced view until the main thread re-enables
    // them after the current click, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "method 'onViewClicked'");
    view7f090421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_edit, "method 'onViewClicked'");
    view7f090416 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    view7f090417 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basic_edit, "method 'onViewClicked'");
    view7f090415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edu_add, "method 'onViewClicked'");
    view7f090071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_work_add, "method 'onViewClicked'");
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DeliveryResumeInfoActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.rvEduExperience = null;
    target.rvWorkExperience = null;
    target.imgPhoto = null;
    target.tvName = null;
    target.imgGender = null;
    target.llRealName = null;
    target.tvPersonalDes = null;
    target.tvRealnameAuth = null;
    target.rvIndustry = null;
    target.ivRealname = null;
    target.baseLv = null;

    // Removing each listener cuts the link from the view to the anonymous listener, which captures
    // target; clearing the field afterwards releases the view from this binding.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
    view7f090421.setOnClickListener(null);
    view7f090421 = null;
    view7f090416.setOnClickListener(null);
    view7f090416 = null;
    view7f090417.setOnClickListener(null);
    view7f090417 = null;
    view7f090415.setOnClickListener(null);
    view7f090415 = null;
    view7f090071.setOnClickListener(null);
    view7f090071 = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
  }
}
