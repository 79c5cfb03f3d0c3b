/*
 * Checks the worker settings screen. Each row is tapped and the started Intent is resolved through
 * the package manager to the activity it reaches. The suggestion screen is built from the very
 * Intent the settings screen started, and its text is read back from the backend account's
 * stayMessages. Sign-out goes through a popup to the login screen. The empty-message case checks
 * that nothing sent contains the message path.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.base.MyApplication;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings: the service and password rows, a message to the service, logging out. */
@RunWith(RobolectricTestRunner.class)
public class WorkerMySettingActivityTest {

    @Test
    public void opensServiceAndPasswordLeavesAMessageAndLogsOut() {
        Activity settings = OlderWorker.open(R.id.ll_setting, WorkerMySettingActivity.class);
        // The service chat needs the IM token, a request of the main screen's own beside the Mine tab's.
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null);
        assertOpens(settings, R.id.ll_contact_service, ContactServiceActivity.class);
        assertOpens(settings, R.id.ll_change_password, ChangePasswordActivity.class);

        // assertOpens returns the started Intent, so the message screen is built with exactly the
        // extras the settings screen gave it.
        Activity message = Robolectric.buildActivity(WorkerStayMessageActivity.class,
                assertOpens(settings, R.id.ll_suggestions, WorkerStayMessageActivity.class)).setup().get();
        ((EditText) message.findViewById(R.id.et_message)).setText("希望多些夜班岗位");
        MainLooper.tap(message, R.id.tv_stay);
        // The finish is polled rather than asserted at once, since it comes only after the looper
        // has run; the English toast text is checked afterwards.
        MainLooper.idleUntil(message::isFinishing);
        assertEquals("Message sent", ShadowToast.getTextOfLatestToast());
        // TestBackend.start() hands back the running backend; the first stayMessages entry's word
        // must be the text typed above.
        assertEquals("希望多些夜班岗位", TestBackend.start().account(OlderWorker.MOBILE)
                .getAsJsonArray("stayMessages").get(0).getAsJsonObject().get("word").getAsString());

        MainLooper.tap(settings, R.id.tv_sign_out);
        // Sign-out asks for confirmation in a PopupWindow, and its tv_delivery view is the button
        // that confirms.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delivery).performClick();
        // Waits with peek so the Intent stays queued; rowId 0 then makes assertOpens check it
        // without tapping again.
        MainLooper.idleUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertOpens(settings, 0, LoginActivity.class);
        // Read with a default of false, the flag must come back false after sign-out.
        assertFalse(SPUtils.getBoolean("isLogin", false));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        TestBackend.start();
        // Built with no Intent extras and no prior screen, only the backend running.
        Activity message = Robolectric.buildActivity(WorkerStayMessageActivity.class).setup().get();
        MainLooper.tap(message, R.id.tv_stay);
        MainLooper.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // An empty message is refused: the content_not_empty toast shows, the screen stays open
        // and no request to the message path is sent.
        assertEquals(message.getString(R.string.content_not_empty), ShadowToast.getTextOfLatestToast());
        assertFalse(message.isFinishing());
        assertFalse(OlderWorker.sent().contains("/industry/message"));
    }

    /** Taps the row (none when 0) and returns the intent of the screen it opened. */
    private static Intent assertOpens(Activity screen, int rowId, Class<? extends Activity> opened) {
        // 0 means no row to tap, because the caller has already caused the start.
        if (rowId != 0) {
            MainLooper.tap(screen, rowId);
        }
        // getNextStartedActivity takes the Intent off the queue, so each call checks a new start.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        // The service chat opens through the IM's conversation Uri.
        assertEquals(opened.getName(), screen.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        return intent;
    }
}
