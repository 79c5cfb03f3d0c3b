/*
 * Robolectric tests of the main screen opened without a login. Setup starts the backend, builds
 * the activity and waits until the job list holds its first 10 rows, so each test starts from a
 * loaded first page. One test pages through the jobs, and the other switches to the newest
 * ordering.
 */
package com.example.service.worker_home.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.entity.JobEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home tab, as "look around" on the login screen opens the main screen (not logged in). */
@RunWith(RobolectricTestRunner.class)
public class WorkerMainActivityTest {

    private WorkerMainActivity activity;
    private RecyclerView list;

    @Before
    public void openHome() {
        TestBackend.start();
        activity = Robolectric.buildActivity(WorkerMainActivity.class).setup().get();
        list = activity.findViewById(R.id.recyclerView);
        // Both tests assume the first page has arrived, and counting rows or reading row 0 before
        // it arrives would see an empty list.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void homeTabListsTheJobsPageByPage() {
        // The job counter is filled on its own, so the test waits for it separately from the list.
        MainLooper.idleUntil(() -> "12".equals(((TextView) activity.findViewById(R.id.tv_job_num)).getText().toString()));

        ((SmartRefreshLayout) activity.findViewById(R.id.refreshLayout)).autoLoadmore();
        // The counter reads 12 and a page holds 10, so one load-more adds the last 2 rows and the
        // app then toasts that all data is loaded.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(activity.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newestTabPutsTheLatestJobFirst() {
        MainLooper.tap(activity, R.id.tv_newest);
        // Job 10 of backend/data.json is the one published last.
        MainLooper.idleUntil(() -> firstJob().getJobId() == 10);
    }

    @SuppressWarnings("unchecked")
    private JobEntity firstJob() {
        // The adapter's data list is in display order, so index 0 is the top row after the tab
        // switch.
        return ((BaseQuickAdapter<JobEntity, ?>) list.getAdapter()).getData().get(0);
    }
}
