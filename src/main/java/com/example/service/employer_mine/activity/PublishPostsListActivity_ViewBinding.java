/*
 * Connects PublishPostsListActivity's annotated fields to the views in its layout and releases
 * them again. The constructor finds each view by id, checks its type and stores it on the target.
 * Five of those views get a debounced click listener that forwards to onViewClicked. unbind then
 * nulls every field and removes those listeners, and it may run only once.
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

public class PublishPostsListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the binding as already released.
   */
  private PublishPostsListActivity target;

  /**
   * Click views are kept here so unbind can remove their listeners after the target's fields are
   * nulled.
   */
  private View clickTitleMoreImg;
  private View clickChooseCompany;
  private View clickOnLine;
  private View clickToBeAudited;
  private View clickOffLine;

  public PublishPostsListActivity_ViewBinding(PublishPostsListActivity target) {
    // Uses the window's decor view as the search root, so the activity must have called
    // setContentView first.
    this(target, target.getWindow().getDecorView());
  }

  public PublishPostsListActivity_ViewBinding(final PublishPostsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with the quoted description in its message, when the id is
    // missing or the view has another type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    // This id feeds both a field and the click handler, so the view is found once and then cast.
    view = Utils.findRequiredView(source, R.id.title_more_img, "field 'titleMoreImg' and method 'onViewClicked'");
    target.titleMoreImg = Utils.castView(view, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    clickTitleMoreImg = view;
    // DebouncingOnClickListener drops clicks that follow another one too quickly, so a double tap
    // does not start two activities or two reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_company, "field 'tvChooseCompany' and method 'onViewClicked'");
    target.tvChooseCompany = Utils.castView(view, R.id.tv_choose_company, "field 'tvChooseCompany'", TextView.class);
    clickChooseCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_on_line, "field 'rbOnLine' and method 'onViewClicked'");
    target.rbOnLine = Utils.castView(view, R.id.rb_on_line, "field 'rbOnLine'", TextView.class);
    clickOnLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tobe_audited, "field 'rbTobeAudited' and method 'onViewClicked'");
    target.rbTobeAudited = Utils.castView(view, R.id.rb_tobe_audited, "field 'rbTobeAudited'", TextView.class);
    clickToBeAudited = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_Off_line, "field 'rbOffLine' and method 'onViewClicked'");
    target.rbOffLine = Utils.castView(view, R.id.rb_Off_line, "field 'rbOffLine'", TextView.class);
    clickOffLine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tvCompanyLine = Utils.findRequiredViewAsType(source, R.id.tv_company_line, "field 'tvCompanyLine'", TextView.class);
  }

  @Override
  public void unbind() {
    PublishPostsListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.tvChooseCompany = null;
    target.rbOnLine = null;
    target.rbTobeAudited = null;
    target.rbOffLine = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.llCompany = null;
    target.tvCompanyLine = null;

    // Removing the listeners drops their reference to the target.
    clickTitleMoreImg.setOnClickListener(null);
    clickTitleMoreImg = null;
    clickChooseCompany.setOnClickListener(null);
    clickChooseCompany = null;
    clickOnLine.setOnClickListener(null);
    clickOnLine = null;
    clickToBeAudited.setOnClickListener(null);
    clickToBeAudited = null;
    clickOffLine.setOnClickListener(null);
    clickOffLine = null;
  }
}
