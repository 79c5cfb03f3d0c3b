/*
 * Connects the resume details screen's views to the fields of WorkerResumeDetailsActivity, with no
 * click handling. unbind clears them again. Each view is looked up by id in the source tree and
 * cast to its field's type; a missing id or wrong type throws from Utils.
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

public class WorkerResumeDetailsActivity_ViewBinding implements Unbinder {
  private WorkerResumeDetailsActivity target;

  public WorkerResumeDetailsActivity_ViewBinding(WorkerResumeDetailsActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerResumeDetailsActivity_ViewBinding(WorkerResumeDetailsActivity target, View source) {
    this.target = target;

    // The fields are assigned in order; a failure on any lookup leaves the earlier fields set and
    // the later ones untouched.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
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
    WorkerResumeDetailsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the target's fields are reset here, because this binding attaches no listeners that
    // would need removing.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.imgPhoto = null;
    target.tvNameZh = null;
    target.tvNationality = null;
    target.tvAge = null;
    target.rvFlow = null;
    target.tvEducationalExperience = null;
    target.tvLastJob = null;
    target.tvPersonalDes = null;
    target.rootView = null;
    target.tvEducational = null;
  }
}
