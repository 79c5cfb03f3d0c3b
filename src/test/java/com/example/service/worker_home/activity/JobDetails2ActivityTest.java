/*
 * Exercises the job details screens end to end under Robolectric against the test backend, which
 * is started before every test: a customer, a commissioner and an agent collect jobs, browse
 * pictures, contact service and deliver resumes, while a visitor is sent to log in. The logIn
 * helper builds the main screen and keeps it in a shared field. openJobDetails, mineTab and the
 * invitation intent all use that field, so they need a logIn first, while openJob uses the
 * application context and also works for a visitor. Each step taps a view and then idles the main
 * looper until a toast, a started activity, a counter or a logged request line shows the result.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.fragment.HomeFragmentTest.jobIds;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.base.MyApplication;
import com.example.service.commissioner.fragment.ComMineFragment;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.activity.ContactServiceActivity;
import com.example.service.worker_mine.activity.ImageActivity;
import com.example.service.worker_mine.fragment.MineFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Job details as the job lists open them (jobId), for a customer, a commissioner and a visitor. */
@RunWith(RobolectricTestRunner.class)
public class JobDetails2ActivityTest {

    /**
     * Main screen of the account logged in last; it stays null until logIn runs and is replaced on
     * each later logIn.
     */
    private WorkerMainActivity main;

    @Before
    public void startBackend() {
        // Later calls to start() are used only to read the base URL, so the expected request log
        // lines match the running server.
        TestBackend.start();
    }

    @Test
    public void customerReadsCollectsBrowsesAndDelivers() {
        logIn("81234567");
        Activity details = openJob(1);
        assertEquals("文礼", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
        RecyclerView similar = details.findViewById(R.id.recyclerView);
        // Waits for the adapter first, because jobIds reads from it; the similar jobs must come
        // back as exactly jobs 2 and 3, in that order.
        MainLooper.idleUntil(() -> similar.getAdapter() != null && jobIds(similar).equals(Arrays.asList(2, 3)));

        // The second picture of the work place, full screen.
        RecyclerView images = details.findViewById(R.id.rv_flow2);
        // Both picture rows must be laid out before the click, or getChildAt(1) would be null.
        MainLooper.idleUntil(() -> images.getChildCount() == 2);
        images.getChildAt(1).performClick();
        Intent picture = shadowOf(details).getNextStartedActivity();
        assertEquals(ImageActivity.class.getName(), picture.getComponent().getClassName());
        // Builds the picture screen from the captured intent; it should open on page 1 because the
        // second picture (index 1) was clicked.
        ViewPager pager = Robolectric.buildActivity(ImageActivity.class, picture).setup().get().findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // The last pager child holding a BitmapDrawable shows that a picture has actually loaded,
        // not just that the page exists.
        MainLooper.idleUntil(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(pager.getChildCount() - 1)).getDrawable() instanceof BitmapDrawable);

        // Collecting toggles, so success, cancel, success leaves job 1 collected for the Mine
        // count checked at the end.
        collect(details, R.string.collect_success);
        collect(details, R.string.collect_cancel);
        collect(details, R.string.collect_success);

        // The service chat needs the IM token, which the main screen asked for on its own.
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null);
        // The started intent is resolved through the package manager, which gives the target
        // activity whether or not the intent names its class.
        MainLooper.tap(details, R.id.ll_contact);
        assertEquals(ContactServiceActivity.class.getName(),
                details.getPackageManager().resolveActivity(shadowOf(details).getNextStartedActivity(), 0).activityInfo.name);

        // Delivering opens the resume check with the resume the stand-in holds.
        MainLooper.tap(details, R.id.tv_delivery);
        // Peeking waits without taking the intent, so the next line can still take it.
        MainLooper.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent check = shadowOf(details).getNextStartedActivity();
        assertEquals(DeliveryResumeInfoActivity.class.getName(), check.getComponent().getClassName());
        assertEquals(1, check.getIntExtra("jobId", -1));

