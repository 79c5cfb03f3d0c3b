/*
 * Opens the older worker's first invitation and builds the delivery details screen from the intent
 * it started. It then checks the requests the screen sends by waiting for them in
 * OlderWorker.sent(). One test checks the job, detail and status lookups for resume 6006 and the
 * resume screen's industry request. The other checks the body posted on agree and on refuse, using
 * a second screen built from the same intent.
 */
package com.example.service.worker_mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The details of a delivery, opened from the invitations. Its job, state and resume come from the
 * employer's delivery endpoints: here the requests it sends are what is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkerDeliveryDetailsActivityTest {

    @Test
    public void asksForTheJobItsStateAndTheResumeAndShowsTheResume() {
        Activity details = openInvitation();
        // The three waits accept the requests in any order; each only needs its path and query to
        // have been sent.
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("/customer/resume/get?resumeId=6006"));
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("/customer/resume/detail?resumeId=6006"));
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("/customer/resume/status/get?resumeId=6006"));

        MainLooper.tap(details, R.id.tv_see_resume);
        Intent resume = shadowOf(details).getNextStartedActivity();
        assertEquals(WorkerResumeDetailsActivity.class.getName(), resume.getComponent().getClassName());
        assertEquals(6006, resume.getIntExtra("resumeId", -1));
        // The resume screen is built only so its own request goes out; nothing on it is read.
        Robolectric.buildActivity(WorkerResumeDetailsActivity.class, resume).setup();
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("/industry/customer/get"));
    }

    @Test
    public void agreeingAndRefusingSendTheWorkersAnswerCodes() {
        Activity details = openInvitation();
        MainLooper.tap(details, R.id.tv_agree);
        // Agreeing posts statusValue 10 for resume 6006.
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("{\"resumeId\":6006,\"statusValue\":10}"));

        Intent again = details.getIntent();
        // Refusing is tried on a second screen built from the first screen's intent, so it starts
        // from the same delivery.
        Activity second = Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, again).setup().get();
        MainLooper.tap(second, R.id.tv_refuse);
        // Refusing posts statusValue 9 for the same resume.
        MainLooper.idleUntil(() -> OlderWorker.sent().contains("{\"resumeId\":6006,\"statusValue\":9}"));
    }

    /** From the Mine tab: the invitations, then the first one. */
    private static Activity openInvitation() {
        // The invitations screen keeps its tab in a static field. Setting it here gives the same
        // first row whatever an earlier test left behind.
        WorkerInvitationActivity.optimization = "1";
        Activity invitations = OlderWorker.open(R.id.ll_invited, WorkerInvitationActivity.class);
        RecyclerView list = invitations.findViewById(R.id.recyclerView);
        // Rows exist only after the adapter is set.
        MainLooper.idleUntil(() -> list.getAdapter() != null);
        OlderWorker.row(list, 0).performClick();
        Intent intent = shadowOf(invitations).getNextStartedActivity();
        return Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, intent).setup().get();
    }
}
