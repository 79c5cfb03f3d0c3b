/*
 * Connects a WorkerDeliveryDetailsActivity to the views of its layout and routes clicks on three
 * text views to its onViewClicked method. unbind later undoes all of this. Every lookup uses a
 * required Utils call, so a missing view or one of the wrong type stops construction with an
 * exception whose message includes the description string. The three clickable views are also kept
 * in this object's own fields, so that unbind can detach their listeners. A binding can be unbound
 * only once.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Implements Unbinder so the owner can release every view reference it was given here with a
 * single unbind call.
 */
public class WorkerDeliveryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WorkerDeliveryDetailsActivity target;

  /**
   * The see-resume view, kept only so unbind can remove its click listener; the next two fields do
   * the same for the refuse and agree views.
   */
  private View view7f090546;

  private View view7f090535;

  private View view7f09048a;

  public WorkerDeliveryDetailsActivity_ViewBinding(WorkerDeliveryDetailsActivity target) {
    // Searches the whole window through the decor view, so the activity's content view must
    // already be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root to search; every field below is found under it by id, and a view that is
   * absent or of another type throws instead of leaving a null field.
   */
  public WorkerDeliveryDetailsActivity_ViewBinding(final WorkerDeliveryDetailsActivity target,
      View source) {
    this.target = target;

    // Reused for the three clickable views, which are first found as plain View so a listener can
    // be attached and the reference stored, then cast for the field.
    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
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
    target.hsProgress = Utils.findRequiredViewAsType(source, R.id.hs_progress, "field 'hsProgress'", HorizontalScrollView.class);
    target.tvInterviewTime = Utils.findRequiredViewAsType(source, R.id.tv_interview_time, "field 'tvInterviewTime'", TextView.class);
    target.tvInterviewAddress = Utils.findRequiredViewAsType(source, R.id.tv_interview_address, "field 'tvInterviewAddress'", TextView.class);
    target.llInterview = Utils.findRequiredViewAsType(source, R.id.ll_interview, "field 'llInterview'", LinearLayout.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvRest1 = Utils.findRequiredViewAsType(source, R.id.tv_rest1, "field 'tvRest1'", TextView.class);
    target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressLine = Utils.findRequiredViewAsType(source, R.id.tv_address_line, "field 'tvAddressLine'", TextView.class);
    target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
    // The description names both the field and the method, so a failed lookup reports both uses of
    // this view.
    view = Utils.findRequiredView(source, R.id.tv_see_resume, "field 'tvSeeResume' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a view that exists but is not a
    // TextView still fails with the field's name.
    target.tvSeeResume = Utils.castView(view, R.id.tv_see_resume, "field 'tvSeeResume'", TextView.class);
    view7f090546 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before doClick is called, so a quick
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views call the same onViewClicked, so that method has to tell them apart from
        // the View it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
    target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
    // Bound the same way as the see-resume view: plain lookup, type-checked cast, stored
    // reference, debounced listener.
    view = Utils.findRequiredView(source, R.id.tv_refuse, "field 'tvRefuse' and method 'onViewClicked'");
    target.tvRefuse = Utils.castView(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    view7f090535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Third and last clickable view; its stored reference is the one unbind clears last.
    view = Utils.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onViewClicked'");
    target.tvAgree = Utils.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    view7f09048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAgreeRefuse = Utils.findRequiredViewAsType(source, R.id.ll_agree_refuse, "field 'llAgreeRefuse'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
  }

  /**
   * Releases the activity's view fields and the three listeners; after this the binding cannot be
   * used again.
   */
  @Override
  public void unbind() {
    WorkerDeliveryDetailsActivity target = this.target;
    // A second call finds target already null and throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even an exception below leaves the binding marked
    // as unbound.
    this.target = null;

    // Nulling each field lets the activity stop referring to views of a layout it no longer shows.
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
    target.hsProgress = null;
    target.tvInterviewTime = null;
    target.tvInterviewAddress = null;
    target.llInterview = null;
    target.tvJob = null;
    target.tvState = null;
    target.tvRest1 = null;
    target.tvRest = null;
    target.tvAddress = null;
    target.tvAddressLine = null;
    target.tvPersonNum = null;
    target.tvSeeResume = null;
    target.tvPosition = null;
    target.tvMoneyDetail = null;
    target.tvCondition = null;
    target.tvRefuse = null;
    target.tvAgree = null;
    target.llAgreeRefuse = null;
    target.rootView = null;

    // Each listener is an anonymous class that refers to target, so removing it breaks the path
    // from the view back to the activity.
    view7f090546.setOnClickListener(null);
    view7f090546 = null;
    view7f090535.setOnClickListener(null);
    view7f090535 = null;
    view7f09048a.setOnClickListener(null);
    view7f09048a = null;
  }
}
