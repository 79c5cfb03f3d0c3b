/*
 * Tests the invitation-records screen opened from two places, using the EmployerScreens helpers.
 * open clicks a view and builds the activity that click starts, and texts collects each row's job
 * name. An employer opens the screen from its Mine tab and switches to the advisers'
 * recommendations. A logged-in worker opens it from the Messages tab.
 */
package com.example.service.message.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.texts;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.message.fragment.MessageFragment;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** Invitation records: an employer's, from its Mine tab, and a worker's, from the Messages tab. */
@RunWith(RobolectricTestRunner.class)
public class EmployerInvitationRecordsActivityTest {

    @Test
    public void theEmployerSeesItsInvitationsAndTheAdvisersRecommendations() {
        EmployerInvitationRecordsActivity records = open(mineTab(EMPLOYER).findViewById(R.id.ll_invitation), EmployerInvitationRecordsActivity.class);
        ViewGroup rows = records.findViewById(R.id.recyclerView);
        // The employer's own invitations come first, with two rows for the same job.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job_name).equals(Arrays.asList("电焊工", "电焊工")));
        // The radio button switches the same list to the advisers' recommendations.
        MainLooper.tap(records, R.id.rb_adviser_invitation);
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job_name).equals(Arrays.asList("建筑工人", "电焊工")));
    }

    @Test
    public void aWorkerSeesTheInvitationsItGotFromTheMessagesTab() {
        // Builds the main screen from the intent that logging in with this phone produces.
        WorkerMainActivity main = Robolectric.buildActivity(WorkerMainActivity.class, TestBackend.logIn("81234567")).setup().get();
        MainLooper.tap(main, R.id.ll3);
        String tag = MessageFragment.class.getName();
        // The Messages fragment is added asynchronously, so the test waits for its tag before
        // reading its view.
        MainLooper.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(tag) != null);
        Fragment messages = main.getSupportFragmentManager().findFragmentByTag(tag);
        EmployerInvitationRecordsActivity records = open(messages.getView().findViewById(R.id.ll_employer_solicitation),
                EmployerInvitationRecordsActivity.class);
        // The worker's list shows the invitations this account received.
        MainLooper.idleUntil(() -> texts(records.findViewById(R.id.recyclerView), R.id.tv_job_name).equals(Arrays.asList("叉车司机", "电焊工")));
    }
}
