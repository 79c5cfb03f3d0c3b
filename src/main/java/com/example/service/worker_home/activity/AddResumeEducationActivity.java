/*
 * Collects one education entry (start and end month, school, major), checks it, and appends it to
 * the shared static WorkerResumeActivity.dataBean before closing. The months are filled only
 * through a picker and the text fields by typing. loadData reads the mode from the intent, and
 * only the "addEdu" mode stores anything.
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
 * 新增简历教育经历 ("resumeType" "addEdu"): appends the entry to the resume being delivered,
 * WorkerResumeActivity.dataBean, which ResumeEducationInfoFragment re-checks when it resumes and
 * deliveryResume sends. Nothing is sent to the server here.
 */
public class AddResumeEducationActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etSchoolName;
    private EditText etMajorName;

    /**
     * Replaced by the intent's "resumeType" in loadData, which is null when the extra is absent;
     * with any value but "addEdu", confirm still validates the form but then neither stores nor
     * closes.
     */
    private String resumeType = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_experience);
        new PublicTitle(this).setTitleText(getString(R.string.shared_tab_education_info));
        tvStartTime = findViewById(R.id.tv_start_time);
        tvEndTime = findViewById(R.id.tv_end_time);
        etSchoolName = findViewById(R.id.et_school_name);
        etMajorName = findViewById(R.id.et_major_name);
        tvStartTime.setOnClickListener(this);
        tvEndTime.setOnClickListener(this);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        resumeType = getIntent().getStringExtra("resumeType");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // The picker writes its pick into the tapped view as yyyy-MM text, so both months
                // share the one format that the order check below depends on.
                MonthPickerUtil.show(this, (TextView) view, "yyyy-MM");
                break;
            case R.id.tv_confirm:
                // The first empty field is named by its hint.
                for (TextView field : new TextView[]{tvStartTime, tvEndTime, etSchoolName, etMajorName}) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtil.getInstance().show(field.getHint().toString());
                        return;
                    }
                }
                // Zero-padded yyyy-MM strings sort in time order, so a plain string comparison
                // works: end "2019-11" against start "2020-03" compares below zero at the year
                // digits and is refused; equal months pass.
                if (tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                    return;
                }
                if ("addEdu".equals(resumeType)) {
                    WorkerInfoBean.DataBean.EducationsBean education = new WorkerInfoBean.DataBean.EducationsBean();
                    // The months are stored untrimmed, as the picker wrote them; school and major
                    // are trimmed, matching what the empty check tested.
                    education.setStartTime(tvStartTime.getText().toString());
                    education.setEndTime(tvEndTime.getText().toString());
                    education.setSchool(etSchoolName.getText().toString().trim());
                    education.setMajoredin(etMajorName.getText().toString().trim());
                    // getEducations hands out a fresh list while the bean holds none, so the list
                    // is set back to make the entry stay.
                    List<WorkerInfoBean.DataBean.EducationsBean> educations = WorkerResumeActivity.dataBean.getEducations();
                    educations.add(education);
                    WorkerResumeActivity.dataBean.setEducations(educations);
                    finish();
                }
                break;
        }
    }
}
