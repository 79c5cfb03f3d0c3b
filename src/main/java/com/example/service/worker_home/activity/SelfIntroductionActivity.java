/*
 * Shows the introduction text in one field and, on the title's save action, either hands it
 * straight back or first stores it on the server. loadData reads type, info and customerId from
 * the intent, and onCreate fills the field and wires up the save action. returnInfo is the only
 * exit that sets the result. It is reached directly for a delivered resume, or after a successful
 * updateCustomerInfo.
 */
package com.example.service.worker_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.ResumeEntity;

/**
 * 自我介绍: edits the personal introduction handed in as "info" and returns RESULT_OK with the
 * new text as "info". It saves the text to the profile of the customer ("customerId", else the
 * logged-in one) first (updateCustomerInfo), except with "type" "deliveryResume", where the text
 * only goes back to the resume being delivered.
 */
public class SelfIntroductionActivity extends BaseActivity {

    private EditText etIntroduction;
    private String type = "";
    private String info = "";
    private int customerId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_introduction);
        new PublicTitle(this, true, getString(R.string.save)).setTitleText(getString(R.string.shared_self_introduction));
        etIntroduction = findViewById(R.id.et_introduction);
        // info is whatever loadData read; the cursor is then placed after the last character.
        etIntroduction.setText(info);
        etIntroduction.setSelection(etIntroduction.getText().length());
        findViewById(R.id.title_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("deliveryResume".equals(type)) {
                    returnInfo();
                } else {
                    updateIntroduction();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        type = getIntent().getStringExtra("type");
        info = getIntent().getStringExtra("info");
        // Without a "customerId" extra the stored logged-in id is used, and -1 if none is stored.
        customerId = getIntent().getIntExtra("customerId", SPUtils.getInt("customerId", -1));
    }

    private void returnInfo() {
        // The returned text is trimmed, the same as the text that is saved.
        setResult(RESULT_OK, new Intent().putExtra("info", etIntroduction.getText().toString().trim()));
        finish();
    }

    /**
     * 保存自我介绍
     */
    private void updateIntroduction() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Only the success code 2000000 closes the screen with the result. Any other code
                // keeps the user here with the server message, so the typed text is not lost.
                if (2000000 == bean.getCode()) {
                    returnInfo();
                } else {
                    ToastUtil.getInstance().show(bean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Only the introduction and the customer id are set on the request, so the other resume
        // fields keep their defaults.
        ResumeEntity bean = new ResumeEntity();
        bean.setPersonalIntroduction(etIntroduction.getText().toString().trim());
        bean.setCustomerId(customerId);
        ApiMethods.updateCustomerInfo(new MyObserver<CommonResultBean>(this, listener), bean);
    }
}
