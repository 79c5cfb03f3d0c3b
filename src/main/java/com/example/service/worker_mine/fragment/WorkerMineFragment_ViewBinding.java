/*
 * Binds the views of a fragment's layout to the fragment's fields, and sends clicks on twelve of
 * those views to the fragment's single onClick method. The constructor looks up each view by
 * resource ID in the given source view, casts it to the field's type and stores it on the target.
 * For the clickable views it also keeps the view here, so that unbind can remove the listener
 * later. unbind undoes all of this: it nulls each bound field on the fragment and detaches every
 * listener it set. The constructor must run before the fragment uses its view fields, and unbind
 * may be called only once per binding.
 */
package com.example.service.worker_mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import de.hdodenhof.circleimageview.CircleImageView;

public class WorkerMineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled in. unbind sets this to null, and that null is how a
   * second unbind call is detected.
   */
  private WorkerMineFragment target;

  /**
   * Each of these fields keeps a view that was given a click listener, so unbind can remove it.
   * The anonymous listeners capture the fragment, so a listener left attached would keep the
   * fragment reachable from its view.
   */
  private View noticeClickView;
  private View headClickView;
  private View changeClickView;
  private View deliveredClickView;
  private View recommendedClickView;
  private View invitedClickView;
  private View personClickView;
  private View interviewPlanClickView;
  private View proceduresClickView;
  private View collectionClickView;
  private View introductionClickView;
  private View settingClickView;

  /**
   * Every lookup is required. If an ID is absent from source, or the view's class does not match
   * the field, Butterknife throws IllegalStateException, and the string argument names the field
   * in the message. For example, a layout without ll_notice fails here with a message naming
   * "field 'llNotice' and method 'onClick'", and no field after it gets bound.
   */
  public WorkerMineFragment_ViewBinding(final WorkerMineFragment target, View source) {
    this.target = target;

    View view;
    target.imgNotice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'imgNotice'", ImageView.class);
    target.tvGreenSpot = Utils.findRequiredViewAsType(source, R.id.tv_green_spot, "field 'tvGreenSpot'", TextView.class);
    // A clickable view is fetched as a plain View first because the same object has three uses: it
    // is cast for the typed field, kept in noticeClickView for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onClick'");
    target.llNotice = Utils.castView(view, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
    noticeClickView = view;
    // DebouncingOnClickListener ignores a click that arrives before its re-enable task has run on
    // the main thread. All such listeners share that flag, so two quick taps on different rows
    // produce only one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All twelve listeners call the same method with the clicked view, so the view, through
        // its ID, is the only thing that tells the fragment which row was tapped.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onClick'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    headClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A view with no click binding is looked up and cast in one step. It is not kept in this
    // class, because there is no listener to remove later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    changeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDeliveredTimes = Utils.findRequiredViewAsType(source, R.id.tv_delivered_times, "field 'tvDeliveredTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_delivered, "field 'llDelivered' and method 'onClick'");
    target.llDelivered = Utils.castView(view, R.id.ll_delivered, "field 'llDelivered'", LinearLayout.class);
    deliveredClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRecommendedTimes = Utils.findRequiredViewAsType(source, R.id.tv_recommended_times, "field 'tvRecommendedTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_recommended, "field 'llRecommended' and method 'onClick'");
    target.llRecommended = Utils.castView(view, R.id.ll_recommended, "field 'llRecommended'", LinearLayout.class);
    recommendedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvInterviewTimes = Utils.findRequiredViewAsType(source, R.id.tv_interview_times, "field 'tvInterviewTimes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_invited, "field 'llInvited' and method 'onClick'");
    target.llInvited = Utils.castView(view, R.id.ll_invited, "field 'llInvited'", LinearLayout.class);
    invitedClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // redSpot0 and the other red_spot views are bound as fields only. They get no listener here,
    // so tapping them reaches onClick only through a clickable parent.
    target.redSpot0 = Utils.findRequiredViewAsType(source, R.id.red_spot0, "field 'redSpot0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson' and method 'onClick'");
    target.llPerson = Utils.castView(view, R.id.ll_person, "field 'llPerson'", LinearLayout.class);
    personClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.redSpot1 = Utils.findRequiredViewAsType(source, R.id.red_spot1, "field 'redSpot1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_interview_plan, "field 'llInterviewPlan' and method 'onClick'");
    target.llInterviewPlan = Utils.castView(view, R.id.ll_interview_plan, "field 'llInterviewPlan'", LinearLayout.class);
    interviewPlanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.redSpot2 = Utils.findRequiredViewAsType(source, R.id.red_spot2, "field 'redSpot2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_procedures, "field 'llProcedures' and method 'onClick'");
    target.llProcedures = Utils.castView(view, R.id.ll_procedures, "field 'llProcedures'", LinearLayout.class);
    proceduresClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.redSpot3 = Utils.findRequiredViewAsType(source, R.id.red_spot3, "field 'redSpot3'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onClick'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    collectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.redSpot4 = Utils.findRequiredViewAsType(source, R.id.red_spot4, "field 'redSpot4'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_introduction, "field 'llIntroduction' and method 'onClick'");
    target.llIntroduction = Utils.castView(view, R.id.ll_introduction, "field 'llIntroduction'", LinearLayout.class);
    introductionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvIntroductionLine = Utils.findRequiredViewAsType(source, R.id.tv_introduction_line, "field 'tvIntroductionLine'", TextView.class);
    target.redSpot5 = Utils.findRequiredViewAsType(source, R.id.red_spot5, "field 'redSpot5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType checks the runtime class against the third-party types
    // SmartRefreshLayout and MZBannerView. The layout must therefore declare these exact classes
    // or subclasses of them, or binding fails here.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    target.redSpotDelivered = Utils.findRequiredViewAsType(source, R.id.red_spot_delivered, "field 'redSpotDelivered'", TextView.class);
    target.redSpotRecommended = Utils.findRequiredViewAsType(source, R.id.red_spot_recommended, "field 'redSpotRecommended'", TextView.class);
    target.redSpotInvited = Utils.findRequiredViewAsType(source, R.id.red_spot_invited, "field 'redSpotInvited'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
  }

  @Override
  public void unbind() {
    WorkerMineFragment target = this.target;
    // This check runs before anything is cleared. A second call therefore throws at once, instead
    // of failing with a NullPointerException on the click views that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The clearing below uses the local copy, so the field can be nulled right away, which marks
    // this binding as used up.
    this.target = null;

    // Nulling the fragment's fields lets the old view hierarchy be garbage-collected while the
    // fragment object itself stays alive. Fragment code that reads these fields after unbind gets
    // null.
    target.imgNotice = null;
    target.tvGreenSpot = null;
    target.llNotice = null;
    target.imgHead = null;
    target.tvName = null;
    target.tvChange = null;
    target.tvState = null;
    target.tvPhone = null;
    target.tvDeliveredTimes = null;
    target.llDelivered = null;
    target.tvRecommendedTimes = null;
    target.llRecommended = null;
    target.tvInterviewTimes = null;
    target.llInvited = null;
    target.redSpot0 = null;
    target.llPerson = null;
    target.redSpot1 = null;
    target.llInterviewPlan = null;
    target.redSpot2 = null;
    target.llProcedures = null;
    target.redSpot3 = null;
    target.llCollection = null;
    target.redSpot4 = null;
    target.llIntroduction = null;
    target.tvIntroductionLine = null;
    target.redSpot5 = null;
    target.llSetting = null;
    target.refreshLayout = null;
    target.rootView = null;
    target.redSpotDelivered = null;
    target.redSpotRecommended = null;
    target.redSpotInvited = null;
    target.banner = null;

    // Passing null removes the listener set in the constructor. The field is then nulled, so this
    // binding no longer holds the view either.
    noticeClickView.setOnClickListener(null);
    noticeClickView = null;
    headClickView.setOnClickListener(null);
    headClickView = null;
    changeClickView.setOnClickListener(null);
    changeClickView = null;
    deliveredClickView.setOnClickListener(null);
    deliveredClickView = null;
    recommendedClickView.setOnClickListener(null);
    recommendedClickView = null;
    invitedClickView.setOnClickListener(null);
    invitedClickView = null;
    personClickView.setOnClickListener(null);
    personClickView = null;
    interviewPlanClickView.setOnClickListener(null);
    interviewPlanClickView = null;
    proceduresClickView.setOnClickListener(null);
    proceduresClickView = null;
    collectionClickView.setOnClickListener(null);
    collectionClickView = null;
    introductionClickView.setOnClickListener(null);
    introductionClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
  }
}
