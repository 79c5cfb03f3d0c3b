/*
 * Shows one worker's resume: loadData reads the resume id from the launching intent and a country
 * value from SPUtils. onCreate covers rootView with a skeleton placeholder and sends two
 * independent requests. The resume response fills the name, nationality, age, education,
 * experience and introduction views through initData. The skill response replaces interestJobList
 * and shows it as labels in a flow-laid RecyclerView through setAdapter. The country check in
 * onCreate sees whatever loadData has stored by then, and -1 otherwise.
 */
package com.example.service.worker_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.TextTools;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_mine.entity.ResumeDetailsResultBean;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class WorkerResumeDetailsActivity extends BaseActivity {

    /**
     * Built from the runtime class, so a subclass logs under its own name.
     */
    protected String TAG = getClass().getSimpleName();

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
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_educational)
    TextView tvEducational;

    /**
     * Covers rootView from onCreate until the resume request calls back; both of its callbacks
     * hide it.
     */
    private SkeletonScreen skeletonScreen;
    private FlowSelectedAdapter flowSelectedAdapter;

    /**
     * The response replaces this reference as a whole; the initial empty list is never given to an
     * adapter.
     */
    private List<JobLabelResultBean.DataBean> interestJobList = new ArrayList<>();

    /**
     * Created once and set on rvFlow again each time setAdapter runs.
     */
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    /**
     * Stays -1 when the intent has no "resumeId" extra, and is sent to the request unchanged.
     */
    private Integer resumeId = -1;
    /**
     * -1 means nothing is stored under "countryValue"; only the value 1 shows the education rows
     * in onCreate.
     */
    private int countryValue = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_resume_details);

        ButterKnife.bind(this);

        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.resume_details));

        MobclickAgent.onEvent(this, "cust_resumeworker_detail");

        // The skeleton layout is shown in place of rootView's content until hide() is called.
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_worker_resume_details_skeleton)
                .shimmer(false)
                .show();

        // Converts 5 dp to pixels for the spacing between label items.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        // With nested scrolling off, the label list does not take part in nested scroll handling
        // of its own.
        rvFlow.setNestedScrollingEnabled(false);

        // Sets only the initial visibility: the resume callback resets both education views from
        // whether the response has an education list.
        if (countryValue == 1 && countryValue != -1) {
            tvEducational.setVisibility(View.VISIBLE);
            tvEducationalExperience.setVisibility(View.VISIBLE);
        } else {
            tvEducational.setVisibility(View.GONE);
            tvEducationalExperience.setVisibility(View.GONE);
        }

        // The two requests are independent and each updates only its own views, so they can
        // complete in either order.
        getResumeDetails();
        getSkillList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Intent getIntent = getIntent();
        // A missing extra yields -1, which getResumeDetails sends as the id.
        resumeId = getIntent.getIntExtra("resumeId", -1);

        countryValue = SPUtils.getInt("countryValue", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 获取简历详情
     */
    private void getResumeDetails(){
        MyObserverListener<ResumeDetailsResultBean> myObserverListener = new MyObserverListener<ResumeDetailsResultBean>() {

            @Override
            public void onSuccess(ResumeDetailsResultBean t) {

                skeletonScreen.hide();
                // The response is turned back into JSON only to write it to the log.
                String jsonString = new Gson().toJson(t);
                Log.i(TAG, "onSuccess: " + jsonString);
                initData(t);
            }

            @Override
            public void onFinished() {
                skeletonScreen.hide();
            }
        };

        // resumeId is read here, after onCreate's setup, so it carries whatever loadData stored.
        ApiMethods.getResumeDetails(new MyObserver<ResumeDetailsResultBean>(this, myObserverListener), resumeId);
    }

    /**
     * 获取技能列表
     */
    private void getSkillList() {
        MyObserverListener<JobLabelResultBean> myObserverListener = new MyObserverListener<JobLabelResultBean>() {

            @Override
            public void onSuccess(JobLabelResultBean t) {

                // The response's list replaces the field outright, and setAdapter wraps that same
                // reference.
                interestJobList = t.getData();

                // A new adapter is built each time this response arrives rather than refreshing an
                // existing one.
                setAdapter();

            }

            @Override
            public void onFinished() {

            }
        };

        ApiMethods.getSkillList(new MyObserver<JobLabelResultBean>(this, myObserverListener));
    }

    /**
     * 设置技能选择适配器
     */
    private void setAdapter() {
        // The adapter uses item_layout_resume_label for each skill label.
        flowSelectedAdapter = new FlowSelectedAdapter(R.layout.item_layout_resume_label, interestJobList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(1);//其他动画
        flowSelectedAdapter.isFirstOnly(true);
    }

    /**
     * Reads every value through t.getData() without a null check, so it depends on the response
     * carrying data.
     */
    private void initData(ResumeDetailsResultBean t) {

        // 设置姓名
        tvNameZh.setText(t.getData().getName());

        // 设置国籍
        if (TextUtils.isEmpty(t.getData().getCountryName())) {
            tvNationality.setVisibility(View.GONE);
        } else {
            tvNationality.setVisibility(View.VISIBLE);
            tvNationality.setText(t.getData().getCountryName());
        }

        // 设置年龄
        if (t.getData().getAge() == 0) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
            tvAge.setText(t.getData().getAge() + getString(R.string.years_old));
        }


        // sb collects the education lines and jobStringBuffer the experience lines; each is set on
        // its view even when left empty.
        StringBuffer sb = new StringBuffer();
        StringBuffer jobStringBuffer = new StringBuffer();
        // A non-null list shows the education section even when it is empty, leaving blank text. A
        // null list hides both views, and the empty buffer is still set on them.
        if (t.getData().getEducations() != null) {

            tvEducational.setVisibility(View.VISIBLE);
            tvEducationalExperience.setVisibility(View.VISIBLE);

            for (int i = 0; i < t.getData().getEducations().size(); i++) {

                // Each entry except the last ends with "\n", so the text has no trailing blank
                // line. With two entries the result is "start end school major
                // qualification\nstart end school major qualification", each field passed through
                // TextTools.checkNull and joined by single spaces.
                if (t.getData().getEducations().size() - 1 != i) {
                    sb.append(TextTools.checkNull(t.getData().getEducations().get(i).getStartTime())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getEndTime())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getSchool())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getMajoredin())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getQualificationName())
                            + "\n");
                } else {
                    sb.append(TextTools.checkNull(t.getData().getEducations().get(i).getStartTime())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getEndTime())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getSchool())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getMajoredin())
                            + " "
                            + TextTools.checkNull(t.getData().getEducations().get(i).getQualificationName())
                    );
                }

            }

        } else {
            tvEducational.setVisibility(View.GONE);
            tvEducationalExperience.setVisibility(View.GONE);
        }
        tvEducationalExperience.setText(sb);

        // Experience has no visibility handling: a null list only leaves tvLastJob with empty
        // text.
        if (t.getData().getExperiences() != null) {

            for (int i = 0; i < t.getData().getExperiences().size(); i++) {

                if (t.getData().getExperiences().size() - 1 != i) {
                    // The numeric period is converted with String.valueOf and followed by the
                    // years string, e.g. a period of 3 ends the line with "3" plus that string. A
                    // newline follows every entry except the last.
                    jobStringBuffer.append(
                            TextTools.checkNull(t.getData().getExperiences().get(i).getStartTime())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getEndTime())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getEmployer())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getWorkingAs())
                                    + " "
                                    + TextTools.checkNull(String.valueOf(t.getData().getExperiences().get(i).getPeriod()))
                                    + getString(R.string.years)
                                    + "\n");
                } else {
                    jobStringBuffer.append(
                            TextTools.checkNull(t.getData().getExperiences().get(i).getStartTime())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getEndTime())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getEmployer())
                                    + " "
                                    + TextTools.checkNull(t.getData().getExperiences().get(i).getWorkingAs())
                                    + " "
                                    + TextTools.checkNull(String.valueOf(t.getData().getExperiences().get(i).getPeriod()))
                                    + getString(R.string.years));
                }

            }
        }

        tvLastJob.setText(jobStringBuffer);

        // 个人介绍
        tvPersonalDes.setText(t.getData().getPersonalIntroduction());

    }

}
