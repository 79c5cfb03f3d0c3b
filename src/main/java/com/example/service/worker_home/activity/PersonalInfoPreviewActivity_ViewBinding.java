/*
 * Connects a PersonalInfoPreviewActivity to the views under one root view. The constructor assigns
 * ten view fields and routes clicks on tv_back to the activity's onViewClicked. unbind nulls those
 * fields, removes the listener, and throws if called a second time. The full-body photo view is
 * not bound here, which is why the activity finds it by id itself.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.example.service.views.ScListView;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. null marks the binding as released.
   */
  private PersonalInfoPreviewActivity target;

  /**
   * Kept only so unbind can clear its click listener.
   */
  private View tvBack;

  @UiThread
  public PersonalInfoPreviewActivity_ViewBinding(PersonalInfoPreviewActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoPreviewActivity_ViewBinding(final PersonalInfoPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has a different class, so a broken layout
    // fails at bind time instead of later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    target.tvRealnameAuth = Utils.findRequiredViewAsType(source, R.id.tv_realname_auth, "field 'tvRealnameAuth'", TextView.class);
    target.rvEduExperience = Utils.findRequiredViewAsType(source, R.id.rv_edu_experience, "field 'rvEduExperience'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.tvPersonalDescription = Utils.findRequiredViewAsType(source, R.id.tv_personal_description, "field 'tvPersonalDescription'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
    target.baseLv = Utils.findRequiredViewAsType(source, R.id.base_lv, "field 'baseLv'", ScListView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    // The clicked view is passed through, and the activity checks its id before finishing.
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoPreviewActivity target = this.target;
    // Only one unbind per binding succeeds. Later calls throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.ivSex = null;
    target.tvRealnameAuth = null;
    target.rvEduExperience = null;
    target.rvWorkExperience = null;
    target.tvPersonalDescription = null;
    target.imgPhoto = null;
    target.rvIndustry = null;
    target.baseLv = null;
    target.ivRealname = null;

    // Removing the listener drops the view's reference to the activity held by the anonymous
    // class.
    tvBack.setOnClickListener(null);
    tvBack = null;
  }
}
