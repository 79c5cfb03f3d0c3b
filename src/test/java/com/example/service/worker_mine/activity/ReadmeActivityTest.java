/*
 * Checks the screens that list who viewed a customer's resume and which customers an agent
 * introduced. The customer's list names each viewer by its industries, the latest viewer first. A
 * row passes the viewer type, recruiter id and industry names to a job list, whose rows open job
 * details. The agent test adds an account whose inviteCode is the agent's mobile. It then checks
 * that account's name, region and age row, and that tapping it opens the personal information for
 * its customer id.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.activity.PersonalInfoActivity;
import com.example.service.worker_mine.MeTab;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;

/** Who viewed the customer's resume and for which jobs; the customers an agent introduced. */
@RunWith(RobolectricTestRunner.class)
public class ReadmeActivityTest {

    @Test
    public void customerSeesWhoViewedTheResumeAndForWhichJobs() {
        ReadmeActivity readme = MeTab.tapRow(MeTab.open("81234567", "张伟"), R.id.ll_read_me, ReadmeActivity.class);
        RecyclerView viewers = readme.findViewById(R.id.recyclerView);
        // backend/data.json: the intermediary viewed it last, for job 12; the employer for jobs 9 and 7.
        assertEquals("服务业", text(MeTab.row(viewers, 0), R.id.tv_name));
        // Several industries are joined by a comma and a space.
        assertEquals("物流业, 制造业", text(MeTab.row(viewers, 1), R.id.tv_name));

        MeTab.row(viewers, 1).performClick();
        Intent viewer = MeTab.started(readme, ReadMeInfoActivity.class);
        // Row 1 is the employer, and it is sent with type 1.
        assertEquals(1, viewer.getIntExtra("type", -1));
        // The recruiter id is the employer account's userId, read from the backend instead of
        // being fixed.
        assertEquals(TestBackend.start().account("84567890").get("userId").getAsInt(), viewer.getIntExtra("recruiterId", -1));
        assertEquals(Arrays.asList("物流业", "制造业"), viewer.getStringArrayListExtra("industryNames"));
        ReadMeInfoActivity jobs = Robolectric.buildActivity(ReadMeInfoActivity.class, viewer).setup().get();
        RecyclerView list = jobs.findViewById(R.id.recyclerView);
        // Job 9 (叉车司机) comes before job 7 (工厂操作员); the tap below confirms the first row is 9.
        assertEquals("叉车司机", text(MeTab.row(list, 0), R.id.tv_job_name));
        assertEquals("工厂操作员", text(MeTab.row(list, 1), R.id.tv_job_name));
        MeTab.row(list, 0).performClick();
        assertEquals(9, MeTab.started(jobs, JobDetails2Activity.class).getIntExtra("jobId", -1));
    }

    @Test
    public void agentSeesTheCustomersItIntroducedAndOpensTheirInformation() {
        BackendServer server = TestBackend.start();
        // inviteCode holds the agent's mobile, 83456789, which ties the new account to the agent.
        // region and age make up the row text checked below.
        JsonObject introduced = JsonParser.parseString("{mobile: '87654321', password: '123456', userName: '陈小明',"
                + " inviteCode: '83456789', region: '裕廊', age: 25, partyId: 5, customerTypeValue: 0,"
                + " roles: ['ROLE_CUSTOMER'], roleId: 2, status: 1, countryValue: 1, sexValue: 1}").getAsJsonObject();
        // The account is added before the Me tab opens, so the introduced list already holds it
        // when it loads.
        server.addAccount(introduced);
        View mine = MeTab.open("83456789", "王强");
        MyIntroductionActivity introductions = MeTab.tapRow(mine, R.id.ll_my_introduce, MyIntroductionActivity.class);
        View row = MeTab.row(introductions.findViewById(R.id.recyclerView), 0);
        assertEquals("陈小明", text(row, R.id.tv_name));
        // The row shows the region and the age with the 岁 suffix, separated by a space.
        assertEquals("裕廊 25岁", text(row, R.id.tv_info));

        row.performClick();
        assertEquals(server.account("87654321").get("customerId").getAsInt(),
                MeTab.started(introductions, PersonalInfoActivity.class).getIntExtra("customerId", -1));
    }
}
