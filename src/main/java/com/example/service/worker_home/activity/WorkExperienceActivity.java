/*
 * Edits one work-experience entry for a customer: a form with start month, end month, company and
 * job is sent to a China or Malaysia endpoint, chosen by the stored countryValue. loadData reads
 * the entry id, the mode ("editWork" or "addWork") and the customer id from the launching Intent.
 * In edit mode onCreate fetches the entry, and initChinaView or initMalaysiaView fills the form
 * from it. Confirm validates the form and then sends the add or update request; the title-bar
 * action asks for confirmation and then deletes. Every request shows a loading dialog; on response
 * code 2000000 the shared intent gets a "status" extra, is returned with RESULT_OK, and the screen
 * closes.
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
import com.example.service.login_register.entity.ChinaExperienceRequestBean;
import com.example.service.login_register.entity.ChinaExperienceResultBean;
import com.example.service.login_register.entity.MalaysiaExperienceRequestBean;
import com.example.service.login_register.entity.MalaysiaExperienceResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.DateUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkExperienceActivity extends BaseActivity {
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.et_job_name)
    EditText etJobName;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Rebuilt by initTimePicker on every tap of either time field, so the picker always writes
     * into the field whose tap created it.
     */
    private TimePickerView pvTime;

    private Integer templateExperienceId = -1;//模板经历id
    private String type = "";//编辑还是新增
    private Integer countryValue = -1;//国家ID
    /**
     * Id sent by both delete requests; it is set only from the expId of a fetched entry, so it
     * keeps its default 0 until getChinaExperience or getMalaysiaExperience succeeds.
     */
    private int workId;
    /**
     * One result Intent shared by every success callback; each puts its "status" extra (and, for
     * updates, the field values) before setResult.
     */
    private Intent intent = new Intent();//返回数据
    private Integer customerId;//客户ID

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_experience);
        ButterKnife.bind(this);
        new PublicTitle(this, false)
                .setTitleText("");
        // In edit mode the current entry is fetched to fill the form. The title-bar delete action
        // is shown only in edit mode, once the entry has been fetched.
        if (countryValue == 1 && countryValue != -1) {
            //获取中国经历
            if ("editWork".equals(type)) {
                // countryValue 1 takes the China endpoints and 3 the Malaysia ones; both branches
                // read countryValue and type, which loadData fills.
                getChinaExperience();
                titleMore.setText(getString(R.string.delete));
                titleMore.setTextColor(getColor(R.color.theme));
            }
        } else if (countryValue == 3 && countryValue != -1) {
            //获取马来西亚经历
            if ("editWork".equals(type)) {
                getMalaysiaExperience();
                titleMore.setText(getString(R.string.delete));
                titleMore.setTextColor(getColor(R.color.theme));
            }
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Missing extras fall back to -1; in add mode templateExperienceId is never sent, since
        // only the fetch and update requests read it.
        templateExperienceId = getIntent().getIntExtra("templateExperienceId", -1);
        // getStringExtra gives null when the extra is absent; the mode checks call
        // "editWork".equals(type), so null matches neither mode.
        type = getIntent().getStringExtra("type");
        // Comes from SPUtils, not from the Intent; the default -1 matches neither 1 nor 3, so
        // nothing is fetched or submitted.
        countryValue = SPUtils.getInt("countryValue", -1);
        customerId = getIntent().getIntExtra("customerId", -1);
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_confirm, R.id.title_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                // Checks run in order and stop at the first failure, each with its own toast; a
                // request goes out only when all five pass.
                if (TextUtils.isEmpty(tvStartTime.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请选择开始时间");
                    return;
                } else if (TextUtils.isEmpty(tvEndTime.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请选择结束时间");
                    return;
                } else if (tvEndTime.getText().toString().trim().compareTo(tvStartTime.getText().toString().trim()) < 0) {
                    ToastUtil.getInstance().show("结束时间不能早于开始时间");
                    return;
                } else if (TextUtils.isEmpty(etCompanyName.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请填写公司名称");
                    return;
                } else if (TextUtils.isEmpty(etJobName.getText().toString().trim())) {
                    ToastUtil.getInstance().show("请填写职位名称");
                    return;
                }

                // If countryValue is neither 1 nor 3, or type is neither mode, a click that passes
                // validation sends nothing.
                if (countryValue == 1 && countryValue != -1) {
                    if ("editWork".equals(type)) {
                        upChinaExperience();
                    } else if ("addWork".equals(type)) {
                        saveChinaExperience();
                    }
                } else if (countryValue == 3 && countryValue != -1) {
                    if ("editWork".equals(type)) {
                        upMalaysiaExperience();
                    } else if ("addWork".equals(type)) {
                        saveMalaysiaExperience();
                    }
                }
                break;
            case R.id.tv_start_time:
                // The picker is built before show so its callback knows which field to fill: 1 is
                // the start, 2 the end.
                initTimePicker(1);
                pvTime.show(view);
                break;
            case R.id.tv_end_time:
                initTimePicker(2);
                pvTime.show(view);
                break;
            case R.id.title_more:
                // titleMore becomes visible only after a fetched entry fills the form, which is
                // also when workId gets its value.
                confirm();
                break;
            default:
                break;
        }
    }

    private void confirm() {
        //删除弹框
        PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
            // Runs only on the dialog's confirm button. It reads countryValue again with default
            // 0: stored value 2 or 3 deletes through the Malaysia endpoint, and anything else,
            // including 1 or no stored value, through the China endpoint.
            @Override
            public void onClick(View v) {
                //删除确认
                if (SPUtils.getInt("countryValue", 0) == 2 || SPUtils.getInt("countryValue", 0) == 3) {
                    //删除马来西亚经历
                    removeMalaysiaExperience();
                } else {
                    //删除中国经历
                    removeChinaExperience();
                }
            }
        }, getString(R.string.confirm_delete_ex), getString(R.string.offline_prompt_ex)
                , getString(R.string.confirm_delete), getString(R.string.think_again));
    }

    private void removeChinaExperience() {
        // The loading dialog is dismissed in both onSuccess and onFinished, so it closes whatever
        // the outcome. A code other than 2000000 keeps the screen open and shows the server's
        // message.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resp.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.delete_success));
                    intent.putExtra("status", "delete");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        // Deletion sends workId from the fetched entry, not templateExperienceId, together with
        // customerId.
        ApiMethods.removeChinaExperience(new MyObserver<CommonResultBean>(this, listener), workId, customerId);
    }

    private void removeMalaysiaExperience() {
        // Same flow as removeChinaExperience, with the Malaysia endpoint.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resp.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.delete_success));
                    intent.putExtra("status", "delete");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        ApiMethods.removeMalaysiaExperience(new MyObserver<CommonResultBean>(this, listener), workId, customerId);
    }

    /**
     * 中国新增经历
     */
    private void saveChinaExperience() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resp.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.work_experience_add_success));
                    intent.putExtra("status", "add");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        // The request takes the raw field texts; trimming happens only in the validation checks
        // and in the update result extras.
        ChinaExperienceRequestBean chinaExperienceRequestBean = new ChinaExperienceRequestBean();
        chinaExperienceRequestBean.setCustomerId(customerId);
        chinaExperienceRequestBean.setStartTime(tvStartTime.getText().toString());
        chinaExperienceRequestBean.setEndTime(tvEndTime.getText().toString());
        chinaExperienceRequestBean.setCompany(etCompanyName.getText().toString());
        chinaExperienceRequestBean.setWorkType(etJobName.getText().toString());
        ApiMethods.saveChinaExperience(new MyObserver<CommonResultBean>(this, listener), chinaExperienceRequestBean);
    }

    /**
     * 中国编辑经历
     */
    private void upChinaExperience() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resp.getCode()) {
                    ToastUtil.getInstance().show("更新成功");
                    // The trimmed field values go back with the status; the job name uses the key
                    // "industry".
                    intent.putExtra("status", "update");
                    intent.putExtra("start", tvStartTime.getText().toString().trim());
                    intent.putExtra("end", tvEndTime.getText().toString().trim());
                    intent.putExtra("company", etCompanyName.getText().toString().trim());
                    intent.putExtra("industry", etJobName.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        ChinaExperienceRequestBean chinaExperienceRequestBean = new ChinaExperienceRequestBean();
        chinaExperienceRequestBean.setCustomerId(customerId);
        // The update request differs from the add request only by carrying the entry id from the
        // launching Intent.
        chinaExperienceRequestBean.setExpId(templateExperienceId);
        chinaExperienceRequestBean.setStartTime(tvStartTime.getText().toString());
        chinaExperienceRequestBean.setEndTime(tvEndTime.getText().toString());
        chinaExperienceRequestBean.setCompany(etCompanyName.getText().toString());
        chinaExperienceRequestBean.setWorkType(etJobName.getText().toString());
        ApiMethods.upChinaExperience(new MyObserver<CommonResultBean>(this, listener), chinaExperienceRequestBean);
    }

    /**
     * 获取中国经历详情
     */
    private void getChinaExperience() {
        MyObserverListener<ChinaExperienceResultBean> listener = new MyObserverListener<ChinaExperienceResultBean>() {
            @Override
            public void onSuccess(ChinaExperienceResultBean data) {
                CustomProgressDialog.dismiss_loading();
                // No response code is checked here; initChinaView reads data.getData() directly.
                initChinaView(data);

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        // The fetch is keyed on templateExperienceId and customerId.
        ApiMethods.getChinaExperience(new MyObserver<ChinaExperienceResultBean>(this, listener), templateExperienceId, customerId);
    }

    /**
     * 马来西亚新增经历
     */
    private void saveMalaysiaExperience() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                // Unlike the China add, success here closes the screen without a toast.
                if (2000000 == resp.getCode()) {
                    intent.putExtra("status", "add");
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        MalaysiaExperienceRequestBean malaysiaExperienceRequestBean = new MalaysiaExperienceRequestBean();
        malaysiaExperienceRequestBean.setStartTime(tvStartTime.getText().toString());
        malaysiaExperienceRequestBean.setEndTime(tvEndTime.getText().toString());
        malaysiaExperienceRequestBean.setCompany(etCompanyName.getText().toString());
        malaysiaExperienceRequestBean.setWorkType(etJobName.getText().toString());
        ApiMethods.saveMalaysiaExperience(new MyObserver<CommonResultBean>(this, listener), malaysiaExperienceRequestBean);
    }

    /**
     * 马来西亚编辑经历
     */
    private void upMalaysiaExperience() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resp) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resp.getCode()) {
                    // Unlike the China update, success here shows no toast; the result extras are
                    // the same.
                    intent.putExtra("status", "update");
                    intent.putExtra("start", tvStartTime.getText().toString().trim());
                    intent.putExtra("end", tvEndTime.getText().toString().trim());
                    intent.putExtra("company", etCompanyName.getText().toString().trim());
                    intent.putExtra("industry", etJobName.getText().toString().trim());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtil.getInstance().show(resp.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        MalaysiaExperienceRequestBean malaysiaExperienceRequestBean = new MalaysiaExperienceRequestBean();
        // The entry id from the Intent marks which entry to update.
        malaysiaExperienceRequestBean.setExpId(templateExperienceId);
        malaysiaExperienceRequestBean.setStartTime(tvStartTime.getText().toString());
        malaysiaExperienceRequestBean.setEndTime(tvEndTime.getText().toString());
        malaysiaExperienceRequestBean.setCompany(etCompanyName.getText().toString());
        malaysiaExperienceRequestBean.setWorkType(etJobName.getText().toString());
        ApiMethods.upMalaysiaExperience(new MyObserver<CommonResultBean>(this, listener), malaysiaExperienceRequestBean);
    }

    /**
     * 获取马来西亚经历
     */
    private void getMalaysiaExperience() {
        MyObserverListener<MalaysiaExperienceResultBean> listener = new MyObserverListener<MalaysiaExperienceResultBean>() {
            @Override
            public void onSuccess(MalaysiaExperienceResultBean data) {
                CustomProgressDialog.dismiss_loading();
                initMalaysiaView(data);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(WorkExperienceActivity.this);
        ApiMethods.getMalaysiaExperience(new MyObserver<MalaysiaExperienceResultBean>(this, listener), templateExperienceId, customerId);
    }

    /**
     * 中国经历页面渲染
     */
    private void initChinaView(ChinaExperienceResultBean data) {
        // Keeps the entry's own id for deletion and reveals the title-bar delete action, then
        // copies the four server values into the form as they are.
        workId = data.getData().getExpId();
        titleMore.setVisibility(View.VISIBLE);
        etCompanyName.setText(data.getData().getCompany());
        tvStartTime.setText(data.getData().getStartTime());
        tvEndTime.setText(data.getData().getEndTime());
        etJobName.setText(data.getData().getWorkType());
    }

    /**
     * 马来西亚经历页面渲染
     */
    private void initMalaysiaView(MalaysiaExperienceResultBean data) {
        // Same steps as initChinaView, for the Malaysia result type.
        workId = data.getData().getExpId();
        titleMore.setVisibility(View.VISIBLE);
        etCompanyName.setText(data.getData().getCompany());
        tvStartTime.setText(data.getData().getStartTime());
        tvEndTime.setText(data.getData().getEndTime());
        etJobName.setText(data.getData().getWorkType());
    }

    /**
     * 时间选择器
     *
     * @param pickerType 1 开始时间，2 结束时间
     */
    private void initTimePicker(int pickerType) {
        //可选范围的开始时间
        Calendar startTime = Calendar.getInstance();

        // Calendar months start at 0, so 0 is January; the lower bound of the range is January
        // 1950.
        startTime.set(1950, 0, 1);

        // Formatting to "yyyy.MM" and parsing back drops the day and the time of day, so the
        // Calendar lands on the first of its month at midnight; a time of day 17 at 14:30 becomes
        // day 1 at 00:00 of the same month.
        String startTimeStr = DateUtils.DateTOStr(startTime.getTime(), "yyyy.MM");
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM");
        Date date1 = null;
        try {
            date1 = sdf1.parse(startTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        startTime.setTime(date1);


        //可选范围的结束时间
        Calendar endTime = Calendar.getInstance();

        // The upper bound is the current month, so later months can't be picked.
        String endTimeStr = DateUtils.DateTOStr(endTime.getTime(), "yyyy.MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy.MM");
        Date date2 = null;
        try {
            date2 = sdf2.parse(endTimeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        endTime.setTime(date2);

        //选中的时间
        Calendar selectedDate = Calendar.getInstance();

        // The preselected value is also the current month, whatever the field already shows.
        String selectedDateStr = DateUtils.DateTOStr(selectedDate.getTime(), "yyyy.MM");
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy.MM");
        Date date3 = null;
        try {
            date3 = sdf3.parse(selectedDateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        selectedDate.setTime(date3);


        pvTime = new TimePickerBuilder(WorkExperienceActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // pickerType is captured from the call that built this picker; any value other
                // than 1 or 2 writes nothing.
                if (pickerType == 1) {
                    tvStartTime.setText(DateUtils.DateTOStr(date, "yyyy.MM"));
                }
                if (pickerType == 2) {
                    tvEndTime.setText(DateUtils.DateTOStr(date, "yyyy.MM"));
                }
            }
        })
                .setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                    @Override
                    public void onTimeSelectChanged(Date date) {
                        Log.i("pvTime", "onTimeSelectChanged");
                    }
                })
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .isDialog(true)
                .setRangDate(startTime, endTime)
                .setDate(selectedDate)//默认选中的时间
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();


        // The restyle runs only when the picker has a dialog, which isDialog(true) requests.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // The picker content fills the width and sits at the bottom of its container, with no
            // side margins.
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
                // Dims the screen behind the picker only lightly.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

}
