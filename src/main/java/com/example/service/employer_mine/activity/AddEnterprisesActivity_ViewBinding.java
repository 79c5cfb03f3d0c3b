/*
 * Connects AddEnterprisesActivity's annotated fields to the views in its layout and wires click
 * handling, in the shape ButterKnife generates. The constructor looks up each view by id under a
 * root view, casts it to the field's type and stores it on the activity. Six of those views also
 * get a debouncing click listener that forwards to the activity's single onViewClicked(View).
 * Their View references are kept in private fields so unbind() can detach the listeners later. The
 * expected order is to construct once after the layout exists, then unbind once; a second unbind
 * throws.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class AddEnterprisesActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, and that is how a repeated unbind is detected.
   */
  private AddEnterprisesActivity target;

  /**
   * Kept only so unbind() can remove the click listener; the same holds for the other five View
   * fields below.
   */
  private View imgCompanyNameDeleteView;

  private View imgContactInfoDeleteView;

  private View tvStationView;

  private View imgCpfDeleteView;

  private View tvPreserveView;

  private View imgAddressDeleteView;

  @UiThread
  public AddEnterprisesActivity_ViewBinding(AddEnterprisesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEnterprisesActivity_ViewBinding(final AddEnterprisesActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It is found as a plain View first so the listener can be
    // attached, then cast into the typed activity field.
    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing from the layout or has the wrong type. The layout and these fields must therefore
    // stay in step.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_company_name_delete, "field 'imgCompanyNameDelete' and method 'onViewClicked'");
    target.imgCompanyNameDelete = Utils.castView(view, R.id.img_company_name_delete, "field 'imgCompanyNameDelete'", ImageView.class);
    imgCompanyNameDeleteView = view;
    // Every click target forwards to the same onViewClicked, which must tell the views apart by
    // the clicked view. The debouncing listener drops a click that arrives before the previous one
    // was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContactInfo = Utils.findRequiredViewAsType(source, R.id.et_contact_info, "field 'etContactInfo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_contact_info_delete, "field 'imgContactInfoDelete' and method 'onViewClicked'");
    target.imgContactInfoDelete = Utils.castView(view, R.id.img_contact_info_delete, "field 'imgContactInfoDelete'", ImageView.class);
    imgContactInfoDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_station, "field 'tvStation' and method 'onViewClicked'");
    target.tvStation = Utils.castView(view, R.id.tv_station, "field 'tvStation'", TextView.class);
    tvStationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCpfNum = Utils.findRequiredViewAsType(source, R.id.et_cpf_num, "field 'etCpfNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_cpf_delete, "field 'imgCpfDelete' and method 'onViewClicked'");
    target.imgCpfDelete = Utils.castView(view, R.id.img_cpf_delete, "field 'imgCpfDelete'", ImageView.class);
    imgCpfDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the text fields get no listener here; they are only stored on the activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    tvPreserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_address_delete, "field 'imgAddressDelete' and method 'onViewClicked'");
    target.imgAddressDelete = Utils.castView(view, R.id.img_address_delete, "field 'imgAddressDelete'", ImageView.class);
    imgAddressDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddEnterprisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etCompanyName = null;
    target.imgCompanyNameDelete = null;
    target.etContactInfo = null;
    target.imgContactInfoDelete = null;
    target.tvStation = null;
    target.etCpfNum = null;
    target.imgCpfDelete = null;
    target.recyclerView = null;
    target.tvPreserve = null;
    target.etAddress = null;
    target.imgAddressDelete = null;

    imgCompanyNameDeleteView.setOnClickListener(null);
    imgCompanyNameDeleteView = null;
    imgContactInfoDeleteView.setOnClickListener(null);
    imgContactInfoDeleteView = null;
    tvStationView.setOnClickListener(null);
    tvStationView = null;
    imgCpfDeleteView.setOnClickListener(null);
    imgCpfDeleteView = null;
    tvPreserveView.setOnClickListener(null);
    tvPreserveView = null;
    imgAddressDeleteView.setOnClickListener(null);
    imgAddressDeleteView = null;
  }
}
