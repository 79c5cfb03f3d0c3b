/*
 * Connects EmployerJobDetailsActivity's bound fields to views and clears them again. The
 * constructor looks up each id under a source view, casts it and stores it on the target. unbind
 * nulls every field. Binding with only the activity searches the window's decor view, and unbind
 * can succeed only once because the first call drops the target reference.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

public class EmployerJobDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a null value marks the bindings as already cleared.
     */
    private EmployerJobDetailsActivity target;

    public EmployerJobDetailsActivity_ViewBinding(EmployerJobDetailsActivity target) {
        // Uses the decor view as the search root, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is absent or has another type, and the quoted field
     * description appears in that error.
     */
    public EmployerJobDetailsActivity_ViewBinding(EmployerJobDetailsActivity target, View source) {
        this.target = target;

        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
        target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
        target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", TextView.class);
        target.tvRest = Utils.findRequiredViewAsType(source, R.id.tv_rest, "field 'tvRest'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvPersonNum = Utils.findRequiredViewAsType(source, R.id.tv_person_num, "field 'tvPersonNum'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.tvMoneyDetail = Utils.findRequiredViewAsType(source, R.id.tv_money_detail, "field 'tvMoneyDetail'", TextView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source, R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EmployerJobDetailsActivity target = this.target;
        // A second unbind finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field means the activity no longer holds the view tree through these
        // references.
        target.titleBack = null;
        target.titleText = null;
        target.titleMore = null;
        target.titleMoreImg = null;
        target.titleLlImg = null;
        target.tvJob = null;
        target.tvRest = null;
        target.tvAddress = null;
        target.tvPersonNum = null;
        target.tvState = null;
        target.tvPosition = null;
        target.tvMoneyDetail = null;
        target.tvCondition = null;
        target.rootView = null;
    }
}
