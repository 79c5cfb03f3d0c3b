/*
 * Hosts the resume editing screen: a ViewPager of resume-section fragments under a row of four tab
 * headers. onCreate builds the ordered fragment list, which leaves out the education page unless
 * countryValue is 1, and then asks the server for resume info. The success callback stores the
 * returned data in the static dataBean and only then attaches the pager adapter, so the pages
 * appear only after that request succeeds. Tab clicks move the pager by index, and
 * MyPagerChangeListener maps the selected index back to a highlighted tab, so both must agree with
 * the list order. The title action opens a delivery preview for jobId.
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
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.adapter.TabFragmentPagerAdapter;
import com.example.service.worker_home.entity.ResumeInfoBean;
import com.example.service.worker_home.fragment.ResumeEducationInfoFragment;
import com.example.service.worker_home.fragment.ResumeNecessaryInfoFragment;
import com.example.service.worker_home.fragment.ResumePersonInfoFragment;
import com.example.service.worker_home.fragment.ResumeWorkInfoFragment;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @function: 简历编辑
 */
public class WorkerResumeActivity extends BaseActivity {
    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreate through the
     * generated binding class, which assigns them directly, so they must stay non-private and are
     * null before binding and after unbind.
     */
    @BindView(R.id.title_back)
    TextView titleBack; //返回
    @BindView(R.id.title_text)
    TextView titleText;//标题
    @BindView(R.id.title_more)
    TextView titleMore; //更多
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.top_ll_1_text)
    TextView topLl1Text;//必填
    @BindView(R.id.top_ll_1_line)
    TextView topLl1Line;//底部线
    @BindView(R.id.top_ll_1)
    LinearLayout topLl1;
    @BindView(R.id.top_ll_2_text)
    TextView topLl2Text;//个人
    @BindView(R.id.top_ll_2_line)
    TextView topLl2Line;//个人
    @BindView(R.id.top_ll_2)
    LinearLayout topLl2;
    @BindView(R.id.top_ll_3_text)
    TextView topLl3Text;//教育
    @BindView(R.id.top_ll_3_line)
    TextView topLl3Line;//教育
    @BindView(R.id.top_ll_3)
    LinearLayout topLl3;
    @BindView(R.id.top_ll_4_text)
    TextView topLl4Text;//工作
    @BindView(R.id.top_ll_4_line)
    TextView topLl4Line;//工作
    @BindView(R.id.top_ll_4)
    LinearLayout topLl4;
    /**
     * Created in the resume success callback and null until that request succeeds.
     */
    TabFragmentPagerAdapter adapter;
    @BindView(R.id.myViewPager)
    ViewPager myViewPager;


    /**
     * Each fragment instance is created once with the activity and kept, whether or not it is
     * added to list.
     */
    ResumeNecessaryInfoFragment resumeNecessaryInfoFragment = new ResumeNecessaryInfoFragment();//必填信息
    ResumePersonInfoFragment resumePersonInfoFragment = new ResumePersonInfoFragment();//基本信息
    ResumeEducationInfoFragment resumeEducationFragment = new ResumeEducationInfoFragment();//教育信息

    ResumeWorkInfoFragment resumeWorkinfoFragment = new ResumeWorkInfoFragment(); //工作信息


    /**
     * Page order is the required-info page, the personal-info page, then education when
     * countryValue is 1, then work; tab clicks and the page listener use indices into this order.
     */
    private List<Fragment> list;  //存放fragment


    /**
     * Read from the launching intent's jobId extra, -1 when absent, and forwarded unchanged to the
     * preview screen.
     */
    private int jobId = -1; //查看简历用
    /**
     * Public and static, so it is shared across instances and reachable without an activity
     * reference; replaced on each successful resume request.
     */
    public static ResumeInfoBean.DataBean dataBean;

    /**
     * Loaded from SPUtils under countryValue with default -1; only the value 1 adds the education
     * page, and both onCreate and onPageSelected test it.
     */
    private int countryValue = -1; //国别


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_resume);
        ButterKnife.bind(this);

        PublicTitle publicTitle = new PublicTitle(WorkerResumeActivity.this, true, getString(R.string.preview));
        publicTitle.setTitleText(getString(R.string.edit_info));

        //添加数据
        getResumeInfo();

        // 设置ViewPager切换监听
        myViewPager.setOnPageChangeListener(new MyPagerChangeListener());


        // The success callback passes this same list to the adapter, so the pages it shows are
        // whatever has been added here by then.
        list = new ArrayList<>();
        list.add(resumeNecessaryInfoFragment);  //第一个填写必填信息
        list.add(resumePersonInfoFragment);  //基本信息
        // With countryValue 1 the list is required, personal, education, work (4 pages); otherwise
        // required, personal, work (3 pages), and the education tab is set to GONE so it takes no
        // space and cannot be clicked.
        if (countryValue == 1 && countryValue != -1) { //显示教育信息
            list.add(resumeEducationFragment);
            topLl3.setVisibility(View.VISIBLE);
        } else { //隐藏教育界面
            topLl3.setVisibility(View.GONE);
        }

        // Work is always added last, which is what the top_ll_4 click relies on.
        list.add(resumeWorkinfoFragment);

    }

    @Override
    protected void loadData() {
        // Defaults to -1 when nothing was stored, which keeps the education page out.
        countryValue = SPUtils.getInt("countryValue", -1);
        jobId = getIntent().getIntExtra("jobId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the Umeng analytics agent can track time spent on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 填写简历信息
     */
    public void getResumeInfo() {
        // MyObserver is given this activity and the listener; onSuccess receives the parsed
        // ResumeInfoBean.
        ApiMethods.getResumeInfo(new MyObserver<>(WorkerResumeActivity.this,
                new MyObserverListener<ResumeInfoBean>() {
                    @Override
                    public void onSuccess(ResumeInfoBean t) {

                        // The response is serialized back to JSON only to pass it to mLog.
                        Gson gson = new Gson();
                        String json = gson.toJson(t);
                        mLog(json);
                        dataBean = t.getData();
                        // Building the adapter here keeps the pager empty until data arrives, and
                        // dataBean is set just before, so it is in place before any page is
                        // created.
                        adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), list);
                        myViewPager.setAdapter(adapter);
                        // Starts on the required-info page.
                        myViewPager.setCurrentItem(0); //首页
                    }

                    @Override
                    public void onFinished() {

                    }
                }));
    }


    @Override
    protected void initImmersionBar() {
        // keyboardEnable lets the layout adjust for the soft keyboard; the status bar is white
        // with dark icons so they stay readable.
        ImmersionBar.with(WorkerResumeActivity.this)
                .keyboardEnable(true).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.title_more, R.id.top_ll_1, R.id.top_ll_2, R.id.top_ll_3, R.id.top_ll_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                // Opens DeliveryPreviewActivity with jobId in a Bundle, so it receives -1 when
                // this screen was opened without one.
                Bundle bundle = new Bundle();
                bundle.putInt("jobId", jobId);
                ActivityTools.startActivity(WorkerResumeActivity.this, DeliveryPreviewActivity.class, bundle, false);
                break;
            case R.id.top_ll_1: //必填信息
                myViewPager.setCurrentItem(0);
                break;
            case R.id.top_ll_2: //基本信息
                myViewPager.setCurrentItem(1);
                break;
            case R.id.top_ll_3: //教育信息
                // Index 2 is the education page here; this tab is only visible when that page
                // exists.
                myViewPager.setCurrentItem(2);
                break;
            case R.id.top_ll_4: //工作信息
                // Uses the last index instead of a fixed number because the work page moves: with
                // education the list has 4 pages and this is 3, without it 3 pages and this is 2.
                myViewPager.setCurrentItem(list.size() - 1);
                break;
        }

    }

    /**
     * 设置一个ViewPager的侦听事件
     */
    public class MyPagerChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Highlights the tab for the selected page: its text gets the accent color and its
         * underline becomes VISIBLE, while the other three get the default color and an INVISIBLE
         * underline, which keeps their space in the layout.
         */
        @Override
        public void onPageSelected(int position) {

            switch (position) {

                case 0:
                    topLl1Text.setTextColor(Color.parseColor("#F9583C"));//必填
                    topLl2Text.setTextColor(Color.parseColor("#333333"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#333333"));

                    topLl1Line.setVisibility(View.VISIBLE);
                    topLl2Line.setVisibility(View.INVISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    topLl1Text.setTextColor(Color.parseColor("#333333"));//必填
                    topLl2Text.setTextColor(Color.parseColor("#F9583C"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#333333"));

                    topLl1Line.setVisibility(View.INVISIBLE);
                    topLl2Line.setVisibility(View.VISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    // Position 2 is the education page only when that page was added; otherwise it
                    // is the work page, so the work tab is highlighted instead.
                    if (countryValue == 1 && countryValue != -1) { //显示教育信息

                        topLl1Text.setTextColor(Color.parseColor("#333333"));//必填
                        topLl2Text.setTextColor(Color.parseColor("#333333"));
                        topLl3Text.setTextColor(Color.parseColor("#F9583C"));
                        topLl4Text.setTextColor(Color.parseColor("#333333"));

                        topLl1Line.setVisibility(View.INVISIBLE);
                        topLl2Line.setVisibility(View.INVISIBLE);
                        topLl3Line.setVisibility(View.VISIBLE);
                        topLl4Line.setVisibility(View.INVISIBLE);

                    } else { //无教育界面，第二页为工作信息

                        topLl1Text.setTextColor(Color.parseColor("#333333"));//必填
                        topLl2Text.setTextColor(Color.parseColor("#333333"));
                        topLl3Text.setTextColor(Color.parseColor("#333333"));
                        topLl4Text.setTextColor(Color.parseColor("#F9583C"));

                        topLl1Line.setVisibility(View.INVISIBLE);
                        topLl2Line.setVisibility(View.INVISIBLE);
                        topLl3Line.setVisibility(View.INVISIBLE);
                        topLl4Line.setVisibility(View.VISIBLE);

                    }
                    break;
                // Index 3 exists only in the four-page layout, where it is the work page.
                case 3:
                    topLl1Text.setTextColor(Color.parseColor("#333333"));//必填
                    topLl2Text.setTextColor(Color.parseColor("#333333"));
                    topLl3Text.setTextColor(Color.parseColor("#333333"));
                    topLl4Text.setTextColor(Color.parseColor("#F9583C"));

                    topLl1Line.setVisibility(View.INVISIBLE);
                    topLl2Line.setVisibility(View.INVISIBLE);
                    topLl3Line.setVisibility(View.INVISIBLE);
                    topLl4Line.setVisibility(View.VISIBLE);
                    break;

            }


        }

        /**
         * Scroll progress and state changes are not used; only the final selection updates the
         * tabs.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }
    }

}
