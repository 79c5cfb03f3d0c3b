/*
 * Opens the application-record list as a customer and as an agent against the test backend. The
 * first test checks which deliveries are listed and follows one into its record screen, checking
 * job, resume and progress steps. The second adds deliveries over raw HTTP to push the list past
 * one page. ResumeFlow helpers read text from views and pick up the activity a tap starts.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.open;
import static com.example.service.worker_home.activity.ResumeFlow.shows;
import static com.example.service.worker_home.activity.ResumeFlow.tapRowShowing;
import static com.example.service.worker_home.activity.ResumeFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Application records: the customer's deliveries, newest first, and one delivery's detail and steps. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationRecordActivityTest {

    @Test
    public void aRecordOpensWithItsJobResumeAndSteps() {
        TestBackend.logIn("81234567");
        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The seven deliveries of backend/data.json that the customer sent, newest first; the
        // two invitations (jobs 2 and 9) are not among them.
        MainLooper.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        // A delivered job is listed, while a job the customer was only invited to is not.
        assertTrue(shows(list, "工厂操作员"));
        assertFalse(shows(list, "叉车司机"));
        // Tapping the row that shows a job title does not depend on the list's order.
        tapRowShowing(list, "木工");
        DeliveryRecordActivity record = open(records);
        // Both the header and the progress list must fill before the checks below.
        MainLooper.idleUntil(() -> "木工".equals(text(record, R.id.tv_job_name)) && shows(record.findViewById(R.id.rv_progress), "Interview"));
        // Only the date at the end of the delivered-time text is checked.
        assertTrue(text(record, R.id.tv_delivered_time).endsWith("2024-05-08"));
        assertEquals("张伟", text(record, R.id.tv_name_zh));
        assertTrue(text(record, R.id.tv_education).contains("广州市第九中学"));
        assertTrue(text(record, R.id.tv_work).startsWith("2012-03 - 2019-12 广州建工集团 钢筋工 8"));
        // Each step name is passed as the assertion message, so a failure names the missing step.
        for (String step : new String[]{"Sent", "Viewed", "Hired"}) {
            assertTrue(step, shows(record.findViewById(R.id.rv_progress), step));
        }
    }

    @Test
    public void recordsComeTenAPage() throws IOException {
        // The agent, whom backend/data.json gives one delivery (resume 6003, job 2), with the parts
        // of the resume the delivery form requires.
        TestBackend.logIn("83456789");
        // The userId stored at login goes into each delivery body.
        int userId = SPUtils.getInt("userId", -1);
        // Ten new jobs plus the agent's one existing delivery make eleven records, one more than a
        // page holds.
        for (int jobId : new int[]{1, 3, 4, 5, 6, 7, 8, 9, 10, 11}) {
            post("hiring-job-hunter/customer/resume/save", "{\"inviteType\": 0, \"jobId\": " + jobId + ", \"userId\": " + userId
                    + ", \"age\": 31, \"eduValue\": 3, \"height\": \"172\", \"weight\": \"70\", \"language\": \"中文\"}");
        }
        ApplicationRecordActivity records = Robolectric.buildActivity(ApplicationRecordActivity.class).setup().get();
        RecyclerView list = records.findViewById(R.id.recyclerView);
        // The first page stops at ten; a load-more brings the eleventh.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) records.findViewById(R.id.refreshLayout)).autoLoadmore();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 11);
    }

    /** Sends what a delivery form sends, with the logged-in user's token. */
    private static void post(String path, String json) throws IOException {
        // Posts straight to the backend's HTTP endpoint instead of going through the app's API
        // layer.
        HttpURLConnection connection = (HttpURLConnection) new URL(TestBackend.start().baseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        // The token saved in SPUtils at login is sent unchanged as the Authorization header.
        connection.setRequestProperty("Authorization", SPUtils.getString("token", ""));
        // Closing the stream ends the body before the response code is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code completes the request; any status but 200 fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
