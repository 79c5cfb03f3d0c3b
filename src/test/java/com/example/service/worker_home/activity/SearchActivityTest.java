/*
 * Tests SearchActivity using HomeFragmentTest's helpers: openHome, an open that follows a tap to
 * the started screen, and jobIds to read result ids. The first test loads the hot job and industry
 * lists, runs a word search, then builds a new SearchActivity whose history offers that word
 * again, and a tap on it repeats the search. The second test pages a broad search and then runs a
 * search with no match. Results always land in the same R.id.recyclerView, which the local search
 * helper returns.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.fragment.HomeFragmentTest.jobIds;
import static com.example.service.worker_home.fragment.HomeFragmentTest.open;
import static com.example.service.worker_home.fragment.HomeFragmentTest.openHome;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_search.entity.HotJobsResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** The search the home tab's search bar opens. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void startBackend() {
        // Started before every test so the screens' requests are answered.
        TestBackend.start();
    }

    @Test
    public void hotTagsAndTypedWordsFindTheJobsAndAreRemembered() {
        // Opened from the home tab's search bar, as a user would reach it.
        Activity search = open(openHome(null), R.id.ll_search, SearchActivity.class);
        RecyclerView hotJobs = search.findViewById(R.id.rv_hot_jobs);
        RecyclerView hotIndustries = search.findViewById(R.id.rv_hot_industry);
        // Both hot lists load independently, so the test waits for both counts, 6 jobs and 5
        // industries, together.
        MainLooper.idleUntil(() -> hotJobs.getAdapter().getItemCount() == 6 && hotIndustries.getAdapter().getItemCount() == 5);
        assertEquals("厨师", ((HotJobsResultBean.DataBean) ((BaseQuickAdapter<?, ?>) hotJobs.getAdapter()).getData().get(0)).getJobName());
        // Catering's jobs are viewed most.
        assertEquals("餐饮业", ((HotJobsResultBean.DataBean) ((BaseQuickAdapter<?, ?>) hotIndustries.getAdapter()).getData().get(0)).getIndustryChName());

        RecyclerView results = search(search, "建筑");
        MainLooper.idleUntil(() -> results.getAdapter().getItemCount() == 3);
        // Ids are compared in order, so the result order is checked as well as the contents.
        assertEquals(Arrays.asList(1, 2, 3), jobIds(results));

        // The history comes back the next time; a tap on its tag searches again.
        Activity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView history = again.findViewById(R.id.rv_history);
        // The adapter data is asserted before idling, but its single row is drawn only later,
        // hence the wait for one child before the tap.
        assertEquals(Collections.singletonList("建筑"), ((BaseQuickAdapter<?, ?>) history.getAdapter()).getData());
        MainLooper.idleUntil(() -> history.getChildCount() == 1);
        history.getChildAt(0).performClick();
        RecyclerView found = again.findViewById(R.id.recyclerView);
        // The history tag tap runs the same search, giving the same three results.
        MainLooper.idleUntil(() -> found.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchPagesAndFindsNothing() {
        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Every job's text tells its rest days: two pages.
        RecyclerView results = search(search, "月休");
        // The first page shows 10 results.
        MainLooper.idleUntil(() -> results.getAdapter().getItemCount() == 10);
        ((SmartRefreshLayout) search.findViewById(R.id.refreshLayout)).autoLoadmore();
        MainLooper.idleUntil(() -> results.getAdapter().getItemCount() == 12);
        assertEquals(search.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());

        search(search, "飞行员");
        // The same results list is reused and its data is cleared when nothing matches.
        MainLooper.idleUntil(() -> ((BaseQuickAdapter<?, ?>) results.getAdapter()).getData().isEmpty());
        // With no results the refresh layout stays visible rather than being swapped out.
        assertEquals(View.VISIBLE, search.findViewById(R.id.refreshLayout).getVisibility());
    }

    private static RecyclerView search(Activity search, String words) {
        ((EditText) search.findViewById(R.id.et_search_content)).setText(words);
        MainLooper.tap(search, R.id.tv_search);
        return search.findViewById(R.id.recyclerView);
    }
}
