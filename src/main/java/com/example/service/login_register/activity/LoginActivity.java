/*
 * Runs the login screen. onCreate binds the views, loads the background, fills in the phone number
 * saved by the last login, requests the job count, and labels the language switch from the
 * locale's country. Each time the window gains focus, a privacy popup is shown until the stored
 * agree flag is true. The login button checks that both fields are filled, then calls Login, which
 * saves the token and chains into getUserInfo. getUserInfo saves the user fields and role, then
 * opens the main screen. The language picker is rebuilt from cardItem on every tap.
 */
package com.example.service.login_register.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.login_register.entity.UserInfoResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.LanguageSPUtil;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.SpannableString;
import com.example.service.views.ClearEditText;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_home.entity.JobCountResultBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Locale;

/**
 * 登录
 */

public class LoginActivity extends BaseActivity {

    @BindView(R.id.img_login_bg)
    ImageView imgLoginBg;
    @BindView(R.id.tv_change_language)
    TextView tvChangeLanguage;
    @BindView(R.id.et_username)
    EditText etUsername;
    @BindView(R.id.img_isShow_password)
    ImageView imgIsShowPassword;
    @BindView(R.id.et_password)
    ClearEditText etPassword;
    @BindView(R.id.tv_job_num)
    TextView tvJobNum;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    /**
     * Language labels for the picker: index 0 is Chinese and index 1 is English, which is the
     * order onOptionsSelect relies on.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Replaced by a newly built picker on each tap of the language switch.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * True while the password is shown as plain text; it mirrors the selected state of
     * imgIsShowPassword.
     */
    private boolean isOpenEye = false;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * show the toast.
     */
    private long exitTime = 0;
    /**
     * Kept so showPrivacy can skip a second popup and the confirm button can dismiss this one;
     * null until first shown.
     */
    PopupWindow popupWindow = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must run after setContentView and before GlideLoader and initView, which use the bound
        // views.
        ButterKnife.bind(this);
        GlideLoader.load(this, R.drawable.login_bg, imgLoginBg);
        initView();
        getJobCount();
        // Uses the country, not the language: a CN locale shows the English label as the switch
        // target, and any other country, e.g. TW or US, shows the Chinese label.
        Locale locale = getResources().getConfiguration().locale;
        String language = locale.getCountry();
        //判断当前语言
        if (language.equals("CN")) {
            tvChangeLanguage.setText(getString(R.string.English));
        } else {
            tvChangeLanguage.setText(getString(R.string.Chinese));
        }
    }

    /**
     * 显示隐私弹窗
     */
    private void showPrivacy() {

        // 弹窗已显示时不再重复创建
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }

        // Read on every call, so once confirm stores true the popup is not built again on later
        // focus changes.
        boolean agree = SPUtils.getBoolean("agree_Privacy", false);

        if (!agree) {
            View view = LayoutInflater.from(LoginActivity.this).inflate(R.layout.dialog_agreement, null);

            // 设置使用自定义字体色
            TextView tvContent = view.findViewById(R.id.tv_content);
            // Colours the characters between fixed offsets 33 and 44 of the layout's text; editing
            // that string may need new offsets.
            SpannableString.setColor(tvContent, getColor(R.color.theme), 33, 44);
            tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityTools.startActivity(LoginActivity.this, AgreementActivity.class, false);
                }
            });

            // 同意
            view.findViewById(R.id.confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                    SPUtils.putBoolean("agree_Privacy", true);
                }
            });
            // 拒绝
            view.findViewById(R.id.refuse).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing closes this screen and every activity held by AppManager.
                    LoginActivity.this.finish();
                    AppManager.getInstance().removeAllActivity();
                }
            });

            popupWindow = PopupWindowUtil.initPopupWindow(view, LoginActivity.this);
            // With focus and outside touch both off, tapping outside does not dismiss the popup;
            // only confirm dismisses it.
            popupWindow.setFocusable(false);
            popupWindow.setOutsideTouchable(false);
            PopupWindowUtil.showPopupWindowCenter(popupWindow, LoginActivity.this);
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, e.g. on return from AgreementActivity, where the isShowing
        // guard stops a duplicate popup.
        if (hasFocus)
            showPrivacy();
    }

    private void initView() {
        // Colours the agreement text from character 7 to its end.
        SpannableString.setColor(tvAgreement, getColor(R.color.orange_fb), 7, tvAgreement.getText().toString().length());
        etUsername.setText(SPUtils.getString("login_phone", ""));
    }

    /**
     * 键盘弹出时布局随之上移
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }

    @OnClick({R.id.tv_change_language, R.id.img_isShow_password, R.id.tv_create_account,
            R.id.tv_forget_password, R.id.tv_login, R.id.tv_agreement, R.id.tv_look})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_change_language:
                // Clearing before getCardData keeps exactly two entries; without it, each tap
                // would append another Chinese/English pair.
                if (!cardItem.isEmpty()) {
                    cardItem.clear();
                }
                getCardData();
                // Built after the list is filled because setPicker at the end of
                // initCustomOptionPicker reads cardItem.
                initCustomOptionPicker();
                SoftKeyboardUtils.closeInoutDecorView(this);// 关闭软键盘
                pvCustomOptions.show();
                break;
            case R.id.tv_agreement:
                ActivityTools.startActivity(LoginActivity.this, AgreementActivity.class, false);
                break;
            case R.id.img_isShow_password:
                // Each tap flips between plain text and masked text and keeps the icon state in
                // step.
                if (!isOpenEye) {
                    imgIsShowPassword.setSelected(true);
                    isOpenEye = true;
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgIsShowPassword.setSelected(false);
                    isOpenEye = false;
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor back at the end of the text after the transformation changes.
                etPassword.setSelection(etPassword.getText().toString().length());
                break;
            case R.id.tv_create_account:
                ActivityTools.startActivity(this, WorkerRegisterActivity.class, false);
                break;
            case R.id.tv_forget_password:
                Bundle bundle = new Bundle();
                // Passes the trimmed username to the reset screen as the "phone" extra.
                bundle.putString("phone", etUsername.getText().toString().trim());
                ActivityTools.startActivity(LoginActivity.this, ForgetPasswordActivity.class, bundle, false);
                break;
            case R.id.tv_login:
                // Checks the raw text without trimming; the username is checked first, so only one
                // toast shows per tap.
                if (TextUtils.isEmpty(etUsername.getText().toString())) {
                    Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
                    Toast.makeText(this, getString(R.string.password), Toast.LENGTH_SHORT).show();
                } else {
                    Login();
                }
                break;
            case R.id.tv_look:
                // Opens the main screen without calling Login, so no token or user data is stored.
                ActivityTools.startActivity(LoginActivity.this, WorkerMainActivity.class, true);
                break;
            default:
                break;
        }
    }

    /**
     * 获取职位数量
     */
    private void getJobCount() {
        // Only fills tvJobNum; onFinished is empty because this request shows no loading dialog.
        MyObserverListener listener = new MyObserverListener<JobCountResultBean>() {

            @Override
            public void onSuccess(JobCountResultBean jobCountResultBean) {
                tvJobNum.setText(String.valueOf(jobCountResultBean.getData().getJobCount()));
            }

            @Override
            public void onFinished() {


            }
        };
        ApiMethods.getJobCount(new MyObserver<JobCountResultBean>(this, listener));
    }

    /**
     * 登录获取token
     */
    private void Login() {
        MyObserverListener listener = new MyObserverListener<LoginResultBean>() {

            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                // Stores the type and the token joined by a space, e.g. type "Bearer" and token
                // "abc" give "Bearer abc".
                SPUtils.putString("token", loginResultBean.getToken_type() + " " + loginResultBean.getAccess_token());
                // Concatenating with "" stores a null refresh token as the text "null".
                SPUtils.putString("refresh_token", loginResultBean.getRefresh_token() + "");
                SPUtils.putString("login_phone", etUsername.getText().toString().trim());
                // The user-info request starts only after the token is saved.
                getUserInfo();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Shown before the request and dismissed by Login's onFinished and by getUserInfo's
        // callbacks.
        CustomProgressDialog.show_loading(LoginActivity.this);
        ApiMethods.Login(new MyObserver<LoginResultBean>(this, listener), etUsername.getText().toString(), etPassword.getText().toString());
    }


    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        MyObserverListener listener = new MyObserverListener<UserInfoResultBean>() {

            @Override
            public void onSuccess(UserInfoResultBean userInfoResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Serialises the whole result to JSON only for logging.
                String response = new Gson().toJson(userInfoResultBean);
                mLog(response);
                SPUtils.putInt("countryValue", userInfoResultBean.getData().getUser().getCountryValue());
                SPUtils.putInt("sexValue", userInfoResultBean.getData().getUser().getSexValue());
                SPUtils.putInt("customerId", userInfoResultBean.getData().getUser().getCustomerId());
                SPUtils.putInt("roleId", userInfoResultBean.getData().getUser().getRoleId());
                SPUtils.putInt("userId", userInfoResultBean.getData().getUser().getUserId());

                SPUtils.putBoolean("isLogin", true);

                // partyId 3 stores commissioner; partyId 5 stores customer when customerTypeValue
                // is 0 and agent otherwise; any other value leaves an earlier "roles" entry
                // untouched.
                if (3 == userInfoResultBean.getData().getPartyId()) {
                    SPUtils.putString("roles", "commissioner");  // 专员
                } else if (5 == userInfoResultBean.getData().getPartyId()) {
                    if (userInfoResultBean.getData().getCustomerTypeValue() == 0) {
                        SPUtils.putString("roles", "customer");  // 客户
                    } else {
                        SPUtils.putString("roles", "agent");
                    }
                }

                // Reached only after the user fields and isLogin are written.
                ActivityTools.startActivity(LoginActivity.this, WorkerMainActivity.class, true);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        ApiMethods.getUserInfo(new MyObserver<UserInfoResultBean>(LoginActivity.this, listener));
    }

    /**
     * 获取类型数据
     */
    private void getCodeType() {

        MyObserverListener listener = new MyObserverListener<CodeTypeResultBean>() {

            @Override
            public void onSuccess(CodeTypeResultBean codeTypeResultBean) {
                CustomProgressDialog.dismiss_loading();
                String response = new Gson().toJson(codeTypeResultBean);
                // The result is only logged; nothing is stored.
                mLog(response);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        ApiMethods.getCodeType(new MyObserver<CodeTypeResultBean>(this, listener), 1);
    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms exits, e.g. presses at t and t+1500 close the app, while a
        // press at t+2500 shows the toast again and resets exitTime.
        if ((System.currentTimeMillis() - exitTime) < 2000) {
            super.onBackPressed();
            finish();
            AppManager.getInstance().removeAllActivity();
        } else {
            Toast.makeText(this, getString(R.string.repress_exit), Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        }
    }

    /**
     * 自定义条件选择器
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Index 0 switches to Chinese and any other index to English, matching the order set in
        // getCardData.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (options1 == 0) {
                    LanguageSPUtil.shiftLanguage("chinese", LoginActivity.this);
                } else {
                    LanguageSPUtil.shiftLanguage("english", LoginActivity.this);
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvMainTitle = v.findViewById(R.id.tv_main_title);
                        TextView tvSubTitle = v.findViewById(R.id.tv_sub_title);
                        tvMainTitle.setText(getString(R.string.switch_language));
                        tvSubTitle.setText(getString(R.string.switch_language_subtitle));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the current selection to the listener above
                                // before the picker closes.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })

                .build();

        // Single-level picker fed from cardItem, so only options1 is used.
        pvCustomOptions.setPicker(cardItem);//添加数据

    }

    /**
     * 语言选项数据
     */
    private void getCardData() {
        // Insertion order sets the indexes the selection listener checks.
        cardItem.add(getString(R.string.Chinese));
        cardItem.add(getString(R.string.English));
    }
}
