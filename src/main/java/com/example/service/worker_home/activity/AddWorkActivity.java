/*
 * Screen for entering one work-experience record and either creating it or saving changes to an
 * existing one, depending on the "type" intent extra ("addwork" or "editwork"). In edit mode the
 * record identified by templateExperienceId is fetched, and initView copies its fields into the
 * form. The start and end fields are filled from a year-month picker that is rebuilt on every tap.
 * The save button checks that the end month is not before the start month, builds a
 * WorkExperienceRequestBean from the form and calls the create or update endpoint, closing the
 * screen on success. A loading dialog is shown before each request and dismissed from both the
 * success and the finished callback.
 */
package com.example.service.worker_home.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.DateUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.WorkExperienceRequestBean;
import com.example.service.worker_home.entity.WorkExperienceResultBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 添加工作经验
 */
public class AddWorkActivity extends BaseActivity {

    /**
     * Log tag taken from the runtime class, so it matches the concrete activity name.
     */
    private String TAG =getClass().getSimpleName();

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
    @BindView(R.id.et_work_name)
    EditText etWorkName;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_years)
    EditText etYears;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_des)
    EditText etDes;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;

    /**
     * Stays -1 when the intent carries no id; the value is passed unchanged to both the detail
     * request and the update request.
     */
    private int templateExperienceId=-1;
    /**
     * Mode string read from the intent. Only "editwork" and "addwork" lead to a request on save;
     * any other value, including null, leaves the save button with nothing to do after the
     * analytics event.
     */
    private String type="";
    /**
     * 选择开始时间，结束时间弹出用时间选择器（TimePickerView）
     */
    private TimePickerView pvTime;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_work);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.work_experience));
        // The fetch depends on loadData having already stored the intent's type; while type still
        // holds its initial value the form stays blank.
        if("editwork".equals(type)){
            getExperienceInfo();
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        templateExperienceId = getIntent().getIntExtra("templateExperienceId", -1);
        // getStringExtra gives null when the extra is absent; the constant-first equals checks
        // tolerate that.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; each onResume call here is paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_preserve, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // The picker is rebuilt with the target field's code before each show, so every
                // tap opens on the current month rather than the month picked last time.
                initTimePicker(1);
                pvTime.show(view);
                break;
            case R.id.tv_end_time:
                initTimePicker(2);
                pvTime.show(view);
                break;
            case R.id.tv_preserve:
                MobclickAgent.onEvent(this, "cust_add_experience");
                // Both fields hold equal-width yyyy-MM text, so string order matches calendar
                // order (a December sorts below the following January). An empty end time skips
                // the check entirely.
                if (!TextUtils.isEmpty(tvEndTime.getText()) && tvEndTime.getText().toString().compareTo(tvStartTime.getText().toString()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                    return;
                }
                if("editwork".equals(type)){
                    updateExperienceInfo();
                }else if("addwork".equals(type)){
                    saveExperienceInfo();
                }
                break;
        }
    }

    /**
     * 时间选择器 type : 1 开始时间 2 结束时间
     */
    private void initTimePicker(final int type) {//Dialog 模式下，在底部弹出
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        String startDateStr = DateUtils.DateTOStr(startDate.getTime(), "yyyy-MM");
        Date settartDate = null;
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM");
        try {
            // Formatting to yyyy-MM and parsing back drops the day and time, leaving 00:00 on the
            // first day of that month; e.g. day 17 at 14:30 becomes day 1 at 00:00. The same round
            // trip is repeated for the end and selected dates below.
            settartDate = format1.parse(startDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        startDate.setTime(settartDate);

        //结束日期
        Calendar endDate = Calendar.getInstance();
        String endDateStr = DateUtils.DateTOStr(endDate.getTime(), "yyyy-MM");
        Date endsettartDate = null;
        SimpleDateFormat endformat1 = new SimpleDateFormat("yyyy-MM");
        try {
            endsettartDate = endformat1.parse(endDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDate.setTime(endsettartDate);
        //当前时间
        Calendar selectedDate = Calendar.getInstance();
        String dateStr = DateUtils.DateTOStr(selectedDate.getTime(), "yyyy-MM");
        Date settartthisDate = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        try {
            settartthisDate = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        selectedDate.setTime(settartthisDate);

        // The callback captures the final parameter type, not the field of the same name, and that
        // code decides which TextView receives the picked month.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                if (type == 1) {
                    //设置开始时间
                    tvStartTime.setText(DateUtils.DateTOStr(date, "yyyy-MM"));
                }
                if (type == 2) {
                    //设置结束日期
                    tvEndTime.setText(DateUtils.DateTOStr(date, "yyyy-MM"));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)//是否显示为对话框样式
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(selectedDate)
                .addOnCancelClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // A Dialog exists only in dialog mode. Its content is stretched to full width and anchored
        // at the bottom, and the window gets a slide animation and light dimming.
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
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }


    /**
     * 获取工作经历详情接口
     */
    private void getExperienceInfo(){
        // Loading is dismissed in both callbacks, so it closes whether or not onSuccess runs; on
        // success the bean is logged as JSON and copied into the form.
        MyObserverListener onListener = new MyObserverListener<WorkExperienceResultBean>() {
            @Override
            public void onSuccess(WorkExperienceResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                String msg = new Gson().toJson(bean);
                Log.i(TAG,"onSuccess: " + msg);
                initView(bean);
            }
            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getExperienceInfo(new MyObserver(this,onListener),templateExperienceId);
    }


    /**
     * 保存修改的工作经历接口
     */
    private void updateExperienceInfo(){
        // Finishing the activity on success returns the user to the previous screen; failure
        // leaves the form open with its contents intact.
        MyObserverListener onListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean s) {
                CustomProgressDialog.dismiss_loading();
                String msg = new Gson().toJson(s);
                Log.i(TAG,"onSuccess: " + msg);
                finish();
            }
            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The request carries templateExperienceId plus every form field as raw text; only the
        // years field is converted.
        WorkExperienceRequestBean requestBean=new WorkExperienceRequestBean();
        requestBean.setTemplateExperienceId(templateExperienceId);

        requestBean.setWorkingAs(etWorkName.getText().toString());
        requestBean.setStartTime(tvStartTime.getText().toString());
        requestBean.setEndTime(tvEndTime.getText().toString());
        try {
            // Integer.valueOf throws for empty or non-numeric text and for values outside the int
            // range. The request is then dropped with focus moved to the years field. The loading
            // dialog shown above must be dismissed here, because no callback will run.
            requestBean.setPeriod(Integer.valueOf(etYears.getText().toString()));
        } catch (NumberFormatException e) {
            CustomProgressDialog.dismiss_loading();
            etYears.requestFocus();
            return;
        }
        requestBean.setEmployer(etCompanyName.getText().toString());
        requestBean.setJobDetails(etDes.getText().toString());

        ApiMethods.updateExperienceInfo(new MyObserver(this,onListener),requestBean);
    }


    /**
     * 保存新添加的工作经历接口
     */
    private void saveExperienceInfo(){
        // Same flow as updateExperienceInfo, except that no templateExperienceId is set and the
        // create endpoint is called.
        MyObserverListener onListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean s) {
                CustomProgressDialog.dismiss_loading();
                String msg = new Gson().toJson(s);
                Log.i(TAG,"onSuccess: " + msg);
                finish();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        WorkExperienceRequestBean requestBean=new WorkExperienceRequestBean();
        requestBean.setWorkingAs(etWorkName.getText().toString());
        requestBean.setStartTime(tvStartTime.getText().toString());
        requestBean.setEndTime(tvEndTime.getText().toString());
        try {
            // Same years parsing as the update path: an unparsable value dismisses loading,
            // focuses the field and sends nothing.
            requestBean.setPeriod(Integer.valueOf(etYears.getText().toString()));
        } catch (NumberFormatException e) {
            CustomProgressDialog.dismiss_loading();
            etYears.requestFocus();
            return;
        }
        requestBean.setEmployer(etCompanyName.getText().toString());
        requestBean.setJobDetails(etDes.getText().toString());
        ApiMethods.saveExperienceInfo(new MyObserver(this,onListener),requestBean);
    }

    /**
     * 加载工作经验详情信息展示在界面
     */
    private void initView(WorkExperienceResultBean bean){
        // Expects bean.getData() to be non-null; every field is read from it directly.
        etWorkName.setText(bean.getData().getWorkingAs());
        tvStartTime.setText(bean.getData().getStartTime());
        tvEndTime.setText(bean.getData().getEndTime());
        // Concatenation hands setText a String, whatever type getPeriod returns.
        etYears.setText(bean.getData().getPeriod()+"");
        etCompanyName.setText(bean.getData().getEmployer());
        etDes.setText(bean.getData().getJobDetails());
    }
}
