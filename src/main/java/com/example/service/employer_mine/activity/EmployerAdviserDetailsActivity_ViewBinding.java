/*
 * Binds the views of EmployerAdviserDetailsActivity's layout to the activity's fields, wires three
 * click handlers, and undoes both on unbind. The constructor looks up each id under a source view
 * and casts it to the field's type. It keeps the three clickable views in its own fields. unbind
 * then uses the stored target and those views to null every field and detach the listeners.
 * Construction must happen after the layout exists, and unbind may run only once per instance.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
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

public class EmployerAdviserDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private EmployerAdviserDetailsActivity target;

  /**
   * The refuse, agree and see-job views are also held here, not only on the target, so unbind can
   * still reach them to remove listeners after the target's fields are nulled.
   */
  private View viewRefuse;

  /**
   * Agree view, held for listener removal in unbind.
   */
  private View viewAgree;

  /**
   * See-job view, held for listener removal in unbind.
   */
  private View viewSeeJob;

  @UiThread
  public EmployerAdviserDetailsActivity_ViewBinding(EmployerAdviserDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife's Utils throws if the id is absent under source or the
   * view is not of the requested class, and the quoted text names the field in that error.
   */
  @UiThread
  public EmployerAdviserDetailsActivity_ViewBinding(final EmployerAdviserDetailsActivity target,
      View source) {
    this.target = target;

    // Temporary that holds each clickable view across its lookup, cast, storage and listener
    // registration.
    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // The progress row binds as seven imgProgress step images, six imgProgressLine images between
    // them, and then seven tvProgress labels.
    target.imgProgress1 = Utils.findRequiredViewAsType(source, R.id.img_progress1, "field 'imgProgress1'", ImageView.class);
    target.imgProgressLine1 = Utils.findRequiredViewAsType(source, R.id.img_progress_line1, "field 'imgProgressLine1'", ImageView.class);
    target.imgProgress2 = Utils.findRequiredViewAsType(source, R.id.img_progress2, "field 'imgProgress2'", ImageView.class);
    target.imgProgressLine2 = Utils.findRequiredViewAsType(source, R.id.img_progress_line2, "field 'imgProgressLine2'", ImageView.class);
    target.imgProgress3 = Utils.findRequiredViewAsType(source, R.id.img_progress3, "field 'imgProgress3'", ImageView.class);
    target.imgProgressLine3 = Utils.findRequiredViewAsType(source, R.id.img_progress_line3, "field 'imgProgressLine3'", ImageView.class);
    target.imgProgress4 = Utils.findRequiredViewAsType(source, R.id.img_progress4, "field 'imgProgress4'", ImageView.class);
    target.imgProgressLine4 = Utils.findRequiredViewAsType(source, R.id.img_progress_line4, "field 'imgProgressLine4'", ImageView.class);
    target.imgProgress5 = Utils.findRequiredViewAsType(source, R.id.img_progress5, "field 'imgProgress5'", ImageView.class);
    target.imgProgressLine5 = Utils.findRequiredViewAsType(source, R.id.img_progress_line5, "field 'imgProgressLine5'", ImageView.class);
    target.imgProgress6 = Utils.findRequiredViewAsType(source, R.id.img_progress6, "field 'imgProgress6'", ImageView.class);
    target.imgProgressLine6 = Utils.findRequiredViewAsType(source, R.id.img_progress_line6, "field 'imgProgressLine6'", ImageView.class);
    target.imgProgress7 = Utils.findRequiredViewAsType(source, R.id.img_progress7, "field 'imgProgress7'", ImageView.class);
    target.tvProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress1, "field 'tvProgress1'", TextView.class);
    target.tvProgress2 = Utils.findRequiredViewAsType(source, R.id.tv_progress2, "field 'tvProgress2'", TextView.class);
    target.tvProgress3 = Utils.findRequiredViewAsType(source, R.id.tv_progress3, "field 'tvProgress3'", TextView.class);
    target.tvProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_progress4, "field 'tvProgress4'", TextView.class);
    target.tvProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_progress5, "field 'tvProgress5'", TextView.class);
    target.tvProgress6 = Utils.findRequiredViewAsType(source, R.id.tv_progress6, "field 'tvProgress6'", TextView.class);
    target.tvProgress7 = Utils.findRequiredViewAsType(source, R.id.tv_progress7, "field 'tvProgress7'", TextView.class);
    target.llProgress = Utils.findRequiredViewAsType(source, R.id.ll_progress, "field 'llProgress'", LinearLayout.class);
    // imgPhoto must be a CircleImageView in the layout; a plain ImageView there would fail the
    // type check.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.tvNameZh = Utils.findRequiredViewAsType(source, R.id.tv_name_zh, "field 'tvNameZh'", TextView.class);
    target.tvNameEn = Utils.findRequiredViewAsType(source, R.id.tv_name_en, "field 'tvNameEn'", TextView.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.tvEducationalExperience = Utils.findRequiredViewAsType(source, R.id.tv_educational_experience, "field 'tvEducationalExperience'", TextView.class);
    target.tvLastJob = Utils.findRequiredViewAsType(source, R.id.tv_last_job, "field 'tvLastJob'", TextView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_Personal_des, "field 'tvPersonalDes'", TextView.class);
    // Clickable views use findRequiredView followed by castView because the same view both fills a
    // field and receives a listener; the description names the field and the method for error
    // messages.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    viewRefuse = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until it re-enables
    // itself on the next main-thread turn, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons share onViewClicked, which receives the clicked view so the activity
        // can tell refuse, agree and see-job apart.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llAgreeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_agree_refuse, "field 'llAgreeRefuse'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_see_job, "field 'tvSeeJob' and method 'onViewClicked'");
    target.tvSeeJob = Utils.castView(view, R.id.tv_see_job, "field 'tvSeeJob'", TextView.class);
    viewSeeJob = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields are plain lookups with no listeners.
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.tvInterviewAddress = Utils.findRequiredViewAsType(source, R.id.tv_interview_address, "field 'tvInterviewAddress'", TextView.class);
    target.llInterview = Utils.findRequiredViewAsType(source, R.id.ll_interview, "field 'llInterview'", LinearLayout.class);
    target.hsProgress = Utils.findRequiredViewAsType(source, R.id.hs_progress, "field 'hsProgress'", HorizontalScrollView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.tvEducational = Utils.findRequiredViewAsType(source, R.id.tv_educational, "field 'tvEducational'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployerAdviserDetailsActivity target = this.target;
    // A repeated unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the guard above trips on any later call.
    this.target = null;

    // Nulling drops the activity's references to the views; any use of these fields after unbind
    // throws NullPointerException.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.imgProgress1 = null;
    target.imgProgressLine1 = null;
    target.imgProgress2 = null;
    target.imgProgressLine2 = null;
    target.imgProgress3 = null;
    target.imgProgressLine3 = null;
    target.imgProgress4 = null;
    target.imgProgressLine4 = null;
    target.imgProgress5 = null;
    target.imgProgressLine5 = null;
    target.imgProgress6 = null;
    target.imgProgressLine6 = null;
    target.imgProgress7 = null;
    target.tvProgress1 = null;
    target.tvProgress2 = null;
    target.tvProgress3 = null;
    target.tvProgress4 = null;
    target.tvProgress5 = null;
    target.tvProgress6 = null;
    target.tvProgress7 = null;
    target.llProgress = null;
    target.imgPhoto = null;
    target.tvNameZh = null;
    target.tvNameEn = null;
    target.tvNationality = null;
    target.tvAge = null;
    target.rvFlow = null;
    target.tvEducationalExperience = null;
    target.tvLastJob = null;
    target.tvPersonalDes = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llAgreeRefuse = null;
    target.tvSeeJob = null;
    target.tvInterviewTime = null;
    target.tvInterviewAddress = null;
    target.llInterview = null;
    target.hsProgress = null;
    target.rootView = null;
    target.tvEducational = null;

    // Listeners are removed through the saved views because the matching target fields were just
    // nulled; this also ends each listener's reference to the activity.
    viewRefuse.setOnClickListener(null);
    viewRefuse = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
    viewSeeJob.setOnClickListener(null);
    viewSeeJob = null;
  }
}
