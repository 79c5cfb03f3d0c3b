/*
 * Runs an employer's form for posting a new job or editing and reposting an existing one; the mode
 * depends on whether a job id came in with the intent. On create it fetches companies, industries
 * with their positions, and subway lines with their stations, and keeps each in lists that back
 * the pickers. In edit mode it loads the job details first, fills the form from them, marks the
 * job, and only then fetches the pass list. In create mode it fetches the pass list straight away.
 * The selected pass ids sit in the static jobPasses list, which the release button checks before
 * it builds a PublishJobRequestBean and sends it.
 */
package com.example.service.employer_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.example.service.employer_home.adapter.PassAdapter;
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_home.entity.IndustryListBean;
import com.example.service.employer_home.entity.PassResultBean;
import com.example.service.employer_home.entity.PublishJobRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.EditTextUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.entity.JobDetailsResultBean;
import com.example.service.worker_home.entity.MarkInfoRequestBean;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the touch listener for the job description box, so that box can scroll inside the
 * page.
 */
public class PublishJobActivity extends BaseActivity implements View.OnTouchListener {

    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.et_job_name)
    EditText etJobName;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.et_money_start)
    EditText etMoneyStart;
    @BindView(R.id.img_money_start_delete)
    ImageView imgMoneyStartDelete;
    @BindView(R.id.et_money_end)
    EditText etMoneyEnd;
    @BindView(R.id.img_money_end_delete)
    ImageView imgMoneyEndDelete;
    @BindView(R.id.et_age_start)
    EditText etAgeStart;
    @BindView(R.id.img_age_start_delete)
    ImageView imgAgeStartDelete;
    @BindView(R.id.et_age_end)
    EditText etAgeEnd;
    @BindView(R.id.img_age_end_delete)
    ImageView imgAgeEndDelete;
    @BindView(R.id.et_person_num)
    EditText etPersonNum;
    @BindView(R.id.img_person_num_delete)
    ImageView imgPersonNumDelete;
    @BindView(R.id.et_job_des)
    EditText etJobDes;
    @BindView(R.id.img_card_num_delete)
    ImageView imgCardNumDelete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    //性别
    @BindView(R.id.rb_sex1)
    RadioButton rbSex1;
    @BindView(R.id.rb_sex2)
    RadioButton rbSex2;
    @BindView(R.id.rb_sex3)
    RadioButton rbSex3;
    //休息日
    @BindView(R.id.rb_rest0)
    RadioButton rbRest0;
    @BindView(R.id.rb_rest1)
    RadioButton rbRest1;
    @BindView(R.id.rb_rest2)
    RadioButton rbRest2;
    @BindView(R.id.rb_rest3)
    RadioButton rbRest3;
    @BindView(R.id.rb_rest4)
    RadioButton rbRest4;
    @BindView(R.id.rb_rest5)
    RadioButton rbRest5;
    @BindView(R.id.rb_rest6)
    RadioButton rbRest6;
    @BindView(R.id.rb_rest7)
    RadioButton rbRest7;
    @BindView(R.id.rb_rest8)
    RadioButton rbRest8;
    @BindView(R.id.rb_rest9)
    RadioButton rbRest9;
    @BindView(R.id.rb_rest10)
    RadioButton rbRest10;
    @BindView(R.id.rg_rest1)
    RadioGroup rgRest1;
    @BindView(R.id.rg_rest2)
    RadioGroup rgRest2;
    @BindView(R.id.tv_offline)
    TextView tvOffline;

    //用户证件信息
    public static int userCountryValue = -1;
    //准证id
    public static List<Integer> jobPasses = new ArrayList<>();


    //适配器
    private PassAdapter passAdapter;

    //选择框
    //companyOptions    选择公司
    private OptionsPickerView companyOptions;
    /**
     * Companies from the server in picker order; a picker position indexes straight into this list
     * to give companyId.
     */
    private ArrayList<CompanyListBean.DataBean> companyItem = new ArrayList<>();

    /**
     * Flat list for PassAdapter: each pass group adds one header entry followed by one entry per
     * pass in that group.
     */
    private ArrayList<PassResultBean.DataBean> passItem = new ArrayList<>();

    //jobTypeOptions 选择工种职位
    private OptionsPickerView jobTypeOptions;
    /**
     * Parent level of the job type picker; the list at the same index in jobTypeCItems holds its
     * children, so both lists must keep equal length and order.
     */
    private ArrayList<IndustryListBean.DataBean> jobTypePItems = new ArrayList<>();
    /**
     * Built in getIndustryList alongside jobTypePItems; the picker's second column reads
     * jobTypeCItems.get(options1).
     */
    private ArrayList<ArrayList<IndustryListBean.DataBean.ChildrenBean>> jobTypeCItems = new ArrayList<>();
    //选择地铁站
    private ArrayList<SubwayResultBean.DataBean> subwayPList = new ArrayList<>();
    /**
     * Stations per subway line, index-aligned with subwayPList in the same way as the job type
     * lists.
     */
    private ArrayList<ArrayList<SubwayResultBean.DataBean.ChildrenBean>> subwayCList = new ArrayList<>();


    /**
     * Five pass cells per row in the pass grid.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);

    //所选数据id
    private int companyId = -1;//公司id
    /**
     * Each of these ids uses -1 for "nothing chosen"; the release button refuses to send while any
     * of them is still -1.
     */
    private int IndustryId = -1;//职业id
    private int locationId = -1;//地铁站点id
    //详情id
    private int jobId = -1;

    /**
     * The mode chosen below rests on jobId, which only loadData sets; if loadData has not run by
     * the time of the check, jobId is still -1 and the screen opens in create mode. The three list
     * requests are sent without waiting for each other, so their replies can arrive in any order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_job);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.post_jobs));
        // See onTouch: this lets the description scroll inside the page instead of the page taking
        // the drag.
        etJobDes.setOnTouchListener(this);

        //解决recyclerView与scrollview冲突问题
        recyclerView.setNestedScrollingEnabled(false);

        //获取公司列表
        getCompanyList();
        //获取行业列表
        getIndustryList();
        //获取地铁列表
        getSubway();

        //清空证件数据
        jobPasses.clear();
        // jobPasses and userCountryValue are static, so values from an earlier form would carry
        // over; clearing them here starts each form empty. In edit mode initData fills jobPasses
        // again from the loaded job.
        userCountryValue = -1;


        // Edit mode: job name, company and job type are locked, the offline button is shown, and
        // the pass list is fetched only after the details arrive (see getJobDetails). Create mode
        // fetches the passes at once.
        if (jobId != -1) {
            etJobName.setEnabled(false);
            tvCompany.setEnabled(false);
            tvJobType.setEnabled(false);
            //获取岗位详情
            getJobDetails();

            tvOffline.setVisibility(View.VISIBLE);
            etJobName.setEnabled(false);
            tvRelease.setText(getString(R.string.save_and_publish));
        } else {
            etJobName.setEnabled(true);
            tvCompany.setEnabled(true);
            tvJobType.setEnabled(true);
            //获取证件列表
            getPass();

            tvOffline.setVisibility(View.GONE);
            etJobName.setEnabled(true);
            tvRelease.setText(getString(R.string.post_jobs));


        }
    }

    /**
     * Reads the job to edit from the "jobId" extra; the default -1 means a new job.
     */
    @Override
    protected void loadData() {
        super.loadData();
        jobId = getIntent().getIntExtra("jobId", -1);
    }

    /**
     * 友盟
     */
    @Override
    protected void onResume() {
        // Umeng analytics session tracking; the call here pairs with the one in onPause.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * One handler for the pickers, the release and offline buttons, and the rest day buttons.
     */
    @OnClick({R.id.tv_job_type, R.id.tv_company, R.id.tv_station, R.id.tv_release, R.id.rb_rest1, R.id.rb_rest2, R.id.rb_rest3, R.id.rb_rest4, R.id.rb_rest5, R.id.rb_rest6, R.id.rb_rest7, R.id.rb_rest8, R.id.rb_rest9, R.id.rb_rest10, R.id.rb_rest0, R.id.tv_offline})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company:
                SoftKeyboardUtils.closeInoutDecorView(this);
                // The company list loads asynchronously, so a tap before the reply (or after an
                // empty reply) shows a message instead of an empty picker.
                if (companyItem.size() != 0) {
                    this.initCompanyOptionPicker();
                    companyOptions.show();
                } else {
                    Toast.makeText(this, getString(R.string.no_company), Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_job_type:
                SoftKeyboardUtils.closeInoutDecorView(this);
                if (jobTypePItems.size() != 0) {
                    // Type 1 builds the shared picker with industries; type 2 below rebuilds the
                    // same field with subway lines.
                    this.initJobTypeOptionPicker(1, getString(R.string.position_category));
                    jobTypeOptions.show();
                } else {
                    Toast.makeText(this, getString(R.string.data_exception), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_station:
                SoftKeyboardUtils.closeInoutDecorView(this);
                if (subwayPList.size() != 0) {
                    this.initJobTypeOptionPicker(2, getString(R.string.mrt));
                    jobTypeOptions.show();
                } else {
                    Toast.makeText(this, getString(R.string.data_exception), Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_release:
                // Checks run in order and only the first failure is shown. Salary, age and sex are
                // optional, while name, company, job type, station, head count, at least one pass
                // and the description are required.
                if (TextUtils.isEmpty(etJobName.getText().toString())) {
                    Toast.makeText(this, "职位不能为空", Toast.LENGTH_SHORT).show();
                } else if (companyId == -1) {
                    Toast.makeText(this, "未选择公司", Toast.LENGTH_SHORT).show();
                } else if (IndustryId == -1) {
                    Toast.makeText(this, "未选择职位类型", Toast.LENGTH_SHORT).show();
                } else if (locationId == -1) {
                    Toast.makeText(this, "未选择地铁站", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etPersonNum.getText().toString())) {
                    Toast.makeText(this, "招聘人数不能为空", Toast.LENGTH_SHORT).show();
                } else if (jobPasses.size() == 0) {
                    Toast.makeText(this, "未选择准证类型", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etJobDes.getText().toString())) {
                    Toast.makeText(this, "职位描述不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    // The salary range is compared only when both ends are filled. For example, a
                    // start of 3000 and an end of 2000 gives 2000 < 3000, so a message shows and
                    // nothing is sent, while a start of 2000 with an empty end skips the check.
                    // The age range follows the same rule in both branches. Integer.valueOf
                    // expects the fields to hold digits within int range.
                    if (!TextUtils.isEmpty(etMoneyEnd.getText().toString()) && !TextUtils.isEmpty(etMoneyStart.getText().toString())) {
                        if (Integer.valueOf(etMoneyEnd.getText().toString()) < Integer.valueOf(etMoneyStart.getText().toString())) {
                            Toast.makeText(this, "最大薪资不能小于最小薪资", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!TextUtils.isEmpty(etAgeEnd.getText().toString()) && !TextUtils.isEmpty(etAgeStart.getText().toString())) {
                                if (Integer.valueOf(etAgeEnd.getText().toString()) < Integer.valueOf(etAgeStart.getText().toString())) {
                                    Toast.makeText(this, "最大年龄不能小于最小年龄", Toast.LENGTH_SHORT).show();
                                } else {
                                    publishJob();
                                }
                            } else {
                                publishJob();
                            }
                        }
                    } else {
                        // No full salary range was given, so only the age range can block the
                        // request.
                        if (!TextUtils.isEmpty(etAgeEnd.getText().toString()) && !TextUtils.isEmpty(etAgeStart.getText().toString())) {
                            if (Integer.valueOf(etAgeEnd.getText().toString()) < Integer.valueOf(etAgeStart.getText().toString())) {
                                Toast.makeText(this, "最大年龄不能小于最小年龄", Toast.LENGTH_SHORT).show();
                            } else {
                                publishJob();
                            }
                        } else {
                            publishJob();
                        }
                    }

                }
                break;
            // The eleven rest buttons are split across rgRest1 and rgRest2. Picking 0 to 5 clears
            // rgRest2 and picking 6 to 10 clears rgRest1, so a choice in one group drops any
            // choice in the other.
            case R.id.rb_rest0:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest1:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest2:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest3:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest4:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest5:
                rgRest2.clearCheck();
                break;
            case R.id.rb_rest9:
                rgRest1.clearCheck();
                break;
            case R.id.rb_rest6:
                rgRest1.clearCheck();
                break;
            case R.id.rb_rest7:
                rgRest1.clearCheck();
                break;
            case R.id.rb_rest8:
                rgRest1.clearCheck();
                break;
            case R.id.rb_rest10:
                rgRest1.clearCheck();
                break;
            // The offline button is visible only in edit mode, so jobId here is a real job.
            case R.id.tv_offline:
                offlineJob();
                break;

        }
    }

    /**
     * Fills companyItem and, depending on the mode, sets the company field. Because this reply and
     * the job details can come back in either order, initData runs the same name lookup against
     * whatever companyItem already holds.
     */
    private void getCompanyList() {
        MyObserverListener<CompanyListBean> listener = new MyObserverListener<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean t) {

                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);

                // Appends and does not replace, so a second call would duplicate entries.
                if (t.getData() != null)
                    companyItem.addAll(t.getData());

                //不为编辑状态
                if (t.getData() != null && jobId == -1) {
                    // Create mode preselects the first company; an empty list leaves companyId at
                    // -1, which blocks release.
                    if (t.getData().size() != 0) {
                        tvCompany.setText(t.getData().get(0).getCompany());
                        companyId = t.getData().get(0).getCompanyId();
                    }
                } else if (t.getData() != null) {
                    // Edit mode: shows the name matching the companyId that initData set. If the
                    // details have not arrived yet, companyId is still -1, nothing matches, and
                    // initData fills the name later.
                    for (CompanyListBean.DataBean company : t.getData()) {
                        if (company.getCompanyId() == companyId) {
                            tvCompany.setText(company.getCompany());
                        }
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getCompanyList(new MyObserver<CompanyListBean>(this, listener));
    }

    /**
     * Turns the grouped server reply into the flat header-and-item list for the grid, then
     * attaches the adapter.
     */
    private void getPass() {
        MyObserverListener<PassResultBean> listener = new MyObserverListener<PassResultBean>() {
            @Override
            public void onSuccess(PassResultBean t) {

                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);

                if (t.getData() != null) {
                    for (int i = 0; i < t.getData().size(); i++) {
                        // The header entry is built with true and the group name. For example,
                        // groups with 3 and 2 passes give 2 headers plus 5 items, or 7 entries.
                        passItem.add(new PassResultBean.DataBean(true, t.getData().get(i).getName()));
                        // Every pass starts with false; any pre-selection in edit mode has to come
                        // from the adapter reading jobPasses, which initData fills before this
                        // request is sent.
                        for (int z = 0; z < t.getData().get(i).getPasses().size(); z++) {
                            passItem.add(new PassResultBean.DataBean(new PassResultBean.DataBean.PassesBean(t.getData().get(i).getPasses().get(z).getCountryPassId(), t.getData().get(i).getPasses().get(z).getUserCountryValue(), t.getData().get(i).getPasses().get(z).getName(), false)));
                        }
                    }
                    // The adapter is created only after passItem is filled; in create mode this
                    // runs once per onCreate.
                    setAdapter();
                } else {
                    Toast.makeText(PublishJobActivity.this, R.string.data_exception, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getPass(new MyObserver<PassResultBean>(this, listener));
    }

    /**
     * Two layouts are given: one for pass items and one for group headers.
     */
    private void setAdapter() {
        passAdapter = new PassAdapter(R.layout.set_pass_item, R.layout.set_pass_head_item, passItem);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(passAdapter);
        passAdapter.openLoadAnimation();//默认为渐显效果
        // Turns on the load animation with style 1; isFirstOnly(true) below limits it to the first
        // time items appear.
        passAdapter.openLoadAnimation(1);
        passAdapter.isFirstOnly(true);//true:第一次加载才使用动画
    }

    /**
     * Builds the two-level job type data; the picker reads child positions through these parallel
     * lists.
     */
    private void getIndustryList() {
        MyObserverListener<IndustryListBean> listener = new MyObserverListener<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean t) {
                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);
                jobTypePItems.addAll(t.getData());
                // One child list per parent, added in the same order, so that index i in both
                // lists refers to the same industry.
                for (int i = 0; i < t.getData().size(); i++) {
                    ArrayList<IndustryListBean.DataBean.ChildrenBean> childrenBeans = new ArrayList<>();
                    childrenBeans.addAll(t.getData().get(i).getChildren());
                    jobTypeCItems.add(childrenBeans);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getIndustryList(new MyObserver<IndustryListBean>(this, listener));
    }

    /**
     * Same shape as getIndustryList, but for subway lines and their stations.
     */
    private void getSubway() {
        MyObserverListener<SubwayResultBean> listener = new MyObserverListener<SubwayResultBean>() {
            @Override
            public void onSuccess(SubwayResultBean t) {
                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);
                subwayPList.addAll(t.getData());
                for (int i = 0; i < t.getData().size(); i++) {
                    ArrayList<SubwayResultBean.DataBean.ChildrenBean> childrenBeans = new ArrayList<>();
                    childrenBeans.addAll(t.getData().get(i).getChildren());
                    subwayCList.add(childrenBeans);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getSubway(new MyObserver<SubwayResultBean>(this, listener));
    }

    /**
     * 发布职位
     */
    private void publishJob() {
        // A loading dialog is shown just before sending. It is dismissed in both onSuccess and
        // onFinished, so it closes on either path.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean t) {
                CustomProgressDialog.dismiss_loading();
                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);
                Toast.makeText(PublishJobActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                // Only this code closes the screen; any other code shows the server message and
                // leaves the form open for changes.
                if (t.getCode() == 2000000) {
                    finish();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Optional fields left empty are not set, so the request carries only what the user
        // entered.
        PublishJobRequestBean publishJobRequestBean = new PublishJobRequestBean();

        publishJobRequestBean.setJobName(etJobName.getText().toString());
        publishJobRequestBean.setCompanyId(companyId);
        publishJobRequestBean.setLocationId(locationId);
        publishJobRequestBean.setIndustryId(IndustryId);
        // A null jobId sends the request as a new job; a real id sends it as an update of that
        // job.
        if (jobId == -1) {
            publishJobRequestBean.setJobId(null);
        } else {
            publishJobRequestBean.setJobId(jobId);
        }
        if (!TextUtils.isEmpty(etPersonNum.getText().toString()))
            publishJobRequestBean.setNumber(Integer.valueOf(etPersonNum.getText().toString()));
        if (!TextUtils.isEmpty(etMoneyStart.getText().toString()))
            publishJobRequestBean.setSalaryMin(Integer.valueOf(etMoneyStart.getText().toString()));
        if (!TextUtils.isEmpty(etMoneyEnd.getText().toString()))
            publishJobRequestBean.setSalaryMax(Integer.valueOf(etMoneyEnd.getText().toString()));
        if (!TextUtils.isEmpty(etAgeStart.getText().toString()))
            publishJobRequestBean.setAgeMin(Integer.valueOf(etAgeStart.getText().toString()));
        if (!TextUtils.isEmpty(etAgeEnd.getText().toString()))
            publishJobRequestBean.setAgeMax(Integer.valueOf(etAgeEnd.getText().toString()));
        // The static list itself is passed, not a copy.
        if (jobPasses.size() != 0) {
            publishJobRequestBean.setJobPasses(jobPasses);
        }
        // The UI order and the sent values differ: rbSex1 sends 3, rbSex2 sends 1 and rbSex3 sends
        // 2. initData reverses this mapping when filling the form. With no sex button checked, no
        // value is set.
        if (rbSex1.isChecked()) {
            publishJobRequestBean.setSexValue(3);
        } else if (rbSex2.isChecked()) {
            publishJobRequestBean.setSexValue(1);
        } else if (rbSex3.isChecked()) {
            publishJobRequestBean.setSexValue(2);
        }

        // The rest value equals the button's number, 0 to 10; initData uses the same index to
        // check a button again.
        if (rbRest0.isChecked()) {
            publishJobRequestBean.setRest(0);
        } else if (rbRest1.isChecked()) {
            publishJobRequestBean.setRest(1);
        } else if (rbRest2.isChecked()) {
            publishJobRequestBean.setRest(2);
        } else if (rbRest3.isChecked()) {
            publishJobRequestBean.setRest(3);
        } else if (rbRest4.isChecked()) {
            publishJobRequestBean.setRest(4);
        } else if (rbRest5.isChecked()) {
            publishJobRequestBean.setRest(5);
        } else if (rbRest6.isChecked()) {
            publishJobRequestBean.setRest(6);
        } else if (rbRest7.isChecked()) {
            publishJobRequestBean.setRest(7);
        } else if (rbRest8.isChecked()) {
            publishJobRequestBean.setRest(8);
        } else if (rbRest9.isChecked()) {
            publishJobRequestBean.setRest(9);
        } else if (rbRest10.isChecked()) {
            publishJobRequestBean.setRest(10);
        }

        // Status 1 is sent on every publish, for new jobs and edits alike.
        publishJobRequestBean.setStatusValue(1);
        publishJobRequestBean.setJobText(etJobDes.getText().toString());
        CustomProgressDialog.show_loading(PublishJobActivity.this);
        ApiMethods.publishJob(new MyObserver<CommonResultBean>(this, listener), publishJobRequestBean);
    }

    /**
     * 下线职位
     */
    private void offlineJob() {
        // Asks the server to take this job offline and closes the screen on success.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean t) {
                CustomProgressDialog.dismiss_loading();
                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);
                // The success branch shows a fixed message and finishes without checking the
                // result code, unlike publishJob.
                Toast.makeText(PublishJobActivity.this, "下线成功", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(PublishJobActivity.this);
        // The job id is sent with status value 3.
        ApiMethods.offlineJob(new MyObserver<CommonResultBean>(this, listener), jobId, 3);
    }

    /**
     * 获取岗位详情
     */
    private void getJobDetails() {
        // Edit-mode loader. The order in onSuccess matters: initData fills jobPasses before
        // getPass builds the grid, and markJobInfo needs jobId, which is already set.
        MyObserverListener<JobDetailsResultBean> listener = new MyObserverListener<JobDetailsResultBean>() {
            @Override
            public void onSuccess(JobDetailsResultBean t) {

                CustomProgressDialog.dismiss_loading();
                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);

                initData(t);
                markJobInfo();
                // In edit mode this is the only call to getPass, so a failed details request
                // leaves the pass grid empty.
                getPass();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Dismissed in onSuccess and again in onFinished, whichever comes first.
        CustomProgressDialog.show_loading(PublishJobActivity.this);
        ApiMethods.getJobDetails(new MyObserver<JobDetailsResultBean>(this, listener), jobId);
    }

    /**
     * Reports the job with type 1 and its id to the server. The reply is only logged and does not
     * change the form.
     */
    private void markJobInfo() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean t) {

                //将服务器返回的数据解析成json并显示在logcat中
                Gson gson = new Gson();
                String gsonString = gson.toJson(t);
                mLog(gsonString);

            }

            @Override
            public void onFinished() {

            }
        };
        MarkInfoRequestBean markInfoRequestBean = new MarkInfoRequestBean();
        markInfoRequestBean.setId(jobId);//岗位id
        markInfoRequestBean.setType(1);//岗位
        ApiMethods.markJobInfo(new MyObserver<CommonResultBean>(this, listener), markInfoRequestBean);
    }


    /**
     * 选择公司列表
     */
    private void initCompanyOptionPicker() {//条件选择器初始化，自定义布局
        // Rebuilt on every tap so the picker always reflects the current companyItem.
        companyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置

                String tx = companyItem.get(options1).getCompany();

                // The picker position maps straight to companyItem, which setPicker below binds in
                // the same order.
                companyId = companyItem.get(options1).getCompanyId();
                tvCompany.setText(tx);
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        // The custom layout supplies its own title and buttons in place of the
                        // builder's defaults.
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView mainTitle = v.findViewById(R.id.tv_main_title);
                        mainTitle.setText("选择公司");


                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the select
                                // listener above, which updates companyId and the field; Cancel
                                // only closes the picker.
                                companyOptions.returnData();
                                companyOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                companyOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // One column only, so only options1 is used in the listener.
        companyOptions.setPicker(companyItem);

    }


    /**
     * 选择职位类型(type 1)或地铁站(type 2)
     */

    private void initJobTypeOptionPicker(final int type, String title) {
        //条件选择器初始化
        jobTypeOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            // The same listener serves both modes; type decides whether the picked child sets
            // IndustryId or locationId.
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (type == 1) {
                    String jobType = jobTypeCItems.get(options1).get(options2).getPickerViewText();
                    IndustryId = jobTypeCItems.get(options1).get(options2).getIndustryId();
                    tvJobType.setText(jobType);
                } else if (type == 2) {
                    // A line with no stations gives a child list of size 0, so options2 0 >= 0 and
                    // the pick is ignored, leaving locationId unchanged.
                    if (options2 >= subwayCList.get(options1).size()) {
                        return;
                    }
                    String jobStation = subwayCList.get(options1).get(options2).getSubwayName();
                    locationId = subwayCList.get(options1).get(options2).getSubwayId();
                    tvStation.setText(jobStation);
                }
            }
        })
                .setTitleText(title)
                .setSelectOptions(0, 0)
                .setContentTextSize(18)
                .setDividerColor(0xFFCCCCCC)
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleColor(0xFFCCCCCC)
                .setCancelColor(getResources().getColor(R.color.textcolor))
                .setSubmitColor(getResources().getColor(R.color.textcolor))
                .setTextColorCenter(getResources().getColor(R.color.textcolor))
                .isRestoreItem(true)
                .isCenterLabel(false)
                .build();

        // The data attached here has to match the type the listener was built with, since both use
        // the same index pairs.
        if (type == 1) {
            jobTypeOptions.setPicker(jobTypePItems, jobTypeCItems);//二级选择器
        } else if (type == 2) {
            jobTypeOptions.setPicker(subwayPList, subwayCList);//二级选择器
        }
    }


    /**
     * Copies a loaded job into the form and the id fields, so that a later release resends it with
     * any changes.
     */
    private void initData(JobDetailsResultBean jobDetailsResultBean) {
        JobEntity job = jobDetailsResultBean.getData();
        etJobName.setText(job.getJobName());
        // The company name is looked up in companyItem only if that list has already arrived;
        // otherwise getCompanyList's edit branch does the lookup.
        companyId = job.getCompanyId();
        for (CompanyListBean.DataBean company : companyItem) {
            if (company.getCompanyId() == companyId) {
                tvCompany.setText(company.getCompany());
            }
        }
        // Job type and station names come from the job itself, so no picker data is needed to show
        // them.
        IndustryId = job.getIndustryId();
        tvJobType.setText(job.getIndustryName());
        locationId = job.getLocationId();
        tvStation.setText(job.getJobLocation());
        // A zero is treated as not set and leaves the field empty, so publishJob then leaves that
        // bound unset as well.
        if (job.getSalaryMin() != 0)
            etMoneyStart.setText(String.valueOf(job.getSalaryMin()));
        if (job.getSalaryMax() != 0)
            etMoneyEnd.setText(String.valueOf(job.getSalaryMax()));
        if (job.getAgeMin() != 0)
            etAgeStart.setText(String.valueOf(job.getAgeMin()));
        if (job.getAgeMax() != 0)
            etAgeEnd.setText(String.valueOf(job.getAgeMax()));
        // The head count is always written, even when it is 0.
        etPersonNum.setText(String.valueOf(job.getNumber()));
        // The sex values in the order publishJob sends them: 1 rbSex2, 2 rbSex3, 3 rbSex1.
        RadioButton[] sexes = {rbSex2, rbSex3, rbSex1};
        // A sex value of 2 checks sexes[1], which is rbSex3. Values outside 1 to 3 leave every sex
        // button unchecked.
        if (job.getSexValue() >= 1 && job.getSexValue() <= 3) {
            sexes[job.getSexValue() - 1].setChecked(true);
        }
        // The index in this array is the rest value publishJob sends.
        RadioButton[] rests = {rbRest0, rbRest1, rbRest2, rbRest3, rbRest4, rbRest5, rbRest6, rbRest7, rbRest8, rbRest9, rbRest10};
        String rest = job.getRest();
        // The rest arrives as a string. "7" checks rbRest7, while an empty string, a non-digit
        // string, or "11" and above checks nothing. Checking directly does not fire the click
        // handler, so the other group is not cleared here.
        if (!TextUtils.isEmpty(rest) && TextUtils.isDigitsOnly(rest) && Integer.parseInt(rest) < rests.length) {
            rests[Integer.parseInt(rest)].setChecked(true);
        }
        // getPass runs next, and PassAdapter marks the passes found here as selected.
        jobPasses.clear();
        // Fills the shared static list before getPass runs, so the publish check sees the job's
        // existing passes even if the user changes none.
        if (job.getJobPasses() != null) {
            jobPasses.addAll(job.getJobPasses());
        }
        // Setting the description last leaves it filled as loaded; its scrolling is handled by
        // onTouch.
        etJobDes.setText(job.getJobText());
    }

    /**
     * Touch事件处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the description box is registered, but the id check keeps this safe to reuse for
        // other views.
        if (v.getId() == R.id.et_job_des) {
            // While the text can scroll, the parent is told not to intercept, so vertical drags
            // move the text instead of the page. Lifting the finger hands control back to the
            // parent.
            if (EditTextUtils.canVerticalScroll(etJobDes)) {
                //竖直滚动
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText go on handling the touch as usual, including cursor
        // placement and focus.
        return false;
    }
}
