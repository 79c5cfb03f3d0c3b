/*
 * Tests the forgot-password screen against a fresh TestBackend server. open reaches the screen the
 * way a user does, from LoginActivity with the phone already typed. sendCode taps the code button
 * and reads the SMS code the server recorded for the phone, and submit types a code and a new
 * password and taps the submit row. One test checks that a reset changes which password logs in;
 * the other checks an empty field, a wrong code and a reused code.
 */
package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordActivityTest {

    /** From the login screen's "forgot password", with the phone typed there. */
    @Test
    public void newPasswordWithTheSmsCode() {
        // Each test starts its own backend, so accounts and SMS codes from other tests are not
        // visible here.
        BackendServer server = TestBackend.start();
        ForgetPasswordActivity activity = open("81234567");

        // sendCode runs first as an argument, so the code exists on the server before submit types
        // it.
        submit(activity, sendCode(activity, server), "new-pw");
        MainLooper.idleUntil(activity::isFinishing);

        assertEquals(activity.getString(R.string.modified_success), ShadowToast.getTextOfLatestToast());
        // TestBackend.logIn returns the intent a login produces; with the new password it leads to
        // the main screen.
        assertEquals(WorkerMainActivity.class.getName(), TestBackend.logIn("81234567", "new-pw").getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText("81234567");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        // The old password must now be refused: the error toast appears and no activity is
        // started.
        MainLooper.tap(login, R.id.tv_login);
        MainLooper.idleUntil(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void refusals() {
        BackendServer server = TestBackend.start();
        ForgetPasswordActivity activity = open("81234567");

        // An empty field is named before anything is sent.
        MainLooper.tap(activity, R.id.tv_register);
        // Tapping submit with no code typed stops at the check for an empty code.
        assertEquals(activity.getString(R.string.verification_code_not_empty), ShadowToast.getTextOfLatestToast());

        // A wrong SMS code is refused and the password stays.
        String code = sendCode(activity, server);
        // Picks a code that is certain to differ from the real one: 111111 if the server sent
        // 000000, otherwise 000000.
        submit(activity, code.equals("000000") ? "111111" : "000000", "new-pw");
        MainLooper.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());

        // A code once used does not change the password a second time.
        submit(activity, code, "new-pw");
        // The correct code succeeds and the screen finishes.
        MainLooper.idleUntil(activity::isFinishing);
        submit(activity, code, "other-pw");
        MainLooper.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // The stored password is still the first one, so the second submit with the used code
        // changed nothing.
        assertEquals("new-pw", server.account("81234567").get("password").getAsString());
    }

    private static ForgetPasswordActivity open(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        MainLooper.tap(login, R.id.tv_forget_password);
        // Builds the reset screen from the intent LoginActivity started, so any data LoginActivity
        // put in it reaches this screen.
        return Robolectric.buildActivity(ForgetPasswordActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
    }

    private static String sendCode(ForgetPasswordActivity activity, BackendServer server) {
        MainLooper.tap(activity, R.id.tv_VCode);
        // Waits for the server to record a code for the phone, because the request is
        // asynchronous.
        MainLooper.idleUntil(() -> server.smsCode("81234567") != null);
        return server.smsCode("81234567");
    }

    private static void submit(ForgetPasswordActivity activity, String code, String password) {
        ((EditText) activity.findViewById(R.id.edit_VCode)).setText(code);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        MainLooper.tap(activity, R.id.tv_register);
    }
}
