/*
 * Publishes, edits and takes offline an employer's jobs through the app, then checks the result
 * where workers read it. workersJobs fetches the workers' job list straight from the local
 * BackendServer over HTTP and parses data.records with Gson. Screens are opened from the
 * employer's mine tab through EmployerScreens. Forms are filled with type, pick and the
 * RadioButtons, and each test waits for the form to finish before reading the server.
 */
package com.example.service.employer_home.activity;

import static com.example.service.employer_mine.EmployerScreens.EMPLOYER;
import static com.example.service.employer_mine.EmployerScreens.mineTab;
import static com.example.service.employer_mine.EmployerScreens.open;
import static com.example.service.employer_mine.EmployerScreens.row;
import static com.example.service.employer_mine.EmployerScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.employer_mine.activity.PublishPostsListActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


/** The employer's posted jobs: publishing one, editing one, taking one offline, as the workers' lists then show them. */
@RunWith(RobolectricTestRunner.class)
public class PublishJobActivityTest {

    @Test
    public void aPublishedJobShowsInTheWorkersListAndAsNewsOnTheMineTab() throws Exception {
        View mine = mineTab(EMPLOYER);
        PublishPostsListActivity posts = open(mine.findViewById(R.id.ll_publishing_job), PublishPostsListActivity.class);
        ViewGroup rows = posts.findViewById(R.id.recyclerView);
        // The server's data gives the employer two posted jobs; only the second shows the WP
        // label, and the first shows an empty one.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job).equals(Arrays.asList("电焊工", "建筑工人")));
        assertEquals(Arrays.asList("", "WP"), texts(rows, R.id.tv_wp));

        PublishJobActivity form = open(posts.findViewById(R.id.title_more_img), PublishJobActivity.class);
        // The company name comes from the server, so once it shows, the form's first answer has
        // been handled.
        MainLooper.idleUntil(() -> "狮城建筑有限公司".equals(text(form, R.id.tv_company)));
        type(form, R.id.et_job_name, "搬运工");
        // Wheel positions 0 and 2 select the industry that the published job later reports as its
        // industryName.
        pick(form, R.id.tv_job_type, 0, 2);
        pick(form, R.id.tv_station, 1, 1);
        type(form, R.id.et_money_start, "2000");
        type(form, R.id.et_money_end, "2600");
        type(form, R.id.et_person_num, "5");
        MainLooper.tap(form, R.id.rb_rest4);
        // Tapping the name view of the S Pass item selects it in the permit list.
        row(form.findViewById(R.id.recyclerView), R.id.item_name, "S Pass").findViewById(R.id.item_name).performClick();
        type(form, R.id.et_job_des, "搬运货物，月休4天。");
        MainLooper.tap(form, R.id.tv_release);
        // The form finishes itself once publishing succeeds; the toast and the server are read
        // only after that.
        MainLooper.idleUntil(form::isFinishing);
        assertEquals("Published", ShadowToast.getTextOfLatestToast());

        // The newest job comes first, so the one just published is expected at index 0.
        JsonObject job = workersJobs().get(0);
        assertEquals("搬运工", job.get("jobName").getAsString());
        assertEquals("物流业(Logistics)", job.get("industryName").getAsString());
        assertEquals("义顺", job.get("jobLocation").getAsString());
        // The salary range joins minimum and maximum with a hyphen: 2000 and 2600 give 2000-2600.
        assertEquals("2000-2600", job.get("referSalary").getAsString());
        assertEquals("4", job.get("rest").getAsString());
        ((SmartRefreshLayout) mine.findViewById(R.id.refreshLayout)).autoRefresh();
        // After a refresh, the mine tab must show the red spot for the new job.
        MainLooper.idleUntil(() -> mine.findViewById(R.id.red_spot1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aJobOfAnEarlierYearShowsItsDateWithTheYear() {
        PublishPostsListActivity posts = open(mineTab(EMPLOYER).findViewById(R.id.ll_publishing_job), PublishPostsListActivity.class);
        ViewGroup rows = posts.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job).contains("建筑工人"));
        // The posted-jobs list is expected to show this job's time with its year, in
        // year-month-day hour:minute form.
        assertEquals("2024-05-02 09:00", ((TextView) row(rows, R.id.tv_job, "建筑工人").findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void aJobTakenOfflineLeavesTheWorkersList() throws Exception {
        PublishPostsListActivity posts = open(mineTab(EMPLOYER).findViewById(R.id.ll_publishing_job), PublishPostsListActivity.class);
        ViewGroup rows = posts.findViewById(R.id.recyclerView);
        PublishJobActivity form = open(row(rows, R.id.tv_job, "电焊工"), PublishJobActivity.class);
        // Opened from an existing job's row, the form shows the offline button.
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_offline).getVisibility());
        MainLooper.tap(form, R.id.tv_offline);
        MainLooper.idleUntil(form::isFinishing);
        assertEquals("下线成功", ShadowToast.getTextOfLatestToast());
        // The job taken offline is expected to have id 2, and it must be gone from the workers'
        // list.
        assertFalse(jobIds(workersJobs()).contains(2));

        MainLooper.tap(posts, R.id.rb_Off_line);
        // The offline tab of the posted list now holds only that job.
        MainLooper.idleUntil(() -> texts(rows, R.id.tv_job).equals(Arrays.asList("电焊工")));
    }

    /** Opened as the posted-jobs list opens it, the form fills itself from the job's details. */
    @Test
    public void editingFillsTheFormFromTheJobAndSavesIt() throws Exception {
        TestBackend.logIn(EMPLOYER);
        // The jobId extra makes the form load job 1's details instead of opening empty.
        PublishJobActivity form = Robolectric.buildActivity(PublishJobActivity.class, new Intent().putExtra("jobId", 1)).setup().get();
        MainLooper.idleUntil(() -> "建筑工人".equals(text(form, R.id.et_job_name)));
        assertEquals("建筑业", text(form, R.id.tv_job_type));
        assertEquals("裕廊西", text(form, R.id.tv_station));
        assertEquals("20", text(form, R.id.et_person_num));
        assertEquals("3200", text(form, R.id.et_money_end));
        assertTrue(((RadioButton) form.findViewById(R.id.rb_rest4)).isChecked());
        assertTrue(((RadioButton) form.findViewById(R.id.rb_sex1)).isChecked());
        type(form, R.id.et_money_end, "3500");
        MainLooper.tap(form, R.id.tv_release);
        MainLooper.idleUntil(form::isFinishing);
        // findFirst().get() throws NoSuchElementException if job 1 no longer appears among the
        // workers' jobs.
        JsonObject job = workersJobs().stream().filter(each -> each.get("jobId").getAsInt() == 1).findFirst().get();
        assertEquals(3500, job.get("referSalaryMax").getAsInt());
    }

    /** Picks the item of a two-level picker that the view opens. */
    private static void pick(Activity form, int viewId, int first, int second) {
        // Until its list has come, the view only says so.
        MainLooper.idleUntil(() -> {
            // Each try taps the view again: until its list has come, a tap only says so, and once
            // it has come, the tap opens the picker and options1 exists.
            MainLooper.tap(form, viewId);
            return form.findViewById(R.id.options1) != null;
        });
        ((WheelView) form.findViewById(R.id.options1)).setCurrentItem(first);
        ((WheelView) form.findViewById(R.id.options2)).setCurrentItem(second);
        // Confirms both wheel positions in one step.
        MainLooper.tap(form, R.id.btnSubmit);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The newest jobs as the workers' home list gets them. */
    static List<JsonObject> workersJobs() throws Exception {
        // Fetches one page of at most 50 jobs, so a job beyond the fiftieth would not be found.
        URL url = new URL(TestBackend.start().baseUrl() + "hiring-job-hunter/hunterJob/getList?type=2&current=1&size=50");
        List<JsonObject> jobs = new ArrayList<>();
        // The response must be UTF-8 JSON with data.records; otherwise the Gson casts throw.
        // try-with-resources closes the stream either way.
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (JsonElement job : JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("records")) {
                jobs.add(job.getAsJsonObject());
            }
        }
        return jobs;
    }

    /**
     * Keeps the ids in list order, one for each job.
     */
    private static List<Integer> jobIds(List<JsonObject> jobs) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject job : jobs) {
            ids.add(job.get("jobId").getAsInt());
        }
        return ids;
    }
}
