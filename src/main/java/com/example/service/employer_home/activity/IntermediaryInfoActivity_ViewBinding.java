/*
 * Connects IntermediaryInfoActivity's view fields to the views in its layout with ButterKnife
 * helpers, and sends clicks on the back, more and preserve views to a single onViewClicked method.
 * The constructor finds each view by id, casts it to the field's type and stores it on the
 * activity. unbind later nulls those fields and detaches the three listeners. Binding has to
 * happen after the layout is set, and unbind may run only once.
 */
package com.example.service.employer_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class IntermediaryInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private IntermediaryInfoActivity target;

  /**
   * Kept apart from the activity's fields so unbind can still remove the click listener after it
   * has nulled those fields.
   */
  private View titleBackView;

  private View titleMoreView;

  private View tvPreserveView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every required lookup throws.
   */
  public IntermediaryInfoActivity_ViewBinding(IntermediaryInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntermediaryInfoActivity_ViewBinding(final IntermediaryInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string only appears
    // in that error message.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", TextView.class);
    titleBackView = view;
    // All three clickable views call the same onViewClicked, so the activity has to branch on the
    // view id. The debouncing wrapper filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    titleMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    target.imgCompanyNameDelete = Utils.findRequiredViewAsType(source, R.id.img_company_name_delete, "field 'imgCompanyNameDelete'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.imgNameDelete = Utils.findRequiredViewAsType(source, R.id.img_name_delete, "field 'imgNameDelete'", ImageView.class);
    target.etCompanyPhone = Utils.findRequiredViewAsType(source, R.id.et_company_phone, "field 'etCompanyPhone'", EditText.class);
    target.imgCompanyPhoneDelete = Utils.findRequiredViewAsType(source, R.id.img_company_phone_delete, "field 'imgCompanyPhoneDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    tvPreserveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntermediaryInfoActivity target = this.target;
    // A second unbind call fails here instead of reaching the view fields that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etCompanyName = null;
    target.imgCompanyNameDelete = null;
    target.etName = null;
    target.imgNameDelete = null;
    target.etCompanyPhone = null;
    target.imgCompanyPhoneDelete = null;
    target.tvPreserve = null;

    // Removing the listeners also drops the references their anonymous classes hold to the
    // captured activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleMoreView.setOnClickListener(null);
    titleMoreView = null;
    tvPreserveView.setOnClickListener(null);
    tvPreserveView = null;
  }
}
