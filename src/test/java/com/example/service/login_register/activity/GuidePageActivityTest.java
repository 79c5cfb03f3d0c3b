/*
 * Tests the app's entry point as the manifest declares it, rather than a named activity. A fresh
 * install goes to login. A stored login whose refresh token the backend accepts opens the main
 * screen and replaces both stored tokens. A token the backend does not know clears the stored
 * login, and an unreachable backend also falls back to login. Stored state is written with SPUtils
 * before launch, and nextStarted waits for the entry screen to start its next screen.
 */
package com.example.service.login_register.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.example.service.MainLooper;
import com.example.service.TestBackend;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's launcher on a fresh install, and with a stored login. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    /**
     * A fresh backend for each test, so accounts added in one test do not leak into another.
     */
    @Before
    public void startBackend() {
        TestBackend.start();
    }

    @Test
    public void freshInstallGoesToLogin() {
        Activity guide = launch();
        assertEquals(LoginActivity.class.getName(), nextStarted(guide));
    }

    @Test
    public void storedLoginRefreshesItsTokenAndOpensTheMainScreen() {
        TestBackend.addCustomer("80000041", "pw-41");
        // A one-element array, so the anonymous listener can hand the login result to the test.
        final LoginResultBean[] login = new LoginResultBean[1];
        // Logs in through the app's own API to obtain refresh and access tokens the backend really
        // issued.
        ApiMethods.Login(new MyObserver<>(RuntimeEnvironment.getApplication(), new MyObserverListener<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean data) {
                login[0] = data;
            }

            @Override
            public void onFinished() {
            }
        }), "80000041", "pw-41");
        MainLooper.idleUntil(() -> login[0] != null);
        // Writes the same stored state a logged-in app keeps, before the entry screen reads it.
        SPUtils.putBoolean("isLogin", true);
        SPUtils.putString("refresh_token", login[0].getRefresh_token());

        Activity guide = launch();
        assertEquals(WorkerMainActivity.class.getName(), nextStarted(guide));
        // Both tokens must have been replaced; the stored access token is compared with the
        // "bearer " prefix it is saved with.
        assertNotEquals(login[0].getRefresh_token(), SPUtils.getString("refresh_token", ""));
        assertNotEquals("bearer " + login[0].getAccess_token(), SPUtils.getString("token", ""));
    }

    @Test
    public void storedLoginTheServerNoLongerKnowsGoesToLogin() {
        SPUtils.putBoolean("isLogin", true);
        SPUtils.putString("refresh_token", "unknown");

        Activity guide = launch();
        assertEquals(LoginActivity.class.getName(), nextStarted(guide));
        // The rejected stored login is cleared, not just skipped.
        assertFalse(SPUtils.getBoolean("isLogin", false));
    }

    @Test
    public void storedLoginWithoutANetworkGoesToLogin() {
        SPUtils.putBoolean("isLogin", true);
        SPUtils.putString("refresh_token", "any");
        // The launch and the check both run inside offline, so the token refresh cannot reach the
        // backend.
        TestBackend.offline(() -> assertEquals(LoginActivity.class.getName(), nextStarted(launch())));
    }

    /** Starts what the manifest names as the launcher, as the phone's home screen does. */
    private static Activity launch() {
        // setPackage limits resolution to this app's own launcher activity.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        try {
            // A launcher name that does not load as a class fails the test with AssertionError
            // instead of a checked exception.
            Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // setClassName makes the launch intent name its component explicitly, as the resolved
            // one does.
            return Robolectric.buildActivity(launcher, intent.setClassName(info.activityInfo.packageName, info.activityInfo.name)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static String nextStarted(Activity activity) {
        // peek does not consume the intent, so the following get can still pop it and return its
        // class name.
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
