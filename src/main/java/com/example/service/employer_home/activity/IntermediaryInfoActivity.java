/*
 * Collects an intermediary's name, company name and phone and submits them in one request, with
 * analytics hooks on create, resume and pause. All three clickable ids lead to the same submit.
 * That submit shows a loading dialog, builds the request from the text fields as typed, and logs
 * the JSON result.
 */
package com.example.service.employer_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_home.entity.InterMediaryInfoRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class IntermediaryInfoActivity extends BaseActivity {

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
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.img_company_name_delete)
    ImageView imgCompanyNameDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_name_delete)
    ImageView imgNameDelete;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.img_company_phone_delete)
    ImageView imgCompanyPhoneDelete;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intermediary_info);
        ButterKnife.bind(this);
        // Records the screen-entry event with the analytics library before the title bar is set
        // up.
        MobclickAgent.onEvent(this, "info_inter");
        PublicTitle publicTitle = new PublicTitle(this, true, getString(R.string.ok));
        publicTitle.setTitleText(getString(R.string.perfect_information));
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);

    }

    /**
     * title_back has no statements of its own and falls through to title_more, so the back button,
     * the title button and the save button all submit.
     */
    @OnClick({R.id.title_back, R.id.title_more, R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //保存中介信息
            case R.id.title_back:
            case R.id.title_more:
                perfectIntermediaryInfo();
                break;
            case R.id.tv_preserve:
                perfectIntermediaryInfo();
                break;
        }
    }

    /**
     * 完善中介信息
     */
    private void perfectIntermediaryInfo() {
        // The dialog is dismissed in both onSuccess and onFinished, so it closes whichever
        // callback runs.
        MyObserverListener o = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(commonResultBean);
                mLog(json);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        InterMediaryInfoRequestBean interMediaryInfoRequestBean = new InterMediaryInfoRequestBean();
        // The contact field maps to name and the company-name field to interName. Empty text is
        // sent as an empty string rather than left out.
        interMediaryInfoRequestBean.setName(etName.getText().toString());
        interMediaryInfoRequestBean.setInterName(etCompanyName.getText().toString());
        interMediaryInfoRequestBean.setTel(etCompanyPhone.getText().toString());
        ApiMethods.perfectIntermediaryInfo(new MyObserver<>(this, o), interMediaryInfoRequestBean);
    }
}
