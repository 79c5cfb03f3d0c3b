package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** As LoginActivity's "forgot password" opens it, with the phone typed there. */
    @Test
    public void newPasswordWithTheSmsCode() {
        BackendServer server = TestBackend.start();
        TestBackend.addCustomer("80000021", "old-pw");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForgetPasswordActivity.class).putExtra("phone", "80000021");
        ForgetPasswordActivity activity = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();

        MainLooper.tap(activity, R.id.tv_VCode);
        MainLooper.idleUntil(() -> server.smsCode("80000021") != null);
        ((EditText) activity.findViewById(R.id.edit_VCode)).setText(server.smsCode("80000021"));
        ((EditText) activity.findViewById(R.id.edit_password)).setText("new-pw");
        MainLooper.tap(activity, R.id.tv_register);
        MainLooper.idleUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.modified_success), ShadowToast.getTextOfLatestToast());
        assertEquals("new-pw", server.account("80000021").get("password").getAsString());
    }
}
