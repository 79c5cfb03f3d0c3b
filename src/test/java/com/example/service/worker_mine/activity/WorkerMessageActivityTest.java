/*
 * Drives the worker's notice screen under Robolectric. Each test opens the screen from a Mine tab
 * with OlderWorker.open and waits in loaded until the RecyclerView has an adapter. It then clicks
 * rows and reads the Intent that the shadow activity recorded. The unread helper turns each row's
 * tv_new visibility into a list of Booleans, so read state is checked by comparing whole lists in
 * row order. Changes that follow a request are awaited with MainLooper.idleUntil rather than
 * asserted at once.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.employer_mine.activity.EmployerAdviserDetailsActivity;
import com.example.service.employer_mine.fragment.EmployerMineFragment;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The notices: the list, one read, all read, and the details a row opens by roleId. */
@RunWith(RobolectricTestRunner.class)
public class WorkerMessageActivityTest {

    @Test
    public void listsTheNoticesOpensOneAndMarksThemRead() {
        Activity screen = OlderWorker.open(R.id.ll_notice, WorkerMessageActivity.class);
        RecyclerView list = loaded(screen);
        // Six notices in screen order; the next assertion shows that only the last one starts
        // without a new mark.
        assertEquals(Arrays.asList("陈建国邀请您应聘洗碗工岗位", "顾问为您推荐了餐厅服务员岗位，请确认", "您投递的电焊工简历已被查看",
                "您介绍的张伟已投递保洁员岗位", "请尽快办理厨师岗位的入职手续", "欢迎使用狮城招聘"), OlderWorker.texts(list, R.id.tv_content));
        assertEquals(Arrays.asList(true, true, true, true, true, false), unread(list));

        // The click is expected both to start the details screen and to mark the notice read: the
        // Intent is checked at once, the mark only after the looper has run.
        OlderWorker.row(list, 0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkerDeliveryDetailsActivity.class.getName(), details.getComponent().getClassName());
        // A default of -1 makes a missing extra fail the comparison instead of matching by chance.
        assertEquals(5006, details.getIntExtra("resumeId", -1));
        assertEquals(1, details.getIntExtra("markType", -1));
        // Only index 0 turns false and the other five keep their marks, so one click reads exactly
        // one notice.
        MainLooper.idleUntil(() -> Arrays.asList(false, true, true, true, true, false).equals(unread(loaded(screen))));

        MainLooper.tap(screen, R.id.tv_all_already_read);
        // After all are read, the test also expects the Mine tab's green spot to become INVISIBLE
        // rather than stay shown.
        MainLooper.idleUntil(() -> Arrays.asList(false, false, false, false, false, false).equals(unread(loaded(screen))));
        View mine = OlderWorker.mineTab();
        MainLooper.idleUntil(() -> mine.findViewById(R.id.tv_green_spot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void aNoticeWithoutADeliveryOpensNothing() {
        Activity screen = OlderWorker.open(R.id.ll_notice, WorkerMessageActivity.class);
        // Row 5 is the last notice; no activity starts, yet the click still sends its appMessageId
        // to the backend.
        OlderWorker.row(loaded(screen), 5).performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("{\"appMessageId\":5006}"));
    }

    @Test
    public void anEmployersNoticeOpensTheEmployersDetails() {
        // Uses another account on the employer's Mine fragment; its notice opens the employer's
        // details screen with the same resumeId extra.
        View mine = OlderWorker.mineTab("84567890", EmployerMineFragment.class);
        Activity screen = OlderWorker.open(mine, R.id.ll_notice, WorkerMessageActivity.class);
        OlderWorker.row(loaded(screen), 0).performClick();
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(EmployerAdviserDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(5006, details.getIntExtra("resumeId", -1));
        // A one-row list turning false shows that this account's only notice is read after the
        // click.
        MainLooper.idleUntil(() -> unread(loaded(screen)).equals(Arrays.asList(false)));
    }

    @Test
    public void noNoticesShowTheEmptyView() {
        View mine = OlderWorker.mineTab("85678901", EmployerMineFragment.class);
        Activity screen = OlderWorker.open(mine, R.id.ll_notice, WorkerMessageActivity.class);
        RecyclerView list = loaded(screen);
        // With no notices the adapter still reports one item, a row without tv_content.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNull(OlderWorker.row(list, 0).findViewById(R.id.tv_content));
    }

    private static RecyclerView loaded(Activity screen) {
        // Polls until the view exists and has an adapter; the checks above call this again on
        // every poll so they read the list as it stands at that moment.
        MainLooper.idleUntil(() -> screen.findViewById(R.id.recyclerView) != null
                && ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter() != null);
        return screen.findViewById(R.id.recyclerView);
    }

    /** Whether each row shows its "new" mark. */
    private static List<Boolean> unread(RecyclerView list) {
        List<Boolean> marks = new ArrayList<>();
        for (View row : OlderWorker.rows(list)) {
            // A null row counts as false, so findViewById is never called on it.
            marks.add(row != null && row.findViewById(R.id.tv_new).getVisibility() == View.VISIBLE);
        }
        return marks;
    }
}
