package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.ActivityTools;

/**
 * Static page. Back closes it, and the contact entry opens ContactServiceActivity.
 */
public class AgentApplicationActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_application);
        // The view is looked up directly, so its id must be in activity_agent_application, or a
        // NullPointerException is thrown.
        findViewById(R.id.title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.tv_contact_service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityTools.startActivity(AgentApplicationActivity.this, ContactServiceActivity.class, false);
            }
        });
    }
}
