package com.example.service.employer_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_mine.fragment.EmployerMineFragment;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The employer's Mine tab and the screens it leads to, reached as a person reaches them. */
public final class EmployerScreens {

    public static final String EMPLOYER = "84567890";
    public static final String INTERMEDIARY = "85678901";
    /** The older-kind worker, customerId 3, whose delivery screens read the employer's answers. */
    public static final String WORKER = "86789012";

    private EmployerScreens() {
    }

    /** Logs in, opens the main screen and taps the Mine tab; its view once the user's name shows. */
    public static View mineTab(String mobile) {
        WorkerMainActivity main = Robolectric.buildActivity(WorkerMainActivity.class, TestBackend.logIn(mobile)).setup().get();
        MainLooper.tap(main, R.id.ll4);
        String tag = EmployerMineFragment.class.getName();
        MainLooper.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag(tag);
        TextView name = mine.getView().findViewById(R.id.tv_name);
        MainLooper.idleUntil(() -> name.getText().length() > 0);
        return mine.getView();
    }

    /** Taps the view and sets up the screen the tap started, of this type, with the intent it got. */
    public static <T extends Activity> T open(View tapped, Class<T> type) {
        Activity from = (Activity) tapped.getContext();
        MainLooper.idleUntil(() -> true);
        tapped.performClick();
        MainLooper.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the stand-in has answered a request to this path (as the app's HTTP log shows). */
    public static void answered(String path) {
        MainLooper.idleUntil(() -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.startsWith("<-- ") && log.msg.contains(path)));
    }

    /** The texts of the view textId in the rows a list shows now (a frame drawn first). */
    public static List<String> texts(ViewGroup list, int textId) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The row of a list whose view textId shows this text. */
    public static View row(ViewGroup list, int textId, String text) {
        MainLooper.idleUntil(() -> texts(list, textId).contains(text));
        for (int i = 0; ; i++) {
            TextView shown = list.getChildAt(i).findViewById(textId);
            if (shown != null && text.equals(shown.getText().toString())) {
                return list.getChildAt(i);
            }
        }
    }
}
