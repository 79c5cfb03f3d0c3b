/*
 * Mostly static screen with two actions: the back control finishes the activity, and the contact
 * entry opens a RongIM private chat.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.base.MyApplication;

import io.rong.imkit.RongIM;

/**
 * Static page. Back closes it, and the contact entry opens the IM chat with the first customer
 * service, which ContactServiceActivity hosts.
 */
public class AgentApplicationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_application);
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first customer service's token type is passed as the chat target id and the
                // string resource as the chat title; chatTokenResult must already hold its data
                // when this is tapped.
                RongIM.getInstance().startPrivateChat(AgentApplicationActivity.this,
                        MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType(), getString(R.string.mine_contact_service));
            }
        });
    }
}
