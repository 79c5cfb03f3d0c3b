/*
 * Lets the user set a new password by entering a phone number, an SMS code and the new password.
 * onCreate prefills the phone from the stored "login_phone" value, and loadData reads the stored
 * role, which later picks one of three change-password endpoints. Tapping tv_VCode requests an SMS
 * code; when the request succeeds, timer disables that button for 60 seconds. Tapping tv_ok checks
 * that all three fields are filled, submits them, and closes the screen on success. The eye icon
 * switches the password field between hidden and plain text, and onDestroy cancels the countdown.
 */
package com.example.service.worker_mine.activity;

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
import com.example.service.login_register.entity.CheckTelResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.CountDownTimerUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class ChangePasswordActivity extends BaseActivity {


    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_VCode)
    EditText editVCode;
    @BindView(R.id.tv_VCode)
    TextView tvVCode;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.img_isShow_password)
    ImageView imgIsShowPassword;
    /**
     * Filled in loadData from the value stored under "roles". Any value other than "customer" or
     * "commissioner" (an agent, or "" for the older kinds of account) takes the general endpoint.
     */
    private String roles = "";

    /**
     * True while the password is shown as plain text; it always matches the selected state of
     * imgIsShowPassword, which the toggle below flips together with it.
     */
    private boolean isOpenEye = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        ButterKnife.bind(this);
        PublicTitle title = new PublicTitle(this);
        title.setTitleText(getString(R.string.change_password));
        editPhone.setText(SPUtils.getString("login_phone", ""));
    }

    @Override
    protected void loadData() {
        super.loadData();
        roles = SPUtils.getString("roles", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so onTick and onFinish no longer write to tvVCode
        // once the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.tv_VCode, R.id.img_isShow_password, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_VCode:
                // Only an empty phone field is rejected here; the format of the number is left to
                // the server.
                if (TextUtils.isEmpty(editPhone.getText().toString()))
                    Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
                else
                    getSmsCode();
                break;
            case R.id.img_isShow_password:
                if (!isOpenEye) {
                    imgIsShowPassword.setSelected(true);
                    isOpenEye = true;
                    // HideReturnsTransformationMethod shows the characters as typed, while
                    // PasswordTransformationMethod below masks them again.
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgIsShowPassword.setSelected(false);
                    isOpenEye = false;
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back after the last character so typing continues at the end
                // after the display mode switches.
                editPassword.setSelection(editPassword.getText().length());
                break;
            case R.id.tv_ok:
                // The fields are checked in order (phone, code, password), and only the first
                // empty one gets a toast; the request is sent only when none of them is empty.
                if (TextUtils.isEmpty(editPhone.getText().toString()))
                    Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(editVCode.getText().toString()))
                    Toast.makeText(this, getString(R.string.sms_code), Toast.LENGTH_SHORT).show();
                else if (TextUtils.isEmpty(editPassword.getText().toString()))
                    Toast.makeText(this, getString(R.string.password), Toast.LENGTH_SHORT).show();
                else
                    customerChangePassWord();

                break;
        }
    }

    //验证手机号码是否已经注册过
    private void checkTel() {
        MyObserverListener<CheckTelResultBean> listener = new MyObserverListener<CheckTelResultBean>() {
            @Override
            public void onSuccess(CheckTelResultBean checkTelResultBean) {
                String beanStr = new Gson().toJson(checkTelResultBean);
                mLog(beanStr);
                if (checkTelResultBean.isData()) {
                    CountDownTimerUtils cdtu = new CountDownTimerUtils(tvVCode, 60000, 1000);
                    cdtu.start();
                    getSmsCode();
                } else {
                    Toast.makeText(ChangePasswordActivity.this, getString(R.string.phone_not_exist), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {

            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.checkTel(new MyObserver<CheckTelResultBean>(this, listener), editPhone.getText().toString());
    }

    //获取验证码
    private void getSmsCode() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Only result code 2000000 counts as success, the same value every handler on
                // these screens checks. Any other code shows the server's message and leaves the
                // button enabled.
                if (2000000 == commonResultBean.getCode()) {
                    timer.start();
                    ToastUtil.getInstance().show(getString(R.string.send_success));
                } else
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // No area code, as on the forgotten-password screen: the stored countryValue is the
        // nationality, not the phone's area code.
        ApiMethods.getSmsCode(new MyObserver<CommonResultBean>(this, listener), null,
                editPhone.getText().toString(), "app_csm");
    }

    /**
     * Runs for 60000 ms and ticks every 1000 ms. With 42300 ms left, the integer division gives
     * 42, so the button reads the resend text followed by "(42s)".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The button is disabled on every tick, so repeated taps cannot request another code
            // until onFinish turns it back on.
            tvVCode.setEnabled(false);
            tvVCode.setText(getString(R.string.vcode_resend) + "(" + millisUntilFinished / 1000 + "s)");
        }

        @Override
        public void onFinish() {
            tvVCode.setEnabled(true);
            tvVCode.setText(getString(R.string.vcode_resend));

        }
    };

    //修改密码--客户或指挥官
    private void customerChangePassWord() {
        // Sends phone, SMS code and new password to the endpoint chosen by roles, behind the
        // loading dialog. The screen closes only on success.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                CustomProgressDialog.dismiss_loading();
                // On success the toast is shown before finish(), so the user sees it after the
                // screen closes; on any other code the screen stays open with the server's
                // message.
                if (2000000 == commonResultBean.getCode()) {
                    Toast.makeText(ChangePasswordActivity.this, "修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ChangePasswordRequestBean bean = new ChangePasswordRequestBean();
        // The values are trimmed only here, so a field holding only spaces passes the emptiness
        // checks in onViewClicked but is sent as an empty string.
        bean.setMobile(editPhone.getText().toString().trim());
        bean.setPassword(editPassword.getText().toString().trim());
        bean.setUserVerCode(editVCode.getText().toString().trim());

        // "customer" goes to customerChangePassWord, "commissioner" to changeComPassword, the
        // others to changePassWord.
        if ("customer".equals(roles) && !"".equals(roles)) {
            ApiMethods.customerChangePassWord(new MyObserver<CommonResultBean>(this, listener), bean);
        } else if ("commissioner".equals(roles) && !"".equals(roles)) {
            ApiMethods.changeComPassword(new MyObserver<CommonResultBean>(this, listener), bean);
        } else {
            ApiMethods.changePassWord(new MyObserver<CommonResultBean>(this, listener), bean);
        }
    }
}
