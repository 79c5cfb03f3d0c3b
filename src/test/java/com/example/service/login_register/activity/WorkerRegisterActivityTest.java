/*
 * Tests WorkerRegisterActivity against a fresh backend and screen set up before each test.
 * pickNationality waits for the wheel's choices, then turns it and confirms. fillAndRegister types
 * the phone, requests a code, reads the code the server recorded, types the password and submits.
 * A new phone leads to RegisterSuccessActivity with the login stored; an already registered phone
 * is refused and nothing is stored.
 */
package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Registration as LoginActivity's "create account" opens it: pick, type, get the SMS code, register. */
@RunWith(RobolectricTestRunner.class)
public class WorkerRegisterActivityTest {

    /**
     * Both fields are recreated in setUp, so each test starts with an empty server and a new
     * screen.
     */
    private BackendServer server;
    private WorkerRegisterActivity activity;

    @Before
    public void setUp() {
        server = TestBackend.start();
        activity = Robolectric.buildActivity(WorkerRegisterActivity.class).setup().get();
    }

    @Test
    public void registersAndLogsIn() {
        // Wheel index 2 ends up as countryValue 3 on both the server and in SPUtils, and as the
        // nationality text shown.
        pickNationality(2);
        String phone = "90000001";
        fillAndRegister(phone, "secret-1");
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(RegisterSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The register screen finishes itself once it opens RegisterSuccessActivity.
        assertTrue(activity.isFinishing());
        assertEquals("马来西亚", ((TextView) activity.findViewById(R.id.tv_nationality)).getText().toString());
        JsonObject stored = server.account(phone);
        assertEquals("secret-1", stored.get("password").getAsString());
        assertEquals(3, stored.get("countryValue").getAsInt());
        assertTrue(SPUtils.getBoolean("isLogin", false));
        // Registration also logs in: the access token is stored with its "bearer " prefix.
        assertTrue(SPUtils.getString("token", "").startsWith("bearer "));
        assertEquals("customer", SPUtils.getString("roles", ""));
        assertEquals(3, SPUtils.getInt("countryValue", -1));
        assertEquals(stored.get("customerId").getAsInt(), SPUtils.getInt("customerId", -1));
        assertEquals(phone, SPUtils.getString("login_phone", ""));
    }

    @Test
    public void registeredPhoneIsRefused() {
        // The phone already belongs to an account, so registering it again must fail.
        TestBackend.addCustomer("90000002", "pw");
        pickNationality(0);
        fillAndRegister("90000002", "other-pw");
        String refused = activity.getString(R.string.phone_registered);
        MainLooper.idleUntil(() -> refused.equals(ShadowToast.getTextOfLatestToast()));

        // Refused: no next screen is started and no login is stored.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(SPUtils.getBoolean("isLogin", false));
    }

    /** Opens the nationality picker once the code tables have come, turns the wheel, confirms. */
    private void pickNationality(int index) {
        // Until the code tables arrive the wheel is empty; each try cancels it, so the next poll
        // can open it again.
        MainLooper.idleUntil(() -> {
            activity.findViewById(R.id.ll_nationality).performClick();
            if (((WheelView) activity.findViewById(R.id.options1)).getItemsCount() > 0) {
                return true;
            }
            activity.findViewById(R.id.tv_cancel).performClick();
            return false;
        });
        ((WheelView) activity.findViewById(R.id.options1)).setCurrentItem(index);
        MainLooper.tap(activity, R.id.tv_finish);
    }

    private void fillAndRegister(String phone, String password) {
        ((EditText) activity.findViewById(R.id.edit_phone)).setText(phone);
        // The phone is typed first because the server records the code under the phone the request
        // names.
        MainLooper.tap(activity, R.id.tv_VCode);
        MainLooper.idleUntil(() -> server.smsCode(phone) != null);
        ((EditText) activity.findViewById(R.id.edit_VCode)).setText(server.smsCode(phone));
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        MainLooper.tap(activity, R.id.tv_register);
    }
}
