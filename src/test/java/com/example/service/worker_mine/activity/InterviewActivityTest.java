/*
 * Checks the interview calendar for two roles. A customer opens it from the Me tab, while a
 * commissioner first picks a customer in the job seeker list. Both page the calendar back to June
 * 2024, check which days carry a mark, tap a day, and read the interview rows loaded for it. The
 * customer's row opens the delivery details with its resumeId; the commissioner's row opens
 * nothing. openJune2024 does the paging and the mark checks, and day finds a cell by its text on
 * the page shown.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.worker_mine.MeTab;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.view.MonthPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.GregorianCalendar;

/** The interview calendar: marked days, a day's interviews and the details a row opens. */
@RunWith(RobolectricTestRunner.class)
public class InterviewActivityTest {

    @Test
    public void customerSeesTheMarkedDaysAndADaysInterviews() {
        InterviewActivity interview = MeTab.tapRow(MeTab.open("81234567", "张伟"), R.id.ll_interview_record,
                InterviewActivity.class);
        RecyclerView rows = openJune2024(interview, "12");
        // The rows load asynchronously after the day tap, and the count of 2 matches the two
        // interviews of June 12.
        MainLooper.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // backend/data.json: resume 3002 (job 7) at 10:00, resume 4002 (job 12) at 14:30.
        assertEquals("工厂操作员", text(MeTab.row(rows, 0), R.id.tv_job_name));
        // tv_info joins the time and the place on two lines.
        assertEquals("Time: 2024-06-12 10:00\nPlace: 淡滨尼工业园 3 号楼", text(MeTab.row(rows, 0), R.id.tv_info));
        MeTab.row(rows, 0).performClick();
        Intent details = MeTab.started(interview, WorkerDeliveryDetailsActivity.class);
        // The row passes the resume id, 3002, not the job id.
        assertEquals(3002, details.getIntExtra("resumeId", -1));
    }

    @Test
    public void commissionerSeesTheInterviewsOfTheCustomerItChoseAndTheRowsOpenNothing() {
        JobSeekerActivity seekers = MeTab.tapRow(MeTab.open("82345678", "李娜"), R.id.ll_interview_record,
                JobSeekerActivity.class);
        // The first seeker is the customer whose interviews are shown next.
        MeTab.row(seekers.findViewById(R.id.recyclerView), 0).performClick();
        InterviewActivity interview = MeTab.follow(seekers, InterviewActivity.class);
        RecyclerView rows = openJune2024(interview, "20");
        // June 20 holds one interview for this customer.
        MainLooper.idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("叉车司机", text(MeTab.row(rows, 0), R.id.tv_job_name));
        // The roles issue's roleId picks the details screen; a commissioner's (4) has none.
        MeTab.row(rows, 0).performClick();
        // This lets the looper run the work the click queued before checking that no screen was
        // started.
        MainLooper.idleUntil(() -> true);
        assertNull(shadowOf(interview).getNextStartedActivity());
    }

    /** Goes back to June 2024, checks its marked days (12 and 20) and taps the day given. */
    private static RecyclerView openJune2024(InterviewActivity interview, String day) {
        GregorianCalendar now = new GregorianCalendar();
        // Counts the months back from today: year times 12 plus month now, minus the same for June
        // 2024 (month 5, as GregorianCalendar counts months from 0). In March 2025 that is
        // 2025*12+2 − (2024*12+5) = 9 taps. Before June 2024 the loop runs zero times and the
        // month check fails.
        for (int i = now.get(GregorianCalendar.YEAR) * 12 + now.get(GregorianCalendar.MONTH) - (2024 * 12 + 5); i > 0; i--) {
            MainLooper.tap(interview, R.id.last_month);
        }
        // The month label shows only the month number, so this check and the day marks together
        // confirm the page.
        assertEquals("6", text(interview.getWindow().getDecorView(), R.id.show_month_view));
        // Marks appear only once the month's interview dates arrive, so the first check waits; the
        // others can then be read directly.
        MainLooper.idleUntil(() -> day(interview, "12").findViewById(R.id.day_mark).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, day(interview, "20").findViewById(R.id.day_mark).getVisibility());
        assertEquals(View.INVISIBLE, day(interview, "13").findViewById(R.id.day_mark).getVisibility());
        day(interview, day).performClick();
        return interview.findViewById(R.id.rv_interview);
    }

    /** The cell of this day of the month on the page shown (June 2024 has no other day so numbered on it). */
    private static View day(InterviewActivity interview, String day) {
        MonthPager pager = interview.findViewById(R.id.calendar_view);
        // The adapter keeps three reused pages, and the current item modulo 3 picks the one on
        // screen.
        ViewGroup page = ((CalendarViewAdapter) pager.getAdapter()).getPagers().get(pager.getCurrentItem() % 3);
        for (int row = 0; row < page.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) page.getChildAt(row);
            for (int column = 0; column < week.getChildCount(); column++) {
                if (day.equals(text(week.getChildAt(column), R.id.day_text))) {
                    return week.getChildAt(column);
                }
            }
        }
        // The test fails here instead of getting null when the day is not on the page.
        throw new AssertionError("no day " + day);
    }
}
