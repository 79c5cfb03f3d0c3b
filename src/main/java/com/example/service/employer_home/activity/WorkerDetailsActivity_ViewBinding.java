/*
 * ButterKnife binding for WorkerDetailsActivity: it finds every bound view in a root view, the
 * window's decor view by default, and assigns each one to the activity's matching field after
 * checking its type. For the two clickable views it also keeps a reference and attaches a listener
 * that passes the click to the activity's onClick. unbind clears all of those fields and listeners
 * and can run only once.
 */
package com.example.service.employer_home.activity;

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

public class WorkerDetailsActivity_ViewBinding implements Unbinder {
  private WorkerDetailsActivity target;

  /**
   * Kept only so unbind can detach the click listener later.
   */
  private View titleLlImgView;

  private View tvInvitationView;

  /**
   * Uses the whole window as the search root, so this must run after setContentView.
   */
  public WorkerDetailsActivity_ViewBinding(WorkerDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerDetailsActivity_ViewBinding(final WorkerDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has a different type; the quoted text names the
    // field in that error message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    // Found first as a plain View because it also gets a click listener, then cast separately to
    // the field's type.
    view = Utils.findRequiredView(source, R.id.title_ll_img, "field 'titleLlImg' and method 'onClick'");
    target.titleLlImg = Utils.castView(view, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    titleLlImgView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.tvEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_educational_experience, "field 'tvEducationalExperience'", TextView.class);
    target.tvLastJob = Utils.findRequiredViewAsType(source, R.id.tv_last_job, "field 'tvLastJob'", TextView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_Personal_des, "field 'tvPersonalDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onClick'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", TextView.class);
    tvInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  /**
   * Nulling target first makes a second call fail fast with the exception below instead of
   * clearing twice.
   */
  @Override
  public void unbind() {
    WorkerDetailsActivity target = this.target;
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
    target.tvInvitation = null;
    target.rootView = null;

    // Listeners are removed last, using the saved view references, because the activity's fields
    // are already null by this point.
    titleLlImgView.setOnClickListener(null);
    titleLlImgView = null;
    tvInvitationView.setOnClickListener(null);
    tvInvitationView = null;
  }
}
