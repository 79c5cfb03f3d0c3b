/*
 * Connects LoginActivity's fields and click handlers to the views of a given root. The constructor
 * looks up each required view, casts it into the activity's field, and sets a debouncing listener
 * that forwards the click to onViewClicked. Every clickable view is also kept in its own private
 * field, including the click-only ones, so unbind can remove its listener. unbind clears the
 * fields and listeners and can run only once.
 */
package com.example.service.login_register.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.example.service.views.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; non-null means the bindings are live.
   */
  private LoginActivity target;

  /**
   * The view... fields keep each clickable view so unbind can remove its listener.
   */
  private View viewChangeLanguage;

  private View viewShowPassword;

  private View viewAgreement;

  private View viewCreateAccount;

  private View viewForgetPassword;

  private View viewLogin;

  private View viewLook;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Defaults the root to the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    target.imgLoginBg = Utils.findRequiredViewAsType(source, R.id.img_login_bg, "field 'imgLoginBg'", ImageView.class);
    View view;
    // Fails with the given description when the id is missing from the root.
    view = Utils.findRequiredView(source, R.id.tv_change_language, "field 'tvChangeLanguage' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before storing it.
    target.tvChangeLanguage = Utils.castView(view, R.id.tv_change_language, "field 'tvChangeLanguage'", TextView.class);
    viewChangeLanguage = view;
    // The debouncing listener drops rapid repeat clicks before handing the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_isShow_password, "field 'imgIsShowPassword' and method 'onViewClicked'");
    target.imgIsShowPassword = Utils.castView(view, R.id.img_isShow_password, "field 'imgIsShowPassword'", ImageView.class);
    viewShowPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Typed as ClearEditText to match the activity field.
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", ClearEditText.class);
    target.tvJobNum = Utils.findRequiredViewAsType(source, R.id.tv_job_num, "field 'tvJobNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last four views only get a listener and have no field in the activity.
    view = Utils.findRequiredView(source, R.id.tv_create_account, "method 'onViewClicked'");
    viewCreateAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "method 'onViewClicked'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_look, "method 'onViewClicked'");
    viewLook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws because the first cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLoginBg = null;
    target.tvChangeLanguage = null;
    target.etUsername = null;
    target.imgIsShowPassword = null;
    target.etPassword = null;
    target.tvJobNum = null;
    target.tvAgreement = null;

    // Removing listeners stops the views from keeping references to the activity.
    viewChangeLanguage.setOnClickListener(null);
    viewChangeLanguage = null;
    viewShowPassword.setOnClickListener(null);
    viewShowPassword = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewCreateAccount.setOnClickListener(null);
    viewCreateAccount = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewLook.setOnClickListener(null);
    viewLook = null;
  }
}
