/*
 * Shows one worker's profile and lets the signed-in employer save or unsave that worker, or go on
 * to invite them to a job. onCreate shows a skeleton placeholder over the layout, then starts two
 * requests: one fills the profile fields and the industry-label list, and one sets the save icon.
 * Both requests send customerId and userId, which loadData reads from the launching intent and
 * shared preferences, so those values must be set first or -1 goes out. The save state is held in
 * collectionType, which the check request sets and each successful save request flips.
 */
package com.example.service.employer_home.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.employer_home.adapter.WorkeDetailstFlowSelectedAdapter;
import com.example.service.employer_home.entity.CollectionWorkerRequestBean;
import com.example.service.employer_home.entity.WorkerDetailResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.TextTools;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * @ClassName WorkerDetailsActivity
 * @Description 雇工详情
 */
public class WorkerDetailsActivity extends BaseActivity {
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
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    //雇工的id
    private int customerId = -1;
    //获取骨架动画控件
    private SkeletonScreen skeletonScreen;
    private String TAG = getClass().getSimpleName();
    /**
     * Save state: 0 means saved and shows the collection_true icon, 1 means not saved and shows
     * collection_false; it is also sent as-is in the save request.
     */
    private int collectionType = 1;
    //当前登录人的id
    private int userId = -1;
    private WorkeDetailstFlowSelectedAdapter workeDetailstFlowSelectedAdapter;
    /**
     * A single layout manager instance is reused by setAdapter each time a detail response
     * arrives.
     */
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

    /**
     * Steps run in order: bind views, show the skeleton, set defaults, then fire both network
     * requests.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_details);
        ButterKnife.bind(this);
        new PublicTitle(this, true).setTitleText(getString(R.string.worker_details));
        //初始化骨架动画
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_worker_details_skeleton)
                .shimmer(false)
                .show();
        // Shows the unsaved icon until checkCollectionWorker returns, matching the initial
        // collectionType of 1.
        titleMoreImg.setImageResource(R.mipmap.collection_false);
        // Adds 5dp of spacing, converted to pixels, around each industry label in the flow list.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        // Turns off nested scrolling so the label list moves with the page rather than scrolling
        // on its own.
        rvFlow.setNestedScrollingEnabled(false);
        getCustomerDetail();
        checkCollectionWorker();
    }

    /**
     * A missing intent extra or stored value leaves the id at -1, and that value is then sent
     * unchanged to the server.
     */
    @Override
    protected void loadData() {
        customerId = getIntent().getIntExtra("customerId", -1);
        userId=SPUtils.getInt("userId",-1);
    }

    /**
     * Reports page start and end to the Umeng analytics session; onResume and onPause are paired
     * per visit.
     */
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
     * Each branch logs a named analytics event before acting.
     */
    @OnClick({R.id.title_ll_img, R.id.tv_invitation})
    public void onClick(View view) {
        switch (view.getId()) {
            //收藏
            case R.id.title_ll_img:
                MobclickAgent.onEvent(this,"emp_collect_worker");
                collectionWorker();
                break;
            //邀请工种
            case R.id.tv_invitation:
                MobclickAgent.onEvent(this,"emp_invite");
                // The invite screen gets the worker id under the key "customerId".
                Bundle bundle = new Bundle();
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivity(this, InvitationJobListActivity.class, bundle, false);
                break;
        }
    }

    //region
    //===============================================接口请求接口===============================================

    /**
     * @Description 获取雇工详情
     */
    private void getCustomerDetail() {
        // On success the skeleton is removed, the raw response is logged as JSON, then the text
        // fields are filled before the label list.
        MyObserverListener myObserverListener = new MyObserverListener<WorkerDetailResultBean>() {
            @Override
            public void onSuccess(WorkerDetailResultBean workerDetailResultBean) {
                //请求成功后将骨架动画隐藏
                skeletonScreen.hide();
                String string = new Gson().toJson(workerDetailResultBean);
                mLog(string);
                initData(workerDetailResultBean);
                setAdapter(workerDetailResultBean);
            }

            // Hides the skeleton again when the request ends, so the placeholder also goes away
            // when no success callback runs.
            @Override
            public void onFinished() {
                //请求结束后将骨架动画隐藏
                skeletonScreen.hide();
            }
        };
        // Results come back to the listener through MyObserver, which is built with this activity.
        ApiMethods.getCustomerDetail(new MyObserver<>(this, myObserverListener), customerId);
    }

    /**
     * Builds a new adapter from the response's industries list on every call, so a repeated
     * response replaces the old labels rather than adding to them.
     */
    private void setAdapter(WorkerDetailResultBean resultBean) {
        workeDetailstFlowSelectedAdapter = new WorkeDetailstFlowSelectedAdapter(R.layout.item_layout_worker_label, resultBean.getData().getIndustries());
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(workeDetailstFlowSelectedAdapter);
        workeDetailstFlowSelectedAdapter.openLoadAnimation();
        workeDetailstFlowSelectedAdapter.openLoadAnimation(1);
        workeDetailstFlowSelectedAdapter.isFirstOnly(true);
    }

