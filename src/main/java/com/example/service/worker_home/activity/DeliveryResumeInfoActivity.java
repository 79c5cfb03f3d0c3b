/*
 * Shows a job seeker's full resume before it is sent for a job, lets the user edit parts of it,
 * and submits it. loadData reads the job id, customer id and ResumeEntity from the launching
 * intent. initData renders that entity into the header, basic-info rows, industry tags and the
 * education and work lists. Edit screens are started for a result, and onActivityResult patches
 * the local lists or text, or redraws the header. Delivering runs a confirm popup and then a
 * verification request that yields candidate user ids: a single one goes straight to saveResume,
 * and several are offered in a picker first.
 */
package com.example.service.worker_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.views.ScListView;
import com.example.service.worker_home.adapter.ResumeEducationAdapter;
import com.example.service.worker_home.adapter.ResumeWorkAdapter;
import com.example.service.worker_home.adapter.ServiceAdapter;
import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.ExperienceDtos;
import com.example.service.worker_home.entity.ResumeEntity;
import com.example.service.worker_home.entity.ResumeVerifyResultBean;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.example.service.worker_mine.adapter.BaseInfoAdapter;
import com.example.service.worker_mine.adapter.PersonIndustryAdapter;
import com.example.service.worker_mine.entity.ItemEntity;
import com.library.flowlayout.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 简历投递完整简历预览界面
 */

