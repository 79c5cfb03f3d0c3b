/*
 * Connects PerfectPersonInfoActivity's view fields to its layout and sends clicks on nine views to
 * the activity's single onViewClicked method. Views that need both a field and a click handler are
 * fetched once as plain Views, cast into the field, and kept in a private member. Views that only
 * take clicks are kept in a member without a field. unbind nulls every activity field and then
 * removes each stored listener, so the listeners no longer hold on to the activity. A second
 * unbind throws IllegalStateException.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PerfectPersonInfoActivity_ViewBinding implements Unbinder {
  private PerfectPersonInfoActivity target;

  /**
   * These references exist only so unbind can detach the click listeners; each one is set in the
   * constructor and cleared in unbind.
   */
  private View photoListenerView;
  private View sexListenerView;
  private View nationListenerView;
  private View educationListenerView;
  private View experienceListenerView;
  private View maritalListenerView;
  private View okView;
  private View nativePlaceView;
  private View religionView;

  public PerfectPersonInfoActivity_ViewBinding(PerfectPersonInfoActivity target) {
    // Uses the decor view as the search root, which holds the layout only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners can capture it; each of them holds a
   * reference to the activity until unbind detaches it.
   */
  public PerfectPersonInfoActivity_ViewBinding(final PerfectPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first because it is needed both as a typed field and as a plain
    // View that takes a listener.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    photoListenerView = view;
    // The debouncing listener ignores rapid repeated clicks. Every clickable view calls the same
    // onViewClicked, which has to tell them apart by p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    // tvNativePlace has no listener of its own; clicks for native place come from the
    // ll_native_place container bound below.
    target.tvNativePlace = Utils.findRequiredViewAsType(source, R.id.tv_native_place, "field 'tvNativePlace'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_nation, "field 'tvNation' and method 'onViewClicked'");
    target.tvNation = Utils.castView(view, R.id.tv_nation, "field 'tvNation'", TextView.class);
    nationListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_education, "field 'tvEducation' and method 'onViewClicked'");
    target.tvEducation = Utils.castView(view, R.id.tv_education, "field 'tvEducation'", TextView.class);
    educationListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'etLanguage'", EditText.class);
    target.etCurrentAddress = Utils.findRequiredViewAsType(source, R.id.et_current_address, "field 'etCurrentAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tvExperience' and method 'onViewClicked'");
    target.tvExperience = Utils.castView(view, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    experienceListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeChat = Utils.findRequiredViewAsType(source, R.id.et_weChat, "field 'etWeChat'", EditText.class);
    target.etQq = Utils.findRequiredViewAsType(source, R.id.et_qq, "field 'etQq'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPassportNo = Utils.findRequiredViewAsType(source, R.id.et_passport_no, "field 'etPassportNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_marital_status, "field 'tvMaritalStatus' and method 'onViewClicked'");
    target.tvMaritalStatus = Utils.castView(view, R.id.tv_marital_status, "field 'tvMaritalStatus'", TextView.class);
    maritalListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvReligion is likewise display-only, with clicks taken by the ll_religion container.
    target.tvReligion = Utils.findRequiredViewAsType(source, R.id.tv_religion, "field 'tvReligion'", TextView.class);
    target.etWhatsApp = Utils.findRequiredViewAsType(source, R.id.et_whatsApp, "field 'etWhatsApp'", EditText.class);
    // tv_ok, ll_native_place and ll_religion are bound only for clicks and have no field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    okView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_native_place, "method 'onViewClicked'");
    nativePlaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_religion, "method 'onViewClicked'");
    religionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PerfectPersonInfoActivity target = this.target;
    // Clearing target first means a repeated call fails here before it reaches the listener views,
    // which would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.etName = null;
    target.tvSex = null;
    target.etAge = null;
    target.tvNationality = null;
    target.tvNativePlace = null;
    target.tvNation = null;
    target.tvEducation = null;
    target.etHeight = null;
    target.etWeight = null;
    target.etLanguage = null;
    target.etCurrentAddress = null;
    target.tvExperience = null;
    target.etWeChat = null;
    target.etQq = null;
    target.etIdCard = null;
    target.etPassportNo = null;
    target.tvMaritalStatus = null;
    target.tvReligion = null;
    target.etWhatsApp = null;

    // Removing each listener breaks the chain from the view to the anonymous listener to the
    // activity; the view field is then nulled so this happens only once.
    photoListenerView.setOnClickListener(null);
    photoListenerView = null;
    sexListenerView.setOnClickListener(null);
    sexListenerView = null;
    nationListenerView.setOnClickListener(null);
    nationListenerView = null;
    educationListenerView.setOnClickListener(null);
    educationListenerView = null;
    experienceListenerView.setOnClickListener(null);
    experienceListenerView = null;
    maritalListenerView.setOnClickListener(null);
    maritalListenerView = null;
    okView.setOnClickListener(null);
    okView = null;
    nativePlaceView.setOnClickListener(null);
    nativePlaceView = null;
    religionView.setOnClickListener(null);
    religionView = null;
  }
}
