/*
 * Opens each of the older worker's delivery screens from the Mine tab and checks the job and state
 * texts of the rows. It then taps the first row to check the details intent it starts. Some tests
 * switch to a second tab by its radio button and wait for the list to change. Before each test,
 * newTabsFirst resets the static tab field of two screens. loaded waits for a list's adapter, and
 * assertDetails taps row 0 and checks the target class, resumeId and markType.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** The older worker's four lists of deliveries, each row opening the delivery's details. */
@RunWith(RobolectricTestRunner.class)
public class WorkerDeliveryListsTest {

    @Before
    public void newTabsFirst() {
        // The two screens keep their tab in a static field.
        WorkerAdviserActivity.optimization = "1";
        WorkerInvitationActivity.optimization = "1";
    }

    @Test
    public void myDeliveriesNewestFirstOpenTheirDetails() {
        Activity screen = OlderWorker.open(R.id.ll_delivered, DeliveryRecordActivity.class);
        RecyclerView list = loaded(screen);
        assertEquals(Arrays.asList("电焊工", "建筑工人"), OlderWorker.texts(list, R.id.tv_job));
        assertEquals(Arrays.asList("Viewed", "Delivered"), OlderWorker.texts(list, R.id.tv_state));
        // The viewed one has an unread message.
        assertEquals(View.VISIBLE, OlderWorker.row(list, 0).findViewById(R.id.red_spot).getVisibility());
        assertEquals(View.INVISIBLE, OlderWorker.row(list, 1).findViewById(R.id.red_spot).getVisibility());
        // Row 0 is the viewed delivery, resume 5002.
        assertDetails(screen, list, 5002, 1);
    }

    @Test
    public void theAdviserTabListsWhatOthersDelivered() {
        Activity screen = OlderWorker.open(R.id.ll_delivered, DeliveryRecordActivity.class);
        loaded(screen);
        // The adviser tab shows its rows in the same RecyclerView, so the wait compares its texts
        // until the new list replaces the old one.
        MainLooper.tap(screen, R.id.rb_adviser_delivery);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> Arrays.asList("木工").equals(OlderWorker.texts(list, R.id.tv_job)));
        assertDetails(screen, list, 5003, 1);
    }

    @Test
    public void recommendationsWaitingAndAnswered() {
        Activity screen = OlderWorker.open(R.id.ll_recommended, WorkerAdviserActivity.class);
        RecyclerView list = loaded(screen);
        assertEquals(Arrays.asList("餐厅服务员"), OlderWorker.texts(list, R.id.tv_job));
        // The waiting tab has one row, resume 5004.
        assertDetails(screen, list, 5004, 1);
        MainLooper.tap(screen, R.id.rb_history);
        // Answered, or waiting for the employers' answer (resumes 6005 and 6002).
        MainLooper.idleUntil(() -> Arrays.asList("木工", "建筑工人", "厨师").equals(OlderWorker.texts(list(screen), R.id.tv_job)));
    }

    @Test
    public void invitationsNameTheInviterAndAnEmptyHistoryShowsTheEmptyView() {
        Activity screen = OlderWorker.open(R.id.ll_invited, WorkerInvitationActivity.class);
        RecyclerView list = loaded(screen);
        assertEquals(Arrays.asList("电焊工", "洗碗工"), OlderWorker.texts(list, R.id.tv_job));
        assertEquals(Arrays.asList("陈建国", "陈建国"), OlderWorker.texts(list, R.id.tv_state));
        // The details intent also carries the optimization tab value set in newTabsFirst.
        Intent details = assertDetails(screen, list, 6006, 1);
        assertEquals("1", details.getStringExtra("optimization"));
        MainLooper.tap(screen, R.id.rb_history);
        // An empty history shows one row without a tv_job view, which is the empty view.
        MainLooper.idleUntil(() -> list(screen).getAdapter().getItemCount() == 1
                && OlderWorker.row(list(screen), 0).findViewById(R.id.tv_job) == null);
    }

    @Test
    public void introductionsNameTheIntroducedWorker() {
        Activity screen = OlderWorker.open(R.id.ll_introduction, IntroductionActivity.class);
        RecyclerView list = loaded(screen);
        assertEquals(Arrays.asList("张伟"), OlderWorker.texts(list, R.id.tv_name));
        assertEquals(Arrays.asList("Delivered"), OlderWorker.texts(list, R.id.tv_state));
        // Introductions open the details with markType 3, while the other lists use 1.
        assertDetails(screen, list, 5007, 3);
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerView);
    }

    private static RecyclerView loaded(Activity screen) {
        // The adapter is set once the first answer arrives.
        MainLooper.idleUntil(() -> list(screen).getAdapter() != null);
        return list(screen);
    }

    /** Taps the first row: the details screen opens for that delivery with the caller's markType. */
    private static Intent assertDetails(Activity screen, RecyclerView list, int resumeId, int markType) {
        // Only row 0 is tapped, so callers pass the first row's resume id.
        OlderWorker.row(list, 0).performClick();
        // getNextStartedActivity also removes the intent, so a later call sees only newer starts.
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(WorkerDeliveryDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(resumeId, details.getIntExtra("resumeId", -1));
        assertEquals(markType, details.getIntExtra("markType", -1));
        return details;
    }
}
