/*
 * Calls ApiMethods.Login directly against the test backend, with a MyObserver wrapping a listener
 * that records either the parsed login result or the finished callback. Each test seeds the same
 * customer account first, then waits on the main looper until one of the two fields changes.
 */
package com.example.service.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.example.service.MainLooper;
import com.example.service.TestBackend;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Set only on success; it stays null when the server rejects the login.
     */
    private LoginResultBean result;
    /**
     * The success test expects this still false when the result arrives, since the wait stops at
     * the first change.
     */
    private boolean finished;

    private final MyObserverListener<LoginResultBean> listener = new MyObserverListener<LoginResultBean>() {
        @Override
        public void onSuccess(LoginResultBean data) {
            result = data;
        }

        @Override
        public void onFinished() {
            finished = true;
        }
    };

    @Before
    public void addAccount() {
        TestBackend.addCustomer("80000001", "right-pw");
    }

    @Test
    public void registeredAccountGetsTokens() {
        ApiMethods.Login(new MyObserver<>(RuntimeEnvironment.getApplication(), listener), "80000001", "right-pw");
        MainLooper.idleUntil(() -> result != null || finished);

        assertFalse(finished);
        assertEquals("bearer", result.getToken_type());
        // Both tokens must be present, not merely non-null.
        assertFalse(result.getAccess_token().isEmpty());
        assertFalse(result.getRefresh_token().isEmpty());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        ApiMethods.Login(new MyObserver<>(RuntimeEnvironment.getApplication(), listener), "80000001", "wrong-pw");
        MainLooper.idleUntil(() -> result != null || finished);

        assertNull(result);
        // MyObserver shows the server's error message as a toast rather than passing it to the
        // listener.
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
