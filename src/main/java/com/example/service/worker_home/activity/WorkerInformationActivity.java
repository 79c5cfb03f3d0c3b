/*
 * Hosts a worker's profile form as a tab strip above a ViewPager of fragments: a required-info
 * page, a personal page, an optional education page and a work page. onCreate builds the page list
 * once. Whether it includes the education page and its tab depends on countryValue at that moment,
 * which loadData fills from stored preferences. When a swipe or a tab tap changes the page,
 * onPageSelected recolors the four tab slots and calls the first two fragments. Tapping title_more
 * saves the visible page when it is one of the first two, then opens WorkerMainActivity.
 */
package com.example.service.worker_home.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.adapter.TabFragmentPagerAdapter;
import com.example.service.worker_home.fragment.WorkerEducationInfoFragment;
import com.example.service.worker_home.fragment.WorkerNecessaryInfoFragment;
import com.example.service.worker_home.fragment.WorkerPersonInfoFragment;
import com.example.service.worker_home.fragment.WorkerWorkInfoFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own View.OnClickListener, but onCreate registers it only on titleBack. The other
 * clickable views reach onViewClicked through the binding class.
 */
public class WorkerInformationActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.top_ll_1_text)
    TextView topLl1Text;
    @BindView(R.id.top_ll_1_line)
    TextView topLl1Line;
    @BindView(R.id.top_ll_1)
    LinearLayout topLl1;
    @BindView(R.id.top_ll_2_text)
    TextView topLl2Text;
    @BindView(R.id.top_ll_2_line)
    TextView topLl2Line;
    @BindView(R.id.top_ll_2)
    LinearLayout topLl2;
    @BindView(R.id.top_ll_3_text)
    TextView topLl3Text;
    @BindView(R.id.top_ll_3_line)
    TextView topLl3Line;
    @BindView(R.id.top_ll_3)
    LinearLayout topLl3;
    @BindView(R.id.top_ll_4_text)
    TextView topLl4Text;
    @BindView(R.id.top_ll_4_line)
    TextView topLl4Line;
    @BindView(R.id.top_ll_4)
    LinearLayout topLl4;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;
    /**
     * The four fragments are created with the activity and kept in fields, so onPageSelected and
     * onViewClicked can call each one by role instead of looking it up by page index.
     */
    WorkerNecessaryInfoFragment necessaryInfoFragment = new WorkerNecessaryInfoFragment();
    WorkerPersonInfoFragment personInfoFragment = new WorkerPersonInfoFragment();
    WorkerEducationInfoFragment educationFragment = new WorkerEducationInfoFragment();
    WorkerWorkInfoFragment workinfoFragment = new WorkerWorkInfoFragment();
    /**
     * Pages in display order: three entries without the education page, four with it. The adapter
     * pages through this list.
     */
    private List<Fragment> list;
    TabFragmentPagerAdapter adapter;
    /**
     * -1 means no stored value, and only 1 turns the education page on. onCreate and
     * onPageSelected both read it, so it must not change after the page list is built. Otherwise
     * the index-to-tab mapping in onPageSelected would stop matching the pages.
     */
    private int countryValue = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_information);
        // Must run after setContentView and before any bound field is used below; until then
        // titleBack, topLl3 and myViewPager are null.
        ButterKnife.bind(this);

        new PublicTitle(this, true, getString(R.string.ok)).setTitleText(getString(R.string.perfect_information));

        // The back view is not in the @OnClick list, so it is wired here by hand and lands in
        // onClick.
        titleBack.setOnClickListener(this);

        // Logs one analytics event each time the activity is created, not on each return to it.
        MobclickAgent.onEvent(this, "info_cust");

        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());
        list = new ArrayList<>();
        list.add(necessaryInfoFragment);
        list.add(personInfoFragment);
        // The education tab is only shown for country value 1
        if (countryValue == 1 && countryValue != -1) {
            list.add(educationFragment);
            topLl3.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, takes slot 3 out of the strip. The remaining three tabs then
            // line up with the three pages, and its click case can't be reached.
            topLl3.setVisibility(View.GONE);
        }
        // The work page is always added last: index 3 with the education page, index 2 without it.
        list.add(workinfoFragment);

        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);

        myViewPager.setAdapter(adapter);
        myViewPager.setCurrentItem(0);
    }

    @Override
    protected void initImmersionBar() {
        // White status bar with dark icons. fitsSystemWindows keeps content below the status bar,
        // and keyboardEnable lets the layout move up when the soft keyboard opens over the form.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing key yields -1, which keeps the education page out.
        countryValue = SPUtils.getInt("countryValue", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the call in onPause so the analytics library can track the time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Only onPageSelected does work; the two scroll callbacks are left empty.
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        /**
         * Recolors the tab strip so that only the selected slot has the accent color and a visible
         * underline. Every branch sets all four slots, so no earlier state leaks through. The first
         * two pages each save the whole record, so each reloads it when shown: saving one then
         * keeps what the other saved.
         */
        @Override
        public void onPageSelected(int arg0) {
            switch (arg0) {
                case 0:
                    necessaryInfoFragment.getWorkerInfo();
                    topLl1Text.setTextColor(Color.parseColor("#F9583C"));
                    topLl2Text.setTextColor(Color.parseColor("#333333"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#333333"));
                    topLl1Line.setVisibility(View.VISIBLE);
                    topLl2Line.setVisibility(View.INVISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    personInfoFragment.getWorkerInfo();
                    topLl1Text.setTextColor(Color.parseColor("#333333"));
                    topLl2Text.setTextColor(Color.parseColor("#F9583C"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#333333"));
                    topLl1Line.setVisibility(View.INVISIBLE);
                    topLl2Line.setVisibility(View.VISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.INVISIBLE);
                    break;

                case 2:
                    // Without the education tab, page 2 is the work info tab
                    if (countryValue == 1 && countryValue != -1) {
                        topLl1Text.setTextColor(Color.parseColor("#333333"));
                        topLl2Text.setTextColor(Color.parseColor("#333333"));
                        topLl3Text.setTextColor(Color.parseColor("#F9583C"));
                        topLl4Text.setTextColor(Color.parseColor("#333333"));
                        topLl1Line.setVisibility(View.INVISIBLE);
                        topLl2Line.setVisibility(View.INVISIBLE);
                        topLl3Line.setVisibility(View.VISIBLE);
                        topLl4Line.setVisibility(View.INVISIBLE);
                    } else {
                        // Example: countryValue -1 gives pages [required, personal, work].
                        // Selecting index 2 highlights slot 4, the work tab, while slot 3 stays
                        // hidden.
                        topLl1Text.setTextColor(Color.parseColor("#333333"));
                        topLl2Text.setTextColor(Color.parseColor("#333333"));
                        topLl3Text.setTextColor(Color.parseColor("#333333"));
                        topLl4Text.setTextColor(Color.parseColor("#F9583C"));
                        topLl1Line.setVisibility(View.INVISIBLE);
                        topLl2Line.setVisibility(View.INVISIBLE);
                        topLl3Line.setVisibility(View.INVISIBLE);
                        topLl4Line.setVisibility(View.VISIBLE);
                    }
                    break;
                // Index 3 exists only when the education page is in the list, so this case runs
                // only when countryValue is 1.
                case 3:
                    topLl1Text.setTextColor(Color.parseColor("#333333"));
                    topLl2Text.setTextColor(Color.parseColor("#333333"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#F9583C"));
                    topLl1Line.setVisibility(View.INVISIBLE);
                    topLl2Line.setVisibility(View.INVISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

    }


    @Override
    public void onClick(View v) {
        // The clicked view is not checked, since only titleBack is registered. This path leaves
        // without any save call, unlike title_more.
        ActivityTools.startActivity(this, WorkerMainActivity.class, false);
    }

    @OnClick({R.id.title_more, R.id.top_ll_1, R.id.top_ll_2, R.id.top_ll_3, R.id.top_ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                // Only pages 0 and 1 get a save call, each with argument 2. On the education or
                // work page nothing is saved before leaving.
                if (myViewPager.getCurrentItem() == 0) {
                    necessaryInfoFragment.updateWorkerInfo(2);
                } else if (myViewPager.getCurrentItem() == 1) {
                    personInfoFragment.updateWorkerInfo(2);
                }
                // Navigation follows the save call at once; no result from it is checked here.
                ActivityTools.startActivity(this, WorkerMainActivity.class, false);
                break;
            case R.id.top_ll_1:
                myViewPager.setCurrentItem(0);
                break;
            case R.id.top_ll_2:
                myViewPager.setCurrentItem(1);
                break;
            case R.id.top_ll_3:
                myViewPager.setCurrentItem(2);
                break;
            case R.id.top_ll_4:
                // Without the education page there are only three pages, and ViewPager clamps 3 to
                // the last index, 2, which is the work page.
                myViewPager.setCurrentItem(3);
                break;
        }
    }
}
