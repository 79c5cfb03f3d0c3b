/*
 * Checks the employer's settings screen opened from the Mine tab. Its rows start the
 * change-password and contact-service screens, and the feedback screen refuses empty content. The
 * language radios store the chosen language and restart settings in a cleared task. Signing out,
 * once confirmed in a popup, starts the login screen and clears the stored token. The started
 * helper taps a row and takes the next started intent off the queue, so each call sees only what
 * its own tap started.
 */
package com.example.service.employer_mine.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.utils.LocalManageUtil;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.activity.ChangePasswordActivity;
import com.example.service.worker_mine.activity.ContactServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The employer's settings: the rows that open other screens, the language, signing out. */
@RunWith(RobolectricTestRunner.class)
public class EmployerSettingActivityTest {

    @Test
    public void rowsOpenTheirScreensAndTheLanguageRadiosSwitchIt() {
        EmployerSettingActivity settings = open(mineTab(EMPLOYER).findViewById(R.id.ll_setting), EmployerSettingActivity.class);
        // The change-password row starts its screen by an explicit component.
        assertEquals(ChangePasswordActivity.class.getName(), started(settings, R.id.ll_change_password).getComponent().getClassName());
        // The service chat needs the IM token, a request of the main screen's own beside the Mine tab's.
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null);
        // This intent is checked with resolveActivity, which gives the activity the package
        // manager resolves it to, rather than with its component.
        assertEquals(ContactServiceActivity.class.getName(),
                settings.getPackageManager().resolveActivity(started(settings, R.id.ll_contact_service), 0).activityInfo.name);
        EmployerStayMessageActivity message = open(settings.findViewById(R.id.ll_suggestions), EmployerStayMessageActivity.class);
        // Sending with nothing typed shows the content-not-empty toast and sends nothing.
        MainLooper.tap(message, R.id.tv_stay);
        assertEquals(message.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast());

        // English is the checked language at the start.
        assertTrue(((RadioButton) settings.findViewById(R.id.rb_english)).isChecked());
        // Choosing Chinese stores the language at once and starts a restart intent, which
        // started() returns.
        Intent restarted = started(settings, R.id.rb_chinese);
        assertEquals("zh", LocalManageUtil.getSelectLanguage(settings));
        // Exactly these two flags are expected, so the restart replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restarted.getFlags());
        // A screen built from the restart intent loads Chinese resources, so its title and checked
        // radio reflect the new language.
        EmployerSettingActivity chinese = Robolectric.buildActivity(EmployerSettingActivity.class, restarted).setup().get();
        assertEquals("设置", ((TextView) chinese.findViewById(R.id.title_text)).getText().toString());
        assertTrue(((RadioButton) chinese.findViewById(R.id.rb_chinese)).isChecked());
    }

    @Test
    public void signingOutForgetsTheLoginAndOpensTheLoginScreen() {
        EmployerSettingActivity settings = open(mineTab(EMPLOYER).findViewById(R.id.ll_setting), EmployerSettingActivity.class);
        // Signing out asks first, in a popup window whose tv_delivery view confirms.
        MainLooper.tap(settings, R.id.tv_sign_out);
        View dialog = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        dialog.findViewById(R.id.tv_delivery).performClick();
        // The login screen is started after confirmation, so its intent is awaited before it is
        // taken off the queue.
        MainLooper.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // With the token cleared, reading it gives the "" default.
        assertEquals("", SPUtils.getString("token", ""));
    }

    /**
     * Returns null if the tap started nothing, and callers that read its component then throw.
     */
    private static Intent started(EmployerSettingActivity settings, int rowId) {
        MainLooper.tap(settings, rowId);
        return shadowOf(settings).getNextStartedActivity();
    }
}
