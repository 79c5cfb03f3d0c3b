/*
 * Robolectric tests of the home tab's rows as a visitor (null mobile), a customer and a
 * commissioner. openHome starts the backend, builds the main screen from a login intent or an
 * empty one, and returns once the first 10 jobs show. open taps a view, checks which screen the
 * tap started and builds that screen from the same intent, so the screen gets the extras the app
 * set. jobIds reads a list's job ids in display order for the ordering checks.
 */
package com.example.service.worker_home.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.test.WebViewActivity;
import com.example.service.worker_home.activity.LionCityNewsActivity;
import com.example.service.worker_home.activity.LionCityStrategyActivity;
import com.example.service.worker_home.activity.PopularActivity;
import com.example.service.worker_home.activity.RecommendActivity;
import com.example.service.worker_home.activity.TodayHighSalaryActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_home.entity.AdResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhouwei.mzbanner.MZBannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import android.app.Activity;

/** The rows of the home tab, as a visitor, a customer and a commissioner open them. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void bannerShowsTheAdsAndTheTickerOpensTheGoodNews() {
        WorkerMainActivity main = openHome(null);
        // The banner keeps its ViewPager as its first child, and the test reaches it to count the
        // ad pages and read the first page's image.
        ViewPager pager = (ViewPager) ((MZBannerView) main.findViewById(R.id.banner)).getChildAt(0);
        // The pager's adapter is null until the banner is filled, so both checks are needed, and
        // three pages means three ads arrived.
        MainLooper.idleUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        // The page held the layout's own picture until the ad's picture came from the stand-in.
        ImageView image = pager.getChildAt(0).findViewById(R.id.banner_image);
        MainLooper.idleUntil(() -> image.getDrawable() instanceof BitmapDrawable
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.mipmap.worker_banner1);

        // The ticker takes taps once its lines (the job count's visas) have come.
        MainLooper.idleUntil(() -> {
            // The lambda clicks on every poll and only peeks at the started intents, so the first
            // tap that starts a screen ends the wait and leaves its intent queued for the get
            // below.
            main.findViewById(R.id.tv_banner).performClick();
            return shadowOf(main).peekNextStartedActivity() != null;
        });
        Intent news = shadowOf(main).getNextStartedActivity();
        assertEquals(LionCityNewsActivity.class.getName(), news.getComponent().getClassName());
        // The news screen is built from the captured intent, so it receives whatever extras the
        // ticker passed.
        Activity newsScreen = Robolectric.buildActivity(LionCityNewsActivity.class, news).setup().get();
        ViewPager cards = newsScreen.findViewById(R.id.id_viewpager);
        // Waiting for a child view, not just the adapter, lets the first card's name be read from
        // a bound page.
        MainLooper.idleUntil(() -> cards.getChildCount() > 0);
        assertEquals(3, cards.getAdapter().getCount());
        assertEquals("王*明", ((TextView) cards.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void todaysHighPayListsTheBestPaidFirstPageByPage() {
        WorkerMainActivity main = openHome(null);
        Activity screen = open(main, R.id.ll_today_high_salary, TodayHighSalaryActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first page holds 10 rows. Load-more then brings the total to 12 with the all-loaded
        // toast, and refresh goes back to page one, so the count falls from 12 to 10.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        // Job 5 pays up to 4200, job 2 up to 3600.
        assertEquals(Arrays.asList(5, 2), jobIds(list).subList(0, 2));

        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoLoadmore();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 12);
        assertEquals(screen.getString(R.string.all_data_loaded), ShadowToast.getTextOfLatestToast());
        ((SmartRefreshLayout) screen.findViewById(R.id.refreshLayout)).autoRefresh();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void guideOpensItsPagesAndPopularActivitiesListTheAds() {
        WorkerMainActivity main = openHome(null);
        Activity guide = open(main, R.id.ll_lion_city_strategy, LionCityStrategyActivity.class);
        // The address the guide row hands on is checked through Robolectric's record of the last
        // URL the WebView was asked to load.
        Activity web = open(guide, R.id.rl_life, WebViewActivity.class);
        assertEquals("https://app.jobportal.example/web/find/live.html",
                shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        // The Messages tab's "popular activities" row opens it without extras.
        Activity popular = Robolectric.buildActivity(PopularActivity.class).setup().get();
        RecyclerView list = popular.findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 3);
        // The rows are ads, not jobs, so the first item is cast to AdResultBean.DataBean to read
        // its title.
        assertEquals("狮城招聘季", ((AdResultBean.DataBean) ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().get(0)).getTitle());
    }

    @Test
    public void recommendListsTheJobsMatchingTheCustomersIntention() {
        // This mobile logs in as a customer, whose stored intention decides which jobs the
        // recommendation returns.
        WorkerMainActivity main = openHome("81234567");
        Activity recommend = open(main, R.id.ll_recommend, RecommendActivity.class);
        RecyclerView list = recommend.findViewById(R.id.recyclerView);
        // Construction or catering, paying 2500 or more, the most viewed first.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        // The whole list is compared, so a job included by mistake or placed out of view order
        // fails the test.
        assertEquals(Arrays.asList(5, 2, 1, 3), jobIds(list));
    }

    @Test
    public void recommendBranches() {
        // A visitor has no intention to match (the app asks in the phone's language, English here).
        WorkerMainActivity main = openHome(null);
        open(main, R.id.ll_recommend, RecommendActivity.class);
        // open still builds RecommendActivity from the visitor's tap, so the refusal can only be
        // seen as the English toast, which is polled for because it need not appear at once.
        MainLooper.idleUntil(() -> "Please log in first".equals(ShadowToast.getTextOfLatestToast()));

        // A commissioner first picks the job seeker; the pick hands the customer on.
        main = openHome("82345678");
        // For a commissioner the tap starts the job-seeker list, not the recommendation. The
        // targetActivity extra names HomeFragment as where the pick came from.
        MainLooper.tap(main, R.id.ll_recommend);
        Intent seekers = shadowOf(main).getNextStartedActivity();
        assertEquals(JobSeekerActivity.class.getName(), seekers.getComponent().getClassName());
        assertEquals("HomeFragment", seekers.getStringExtra("targetActivity"));
        // The test builds the pick's intent by hand: the customer's id read from the backend
        // account and a countryValue of 1. It then expects the same 4 jobs the customer gets.
        Intent picked = new Intent(main, RecommendActivity.class).putExtra("customerId",
                TestBackend.start().account("81234567").get("customerId").getAsInt()).putExtra("countryValue", 1);
        RecyclerView list = Robolectric.buildActivity(RecommendActivity.class, picked).setup().get().findViewById(R.id.recyclerView);
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    /** The main screen as the login screen opens it (mobile), or as "look around" does (null). */
    public static WorkerMainActivity openHome(String mobile) {
        TestBackend.start();
        // A null mobile gives an empty intent, as browsing without a login does; otherwise
        // TestBackend.logIn returns the intent the login screen opens the main screen with.
        Intent intent = mobile == null ? new Intent() : TestBackend.logIn(mobile);
        WorkerMainActivity main = Robolectric.buildActivity(WorkerMainActivity.class, intent).setup().get();
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Returning only after 10 rows means callers never tap a row before the first page has
        // arrived.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 10);
        return main;
    }

    /** Taps the view and starts the screen it opens, with the extras it was given. */
    public static Activity open(Activity from, int viewId, Class<? extends Activity> expected) {
        MainLooper.tap(from, viewId);
        // getNextStartedActivity removes the intent from the queue, so each tap's intent can be
        // read only once.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        // The screen is built from the app's own intent, not a new one, so its extras reach the
        // screen unchanged.
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @SuppressWarnings("unchecked")
    public static List<Integer> jobIds(RecyclerView list) {
        List<Integer> ids = new ArrayList<>();
        // Collecting ids as Integers lets callers compare the result directly with Arrays.asList
        // of int literals.
        for (JobEntity job : ((BaseQuickAdapter<JobEntity, ?>) list.getAdapter()).getData()) {
            ids.add(job.getJobId());
        }
        return ids;
    }
}
