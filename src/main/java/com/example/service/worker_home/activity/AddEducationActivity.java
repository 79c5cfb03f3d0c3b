/*
 * Screen for adding or editing one education entry: school, major, start month and end month.
 * loadData reads the intent's type and templateEducationId, and in edit mode onCreate fetches the
 * entry to fill the fields. Confirm checks that every field is filled and that the end month is
 * not before the start. It then sends a save or update request according to type, and closes the
 * screen on the success code.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.MonthPickerUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.EducationInfoRequestBean;
import com.example.service.worker_home.entity.EducationInfoResultBean;
import com.umeng.analytics.MobclickAgent;


/**
 * 添加教育经历 (template education, the twin of AddWorkActivity): "type" "addEdu" saves a new
 * entry, "editEdu" loads the entry "templateEducationId" and updates it. The caller refetches the
 * worker info when this screen closes.
 */
public class AddEducationActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etSchoolName;
    private EditText etMajorName;

    /**
     * -1 stands for no id passed in the intent.
     */
    private int templateEducationId = -1;
    /**
     * Replaced in loadData by the intent's type, which is null when the intent carries none; the
     * constant-first equals checks tolerate null.
     */
    private String type = "";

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
        // The entry is fetched only if loadData has already set type by this point; otherwise type
        // is still empty and the fields stay blank.
        if ("editEdu".equals(type)) {
            getEducationInfo();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The id is read as an int extra, so a caller that passes it under another type also gets
        // -1.
        templateEducationId = getIntent().getIntExtra("templateEducationId", -1);
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page statistics come in pairs: onResume here and onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
            case R.id.tv_end_time:
                // Both month fields share one picker, and the chosen month is written into
                // whichever field was tapped, as yyyy-MM.
                MonthPickerUtil.show(this, (TextView) view, "yyyy-MM");
                break;
            case R.id.tv_confirm:
                // The first empty field is named by its hint.
                for (TextView field : new TextView[]{tvStartTime, tvEndTime, etSchoolName, etMajorName}) {
                    // Text is trimmed, so spaces alone count as empty. The array order decides
                    // which field's hint is shown when several are empty.
                    if (TextUtils.isEmpty(field.getText().toString().trim())) {
                        ToastUtil.getInstance().show(field.getHint().toString());
                        return;
                    }
                }
                // Zero-padded year-month strings compare character by character in time order, so
                // an earlier end month gives a negative result; equal months pass.
                if (tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                    return;
                }
                saveEducationInfo();
                break;
        }
    }

    /**
     * 获取教育经历详情
     */
    private void getEducationInfo() {
        MyObserverListener<EducationInfoResultBean> listener = new MyObserverListener<EducationInfoResultBean>() {
            @Override
            public void onSuccess(EducationInfoResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // A response without data leaves the fields as they were.
                if (bean.getData() != null) {
                    tvStartTime.setText(bean.getData().getStartTime());
                    tvEndTime.setText(bean.getData().getEndTime());
                    etSchoolName.setText(bean.getData().getSchool());
                    etMajorName.setText(bean.getData().getMajoredin());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The fields fill in asynchronously when the response arrives.
        ApiMethods.getEducationInfo(new MyObserver<EducationInfoResultBean>(this, listener), templateEducationId);
    }

    /**
     * 保存新添加的（"addEdu"）或修改的（"editEdu"）教育经历
     */
    private void saveEducationInfo() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Only code 2000000 closes the screen. Any other code shows the server's message
                // and keeps the form open for another try.
                if (2000000 == bean.getCode()) {
                    finish();
                } else {
                    ToastUtil.getInstance().show(bean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        EducationInfoRequestBean requestBean = new EducationInfoRequestBean();
        // School and major are sent trimmed; the month texts are sent as the picker wrote them.
        requestBean.setSchool(etSchoolName.getText().toString().trim());
        requestBean.setMajoredin(etMajorName.getText().toString().trim());
        requestBean.setStartTime(tvStartTime.getText().toString());
        requestBean.setEndTime(tvEndTime.getText().toString());
        // The loading dialog is shown only on a branch that sends a request. With any other type
        // nothing is sent, and the screen stays open.
        if ("editEdu".equals(type)) {
            CustomProgressDialog.show_loading(this);
            // The id tells the server which entry to update; in add mode it is left unset.
            requestBean.setTemplateEducationId(templateEducationId);
            ApiMethods.updateEducationInfo(new MyObserver<CommonResultBean>(this, listener), requestBean);
        } else if ("addEdu".equals(type)) {
            CustomProgressDialog.show_loading(this);
            ApiMethods.saveEducationInfo(new MyObserver<CommonResultBean>(this, listener), requestBean);
        }
    }
}
