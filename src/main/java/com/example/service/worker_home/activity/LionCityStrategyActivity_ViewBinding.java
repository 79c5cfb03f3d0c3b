/*
 * Wires click handling for LionCityStrategyActivity: each of the five ids in its @OnClick list is
 * looked up in the layout and given a listener that forwards to onViewClicked. No fields are set
 * on the activity, since it declares no @BindView fields; the found views are kept only so unbind
 * can detach their listeners. unbind clears the target first and throws if it is called twice.
 */
package com.example.service.worker_home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class LionCityStrategyActivity_ViewBinding implements Unbinder {
  private LionCityStrategyActivity target;

  private View view7f09023a;

  private View view7f0903e4;

  private View view7f0903df;

  private View view7f0903e2;

  private View view7f090176;

  public LionCityStrategyActivity_ViewBinding(LionCityStrategyActivity target) {
    // Searches from the window's decor view, so the activity must have set its content view before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public LionCityStrategyActivity_ViewBinding(final LionCityStrategyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description is used in the error thrown when the id is missing, so a layout lacking any
    // of these five ids fails at bind time.
    view = Utils.findRequiredView(source, R.id.ll_top_banner, "method 'onViewClicked'");
    view7f09023a = view;
    // The debouncing listener ignores repeat clicks until the main thread re-enables it, so one
    // tap opens one web page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_worker, "method 'onViewClicked'");
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_life, "method 'onViewClicked'");
    view7f0903df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_travel, "method 'onViewClicked'");
    view7f0903e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_skill, "method 'onViewClicked'");
    view7f090176 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LionCityStrategyActivity target = this.target;
    // A null target means unbind already ran; throwing keeps it from detaching listeners on views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener drops the view's reference to the activity held by the anonymous
    // listener.
    view7f09023a.setOnClickListener(null);
    view7f09023a = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    view7f0903df.setOnClickListener(null);
    view7f0903df = null;
    view7f0903e2.setOnClickListener(null);
    view7f0903e2 = null;
    view7f090176.setOnClickListener(null);
    view7f090176 = null;
  }
}
