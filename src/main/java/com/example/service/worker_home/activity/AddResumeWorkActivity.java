/*
 * Collects one work-experience entry (job title, start and end month, years, employer and an
 * optional description), validates it in order, appends it to the shared static
 * WorkerResumeActivity.dataBean, then closes. loadData reads the mode from the intent, and only
 * "addWork" stores the entry. The years text must parse as an int before anything is appended.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.MonthPickerUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.WorkerInfoBean;

import java.util.List;

/**
 * 新增简历工作经历 ("workType" "addWork"): appends the entry to the resume being delivered,
 * WorkerResumeActivity.dataBean, which ResumeWorkInfoFragment re-checks when it resumes and
 * deliveryResume sends. Nothing is sent to the server here.
 */
public class AddResumeWorkActivity extends BaseActivity implements View.OnClickListener {

    private EditText etWorkName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etYears;
    private EditText etCompanyName;
    private EditText etDes;

    /**
     * Set from the "workType" extra in loadData and null if that extra is absent; with any value
     * but "addWork", a valid form neither stores nor closes.
     */
    private String workType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work);
        new PublicTitle(this).setTitleText(getString(R.string.work_experience));
        etWorkName = findViewById(R.id.et_work_name);
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        etYears = findViewById(R.id.et_years);
        etCompanyName = findViewById(R.id.et_company_name);
        etDes = findViewById(R.id.et_des);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        findViewById(R.id.tv_preserve).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        workType = getIntent().getStringExtra("workType");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                MonthPickerUtil.show(this, (TextView) view, "yyyy-MM");
                break;
            case R.id.tv_preserve:
                // The first empty field is named by its hint; the description may stay empty.
                for (TextView field : new TextView[]{etWorkName, tvStartTime, tvEndTime, etYears, etCompanyName}) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtil.getInstance().show(field.getHint().toString());
                        return;
                    }
                }
                // Both months are zero-padded yyyy-MM text from the picker, so string order equals
                // time order: end "2021-01" against start "2021-06" compares below zero and is
                // refused.
                if (tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                    return;
                }
                if ("addWork".equals(workType)) {
                    WorkerInfoBean.DataBean.ExperiencesBean experience = new WorkerInfoBean.DataBean.ExperiencesBean();
                    experience.setWorkingAs(etWorkName.getText().toString().trim());
                    experience.setStartTime(tvStartTime.getText().toString());
                    experience.setEndTime(tvEndTime.getText().toString());
                    try {
                        // Checked last, after the empty test: "3" gives 3, while "3.5", "abc" or a
                        // value past int range such as "9999999999" throw; the years hint is then
                        // shown again and nothing is added, since the return comes before the list
                        // is touched.
                        experience.setPeriod(Integer.parseInt(etYears.getText().toString().trim()));
                    } catch (NumberFormatException e) {
                        ToastUtil.getInstance().show(etYears.getHint().toString());
                        return;
                    }
                    experience.setEmployer(etCompanyName.getText().toString().trim());
                    // An empty description is stored as an empty string, because only this field
                    // is left out of the required-field loop.
                    experience.setJobDetails(etDes.getText().toString().trim());
                    // getExperiences hands out a fresh list while the bean holds none, so the list
                    // is set back to make the entry stay.
                    List<WorkerInfoBean.DataBean.ExperiencesBean> experiences = WorkerResumeActivity.dataBean.getExperiences();
                    experiences.add(experience);
                    WorkerResumeActivity.dataBean.setExperiences(experiences);
                    // finish only closes the screen and sets no result, so the caller sees the new
                    // entry only by reading the static bean.
                    finish();
                }
                break;
        }
    }
}
