/*
 * Runs a phone-number sign-up screen. On creation it loads two dictionary lists (codes 50 and 38)
 * into areaCodeList and countryList, which the option picker later offers as dialling prefixes and
 * nationalities. The verification-code button sends an SMS for the typed number, and a 60-second
 * timer locks the button until a resend is allowed. The register button checks the form and then
 * chains registration, login and a user-info fetch, each started from the previous one's success
 * callback. Tokens and profile values go into SPUtils before the success screen opens, and one
 * loading dialog is shown before each request and closed in its callbacks.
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
import android.widget.LinearLayout;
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
import com.example.service.login_register.entity.CheckTelResultBean;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.login_register.entity.CustomerRegisterRequestBean;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.login_register.entity.UserInfoResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.CountDownTimerUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 注册页
 */
public class WorkerRegisterActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.edit_VCode)
    EditText editVCode;
    @BindView(R.id.tv_VCode)
    TextView tvVCode;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_invitation_code)
    EditText editInvitationCode;
    @BindView(R.id.ll_nationality)
    LinearLayout llNationality;
    @BindView(R.id.img_isShow_password)
    ImageView imgIsShowPassword;
    @BindView(R.id.ll_invitation_code)
    LinearLayout llInvitationCode;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    /**
     * Rebuilt on every picker tap by initCustomOptionPicker. Its finish button reads the selection
     * back through returnData.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Picker labels, shared by both pickers. They are rebuilt from countryList or areaCodeList in
     * the same order, so a picked index here is the same index in the source list.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Sent with both the SMS request and the registration. It stays 1 until the user picks a
     * prefix.
     */
    private int areaCodeValue = 1; //国际区号
    /**
     * -1 means no nationality has been picked, and registration is refused while it holds that
     * value.
     */
    private int countryId = -1; //国籍

    private boolean isOpenEye = false; //是否显示密码开关

    //客户国籍列表
    private List<CodeTypeResultBean.DataBean> countryList = new ArrayList<>();

    //国际区号列表
    private List<CodeTypeResultBean.DataBean> areaCodeList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_register);
        // Must follow setContentView, because the binding looks the views up in the content that
        // is already set.
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText("");
        // Each call starts its own request, and the results land in areaCodeList (50) and
        // countryList (38) whenever they arrive. Until then both pickers open with no entries.
        getDictCodeType(50);
        getDictCodeType(38);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onTick no longer writes to tvVCode after the screen is gone.
        timer.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.img_isShow_password, R.id.ll_nationality, R.id.tv_phone, R.id.tv_VCode, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.img_isShow_password://开关密码显示
                // The flag and the icon's selected state change together: a selected icon means
                // the password is shown as plain text.
                if(!isOpenEye){
                    imgIsShowPassword.setSelected(true);
                    isOpenEye = true;
                    editPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }else{
                    imgIsShowPassword.setSelected(false);
                    isOpenEye = false;
                    editPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Swapping the transformation method can move the cursor, so it is put back after
                // the last character.
                editPassword.setSelection(editPassword.getText().length());//将光标移至文字末尾
                break;
            case R.id.ll_nationality://选择国籍
                // Clearing first keeps labels from an earlier opening, or from the other picker,
                // from piling up in front of the new ones.
                if(!cardItem.isEmpty() || cardItem.size() != 0){
                    cardItem.clear();
                }
                //已获的国籍列表封装
                getCardData();
                //弹出选择框
                initCustomOptionPicker(1);
                SoftKeyboardUtils.closeInoutDecorView(this);//收起键盘
                // The picker was just built as type 1 over the refilled cardItem, so confirming a
                // row writes countryId and the nationality text.
                pvCustomOptions.show();
                break;
            case R.id.tv_phone://选择国家
                // Same rebuild with prefix labels and type 2, so confirming a row writes
                // areaCodeValue and the prefix shown in tvPhone.
                if(!cardItem.isEmpty() || cardItem.size() != 0){
                    cardItem.clear();
                }
                //国际区号列表封装
                getCardData2();
                //弹出选择框
                initCustomOptionPicker(2);
                SoftKeyboardUtils.closeInoutDecorView(this);//收起键盘
                pvCustomOptions.show();
                break;
            case R.id.tv_VCode://获取验证码
                // Only an empty phone field is rejected here. No format check is made before the
                // SMS request.
                if(TextUtils.isEmpty(editPhone.getText().toString())){
                    Toast.makeText(this, getString(R.string.phone_number_please),Toast.LENGTH_SHORT).show();
                }else{
                    getSmsCode();
                }
                break;
            // Checks run in a fixed order: nationality, phone, code, then password. The first
            // failing check shows its toast and returns without any request. The invitation code
            // is optional and is not checked.
            case R.id.tv_register://注册调接口👏
                //注册验证👏
                if(countryId == -1){
                    Toast.makeText(this,getString(R.string.please_select_country),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(editPhone.getText().toString())){
                    Toast.makeText(this,getString(R.string.phone_not_empty),Toast.LENGTH_SHORT).show();
                    return;
                }

                if(TextUtils.isEmpty(editVCode.getText().toString())){
                    Toast.makeText(this,getString(R.string.verification_code_not_empty),Toast.LENGTH_SHORT).show();
                    return;
                }
                if(TextUtils.isEmpty(editPassword.getText().toString())){
                    Toast.makeText(this,getString(R.string.password_not_empty),Toast.LENGTH_SHORT).show();
                    return;
                }
                //提交注册
                customerRegister();
                break;
        }
    }

    //检查电话号码是否可用
    private void checkTel(){
        // When isData is true, the already-registered branch closes the dialog and shows a toast.
        // Otherwise a 60-second countdown starts on tvVCode and the SMS is requested.
        MyObserverListener<CheckTelResultBean> myObserverListener = new MyObserverListener<CheckTelResultBean>() {
            @Override
            public void onSuccess(CheckTelResultBean commonResultBean) {
                String json = new Gson().toJson(commonResultBean);
                mLog(json);
                if(commonResultBean.isData()){
                    CustomProgressDialog.dismiss_loading();
                    Toast.makeText(WorkerRegisterActivity.this,getString(R.string.phone_registered),Toast.LENGTH_SHORT).show();
                }else{
                    new CountDownTimerUtils(tvVCode, 60000, 1000).start();
                    getSmsCode();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The dialog is shown before the request, and the callbacks close it.
        CustomProgressDialog.show_loading(this);
        ApiMethods.checkTel(new MyObserver(this,myObserverListener),editPhone.getText().toString());
    }

    //获取短信验证码
    private void getSmsCode(){
        CustomProgressDialog.show_loading(this);
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Only a code of 2000000 starts the resend countdown and shows the sent message.
                // Any other code shows the server's message and leaves the button enabled.
                if (2000000 == (commonResultBean.getCode())){
//                    啟動 倒數計時
                    timer.start();
                    ToastUtil.getInstance().show(getString(R.string.send_success));
                }else {
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Uses the current areaCodeValue, so a prefix picked after the code is sent differs from
        // the one the SMS went to.
        ApiMethods.getSmsCode(new MyObserver(this, myObserverListener),areaCodeValue,editPhone.getText().toString(),"app_csm");
    }

    //注册流程👏
    private void customerRegister(){
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                // On 2000000 the dialog stays open because Login continues the chain. Any other
                // code closes it and shows the server's message.
                if (commonResultBean.getCode() == 2000000){
                    Login();
                }else {
                    CustomProgressDialog.dismiss_loading();
                    Toast.makeText(WorkerRegisterActivity.this,commonResultBean.getMessage(),Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The request collects the prefix, phone, typed code, nationality and password as they
        // stand at the moment of the tap.
        CustomerRegisterRequestBean customerRegisterRequestBean = new CustomerRegisterRequestBean();
        customerRegisterRequestBean.setAreaCodeValue(areaCodeValue);
        customerRegisterRequestBean.setMobile(editPhone.getText().toString());
        customerRegisterRequestBean.setUserVerCode(editVCode.getText().toString());
        customerRegisterRequestBean.setCountryValue(countryId);
        customerRegisterRequestBean.setPassword(editPassword.getText().toString());
        // The invite code is set only when something was typed; otherwise the bean keeps its
        // default.
        if(!TextUtils.isEmpty(editInvitationCode.getText().toString())){
            customerRegisterRequestBean.setInviteCode(editInvitationCode.getText().toString());
        }
        ApiMethods.customerRegister(new MyObserver(this,myObserverListener),customerRegisterRequestBean);
    }

    //登录接口
    private void Login() {
        MyObserverListener<LoginResultBean> myObserverListener = new MyObserverListener<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {

                // The token is stored as the type and the access token joined by one space, so
                // type T with token abc gives "T abc". Appending "" turns the refresh token into a
                // String, so a null value is stored as the text "null".
                SPUtils.putString("token", loginResultBean.getToken_type() + " " + loginResultBean.getAccess_token());
                SPUtils.putString("refresh_token", loginResultBean.getRefresh_token()+"");
                //寻找user信息接口👏
                getUserInfo();//开始找user信息👏
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Logs in with the phone and password that were just registered, without the area code.
        ApiMethods.Login(new MyObserver(this, myObserverListener), editPhone.getText().toString(), editPassword.getText().toString());
    }
    private void getUserInfo() {

        MyObserverListener<UserInfoResultBean> myObserverListener = new MyObserverListener<UserInfoResultBean>() {
            @Override
            public void onSuccess(UserInfoResultBean userInfoResultBean) {

                // This is the last step of the chain, so the dialog shown by Login closes here.
                CustomProgressDialog.dismiss_loading();

                // Copies the user's numeric profile fields into preferences under fixed keys, and
                // then marks the session as logged in.
                SPUtils.putInt("countryValue", userInfoResultBean.getData().getUser().getCountryValue());
                SPUtils.putInt("sexValue", userInfoResultBean.getData().getUser().getSexValue());
                SPUtils.putInt("customerId", userInfoResultBean.getData().getUser().getCustomerId());
                SPUtils.putInt("roleId", userInfoResultBean.getData().getUser().getRoleId());
                SPUtils.putInt("userId", userInfoResultBean.getData().getUser().getUserId());
                SPUtils.putBoolean("isLogin", true);
                // The phone is read from the field at callback time, not from the value that was
                // registered.
                SPUtils.putString("login_phone", editPhone.getText().toString());

                // The commissioner role is checked first, so a user holding both roles is stored
                // as commissioner. With neither role, any earlier "roles" value is left as it was.
                if (userInfoResultBean.getData().getRoles().contains("ROLE_COMMISSIONER")) {
                    SPUtils.putString("roles", "commissioner");
                } else if (userInfoResultBean.getData().getRoles().contains("ROLE_CUSTOMER")) {
                    SPUtils.putString("roles", "customer");
                }
                // Reached only after every preference above has been written.
                ActivityTools.startActivity(WorkerRegisterActivity.this,RegisterSuccessActivity.class,true);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        ApiMethods.getUserInfo(new MyObserver(this, myObserverListener));
    }


    //打开自定义pickerView
    private void initCustomOptionPicker(int flag) {//条件选择器初始化, 自定义布局

        /*
         * @params pickerType == 1 : 国籍
         * @params pickerType == 2 : 国家
         */
        final int pickerType = flag;

        // options1 is the row picked in cardItem. pickerType, captured when the picker was built,
        // decides which field it updates.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // If the dictionary data has not arrived, the list is empty and no row can be
                // read, so the selection is ignored.
                if(cardItem.isEmpty()){
                    return;
                }
                String tx = cardItem.get(options1);//获得在cardItem中第options1的值
                mLog(tx);
                //返回的分别是三个级别的选中位置
                if(pickerType == 1){
                    countryId = countryList.get(options1).getCode();
                    tvNationality.setText(tx);//展示国籍在输入框
                }else {
                    areaCodeValue = areaCodeList.get(options1).getCode();
                    // The prefix text is "+" followed by the entry's name, while the numeric code
                    // goes into areaCodeValue.
                    tvPhone.setText("+"+areaCodeList.get(options1).getName());
                }

            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final TextView tv_main_title = (TextView) v.findViewById(R.id.tv_main_title);
                        final TextView tv_sub_title = (TextView) v.findViewById(R.id.tv_sub_title);

                        // The titles follow the picker type: 1 asks for nationality and 2 for the
                        // country prefix.
                        if(pickerType == 1){
                            tv_main_title.setText(getString(R.string.choose_nationality));
                            tv_sub_title.setText(getString(R.string.choose_your_country));
                        } else if(pickerType == 2){
                            tv_main_title.setText(getString(R.string.country));
                            tv_sub_title.setText(getString(R.string.country_dialog_tip));
                        }

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the select
                                // listener above, and then the picker closes. Cancel only closes
                                // it, so the earlier choice stays.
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
        // The picker is given cardItem itself, which the click handler filled just before
        // building.
        pvCustomOptions.setPicker(cardItem);//添加数据源

    }

    //获取国际区号数据封装📺
    private void getCardData2(){ //获得选择框原始数据
        // Each label is the codeName with its first five characters and its last character
        // removed, then "+" and the name. For a codeName of length 10, substring(5, 9) keeps
        // characters 5 to 8. A codeName shorter than six characters makes substring throw.
        for (int i = 0; i < areaCodeList.size(); i++) {
            String htmlString1 = areaCodeList.get(i).getCodeName();
            String htmlString2 = htmlString1.substring(5,areaCodeList.get(i).getCodeName().length() - 1);
            String str=htmlString2+"+"+ areaCodeList.get(i).getName();
            cardItem.add(str);
        }
    }
    //获取国籍数据封装🀄
    private void getCardData(){ //获得选择框原始数据
        // Nationality labels are the plain names, in list order.
        for (int i = 0; i < countryList.size(); i++) {
            cardItem.add(countryList.get(i).getName());
        }
    }

    //请求基础code👏
    private void getDictCodeType(int codeType) {
        // The callback captures codeType and uses it to route the data. Any value other than 38 or
        // 50 is dropped.
        MyObserverListener<CodeTypeResultBean> myObserverListener = new MyObserverListener<CodeTypeResultBean>() {
            @Override
            public void onSuccess(CodeTypeResultBean codeTypeResultBean) {
                CustomProgressDialog.dismiss_loading();
                switch (codeType){
                    case 38://客户国籍
                        // addAll appends, so each request adds its data once on top of whatever is
                        // already there.
                        countryList.addAll(codeTypeResultBean.getData());
                        break;
                    case 50://国家区号
                        areaCodeList.addAll(codeTypeResultBean.getData());
                        break;
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCodeType(new MyObserver(this, myObserverListener), codeType);
    }

    /**
     * Counts down 60 seconds in 1-second ticks, disabling tvVCode and showing the seconds left.
     * For example, 45999 ms left shows "(45s)". onFinish enables the button again with the plain
     * resend text.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvVCode.setEnabled(false);
            tvVCode.setText(getString(R.string.vcode_resend) + "(" + millisUntilFinished / 1000 + "s)");
        }
        @Override
        public void onFinish() {
            tvVCode.setEnabled(true);
            tvVCode.setText(getString(R.string.vcode_resend));
        }
    };
}
