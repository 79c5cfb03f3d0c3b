/*
 * Binds the widgets of the job-publishing layout to fields of a PublishJobActivity, and sends
 * clicks on sixteen of them to the activity's single onViewClicked method. The constructor looks
 * up each view by resource id under a root view and writes it into the matching activity field.
 * For each clickable view it also keeps its own reference to the raw view and attaches a
 * debouncing listener. unbind undoes this: it nulls every activity field it set, then detaches and
 * forgets each stored listener view. The object binds once, in its constructor, and allows exactly
 * one successful unbind.
 */
package com.example.service.employer_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can release these bindings when its
 * views go away.
 */
public class PublishJobActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs and is null afterwards, which is how a repeated
   * unbind is detected.
   */
  private PublishJobActivity target;

  /**
   * Each viewX field keeps the exact View that received a click listener, so unbind can remove
   * that listener even after the activity's typed fields have been cleared.
   */
  private View viewTvCompany;

  private View viewTvJobType;

  private View viewTvStation;

  /**
   * Each of the eleven rest buttons gets its own reference because each carries its own listener
   * instance.
   */
  private View viewRbRest0;

  private View viewRbRest1;

  private View viewRbRest2;

  private View viewRbRest3;

  private View viewRbRest4;

  private View viewRbRest5;

  private View viewRbRest6;

  private View viewRbRest7;

  private View viewRbRest8;

  private View viewRbRest9;

  private View viewRbRest10;

  private View viewTvRelease;

  private View viewTvOffline;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups fail.
   */
  public PublishJobActivity_ViewBinding(PublishJobActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id is searched for under source. The target is final because the anonymous listeners
   * below capture it.
   */
  public PublishJobActivity_ViewBinding(final PublishJobActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up untyped first, stored, then given a
    // listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent or the view has another type; the quoted string only feeds that message. If a throw
    // happens partway through, the fields assigned before it stay set and their listeners stay
    // attached.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etJobName = Utils.findRequiredViewAsType(source, R.id.et_job_name, "field 'etJobName'", EditText.class);
    target.imgCardNumDelete = Utils.findRequiredViewAsType(source, R.id.img_card_num_delete, "field 'imgCardNumDelete'", ImageView.class);
    // Clickable views take two steps. The raw View is kept for the listener and for unbind, while
    // castView checks its type before it goes into the activity's typed field.
    view = Utils.findRequiredView(source, R.id.tv_company, "field 'tvCompany' and method 'onViewClicked'");
    target.tvCompany = Utils.castView(view, R.id.tv_company, "field 'tvCompany'", TextView.class);
    viewTvCompany = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's re-enable
    // step has run on the main thread, so a quick double tap yields one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same method with the clicked view, so the activity has to tell
        // the sources apart itself, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_job_type, "field 'tvJobType' and method 'onViewClicked'");
    target.tvJobType = Utils.castView(view, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    viewTvJobType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onViewClicked'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    viewTvStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The plain input fields and delete icons get no listener here; any behaviour they have is
    // wired outside this binding.
    target.etPersonNum = Utils.findRequiredViewAsType(source, R.id.et_person_num, "field 'etPersonNum'", EditText.class);
    target.imgPersonNumDelete = Utils.findRequiredViewAsType(source, R.id.img_person_num_delete, "field 'imgPersonNumDelete'", ImageView.class);
    target.etMoneyStart = Utils.findRequiredViewAsType(source, R.id.et_money_start, "field 'etMoneyStart'", EditText.class);
    target.imgMoneyStartDelete = Utils.findRequiredViewAsType(source, R.id.img_money_start_delete, "field 'imgMoneyStartDelete'", ImageView.class);
    target.etMoneyEnd = Utils.findRequiredViewAsType(source, R.id.et_money_end, "field 'etMoneyEnd'", EditText.class);
    target.imgMoneyEndDelete = Utils.findRequiredViewAsType(source, R.id.img_money_end_delete, "field 'imgMoneyEndDelete'", ImageView.class);
    target.etAgeStart = Utils.findRequiredViewAsType(source, R.id.et_age_start, "field 'etAgeStart'", EditText.class);
    target.imgAgeStartDelete = Utils.findRequiredViewAsType(source, R.id.img_age_start_delete, "field 'imgAgeStartDelete'", ImageView.class);
    target.etAgeEnd = Utils.findRequiredViewAsType(source, R.id.et_age_end, "field 'etAgeEnd'", EditText.class);
    target.imgAgeEndDelete = Utils.findRequiredViewAsType(source, R.id.img_age_end_delete, "field 'imgAgeEndDelete'", ImageView.class);
    target.rbSex1 = Utils.findRequiredViewAsType(source, R.id.rb_sex1, "field 'rbSex1'", RadioButton.class);
    target.rbSex2 = Utils.findRequiredViewAsType(source, R.id.rb_sex2, "field 'rbSex2'", RadioButton.class);
    target.rbSex3 = Utils.findRequiredViewAsType(source, R.id.rb_sex3, "field 'rbSex3'", RadioButton.class);
    // The RecyclerView is only bound; no adapter or layout manager is set on it here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // rbRest0 through rbRest10 are radio buttons, yet they are bound with click listeners, so
    // onViewClicked fires on every tap, including a tap on a button that is already checked.
    view = Utils.findRequiredView(source, R.id.rb_rest0, "field 'rbRest0' and method 'onViewClicked'");
    target.rbRest0 = Utils.castView(view, R.id.rb_rest0, "field 'rbRest0'", RadioButton.class);
    viewRbRest0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest1, "field 'rbRest1' and method 'onViewClicked'");
    target.rbRest1 = Utils.castView(view, R.id.rb_rest1, "field 'rbRest1'", RadioButton.class);
    viewRbRest1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest2, "field 'rbRest2' and method 'onViewClicked'");
    target.rbRest2 = Utils.castView(view, R.id.rb_rest2, "field 'rbRest2'", RadioButton.class);
    viewRbRest2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest3, "field 'rbRest3' and method 'onViewClicked'");
    target.rbRest3 = Utils.castView(view, R.id.rb_rest3, "field 'rbRest3'", RadioButton.class);
    viewRbRest3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest4, "field 'rbRest4' and method 'onViewClicked'");
    target.rbRest4 = Utils.castView(view, R.id.rb_rest4, "field 'rbRest4'", RadioButton.class);
    viewRbRest4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest5, "field 'rbRest5' and method 'onViewClicked'");
    target.rbRest5 = Utils.castView(view, R.id.rb_rest5, "field 'rbRest5'", RadioButton.class);
    viewRbRest5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The radio group is bound without a listener, so selection changes reach the activity here
    // only through the per-button click listeners. Its place between rbRest5 and rbRest6 matters
    // only for which fields are already set if a lookup throws.
    target.rgRest1 = Utils.findRequiredViewAsType(source, R.id.rg_rest1, "field 'rgRest1'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_rest6, "field 'rbRest6' and method 'onViewClicked'");
    target.rbRest6 = Utils.castView(view, R.id.rb_rest6, "field 'rbRest6'", RadioButton.class);
    viewRbRest6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest7, "field 'rbRest7' and method 'onViewClicked'");
    target.rbRest7 = Utils.castView(view, R.id.rb_rest7, "field 'rbRest7'", RadioButton.class);
    viewRbRest7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest8, "field 'rbRest8' and method 'onViewClicked'");
    target.rbRest8 = Utils.castView(view, R.id.rb_rest8, "field 'rbRest8'", RadioButton.class);
    viewRbRest8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest9, "field 'rbRest9' and method 'onViewClicked'");
    target.rbRest9 = Utils.castView(view, R.id.rb_rest9, "field 'rbRest9'", RadioButton.class);
    viewRbRest9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_rest10, "field 'rbRest10' and method 'onViewClicked'");
    target.rbRest10 = Utils.castView(view, R.id.rb_rest10, "field 'rbRest10'", RadioButton.class);
    viewRbRest10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The second radio group is likewise bound only, with no listener of its own.
    target.rgRest2 = Utils.findRequiredViewAsType(source, R.id.rg_rest2, "field 'rgRest2'", RadioGroup.class);
    target.etJobDes = Utils.findRequiredViewAsType(source, R.id.et_job_des, "field 'etJobDes'", EditText.class);
    // The release and offline actions use the same shared onViewClicked path as the selectors
    // above, so a change to that method's id checks affects all sixteen clickable views.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onViewClicked'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    viewTvRelease = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_offline, "field 'tvOffline' and method 'onViewClicked'");
    target.tvOffline = Utils.castView(view, R.id.tv_offline, "field 'tvOffline'", TextView.class);
    viewTvOffline = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases the bindings. A second call throws IllegalStateException instead of silently doing
   * nothing.
   */
  @Override
  public void unbind() {
    PublishJobActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails the check above even if a step further
    // down throws.
    this.target = null;

    // Nulls each activity field the constructor assigned, so later code in the activity sees null
    // rather than a view that belongs to a torn-down layout.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etJobName = null;
    target.imgCardNumDelete = null;
    target.tvCompany = null;
    target.tvJobType = null;
    target.tvStation = null;
    target.etPersonNum = null;
    target.imgPersonNumDelete = null;
    target.etMoneyStart = null;
    target.imgMoneyStartDelete = null;
    target.etMoneyEnd = null;
    target.imgMoneyEndDelete = null;
    target.etAgeStart = null;
    target.imgAgeStartDelete = null;
    target.etAgeEnd = null;
    target.imgAgeEndDelete = null;
    target.rbSex1 = null;
    target.rbSex2 = null;
    target.rbSex3 = null;
    target.recyclerView = null;
    target.rbRest0 = null;
    target.rbRest1 = null;
    target.rbRest2 = null;
    target.rbRest3 = null;
    target.rbRest4 = null;
    target.rbRest5 = null;
    target.rgRest1 = null;
    target.rbRest6 = null;
    target.rbRest7 = null;
    target.rbRest8 = null;
    target.rbRest9 = null;
    target.rbRest10 = null;
    target.rgRest2 = null;
    target.etJobDes = null;
    target.tvRelease = null;
    target.tvOffline = null;

    // Removing each listener drops the view's reference to the anonymous listener and, through it,
    // to the activity. Nulling the field then lets this binder drop the view as well. These fields
    // are never null here, because a constructor that returned normally set all of them.
    viewTvCompany.setOnClickListener(null);
    viewTvCompany = null;
    viewTvJobType.setOnClickListener(null);
    viewTvJobType = null;
    viewTvStation.setOnClickListener(null);
    viewTvStation = null;
    viewRbRest0.setOnClickListener(null);
    viewRbRest0 = null;
    viewRbRest1.setOnClickListener(null);
    viewRbRest1 = null;
    viewRbRest2.setOnClickListener(null);
    viewRbRest2 = null;
    viewRbRest3.setOnClickListener(null);
    viewRbRest3 = null;
    viewRbRest4.setOnClickListener(null);
    viewRbRest4 = null;
    viewRbRest5.setOnClickListener(null);
    viewRbRest5 = null;
    viewRbRest6.setOnClickListener(null);
    viewRbRest6 = null;
    viewRbRest7.setOnClickListener(null);
    viewRbRest7 = null;
    viewRbRest8.setOnClickListener(null);
    viewRbRest8 = null;
    viewRbRest9.setOnClickListener(null);
    viewRbRest9 = null;
    viewRbRest10.setOnClickListener(null);
    viewRbRest10 = null;
    viewTvRelease.setOnClickListener(null);
    viewTvRelease = null;
    // After the last listener is removed, this object holds no reference to any view or to the
    // activity.
    viewTvOffline.setOnClickListener(null);
    viewTvOffline = null;
  }
}
