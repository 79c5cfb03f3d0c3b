/*
 * Connects PerfectResumeInfoActivity's view fields to the views under a root view, then releases
 * them again in unbind. The constructor looks up each id under the root and casts it to the
 * field's type, failing with a message that names the field if a view is missing. The seven
 * clickable rows get debounced listeners that forward to the activity's onViewClicked, and each
 * row view is kept in its own field. unbind nulls the activity's fields, removes those seven
 * listeners and clears target, so a second unbind call throws.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectResumeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private PerfectResumeInfoActivity target;

  /**
   * The seven click fields exist only so unbind can detach the listeners from the same view
   * objects.
   */
  private View genderClick;

  private View nationalityClick;

  private View nationClick;

  private View educationalClick;

  private View experienceClick;

  private View marriageClick;

  private View okClick;

  public PerfectResumeInfoActivity_ViewBinding(PerfectResumeInfoActivity target) {
    // Using the window's decor view as the root lets every lookup search the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectResumeInfoActivity_ViewBinding(final PerfectResumeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Clickable rows are found once as a plain View, then cast for the field, so one object backs
    // both the field and the listener.
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    genderClick = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap does not open two pickers or save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable row calls the same onViewClicked, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nationality, "field 'tvNationality' and method 'onViewClicked'");
    target.tvNationality = Utils.castView(view, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    nationalityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNative = Utils.findRequiredViewAsType(source, R.id.et_native, "field 'etNative'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    nationClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_educational, "field 'tvEducational' and method 'onViewClicked'");
    target.tvEducational = Utils.castView(view, R.id.tv_educational, "field 'tvEducational'", TextView.class);
    educationalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'etLanguage'", EditText.class);
    target.etPresentAddress = Utils.findRequiredViewAsType(source, R.id.et_present_address, "field 'etPresentAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    experienceClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeChatNum = Utils.findRequiredViewAsType(source, R.id.et_weChat_num, "field 'etWeChatNum'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    target.etPassportNum = Utils.findRequiredViewAsType(source, R.id.et_passport_num, "field 'etPassportNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_marriage, "field 'tvMarriage' and method 'onViewClicked'");
    target.tvMarriage = Utils.castView(view, R.id.tv_marriage, "field 'tvMarriage'", TextView.class);
    marriageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The OK row is bound last; its click saves the form and finishes the activity.
    view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onViewClicked'");
    target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
    okClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectResumeInfoActivity target = this.target;
    // Reading target into a local first lets the fields be cleared after this.target is set to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields assigned in the constructor are cleared; the activity's own state, such as
    // cardItem and the picker, is left untouched.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.imgPhoto = null;
    target.etName = null;
    target.tvGender = null;
    target.etAge = null;
    target.tvNationality = null;
    target.etNative = null;
    target.tvNation = null;
    target.tvEducational = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etLanguage = null;
    target.etPresentAddress = null;
    target.tvExperience = null;
    target.etWeChatNum = null;
    target.etCardNum = null;
    target.etPassportNum = null;
    target.tvMarriage = null;
    target.tvOk = null;

    // Removing each listener drops the anonymous listener's reference to the activity from the
    // view.
    genderClick.setOnClickListener(null);
    genderClick = null;
    nationalityClick.setOnClickListener(null);
    nationalityClick = null;
    nationClick.setOnClickListener(null);
    nationClick = null;
    educationalClick.setOnClickListener(null);
    educationalClick = null;
    experienceClick.setOnClickListener(null);
    experienceClick = null;
    marriageClick.setOnClickListener(null);
    marriageClick = null;
    okClick.setOnClickListener(null);
    okClick = null;
  }
}
