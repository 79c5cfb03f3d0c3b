package com.example.service.worker_home.activity;

import android.os.Bundle;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PublicTitle;

/**
 * 投递成功: shown once a resume has been delivered; back closes it.
 */
public class SuccessfulDeliveryActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_successful_delivery);
        new PublicTitle(this, false).setTitleText(getString(R.string.delivery_success));
    }
}
