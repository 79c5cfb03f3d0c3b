package com.example.service.employer_mine.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.INTERMEDIARY;
import static com.example.service.employer_mine.EmployerScreens.WORKER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.activity.WorkerDeliveryDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Resumes recommended by the adviser and resumes received, answered by the employer or the intermediary. */
@RunWith(RobolectricTestRunner.class)
public class CandidatesTest {

    @Before
    public void newTabs() {
        EmployerAdviserActivity.optimization = "1";
        EmployerDeliveredActivity.optimization = "1";
    }

    @Test
    public void employerAgreesToARecommendedWorkerAndTheWorkerSeesIt() {
        EmployerAdviserDetailsActivity details = recommended(EMPLOYER, "赵磊");
        assertEquals(View.VISIBLE, details.findViewById(R.id.ll_agree_refuse).getVisibility());
        assertEquals("Awaiting answer", text(details, R.id.tv_progress3));
        EmployerJobDetailsActivity job = open(details.findViewById(R.id.tv_see_job), EmployerJobDetailsActivity.class);
        MainLooper.idleUntil(() -> "建筑工人".equals(text(job, R.id.tv_job)));

        MainLooper.tap(details, R.id.tv_agree);
        MainLooper.idleUntil(details::isFinishing);
        assertEquals("Employer agreed", workersAnswerStep(6002));
    }

    @Test
    public void employerReadsAndRefusesAResumeItReceived() {
        EmployerDeliveredActivity list = open(mineTab(EMPLOYER).findViewById(R.id.ll_delivered), EmployerDeliveredActivity.class);
        ViewGroup rows = list.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, row(rows, R.id.tv_name, "张伟").findViewById(R.id.red_spot).getVisibility());
        EmployerAdviserDetailsActivity details = open(row(rows, R.id.tv_name, "张伟"), EmployerAdviserDetailsActivity.class);
        MainLooper.idleUntil(() -> "张伟".equals(text(details, R.id.tv_name_zh)));
        assertEquals("中国", text(details, R.id.tv_nationality));
        MainLooper.tap(details, R.id.tv_refuse);
        MainLooper.idleUntil(details::isFinishing);

        // Answered and read: in the history tab, without its red dot.
        MainLooper.tap(list, R.id.rb_history);
        MainLooper.idleUntil(() -> row(rows, R.id.tv_name, "张伟").findViewById(R.id.red_spot).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void theIntermediaryAnswersWithItsOwnCode() {
        EmployerAdviserDetailsActivity details = recommended(INTERMEDIARY, "赵磊");
        MainLooper.tap(details, R.id.tv_agree);
        MainLooper.idleUntil(details::isFinishing);
        assertEquals("Agency agreed", workersAnswerStep(6005));
    }

    @Test
    public void anInvitationIsAnsweredByTheWorkerNotTheEmployer() {
        TestBackend.logIn(EMPLOYER);
        Activity employer = Robolectric.buildActivity(EmployerAdviserDetailsActivity.class, new Intent().putExtra("resumeId", 6006)).setup().get();
        MainLooper.idleUntil(() -> "赵磊".equals(text(employer, R.id.tv_name_zh)));
        assertEquals(View.GONE, employer.findViewById(R.id.ll_agree_refuse).getVisibility());

        TestBackend.logIn(WORKER);
        Activity worker = Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, new Intent().putExtra("resumeId", 6006)).setup().get();
        MainLooper.idleUntil(() -> worker.findViewById(R.id.ll_agree_refuse).getVisibility() == View.VISIBLE);
        MainLooper.tap(worker, R.id.tv_agree);
        MainLooper.idleUntil(worker::isFinishing);
        assertEquals("Worker agreed", workersAnswerStep(6006));
    }

    /** From the Mine tab, the recommended list of the first company, then the worker's resume. */
    private static EmployerAdviserDetailsActivity recommended(String mobile, String worker) {
        EmployerAdviserActivity list = open(mineTab(mobile).findViewById(R.id.ll_recommended), EmployerAdviserActivity.class);
        EmployerAdviserDetailsActivity details = open(row(list.findViewById(R.id.recyclerView), R.id.tv_name, worker),
                EmployerAdviserDetailsActivity.class);
        MainLooper.idleUntil(() -> worker.equals(text(details, R.id.tv_name_zh)));
        return details;
    }

    /** The answer step of a delivery on the worker's own delivery screen (the older worker's, logged in). */
    private static String workersAnswerStep(int resumeId) {
        TestBackend.logIn(WORKER);
        Activity worker = Robolectric.buildActivity(WorkerDeliveryDetailsActivity.class, new Intent().putExtra("resumeId", resumeId)).setup().get();
        MainLooper.idleUntil(() -> text(worker, R.id.tv_progress3).length() > 0);
        return text(worker, R.id.tv_progress3);
    }

    /** The text of a view on screen ("" while a placeholder covers it). */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