public class DeliveryResumeInfoActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields in onCreate, so they are null until ButterKnife.bind has
     * run.
     */
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.tv_realname_auth)
    TextView tvRealnameAuth;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.base_lv)
    ScListView baseLv;
    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;
    @BindView(R.id.tv_personal_des)
    TextView tvPersonalDes;
    @BindView(R.id.rv_edu_experience)
    RecyclerView rvEduExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;

    /**
     * Entries returned by the verification request; each carries a userId, and the picker adapter
     * is built over this list.
     */
    private List<ResumeVerifyResultBean.DataBean> verifyList = new ArrayList<>();
    private Integer jobId = -1; //启动该页面时传递过来的jobId
    private int clickEduPosition = -1;//记录点击item的位置
    private int clickWorkPosition = -1;//记录点击item的位置

    private List<ItemEntity> dataBeanList = new ArrayList<>();
    /**
     * Public and static, so one instance is shared across the class and outlives any single
     * activity. loadData replaces it with the intent's "info" extra, initData renders from it, and
     * saveResume writes the edited state into it before posting.
     */
    public static ResumeEntity dataBean = new ResumeEntity();     //个人信息bean
    private List<EducationDtos> eduList = new ArrayList<EducationDtos>();   //教育经历的集合
    private List<ExperienceDtos> expList = new ArrayList<ExperienceDtos>(); //工作经历的集合
    /**
     * Kept as fields so setEduAdapter and setExpAdapter reuse the same manager objects every time
     * they run.
     */
    private ScrollLinearLayoutManager eduScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
    private ScrollLinearLayoutManager expScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
    private ResumeEducationAdapter educationAdapter;
    private ResumeWorkAdapter workAdapter;
    private Integer userId = -1; //岗位验证后选定的userId
    private ServiceAdapter serviceAdapter;
    /**
     * Rebuilt by initCustomOptionPicker each time the verification list needs a choice.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Kept as a field so the confirm button's listener can dismiss the popup that
     * showConfirmDialog returned.
     */
    private PopupWindow popupWindow;
    /**
     * Taken from the intent or from SPUtils. It is passed to the verification request and to the
     * personal-info edit screen.
     */
    private Integer customerId = -1;

    /**
     * Request codes that route onActivityResult. Each pairs one edit screen with one way of
     * merging its result.
     */
    private static final int INTET_SELFINTRODUCTION = 100;  //修改个人介绍
    private static final int INTET_dataBean = 101;          //修改个人信息
    private static final int INTET_EDUINFO_ADD = 102;       //添加教育经历
    private static final int INTET_EDUINFO = 103;           //编辑教育经历
    private static final int INTET_WORKINFO_ADD = 104;      //添加工作经历
    private static final int INTET_WORKINFO = 105;          //修改工作经历

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_resume_info);
        // Must follow setContentView, because the bound views are looked up in the layout inflated
        // there.
        ButterKnife.bind(this);

        // Called with false so the intro text and the education and work lists are also filled
        // from dataBean. The true path is kept for later refreshes.
        initData(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // An explicit "customerId" extra wins, even if it is -1. The stored SPUtils value is used
        // only when the extra is absent.
        if (getIntent().hasExtra("customerId")) {
            customerId = getIntent().getIntExtra("customerId", -1);
        } else customerId = SPUtils.getInt("customerId", -1);

        jobId = getIntent().getIntExtra("jobId", -1); //启动该页面时传递过来的jobId
        // The cast gives null when there is no "info" extra, and initData would then fail on its
        // first dataBean access.
        dataBean = ((ResumeEntity) getIntent().getSerializableExtra("info"));
    }

    /**
     * Routes the clicks for back, deliver, preview and the four edit or add actions. The edit
     * actions all pass a "type" string that tells the target screen which mode to open in.
     */
    @OnClick({R.id.tv_basic_edit, R.id.tv_person_edit, R.id.img_edu_add, R.id.img_work_add, R.id.tv_back, R.id.tv_delivery,R.id.tv_preview})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_delivery:  // 投递
                // Delivery starts only after the user confirms. The click listener dismisses the
                // popup first, then starts verification.
                popupWindow = PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                        getResumeVerify();
                    }
                }, "确定要继续投递吗?", "", "确定", getString(R.string.think_again));
                break;
            case R.id.tv_basic_edit:   //跳转到个人信息编辑
                bundle = new Bundle();
                bundle.putInt("customerId", customerId);
                bundle.putSerializable("baseInfo", dataBean);
                bundle.putString("type", "deliveryResume");
                // Returns under INTET_dataBean, and onActivityResult then redraws the header and
                // basic-info rows from dataBean.
                ActivityTools.startActivityForResult(this, PerfectPersonInfoActivity.class, bundle, INTET_dataBean);
                break;
            case R.id.tv_person_edit:   //自我介绍
                bundle = new Bundle();
                bundle.putString("type", "deliveryResume");
                // Passes the trimmed on-screen text. That text is the one copy of the intro, since
                // saveResume reads it back from tvPersonalDes.
                bundle.putString("info", tvPersonalDes.getText().toString().trim());
                ActivityTools.startActivityForResult(this, SelfIntroductionActivity.class, bundle, INTET_SELFINTRODUCTION);
                break;
            case R.id.img_edu_add:      //跳转到添加教育经历
                bundle = new Bundle();
                bundle.putString("type", "addEdu");
                ActivityTools.startActivityForResult(this, ResumeEduExperienceActivity.class, bundle, INTET_EDUINFO_ADD);
                break;
            case R.id.img_work_add:     //跳转到添加工作经历
                bundle = new Bundle();
                bundle.putString("type", "addWork");
                ActivityTools.startActivityForResult(this, ResumeWorkExperienceActivity.class, bundle, INTET_WORKINFO_ADD);
                break;
            case R.id.tv_preview:   //简历预览
                 bundle = new Bundle();
                bundle.putSerializable("baseInfo", dataBean);
                bundle.putString("PersonalDescription",tvPersonalDes.getText().toString().trim());
                // The casts need the list objects to be Serializable at runtime, otherwise they
                // throw ClassCastException. The preview gets the current local lists, including
                // unsaved edits.
                bundle.putSerializable("eduList", (Serializable) eduList);
                bundle.putSerializable("expList", (Serializable) expList);
                bundle.putString("from","DeliveryResumeInfo");
                ActivityTools.startActivity(this, PersonalInfoPreviewActivity.class,bundle,false);
                break;

        }

    }

    /**
     * 简历投递
     */
   //岗位验证接口
    private void getResumeVerify() {
        // Asks the server which user ids this customer can deliver under. The parameter dataBean
        // here is the response and shadows the static field.
        MyObserverListener<ResumeVerifyResultBean> observerListener = new MyObserverListener<ResumeVerifyResultBean>() {
            @Override
            public void onSuccess(ResumeVerifyResultBean dataBean) {
                CustomProgressDialog.dismiss_loading();
                // Only a code of 2000000 continues. Any other code shows the server's message and
                // nothing is delivered.
                if (2000000 == dataBean.getCode()) {
                    //判断verifyList集合
                    verifyList = dataBean.getData();
                    // True only for exactly one entry. An empty list falls to showVerifyList,
                    // which neither submits nor opens the picker, so nothing visible happens after
                    // the loading dialog closes.
                    if (verifyList.size() > 0 && verifyList.size() <= 1) {  //只有一个时直接投递

                        userId = verifyList.get(0).getUserId();
                        saveResume();
                    } else {
                        verifyList = dataBean.getData();
                        showVerifyList();
                    }
                } else {
                    ToastUtil.getInstance().show(dataBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // The loading dialog is dismissed here as well as in onSuccess, so it also closes
                // when the request ends without a success callback.
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        ApiMethods.getResumeVerify(new MyObserver<>(this, observerListener), customerId);
    }

    /**
     * Handles the three sizes: one entry submits directly, more than one opens the picker, and
     * zero does nothing.
     */
    private void showVerifyList() {
        if (verifyList.size() == 1) {  //只有一个时直接投递

            userId = verifyList.get(0).getUserId();
            saveResume();
        } else if (verifyList.size() > 1) {
            initCustomOptionPicker();
            // The keyboard is closed before the picker opens so that it does not cover the
            // bottom-anchored picker.
            SoftKeyboardUtils.closeInoutDecorView(this);//收起键盘
            pvCustomOptions.show();
        }
    }

    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        // Builds the picker with a custom layout whose list shows verifyList. The select listener
        // given to the builder is empty, so a choice is submitted only by tapping a row.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        })
                //自定义布局中的控件初始化及事件处理
                .setLayoutRes(R.layout.pickerview_custom2_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tvPositionValue = (TextView) v.findViewById(R.id.tv_main_title);
                        TextView tvCompanyName = (TextView) v.findViewById(R.id.tv_sub_title);
                        RecyclerView rvService = (RecyclerView) v.findViewById(R.id.rv_service);

                        // The adapter is built over the current verifyList, so the picker lists
                        // the entries from the latest verification response.
                        serviceAdapter = new ServiceAdapter(R.layout.item_service_info, verifyList);
                        rvService.setLayoutManager(new LinearLayoutManager(DeliveryResumeInfoActivity.this));
                        rvService.setAdapter(serviceAdapter);
                        serviceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // The tapped row's userId becomes the one saveResume sends.
                                // Submitting starts before the picker closes.
                                userId = verifyList.get(position).getUserId();
                                saveResume();
                                pvCustomOptions.dismiss();
                            }
                        });

                        serviceAdapter.openLoadAnimation();
                        serviceAdapter.openLoadAnimation(1);
                        serviceAdapter.isFirstOnly(true);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData reports to the empty select listener above, so Finish
                                // ends up only closing the picker, the same as Cancel.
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
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed edits change nothing. Results without an Intent are ignored as well.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data != null) {
            switch (requestCode) {
                case INTET_SELFINTRODUCTION:
                    // The new intro goes straight into the TextView, which saveResume later reads.
                    tvPersonalDes.setText(data.getStringExtra("info"));
                    break;
                case INTET_dataBean:    //修改个人信息
                    // Passing true redraws the header and basic-info rows from dataBean but keeps
                    // the locally edited intro and lists.
                    initData(true);
                    break;
                case INTET_EDUINFO_ADD: //添加教育经历
                    // New entries go in at index 0, so the latest addition shows first. The
                    // adapter is then told the whole data set changed.
                    eduList.add(0, (EducationDtos) data.getSerializableExtra("info"));
                    educationAdapter.notifyDataSetChanged();
                    break;
                case INTET_EDUINFO:     //修改或删除教育经历
                    // An edit result without "delete" replaces the entry at clickEduPosition. One
                    // with "delete" removes it. Both depend on the position recorded by the item
                    // click in setEduAdapter; at its initial -1 either call would throw
                    // IndexOutOfBoundsException.
                    if (!data.hasExtra("delete")) {
                        eduList.set(clickEduPosition, (EducationDtos) data.getSerializableExtra("info"));
                    } else {
                        eduList.remove(clickEduPosition);
                    }
                    educationAdapter.notifyDataSetChanged();
                    break;
                case INTET_WORKINFO_ADD:  //添加工作经历
                    expList.add(0, (ExperienceDtos) data.getSerializableExtra("info"));
                    workAdapter.notifyDataSetChanged();
                    break;
                case INTET_WORKINFO:    //修改或删除工作经历
                    // Same rule as for education, using clickWorkPosition recorded by
                    // setExpAdapter's item click.
                    if (!data.hasExtra("delete")) {
                        expList.set(clickWorkPosition, (ExperienceDtos) data.getSerializableExtra("info"));
                    } else {
                        expList.remove(clickWorkPosition);
                    }
                    workAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Renders dataBean into the screen. On the first call (isRefresh false) it also sets the intro
     * and binds eduList and expList to new adapters. On a refresh it stops after the basic-info
     * rows so that local edits survive.
     */
    private void initData(boolean isRefresh) {
        //意向行业
        rvIndustry.setLayoutManager(new FlowLayoutManager());
        PersonIndustryAdapter industryAdapter = new PersonIndustryAdapter(R.layout.item_welfare_label, dataBean.getCustomerIndustry());
        rvIndustry.setAdapter(industryAdapter);

        tvName.setText(dataBean.getName());
        //实名认证状态
        if (SPUtils.getBoolean("realNameAuth", false)) {
            tvRealnameAuth.setText("已实名认证");
            ivRealname.setImageResource(R.mipmap.real_name_success);
        } else {
            tvRealnameAuth.setText("未实名认证");
            ivRealname.setImageResource(R.mipmap.real_name);
        }
        // A sex value of 1 or 2 picks the matching icon, background and placeholder avatar. Any
        // other value hides the icon with INVISIBLE, which keeps its space, and falls back to the
        // male placeholder.
        if (dataBean.getSexValue() == 1) {    //男
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.male);
            imgGender.setBackgroundResource(R.drawable.shape_gender_male_bg);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_man, imgPhoto);
        } else if (dataBean.getSexValue() == 2) {  //女
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.female);
            imgGender.setBackgroundResource(R.drawable.shape_gender_female_bg);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_woman, imgPhoto);
        } else {
            imgGender.setVisibility(View.INVISIBLE);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_man, imgPhoto);
        }

        //初始化基本信息
        setdataBeanData();
        // A new adapter is created on every call over the just-rebuilt dataBeanList.
        BaseInfoAdapter baseInfoAdapter = new BaseInfoAdapter(this, dataBeanList, 0);
        baseLv.setAdapter(baseInfoAdapter);

        if (isRefresh) return;
        //自我介绍
        tvPersonalDes.setText(dataBean.getPersonalIntroduction());
        // eduList and expList now refer to the entity's own lists. The adapters, the edit merges
        // and saveResume all work on these references.
        eduList = dataBean.getEducationDtos();
        setEduAdapter();
        expList = dataBean.getExperienceDtos();
        setExpAdapter();
    }


    /**
     * ScListView适配处理
     */
    private void setdataBeanData() {
        //处理基本信息的list
        // Rows are appended to dataBeanList in display order, after the rows of an earlier call are cleared.
        dataBeanList.clear();
        ItemEntity item99 = new ItemEntity();
        item99.setName(getString(R.string.citizenship));//国籍
        item99.setValue(dataBean.getCountry());
        dataBeanList.add(item99);

        ItemEntity item9 = new ItemEntity();
        item9.setName(getString(R.string.age_key));
        // Values are joined as text with a unit. For example, an age of 25 shows as 25 followed by
        // the age_unit string, and a height of 170 shows as "170cm".
        item9.setValue(dataBean.getAge() + getString(R.string.age_unit));
        dataBeanList.add(item9);
        ItemEntity item10 = new ItemEntity();
        item10.setName(getString(R.string.sex_key));
        item10.setValue(dataBean.getSex());
        dataBeanList.add(item10);
        ItemEntity item11 = new ItemEntity();
        item11.setName(getString(R.string.height_key));
        item11.setValue(dataBean.getHeight() + "cm");
        dataBeanList.add(item11);
        ItemEntity item12 = new ItemEntity();
        item12.setName(getString(R.string.weight_key));    //体重
        item12.setValue(dataBean.getWeight() + "kg");
        dataBeanList.add(item12);
        ItemEntity language = new ItemEntity();
        language.setName(getString(R.string.language_key));    //语言
        language.setValue(dataBean.getLanguage());
        dataBeanList.add(language);
        // Either branch adds three rows, so the list always has 6 + 3 + 2 = 11 rows in this fixed
        // order.
        if (! (dataBean.getCountryValue()==2 || dataBean.getCountryValue()==3)){ //国籍值为2或3时显示籍贯和种族

            ItemEntity city = new ItemEntity();
            city.setName(getString(R.string.city_key));    //城市
            city.setValue(dataBean.getRegion());
            dataBeanList.add(city);

            ItemEntity nation = new ItemEntity();
            nation.setName(getString(R.string.nation_key));    //民族
            nation.setValue(dataBean.getNation());
            dataBeanList.add(nation);

            ItemEntity edu = new ItemEntity();
            edu.setName(getString(R.string.education_key));        //学历
            edu.setValue(dataBean.getEdu());
            dataBeanList.add(edu);
        }else {
            ItemEntity hometown = new ItemEntity();
            hometown.setName(getString(R.string.hometown_key));    //籍贯
            hometown.setValue(dataBean.getHometown());
            dataBeanList.add(hometown);

            ItemEntity race = new ItemEntity();
            race.setName(getString(R.string.race_key));    //种族
            race.setValue(dataBean.getRace());
            dataBeanList.add(race);

            ItemEntity edul=  new ItemEntity();
            edul.setName(getString(R.string.mala_education_key));        //学历
            edul.setValue(dataBean.getEdu());
            dataBeanList.add(edul);

        }

        ItemEntity work_experience = new ItemEntity();
        work_experience.setName(getString(R.string.is_xjp_experience));  //新加坡工作经验
        work_experience.setValue(dataBean.getSgExperience());
        dataBeanList.add(work_experience);

        ItemEntity religion = new ItemEntity();
        religion.setName(getString(R.string.religion_key));  //宗教
        religion.setValue(dataBean.getReligion());
        dataBeanList.add(religion);
    }


    /**
     * Binds the current eduList. A row tap records its position and opens the editor in "editEdu"
     * mode with that entry, and the result comes back under INTET_EDUINFO.
     */
    private void setEduAdapter() {
        educationAdapter = new ResumeEducationAdapter(R.layout.item_education, eduList);
        rvEduExperience.setLayoutManager(eduScrollLinearLayoutManager);
        rvEduExperience.setAdapter(educationAdapter);

        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Recorded before the editor starts, because onActivityResult uses it to set or
                // remove the right entry.
                clickEduPosition = position;      //记录点击item的位置
                bundle.putString("type", "editEdu");
                bundle.putSerializable("info", (Serializable) eduList.get(position));
                ActivityTools.startActivityForResult(DeliveryResumeInfoActivity.this, ResumeEduExperienceActivity.class, bundle, INTET_EDUINFO);
            }
        });
        // The load animation runs only the first time a row appears, not on each rebind while
        // scrolling.
        educationAdapter.openLoadAnimation();
        educationAdapter.openLoadAnimation(1);
        educationAdapter.isFirstOnly(true);
    }

    /**
     * Work-experience counterpart of setEduAdapter. A row tap records clickWorkPosition and opens
     * the editor in "editWork" mode, and the result comes back under INTET_WORKINFO.
     */
    private void setExpAdapter() {
        workAdapter = new ResumeWorkAdapter(R.layout.item_work, expList);
        rvWorkExperience.setLayoutManager(expScrollLinearLayoutManager);
        rvWorkExperience.setAdapter(workAdapter);

        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                clickWorkPosition = position;
                bundle.putString("type", "editWork");
                bundle.putSerializable("info", (Serializable) expList.get(position));
                ActivityTools.startActivityForResult(DeliveryResumeInfoActivity.this, ResumeWorkExperienceActivity.class, bundle, INTET_WORKINFO);
            }
        });
        workAdapter.openLoadAnimation();
        workAdapter.openLoadAnimation(1);
        workAdapter.isFirstOnly(true);
    }

    /**
     * Copies the screen's current state into the static dataBean and posts it. On a 2000000
     * response it opens the success screen; any other code shows the server message and the user
     * stays here. Inside onSuccess, dataBean is the response, not the field.
     */
    private void saveResume() {
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean dataBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 != dataBean.getCode()) {
                    ToastUtil.getInstance().show(dataBean.getMessage());
                    return;
                }
                ActivityTools.startActivity(DeliveryResumeInfoActivity.this, SuccessfulDeliveryActivity.class, true);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        // Invite type is fixed at 0. jobId comes from the intent, and userId from verification or
        // the picker row.
        dataBean.setInviteType(0);
        dataBean.setJobId(jobId);
        dataBean.setUserId(userId);
        // The lists sent include every add, edit and delete merged by onActivityResult. The intro
        // is read untrimmed from the TextView.
        dataBean.setEducationDtos(eduList);
        dataBean.setExperienceDtos(expList);
        dataBean.setPersonalIntroduction(tvPersonalDes.getText().toString());
        ApiMethods.saveResume(new MyObserver<>(this, observerListener), dataBean);
    }

}
