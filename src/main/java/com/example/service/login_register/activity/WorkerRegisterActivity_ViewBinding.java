/*
 * Connects WorkerRegisterActivity's annotated fields to its layout. The constructor finds each
 * view by id in the given root view, checks its type and assigns it. For the five clickable views
 * it also attaches a listener that forwards clicks to onViewClicked. Those five views are kept so
 * that unbind can later detach their listeners, clear every field and mark the binding as spent.
 */
package com.example.service.login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkerRegisterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value marks the binding as already cleared.
   */
  private WorkerRegisterActivity target;

  private View tvPhoneView;

  private View tvVCodeView;

  private View llNationalityView;

  private View imgIsShowPasswordView;

  private View tvRegisterView;

  /**
   * Binds against the activity's window decor view, so the content view must be set before this
   * runs.
   */
  public WorkerRegisterActivity_ViewBinding(WorkerRegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WorkerRegisterActivity_ViewBinding(final WorkerRegisterActivity target, View source) {
    this.target = target;

    View view;
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // Required lookup: a missing id fails with a message naming both the field and the method.
    // castView then checks the view's type before it is assigned.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // Kept only so unbind can remove the click listener from this view.
    tvPhoneView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a
    // double tap does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVCode = Utils.findRequiredViewAsType(source, R.id.edit_VCode, "field 'editVCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_VCode, "field 'tvVCode' and method 'onViewClicked'");
    target.tvVCode = Utils.castView(view, R.id.tv_VCode, "field 'tvVCode'", TextView.class);
    tvVCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNationality = Utils.findRequiredViewAsType(source, R.id.tv_nationality, "field 'tvNationality'", TextView.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editInvitationCode = Utils.findRequiredViewAsType(source, R.id.edit_invitation_code, "field 'editInvitationCode'", EditText.class);
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_nationality, "field 'llNationality' and method 'onViewClicked'");
    target.llNationality = Utils.castView(view, R.id.ll_nationality, "field 'llNationality'", LinearLayout.class);
    llNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_isShow_password, "field 'imgIsShowPassword' and method 'onViewClicked'");
    target.imgIsShowPassword = Utils.castView(view, R.id.img_isShow_password, "field 'imgIsShowPassword'", ImageView.class);
    imgIsShowPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerRegisterActivity target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.tvPhone = null;
    target.editPhone = null;
    target.editVCode = null;
    target.tvVCode = null;
    target.tvNationality = null;
    target.editPassword = null;
    target.editInvitationCode = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.llNationality = null;
    target.imgIsShowPassword = null;
    target.llInvitationCode = null;
    target.tvRegister = null;

    // Removing each listener drops the reference it captured to the activity, and nulling the
    // field releases the view.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    tvVCodeView.setOnClickListener(null);
    tvVCodeView = null;
    llNationalityView.setOnClickListener(null);
    llNationalityView = null;
    imgIsShowPasswordView.setOnClickListener(null);
    imgIsShowPasswordView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
  }
}
