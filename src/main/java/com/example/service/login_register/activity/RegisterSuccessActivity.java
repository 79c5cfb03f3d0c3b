/*
 * Screen shown after registration: one button opens the job intention form marked as coming from
 * registration, another goes straight to the main screen, and resume and pause are reported to
 * MobclickAgent for analytics.
 */
package com.example.service.login_register.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.ActivityTools;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 注册成功
 */

public class RegisterSuccessActivity extends BaseActivity {

    @BindView(R.id.tv_perfect)
    TextView tvPerfect;
    @BindView(R.id.tv_skip)
    TextView tvSkip;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_success);
        ButterKnife.bind(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics agent sees when this screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.tv_perfect, R.id.tv_skip})
    public void onClick(View view) {
        // Any other id falls through unhandled since there is no default case.
        switch (view.getId()) {
            case R.id.tv_perfect:
                Bundle bundle = new Bundle();
                // The "from" extra set to "register" tells JobIntentionActivity where it was
                // opened from.
                bundle.putString("from", "register");
                ActivityTools.startActivity(RegisterSuccessActivity.this, JobIntentionActivity.class, bundle, true);
                break;
            case R.id.tv_skip:
                // Skipping opens the main screen without the job intention step.
                ActivityTools.startActivity(RegisterSuccessActivity.this, WorkerMainActivity.class, true);
                break;
        }
    }

}
