/*
 * Connects MyResumeActivity's annotated view fields to views in its layout and later releases
 * them. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. Each lookup fails if the id is missing or the view has another type,
 * and the error names the field. unbind clears every field and may run only once for each binding.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyResumeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as released.
   */
  private MyResumeActivity target;

  public MyResumeActivity_ViewBinding(MyResumeActivity target) {
    // The decor view only contains the activity's layout after setContentView, so this constructor
    // must be called after it.
    this(target, target.getWindow().getDecorView());
  }

  public MyResumeActivity_ViewBinding(MyResumeActivity target, View source) {
    this.target = target;

    // The quoted description appears in the exception text when the id is absent or the view is
    // not a TextView.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.tvEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_educational_experience, "field 'tvEducationalExperience'", TextView.class);
    target.tvLastJob = Utils.findRequiredViewAsType(source, R.id.tv_last_job, "field 'tvLastJob'", TextView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_Personal_des, "field 'tvPersonalDes'", TextView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvEducational = Utils.findRequiredViewAsType(source, R.id.tv_educational, "field 'tvEducational'", TextView.class);
  }

  @Override
  public void unbind() {
    MyResumeActivity target = this.target;
    // Because target is set to null before the fields are cleared, a second unbind throws
    // IllegalStateException instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.imgPhoto = null;
    target.tvNameZh = null;
    target.tvNameEn = null;
    target.tvNationality = null;
    target.tvGender = null;
    target.tvAge = null;
    target.rvFlow = null;
    target.tvEducationalExperience = null;
    target.tvLastJob = null;
    target.tvPersonalDes = null;
    target.rootView = null;
    target.tvEducational = null;
  }
}
