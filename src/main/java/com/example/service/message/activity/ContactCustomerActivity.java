/*
 * Shows the contact-customer layout: onCreate runs the base activity's setup first and then
 * inflates the screen, with no data loading or listeners.
 */
package com.example.service.message.activity;

import android.os.Bundle;

import com.example.service.R;
import com.example.service.base.BaseActivity;

public class ContactCustomerActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_customer);
    }
}
