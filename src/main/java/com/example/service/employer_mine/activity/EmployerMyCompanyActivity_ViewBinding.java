/*
 * Connects EmployerMyCompanyActivity's bound fields to views and sends clicks on title_more_img
 * and tv_add_company to its onViewClicked. The constructor finds each id under the source view,
 * casts it and stores it on the target. The two clickable views are also kept in their own fields
 * so unbind can detach their listeners. unbind clears everything and can succeed only once.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployerMyCompanyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a null value tells a later call the bindings are gone.
     */
    private EmployerMyCompanyActivity target;

    /**
     * Held only so unbind can remove this view's click listener.
     */
    private View titleMoreImgView;
    private View tvAddCompanyView;

    public EmployerMyCompanyActivity_ViewBinding(EmployerMyCompanyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous click listeners capture it.
     */
    public EmployerMyCompanyActivity_ViewBinding(final EmployerMyCompanyActivity target, View source) {
        this.target = target;

        View view;
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
        // Lookup and cast are split so the raw view can also take the listener. The message names
        // both the field and the method for a missing-view error.
        view = Utils.findRequiredView(source, R.id.title_more_img, "field 'titleMoreImg' and method 'onViewClicked'");
        target.titleMoreImg = Utils.castView(view, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
        titleMoreImgView = view;
        // DebouncingOnClickListener ignores repeat taps that come before the previous one is
        // handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCpf = Utils.findRequiredViewAsType(source, R.id.tv_cpf, "field 'tvCpf'", TextView.class);
        target.tvReviewValue = Utils.findRequiredViewAsType(source, R.id.tv_review_value, "field 'tvReviewValue'", TextView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        // Same lookup, cast and listener pattern as title_more_img, routed to the same
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.tv_add_company, "field 'tvAddCompany' and method 'onViewClicked'");
        target.tvAddCompany = Utils.castView(view, R.id.tv_add_company, "field 'tvAddCompany'", TextView.class);
        tvAddCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        EmployerMyCompanyActivity target = this.target;
        // A second unbind throws here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleMore = null;
        target.titleMoreImg = null;
        target.titleLlImg = null;
        target.recyclerView = null;
        target.refreshLayout = null;
        target.tvCompanyName = null;
        target.tvCpf = null;
        target.tvReviewValue = null;
        target.llCompany = null;
        target.tvAddCompany = null;

        // Removing the listeners stops the views from reaching the activity through the anonymous
        // classes that capture target.
        titleMoreImgView.setOnClickListener(null);
        titleMoreImgView = null;
        tvAddCompanyView.setOnClickListener(null);
        tvAddCompanyView = null;
    }
}
