/*
 * Covers how an employer or intermediary answers candidates: a recommended resume opened from the
 * Mine tab and agreed to, a received resume read and refused, an invitation the worker answers,
 * and the employer's own invitation showing no answer buttons. Each answer is checked from the
 * other side by logging in as a worker, either WORKER or a freshly added account, and reading that
 * worker's delivery screen or lists through the OlderWorker helpers. Because logging in switches
 * the account that later requests use, each test finishes the employer's screen before it
 * switches. The tests rely on the list screens having a history tab (rb_history).
 */
package com.example.service.employer_mine.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.INTERMEDIARY;
import static com.example.service.employer_mine.EmployerScreens.WORKER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_home.activity.InvitationJobListActivity;
import com.example.service.employer_home.activity.WorkerDetailsActivity;
import com.example.service.employer_mine.EmployerScreens;
import com.example.service.worker_mine.OlderWorker;
import com.example.service.worker_mine.activity.WorkerAdviserActivity;
import com.example.service.worker_mine.activity.WorkerDeliveryDetailsActivity;
import com.example.service.worker_mine.activity.WorkerInvitationActivity;
import com.example.service.worker_mine.fragment.WorkerMineFragment;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Resumes recommended by the adviser and resumes received, answered by the employer or the intermediary. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest {

    /**
     * The optimization fields are static, so they outlive a single test. They are set again before
     * every test and before any screen is built, so each screen starts in the same mode.
     */
    @Before
    public void newTabs() {
        EmployerAdviserActivity.optimization = "1";
        EmployerDeliveredActivity.optimization = "1";
        WorkerAdviserActivity.optimization = "1";
        WorkerInvitationActivity.optimization = "1";
    }

    @Test
    public void employerAgreesToARecommendedWorkerAndTheWorkerSeesIt() {
        // The intermediary test below takes the same path with its own login, so the two differ
        // only in who answers.
        EmployerAdviserDetailsActivity details = recommended(EMPLOYER, "赵磊");
        // The agree/refuse bar shows because the recommendation is still awaiting the employer's
        // answer.
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_agree_refuse).getVisibility());
        // The steps come with a request of their own, beside the resume's.
        MainLooper.idleUntil(() -> text(details, R.id.tv_progress3).length() > 0);
        assertEquals("Awaiting answer", text(details, R.id.tv_progress3));
        // tv_see_job opens the details of the job this resume is for.
        EmployerJobDetailsActivity job = open(details.findViewById(R.id.tv_see_job), EmployerJobDetailsActivity.class);
        MainLooper.idleUntil(() -> "建筑工人".equals(text(job, R.id.tv_job)));
        // The industry of job 1 of backend/data.json, without its headcount (shown in tv_person_num).
        assertEquals("建筑业", text(job, R.id.tv_position));

        // The details screen finishes itself after the answer. Waiting for that ensures the answer
        // is stored before workersAnswerStep switches the login to the worker.
        MainLooper.tap(details, R.id.tv_agree);
        MainLooper.idleUntil(details::isFinishing);
        // The worker's screen for the same resume id labels the employer's agreement as its answer
        // step.
        assertEquals("Employer agreed", workersAnswerStep(6002));
        // The worker's list of recommendations names the answer too.
        WorkerAdviserActivity recommendations = OlderWorker.open(R.id.ll_recommended, WorkerAdviserActivity.class);
        RecyclerView list = recommendations.findViewById(R.id.recyclerView);
        // The new tab's list first, so that its answer cannot come after the history's.
        MainLooper.idleUntil(() -> list.getAdapter() != null);
        // The agreed recommendation has left the new tab, so it is looked for in the history tab.
        MainLooper.tap(recommendations, R.id.rb_history);
        // Tapping the tab replaces the adapter, so its presence is checked again together with the
        // state text.
        MainLooper.idleUntil(() -> list.getAdapter() != null && OlderWorker.texts(list, R.id.tv_state).contains("Employer agreed"));
    }

    @Test
    public void employerReadsAndRefusesAResumeItReceived() {
        // Received resumes are reached through the Mine tab's delivered row as the employer.
        EmployerDeliveredActivity list = open(mineTab(EMPLOYER).findViewById(R.id.ll_delivered), EmployerDeliveredActivity.class);
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        // Before it is opened, the unread resume's row shows its red dot.
        assertEquals(View.VISIBLE, row(rows, R.id.tv_name, "张伟").findViewById(R.id.red_spot).getVisibility());
        EmployerAdviserDetailsActivity details = open(row(rows, R.id.tv_name, "张伟"), EmployerAdviserDetailsActivity.class);
        MainLooper.idleUntil(() -> "张伟".equals(text(details, R.id.tv_name_zh)));
        assertEquals("中国", text(details, R.id.tv_nationality));
        // Refusing, like agreeing, finishes the details screen once the answer is accepted.
        MainLooper.tap(details, R.id.tv_refuse);
        MainLooper.idleUntil(details::isFinishing);

        // Answered and read: in the history tab, without its red dot.
        MainLooper.tap(list, R.id.rb_history);
        // Read rows hide the dot with INVISIBLE, not GONE, so the row's layout keeps its space.
        MainLooper.idleUntil(() -> row(rows, R.id.tv_name, "张伟").findViewById(R.id.red_spot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void theIntermediaryAnswersWithItsOwnCode() {
        // This is the same recommendation path as the employer test, but logged in as the
        // intermediary.
        EmployerAdviserDetailsActivity details = recommended(INTERMEDIARY, "赵磊");
        MainLooper.tap(details, R.id.tv_agree);
        MainLooper.idleUntil(details::isFinishing);
        // The intermediary's agreement is recorded under its own code, so the worker sees a
        // different label than for an employer's agreement.
        assertEquals("Agency agreed", workersAnswerStep(6005));
    }

    @Test
    public void anInvitationWaitsInTheWorkersNewTabForTheWorkersAnswer() {
        // A worker of the older kind whom nothing has been sent for yet.
        TestBackend.start().addAccount(JsonParser.parseString("{mobile: '87000006', password: '123456', userName: '黄强',"
                + " partyId: 0, customerTypeValue: 0, roles: ['ROLE_WORKER'], roleId: 2, status: 1, countryValue: 1,"
                + " sexValue: 1, areaCodeValue: 1}").getAsJsonObject());
        // The employer logs in after the new account exists. The account's customerId is read back
        // from the backend because the backend assigns it when the account is added.
        TestBackend.logIn(EMPLOYER);
        Activity worker = Robolectric.buildActivity(WorkerDetailsActivity.class, new Intent().putExtra("customerId",
                TestBackend.start().account("87000006").get("customerId").getAsInt())).setup().get();
        // The invitation list is reached from the worker's details, as in WorkersTest, but for a
        // worker with nothing sent yet, so every job offers the confirm popup.
        InvitationJobListActivity jobs = open(worker.findViewById(R.id.tv_invitation), InvitationJobListActivity.class);
        ViewGroup rows = jobs.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> EmployerScreens.texts(rows, R.id.tv_job).contains("建筑工人"));
        row(rows, R.id.tv_job, "建筑工人").performClick();
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delivery).performClick();
        MainLooper.idleUntil(() -> "Invitation sent".equals(ShadowToast.getTextOfLatestToast()));

        // The new worker logs in through its own Mine tab, and the invitations list is opened from
        // its invited row.
        WorkerInvitationActivity invitations = OlderWorker.open(OlderWorker.mineTab("87000006", WorkerMineFragment.class),
                R.id.ll_invited, WorkerInvitationActivity.class);
        RecyclerView list = invitations.findViewById(R.id.recyclerView);
        // The new tab holds exactly the one invitation just sent.
        MainLooper.idleUntil(() -> list.getAdapter() != null && Arrays.asList("建筑工人").equals(OlderWorker.texts(list, R.id.tv_job)));
        OlderWorker.row(list, 0).performClick();
        // The details screen is built from the intent that the row tap queued on the invitations
        // screen.
        Activity details = Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, shadowOf(invitations).getNextStartedActivity()).setup().get();
        // The answer bar shows only once the delivery's details have loaded for the worker.
        MainLooper.idleUntil(() -> details.findViewById(R.id.ll_agree_refuse).getVisibility() == View.VISIBLE);
        MainLooper.tap(details, R.id.tv_agree);
        MainLooper.idleUntil(details::isFinishing);
        // After the worker agrees, the same RecyclerView reloads for the history tab and lists the
        // answered invitation there.
        MainLooper.tap(invitations, R.id.rb_history);
        MainLooper.idleUntil(() -> Arrays.asList("建筑工人").equals(OlderWorker.texts(list, R.id.tv_job)));
    }

    @Test
    public void theEmployerDoesNotAnswerItsInvitation() {
        TestBackend.logIn(EMPLOYER);
        // Resume id 6006 is opened as the employer. Its details load but keep the answer bar GONE,
        // so the employer cannot answer it.
        Activity employer = Robolectric.buildActivity(EmployerAdviserDetailsActivity.class, new Intent().putExtra("resumeId", 6006)).setup().get();
        MainLooper.idleUntil(() -> "赵磊".equals(text(employer, R.id.tv_name_zh)));
        assertEquals(View.GONE, employer.findViewById(R.id.ll_agree_refuse).getVisibility());
    }

    /** From the Mine tab, the recommended list of the first company, then the worker's resume. */
    private static EmployerAdviserDetailsActivity recommended(String mobile, String worker) {
        // mineTab logs in with the given mobile, so the same helper serves both the employer and
        // the intermediary.
        EmployerAdviserActivity list = open(mineTab(mobile).findViewById(R.id.ll_recommended), EmployerAdviserActivity.class);
        EmployerAdviserDetailsActivity details = open(row(list.findViewById(R.id.recyclerView), R.id.tv_name, worker),
                EmployerAdviserDetailsActivity.class);
        // The helper returns only once the resume's details have loaded, so callers can tap the
        // answer buttons straight away.
        MainLooper.idleUntil(() -> worker.equals(text(details, R.id.tv_name_zh)));
        return details;
    }

    /** The answer step of a delivery on the worker's own delivery screen (the older worker's, logged in). */
    private static String workersAnswerStep(int resumeId) {
        // This switches the logged-in account for all later requests, so callers use it only after
        // their own screen has finished.
        TestBackend.logIn(WORKER);
        Activity worker = Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, new Intent().putExtra("resumeId", resumeId)).setup().get();
        // The steps arrive with a request of their own, so the step text is awaited before it is
        // read.
        MainLooper.idleUntil(() -> text(worker, R.id.tv_progress3).length() > 0);
        return text(worker, R.id.tv_progress3);
    }

    /** The text of a view on screen ("" while a placeholder covers it). */
    private static String text(Activity activity, int id) {
        // A null view means the id is not in the hierarchy yet, and "" lets wait conditions keep
        // polling instead of throwing.
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
