/*
 * Binds the add-worker screen's views to AddWorkerActivity's fields and routes clicks on six of
 * them to its onViewClicked; unbind undoes all of it. Each required view is looked up by id under
 * the given root and cast to the field's type. The clickable ones are also kept here so their
 * listeners can be removed later. Binding must happen before the activity reads any bound field,
 * and unbind may run only once.
 */
package com.example.service.commissioner.activity;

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
 * Holds the activity until unbind; a null target marks the bindings as already cleared.
 */
public class AddWorkerActivity_ViewBinding implements Unbinder {
  private AddWorkerActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can detach those listeners.
   */
  private View tvPhoneView;
  private View tvVCodeView;
  private View tvIDCardTypeView;
  private View llNationalityView;
  private View llTypeView;
  private View tvRegisterView;

  public AddWorkerActivity_ViewBinding(AddWorkerActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AddWorkerActivity_ViewBinding(final AddWorkerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing from the
    // layout or the view has a different type.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    View view;
    // Clickable views are found first and cast second, so the error text can name both the field
    // and the click method.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one is handled, so
    // a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVCode = Utils.findRequiredViewAsType(source, R.id.edit_VCode, "field 'editVCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_VCode, "field 'tvVCode' and method 'onViewClicked'");
    target.tvVCode = Utils.castView(view, R.id.tv_VCode, "field 'tvVCode'", TextView.class);
    tvVCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ID_card_type, "field 'tvIDCardType' and method 'onViewClicked'");
    target.tvIDCardType = Utils.castView(view, R.id.tv_ID_card_type, "field 'tvIDCardType'", TextView.class);
    tvIDCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editIDCard = Utils.findRequiredViewAsType(source, R.id.edit_ID_card, "field 'editIDCard'", EditText.class);
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nationality, "field 'llNationality' and method 'onViewClicked'");
    target.llNationality = Utils.castView(view, R.id.ll_nationality, "field 'llNationality'", LinearLayout.class);
    llNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddWorkerActivity target = this.target;
    // A second call throws because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not touch these views after unbind.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.tvPhone = null;
    target.editPhone = null;
    target.editVCode = null;
    target.tvVCode = null;
    target.tvIDCardType = null;
    target.editIDCard = null;
    target.tvNationality = null;
    target.llNationality = null;
    target.tvType = null;
    target.llType = null;
    target.tvRegister = null;

    // Removing the listeners stops the views from keeping the activity reachable through these
    // click callbacks.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvVCodeView.setOnClickListener(null);
    tvVCodeView = null;
    tvIDCardTypeView.setOnClickListener(null);
    tvIDCardTypeView = null;
    llNationalityView.setOnClickListener(null);
    llNationalityView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
