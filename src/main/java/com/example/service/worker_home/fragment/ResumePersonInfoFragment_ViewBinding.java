/*
 * Binds the person-info fragment's input fields, delete and pull-down icons and save control from
 * an inflated layout, and sends clicks on the twelve clickable ones to the fragment's single
 * onViewClicked handler. The constructor looks up each view by resource id and assigns it to the
 * fragment. It also keeps each clickable view in a private field of its own so that unbind can
 * later detach its listener. unbind is meant to be called once, when the fragment's view is torn
 * down. It clears all twenty-four view fields of the fragment and every listener, and a second
 * call throws.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Holds the bound fragment until unbind. A null target marks the bindings as already cleared.
 */
public class ResumePersonInfoFragment_ViewBinding implements Unbinder {
  private ResumePersonInfoFragment target;

  /**
   * Each clickable view is also kept here because unbind nulls the fragment's own fields before it
   * removes listeners, and these references still reach the views at that point.
   */
  private View cardNumDeleteView;

  private View passportNumDeleteView;

  private View passportEnddatePullView;

  private View heightDeleteView;

  private View weightDeleteView;

  private View nationalityPullView;

  private View nationPullView;

  private View religionPullView;

  private View presentAddressDeleteView;

  private View languageDeleteView;

  private View salaryDeleteView;

  /**
   * The save control shares one handler with all the icons, so onViewClicked must tell them apart
   * from the clicked view passed to it.
   */
  private View preserveView;

