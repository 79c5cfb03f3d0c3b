/*
 * Drives the app end to end under Robolectric. It starts the local BackendServer through
 * TestBackend and resolves the launcher activity from the package manager. It then follows each
 * intent a screen starts: controller builds and sets up that screen, and next idles the main
 * looper until the current activity has queued a start. print dumps the visible texts of a window
 * or popup. The steps must keep their order, because each screen is reached only through the
 * intent the previous one started, and the SMS code exists on the server only after the code
 * request.
 */
package com.example.service;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import backend.BackendServer;

/**
 * The app's start here (not one of the tests): the backend stand-in on this machine, then the app
 * under Robolectric from the manifest's launcher, on a fresh install. It goes from the guide page
 * to the login screen, registers an account (which logs it in) and opens the main screen, printing
 * what each screen shows. Run it with {@code mvn -B -q test -Dtest=Start}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /**
     * The mobile used to register; the same value is typed into the form and used to look up the
     * SMS code the server stored for it.
     */
    private static final String PHONE = "81110000";

    @Test
    public void run() {
        // Must come first: TestBackend.start sets the base-URL properties that BaseURLs reads
        // once, so a request sent earlier would go to another address.
        BackendServer server = TestBackend.start();
        System.out.println("backend stand-in at " + server.baseUrl());

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity finds the activity the manifest declares for MAIN with LAUNCHER; the
        // next line makes the intent explicit so controller can load that class by name.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity guide = open(launcher);
        Intent toLogin = next(guide);
        System.out.println("[" + guide.getClass().getSimpleName() + "] opens " + toLogin.getComponent().getShortClassName());

        ActivityController<? extends Activity> loginScreen = controller(toLogin);
        Activity login = loginScreen.get();
        TextView jobCount = login.findViewById(R.id.tv_job_num);
        // Waits until the job count text is filled, which means the login screen's first answer
        // has been handled, before the window gets focus.
        MainLooper.idleUntil(() -> jobCount.getText().length() > 0);
        loginScreen.windowFocusChanged(true);
        // The privacy popup is taken as the latest popup the application has shown, right after
        // focus, so it has to be read before any other popup opens.
        PopupWindow privacy = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        print(login, privacy.getContentView());
        System.out.println("  tap: agree");
        privacy.getContentView().findViewById(R.id.confirm).performClick();
        print(login, login.getWindow().getDecorView());

        System.out.println("  tap: create account");
        MainLooper.tap(login, R.id.tv_create_account);
        Activity register = open(next(login));
        // Until the nationality codes have arrived, the picker opens with an empty wheel. Each try
        // then cancels it and returns false, so the tap is repeated on every idle step until the
        // wheel has items.
        MainLooper.idleUntil(() -> {
            register.findViewById(R.id.ll_nationality).performClick();
            if (((WheelView) register.findViewById(R.id.options1)).getItemsCount() > 0) {
                return true;
            }
            register.findViewById(R.id.tv_cancel).performClick();
            return false;
        });
        System.out.println("  nationality picker, taking the first entry");
        // Finishing with the wheel untouched keeps its first entry.
        MainLooper.tap(register, R.id.tv_finish);
        ((EditText) register.findViewById(R.id.edit_phone)).setText(PHONE);
        System.out.println("  type phone " + PHONE + ", tap: get code");
        MainLooper.tap(register, R.id.tv_VCode);
        // The server records a code only once the request reaches it; waiting here keeps the next
        // step from typing null.
        MainLooper.idleUntil(() -> server.smsCode(PHONE) != null);
        ((EditText) register.findViewById(R.id.edit_VCode)).setText(server.smsCode(PHONE));
        ((EditText) register.findViewById(R.id.edit_password)).setText("secret-1");
        print(register, register.getWindow().getDecorView());
        System.out.println("  type the SMS code and a password, tap: register");
        MainLooper.tap(register, R.id.tv_register);

        Activity success = open(next(register));
        print(success, success.getWindow().getDecorView());
        System.out.println("  tap: skip");
        MainLooper.tap(success, R.id.tv_skip);

        Activity main = open(next(success));
        RecyclerView jobs = main.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> jobs.getAdapter() != null && jobs.getAdapter().getItemCount() > 0);
        print(main, main.getWindow().getDecorView());
    }

    /**
     * Loads the class named by the intent's component, builds it with that intent and runs setup
     * (create, start, resume, visible). A missing class becomes an AssertionError that fails the
     * run.
     */
    private static ActivityController<? extends Activity> controller(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static Activity open(Intent intent) {
        return controller(intent).get();
    }

    /**
     * Peeks so that nothing is consumed while waiting, then takes the intent with
     * getNextStartedActivity, which removes it from the queue; a second call would wait for a
     * later start.
     */
    private static Intent next(Activity activity) {
        MainLooper.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen's name and every text it shows, in layout order, after a frame is drawn. */
    private static void print(Activity activity, View root) {
        // Idling 100 ms of looper time lets delayed posts run before the texts are read.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        ShadowLooper.idleMainLooper();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[" + activity.getClass().getSimpleName() + "]" + texts);
    }

    /**
     * A depth-first walk in child order. A view that is not VISIBLE is skipped together with its
     * whole subtree, and empty TextViews add nothing.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines inside a text become spaces, so each text stays on one printed line.
            texts.append("\n  ").append(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
