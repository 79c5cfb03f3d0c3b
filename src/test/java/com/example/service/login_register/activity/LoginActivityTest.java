package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.base.MyApplication;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void showsTheJobCountLogsInAndGetsTheImToken() {
        BackendServer server = TestBackend.start();
        TestBackend.addCustomer("80000031", "pw-31");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView jobCount = activity.findViewById(R.id.tv_job_num);
        // The jobs of backend/data.json.
        MainLooper.idleUntil(() -> "12".equals(jobCount.getText().toString()));

        ((EditText) activity.findViewById(R.id.et_username)).setText("80000031");
        ((EditText) activity.findViewById(R.id.et_password)).setText("pw-31");
        MainLooper.tap(activity, R.id.tv_login);
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WorkerMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SPUtils.getBoolean("isLogin", false));
        assertEquals("customer", SPUtils.getString("roles", ""));
        assertEquals(server.account("80000031").get("customerId").getAsInt(), SPUtils.getInt("customerId", -1));
        assertEquals("80000031", SPUtils.getString("login_phone", ""));

        // The main screen of a logged-in user fetches the IM token.
        Robolectric.buildActivity(WorkerMainActivity.class, next).setup();
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null);
        assertEquals(server.account("80000031").get("imToken").getAsString(), MyApplication.chatTokenResult.getData().getToken());
    }
}
