/*
 * Binds JobDetailsActivity's annotated fields to views found under a root, and routes clicks on
 * the title image area and the delivery button to the activity's onClick; unbind clears all of it.
 * Every id is required, so the layout must hold all eighteen views or the constructor throws. The
 * two View fields exist so unbind can remove the listeners set here.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class JobDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a null here makes a second unbind throw.
     */
    private JobDetailsActivity target;

    private View view7f0a04bd;
    private View view7f0a0470;

    public JobDetailsActivity_ViewBinding(JobDetailsActivity target) {
        // Searches the whole decor view, so the content view must be set before binding; the
        // activity binds right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public JobDetailsActivity_ViewBinding(final JobDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
        target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
        // Fetched as a plain View so it can fill the titleLlImg field and also take the click
        // listener; the description string names both uses for the lookup error.
        view = Utils.findRequiredView(source, R.id.title_ll_img, "field 'titleLlImg' and method 'onClick'");
        target.titleLlImg = Utils.castView(view, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
        view7f0a04bd = view;
        // The debouncing listener filters rapid repeated clicks before reaching onClick, which
        // switches on the view id to choose between saving the job and delivery.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvRest1 = Utils.findRequiredViewAsType(source, R.id.tv_rest1, "field 'tvRest1'", TextView.class);
        target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvAddressLine = Utils.findRequiredViewAsType(source, R.id.tv_address_line, "field 'tvAddressLine'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        // The popup layout reuses this id, but this lookup is confined to the activity's root, so
        // it finds the on-screen button.
        view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onClick'");
        target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
        view7f0a0470 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // rootView is the container the activity covers with its skeleton placeholder.
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    }

    @Override
    public void unbind() {
        JobDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind fails at the check above.
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleMore = null;
        target.titleMoreImg = null;
        target.titleLlImg = null;
        target.tvJob = null;
        target.tvRest1 = null;
        target.tvRest = null;
        target.tvAddress = null;
        target.tvAddressLine = null;
        target.tvPersonNum = null;
        target.tvState = null;
        target.tvPosition = null;
        target.tvMoneyDetail = null;
        target.tvCondition = null;
        target.tvDelivery = null;
        target.rootView = null;
        target.tvId = null;

        // The listeners are anonymous classes holding target, so they are removed to stop the
        // views keeping the activity reachable.
        view7f0a04bd.setOnClickListener(null);
        view7f0a04bd = null;
        view7f0a0470.setOnClickListener(null);
        view7f0a0470 = null;
    }
}
