/*
 * Lets a worker view and edit a job-seeking profile: expected positions, expected subway
 * locations, a monthly salary and a job-intention status. onCreate starts loading the saved
 * profile through getExpect and the status options through getDictCodeType. initData copies the
 * reply into industryList and placeList, and industryShow and locationShow turn those lists into
 * the displayed text and into the workTypeList handed to the position picker. Picks from
 * WorkTypeActivity and LocaleActivity arrive in onActivityResult and replace those lists, while
 * the status picker sets jobIntentionId. Confirm runs checkInfo, then customerExpect sends
 * everything; afterwards the screen opens the main screen or returns position names to its caller,
 * depending on the "from" extra.
 */
package com.example.service.login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.login_register.entity.ExpectResultBean;
import com.example.service.login_register.entity.JobIntentionRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.LocaleActivity;
import com.example.service.worker_home.activity.WorkTypeActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.example.service.worker_home.entity.WorkTypeBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 意向岗位
 */
public class JobIntentionActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.tv_expected_position)//期望职位
    TextView tvExpectedPosition;
    @BindView(R.id.tv_expected_location)//期望地点
    TextView tvExpectedLocation;
    @BindView(R.id.et_expected_salary)//期望月薪
    EditText etExpectedSalary;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_content_title)
    TextView tvContentTitle;
    @BindView(R.id.tv_job_intention)
    TextView tvJobIntention;
    @BindView(R.id.tv_sub_title)
    TextView tvSubTitle;
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to tell
     * which picker has returned.
     */
    private static final int INTENT_POSITION = 200;
    private static final int INTENT_LOCATION = 201;
    /**
     * Selected positions and places in the form sent to the server; initData replaces these list
     * objects with the ones from the reply, and onActivityResult refills them from picker results.
     */
    private List<ExpectResultBean.DataBean.IndustryBean> industryList = new ArrayList<>();
    private List<ExpectResultBean.DataBean.PlaceBean> placeList = new ArrayList<>();
    /**
     * Holds the "from" extra, or "" when it is absent; only the value "register" changes the
     * labels and the route taken after saving.
     */
    private String from = "";
    /**
     * Set true once either picker returns data; the confirm shortcut to the main screen is only
     * taken while this is still false.
     */
    private boolean isEdited = false;
    /**
     * Rebuilt by industryShow from industryList with every entry marked checked, so
     * WorkTypeActivity opens with the current positions preselected.
     */
    private List<WorkTypeBean> workTypeList = new ArrayList<>();//工作类型
    /**
     * Read in loadData from the "customerId" extra, -1 when absent, and sent with the save
     * request.
     */
    private int customerId;
    /**
     * Passed to LocaleActivity and replaced by the list it returns; initData does not fill it, so
     * it holds only picks made on this screen.
     */
    private List<SubwayResultBean.DataBean.ChildrenBean> subwayList = new ArrayList<>();//地铁集合
    /**
     * Status options from getDictCodeType; the picker index is looked up in this list, so its
     * order must match cardItem.
     */
    private List<CodeTypeResultBean.DataBean> jobIntentionList = new ArrayList<>();//求职意向类型
    /**
     * Code of the chosen status, taken from the saved profile or the picker and sent as
     * otherRequirementValue; it stays 0 until one of them sets it.
     */
    private int jobIntentionId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_intention);
        ButterKnife.bind(this);
        // Shows the loading dialog and requests the saved profile; the reply fills the form
        // through initData.
        getExpect();
        from = getIntent().hasExtra("from") ? getIntent().getStringExtra("from") : "";
        // Opened from registration: the screen becomes an entry step with a visible skip link and
        // no back button, titled with the find-job text.
        if ("register".equals(from)) {
            tvContentTitle.setText(getString(R.string.i_find_job));
            tvConfirm.setText(getString(R.string.i_find_job));
            titleMore.setText(getString(R.string.skip));
            titleMore.setVisibility(View.VISIBLE);
            titleMore.setTextColor(getResources().getColor(R.color.theme, null));
            titleBack.setVisibility(View.GONE);
            tvSubTitle.setText(getString(R.string.recommended_positions));
        } else {
            tvSubTitle.setText(getString(R.string.your_wanted_job));
        }
        // Loads the status options, requested with code 121, into jobIntentionList.
        getDictCodeType(121);
    }

    /**
     * Replaces jobIntentionList on success. The picker is built from that list only when the
     * status row is tapped, so a reply that arrives later is still offered.
     */
    private void getDictCodeType(int code) {
        MyObserverListener listener = new MyObserverListener<CodeTypeResultBean>() {

            @Override
            public void onSuccess(CodeTypeResultBean codeTypeResultBean) {
                jobIntentionList.clear();
                jobIntentionList.addAll(codeTypeResultBean.getData());
            }

            @Override
            public void onFinished() {
                // Closes the shared loading dialog, which getExpect may have opened.
                CustomProgressDialog.dismiss_loading();
            }
        };
        ApiMethods.getCodeType(new MyObserver(this, listener), code);
    }

    @Override
    protected void loadData() {
        super.loadData();
        customerId = getIntent().getIntExtra("customerId", -1);
    }

    /**
     * Dispatches every bound click by view id. Each picker is handed the current selection so that
     * it opens preselected.
     */
    @OnClick({R.id.title_back, R.id.ll_expected_position, R.id.ll_expected_location, R.id.ll_job_intention, R.id.tv_confirm, R.id.title_more, R.id.title_more_img})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.ll_expected_position:
                bundle = new Bundle();

                // workTypeList is always the ArrayList created in its field declaration, so the
                // Serializable cast holds.
                bundle.putSerializable("workTypeList", (Serializable) workTypeList);
                ActivityTools.startActivityForResult(this, WorkTypeActivity.class, bundle, INTENT_POSITION);
                break;
            case R.id.ll_expected_location:
                bundle = new Bundle();
                bundle.putSerializable("subwayList", (Serializable) subwayList);
                ActivityTools.startActivityForResult(this, LocaleActivity.class, bundle, INTENT_LOCATION);
                break;
            case R.id.tv_confirm:
                // Goes to the main screen without saving only when nothing was picked here, the
                // skip link is showing and the content title text is empty; otherwise the form is
                // validated and saved.
                if (!isEdited && titleMore.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tvContentTitle.getText().toString().trim())) {
                    ActivityTools.startActivity(this, WorkerMainActivity.class, true);
                    return;
                }
                customerExpect();
                break;
            case R.id.title_more:
            case R.id.title_more_img:
                ActivityTools.startActivity(this, WorkerMainActivity.class, true);
                break;
            case R.id.ll_job_intention:
                // cardItem is rebuilt from jobIntentionList on every tap, so entry i in the picker
                // matches entry i in jobIntentionList.
                if (cardItem.size() > 0) {
                    cardItem.clear();
                }
                for (int i = 0; i < jobIntentionList.size(); i++) {
                    cardItem.add(jobIntentionList.get(i).getName());
                }
                // A fresh picker is built on every tap, and the soft keyboard is closed before it
                // is shown.
                initCustomOptionPicker();
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;
        }
    }

    /**
     * Status picker and its labels; both are replaced or refilled each time the status row is
     * tapped.
     */
    private OptionsPickerView pvCustomOptions;
    private ArrayList<String> cardItem = new ArrayList<>();

    /**
     * Builds a single-column options picker over cardItem with the custom layout; Finish passes
     * the current pick to onOptionsSelect and closes, Cancel only closes.
     */
    private void initCustomOptionPicker() {
        //条件选择器
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View view) {
                //返回的分别是三个级别的选中位置
                if (options1 >= cardItem.size() || options1 >= jobIntentionList.size()) {
                    // Ignores an index outside either list, for example index 3 when only three
                    // options were loaded.
                    return;
                }
                // Keeps the code for the save request and shows the name; with options A, B, C and
                // index 1, B's code is kept and B is shown.
                jobIntentionId = jobIntentionList.get(options1).getCode();
                tvJobIntention.setText(cardItem.get(options1));
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                //设置监听
                TextView tvFinish = v.findViewById(R.id.tv_finish);
                TextView tvCancel = v.findViewById(R.id.tv_cancel);
                TextView tv_main_title = (TextView) v.findViewById(R.id.tv_main_title);
                TextView tv_sub_title = (TextView) v.findViewById(R.id.tv_sub_title);
                tv_main_title.setText(getString(R.string.job_hunting_status));
                // The sub-title slot of the shared picker layout is blanked for this picker.
                tv_sub_title.setText("");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData hands the current selection to onOptionsSelect before the
                        // picker is dismissed.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
                .build();
        // Only the first level is filled, so options2 and options3 carry no meaning here.
        pvCustomOptions.setPicker(cardItem);//添加数据源
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without RESULT_OK leaves the current selection untouched.
        if (RESULT_OK != resultCode) {
            return;
        }
        List<WorkTypeBean> list;
        switch (requestCode) {
            //期望职位
            case INTENT_POSITION:
                if (data != null) {
                    isEdited = true;
                    // Each returned WorkTypeBean becomes an IndustryBean with its code and full
                    // name, replacing the old list; industryShow then refreshes the text and
                    // workTypeList.
                    industryList.clear();
                    list = (List<WorkTypeBean>) data.getSerializableExtra("workTypeList");
                    for (int i = 0; i < list.size(); i++) {
                        ExpectResultBean.DataBean.IndustryBean industryBean = new ExpectResultBean.DataBean.IndustryBean();
                        industryBean.setIndustryCode(list.get(i).getCode());
                        industryBean.setIndustryName(list.get(i).getFullName());
                        industryList.add(industryBean);
                    }
                    industryShow();
                }
                break;
            //期望地点
            case INTENT_LOCATION:
                placeList.clear();
                if (data != null) {
                    isEdited = true;
                    // The returned list replaces subwayList, so the next visit to LocaleActivity
                    // starts from these picks; each entry becomes a PlaceBean with its subway id
                    // and name.
                    subwayList = (List<SubwayResultBean.DataBean.ChildrenBean>) data.getSerializableExtra("subwayList");
                    for (int i = 0; i < subwayList.size(); i++) {
                        ExpectResultBean.DataBean.PlaceBean placeBean = new ExpectResultBean.DataBean.PlaceBean();
                        placeBean.setSubwayId(subwayList.get(i).getSubwayId());
                        placeBean.setSubwayName(subwayList.get(i).getSubwayName());
                        placeList.add(placeBean);
                    }
                    locationShow();
                }
                break;
        }
    }

    /**
     * 检查数据
     *
     * @return 是/否
     */
    private boolean checkInfo() {
        // Checks the four fields in order and shows a toast only for the first empty one. Text is
        // trimmed, so a salary made only of spaces counts as empty.
        if (TextUtils.isEmpty(tvExpectedPosition.getText().toString().trim())) {
            ToastUtil.getInstance().show("请选择期望职位");
            return false;
        }
        if (TextUtils.isEmpty(tvExpectedLocation.getText().toString().trim())) {
            ToastUtil.getInstance().show("请选择期望地点");
            return false;
        }
        if (TextUtils.isEmpty(etExpectedSalary.getText().toString().trim())) {
            ToastUtil.getInstance().show("请选择期望月薪");
            return false;
        }
        if (TextUtils.isEmpty(tvJobIntention.getText().toString().trim())) {
            ToastUtil.getInstance().show("请选择求职意向");
            return false;
        }
        return true;
    }

    /**
     * 更新求职意向
     */
    private void customerExpect() {
        // Returns before any dialog or request if a field is empty.
        if (!checkInfo()) {
            return;
        }
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                // Only a response code of 2000000 counts as saved; any other code shows the server
                // message and keeps the screen open.
                if (2000000 == commonResultBean.getCode()) {
                    if ("register".equals(from)) {
                        ActivityTools.startActivity(JobIntentionActivity.this, WorkerMainActivity.class, true);
                    } else {
                        // Outside registration, the caller gets the chosen position names as an
                        // ArrayList extra named "list" together with RESULT_OK.
                        List<String> industryNameList = new ArrayList<>();
                        Intent intent = new Intent();
                        for (int i = 0; i < industryList.size(); i++) {
                            industryNameList.add(industryList.get(i).getIndustryName());
                        }
                        intent.putStringArrayListExtra("list", (ArrayList<String>) industryNameList);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                    ToastUtil.getInstance().show("保存成功");
                } else {
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The dialog is shown only after validation has passed; the listener's onFinished closes
        // it.
        CustomProgressDialog.show_loading(this);
        JobIntentionRequestBean bean = new JobIntentionRequestBean();
        bean.setCustomerId(customerId);
        // The same trimmed salary text goes into salaryMin and salary; it is not parsed or checked
        // as a number here.
        bean.setSalaryMin(etExpectedSalary.getText().toString().trim());
        bean.setSalary(etExpectedSalary.getText().toString().trim());
        bean.setSalary(etExpectedSalary.getText().toString().trim());
        List<String> industryCodes = new ArrayList<>();
        // Only codes and ids are sent, taken in order from industryList and placeList.
        for (int i = 0; i < industryList.size(); i++) {
            industryCodes.add(industryList.get(i).getIndustryCode());
        }
        bean.setIndustryCodes(industryCodes);
        List<Integer> subwayIds = new ArrayList<>();
        for (int i = 0; i < placeList.size(); i++) {
            subwayIds.add(placeList.get(i).getSubwayId());
        }
        bean.setSubwayIds(subwayIds);
        bean.setOtherRequirementValue(jobIntentionId);
        ApiMethods.customerExpect(new MyObserver(this, myObserverListener), bean);
    }

    /**
     * 获取意向岗位信息
     */
    private void getExpect() {
        MyObserverListener myObserverListener = new MyObserverListener<ExpectResultBean>() {
            @Override
            public void onSuccess(ExpectResultBean expectResultBean) {
                CustomProgressDialog.dismiss_loading();
                // With code 2000000 the reply fills the form; otherwise its message is shown. The
                // dialog is dismissed both here and in onFinished.
                if (2000000 == expectResultBean.getCode()) {
                    initData(expectResultBean.getData());
                } else {
                    ToastUtil.getInstance().show(expectResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getExpect(new MyObserver(this, myObserverListener));
    }

    /**
     * 初始化数据
     *
     * @param data 返回数据
     */
    private void initData(ExpectResultBean.DataBean data) {
        // The reply's lists become the screen's own lists, so later picks change them in place;
        // getExpectExtend must return non-null, or the calls below throw.
        industryList = data.getIndustry();
        placeList = data.getPlace();
        industryShow();
        locationShow();
        // Concatenating with "" turns the number into text, so a salaryMin of 5000 shows as
        // "5000".
        etExpectedSalary.setText("" + data.getExpectExtend().getSalaryMin());
        tvJobIntention.setText(data.getExpectExtend().getOtherRequirement());
        jobIntentionId = data.getExpectExtend().getOtherRequirementValue();
    }

    /**
     * Names are joined with a trailing space each, so A and B give "A B ". With an empty list the
     * text is empty, which checkInfo then rejects.
     */
    private void industryShow() {
        StringBuilder industryName = new StringBuilder();
        workTypeList.clear();
        for (int i = 0; i < industryList.size(); i++) {
            industryName.append(industryList.get(i).getIndustryName()).append(" ");
            WorkTypeBean bean = new WorkTypeBean();
            bean.setChecked(true);
            bean.setCode(industryList.get(i).getIndustryCode());
            bean.setFullName(industryList.get(i).getIndustryName());
            workTypeList.add(bean);
        }
        Log.i("industryShow", "industryShow: " + workTypeList.size());
        tvExpectedPosition.setText(industryName);
    }

    /**
     * Joins subway names the same way industryShow joins position names; subwayList is not rebuilt
     * here.
     */
    private void locationShow() {
        StringBuilder placeName = new StringBuilder();
        for (int i = 0; i < placeList.size(); i++) {
            placeName.append(placeList.get(i).getSubwayName()).append(" ");
        }
        tvExpectedLocation.setText(placeName);
    }
}
