/*
 * Connects JobWantedFragment's annotated fields and click handler to the inflated layout. The
 * constructor looks up six views by id, stores them in the fragment, and gives each of five
 * clickable views a debouncing listener that forwards to onViewClicked. It keeps those five views
 * so unbind can detach their listeners, then it clears every field. unbind works only once per
 * binding.
 */
package com.example.service.job_wanted.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class JobWantedFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that to reject a second call.
   */
  private JobWantedFragment target;

  /**
   * Each of these five clickable views is kept only so unbind can remove its listener.
   */
  private View view7f090542;

  private View view7f090120;

  private View view7f0901c0;

  private View view7f09022f;

  private View view7f090233;

  public JobWantedFragment_ViewBinding(final JobWantedFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has the wrong type, and the message
    // names the field, so a layout mismatch fails at bind time instead of later.
    target.recyclerViewH = Utils.findRequiredViewAsType(source, R.id.recyclerView_h, "field 'recyclerViewH'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSalary = Utils.findRequiredViewAsType(source, R.id.tv_salary, "field 'tvSalary'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search_content, "method 'onViewClicked'");
    view7f090542 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap does not open a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add_label, "method 'onViewClicked'");
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
    view7f0901c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_salary, "method 'onViewClicked'");
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sort, "method 'onViewClicked'");
    view7f090233 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    JobWantedFragment target = this.target;
    // Calling unbind a second time on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewH = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvLocation = null;
    target.tvSalary = null;
    target.tvSort = null;

    // Each listener is detached before its reference is dropped, so these views no longer call
    // back into the fragment.
    view7f090542.setOnClickListener(null);
    view7f090542 = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f0901c0.setOnClickListener(null);
    view7f0901c0 = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
    view7f090233.setOnClickListener(null);
    view7f090233 = null;
  }
}
