/*
 * Shows a worker's résumé. onCreate binds the views, covers rootView with a skeleton placeholder
 * and requests the customer detail; the success callback fills the text views and the industries
 * flow list. customerId starts at -1 and is replaced only when loadData reads the "customerId"
 * intent extra, so the request carries whatever value the field holds when getCustomerDetail runs.
 * Both the success and finished callbacks hide the skeleton. Analytics page sessions are opened in
 * onResume and closed in onPause.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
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
import com.example.service.employer_home.adapter.WorkeDetailstFlowSelectedAdapter;
import com.example.service.employer_home.entity.WorkerDetailResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.TextTools;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 查看个人简历
 */
public class MyResumeActivity extends BaseActivity {

    private String TAG = this.getClass().getSimpleName();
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
    @BindView(R.id.tv_gender)
    TextView tvGender;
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
    private SkeletonScreen skeletonScreen;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    private WorkeDetailstFlowSelectedAdapter workeDetailstFlowSelectedAdapter;
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    /**
     * -1 is the value used when no "customerId" extra has been read; it is sent as-is if the
     * request runs first.
     */
    private int customerId =-1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_resume);
        // Binding must come after setContentView, because the views are looked up in the inflated
        // layout; every @BindView field is null until this call.
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.my_resume));
        // Lays the skeleton layout over rootView, without shimmer, until a network callback calls
        // skeletonScreen.hide().
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_worker_details_skeleton)
                .shimmer(false)
                .show();
        // Puts a 5dp gap, converted to pixels for the current screen density, between the industry
        // label items.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        // Stops the label list from handling nested scroll gestures itself.
        rvFlow.setNestedScrollingEnabled(false);
        // Must run after skeletonScreen is assigned, because both callbacks dereference it.
        getCustomerDetail();
    }

    @Override
    protected void loadData() {
        // getIntExtra returns -1 when the extra is missing, which keeps the field's starting
        // value.
        customerId = getIntent().getIntExtra("customerId",-1);
    }

    /**
     * 需要在Activity中添加的代码
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng counts a page session between this call and the matching onPause call, so the two
        // must stay paired.
        MobclickAgent.onResume(this);       //需要调用onResume()方法
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 获取雇员详情
     */
    private void getCustomerDetail() {
        // onSuccess fills the screen from the response; onFinished only removes the placeholder,
        // covering runs where onSuccess is not reached.
        MyObserverListener<WorkerDetailResultBean> listener = new MyObserverListener<WorkerDetailResultBean>() {
            @Override
            public void onSuccess( WorkerDetailResultBean workerDetailResultBean) {
                skeletonScreen.hide();
                // The response is turned back into JSON only so mLog can print it; the bean itself
                // is what the views read.
                Gson gson = new Gson();
                String json = gson.toJson(workerDetailResultBean);
                mLog(json);
                initData(workerDetailResultBean);
                setAdapter(workerDetailResultBean);
            }

            @Override
            public void onFinished() {
                // Hiding again here is harmless after onSuccess and removes the skeleton on paths
                // where onSuccess did not run.
                skeletonScreen.hide();
            }
        };
        // MyObserver is given this activity along with the listener, and customerId is read at
        // call time.
        ApiMethods.getCustomerDetail(new MyObserver<>(this, listener), customerId);
    }

    private void setAdapter(WorkerDetailResultBean workerDetailResultBean) {
        // A new adapter over the industries list is built for each response and replaces any
        // earlier one on rvFlow.
        workeDetailstFlowSelectedAdapter = new WorkeDetailstFlowSelectedAdapter(R.layout.item_layout_worker_label,
                 workerDetailResultBean.getData().getIndustries());
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(workeDetailstFlowSelectedAdapter);
        workeDetailstFlowSelectedAdapter.openLoadAnimation();
        // The second call selects load animation type 1; isFirstOnly(true) limits the animation to
        // each item's first appearance rather than every rebind.
        workeDetailstFlowSelectedAdapter.openLoadAnimation(1);
        workeDetailstFlowSelectedAdapter.isFirstOnly(true);
    }

    private void initData(WorkerDetailResultBean workerDetailResultBean) {
        tvNameZh.setText(workerDetailResultBean.getData().getName());
        tvNationality.setText(workerDetailResultBean.getData().getCountryName());
        tvGender.setText(workerDetailResultBean.getData().getSexName());
        // The number and the years_old string are joined with no space, for example age 28 gives
        // "28" followed directly by that string.
        tvAge.setText(workerDetailResultBean.getData().getAge() +getString(R.string.years_old));
        List<WorkerDetailResultBean.DataBean.EducationsBean> educations = workerDetailResultBean.getData().getEducations();

        // Collects one line per education entry; it stays empty when the list is null or empty.
        StringBuffer educationalExperience = new StringBuffer();


        // A null list and an empty list both hide the education title and body.
        if (educations != null) {
            if (workerDetailResultBean.getData().getEducations().size() != 0) {
                tvEducational.setVisibility(View.VISIBLE);
                tvEducationalExperience.setVisibility(View.VISIBLE);
                for (int i = 0; i < workerDetailResultBean.getData().getEducations().size(); i++) {
                    // Every entry except the last ends with "\n", so two entries give "s1 e1
                    // school1 major1 qual1\ns2 e2 school2 major2 qual2" with no trailing newline.
                    if (workerDetailResultBean.getData().getEducations().size() - 1 != i) {
                        educationalExperience.append(
                                TextTools.checkNull(workerDetailResultBean.getData().getEducations()
                                        .get(i).getStartTime()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations()
                                                .get(i).getEndTime()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getSchool()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getMajoredin()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getQualificationName()) + "\n");
                    } else {
                        educationalExperience.append(
                                TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getStartTime()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getEndTime()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getSchool()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getMajoredin()) + " " +
                                        TextTools.checkNull(workerDetailResultBean.getData().getEducations().get(i).getQualificationName()));
                    }
                }
            }else {
                tvEducational.setVisibility(View.GONE);
                tvEducationalExperience.setVisibility(View.GONE);
            }
        }else {
            tvEducational.setVisibility(View.GONE);
            tvEducationalExperience.setVisibility(View.GONE);
        }
        // The text is set even when the views are hidden; in that case the buffer is empty.
        tvEducationalExperience.setText(educationalExperience);

        // Unlike the education block, the experience view is never hidden; with no experiences it
        // simply shows empty text.
        StringBuffer experiencesBean = new StringBuffer();

        // Same layout as the education lines: start, end, employer, role, then the period followed
        // by the years text. A null getExperiences() list adds nothing.
        for (int i = 0; workerDetailResultBean.getData().getExperiences() != null && i < workerDetailResultBean.getData().getExperiences().size(); i++) {
            // The same last-index test keeps the trailing newline off the final experience line.
            if (workerDetailResultBean.getData().getExperiences().size() - 1 != i) {
                experiencesBean.append(
                        TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getStartTime()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getEndTime()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getEmployer()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getWorkingAs()) + " " +
                                TextTools.checkNull(String.valueOf(workerDetailResultBean.getData().getExperiences().get(i).getPeriod())) + getString(R.string.years) + "\n");
            } else {
                experiencesBean.append(
                        TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getStartTime()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getEndTime()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getEmployer()) + " " +
                                TextTools.checkNull(workerDetailResultBean.getData().getExperiences().get(i).getWorkingAs()) + " " +
                                TextTools.checkNull(String.valueOf(workerDetailResultBean.getData().getExperiences().get(i).getPeriod())) + getString(R.string.years));
            }
        }

        tvLastJob.setText(experiencesBean);
        // The introduction is shown as returned, without the checkNull wrapping used for the
        // education and experience fields.
        tvPersonalDes.setText(workerDetailResultBean.getData().getPersonalIntroduction());

    }

}
