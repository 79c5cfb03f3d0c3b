/*
 * Shows the details of one job application: the job posting, the applicant's resume and the
 * progress of the application. onCreate binds the views and then starts two requests keyed by
 * resumeId and customerId. getRecordDetail fills the job and resume views through initData, and
 * getResumeStatus fills the progress row through initStatus. Each request writes only its own
 * views, so neither response depends on the other. The collapse icon toggles the resume section
 * through showMyResume, which tracks its state in isCollapse.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.ResumeStatusResultBean;
import com.example.service.message.adapter.OccupationAdapter;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.TextDisplayUtils;
import com.example.service.worker_home.adapter.DeliveryProgressAdapter;
import com.example.service.worker_home.adapter.JobDetailsWelfareAdapter;
import com.example.service.worker_home.entity.WelfareDto;
import com.example.service.worker_mine.entity.RecordDetailResultBean;
import com.library.flowlayout.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DeliveryRecordActivity extends BaseActivity {
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_delivered_time)
    TextView tvDeliveredTime;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_job_des)
    TextView tvJobDes;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_name_zh)
    TextView tvNameZh;
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.tv_work)
    TextView tvWork;
    @BindView(R.id.tv_personal_des)
    TextView tvPersonalDes;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    @BindView(R.id.rv_occupation)
    RecyclerView rvOccupation;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    @BindView(R.id.ll_my_resume)
    LinearLayout llMyResume;
    @BindView(R.id.iv_collapse)
    ImageView ivCollapse;
    @BindView(R.id.rv_welfare)
    RecyclerView rvWelfare;
    /**
     * Holds the view-status list from the last resume-status response. onSuccess replaces the
     * whole list, and initStatus builds the progress adapter from this field, not from a
     * parameter.
     */
    private List<ResumeStatusResultBean.DataBean.ViewStatus> statusListBeans = new ArrayList<>();
    /**
     * Starts at -1, the same default loadData passes to getIntExtra, so a missing extra leaves the
     * value at -1. Both requests send resumeId and customerId as they stand when the request is
     * made.
     */
    private int resumeId = -1;
    private Integer customerId = -1;
    /**
     * True means the next showMyResume call hides the resume section. The field starts true and
     * onCreate makes one call itself, so the screen opens with the section hidden and the up icon
     * shown.
     */
    private boolean isCollapse = true;
    private JobDetailsWelfareAdapter jobDetailsWelfareAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_record2);
        // Must run before anything touches a bound field, because the request callbacks and
        // showMyResume all write to bound views.
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.application_info));
        getRecordDetail();
        getResumeStatus();
        // Run once at start, so the resume section begins collapsed; each later click on
        // iv_collapse reverses it.
        showMyResume();
    }


    @Override
    protected void loadData() {
        super.loadData();
        // getIntExtra returns -1 when the Intent has no such extra.
        resumeId = getIntent().getIntExtra("resumeId", -1);
        customerId = getIntent().getIntExtra("customerId", -1);
    }


    @OnClick({R.id.iv_collapse})
    void onClick(View v) {
        // Only iv_collapse is wired to this handler, and the default branch ignores any other id.
        switch (v.getId()) {
            case R.id.iv_collapse:
                //便捷查看我的简历
                showMyResume();
                break;
            default:
                break;
        }
    }

    /**
     * The flag is flipped together with the visibility and icon, so each call undoes the previous
     * one. With the flag true the section goes GONE with the up icon, and with it false the
     * section becomes VISIBLE with the down icon.
     */
    private void showMyResume() {
        if (isCollapse) {
            isCollapse = false;
            llMyResume.setVisibility(View.GONE);
            ivCollapse.setImageResource(R.mipmap.delivery_resume_up);
        } else {
            isCollapse = true;
            llMyResume.setVisibility(View.VISIBLE);
            ivCollapse.setImageResource(R.mipmap.delivery_resume_down);
        }
    }


    /**
     * 获取投递记录详情
     */
    private void getRecordDetail() {
        MyObserverListener<RecordDetailResultBean> listener = new MyObserverListener<RecordDetailResultBean>() {
            @Override
            public void onSuccess(RecordDetailResultBean recordDetailResultBean) {
                // The loading dialog is dismissed before initData runs and again in onFinished.
                CustomProgressDialog.dismiss_loading();
                initData(recordDetailResultBean.getData());
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is shown before the request is sent; getResumeStatus does the same
        // for its own request.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getRecordDetail(new MyObserver<RecordDetailResultBean>(this, listener), resumeId, customerId);
    }

    /**
     * 初始化数据
     */
    private void initData(RecordDetailResultBean.DataBean data) {
        // The job summary comes from getTitle(), the job detail from getJobDetail() and the
        // applicant card from getResume(). Each is dereferenced with no null check, so all three
        // sections must be present in the response.
        tvJobName.setText(data.getTitle().getJobName());
        // Reads as min, a dash, max, then the salary unit string; for example min 3000 and max
        // 5000 give "3000-5000" followed by the unit.
        tvSalary.setText(data.getTitle().getReferSalaryMin() + "-" + data.getTitle().getReferSalaryMax() + getString(R.string.salaray_unit));
        TextDisplayUtils.setText(this, tvCondition, data.getTitle().getNumber(), data.getTitle().getRest());
        tvLocation.setText(data.getTitle().getJobLocation());
        // substring(0, 10) keeps the first ten characters, which is the date part when createTime
        // starts with a yyyy-MM-dd date. A string shorter than ten characters throws
        // StringIndexOutOfBoundsException.
        tvDeliveredTime.setText(getString(R.string.delivery_time) + data.getTitle().getCreateTime().substring(0, 10));
        tvPersonNum.setText(data.getJobDetail().getIndustryName() + ": " + data.getJobDetail().getNumber() + "人");
        // An empty welfare list hides the whole welfare block instead of showing an empty list.
        setWelfareAdapter(data.getJobDetail().getGsJobWelfareDtoList());
        tvJobDes.setText(data.getJobDetail().getJobText());
        GlideLoader.load(this, data.getResume().getStandardPhoto(), R.mipmap.error_man, imgPhoto);
        tvNameZh.setText(data.getResume().getCustomerName());
        tvNameEn.setText("");
        // Joins country, sex and age with " | ", with the age-unit string after the age.
        tvGender.setText(data.getResume().getCountry() + " | " + data.getResume().getSex() + " | " + data.getResume().getAge() + getString(R.string.age_unit));

        // Expected industries are shown in a single row that scrolls horizontally.
        OccupationAdapter occupationAdapter = new OccupationAdapter(R.layout.item_occupation, data.getResume().getExpectIndustries());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(RecyclerView.HORIZONTAL);
        rvOccupation.setLayoutManager(linearLayoutManager1);
        rvOccupation.setAdapter(occupationAdapter);
        // Builds one line per education entry, with a newline between entries but none after the
        // last. Two entries give "start - end school major\nstart - end school major", and an
        // empty list leaves the text empty.
        StringBuilder stringBuffer = new StringBuilder();
        for (int i = 0; i < data.getResume().getEducationDtos().size(); i++) {
            if (i != data.getResume().getEducationDtos().size() - 1) {
                stringBuffer.append(data.getResume().getEducationDtos().get(i).getStartTime() + " - "
                        + data.getResume().getEducationDtos().get(i).getEndTime() + " "
                        + data.getResume().getEducationDtos().get(i).getSchool() + " "
                        + data.getResume().getEducationDtos().get(i).getMajor() + "\n");
            } else if (i == data.getResume().getEducationDtos().size() - 1) {
                stringBuffer.append(data.getResume().getEducationDtos().get(i).getStartTime() + " - "
                        + data.getResume().getEducationDtos().get(i).getEndTime() + " "
                        + data.getResume().getEducationDtos().get(i).getSchool() + " "
                        + data.getResume().getEducationDtos().get(i).getMajor());
            }
        }
        tvEducation.setText(stringBuffer);

        // Only the first experience entry is shown, ending with its length in years rounded up by
        // computerYear. With no entries the ll_work row is hidden and the text is cleared.
        if(data.getResume().getExperienceDtos().size()>0) {
            String startTime = data.getResume().getExperienceDtos().get(0).getStartTime();
            String endTime = data.getResume().getExperienceDtos().get(0).getEndTime();
            String company = data.getResume().getExperienceDtos().get(0).getCompany();
            String workType = data.getResume().getExperienceDtos().get(0).getWorkType();
            // Both times should parse as yyyy-MM; computerYear counts other formats as zero years.
            int i = computerYear(data.getResume().getExperienceDtos().get(0).getStartTime(), data.getResume().getExperienceDtos().get(0).getEndTime());
            String year_unit = getString(R.string.year_unit);
            tvWork.setText(startTime + " - " + endTime + " " + company + " "  + workType + " " + i + year_unit);
            findViewById(R.id.ll_work).setVisibility(View.VISIBLE);
        }else{
            findViewById(R.id.ll_work).setVisibility(View.GONE);
            tvWork.setText("");
        }
        tvPersonalDes.setText(data.getResume().getPersonalIntroduction());
    }

    /**
     * 福利标签展示
     */
    private void setWelfareAdapter(List<WelfareDto> gsJobWelfareDtoList) {
        // An empty list hides ll_welfare and leaves rvWelfare without an adapter. Otherwise a new
        // adapter, laid out with FlowLayoutManager, replaces any earlier one and is stored in
        // jobDetailsWelfareAdapter.
        if (gsJobWelfareDtoList.size() < 1) {
            findViewById(R.id.ll_welfare).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_welfare).setVisibility(View.VISIBLE);
            jobDetailsWelfareAdapter = new JobDetailsWelfareAdapter(R.layout.item_welfare_label, gsJobWelfareDtoList);
            rvWelfare.setLayoutManager(new FlowLayoutManager());
            rvWelfare.setAdapter(jobDetailsWelfareAdapter);

            jobDetailsWelfareAdapter.openLoadAnimation();
            jobDetailsWelfareAdapter.openLoadAnimation(1);
            jobDetailsWelfareAdapter.isFirstOnly(true);
        }
    }

    /**
     * 计算工作年限
     **/
    private int computerYear(String timeStart, String timeEnd) {
        // The pattern reads only year and month, so the count below works in whole months and
        // ignores days and time of day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
        Date dateStart = null;
        Date dateEnd = null;
        try {
            dateStart = simpleDateFormat.parse(timeStart);
            dateEnd = simpleDateFormat.parse(timeEnd);
        } catch (ParseException e) {
            e.printStackTrace();
            // If either string fails to parse, the method returns 0 years instead of throwing, and
            // the stack trace is printed.
            return 0;
        }
        // Both Calendars use the default time zone, as the parser does, so the year and month
        // fields match the parsed text.
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(dateStart);
        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(dateEnd);
        // Whole calendar months between the two dates, so leap days do not affect the count.
        int i = (calendarEnd.get(Calendar.YEAR) - calendarStart.get(Calendar.YEAR)) * 12
                + calendarEnd.get(Calendar.MONTH) - calendarStart.get(Calendar.MONTH);
        // Integer division gives the whole years, truncated toward zero; the remainder check below
        // rounds up.
        int i1 = i / 12;
        // Rounds up. 13 months gives 13/12 = 1 with remainder 1, so 2 years. Exactly 12 gives
        // 1, and 0 months gives 0. A negative span gives 0 or less, because the remainder is not
        // positive.
        if (i % 12 > 0) {
            i1++;
        }
        return i1;
    }


    /**
     * 获取简历状态
     */
    private void getResumeStatus() {
        MyObserverListener<ResumeStatusResultBean> listener = new MyObserverListener<ResumeStatusResultBean>() {
            @Override
            public void onSuccess(ResumeStatusResultBean recordDetailResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Must be assigned before initStatus, which reads statusListBeans to build its
                // adapter.
                statusListBeans = recordDetailResultBean.getData().getViewStatus();
                initStatus(recordDetailResultBean.getData().getTime());
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is shown before this request and dismissed in both callbacks.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getResumeStatus(new MyObserver<ResumeStatusResultBean>(this, listener), resumeId, customerId);
    }


    private void initStatus(String time) {
        // The label is followed by the first ten characters of time, the same cut as the delivery
        // time, so time must have at least ten characters. The status list is then shown as a
        // horizontal row of progress steps.
        tvProgress.setText(getString(R.string.operation_process) + time.substring(0, 10));
        DeliveryProgressAdapter progressAdapter = new DeliveryProgressAdapter(R.layout.item_delivery_progress, statusListBeans);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvProgress.setLayoutManager(linearLayoutManager);
        rvProgress.setAdapter(progressAdapter);
    }

}
