/*
 * Tests LoginActivity against a TestBackend server. It checks the job count shown on the screen,
 * then a login, what the login stores through SPUtils, and the IM token the main screen fetches
 * afterwards. It also checks that switching to Chinese restarts the screen with Chinese texts and
 * keeps the language after a restart through GuidePageActivity. Finally it checks that the
 * agreement opens both from the privacy popup and from the link.
 */
package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.contrarywind.view.WheelView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void showsTheJobCountLogsInAndGetsTheImToken() {
        BackendServer server = TestBackend.start();
        // Adds an account, so this phone and password log in successfully.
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
        // After login the app stores the login flag, the role, the customer id the server assigned
        // and the phone.
        assertTrue(SPUtils.getBoolean("isLogin", false));
        assertEquals("customer", SPUtils.getString("roles", ""));
        assertEquals(server.account("80000031").get("customerId").getAsInt(), SPUtils.getInt("customerId", -1));
        assertEquals("80000031", SPUtils.getString("login_phone", ""));

        // The main screen of a logged-in user fetches the IM token.
        Robolectric.buildActivity(WorkerMainActivity.class, next).setup();
        // Passes once the server has issued an IM token and the app's static chat-token result
        // holds that same token.
        MainLooper.idleUntil(() -> server.account("80000031").has("imToken") && MyApplication.chatTokenResult != null
                && server.account("80000031").get("imToken").getAsString().equals(MyApplication.chatTokenResult.getData().getToken()));
    }

    @Test
    public void switchingToChineseChangesTheTextsAndKeepsThemAfterARestart() {
        TestBackend.start();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With nothing stored, the screen starts in English.
        assertEquals("Log in", text(activity, R.id.tv_login));

        MainLooper.tap(activity, R.id.tv_change_language);
        ((WheelView) activity.findViewById(R.id.options1)).setCurrentItem(0);
        MainLooper.tap(activity, R.id.tv_finish);
        Activity again = Robolectric.buildActivity(LoginActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("登录", text(again, R.id.tv_login));
        // Once in Chinese, the language button offers English.
        assertEquals("English", text(again, R.id.tv_change_language));

        // Started again from the launcher, with nothing stored but the language.
        Activity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        MainLooper.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        Activity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        assertEquals("登录", text(login, R.id.tv_login));
    }

    @Test
    public void theAgreementOpensFromThePrivacyPromptAndFromTheLink() {
        TestBackend.start();
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity activity = controller.get();
        // After focus is given, the privacy prompt is taken as the latest popup window the app has
        // shown.
        controller.windowFocusChanged(true);
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        privacy.getContentView().findViewById(R.id.tv_content).performClick();
        assertAgreement(shadowOf(activity).getNextStartedActivity());

        MainLooper.tap(activity, R.id.tv_agreement);
        assertAgreement(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Builds the agreement screen from the intent and checks its title and the page its WebView
     * last loaded.
     */
    private static void assertAgreement(Intent intent) {
        Activity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();
        assertEquals(agreement.getString(R.string.agreement_and_policy), text(agreement, R.id.title_text));
        assertEquals("http://files.service-docs.example/files/privacy_protocol.html",
                shadowOf((WebView) agreement.findViewById(R.id.mWebview)).getLastLoadedUrl());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
