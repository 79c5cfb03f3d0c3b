/*
 * Connects a PersonalInfoActivity to the views under one root view and undoes that connection
 * later. The constructor looks up each required view by id. It assigns twelve of them to fields of
 * the activity. It keeps ten clickable views in its own fields and routes all of their clicks to
 * the activity's onViewClicked. unbind clears the activity's fields and removes those click
 * listeners, and only one unbind call succeeds per binding.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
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

public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is set by the constructor and set to null by unbind, so null means
   * the bindings were already released.
   */
  private PersonalInfoActivity target;

  /**
   * Clickable views are kept here, not on the activity, only so unbind can remove their listeners.
   * All ten fields follow this pattern.
   */
  private View viewUpdateFullPhoto;

  private View tvUploadResume;

  private View tvBack;

  private View tvPersonEdit;

  private View tvPreview;

  private View tvNameEdit;

  private View tvBasicEdit;

  private View imgEduAdd;

  private View imgWorkAdd;

  private View llRealName;

  /**
   * Searches the window's decor view, so the activity's layout must already be set with
   * setContentView or every required lookup fails.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Order here is fields first, then click targets. Any missing id throws, so a partly filled
   * activity is never returned normally.
   */
  @UiThread
  public PersonalInfoActivity_ViewBinding(final PersonalInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class. The
    // quoted text names the field in that error message.
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.baseLv = Utils.findRequiredViewAsType(source, R.id.base_lv, "field 'baseLv'", ScListView.class);
    target.rvEduExperience = Utils.findRequiredViewAsType(source, R.id.rv_edu_experience, "field 'rvEduExperience'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_personal_des, "field 'tvPersonalDes'", TextView.class);
    target.tvRealnameAuth = Utils.findRequiredViewAsType(source, R.id.tv_realname_auth, "field 'tvRealnameAuth'", TextView.class);
    target.rvIndustry = Utils.findRequiredViewAsType(source, R.id.rv_industry, "field 'rvIndustry'", RecyclerView.class);
    // The field name ivFullBodyPhono is kept exactly as the activity declares it. Renaming one
    // side without the other breaks the binding.
    target.ivFullBodyPhono = Utils.findRequiredViewAsType(source, R.id.iv_full_photo, "field 'ivFullBodyPhono'", ImageView.class);
    // The local view variable is reused for each clickable id. Each view is stored in its own
    // field right after lookup, before the variable is overwritten.
    view = Utils.findRequiredView(source, R.id.view_update_full_photo, "method 'onViewClicked'");
    viewUpdateFullPhoto = view;
    // The listener passes the clicked view itself, so onViewClicked must tell these ten sources
    // apart by view id. The debouncing base class drops a click that arrives while an earlier one
    // is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_resume, "method 'onViewClicked'");
    tvUploadResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
    tvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_person_edit, "method 'onViewClicked'");
    tvPersonEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_preview, "method 'onViewClicked'");
    tvPreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name_edit, "method 'onViewClicked'");
    tvNameEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_basic_edit, "method 'onViewClicked'");
    tvBasicEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_edu_add, "method 'onViewClicked'");
    imgEduAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_work_add, "method 'onViewClicked'");
    imgWorkAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
    llRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must be called at most once per binding. Subclasses overriding it must call super because of
   * CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind reaches this check and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the views are released, so a failure further down still leaves the
    // binding marked as released.
    this.target = null;

    // Nulling the activity's fields lets the views be collected even if the activity instance
    // lives on.
    target.ivRealname = null;
    target.scrollView = null;
    target.baseLv = null;
    target.rvEduExperience = null;
    target.rvWorkExperience = null;
    target.imgPhoto = null;
    target.tvName = null;
    target.imgGender = null;
    target.tvPersonalDes = null;
    target.tvRealnameAuth = null;
    target.rvIndustry = null;
    target.ivFullBodyPhono = null;

    // Each anonymous listener holds the activity through the captured target. Clearing the
    // listener as well as the field drops that reference from the view.
    viewUpdateFullPhoto.setOnClickListener(null);
    viewUpdateFullPhoto = null;
    tvUploadResume.setOnClickListener(null);
    tvUploadResume = null;
    tvBack.setOnClickListener(null);
    tvBack = null;
    tvPersonEdit.setOnClickListener(null);
    tvPersonEdit = null;
    tvPreview.setOnClickListener(null);
    tvPreview = null;
    tvNameEdit.setOnClickListener(null);
    tvNameEdit = null;
    tvBasicEdit.setOnClickListener(null);
    tvBasicEdit = null;
    imgEduAdd.setOnClickListener(null);
    imgEduAdd = null;
    imgWorkAdd.setOnClickListener(null);
    imgWorkAdd = null;
    llRealName.setOnClickListener(null);
    llRealName = null;
  }
}
