/*
 * Resets a forgotten password by phone number. The screen is prefilled with a phone passed in the
 * intent. The code button requests an SMS code and, when the server reports success, starts a
 * 60-second countdown on that button. The submit button checks that phone, code and new password
 * are not empty before sending them in one request. The eye icon flips the password field between
 * masked and plain text, and onDestroy cancels the countdown.
 */
package com.example.service.login_register.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.ChangePasswordRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;

/**
 * tag : 忘记密码
 */

public class ForgetPasswordActivity extends BaseActivity {

    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_VCode)
    EditText editVCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.img_isShow_password)
    ImageView imgIsShowPassword;
    @BindView(R.id.tv_VCode)
    TextView tvVCode;
    /**
     * Mirrors the eye icon's selected state; true means the password is shown as plain text.
     */
    private boolean isOpenEye = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText("");
        // Reads the extra named phone, so a caller can hand over a number already typed elsewhere.
        editPhone.setText(getIntent().getStringExtra("phone"));
    }

    /**
     * One handler serves three ids; views reach it through the click listeners set up by the
     * generated binding.
     */
    @OnClick({R.id.img_isShow_password, R.id.tv_VCode, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_isShow_password://隐藏/显示密码
                if (!isOpenEye) {
                    imgIsShowPassword.setSelected(true);
                    isOpenEye = true;
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgIsShowPassword.setSelected(false);
                    isOpenEye = false;
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                //设置光标位置
                editPassword.setSelection(editPassword.getText().length());
                break;
            case R.id.tv_VCode:
                // Only emptiness is checked here; any non-empty text is sent as the phone number.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
                    return;
                }
                getSmsCode();
                break;
            case R.id.tv_register:
                // The checks run in the order phone, code, password, and the first empty one shows
                // its message and stops, so each tap shows at most one message.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    Toast.makeText(this, getString(R.string.phone_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(editVCode.getText().toString())) {
                    Toast.makeText(this, getString(R.string.verification_code_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(editPassword.getText().toString())) {
                    Toast.makeText(this, getString(R.string.password_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                customerChangePassWord();
                break;
        }
    }

    /**
     * 验证码定时器
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        // Runs about once a second for 60000 ms, keeping the button disabled and showing whole
        // seconds left: 42700 ms left gives 42700 / 1000 = 42, so the label ends in (42s).
        public void onTick(long millisUntilFinished) {
            tvVCode.setEnabled(false);
            tvVCode.setText(getString(R.string.vcode_resend) + "(" + millisUntilFinished / 1000 + "s)");
        }

        // After the full 60 seconds, re-enables the button with the plain label so a new code can
        // be requested.
        public void onFinish() {
            tvVCode.setEnabled(true);
            tvVCode.setText(getString(R.string.vcode_resend));
        }
    };

    /**
     * 获取验证码
     */
    private void getSmsCode() {
        MyObserverListener myObserver = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean mBaseData) {
                CustomProgressDialog.dismiss_loading();
                // 2000000 is the only code treated as sent, and only then does the countdown
                // start; any other code shows the server's message and leaves the button enabled.
                if (2000000 == mBaseData.getCode()) {//发送验证码成功
                    timer.start();
                    ToastUtil.getInstance().show(getString(R.string.send_success));
                } else {
                    ToastUtil.getInstance().show(mBaseData.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Passes the typed phone and a fixed client string; the reply reaches myObserver through
        // MyObserver.
        ApiMethods.getSmsCode(new MyObserver<>(this, myObserver), null, editPhone.getText().toString(), "app_csm");
    }

    /**
     * 修改密码
     */
    private void customerChangePassWord() {
        MyObserverListener myObserver = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                // On code 2000000 the activity finishes; the other branch dismisses the loading
                // dialog itself before showing the server message.
                if (commonResultBean.getCode() == 2000000) {
                    ToastUtil.getInstance().show(getString(R.string.modified_success));
                    finish();
                } else {
                    CustomProgressDialog.dismiss_loading();
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is shown before the request; onFinished and the error branch dismiss
        // it.
        CustomProgressDialog.show_loading(this);
        // The three field texts are sent exactly as typed, with no trimming.
        ChangePasswordRequestBean bean = new ChangePasswordRequestBean();
        bean.setMobile(editPhone.getText().toString());
        bean.setPassword(editPassword.getText().toString());
        bean.setUserVerCode(editVCode.getText().toString());
        ApiMethods.customerChangePassWord(new MyObserver<>(this, myObserver), bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update tvVCode after the activity is gone.
        timer.cancel();
    }
}
