/*
 * Connects LionCityNewsActivity's annotated fields to views in its layout and routes clicks on the
 * four clickable views to onViewClicked, then undoes all of it in unbind. The one-argument
 * constructor searches from the window's decor view. The two-argument one finds each view by id,
 * fails if a required one is missing, casts it to the field's type, and keeps the clickable views
 * in fields so unbind can remove their listeners. unbind may run only once; a second call throws.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class LionCityNewsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null is the marker that the bindings have already been cleared.
   */
  private LionCityNewsActivity target;

  private View view7f090126;

  private View view7f09014a;

  private View view7f090170;

  private View view7f0904b4;

  public LionCityNewsActivity_ViewBinding(LionCityNewsActivity target) {
    // The decor view is the root of the whole window, so any id in the content view can be found;
    // setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LionCityNewsActivity_ViewBinding(final LionCityNewsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view7f090126 = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no click handler, so it is found and cast in one call and not kept for
    // unbind.
    target.idViewpager = Utils.findRequiredViewAsType(source, R.id.id_viewpager, "field 'idViewpager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view7f09014a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    view7f090170 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    view7f0904b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LionCityNewsActivity target = this.target;
    // Checking and then clearing target makes a second unbind fail at once instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.idViewpager = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvDelivery = null;

    // Removing each listener drops the views' reference to the activity through the anonymous
    // listener classes.
    view7f090126.setOnClickListener(null);
    view7f090126 = null;
    view7f09014a.setOnClickListener(null);
    view7f09014a = null;
    view7f090170.setOnClickListener(null);
    view7f090170 = null;
    view7f0904b4.setOnClickListener(null);
    view7f0904b4 = null;
  }
}