        // The Mine tab counts the collected job beside the two of backend/data.json; job 1 was
        // among the three viewed already.
        View mine = mineTab(MineFragment.class);
        // The collection counter is polled because the Mine data loads asynchronously; once it
        // reads 3, the footprint counter from the same load is checked directly.
        MainLooper.idleUntil(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_collection_times)).getText().toString()));
        assertEquals("3", ((TextView) mine.findViewById(R.id.tv_footprint_times)).getText().toString());
    }

    @Test
    public void aCollectedJobOpensCollectedForEachRole() {
        logIn("81234567");
        collect(openJob(1), R.string.collect_success);
        Activity again = openJob(1);
        // The icon's resource id tells collected from uncollected; a reopened screen must show the
        // state the backend now holds.
        assertEquals(R.mipmap.collection_true, shadowOf(((ImageView) again.findViewById(R.id.img_collection)).getDrawable()).getCreatedFromResId());
        collect(again, R.string.collect_cancel);

        // Logging in as another account replaces main, so mineTab below reads that account's Mine
        // tab.
        logIn("82345678");
        collect(openJob(2), R.string.collect_success);
        // The reopened job 2 shows as collected, so the same tap now cancels.
        collect(openJob(2), R.string.collect_cancel);
        collect(openJob(3), R.string.collect_success);
        View mine = mineTab(ComMineFragment.class);
        // Jobs 2 and 3 were viewed beside job 7 of backend/data.json; job 3 is collected beside job 8.
        MainLooper.idleUntil(() -> "3".equals(((TextView) mine.findViewById(R.id.tv_footprint_times)).getText().toString()));
        assertEquals("2", ((TextView) mine.findViewById(R.id.tv_collection_times)).getText().toString());

        // An agent saves and browses as a customer does.
        logIn("83456789");
        collect(openJob(5), R.string.collect_success);
        View agents = mineTab(MineFragment.class);
        MainLooper.idleUntil(() -> "1".equals(((TextView) agents.findViewById(R.id.tv_collection_times)).getText().toString()));
        assertEquals("1", ((TextView) agents.findViewById(R.id.tv_footprint_times)).getText().toString());
    }

    @Test
    public void visitorIsAskedToLogInAndARefusedInvitationCanBeRefused() {
        // No logIn here: the visitor path relies on openJob not touching main.
        Activity details = openJob(4);
        MainLooper.tap(details, R.id.ll_collection);
        // The login prompt is a popup window, reached through the application shadow rather than
        // the activity.
        View prompt = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        prompt.findViewById(R.id.tv_agree).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // An invitation (from the employer's invitation records) shows "refuse" instead.
        logIn("81234567");
        // With isRefuse set to 1, the screen hides collecting and offers refusing in its place.
        Intent invitation = new Intent(main, JobDetails2Activity.class).putExtra("jobId", 4).putExtra("isRefuse", 1);
        Activity invited = Robolectric.buildActivity(JobDetails2Activity.class, invitation).setup().get();
        assertEquals(View.GONE, invited.findViewById(R.id.ll_collection).getVisibility());
        assertEquals(View.VISIBLE, invited.findViewById(R.id.tv_refuse).getVisibility());
        MainLooper.tap(invited, R.id.tv_refuse);
        // Success is judged only by the app's HTTP log showing the POST line, not by any screen
        // change.
        MainLooper.idleUntil(() -> sent("--> POST " + TestBackend.start().baseUrl() + "hiring-job-hunter/customer/resume/refuse"));
    }

    @Test
    public void commissionersJobDetailsCollectsAndDeliversWhenAudited() {
        logIn("82345678");
        // Status 1 in shared preferences is what lets delivering go ahead; it is written
        // asynchronously after login.
        MainLooper.idleUntil(() -> SPUtils.getInt("status", -1) == 1);
        Activity details = openJobDetails(3);
        // JobDetailsActivity collects through the title bar button, not ll_collection, and shows
        // the state in title_more_img.
        MainLooper.tap(details, R.id.title_ll_img);
        MainLooper.idleUntil(() -> main.getString(R.string.collect_success).equals(ShadowToast.getTextOfLatestToast()));
        Activity again = openJobDetails(3);
        ImageView icon = again.findViewById(R.id.title_more_img);
        MainLooper.idleUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.collection_true);
        MainLooper.tap(again, R.id.title_ll_img);
        MainLooper.idleUntil(() -> main.getString(R.string.collect_cancel).equals(ShadowToast.getTextOfLatestToast()));

        MainLooper.tap(again, R.id.tv_delivery);
        // Delivering asks for confirmation in a popup whose own tv_delivery button sends the
        // resume.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_delivery).performClick();
        MainLooper.idleUntil(() -> sent("--> POST " + TestBackend.start().baseUrl() + "customer/resume/main"));

        // Writing status 0 makes the next screen treat the account as not audited, without another
        // login.
        SPUtils.putInt("status", 0);
        Activity unaudited = openJobDetails(3);
        MainLooper.tap(unaudited, R.id.tv_delivery);
        // Idling after the tap lets ButterKnife take clicks again (in the next test too).
        MainLooper.idleUntil(() -> main.getString(R.string.information_not_audited).equals(ShadowToast.getTextOfLatestToast()));
    }

    private void logIn(String mobile) {
        // TestBackend.logIn gives the intent the login screen would start the main screen with.
        main = Robolectric.buildActivity(WorkerMainActivity.class, TestBackend.logIn(mobile)).setup().get();
    }

    private Activity openJob(int jobId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobDetails2Activity.class).putExtra("jobId", jobId);
        Activity details = Robolectric.buildActivity(JobDetails2Activity.class, intent).setup().get();
        TextView name = details.findViewById(R.id.tv_job_name);
        // A non-empty job name shows that the job has arrived from the backend, so callers can
        // read the rest of the page.
        MainLooper.idleUntil(() -> name.getText().length() > 0);
        return details;
    }

    private Activity openJobDetails(int jobId) {
        Intent intent = new Intent(main, JobDetailsActivity.class).putExtra("jobId", jobId);
        Activity details = Robolectric.buildActivity(JobDetailsActivity.class, intent).setup().get();
        // A placeholder stands in for the page until the job has come.
        MainLooper.idleUntil(() -> details.findViewById(R.id.tv_job) != null
                && "木工".equals(((TextView) details.findViewById(R.id.tv_job)).getText().toString()));
        return details;
    }

    /**
     * Taps collect and waits for the given toast; the toast id decides whether a collect or a
     * cancel is expected.
     */
    private void collect(Activity details, int toast) {
        MainLooper.tap(details, R.id.ll_collection);
        MainLooper.idleUntil(() -> details.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
        // Resetting matters when the same toast is expected twice, as with success, cancel,
        // success: otherwise the next wait could match the previous toast at once.
        ShadowToast.reset();
    }

    private View mineTab(Class<? extends Fragment> kind) {
        MainLooper.tap(main, R.id.ll4);
        // The main screen tags each tab fragment with its class name; the fragment's type shows
        // which role's Mine tab was chosen.
        MainLooper.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(kind.getName()) != null);
        return main.getSupportFragmentManager().findFragmentByTag(kind.getName()).getView();
    }

    /** Whether the app's HTTP log shows this request line. */
    private static boolean sent(String line) {
        // Exact comparison over every captured log message; a line with anything more or less does
        // not count.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (line.equals(item.msg)) {
                return true;
            }
        }
        return false;
    }
}
