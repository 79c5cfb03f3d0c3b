/*
 * Previews the worker's resume before it is sent to a job, and lets the user submit it. All resume
 * content comes from the static WorkerResumeActivity.dataBean, which must be filled before this
 * screen opens. initData copies that object into the views, and deliveryResume sends the same
 * object after stamping the job id on it. Skill labels load from the server at the same time and
 * fill a flow-layout list when they arrive. loadData reads jobId from the launching intent, and it
 * stays -1 if the extra is missing.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.TextTools;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_home.entity.ResumeInfoBean;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DeliveryPreviewActivity extends BaseActivity {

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
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_name_zh)
    TextView tvNameZh;
    @BindView(R.id.tv_name_en)
    TextView tvNameEn;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.tv_educational_experience)
    TextView tvEducationalExperience;
    @BindView(R.id.tv_last_job)
    TextView tvLastJob;
    @BindView(R.id.tv_Personal_des)
    TextView tvPersonalDes;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Replaced by the server's skill list; it stays empty until that response arrives.
     */
    private List<JobLabelResultBean.DataBean> interestJobList = new ArrayList<>();
    private FlowSelectedAdapter flowSelectedAdapter;
    /**
     * Created once and reused whenever setAdapter attaches a new adapter.
     */
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    /**
     * Stays -1 when the intent lacks a "jobId" extra, and that value is then sent as it is.
     */
    private int jobId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_preview);
        // Binding must come before any use of rvFlow and the text views below.
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.preview));
        // Puts a 5 dp gap between skill labels, converted to pixels for the device density.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        // Nested scrolling is turned off so the label list does not scroll on its own inside its
        // parent.
        rvFlow.setNestedScrollingEnabled(false);
        // Starts the asynchronous skill request; initData then fills the resume views without
        // waiting for it.
        getSkillList();
        initData();
    }

    @Override
    protected void loadData() {
        jobId = getIntent().getIntExtra("jobId",-1);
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

    @OnClick(R.id.tv_delivery)
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_delivery://投递
                deliveryResume();
                break;
        }
    }

    /**
     * 投递简历
     * */
    private void deliveryResume() {
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                String json = new Gson().toJson(commonResultBean);
                mLog(json);
                // Only a response code of 2000000 counts as success. Any other code shows the
                // server's message as a toast and keeps the user on this screen.
                if (2000000 != commonResultBean.getCode()) {
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
                    return;
                }
                // On success the app moves on to WorkerMainActivity.
                ActivityTools.startActivity(DeliveryPreviewActivity.this, WorkerMainActivity.class, false);

            }

            @Override
            public void onFinished() {

            }
        };
        // This changes the shared resume object, so WorkerResumeActivity also sees this job id and
        // the "0" flag afterwards.
        WorkerResumeActivity.dataBean.setJobId(jobId);
        WorkerResumeActivity.dataBean.setDirectSending("0");
        ApiMethods.deliveryResume(new MyObserver<>(this, myObserverListener),
                WorkerResumeActivity.dataBean);
    }

    /**
     * 获取技能
     * */
    private void getSkillList() {
        MyObserverListener myObserverListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean interestResultBean) {
                // The dialog is dismissed in both callbacks, so it closes on success as well as on
                // completion.
                CustomProgressDialog.dismiss_loading();
                // The server list replaces the local one, and a new adapter is built from it.
                interestJobList = interestResultBean.getData();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getSkillList(new MyObserver<>(this, myObserverListener));
    }

    /**
     * 用于创建flowlayout
     */
    private void setAdapter() {
        // Each skill becomes an item_layout_skill view, laid out in flowing rows by
        // flowLayoutManager.
        flowSelectedAdapter = new FlowSelectedAdapter(R.layout.item_layout_skill, interestJobList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedAdapter);
        // Turns on the adapter's load animation, selects animation 1, and limits it to the first
        // time each item is shown.
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(1);
        flowSelectedAdapter.isFirstOnly(true);
    }

    /**
     * 初始化页面
     */
    private void initData() {
        // Names are set directly, while the nationality and age views are hidden when they have
        // nothing to show.
        tvNameZh.setText(WorkerResumeActivity.dataBean.getCnName());
        tvNameEn.setText(WorkerResumeActivity.dataBean.getEnName());
        //国籍
        if (TextUtils.isEmpty(WorkerResumeActivity.dataBean.getCountryName())) {
            // An empty or null country name hides the view entirely rather than leaving a blank
            // gap.
            tvNationality.setVisibility(View.GONE);
        } else {
            tvNationality.setVisibility(View.VISIBLE);
            tvNationality.setText(WorkerResumeActivity.dataBean.getCountryName());
        }
        //年龄
        if (WorkerResumeActivity.dataBean.getAge() == 0) {
            // An age of 0 is treated as missing and hides the view; e.g. 28 shows "28" followed by
            // the years_old string.
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(WorkerResumeActivity.dataBean.getAge() + getString(R.string.years_old));
        }
        // The builders collect one line per education or experience entry.
        StringBuilder mEducation = new StringBuilder();
        StringBuilder mExperience = new StringBuilder();
        //教育经历
        for (int i = 0; i < WorkerResumeActivity.dataBean.getEducations().size(); i++) {
            // Every entry but the last ends with a newline, so two entries give "start end school
            // major qualification\nstart end school major qualification" with no trailing break.
            // An empty list leaves the view blank.
            if (WorkerResumeActivity.dataBean.getEducations().size() - 1 != i) {
                mEducation.append(TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getStartTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getEndTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getSchool()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getMajoredin()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getQualificationName()) + "\n");
            } else {
                mEducation.append(TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getStartTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getEndTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getSchool()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getMajoredin()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getEducations().get(i).getQualificationName()));
            }

        }
        tvEducationalExperience.setText(mEducation);
        //工作经历
        for (int i = 0; i < WorkerResumeActivity.dataBean.getExperiences().size(); i++) {

            if (WorkerResumeActivity.dataBean.getExperiences().size() - 1 != i) {
                // Uses the same joining rule as education; the last field is the period, e.g. a
                // period of 3 gives "... 3" plus the years string.
                mExperience.append(TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getStartTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getEndTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getEmployer()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getWorkingAs()) + " " +
                        TextTools.checkNull(String.valueOf(WorkerResumeActivity.dataBean.getExperiences().get(i).getPeriod())) + getString(R.string.years) + "\n");
            } else {
                mExperience.append(TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getStartTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getEndTime()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getEmployer()) + " " +
                        TextTools.checkNull(WorkerResumeActivity.dataBean.getExperiences().get(i).getWorkingAs()) + " " +
                        TextTools.checkNull(String.valueOf(WorkerResumeActivity.dataBean.getExperiences().get(i).getPeriod())) + getString(R.string.years));
            }

        }
        tvLastJob.setText(mExperience);
        //个人简介
        tvPersonalDes.setText(WorkerResumeActivity.dataBean.getPersonalIntroduction());

    }


}
