/*
 * Drives the employer's worker screens end to end under Robolectric. One test goes from the Mine
 * tab's collection list into a worker's details and toggles the collect star, checking a freshly
 * built collection list after each toggle. Another goes from a worker's details to the invitation
 * job list, switches companies with the wheel picker and invites the worker to a job. A third
 * opens the resume screen directly with a customerId extra. Screens fill in from backend answers
 * after setup, so each step idles the main looper until the view or toast it expects appears.
 */
package com.example.service.employer_home.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static com.example.service.employer_mine.EmployerScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_mine.activity.EmployerCollectionActivity;
import com.example.service.worker_mine.activity.MyResumeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The workers an employer collected, one worker's profile, and inviting that worker to a job. */
@RunWith(RobolectricTestRunner.class)
public class WorkersTest {

    @Test
    public void aCollectedWorkerIsUncollectedAndCollectedAgain() {
        // The collection screen is built from the intent the Mine tab row actually started, so it
        // gets whatever extras the app attached to it.
        EmployerCollectionActivity list = open(mineTab(EMPLOYER).findViewById(R.id.ll_collection), EmployerCollectionActivity.class);
        // row waits until some row shows this name, and the tap on that row starts the details
        // screen for that worker.
        WorkerDetailsActivity worker = open(row(list.findViewById(R.id.recyclerView), R.id.tv_name, "赵磊"), WorkerDetailsActivity.class);
        // The details arrive from a request after setup, so a filled name field marks that the
        // answer has been applied.
        MainLooper.idleUntil(() -> "赵磊".equals(text(worker, R.id.tv_name_zh)));
        assertEquals("中国", text(worker, R.id.tv_nationality));
        ImageView star = worker.findViewById(R.id.title_more_img);
        // A worker reached from the collection list must show the collected star; the drawable's
        // source resource id is compared because the image can change once the answer comes.
        MainLooper.idleUntil(() -> shadowOf(star.getDrawable()).getCreatedFromResId() == R.mipmap.collection_true);

        // The first tap uncollects. The cancel toast is awaited before querying, so the backend
        // has stored the change when the new list asks for it.
        MainLooper.tap(worker, R.id.title_ll_img);
        MainLooper.idleUntil(() -> worker.getString(R.string.collect_cancel).equals(ShadowToast.getTextOfLatestToast()));
        // collected() builds a new list screen each time, so it reflects the backend's state and
        // not the list opened at the start.
        assertTrue(collected().isEmpty());
        // The second tap collects the same worker again, and the list then holds exactly that one
        // name.
        MainLooper.tap(worker, R.id.title_ll_img);
        MainLooper.idleUntil(() -> worker.getString(R.string.collect_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("赵磊"), collected());
    }

    @Test
    public void invitingListsTheOnlineJobsOfTheChosenCompanyAndSendsTheInvitation() {
        // The screen is built directly rather than through mineTab, so the employer must be logged
        // in here first.
        TestBackend.logIn(EMPLOYER);
        // The agent (customer 2): backend/data.json has sent its resume to job 2 only.
        Activity worker = Robolectric.buildActivity(WorkerDetailsActivity.class, new Intent().putExtra("customerId", 2)).setup().get();
        InvitationJobListActivity jobs = open(worker.findViewById(R.id.tv_invitation), InvitationJobListActivity.class);
        ViewGroup rows = jobs.findViewById(R.id.recyclerView);
        // The company selected first offers two online jobs, and the list is compared in the order
        // the rows show them.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job).equals(Arrays.asList("电焊工", "建筑工人")));
        assertEquals("狮城建筑有限公司", text(jobs, R.id.tv_choose_company));
        // Index 1 is the second entry in the picker, a company with no online jobs, so the list
        // must empty out.
        pickCompany(jobs, 1);
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job).isEmpty());
        assertEquals("南洋物流有限公司", text(jobs, R.id.tv_choose_company));
        // Switching back to index 0 reloads the first company's jobs for the invitation steps
        // below.
        pickCompany(jobs, 0);

        // A job the worker's resume was already sent to answers with an Applied toast instead of a
        // confirm popup.
        row(rows, R.id.tv_job, "电焊工").performClick();
        MainLooper.idleUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
        row(rows, R.id.tv_job, "建筑工人").performClick();
        // The other job asks for confirmation in a popup window, and its tv_delivery view sends
        // the invitation.
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delivery).performClick();
        MainLooper.idleUntil(() -> "Invitation sent".equals(ShadowToast.getTextOfLatestToast()));
        // Once the invitation has been sent, tapping the same job also answers Applied.
        row(rows, R.id.tv_job, "建筑工人").performClick();
        MainLooper.idleUntil(() -> "Applied".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void myResumeShowsTheWorkerOfTheCustomerIdItIsGiven() {
        TestBackend.logIn(EMPLOYER);
        // The screen is opened while the employer is logged in, so the asserted fields show that
        // it loads the worker named by the customerId extra.
        Activity resume = Robolectric.buildActivity(MyResumeActivity.class, new Intent().putExtra("customerId", 3)).setup().get();
        MainLooper.idleUntil(() -> "赵磊".equals(text(resume, R.id.tv_name_zh)));
        assertEquals("中国", text(resume, R.id.tv_nationality));
        assertEquals("Male", text(resume, R.id.tv_gender));
    }

    /** The names a new collection screen lists once it has its answer. */
    private static java.util.List<String> collected() {
        // A new activity is built on each call. The adapter is set only once the list's answer has
        // come, so waiting for it avoids reading an empty list too early.
        EmployerCollectionActivity list = Robolectric.buildActivity(EmployerCollectionActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> rows.getAdapter() != null);
        return texts(rows, R.id.tv_name);
    }

    /**
     * Taps open the picker, the wheel is moved to the zero-based index among the picker's
     * companies, and tv_finish confirms the choice.
     */
    private static void pickCompany(Activity jobs, int index) {
        MainLooper.tap(jobs, R.id.tv_choose_company);
        ((WheelView) jobs.findViewById(R.id.options1)).setCurrentItem(index);
        MainLooper.tap(jobs, R.id.tv_finish);
    }

    /**
     * Returns "" while the id is not in the hierarchy, so idleUntil conditions can be checked
     * before the layout exists without throwing.
     */
    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }
}
