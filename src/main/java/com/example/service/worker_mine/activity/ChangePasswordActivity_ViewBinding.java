/*
 * Connects ChangePasswordActivity's fields to the views in its layout and sends clicks on
 * tv_VCode, img_isShow_password and tv_ok to the activity's onViewClicked, each through a
 * debouncing listener. unbind reverses all of this.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  private View viewTvVCode;
  private View viewImgIsShowPassword;
  private View viewTvOk;

  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // Searches the activity's whole window, starting from its decor view, for the views.
    this(target, target.getWindow().getDecorView());
  }

  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editVCode = Utils.findRequiredViewAsType(source, R.id.edit_VCode, "field 'editVCode'", EditText.class);
    // findRequiredView fails with an error that includes this description if the layout has no
    // view with the id.
    view = Utils.findRequiredView(source, R.id.tv_VCode, "field 'tvVCode' and method 'onViewClicked'");
    target.tvVCode = Utils.castView(view, R.id.tv_VCode, "field 'tvVCode'", TextView.class);
    viewTvVCode = view;
    // DebouncingOnClickListener ignores repeat clicks until the previous click has been handled,
    // so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_isShow_password, "field 'imgIsShowPassword' and method 'onViewClicked'");
    target.imgIsShowPassword = Utils.castView(view, R.id.img_isShow_password, "field 'imgIsShowPassword'", ImageView.class);
    viewImgIsShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_ok has no field on the activity; the view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    viewTvOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editPhone = null;
    target.editVCode = null;
    target.tvVCode = null;
    target.editPassword = null;
    target.imgIsShowPassword = null;

    // Removing the listeners drops the references from these views back to the activity.
    viewTvVCode.setOnClickListener(null);
    viewTvVCode = null;
    viewImgIsShowPassword.setOnClickListener(null);
    viewImgIsShowPassword = null;
    viewTvOk.setOnClickListener(null);
    viewTvOk = null;
  }
}
