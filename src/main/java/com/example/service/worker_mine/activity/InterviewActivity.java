/*
 * Shows a month calendar above a list of interviews for the selected day. onCreate requests the
 * days that have interviews, and that reply is turned into calendar marks; it also requests the
 * interviews for currentDate, and that reply rebuilds the list adapter. Tapping a day stores it in
 * currentDate, updates the year and month labels and fetches that day's interviews again, while
 * swiping pages only updates currentDate and the labels. Toolbar buttons jump back to today,
 * switch between month and week layout, swap the day renderer and step one page forward or back.
 * Both requests share currentDate and customerId, and each shows the loading dialog before sending
 * and dismisses it in both callbacks.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomDayView;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.customview.ThemeDayView;
import com.example.service.employer_mine.activity.EmployerAdviserDetailsActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_mine.adapter.InterviewAdapter;
import com.example.service.worker_mine.entity.InterViewTimesResultBean;
import com.example.service.worker_mine.entity.InterviewResultBean;
import com.ldf.calendar.Utils;
import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.component.CalendarViewAdapter;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InterviewActivity extends BaseActivity {

    @BindView(R.id.show_month_view)
    TextView showMonthView;
    @BindView(R.id.show_year_view)
    TextView showYearView;
    @BindView(R.id.choose_date_view)
    LinearLayout chooseDateView;
    @BindView(R.id.back_today_button)
    TextView backTodayButton;
    @BindView(R.id.scroll_switch)
    TextView scrollSwitch;
    @BindView(R.id.theme_switch)
    TextView themeSwitch;
    @BindView(R.id.next_month)
    TextView nextMonth;
    @BindView(R.id.last_month)
    TextView lastMonth;
    @BindView(R.id.calendar_view)
    MonthPager calendarView;
    @BindView(R.id.rv_interview)
    RecyclerView rvInterview;

    /**
     * Replaced by each successful getInterview reply just before a new adapter is built from it,
     * so item click positions index the same list the adapter shows.
     */
    private List<InterviewResultBean.DataBean> interviewList = new ArrayList<>();
    private InterviewAdapter interviewAdapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Read from SPUtils in loadData, -1 when nothing is stored; on item click only the values 1, 2
     * and 3 open another screen.
     */
    private int roleId = -1;
    /**
     * Taken from the launching Intent in loadData, -1 when the extra is absent, and sent with both
     * requests.
     */
    private Integer customerId = -1;

    private CalendarViewAdapter calendarAdapter;
    private OnSelectDateListener onSelectDateListener;
    /**
     * Limits the reset to today in onWindowFocusChanged to the first time the window gains focus.
     */
    private boolean initiated = false;
    /**
     * Day whose interviews are listed; set by day taps and page swipes, and formatted into the
     * request date by getInterview.
     */
    private CalendarDate currentDate = new CalendarDate();
    private ArrayList<Calendar> currentCalendars = new ArrayList<>();
    /**
     * Last page index reported by onPageSelected; starts at the index the pager is opened on.
     */
    private int mCurrentPage = MonthPager.CURRENT_DAY_INDEX;
    @BindView(R.id.content)
    CoordinatorLayout content;

    /**
     * Days reported by getInterviewTimes; each one becomes a calendar mark with value "0".
     */
    private List<String> timeList = new ArrayList<>();
    /**
     * Page number sent by getInterview; this class never changes it from 1.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText("我的面试");
        // Fixes the pager height at 270dp, converted to pixels for this screen's density.
        calendarView.setViewHeight(Utils.dpi2px(this, 270));
        rvInterview.setHasFixedSize(true);
        getInterviewTimes();
        // At this point currentDate still holds the CalendarDate created at field initialisation,
        // so the first list is for that day; initCurrentDate then replaces it with a new
        // CalendarDate.
        getInterview();
        initCurrentDate();
        initCalendarView();
        initToolbarClickListener();

    }

    @Override
    protected void loadData() {
        super.loadData();
        // Both ids fall back to -1 when no stored value or extra exists.
        roleId = SPUtils.getInt("roleId", -1);
        customerId = getIntent().getIntExtra("customerId", -1);

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can change many times; the flag lets refreshMonthPager run on the first gain only.
        if (hasFocus && !initiated) {
            refreshMonthPager();
            initiated = true;
        }
    }

    /**
     * 工具栏事件处理
     */
    private void initToolbarClickListener(){
        backTodayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickBackToDayBtn();
            }
        });

        scrollSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // In week mode the list scrolls by the full pager height and the calendar expands
               // to month; otherwise it scrolls by one cell height and collapses to the week in
               // the row given by getRowIndex.
               if (calendarAdapter.getCalendarType() == CalendarAttr.CalendarType.WEEK) {
                    Utils.scrollTo(content, rvInterview, calendarView.getViewHeight(), 200);
                    calendarAdapter.switchToMonth();
                } else {
                    Utils.scrollTo(content, rvInterview, calendarView.getCellHeight(), 200);
                    calendarAdapter.switchToWeek(calendarView.getRowIndex());
                }
            }
        });

        themeSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshSelectBackground();
            }
        });

        nextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pages step by one position; the labels and currentDate follow through
                // onPageSelected.
                calendarView.setCurrentItem(calendarView.getCurrentPosition() + 1);
            }
        });

        lastMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.setCurrentItem(calendarView.getCurrentPosition() - 1);
            }
        });
    }

    /**
     * 初始化当前日期，展示顶部标题
     */
    private void  initCurrentDate(){
        currentDate = new CalendarDate();
        // The year carries the 年 suffix, and the month is shown as a bare number.
        showYearView.setText(currentDate.getYear() + "年");
        showMonthView.setText(currentDate.getMonth() + "");
    }

    private void  initCalendarView(){
        // The listener must exist before the adapter is built, because the constructor receives
        // its reference; created afterwards, the adapter would keep null.
        initListener();
        CustomDayView customDayView = new CustomDayView(this, R.layout.custom_day);
        calendarAdapter = new CalendarViewAdapter(
                this,
                onSelectDateListener,
                CalendarAttr.WeekArrayType.Monday,
                customDayView
                );
        calendarAdapter.setOnCalendarTypeChangedListener(new CalendarViewAdapter.OnCalendarTypeChanged(){
            @Override
            public void onCalendarTypeChanged(CalendarAttr.CalendarType type) {
                // Returns the list to its top whenever the calendar switches between week and
                // month.
                rvInterview.scrollToPosition(0);
            }
        });
        initMarkData();
        initMonthPager();
    }

    /**
     * 初始化标记数据
     */
    private void initMarkData(){
        // Rebuilt from scratch on each call, so the marks reflect only the current timeList plus
        // the two fixed entries; a timeList day equal to a fixed key overwrites it with "0".
        HashMap<String, String> markData = new HashMap<>();
        markData.put("2020-03-12", "1");
        markData.put("2019-12-2", "0");
        for (int i = 0; i < timeList.size(); i++) {
            markData.put(timeList.get(i), "0");
        }
        calendarAdapter.setMarkData(markData);
    }

    /**
     * 初始化监听器
     */
    private void initListener(){
        onSelectDateListener = new OnSelectDateListener() {
            @Override
            public void onSelectDate(CalendarDate date){
                // A tap updates the labels and also sends a new interview request for that day.
                refreshClickDate(date);
            }

            @Override
            public void onSelectOtherMonth(int offset) {
                //偏移量 -1表示上个月 ， 1表示下个月
                calendarView.selectOtherMonth(offset);
            }
        };
    }

    /**
     * 刷新界面
     * @param date Select Date
     */
    private void refreshClickDate(CalendarDate date){
        // Unlike a page swipe, a tap reloads the list.
        currentDate = date;
        showYearView.setText(date.getYear() + "年");
        showMonthView.setText(date.getMonth() + "");
        getInterview();
    }

    private void initMonthPager(){
        calendarView.setAdapter(calendarAdapter);
        calendarView.setCurrentItem(MonthPager.CURRENT_DAY_INDEX);
        calendarView.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {
                // Opacity falls with distance from the centre: position 0 gives 1, 0.75 gives
                // sqrt(0.25) = 0.5, and ±1 gives 0.
                view.setAlpha((float) Math.sqrt(1 - Math.abs(position)));
            }
        });

        calendarView.addOnPageChangeListener(new MonthPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage = position;
                // The adapter's pager views are reused, so the position is wrapped by modulo; with
                // 3 pagers, position 1000 maps to index 1.
                currentCalendars = calendarAdapter.getPagers();
                // Only currentDate and the labels change on a swipe; the interview list is not
                // reloaded.
                if(currentCalendars.get(position % currentCalendars.size()) != null){
                    CalendarDate date = currentCalendars.get(position % currentCalendars.size()).getSeedDate();
                    currentDate = date;
                    showYearView.setText(date.getYear() + "年");
                    showMonthView.setText(date.getMonth()+"");
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 返回当天
     */
    public void onClickBackToDayBtn(){
        refreshMonthPager();
    }

    /**
     * 刷新到当前月
     */
    private void refreshMonthPager(){
        // Hands today's date to the adapter and labels; currentDate and the list keep the last
        // selected day.
        CalendarDate today = new CalendarDate();
        calendarAdapter.notifyDataChanged(today);
        showYearView.setText(today.getYear() + "年");
        showMonthView.setText(today.getMonth() +"");
    }

    /**
     * 刷新选中背景
     */
    private void refreshSelectBackground(){
        // Swaps in a renderer using the focus layout, redraws every page, then passes a new
        // CalendarDate to the adapter.
        ThemeDayView themeDayView =  new ThemeDayView(this, R.layout.custom_day_focus);
        calendarAdapter.setCustomDayRenderer(themeDayView);
        calendarAdapter.notifyDataSetChanged();
        calendarAdapter.notifyDataChanged(new CalendarDate());
    }

    /**
     * 查询哪些日期有面试
     */
    private void getInterviewTimes() {
        MyObserverListener<InterViewTimesResultBean> myObserverListener = new MyObserverListener<InterViewTimesResultBean>() {
            @Override
            public void onSuccess(InterViewTimesResultBean interViewTimesResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Replaces timeList with the reply, rebuilds the marks from it, then asks the
                // adapter to redraw so they appear.
                timeList = interViewTimesResultBean.getData();
                initMarkData();
                calendarAdapter.notifyDataChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        ApiMethods.getInterviewTimes(new MyObserver<>(this, myObserverListener), customerId);
    }

    /**
     * 根据日期，查询面试
     */
    private void getInterview() {
        MyObserverListener<InterviewResultBean> myObserverListener = new MyObserverListener<InterviewResultBean>() {
            @Override
            public void onSuccess(InterviewResultBean interviewResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Only a code of exactly 2000000 updates the list; any other code shows the server
                // message and leaves the previous list in place.
                if (2000000 == interviewResultBean.getCode()) {
                    interviewList = interviewResultBean.getData();
                    setAdapter();
                } else {
                    ToastUtil.getInstance().show(interviewResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        // Builds year-month-day with month and day padded to two digits: month 3 and day 7 become
        // "03" and "07".
        StringBuilder interviewDate = new StringBuilder();
        interviewDate.append(currentDate.year).append("-");
        if (currentDate.month < 10) {
            interviewDate.append("0");
        }
        interviewDate.append(currentDate.month).append("-");
        if(currentDate.day < 10){
            interviewDate.append("0");
        }
        interviewDate.append(currentDate.day);
        // Asks for page pageNo with a page size of 10.
        ApiMethods.getInterview(new MyObserver<>(this, myObserverListener),pageNo,10,interviewDate.toString(),customerId);
    }

    /**
     * 设置adapter
     */
    private void setAdapter() {
        // A new adapter and click listener are created for every reply instead of updating the
        // previous adapter.
        interviewAdapter = new InterviewAdapter(R.layout.item_interview_info,interviewList);
        rvInterview.setLayoutManager(linearLayoutManager);
        rvInterview.setAdapter(interviewAdapter);
        //item点击事件
        interviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId",interviewList.get(position).getResumeId());
                // roleId 2 opens WorkerDeliveryDetailsActivity, 1 or 3 opens
                // EmployerAdviserDetailsActivity, and any other value, including -1, does nothing;
                // both screens receive only resumeId.
                if (roleId == 2 && roleId != -1){
                    ActivityTools.startActivity(InterviewActivity.this, WorkerDeliveryDetailsActivity.class,bundle,false);
                } else if(roleId == 1 || roleId == 3){
                    ActivityTools.startActivity(InterviewActivity.this, EmployerAdviserDetailsActivity.class,bundle,false);
                }
            }
        });
        interviewAdapter.openLoadAnimation();
        interviewAdapter.openLoadAnimation(1);
        // With false, the item animation runs every time an item is bound, not only the first time
        // it appears.
        interviewAdapter.isFirstOnly(false);
    }
}