    /**
     * @param resultBean
     * @Description 赋值
     */
    private void initData(WorkerDetailResultBean resultBean) {
        //姓名
        tvNameZh.setText(resultBean.getData().getName());
        //国籍
        tvNationality.setText(resultBean.getData().getCountryName());
        //年龄
        tvAge.setText(resultBean.getData().getAge() + getString(R.string.years_old));
        //教育经历
        StringBuffer buffer = new StringBuffer();
        // Builds one line per education entry from start time, end time, school, major and
        // qualification, each passed through TextTools.checkNull and joined by spaces.
        for (int i = 0; i < resultBean.getData().getEducations().size(); i++) {
            // Only entries before the last get a trailing newline, so two entries give "A\nB" with
            // no blank line after; an empty list leaves the field empty.
            if (resultBean.getData().getEducations().size() - 1 != i) {
                buffer.append(TextTools.checkNull(resultBean.getData().getEducations().get(i).getStartTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getEndTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getSchool()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getMajoredin()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getQualificationName()) + "\n");
            } else {
                buffer.append(TextTools.checkNull(resultBean.getData().getEducations().get(i).getStartTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getEndTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getSchool()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getMajoredin()) + " "
                        + TextTools.checkNull(resultBean.getData().getEducations().get(i).getQualificationName()));
            }
        }
        // The education text is set once, after the loop finishes.
        tvEducationalExperience.setText(buffer);
        //工作履历
        StringBuffer workExperienceBuffer = new StringBuffer();
        // Work entries follow the same layout: start, end, employer, role, then the period with
        // the years string appended directly, with no space.
        for (int i = 0; i < resultBean.getData().getExperiences().size(); i++) {
            if (resultBean.getData().getExperiences().size() - 1 != i) {
                workExperienceBuffer.append(TextTools.checkNull(resultBean.getData().getExperiences().get(i).getStartTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getEndTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getEmployer()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getWorkingAs()) + " "
                        + TextTools.checkNull(String.valueOf(resultBean.getData().getExperiences().get(i).getPeriod())) + getString(R.string.years) + "\n");
            } else {
                workExperienceBuffer.append(TextTools.checkNull(resultBean.getData().getExperiences().get(i).getStartTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getEndTime()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getEmployer()) + " "
                        + TextTools.checkNull(resultBean.getData().getExperiences().get(i).getWorkingAs()) + " "
                        + TextTools.checkNull(String.valueOf(resultBean.getData().getExperiences().get(i).getPeriod())) + getString(R.string.years));
            }
        }
        // As with education, the last entry gets no newline.
        tvLastJob.setText(workExperienceBuffer);
        //个人介绍
        tvPersonalDes.setText(resultBean.getData().getPersonalIntroduction());
    }

    /**
     * @Description 检查收藏状态
     */
    private void checkCollectionWorker() {
        // Sets collectionType from the response code, then updates the title icon to match.
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                String s = new Gson().toJson(commonResultBean);
                Log.i(TAG, "onSuccess: " + s);
                // Code 2000101 marks the worker as saved (0); any other code counts as not saved
                // (1).
                if (commonResultBean.getCode() == 2000101) {
                    collectionType = 0;
                } else {
                    collectionType = 1;
                }
                // Because of the branch above, the value here is always 0 or 1, so one of the two
                // icons is always set.
                if (collectionType == 0) {
                    titleMoreImg.setImageResource(R.mipmap.collection_true);
                } else if (collectionType == 1) {
                    titleMoreImg.setImageResource(R.mipmap.collection_false);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        // Needs both the worker id and the signed-in user id; either can still be -1 if loadData
        // found nothing.
        ApiMethods.checkCollectionWorker(new MyObserver<>(this, myObserverListener), customerId, userId);
    }

    /**
     * @Description 收藏
     */
    private void collectionWorker() {
        // Toggles the saved state only after the server replies with success, so a failed request
        // leaves the icon and collectionType unchanged.
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                String s = new Gson().toJson(commonResultBean);
                Log.i(TAG, "onSuccess: " + s);
                // Example: while saved (0) the request goes out with 0; on success the icon turns
                // unsaved, a cancel toast shows and the state becomes 1.
                if (collectionType == 0) {
                    titleMoreImg.setImageResource(R.mipmap.collection_false);
                    Toast.makeText(WorkerDetailsActivity.this, getString(R.string.collect_cancel), Toast.LENGTH_SHORT).show();
                    collectionType = 1;
                } else if (collectionType == 1) {
                    titleMoreImg.setImageResource(R.mipmap.collection_true);
                    Toast.makeText(WorkerDetailsActivity.this, getString(R.string.collect_success), Toast.LENGTH_SHORT).show();
                    collectionType = 0;
                }

            }

            @Override
            public void onFinished() {

            }
        };
        // The request carries the state as it is before this click, so the server receives 1 to
        // save and 0 to unsave.
        CollectionWorkerRequestBean collectionWorkerRequestBean = new CollectionWorkerRequestBean();
        collectionWorkerRequestBean.setCollectionType(collectionType);
        collectionWorkerRequestBean.setWorkerId(customerId);
        collectionWorkerRequestBean.setEmployerId(userId);

        // A second tap before this reply returns sends the same unchanged collectionType again.
        ApiMethods.collectionWorker(new MyObserver<>(this, myObserverListener), collectionWorkerRequestBean);
    }
//endregion
}
