/*
 * Runs one sign-out flow for a customer and for a commissioner. signOut opens the tab with
 * MineTabTest.openMineTab and confirms through the popup's tv_delivery button. It then checks that
 * login starts, that the main activity finishes, and that isLogin, token and roles read back as
 * false or empty from SPUtils. Finally it builds GuidePageActivity and waits for it to start
 * LoginActivity, so a fresh launch after sign-out also lands on login.
 */
package com.example.service.worker_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.commissioner.fragment.ComMineFragment;
import com.example.service.login_register.activity.GuidePageActivity;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.activity.MineTabTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign out from the Me tab: back to the login screen, nothing stored, and the launcher agrees. */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void aCustomerSignsOut() {
        signOut("81234567", MineFragment.class, "张伟");
    }

    @Test
    public void aCommissionerSignsOut() {
        signOut("82345678", ComMineFragment.class, "李娜");
    }

    private static void signOut(String mobile, Class<? extends Fragment> tab, String name) {
        View mine = MineTabTest.openMineTab(mobile, tab, name);
        Activity main = (Activity) mine.getContext();
        mine.findViewById(R.id.tv_sign_out).performClick();
        // The confirmation is the latest PopupWindow the application's shadow recorded.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_delivery).performClick();

        // These checks run without idling the looper, so the test expects them to follow from the
        // click itself.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getBoolean("isLogin", false));
        assertEquals("", SPUtils.getString("token", ""));
        assertEquals("", SPUtils.getString("roles", ""));

        Activity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        // The guide screen starts its next screen later, so the test waits with peek, which leaves
        // the Intent for the following assertion.
        MainLooper.idleUntil(() -> shadowOf(guide).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }
}
