/*
 * In the constructor, fills the personal-info fragment's view fields from the layout and hooks
 * each clickable view to target.onViewClicked through a debouncing listener, keeping those views
 * in private fields. The clickable views are the upload images, the delete icons, the passport
 * end-date text, the nation and religion rows and the save text. The edit fields and labels such
 * as tvNation and tvReligion are bound without listeners. unbind first nulls every fragment field,
 * then removes and drops each listener, and it refuses a second call.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Binds the personal-info form: the upload images, the text fields with their delete icons and
 * the picker rows. The icons, rows, uploads and save go to onViewClicked.
 */
public class WorkerPersonInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; a null value marks the binding as cleared.
   */
  private WorkerPersonInfoFragment target;

  /**
   * Each of the seventeen clickable views gets one of these private fields, kept so unbind can
   * remove its listener.
   */
  private View view7f09061c;

  private View view7f09061d;

  private View view7f09061e;

  private View view7f09061f;

  private View view7f090620;

  private View view7f090621;

  private View view7f090622;

  private View view7f090623;

  private View view7f090624;

  private View view7f090625;

  private View view7f090626;

  private View view7f090627;

  private View view7f090628;

  private View view7f090629;

  private View view7f090517;

  private View view7f09062a;

  private View view7f09062b;

  /**
   * source is searched for every id. Since each lookup is required, a missing or wrongly typed
   * view throws and stops the binding, leaving the fields set so far in place.
   */
  public WorkerPersonInfoFragment_ViewBinding(final WorkerPersonInfoFragment target, View source) {
    this.target = target;

    View view;
    // Each clickable view is found first as a View and then cast for its typed field, so the field
    // and the listener refer to the same object.
    view = Utils.findRequiredView(source, R.id.img_upload_head, "field 'imgUploadHead' and method 'onViewClicked'");
    target.imgUploadHead = Utils.castView(view, R.id.img_upload_head, "field 'imgUploadHead'", ImageView.class);
    view7f09061c = view;
    // The debouncing listener drops a click that follows too soon after another, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seventeen clickable views call this same onViewClicked, which must branch on the
        // view passed in.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_complete, "field 'imgUploadComplete' and method 'onViewClicked'");
    target.imgUploadComplete = Utils.castView(view, R.id.img_upload_complete, "field 'imgUploadComplete'", ImageView.class);
    view7f09061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_passport, "field 'imgUploadPassport' and method 'onViewClicked'");
    target.imgUploadPassport = Utils.castView(view, R.id.img_upload_passport, "field 'imgUploadPassport'", ImageView.class);
    view7f09061e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each edit field is bound without a listener; the delete icon bound right after it is the
    // clickable part.
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_card_num_delete, "field 'imgCardNumDelete' and method 'onViewClicked'");
    target.imgCardNumDelete = Utils.castView(view, R.id.img_card_num_delete, "field 'imgCardNumDelete'", ImageView.class);
    view7f09061f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPassportNum = Utils.findRequiredViewAsType(source, R.id.et_passport_num, "field 'etPassportNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_passport_num_delete, "field 'imgPassportNumDelete' and method 'onViewClicked'");
    target.imgPassportNumDelete = Utils.castView(view, R.id.img_passport_num_delete, "field 'imgPassportNumDelete'", ImageView.class);
    view7f090620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The passport end date is a TextView rather than an edit field, and it takes clicks.
    view = Utils.findRequiredView(source, R.id.tv_passport_enddate, "field 'tvPassportEnddate' and method 'onViewClicked'");
    target.tvPassportEnddate = Utils.castView(view, R.id.tv_passport_enddate, "field 'tvPassportEnddate'", TextView.class);
    view7f090621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etHeight = Utils.findRequiredViewAsType(source, R.id.et_height, "field 'etHeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_height_delete, "field 'imgHeightDelete' and method 'onViewClicked'");
    target.imgHeightDelete = Utils.castView(view, R.id.img_height_delete, "field 'imgHeightDelete'", ImageView.class);
    view7f090622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_weight_delete, "field 'imgWeightDelete' and method 'onViewClicked'");
    target.imgWeightDelete = Utils.castView(view, R.id.img_weight_delete, "field 'imgWeightDelete'", ImageView.class);
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // For nation, both labels are read-only and the whole llNation row takes the click.
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.tvNationName = Utils.findRequiredViewAsType(source, R.id.tv_nation_name, "field 'tvNationName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nation, "field 'llNation' and method 'onViewClicked'");
    target.llNation = Utils.castView(view, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    view7f090624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPresentAddress = Utils.findRequiredViewAsType(source, R.id.et_present_address, "field 'etPresentAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_present_address_delete, "field 'imgPresentAddressDelete' and method 'onViewClicked'");
    target.imgPresentAddressDelete = Utils.castView(view, R.id.img_present_address_delete, "field 'imgPresentAddressDelete'", ImageView.class);
    view7f090625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvReligion is bound here without a listener; its row, llReligion, is bound as the clickable
    // view at the end of the constructor.
    target.tvReligion = Utils.findRequiredViewAsType(source, R.id.tv_religion, "field 'tvReligion'", TextView.class);
    target.etLanguage = Utils.findRequiredViewAsType(source, R.id.et_language, "field 'etLanguage'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_language_delete, "field 'imgLanguageDelete' and method 'onViewClicked'");
    target.imgLanguageDelete = Utils.castView(view, R.id.img_language_delete, "field 'imgLanguageDelete'", ImageView.class);
    view7f090626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSalary = Utils.findRequiredViewAsType(source, R.id.et_salary, "field 'etSalary'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_salary_delete, "field 'imgSalaryDelete' and method 'onViewClicked'");
    target.imgSalaryDelete = Utils.castView(view, R.id.img_salary_delete, "field 'imgSalaryDelete'", ImageView.class);
    view7f090627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the other plain labels, tvName gets no listener.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_upload_card1, "field 'imgUploadCard1' and method 'onViewClicked'");
    target.imgUploadCard1 = Utils.castView(view, R.id.img_upload_card1, "field 'imgUploadCard1'", ImageView.class);
    view7f090628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_card2, "field 'imgUploadCard2' and method 'onViewClicked'");
    target.imgUploadCard2 = Utils.castView(view, R.id.img_upload_card2, "field 'imgUploadCard2'", ImageView.class);
    view7f090629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPersonalDescription = Utils.findRequiredViewAsType(source, R.id.et_personal_description, "field 'etPersonalDescription'", EditText.class);
    // The save text tvPreserve is kept in its own field, like the upload images and icons, so
    // unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_upload_video, "field 'imgUploadVideo' and method 'onViewClicked'");
    target.imgUploadVideo = Utils.castView(view, R.id.img_upload_video, "field 'imgUploadVideo'", ImageView.class);
    view7f09062a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_religion, "field 'llReligion' and method 'onViewClicked'");
    target.llReligion = Utils.castView(view, R.id.ll_religion, "field 'llReligion'", LinearLayout.class);
    view7f09062b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local before clearing this.target, so the fragment's fields below can
    // still be nulled.
    WorkerPersonInfoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fragment's view fields lets the view tree be released while the fragment object
    // stays; any later use of these fields sees null.
    target.imgUploadHead = null;
    target.imgUploadComplete = null;
    target.imgUploadPassport = null;
    target.etCardNum = null;
    target.imgCardNumDelete = null;
    target.etPassportNum = null;
    target.imgPassportNumDelete = null;
    target.tvPassportEnddate = null;
    target.etHeight = null;
    target.imgHeightDelete = null;
    target.etWeight = null;
    target.imgWeightDelete = null;
    target.tvNation = null;
    target.tvNationName = null;
    target.llNation = null;
    target.etPresentAddress = null;
    target.imgPresentAddressDelete = null;
    target.tvReligion = null;
    target.etLanguage = null;
    target.imgLanguageDelete = null;
    target.etSalary = null;
    target.imgSalaryDelete = null;
    target.tvName = null;
    target.imgUploadCard1 = null;
    target.imgUploadCard2 = null;
    target.etPersonalDescription = null;
    target.tvPreserve = null;
    target.imgUploadVideo = null;
    target.llReligion = null;

    // Detaching the listeners drops the views' references to the fragment.
    view7f09061c.setOnClickListener(null);
    // Each listener is removed before its view field is nulled; swapping the two lines would call
    // setOnClickListener on null.
    view7f09061c = null;
    view7f09061d.setOnClickListener(null);
    view7f09061d = null;
    view7f09061e.setOnClickListener(null);
    view7f09061e = null;
    view7f09061f.setOnClickListener(null);
    view7f09061f = null;
    view7f090620.setOnClickListener(null);
    view7f090620 = null;
    view7f090621.setOnClickListener(null);
    view7f090621 = null;
    view7f090622.setOnClickListener(null);
    view7f090622 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
    view7f090624.setOnClickListener(null);
    view7f090624 = null;
    view7f090625.setOnClickListener(null);
    view7f090625 = null;
    view7f090626.setOnClickListener(null);
    view7f090626 = null;
    view7f090627.setOnClickListener(null);
    view7f090627 = null;
    view7f090628.setOnClickListener(null);
    view7f090628 = null;
    view7f090629.setOnClickListener(null);
    view7f090629 = null;
    // All seventeen kept views are handled here, matching the seventeen listeners the constructor
    // attached.
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
    view7f09062a.setOnClickListener(null);
    view7f09062a = null;
    view7f09062b.setOnClickListener(null);
    view7f09062b = null;
  }
}
