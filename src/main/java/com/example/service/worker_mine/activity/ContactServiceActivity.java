/*
 * Shows a contact-customer-service screen whose title comes from the launching intent's data URI.
 * onCreate takes the token type of the first customer-service entry from
 * MyApplication.chatTokenResult and sends it to serviceMobileIM, which stores the returned support
 * phone number in mobile. The phone icon dials that number, the feedback icon opens
 * FeedbackActivity, and the back icon closes the screen. Until the request has succeeded, the
 * phone icon only shows a toast.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.base.MyApplication;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.message.entity.ServiceMobileResult;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.CallUtil;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_mine.adapter.ContactServiceAdapter;
import com.example.service.worker_mine.entity.AdvisersResultBean;

import java.util.ArrayList;
import java.util.List;

public class ContactServiceActivity extends BaseActivity {

    private String TAG = "ContactServiceActivity";
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private String targetId;
    private String tokenIM;
    private ContactServiceAdapter contactServiceAdapter;
    private List<AdvisersResultBean.DataBean> adviserList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private String mobile;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_service);

        ButterKnife.bind(this);
        // The intent must carry a data URI, or getData() is null and this line throws; a missing
        // query parameter simply yields null.
        targetId = getIntent().getData().getQueryParameter("targetId");
        tvTitle.setText(getIntent().getData().getQueryParameter("title"));
        // Depends on MyApplication.chatTokenResult already holding data for the first
        // customer-service entry when this screen opens.
        tokenIM = MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType();
        serviceMobileIM();
    }

    @OnClick({R.id.iv_tel, R.id.iv_feedback, R.id.iv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tel:
                callPhone();
                break;
            case R.id.iv_feedback:
                ActivityTools.startActivity(this, FeedbackActivity.class, false);
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    //获取客服电话
    private void serviceMobileIM() {
        MyObserverListener<ServiceMobileResult> listener = new MyObserverListener<ServiceMobileResult>() {
            @Override
            public void onSuccess(ServiceMobileResult serviceMobileResult) {
                CustomProgressDialog.dismiss_loading();
                // mobile is set only on result code 2000000, so after any other result it stays
                // null and callPhone falls back to the toast.
                if (2000000 == serviceMobileResult.getCode()) {
                    mobile = serviceMobileResult.getData();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.serviceMobileIM(new MyObserver<ServiceMobileResult>(this, listener), tokenIM);
    }

    /**
     * TextUtils.isEmpty covers both null and "", so this shows the toast both before the number
     * arrives and when the number is blank.
     */
    private void callPhone() {
        if (TextUtils.isEmpty(mobile))
            ToastUtil.getInstance().show(getString(R.string.im_mibile_null));
        else
            CallUtil.call(this, mobile);
    }
}