  /**
   * Must run on the UI thread, with the inflated layout as source. A required lookup throws an
   * exception naming the field when the id is absent, and castView throws when the view is not the
   * declared widget type. A layout change that drops or retypes one of these views therefore fails
   * at bind time instead of leaving a null field.
   */
  @UiThread
  public ResumePersonInfoFragment_ViewBinding(final ResumePersonInfoFragment target, View source) {
    this.target = target;

    // A field with no click handler is found and cast in one step.
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    // One local is reused for every clickable view: it is found untyped first, cast into the
    // fragment's field, remembered for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_card_num_delete, "field 'imgCardNumDelete' and method 'onViewClicked'");
    target.imgCardNumDelete = Utils.castView(view, R.id.img_card_num_delete, "field 'imgCardNumDelete'", ImageView.class);
    cardNumDeleteView = view;
    // The debouncing listener lets a click through only when no other debounced click is pending.
    // A double tap, or quick taps on two of these controls, therefore reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on, not a fixed id, so this one handler can serve every
        // control.
        target.onViewClicked(clickedView);
      }
    });
    target.etPassportNum = Utils.findRequiredViewAsType(source, R.id.et_passport_num, "field 'etPassportNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_passport_num_delete, "field 'imgPassportNumDelete' and method 'onViewClicked'");
    target.imgPassportNumDelete = Utils.castView(view, R.id.img_passport_num_delete, "field 'imgPassportNumDelete'", ImageView.class);
    passportNumDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPassportEnddate = Utils.findRequiredViewAsType(source, R.id.tv_passport_enddate, "field 'tvPassportEnddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_passport_enddate_pull, "field 'imgPassportEnddatePull' and method 'onViewClicked'");
    target.imgPassportEnddatePull = Utils.castView(view, R.id.img_passport_enddate_pull, "field 'imgPassportEnddatePull'", ImageView.class);
    passportEnddatePullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_height_delete, "field 'imgHeightDelete' and method 'onViewClicked'");
    target.imgHeightDelete = Utils.castView(view, R.id.img_height_delete, "field 'imgHeightDelete'", ImageView.class);
    heightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_weight_delete, "field 'imgWeightDelete' and method 'onViewClicked'");
    target.imgWeightDelete = Utils.castView(view, R.id.img_weight_delete, "field 'imgWeightDelete'", ImageView.class);
    weightDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nationality_pull, "field 'imgNationalityPull' and method 'onViewClicked'");
    target.imgNationalityPull = Utils.castView(view, R.id.img_nationality_pull, "field 'imgNationalityPull'", ImageView.class);
    nationalityPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_nation_pull, "field 'imgNationPull' and method 'onViewClicked'");
    target.imgNationPull = Utils.castView(view, R.id.img_nation_pull, "field 'imgNationPull'", ImageView.class);
    nationPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReligion = Utils.findRequiredViewAsType(source, R.id.tv_religion, "field 'tvReligion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_religion_pull, "field 'imgReligionPull' and method 'onViewClicked'");
    target.imgReligionPull = Utils.castView(view, R.id.img_religion_pull, "field 'imgReligionPull'", ImageView.class);
    religionPullView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPresentAddress = Utils.findRequiredViewAsType(source, R.id.et_present_address, "field 'etPresentAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_present_address_delete, "field 'imgPresentAddressDelete' and method 'onViewClicked'");
    target.imgPresentAddressDelete = Utils.castView(view, R.id.img_present_address_delete, "field 'imgPresentAddressDelete'", ImageView.class);
    presentAddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'etLanguage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_language_delete, "field 'imgLanguageDelete' and method 'onViewClicked'");
    target.imgLanguageDelete = Utils.castView(view, R.id.img_language_delete, "field 'imgLanguageDelete'", ImageView.class);
    languageDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_salary_delete, "field 'imgSalaryDelete' and method 'onViewClicked'");
    target.imgSalaryDelete = Utils.castView(view, R.id.img_salary_delete, "field 'imgSalaryDelete'", ImageView.class);
    salaryDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The personal description field gets no listener. The lookup after it binds the save control.
    target.etPersonalDescription = Utils.findRequiredViewAsType(source, R.id.et_personal_description, "field 'etPersonalDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    preserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Nulls the fragment's view fields first and removes the listeners second. The removal therefore
   * relies on this binding's private view fields, not on the fragment's.
   */
  @Override
  @CallSuper
  public void unbind() {
    ResumePersonInfoFragment target = this.target;
    // Without this check a second call would fail with a null dereference on the next lines. Here
    // the failure says plainly that the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the bindings as cleared for any later call.
    this.target = null;

    target.etCardNum = null;
    target.imgCardNumDelete = null;
    target.etPassportNum = null;
    target.imgPassportNumDelete = null;
    target.tvPassportEnddate = null;
    target.imgPassportEnddatePull = null;
    target.etHeight = null;
    target.imgHeightDelete = null;
    target.etWeight = null;
    target.imgWeightDelete = null;
    target.tvNationality = null;
    target.imgNationalityPull = null;
    target.tvNation = null;
    target.imgNationPull = null;
    target.tvReligion = null;
    target.imgReligionPull = null;
    target.etPresentAddress = null;
    target.imgPresentAddressDelete = null;
    target.etLanguage = null;
    target.imgLanguageDelete = null;
    target.etSalary = null;
    target.imgSalaryDelete = null;
    target.etPersonalDescription = null;
    target.tvPreserve = null;

    // Removing each listener stops the view from holding the anonymous listener, which in turn
    // holds the fragment.
    cardNumDeleteView.setOnClickListener(null);
    cardNumDeleteView = null;
    passportNumDeleteView.setOnClickListener(null);
    passportNumDeleteView = null;
    passportEnddatePullView.setOnClickListener(null);
    passportEnddatePullView = null;
    heightDeleteView.setOnClickListener(null);
    heightDeleteView = null;
    weightDeleteView.setOnClickListener(null);
    weightDeleteView = null;
    nationalityPullView.setOnClickListener(null);
    nationalityPullView = null;
    nationPullView.setOnClickListener(null);
    nationPullView = null;
    religionPullView.setOnClickListener(null);
    religionPullView = null;
    presentAddressDeleteView.setOnClickListener(null);
    presentAddressDeleteView = null;
    languageDeleteView.setOnClickListener(null);
    languageDeleteView = null;
    salaryDeleteView.setOnClickListener(null);
    salaryDeleteView = null;
    preserveView.setOnClickListener(null);
    preserveView = null;
  }
}
