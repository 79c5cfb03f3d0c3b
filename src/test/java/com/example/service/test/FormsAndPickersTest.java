/*
 * Checks UI details of several worker screens under Robolectric: the character counter of two
 * feedback forms, the highlight of a tapped welfare label, and the picked item in two grids. The
 * backend is started before each test. Screens are built directly, except the report form, which
 * is built from the Intent the job details start.
 */
package com.example.service.test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.ComplaintAdviserActivity;
import com.example.service.worker_home.activity.JobCorrectionActivity;
import com.example.service.worker_home.activity.JobDetails2Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The report and complaint forms, the welfare labels and the salary and rest grids. */
@RunWith(RobolectricTestRunner.class)
public class FormsAndPickersTest {

    @Before
    public void startBackend() {
        TestBackend.start();
    }

    @Test
    public void formsCountTheirTextAndPickersMarkThePick() {
        Intent job = new Intent(RuntimeEnvironment.getApplication(), JobDetails2Activity.class).putExtra("jobId", 1);
        Activity details = Robolectric.buildActivity(JobDetails2Activity.class, job).setup().get();
        MainLooper.tap(details, R.id.img_report);
        // The report icon starts the correction form; building it from that Intent passes whatever
        // extras the details screen attached.
        Intent report = shadowOf(details).getNextStartedActivity();
        assertEquals(JobCorrectionActivity.class.getName(), report.getComponent().getClassName());
        assertCounts(Robolectric.buildActivity(JobCorrectionActivity.class, report).setup().get());
        assertCounts(Robolectric.buildActivity(ComplaintAdviserActivity.class).setup().get());

        Activity welfare = Robolectric.buildActivity(SelectWelfareActivity.class).setup().get();
        RecyclerView labels = welfare.findViewById(R.id.rv_flow1);
        // Eight labels are expected; child 1 is the one whose text is checked and tapped.
        MainLooper.idleUntil(() -> labels.getChildCount() == 8);
        TextView housing = labels.getChildAt(1).findViewById(R.id.tv_flow);
        assertEquals("包住", housing.getText().toString());
        housing.performClick();
        // A pick shows as the label's text colour turning to the theme colour. It is polled
        // because the adapter redraws after the click.
        MainLooper.idleUntil(() -> ((TextView) labels.getChildAt(1).findViewById(R.id.tv_flow)).getCurrentTextColor()
                == welfare.getColor(R.color.theme));

        Activity grids = Robolectric.buildActivity(SetCategoriesActivity.class).setup().get();
        // Each grid's click toasts the string in the third argument, which ties the click to that
        // grid's own handler.
        pick(grids, R.id.salaryRecyclerView, "onItemClicksalary");
        pick(grids, R.id.restRecyclerView, "onItemClickrest");
    }

    private static void assertCounts(Activity form) {
        ((EditText) form.findViewById(R.id.et_message)).setText("信息有误");
        // Four characters typed against a 200 limit, so the counter reads the typed length over
        // the maximum.
        assertEquals("4/200", ((TextView) form.findViewById(R.id.tv_count)).getText().toString());
    }

    private static void pick(Activity grids, int gridId, String toast) {
        RecyclerView grid = grids.findViewById(gridId);
        // The grids fill after layout, so five children are awaited before child 2 is tapped.
        MainLooper.idleUntil(() -> grid.getChildCount() == 5);
        grid.getChildAt(2).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A picked grid item's name turns white.
        MainLooper.idleUntil(() -> ((TextView) grid.getChildAt(2).findViewById(R.id.item_name)).getCurrentTextColor()
                == grids.getColor(R.color.white));
    }
}
