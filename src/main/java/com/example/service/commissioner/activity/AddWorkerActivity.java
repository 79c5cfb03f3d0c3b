/*
 * Registers a worker by hand: the screen collects phone, SMS code, document type and number,
 * nationality and management mode, posts them, and on success opens PerfectPersonInfoActivity with
 * the returned customer id. Four dictionaries (types 38, 50, 70 and 105) are fetched on creation
 * into separate lists. Clicking a selector copies the matching list's names into cardItem and
 * opens a picker, and the picker writes the chosen entry's code back into a field. If a list is
 * still empty on click, it is fetched again, and isShow with showCodeType make the picker open
 * when that response arrives.
 */
package com.example.service.commissioner.activity;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.example.service.commissioner.entity.AddWorkerRequestBean;
import com.example.service.commissioner.entity.AddWorkerResultBean;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 手动添加工人
 */
public class AddWorkerActivity extends BaseActivity {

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
    @BindView(R.id.tv_ID_card_type)
    TextView tvIDCardType;
    @BindView(R.id.edit_ID_card)
    EditText editIDCard;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.ll_nationality)
    LinearLayout llNationality;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_type)
    LinearLayout llType;
    @BindView(R.id.tv_register)
    TextView tvRegister;

    /**
     * Rebuilt on every picker request; the finish and cancel buttons read this field, so they act
     * on the most recently built picker.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Display labels for the open picker, in the same order as the backing dictionary list, so a
     * picked index maps to both a label and an entry.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    private List<CodeTypeResultBean.DataBean> codeTypeList = new ArrayList<>();
    /**
     * Starts at 1 and is overwritten by the first area code entry once that dictionary loads, then
     * by any picker choice; both the SMS and the add request send it.
     */
    private int areaCodeValue = 1; // 区号
    /**
     * -1 means nothing chosen yet; checkInfo refuses submission while any of these three ids is
     * -1.
     */
    private int countryId = -1; // 国家
    private int idCardId = -1; // 证件类型
    private int adminTypeId = -1; // 管理模式
    /**
     * Each list holds one dictionary type as filled by getDictCodeType; the ids above store the
     * getCode value of the picked entry.
     */
    private List<CodeTypeResultBean.DataBean> countryList = new ArrayList<>();
    private List<CodeTypeResultBean.DataBean> areaCodeList = new ArrayList<>();
    private List<CodeTypeResultBean.DataBean> documentTypeList = new ArrayList<>();
    private List<CodeTypeResultBean.DataBean> modeList = new ArrayList<>();
    /**
     * Set only when a picker was requested but its list was empty. While it is set, the response
     * for the requested type (showCodeType) opens its picker and clears the flag.
     */
    private boolean isShow = false;
    /**
     * Dictionary type whose picker waits on a fetch; it only matters while isShow is true.
     */
    private int showCodeType = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_worker);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText("");

        // Prefetches all four dictionaries as independent requests, so pickers usually open
        // without waiting.
        getDictData(-1);

    }

    @OnClick({R.id.tv_phone, R.id.tv_VCode, R.id.tv_ID_card_type, R.id.ll_nationality, R.id.ll_type, R.id.tv_register})
    public void onViewClicked(View view) {
        // Each selector passes its dictionary type: 50 area code, 105 document type, 38
        // nationality, 70 management mode.
        switch (view.getId()) {
            case R.id.tv_phone:
                showSelectDialog(50);
                break;
            case R.id.tv_VCode:
                // Only emptiness is checked here; the phone text is sent untrimmed together with
                // the current areaCodeValue.
                if (TextUtils.isEmpty(editPhone.getText().toString())) {
                    Toast.makeText(this, getString(R.string.phone_number_please), Toast.LENGTH_SHORT).show();
                } else {
                    // 获取验证码
                    getSmsCode();
                }
                break;
            case R.id.tv_ID_card_type:
                showSelectDialog(105);
                break;
            case R.id.ll_nationality:
                showSelectDialog(38);
                break;
            case R.id.ll_type:
                showSelectDialog(70);
                break;
            case R.id.tv_register:
                // checkInfo stops at the first missing value, shows its message and returns false;
                // the area code is not checked because it always holds a value.
                if(checkInfo()) {
                    addComCustomer();
                }
                break;
        }
    }

    /**
     * @description 检查注册信息
     */
    private boolean checkInfo() {

        //手机号不为空
        if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            ToastUtil.getInstance().show(getString(R.string.phone_not_empty));
            return false;
        }

        //验证码不为空
        if (TextUtils.isEmpty(editVCode.getText().toString())) {
            ToastUtil.getInstance().show(getString(R.string.verification_code_not_empty));
            return false;
        }

        //证件类型是否选择
        if (-1 == idCardId) {
            ToastUtil.getInstance().show("请选择证件类型");
            return false;
        }

        //证件号码是否填写
        if (TextUtils.isEmpty(editIDCard.getText().toString().trim())) {
            ToastUtil.getInstance().show("请填写证件号码");
            return false;
        }

        //国家是否已选择
        if (-1 == countryId) {
            ToastUtil.getInstance().show("请选择国籍");
            return false;
        }

        //管理模式是否已选择
        if (-1 == adminTypeId) {
            ToastUtil.getInstance().show("请选择管理模式");
            return false;
        }

        // Reached only when phone, SMS code, document type and number, nationality and mode are
        // all present; phone and document number are trimmed for the check, the SMS code is not.
        return true;
    }


    /**
     * 获取短信验证码
     */
    private void getSmsCode() {

        // Both callbacks dismiss the loading dialog shown before the request; on success the
        // server's message is shown as it stands.
        MyObserverListener observer = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean data) {
                CustomProgressDialog.dismiss_loading();
                // The response is turned back into JSON only for logging.
                String jsonStr = new Gson().toJson(data);
                mLog(jsonStr);

                Toast.makeText(AddWorkerActivity.this, data.getMessage(), Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);

        ApiMethods.getSmsCode(new MyObserver(this, observer), areaCodeValue, editPhone.getText().toString(), "app_csm");
    }

    /**
     * @description 添加工人
     */
    private void addComCustomer() {
        MyObserverListener observer = new MyObserverListener<AddWorkerResultBean>() {
            @Override
            public void onSuccess(AddWorkerResultBean data) {
                CustomProgressDialog.dismiss_loading();
                // 2000000 is the success code here; any other code shows the server's message and
                // leaves the form open for correction.
                if(2000000 == data.getCode()) {
                    Bundle bundle = new Bundle();
                    // The new customer id is handed to the next screen under the key customerId.
                    bundle.putInt("customerId", data.getData().getCustomerId());
                    ActivityTools.startActivity(AddWorkerActivity.this, PerfectPersonInfoActivity.class, bundle, true);

                } else {
                    ToastUtil.getInstance().show(data.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);

        // The ids are the picked dictionary codes, or the loaded area code default; phone, SMS
        // code and document number are sent as typed, without trimming.
        AddWorkerRequestBean addWorkerRequestBean = new AddWorkerRequestBean();
        addWorkerRequestBean.setAreaCodeValue(areaCodeValue);
        addWorkerRequestBean.setMobile(editPhone.getText().toString());
        addWorkerRequestBean.setSmsCode(editVCode.getText().toString());
        addWorkerRequestBean.setDocumentValue(idCardId);
        addWorkerRequestBean.setIdCard(editIDCard.getText().toString());
        addWorkerRequestBean.setCountryValue(countryId);
        addWorkerRequestBean.setManagementModel(adminTypeId);

        ApiMethods.addComCustomer(new MyObserver(this, observer), addWorkerRequestBean);
    }


    /**
     * @description 初始化自定义PickerView
     * @param codeType 字典类型: 38 国籍, 50 区号, 70 管理模式, 105 证件类型
     */
    private void initCustomOptionPicker(final int codeType) {
        // codeType is captured, so each built picker writes only the field of its own dictionary
        // type.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // options1 indexes both cardItem and the backing list, which works because
                // showSelectDialog builds cardItem from that list in the same order.
                String cardValue = cardItem.get(options1);

                switch (codeType) {
                    case 38:
                        countryId = countryList.get(options1).getCode();
                        tvNationality.setText(cardValue);
                        break;
                    case 50:
                        areaCodeValue = areaCodeList.get(options1).getCode();
                        // The phone prefix shows "+" and the entry name, not the longer picker
                        // label.
                        tvPhone.setText("+"+areaCodeList.get(options1).getName());
                        break;
                    case 105:
                        idCardId = documentTypeList.get(options1).getCode();
                        tvIDCardType.setText(cardValue);
                        break;
                    case 70:
                        adminTypeId = modeList.get(options1).getCode();
                        tvType.setText(cardValue);
                        break;
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // Sets the titles for each type; the layout pickerview_custom_options must contain
                // these ids as well as tv_finish and tv_cancel.
                TextView tv_main_title = (TextView) v.findViewById(R.id.tv_main_title);
                TextView tv_sub_title = (TextView) v.findViewById(R.id.tv_sub_title);

                switch (codeType) {
                    case 38:
                        tv_main_title.setText("选择国籍");
                        tv_sub_title.setText("您是哪国人啊?");
                        break;
                    case 50:
                        tv_main_title.setText("选择区号");
                        tv_sub_title.setText("要选对哦,不然收不到验证码呢");
                        break;
                    case 105:
                        tv_main_title.setText("选择证件类型");
                        tv_sub_title.setText("选择证件类型");
                        break;
                    case 70:
                        tv_main_title.setText("选择管理模式");
                        tv_sub_title.setText("选择管理模式");
                        break;
                }
                v.findViewById(R.id.tv_finish).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData hands the current wheel position to the select listener
                        // above, which stores the choice; cancel only closes the dialog and stores
                        // nothing.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .build();
        // The labels must already be in cardItem, so showSelectDialog fills it before building the
        // picker.
        pvCustomOptions.setPicker(cardItem);
    }


    /**
     * @description 显示选择弹框
     * @param codeType 字典类型: 38 国籍, 50 区号, 70 管理模式, 105 证件类型
     */
    private void showSelectDialog(int codeType) {
        // Cleared first so labels from the previously opened type never mix in.
        cardItem.clear();
        // Hides the soft keyboard so it does not cover the picker.
        SoftKeyboardUtils.closeInoutDecorView(this);

        switch (codeType) {
            case 38:
                for (int i = 0; i < countryList.size(); i++) {
                    cardItem.add(countryList.get(i).getName());
                }
                break;
            case 50:
                for (int i = 0; i < areaCodeList.size(); i++) {
                    // Drops the first five characters and the last one of codeName; a 10-character
                    // codeName keeps indexes 5 to 8. The label is that text, "+", then the entry
                    // name, and codeName must be at least six characters long.
                    String str = areaCodeList.get(i).getCodeName().substring(5,areaCodeList.get(i).getCodeName().length()-1);
                    cardItem.add(str+"+"+areaCodeList.get(i).getName());
                }
                break;
            case 105:
                for (int i = 0; i < documentTypeList.size(); i++) {
                    cardItem.add(documentTypeList.get(i).getName());
                }
                break;
            case 70:
                for (int i = 0; i < modeList.size(); i++) {
                    cardItem.add(modeList.get(i).getName());
                }
                break;
        }

        // An empty list means its dictionary has not arrived or came back empty, so the type is
        // remembered and fetched again; the response handler then opens the picker.
        if (cardItem.size() < 1) {
            isShow = true;
            showCodeType = codeType;
            getDictData(codeType);
        } else {
            // A fresh picker is built on every click so its titles and its select handler match
            // codeType.
            initCustomOptionPicker(codeType);
            pvCustomOptions.show();
        }
    }


    /**
     * 获取类型字典数据
     * @param codeType 字典类型, -1 表示获取全部
     */
    private void getDictData(final int codeType) {
        // -1 requests all four types with one request each; any other value fetches only that
        // type.
        if (-1 == codeType) {
            getDictCodeType(38);
            getDictCodeType(50);
            getDictCodeType(70);
            getDictCodeType(105);
        } else {
            getDictCodeType(codeType);
        }
    }

    /**
     * 获取字典数据
     *
     * @param codeType 字典类型
     */
    private void getDictCodeType(final int codeType) {
        MyObserverListener observer = new MyObserverListener<CodeTypeResultBean>() {
            @Override
            public void onSuccess(CodeTypeResultBean data) {
                CustomProgressDialog.dismiss_loading();
                switch (codeType) {
                    case 38:
                        // Each response replaces the list, so a repeated fetch does not
                        // duplicate entries.
                        countryList.clear();
                        countryList.addAll(data.getData());
                        break;
                    case 50:
                        areaCodeList.clear();
                        areaCodeList.addAll(data.getData());
                        // Defaults the area code to the first entry once the list arrives,
                        // replacing the initial value of 1.
                        areaCodeValue = areaCodeList.get(0).getCode();
                        break;
                    case 105:
                        documentTypeList.clear();
                        documentTypeList.addAll(data.getData());
                        break;
                    case 70:
                        modeList.clear();
                        modeList.addAll(data.getData());
                        break;
                }

                // While isShow is set, the response for the requested codeType opens its picker.
                if(isShow && showCodeType == codeType) {
                    isShow = false;
                    if (!data.getData().isEmpty()) {
                        // The list is now filled, so showSelectDialog opens the picker instead of
                        // fetching again.
                        showSelectDialog(codeType);
                    }
                }

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Requests are independent; responses may arrive in any order, and each one touches only
        // its own list.
        ApiMethods.getCodeType(new MyObserver(this, observer), codeType);
    }
}
