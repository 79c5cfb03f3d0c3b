/*
 * Connects an EmployerMineFragment to the views of its inflated layout, and later disconnects it.
 * The constructor looks up each view by resource id inside the given root and stores it in the
 * matching fragment field. For ten clickable views it also installs a debouncing listener that
 * calls the fragment's single onViewClicked(View) handler. Those ten views are also kept in this
 * object's own fields so that unbind() can remove their listeners. unbind() may be called only
 * once, after which all of the fragment's bound view fields are null.
 */
package com.example.service.employer_mine.fragment;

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

public class EmployerMineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is set in the constructor and cleared by unbind(), so a null
     * value marks bindings that have already been released.
     */
    private EmployerMineFragment target;

    /**
     * References to the ten views that received click listeners, held only so unbind() can detach
     * those listeners again.
     */
    private View view7f090214;
    private View view7f090143;
    private View view7f0901f8;
    private View view7f090228;
    private View view7f0901d5;
    private View view7f0901be;
    private View view7f090221;
    private View view7f0901f5;
    private View view7f0901d0;
    private View view7f090232;

    /**
     * Performs every lookup eagerly. A missing id or a view of the wrong class makes the Utils
     * helpers throw an IllegalStateException that quotes the description string, so a layout
     * change that drops or retypes a view fails here at bind time. The anonymous listeners capture
     * the final target parameter, which keeps the fragment reachable from the views until unbind()
     * clears them.
     */
    public EmployerMineFragment_ViewBinding(final EmployerMineFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call; it is used for views
        // that need only a field and no listener.
        target.imgNotice = Utils.findRequiredViewAsType(source, R.id.img_notice, "field 'imgNotice'", ImageView.class);
        target.tvGreenSpot = Utils.findRequiredViewAsType(source, R.id.tv_green_spot, "field 'tvGreenSpot'", TextView.class);
        // Views that also get a listener are first looked up as a plain View and cast separately,
        // because the uncast reference is both given the listener and stored for unbind(). The
        // description also names the method, so an error message points at the click handler as
        // well.
        View llNotice = Utils.findRequiredView(source, R.id.ll_notice, "field 'llNotice' and method 'onViewClicked'");
        target.llNotice = Utils.castView(llNotice, R.id.ll_notice, "field 'llNotice'", LinearLayout.class);
        view7f090214 = llNotice;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches the handler once.
        llNotice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to this same method with the clicked view as the
                // argument, so the fragment tells them apart by the view passed in.
                target.onViewClicked(v);
            }
        });
        View imgHead = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(imgHead, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        view7f090143 = imgHead;
        imgHead.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvDeliveredTimes = Utils.findRequiredViewAsType(source, R.id.tv_delivered_times, "field 'tvDeliveredTimes'", TextView.class);
        View llInvitation = Utils.findRequiredView(source, R.id.ll_invitation, "field 'llInvitation' and method 'onViewClicked'");
        target.llInvitation = Utils.castView(llInvitation, R.id.ll_invitation, "field 'llInvitation'", LinearLayout.class);
        view7f0901f8 = llInvitation;
        llInvitation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvRecommendedTimes = Utils.findRequiredViewAsType(source, R.id.tv_recommended_times, "field 'tvRecommendedTimes'", TextView.class);
        View llRecommended = Utils.findRequiredView(source, R.id.ll_recommended, "field 'llRecommended' and method 'onViewClicked'");
        target.llRecommended = Utils.castView(llRecommended, R.id.ll_recommended, "field 'llRecommended'", LinearLayout.class);
        view7f090228 = llRecommended;
        llRecommended.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvInterviewTimes = Utils.findRequiredViewAsType(source, R.id.tv_interview_times, "field 'tvInterviewTimes'", TextView.class);
        View llDelivered = Utils.findRequiredView(source, R.id.ll_delivered, "field 'llDelivered' and method 'onViewClicked'");
        target.llDelivered = Utils.castView(llDelivered, R.id.ll_delivered, "field 'llDelivered'", LinearLayout.class);
        view7f0901d5 = llDelivered;
        llDelivered.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redSpot0 = Utils.findRequiredViewAsType(source, R.id.red_spot0, "field 'redSpot0'", TextView.class);
        View llAddEnterprises = Utils.findRequiredView(source, R.id.ll_add_enterprises, "field 'llAddEnterprises' and method 'onViewClicked'");
        target.llAddEnterprises = Utils.castView(llAddEnterprises, R.id.ll_add_enterprises, "field 'llAddEnterprises'", LinearLayout.class);
        view7f0901be = llAddEnterprises;
        llAddEnterprises.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redSpot1 = Utils.findRequiredViewAsType(source, R.id.red_spot1, "field 'redSpot1'", TextView.class);
        View llPublishingJob = Utils.findRequiredView(source, R.id.ll_publishing_job, "field 'llPublishingJob' and method 'onViewClicked'");
        target.llPublishingJob = Utils.castView(llPublishingJob, R.id.ll_publishing_job, "field 'llPublishingJob'", LinearLayout.class);
        view7f090221 = llPublishingJob;
        llPublishingJob.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redSpot2 = Utils.findRequiredViewAsType(source, R.id.red_spot2, "field 'redSpot2'", TextView.class);
        View llInterviewPlan = Utils.findRequiredView(source, R.id.ll_interview_plan, "field 'llInterviewPlan' and method 'onViewClicked'");
        target.llInterviewPlan = Utils.castView(llInterviewPlan, R.id.ll_interview_plan, "field 'llInterviewPlan'", LinearLayout.class);
        view7f0901f5 = llInterviewPlan;
        llInterviewPlan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redSpot3 = Utils.findRequiredViewAsType(source, R.id.red_spot3, "field 'redSpot3'", TextView.class);
        View llCollection = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
        target.llCollection = Utils.castView(llCollection, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
        view7f0901d0 = llCollection;
        llCollection.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.redSpot4 = Utils.findRequiredViewAsType(source, R.id.red_spot4, "field 'redSpot4'", TextView.class);
        View llSetting = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(llSetting, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        view7f090232 = llSetting;
        llSetting.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The refresh layout, the badge text views and the banner are bound without listeners, and
        // each lookup is independent of the others.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.redSpotInvitation = Utils.findRequiredViewAsType(source, R.id.red_spot_invitation, "field 'redSpotInvitation'", TextView.class);
        target.redSpotRecommended = Utils.findRequiredViewAsType(source, R.id.red_spot_recommended, "field 'redSpotRecommended'", TextView.class);
        target.redSpotDelivered = Utils.findRequiredViewAsType(source, R.id.red_spot_delivered, "field 'redSpotDelivered'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    }

    /**
     * Releases the fragment's view references and the click listeners, so the view hierarchy and
     * the fragment stop holding each other through this binding.
     */
    @Override
    public void unbind() {
        EmployerMineFragment target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so that the guard above rejects any later call.
        this.target = null;

        // Nulls the same 28 fields that the constructor assigned; a field added to the constructor
        // needs a matching line here, or the fragment keeps holding that view after unbind.
        target.imgNotice = null;
        target.tvGreenSpot = null;
        target.llNotice = null;
        target.imgHead = null;
        target.tvName = null;
        target.tvState = null;
        target.tvPhone = null;
        target.tvDeliveredTimes = null;
        target.llInvitation = null;
        target.tvRecommendedTimes = null;
        target.llRecommended = null;
        target.tvInterviewTimes = null;
        target.llDelivered = null;
        target.redSpot0 = null;
        target.llAddEnterprises = null;
        target.redSpot1 = null;
        target.llPublishingJob = null;
        target.redSpot2 = null;
        target.llInterviewPlan = null;
        target.redSpot3 = null;
        target.llCollection = null;
        target.redSpot4 = null;
        target.llSetting = null;
        target.refreshLayout = null;
        target.redSpotInvitation = null;
        target.redSpotRecommended = null;
        target.redSpotDelivered = null;
        target.banner = null;

        // Each listener holds the fragment through its captured target, so it is removed from its
        // view before the reference is dropped. The field is then nulled so this object no longer
        // holds the view either.
        view7f090214.setOnClickListener(null);
        view7f090214 = null;
        view7f090143.setOnClickListener(null);
        view7f090143 = null;
        view7f0901f8.setOnClickListener(null);
        view7f0901f8 = null;
        view7f090228.setOnClickListener(null);
        view7f090228 = null;
        view7f0901d5.setOnClickListener(null);
        view7f0901d5 = null;
        view7f0901be.setOnClickListener(null);
        view7f0901be = null;
        view7f090221.setOnClickListener(null);
        view7f090221 = null;
        view7f0901f5.setOnClickListener(null);
        view7f0901f5 = null;
        view7f0901d0.setOnClickListener(null);
        view7f0901d0 = null;
        view7f090232.setOnClickListener(null);
        view7f090232 = null;
    }
}
