/*
 * Connects HomeFragment's annotated fields to the views of an inflated layout and sends clicks on
 * the seven clickable views to HomeFragment.onViewClicked. The constructor looks up each id in
 * source and throws if a view is missing or of the wrong type. Clickable views are also kept in
 * fields of their own so that unbind can remove their listeners. unbind clears every field on the
 * fragment and can run only once per binding.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Kept only so unbind can remove the click listener from each clickable view.
   */
  private View llSearchView;
  private View llTodayHighSalaryView;
  private View llLionCityStrategyView;
  private View llRecommendView;
  private View tvRecommendView;
  private View tvNewestView;
  private View tvMorePostsView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
    // The description string names both the field and the method; it is used only in the error
    // message when the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // DebouncingOnClickListener drops a click that follows another one too closely, so a quick
    // double tap does not open the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    view = Utils.findRequiredView(source, R.id.ll_today_high_salary, "field 'llTodayHighSalary' and method 'onViewClicked'");
    target.llTodayHighSalary = Utils.castView(view, R.id.ll_today_high_salary, "field 'llTodayHighSalary'", LinearLayout.class);
    llTodayHighSalaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_lion_city_strategy, "field 'llLionCityStrategy' and method 'onViewClicked'");
    target.llLionCityStrategy = Utils.castView(view, R.id.ll_lion_city_strategy, "field 'llLionCityStrategy'", LinearLayout.class);
    llLionCityStrategyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
    target.llRecommend = Utils.castView(view, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    llRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recommend, "field 'tvRecommend' and method 'onViewClicked'");
    target.tvRecommend = Utils.castView(view, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
    tvRecommendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_newest, "field 'tvNewest' and method 'onViewClicked'");
    target.tvNewest = Utils.castView(view, R.id.tv_newest, "field 'tvNewest'", TextView.class);
    tvNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_posts, "field 'tvMorePosts' and method 'onViewClicked'");
    target.tvMorePosts = Utils.castView(view, R.id.tv_more_posts, "field 'tvMorePosts'", TextView.class);
    tvMorePostsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These views take no clicks, so they are looked up and cast in one step with no extra field
    // kept.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvJobNum = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's fields stops it from holding on to views after its view is
    // destroyed.
    target.banner = null;
    target.llSearch = null;
    target.tvBanner = null;
    target.llTodayHighSalary = null;
    target.llLionCityStrategy = null;
    target.llRecommend = null;
    target.tvRecommend = null;
    target.tvNewest = null;
    target.tvMorePosts = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvJobNum = null;

    // Listeners are removed so the views no longer refer to the fragment through the anonymous
    // listener classes.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llTodayHighSalaryView.setOnClickListener(null);
    llTodayHighSalaryView = null;
    llLionCityStrategyView.setOnClickListener(null);
    llLionCityStrategyView = null;
    llRecommendView.setOnClickListener(null);
    llRecommendView = null;
    tvRecommendView.setOnClickListener(null);
    tvRecommendView = null;
    tvNewestView.setOnClickListener(null);
    tvNewestView = null;
    tvMorePostsView.setOnClickListener(null);
    tvMorePostsView = null;
  }
}
