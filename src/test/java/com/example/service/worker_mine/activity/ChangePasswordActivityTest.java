/*
 * Robolectric tests of the change-password screen as a customer, a commissioner and an employer
 * reach it, plus its refusals. open logs in through MineTabTest.openMineTab and follows the
 * change-password row to a built ChangePasswordActivity; the employer reaches it through the
 * settings screen. sendCode taps the code button and waits until the backend holds an SMS code for
 * that mobile, and submit fills in the code and password and taps OK. A change counts as made when
 * the screen finishes and a login with the new password reaches the main screen.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.commissioner.fragment.ComMineFragment;
import com.example.service.employer_mine.activity.EmployerSettingActivity;
import com.example.service.employer_mine.fragment.EmployerMineFragment;
import com.example.service.worker_home.activity.MineTabTest;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_mine.fragment.MineFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** The change-password screen from each Me tab that opens it; the new password then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @Test
    public void aCustomerChangesItFromTheMeTab() {
        changeAndLogIn("81234567", MineFragment.class, "张伟");
    }

    @Test
    public void aCommissionerChangesItFromTheMeTab() {
        changeAndLogIn("82345678", ComMineFragment.class, "李娜");
    }

    @Test
    public void anEmployerChangesItFromTheSettings() {
        changeAndLogIn("84567890", EmployerMineFragment.class, "陈建国");
    }

    @Test
    public void refusals() {
        BackendServer server = TestBackend.start();
        Activity screen = open("81234567", MineFragment.class, "张伟");

        // An empty field is named before anything is sent.
        MainLooper.tap(screen, R.id.tv_ok);
        // With every field empty, the toast names the SMS code field first.
        assertEquals(screen.getString(R.string.sms_code), ShadowToast.getTextOfLatestToast());

        // A wrong SMS code is refused and the screen stays.
        String code = sendCode(screen, server, "81234567");
        // Whichever of the two fixed codes differs from the real one is used, so the submitted
        // code is wrong even if the server issued 000000.
        submit(screen, code.equals("000000") ? "111111" : "000000", "pw-new");
        MainLooper.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());

        // A code once used does not change the password a second time.
        submit(screen, code, "pw-new");
        // Success finishes the screen. The next submit is made on that same finishing screen, and
        // the server refuses the code it has already used.
        MainLooper.idleUntil(screen::isFinishing);
        submit(screen, code, "pw-other");
        MainLooper.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        // The password is still pw-new, so the refused second change stored nothing.
        assertEquals("pw-new", server.account("81234567").get("password").getAsString());
    }

    private static void changeAndLogIn(String mobile, Class<? extends Fragment> tab, String name) {
        BackendServer server = TestBackend.start();
        Activity screen = open(mobile, tab, name);
        // The phone field arrives already filled with the logged-in mobile, so only the code and
        // password are typed.
        assertEquals(mobile, ((EditText) screen.findViewById(R.id.edit_phone)).getText().toString());
        submit(screen, sendCode(screen, server, mobile), "pw-new");
        MainLooper.idleUntil(screen::isFinishing);

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // A login with the new password must return the main screen's intent, which shows the
        // server stored the new password and not only the toast.
        assertEquals(WorkerMainActivity.class.getName(), TestBackend.logIn(mobile, "pw-new").getComponent().getClassName());
    }

    /** Logs in, opens the Me tab, taps its change-password row (the employer's is in its settings). */
    private static Activity open(String mobile, Class<? extends Fragment> tab, String name) {
        View mine = MineTabTest.openMineTab(mobile, tab, name);
        Activity main = (Activity) mine.getContext();
        // Only the employer's tab has no change-password row of its own, so its settings screen is
        // built from the intent the settings row started, and the row is tapped there.
        if (tab == EmployerMineFragment.class) {
            mine.findViewById(R.id.ll_setting).performClick();
            main = Robolectric.buildActivity(EmployerSettingActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            MainLooper.tap(main, R.id.ll_change_password);
        } else {
            mine.findViewById(R.id.ll_change_password).performClick();
        }
        Intent next = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
    }

    private static String sendCode(Activity screen, BackendServer server, String mobile) {
        MainLooper.tap(screen, R.id.tv_VCode);
        // Reading the code from the server's record gives the test the code the app asked it to
        // send, with no real SMS.
        MainLooper.idleUntil(() -> server.smsCode(mobile) != null);
        return server.smsCode(mobile);
    }

    private static void submit(Activity screen, String code, String password) {
        ((EditText) screen.findViewById(R.id.edit_VCode)).setText(code);
        ((EditText) screen.findViewById(R.id.edit_password)).setText(password);
        MainLooper.tap(screen, R.id.tv_ok);
    }
}
