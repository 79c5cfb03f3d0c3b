/*
 * Robolectric tests drive the Jobs tab of the worker main screen and check which job ids the list
 * shows after each filter step. openJobsTab has to run first, because it fills the shared fields
 * main, tab and list that every helper reads. Popup filters are picked from the app's most
 * recently shown popup window. Work types and stations are picked in result-returning picker
 * activities, and their result intents are handed back to main with receiveResult. The list loads
 * asynchronously, so each check polls with MainLooper.idleUntil instead of asserting at once.
 */
package com.example.service.job_wanted.fragment;

import static com.example.service.worker_home.fragment.HomeFragmentTest.jobIds;
import static com.example.service.worker_home.fragment.HomeFragmentTest.openHome;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.worker_home.activity.LocaleActivity;
import com.example.service.worker_home.activity.WorkTypeActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The Jobs tab: its work-type tabs, location, salary and sort filters, each narrowing the list. */
@RunWith(RobolectricTestRunner.class)
public class JobWantedFragmentTest {

    /**
     * Set by openJobsTab; pickWorkType and the address step read its shadow to find the pickers it
     * started and to deliver their results.
     */
    private WorkerMainActivity main;
    private View tab;
    private RecyclerView list;

    @Test
    public void filtersNarrowTheList() {
        openJobsTab();
        // Salary "3000 and more", then the best paid first.
        pickFromPopup(R.id.ll_salary, 4);
        // The salary filter alone leaves five of the first page's jobs, in the list's default
        // order.
        MainLooper.idleUntil(() -> jobIds(list).equals(Arrays.asList(1, 2, 3, 5, 9)));
        pickFromPopup(R.id.ll_sort, 1);
        // Sorting keeps the salary filter: the same five ids come back reordered as 5, 2, 3, 1, 9.
        MainLooper.idleUntil(() -> jobIds(list).equals(Arrays.asList(5, 2, 3, 1, 9)));

        // Construction as a tab of its own, then tapped.
        pickWorkType(0);
        // The horizontal tab strip; after one picked type it holds two children, the first tab
        // plus the new type.
        RecyclerView tabs = tab.findViewById(R.id.recyclerView_h);
        MainLooper.idleUntil(() -> tabs.getChildCount() == 2);
        assertEquals("建筑业", ((TextView) tabs.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // Tapping the new tab narrows the salary-filtered list further, to the three construction
        // jobs 2, 3 and 1.
        tabs.getChildAt(1).performClick();
        MainLooper.idleUntil(() -> jobIds(list).equals(Arrays.asList(2, 3, 1)));
        // Catering added: the tabs start again from "recommended", and so does the list.
        pickWorkType(1);
        // Three tabs now, and the list is back to the five salary-filtered jobs rather than the
        // construction-only three.
        MainLooper.idleUntil(() -> tabs.getChildCount() == 3 && jobIds(list).size() == 5);

        // The stations Boon Lay (jobs 1) and Woodlands (job 3).
        tab.findViewById(R.id.ll_address).performClick();
        // The same intent is passed to receiveResult, so the result reaches the request the
        // fragment started.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity locale = Robolectric.buildActivity(LocaleActivity.class, started.intent).setup().get();
        pickStation(locale, 0, 1);
        pickStation(locale, 1, 0);
        MainLooper.tap(locale, R.id.title_more);
        // Delivers what LocaleActivity set as its result, which its title_more tap produced.
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(locale).getResultIntent());
        // With two stations chosen, the label shows the more_select string instead of a single
        // station name.
        assertEquals(main.getString(R.string.more_select), ((TextView) tab.findViewById(R.id.tv_location)).getText().toString());
        // Only jobs at the two chosen stations remain, still in the best-paid-first order.
        MainLooper.idleUntil(() -> jobIds(list).equals(Arrays.asList(3, 1)));
    }

    @Test
    public void lastPageAndNoJobs() {
        openJobsTab();
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoLoadmore();
        // The first page holds 10 jobs; loading more adds the remaining 2, and the toast says
        // nothing more is left.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(main.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());

        // Below 1500 a month: no job pays that little.
        pickFromPopup(R.id.ll_salary, 1);
        MainLooper.idleUntil(() -> jobIds(list).isEmpty());
        // The salary row shows the chosen range as its label.
        assertEquals("0-1500", ((TextView) tab.findViewById(R.id.tv_salary)).getText().toString());
    }

    /**
     * Opens the home screen with no stored login, taps the Jobs entry and waits for the first page
     * of 10 jobs.
     */
    private void openJobsTab() {
        main = openHome(null);
        MainLooper.tap(main, R.id.ll2);
        // The fragment is added asynchronously, so looking it up by its class-name tag before this
        // wait could return null.
        MainLooper.idleUntil(() -> main.getSupportFragmentManager().findFragmentByTag(JobWantedFragment.class.getName()) != null);
        tab = main.getSupportFragmentManager().findFragmentByTag(JobWantedFragment.class.getName()).getView();
        list = tab.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    /**
     * Taps a filter row, then picks a row from the popup it opened; this relies on that popup
     * being the latest one the app has shown.
     */
    private void pickFromPopup(int viewId, int position) {
        tab.findViewById(viewId).performClick();
        ListView items = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listView);
        // The row is clicked without a view, and the position doubles as the item id.
        items.performItemClick(null, position, position);
    }

    /** Opens the work-type picker, picks the first type of the group, saves. */
    private void pickWorkType(int group) {
        tab.findViewById(R.id.img_add_label).performClick();
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(WorkTypeActivity.class, started.intent).setup().get();
        ExpandableListView groups = picker.findViewById(R.id.elv_work_type);
        // The picker fills its tree asynchronously, so the test waits for an adapter before
        // expanding.
        MainLooper.idleUntil(() -> groups.getExpandableListAdapter() != null);
        groups.expandGroup(group);
        // Each call builds a new picker, so only this group is expanded. Its first child therefore
        // sits at flat row group+1; for group 1, row 0 is group 0, row 1 is group 1 and row 2 is
        // its first child.
        groups.performItemClick(null, group + 1, 0);
        MainLooper.tap(picker, R.id.title_more);
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
    }

    /**
     * Waits for the four line rows, taps one, then waits for and taps a station row. getChildAt
     * indexes the laid-out children, so indexes follow on-screen order.
     */
    private static void pickStation(Activity locale, int line, int station) {
        RecyclerView lines = locale.findViewById(R.id.rv_location1);
        MainLooper.idleUntil(() -> lines.getChildCount() == 4);
        lines.getChildAt(line).performClick();
        RecyclerView stations = locale.findViewById(R.id.rv_location2);
        MainLooper.idleUntil(() -> stations.getChildCount() > station);
        stations.getChildAt(station).performClick();
    }
}
