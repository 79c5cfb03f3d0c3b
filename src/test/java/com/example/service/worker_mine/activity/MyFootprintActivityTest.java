/*
 * Opens the browsed and collected job lists from the Me tab for a customer, a commissioner and an
 * agent, and checks the job names in order. For the customer, a tapped row opens job details with
 * that job's id. assertJobs waits for the loading dialog to close, then compares the rows shown
 * with the expected names and with the adapter's data size.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_mine.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The jobs browsed (footprint) and collected, newest first, each opening the job again. */
@RunWith(RobolectricTestRunner.class)
public class MyFootprintActivityTest {

    @Test
    public void customerSeesTheJobsBrowsedAndCollectedAndOpensThemAgain() {
        View mine = MeTab.open("81234567", "张伟");
        // backend/data.json: jobs 1, 4 and 5 browsed, 2 and 5 collected.
        Activity footprint = MeTab.tapRow(mine, R.id.ll_footprint, MyFootprintActivity.class);
        // Row 1 opens job 4 below, so 厨师 in row 0 is job 5 and 建筑工人 is job 1.
        assertJobs(footprint, "厨师", "餐厅服务员", "建筑工人");
        MeTab.row(footprint.findViewById(R.id.recyclerView), 1).performClick();
        assertEquals(4, MeTab.started(footprint, JobDetails2Activity.class).getIntExtra("jobId", -1));

        // The same Me tab view is reused to open the second screen.
        Activity collection = MeTab.tapRow(mine, R.id.ll_collection, WorkerCollectionActivity.class);
        assertJobs(collection, "厨师", "电焊工");
        MeTab.row(collection.findViewById(R.id.recyclerView), 1).performClick();
        // In the collection, row 1 is job 2 (电焊工), so 厨师 is job 5 here as well.
        assertEquals(2, MeTab.started(collection, JobDetails2Activity.class).getIntExtra("jobId", -1));
    }

    @Test
    public void commissionerAndAgentListTheirOwnRecords() {
        View commissioner = MeTab.open("82345678", "李娜");
        assertJobs(MeTab.tapRow(commissioner, R.id.ll_footprint, MyFootprintActivity.class), "工厂操作员");
        assertJobs(MeTab.tapRow(commissioner, R.id.ll_collection, WorkerCollectionActivity.class), "质检员");

        // An agent is a customer too; it has browsed and collected nothing yet.
        View agent = MeTab.open("83456789", "王强");
        // With no names given, the list must show only its empty view.
        assertJobs(MeTab.tapRow(agent, R.id.ll_footprint, MyFootprintActivity.class));
        assertJobs(MeTab.tapRow(agent, R.id.ll_collection, WorkerCollectionActivity.class));
    }

    /** Waits for the list's answer, then checks the job names shown, in order. */
    private static void assertJobs(Activity screen, String... jobNames) {
        // The loading dialog closes once the answer has been applied, so the rows can be read
        // straight after.
        MainLooper.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        if (jobNames.length == 0) {
            // The empty view is the one row.
            assertEquals(1, list.getAdapter().getItemCount());
        }
        for (int i = 0; i < jobNames.length; i++) {
            assertEquals(jobNames[i], text(MeTab.row(list, i), R.id.tv_job_name));
        }
        // The data size leaves out the empty view, unlike the row count, so it must equal the
        // number of names in both cases.
        assertEquals(jobNames.length, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
    }
}
