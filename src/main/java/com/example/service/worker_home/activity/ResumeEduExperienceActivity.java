/*
 * Edits or creates one education entry and hands it back to the caller as an activity result
 * instead of saving it. loadData reads the mode and the entry from the intent. onCreate fills the
 * form and shows the delete action only in edit mode. Confirm writes the form back into the same
 * info object, while delete returns only a flag.
 */
package com.example.service.worker_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.MonthPickerUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.EducationDtos;


/**
 * One education entry of the resume being delivered: "type" "addEdu" makes a new one, "editEdu" edits
 * the "info" entry, whose delete action (title bar) asks first. Nothing is sent to the server here:
 * DeliveryResumeInfoActivity gets RESULT_OK with the entry as "info", or a "delete" extra, and
 * sends the whole list with saveResume.
 */
public class ResumeEduExperienceActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etSchoolName;
    private EditText etMajorName;

    private String type = "";
    /**
     * Never null after loadData: without an "info" extra an empty EducationDtos is made, and add
     * mode fills that one.
     */
    private EducationDtos info;
    private PopupWindow popupWindow;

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
        // Relies on type and info already being set by loadData; in edit mode the form starts from
        // the entry's saved values.
        if ("editEdu".equals(type)) {
            TextView titleMore = findViewById(R.id.title_more);
            titleMore.setText(getString(R.string.delete));
            titleMore.setTextColor(getColor(R.color.theme));
            titleMore.setVisibility(View.VISIBLE);
            titleMore.setOnClickListener(this);
            tvStartTime.setText(info.getStartTime());
            tvEndTime.setText(info.getEndTime());
            etSchoolName.setText(info.getSchool());
            etMajorName.setText(info.getMajor());
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Null when the extra is absent; that matches no mode, so the screen then behaves like
        // add.
        type = getIntent().getStringExtra("type");
        info = (EducationDtos) getIntent().getSerializableExtra("info");
        if (info == null) {
            info = new EducationDtos();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Months here are yyyy.MM, unlike the yyyy-MM the add screens use, and they are
                // stored in that form.
                MonthPickerUtil.show(this, (TextView) view, "yyyy.MM");
                break;
            case R.id.title_more:
                // Kept in a field so that the confirm listener can dismiss the dialog it belongs
                // to.
                popupWindow = PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        // The result carries only the flag, not the entry.
                        setResult(RESULT_OK, new Intent().putExtra("delete", true));
                        finish();
                    }
                }, getString(R.string.confirm_delete_edu), getString(R.string.offline_prompt_edu), getString(R.string.confirm_delete), getString(R.string.think_again));
                break;
            case R.id.tv_confirm:
                // The first empty field is named by its hint.
                for (TextView field : new TextView[]{tvStartTime, tvEndTime, etSchoolName, etMajorName}) {
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtil.getInstance().show(field.getHint().toString());
                        return;
                    }
                }
                // The same info object is updated, so in edit mode any of its fields this form
                // does not show are kept and returned as well.
                info.setStartTime(tvStartTime.getText().toString());
                info.setEndTime(tvEndTime.getText().toString());
                info.setSchool(etSchoolName.getText().toString().trim());
                info.setMajor(etMajorName.getText().toString().trim());
                setResult(RESULT_OK, new Intent().putExtra("info", info));
                finish();
                break;
        }
    }
}
