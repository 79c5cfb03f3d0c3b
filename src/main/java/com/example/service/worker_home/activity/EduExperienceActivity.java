/*
 * Lets a user add, edit or delete one education entry (start month, end month, school and major)
 * and reports the outcome to the caller through setResult. The intent's type extra picks the mode.
 * In edit mode the entry is fetched on create and shown in the form, and the title-bar action
 * becomes delete; in add mode the form starts empty. Month fields are filled only through a
 * bottom-sheet year-month picker that is rebuilt on each tap. Confirm checks the form before
 * sending a save or an update request, and on server code 2000000 the activity puts a status extra
 * into the shared result intent and finishes.
 */
package com.example.service.worker_home.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.base.MyApplication;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.EducationRequestBean;
import com.example.service.login_register.entity.EducationResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.DateUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EduExperienceActivity extends BaseActivity {
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_school_name)
    EditText etSchoolName;
    @BindView(R.id.et_major_name)
    EditText etMajorName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private TimePickerView pvTime;

    /**
     * Server-side id of the loaded entry, set only by initView from the fetch response and sent by
     * the delete request; it stays 0 if nothing was loaded.
     */
    private int eduId;
    /**
     * Id passed in by the caller, -1 when the extra is missing; used both to fetch the entry and
     * as the id in the update body.
     */
    private Integer templateEducationId = -1;
    /**
     * Customer id from the intent, -1 when the extra is absent, sent with every request.
     */
    private Integer customerId;
    /**
     * Single result intent shared by the three success paths; each one adds a status extra of
     * delete, add or update before setResult.
     */
    private Intent intent = new Intent();
    /**
     * Mode string from the intent: editEdu leads to update on confirm and addEdu leads to save.
     * getStringExtra may leave it null, which the equals calls on the literals tolerate, and any
     * other value makes confirm do nothing after the checks pass.
     */
    private String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edu_experience);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText("");//封装的头部
        // Reads type, which loadData fills from the intent, so edit mode is detected only if
        // loadData has already run by this point; initView makes the delete action visible once
        // the fetch succeeds.
        if ("editEdu".equals(type)) {
            getEducation();
            titleMore.setText(getString(R.string.delete));
            titleMore.setTextColor(getColor(R.color.theme));
        }
    }

    @Override
    protected void loadData() {
        super.loadData();

        // getIntExtra returns the primitive default -1, which is boxed into the Integer fields.
        templateEducationId = getIntent().getIntExtra("templateEducationId", -1);
        customerId = getIntent().getIntExtra("customerId", -1);
        type = getIntent().getStringExtra("type");
    }

    @OnClick({R.id.title_more, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                //删除
                confirm();
                break;
            case R.id.tv_start_time:
                // The picker is rebuilt on every tap with the field to fill, 1 for start and 2 for
                // end, which its callback captures.
                initTimePicker(1);
                pvTime.show(view);
                break;
            case R.id.tv_end_time:
                initTimePicker(2);
                pvTime.show(view);
                break;
            case R.id.tv_confirm:
                //点击确定进行判断
                if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请选择开始时间");
                } else if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请选择结束时间");
                } else if (tvEndTime.getText().toString().trim().compareTo(tvStartTime.getText().toString().trim()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                } else if (TextUtils.isEmpty(etSchoolName.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请填写学校名称");
                } else if (TextUtils.isEmpty(etMajorName.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请填写专业名称");
                } else {
                    if ("editEdu".equals(type)) {
                        //编辑
                        upEducation();
                    } else if ("addEdu".equals(type)) {
                        //添加
                        saveEducation();
                    }
                }
                break;
        }
    }

    /**
     * 操作小提示框
     */
    private void confirm() {
        // Passes deleteEducation as the click handler, together with four string resources for the
        // dialog text.
        PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteEducation();
            }
        }, getString(R.string.confirm_delete_edu), getString(R.string.offline_prompt_edu), getString(R.string.confirm_delete), getString(R.string.think_again));
    }

    /**
     * 删除教育经历
     */
    private void deleteEducation() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                // Only code 2000000 is treated as success; any other code shows the server's
                // message and leaves the screen open.
                if (2000000 == bean.getCode()) {
                    //删除成功
                    ToastUtil.getInstance().show(getString(R.string.delete_success));
                    intent.putExtra("status", "delete");
                    setResult(RESULT_OK, intent);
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
        CustomProgressDialog.show_loading(this);
        // Deletes by eduId from the fetched entry, not by templateEducationId, so it relies on
        // getEducation having succeeded.
        ApiMethods.removeEducation(new MyObserver<CommonResultBean>(this, listener), eduId, customerId);
    }

    /**
     * 保存教育经历
     */
    private void saveEducation() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == bean.getCode()) {
                    //添加成功
                    intent.putExtra("status", "add");
                    ToastUtil.getInstance().show(getString(R.string.add_edu_success));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Toast.makeText(MyApplication.getmAppContext(), bean.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // No entry id is set on this body, unlike the update body.
        EducationRequestBean body = new EducationRequestBean();
        body.setCustomerId(customerId);
        body.setStartTime(tvStartTime.getText().toString());
        body.setEndTime(tvEndTime.getText().toString());
        body.setSchool(etSchoolName.getText().toString());
        body.setMajor(etMajorName.getText().toString());
        ApiMethods.saveEducation(new MyObserver<CommonResultBean>(this, listener), body);
    }

    /**
     * 编辑教育经历
     */
    private void upEducation() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == bean.getCode()) {
                    //更新成功
                    ToastUtil.getInstance().show("教育经历更新成功");
                    // Returns the trimmed form values along with status update.
                    intent.putExtra("status", "update");
                    intent.putExtra("school", etSchoolName.getText().toString().trim());
                    intent.putExtra("major", etMajorName.getText().toString().trim());
                    intent.putExtra("start", tvStartTime.getText().toString().trim());
                    intent.putExtra("end", tvEndTime.getText().toString().trim());
                    setResult(RESULT_OK, intent);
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
        CustomProgressDialog.show_loading(this);
        EducationRequestBean body = new EducationRequestBean();
        body.setCustomerId(customerId);
        // The update targets templateEducationId from the intent, while delete uses eduId from the
        // response.
        body.setEduId(templateEducationId);
        body.setStartTime(tvStartTime.getText().toString());
        body.setEndTime(tvEndTime.getText().toString());
        body.setSchool(etSchoolName.getText().toString());
        body.setMajor(etMajorName.getText().toString());
        ApiMethods.upEducation(new MyObserver<CommonResultBean>(this, listener), body);
    }

    /**
     * 获取教育经历
     */
    private void getEducation() {
        MyObserverListener listener = new MyObserverListener<EducationResultBean>() {
            @Override
            public void onSuccess(EducationResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Fills the form from the response and reveals the delete action.
                initView(bean);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getEducation(new MyObserver<EducationResultBean>(this, listener), templateEducationId, customerId);
    }

    /**
     * 初始化信息
     */
    private void initView(EducationResultBean bean) {
        // Keeps the server's id for deleteEducation.
        eduId = bean.getData().getEduId();
        titleMore.setVisibility(View.VISIBLE);
        etSchoolName.setText(bean.getData().getSchool());
        tvStartTime.setText(bean.getData().getStartTime());
        tvEndTime.setText(bean.getData().getEndTime());
        etMajorName.setText(bean.getData().getMajor());
    }

    /**
     * 选择时间
     */
    private void initTimePicker(final int timeType) {//Dialog 模式下,在底部弹出
        //设置可以选择的时间
        Calendar startDate = Calendar.getInstance();
        // Lower bound is January 1950, since month argument 0 means January in Calendar.
        startDate.set(1950, 0, 1);
        // Formatting to yyyy.MM and parsing back drops the day and the time, so each bound becomes
        // the first of its month at midnight; for example, 20 March at 15:30 becomes 1 March at
        // 00:00.
        String temp = DateUtils.DateTOStr(startDate.getTime(), "yyyy.MM");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM");
        Date date = null;
        try {
            date = sdf.parse(temp);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate.setTime(date);

        // Upper bound is the current month after the same truncation, so later months cannot be
        // picked.
        Calendar endDate = Calendar.getInstance();
        String dd = DateUtils.DateTOStr(endDate.getTime(), "yyyy.MM");
        SimpleDateFormat s = new SimpleDateFormat("yyyy.MM");
        Date date2 = null;
        try {
            date2 = s.parse(dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate.setTime(date2);

        //选择的时间
        Calendar selectedDate = Calendar.getInstance();
        // The wheel starts on the current month, not on the field's existing text.
        String next = DateUtils.DateTOStr(selectedDate.getTime(), "yyyy.MM");
        SimpleDateFormat ss = new SimpleDateFormat("yyyy.MM");
        Date date3 = null;
        try {
            date3 = ss.parse(next);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedDate.setTime(date3);

        // The callback writes the chosen month to the field picked by timeType, and other values
        // change nothing. Only the first two type flags are set, so the picker shows just year and
        // month.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both fields use the "yyyy.MM" format, the same pattern used for the bounds, so
                // confirm can compare the end month with the start month as text.
                if (timeType == 1) {
                    tvStartTime.setText(DateUtils.DateTOStr(date, "yyyy.MM"));
                }
                if (timeType == 2) {
                    tvEndTime.setText(DateUtils.DateTOStr(date, "yyyy.MM"));
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            // The change and cancel listeners only log and leave the fields untouched.
            @Override
            public void onTimeSelectChanged(Date date) {
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true)
                .setRangDate(startDate, endDate).setDate(selectedDate)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // In dialog mode the content container is stretched to full width with zero side margins
        // and pinned to the bottom. The null checks skip this styling when there is no dialog or
        // window.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰度
            }
        }
    }
}
