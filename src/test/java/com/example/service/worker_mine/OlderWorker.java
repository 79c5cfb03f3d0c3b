package com.example.service.worker_mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_mine.fragment.WorkerMineFragment;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The stand-in's older-kind worker, logged in through the login screen, on the Mine tab. */
public final class OlderWorker {

    public static final String MOBILE = "86789012";

    private OlderWorker() {
    }

    /** The Mine tab (WorkerMineFragment) of the main screen, once its user info is shown. */
    public static View mineTab() {
        return mineTab(MOBILE, WorkerMineFragment.class);
    }

    /** The Mine tab of another account, logged in instead. */
    public static View mineTab(String mobile, Class<? extends Fragment> tab) {
        Intent main = TestBackend.logIn(mobile);
        WorkerMainActivity activity = Robolectric.buildActivity(WorkerMainActivity.class, main).setup().get();
        MainLooper.tap(activity, R.id.ll4);
        String tag = tab.getName();
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        View mine = activity.getSupportFragmentManager().findFragmentByTag(tag).getView();
        MainLooper.idleUntil(() -> mobile.equals(((TextView) mine.findViewById(R.id.tv_phone)).getText().toString()));
        return mine;
    }

    /** Taps a row of the Mine tab and starts the screen it opens, as the system would. */
    public static <T extends Activity> T open(int rowId, Class<T> screen) {
        return open(mineTab(), rowId, screen);
    }

    public static <T extends Activity> T open(View mine, int rowId, Class<T> screen) {
        return Robolectric.buildActivity(screen, opened(mine, rowId, screen)).setup().get();
    }

    /** The intent a row of the Mine tab starts, which must be for this screen. */
    public static Intent opened(View mine, int rowId, Class<? extends Activity> screen) {
        mine.findViewById(rowId).performClick();
        Intent started = shadowOf((Activity) mine.getContext()).getNextStartedActivity();
        if (!started.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("opened " + started.getComponent().getClassName());
        }
        return started;
    }

    /** The row view at this position of a list, once the list shows it. */
    public static View row(RecyclerView list, int position) {
        MainLooper.idleUntil(() -> laidOut(list).findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row views of a list as it stands (null for a row not shown). */
    public static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        laidOut(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            rows.add(row == null ? null : row.itemView);
        }
        return rows;
    }

    /** The texts of one view of each row of a list as it stands (null for a row without it). */
    public static List<String> texts(RecyclerView list, int viewId) {
        List<String> texts = new ArrayList<>();
        for (View row : rows(list)) {
            TextView text = row == null ? null : row.findViewById(viewId);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The requests the app sent (method, URL and body lines of its HTTP log) since the test began. */
    public static String sent() {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OkHttp")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }
}
