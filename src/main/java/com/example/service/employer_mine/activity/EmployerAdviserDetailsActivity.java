/*
 * Shows an employer one candidate's resume with its application progress and lets the employer
 * accept or decline it. On creation it covers the page with a skeleton placeholder and sends three
 * requests. Status info drives either a seven-step progress strip or an interview time and place
 * block. Resume details fill the profile text and then trigger a mark request for the same id, and
 * a skill list fills a flow-laid RecyclerView. loadData stores resumeId, roleId and countryValue
 * from the intent and SPUtils, and every request and click handler reads them. Agree or refuse
 * sends a role-dependent status code and closes the screen on success, while a third button opens
 * job details for the same resume id.
 */
package com.example.service.employer_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_mine.entity.ChangeResumeStatusRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.TextTools;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_home.entity.MarkInfoRequestBean;
import com.example.service.worker_mine.entity.DeliveryStatusResultBean;
import com.example.service.worker_mine.entity.ResumeDetailsResultBean;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class EmployerAdviserDetailsActivity extends BaseActivity {
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.rootView)
    LinearLayout rootView;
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
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.ll_interview)
    LinearLayout llInterview;
    @BindView(R.id.ll_agree_refuse)
    LinearLayout llAgreeRefuse;
    @BindView(R.id.hs_progress)
    HorizontalScrollView hsProgress;
    /**
     * The progress strip has seven step icons with labels and six connector lines; status list
     * index i drives imgProgress(i+1) and tvProgress(i+1), and connector n sits between steps n
     * and n+1.
     */
    @BindView(R.id.img_progress1)
    ImageView imgProgress1;
    @BindView(R.id.tv_progress1)
    TextView tvProgress1;
    @BindView(R.id.img_progress_line1)
    ImageView imgProgressLine1;
    @BindView(R.id.img_progress2)
    ImageView imgProgress2;
    @BindView(R.id.tv_progress2)
    TextView tvProgress2;
    @BindView(R.id.img_progress_line2)
    ImageView imgProgressLine2;
    @BindView(R.id.img_progress3)
    ImageView imgProgress3;
    @BindView(R.id.tv_progress3)
    TextView tvProgress3;
    @BindView(R.id.img_progress_line3)
    ImageView imgProgressLine3;
    @BindView(R.id.img_progress4)
    ImageView imgProgress4;
    @BindView(R.id.tv_progress4)
    TextView tvProgress4;
    @BindView(R.id.img_progress_line4)
    ImageView imgProgressLine4;
    @BindView(R.id.img_progress5)
    ImageView imgProgress5;
    @BindView(R.id.tv_progress5)
    TextView tvProgress5;
    @BindView(R.id.img_progress_line5)
    ImageView imgProgressLine5;
    @BindView(R.id.img_progress6)
    ImageView imgProgress6;
    @BindView(R.id.tv_progress6)
    TextView tvProgress6;
    @BindView(R.id.img_progress_line6)
    ImageView imgProgressLine6;
    @BindView(R.id.img_progress7)
    ImageView imgProgress7;
    @BindView(R.id.tv_progress7)
    TextView tvProgress7;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.tv_educational_experience)
    TextView tvEducationalExperience;
    @BindView(R.id.tv_last_job)
    TextView tvLastJob;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_interview_address)
    TextView tvInterviewAddress;
    @BindView(R.id.tv_see_job)
    TextView tvSeeJob;
    @BindView(R.id.tv_Personal_des)
    TextView tvPersonalDes;
    /**
     * Shown in onCreate; the detail request's onFinished and both mark-request callbacks hide it,
     * so several hide calls can reach it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Stays -1 until loadData reads the "resumeId" extra; the same value goes to the status,
     * details, status-change and mark requests and to the job-details screen.
     */
    private Integer resumeId = -1;
    /**
     * Replaced wholesale by the server's status list; initStatus reads fixed indices 0 to 6 from
     * it.
     */
    private List<DeliveryStatusResultBean.DataBean.StatusListBean> statusListBeans = new ArrayList<>();
    /**
     * Read from SPUtils in loadData; onViewClicked sends a status change only when it is 1 or 3.
     */
    private int roleId = -1;
    /**
     * Replaced by the skill-list response before setAdapter hands this reference to a new adapter.
     */
    private List<JobLabelResultBean.DataBean> interestJobList = new ArrayList<>();
    private FlowSelectedAdapter flowSelectedAdapter;
    /**
     * One instance, attached to rvFlow again on every setAdapter call.
     */
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    /**
     * Read from SPUtils in loadData; the value 1 is the only one that shows the education rows in
     * onCreate.
     */
    private int countryValue = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up the views by id
        // in it.
        setContentView(R.layout.activity_employer_adviser_details);
        ButterKnife.bind(this);

        //加载标题
        new PublicTitle(this).setTitleText(getString(R.string.consultant_optimization));
        MobclickAgent.onEvent(this, "emp_resumeworker_detail");
        // Overlays rootView with the skeleton layout, without shimmer, until a network callback
        // calls hide.
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_employer_adviser_details_skeleton)
                .shimmer(false)
                .show();
        // A 5dp gap converted to pixels separates tags, and nested scrolling is switched off so
        // the tag list does not scroll on its own inside the page.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
        rvFlow.setNestedScrollingEnabled(false);
        // The test reduces to countryValue == 1; any other value, including the default -1, hides
        // both education views.
        if (countryValue == 1 && countryValue != -1) {
            tvEducational.setVisibility(View.VISIBLE);
            tvEducationalExperience.setVisibility(View.VISIBLE);
        } else {
            tvEducational.setVisibility(View.GONE);
            tvEducationalExperience.setVisibility(View.GONE);
        }
        // The three requests are sent one after another; each callback fills its own views, so
        // they do not depend on one another's results.
        getResumeStatusInfo();
        getResumeDetails();
        getSkillList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing extra leaves resumeId at -1, and that value is still sent by the requests.
        resumeId = getIntent().getIntExtra("resumeId", -1);
        roleId = SPUtils.getInt("roleId", -1);
        countryValue = SPUtils.getInt("countryValue", -1);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired on each screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Agree and refuse each map a role to a status code: role 1 sends 13 or 12, and role 3 sends
     * 16 or 15.
     */
    @OnClick({R.id.tv_agree, R.id.tv_refuse, R.id.tv_see_job})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agree:
                MobclickAgent.onEvent(this, "emp_agree");

                // This static flag is reset before the role check, so it changes even when no
                // request is sent.
                EmployerAdviserActivity.optimization = "0";
                // For example, roleId 3 tapping agree sends changeResumeStatus(16); roleId 2 sends
                // nothing and the screen stays open.
                if (roleId == 1 && roleId != -1) {
                    changeResumeStatus(13);
                } else if (roleId == 3 && roleId != -1) {
                    changeResumeStatus(16);
                }
                break;
            case R.id.tv_refuse:
                MobclickAgent.onEvent(this, "emp_disagree");

                EmployerAdviserActivity.optimization = "0";
                if (roleId == 1 && roleId != -1) {
                    changeResumeStatus(12);
                } else if (roleId == 3 && roleId != -1) {
                    changeResumeStatus(15);
                }
                break;
            case R.id.tv_see_job:
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId", resumeId);
                // The bundle carries the resume id under "resumeId", not a job id, so the target
                // screen must read it by that key.
                ActivityTools.startActivity(this, EmployerJobDetailsActivity.class, bundle, false);
                break;
        }
    }

    //改变简历状态
    private void changeResumeStatus(int statusValue) {
        // On success the loading dialog is closed and this activity finishes, returning to the
        // previous screen.
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean data) {
                CustomProgressDialog.dismiss_loading();
                String toJson = new Gson().toJson(data);
                mLog(toJson);
                EmployerAdviserDetailsActivity.this.finish();
            }

            @Override
            public void onFinished() {
                // Dismissed here as well as in onSuccess, so the dialog also closes on this
                // callback.
                CustomProgressDialog.dismiss_loading();

            }
        };
        // The dialog is shown before the request is built and sent, so both callbacks must dismiss
        // it.
        CustomProgressDialog.show_loading(this);
        ChangeResumeStatusRequestBean changeResumeStatusRequestBean = new ChangeResumeStatusRequestBean();
        changeResumeStatusRequestBean.setResumeId(resumeId);
        changeResumeStatusRequestBean.setStatusValue(statusValue);
        ApiMethods.changeResumeStatus(new MyObserver<CommonResultBean>(this, myObserverListener), changeResumeStatusRequestBean);
    }

    //获取简历状态信息
    private void getResumeStatusInfo() {
        // Chooses between the progress strip and the interview block from the interview fields of
        // the response.
        MyObserverListener myObserverListener = new MyObserverListener<DeliveryStatusResultBean>() {
            @Override
            public void onSuccess(DeliveryStatusResultBean data) {
                String toJson = new Gson().toJson(data);
                mLog(toJson);
                // Stored before the interview check so initStatus, called below, reads the new
                // list.
                statusListBeans = data.getData().getStatusList();
                // With a null interview neither branch runs, so the progress strip and the
                // interview block keep their layout visibility.
                if (data.getData().getInterview() != null) {
                    // Only when both time and place are empty is the progress strip shown; if
                    // either one is set, the interview block replaces it.
                    if (TextUtils.isEmpty(data.getData().getInterview().getInterviewTime()) && TextUtils.isEmpty(data.getData().getInterview().getInterviewPlace())) {
                        //进度条
                        hsProgress.setVisibility(View.VISIBLE);
                        llInterview.setVisibility(View.GONE);
                        initStatus();
                    } else {
                        hsProgress.setVisibility(View.GONE);
                        llInterview.setVisibility(View.VISIBLE);
                        //面试
                        tvInterviewTime.setText(data.getData().getInterview().getInterviewTime());
                        tvInterviewAddress.setText(data.getData().getInterview().getInterviewPlace());
                        // Time and place are hidden one by one, so an interview with only a place
                        // shows just the address row.
                        if (TextUtils.isEmpty(data.getData().getInterview().getInterviewTime())) {
                            tvInterviewTime.setVisibility(View.GONE);
                        } else
                            tvInterviewTime.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(data.getData().getInterview().getInterviewPlace()))
                            tvInterviewAddress.setVisibility(View.GONE);
                        else
                            tvInterviewAddress.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getResumeStatusInfo(new MyObserver<DeliveryStatusResultBean>(this, myObserverListener), resumeId);
    }

    //进度状态图标
    private void initStatus() {
        //进度条
        tvProgress1.setText(statusListBeans.get(0).getStatusName());
        // Precondition: the list holds at least seven entries, since labels 1 to 7 read indices 0
        // to 6 directly and a shorter list throws IndexOutOfBoundsException.
        tvProgress2.setText(statusListBeans.get(1).getStatusName());
        tvProgress3.setText(statusListBeans.get(2).getStatusName());
        tvProgress4.setText(statusListBeans.get(3).getStatusName());
        tvProgress5.setText(statusListBeans.get(4).getStatusName());
        tvProgress6.setText(statusListBeans.get(5).getStatusName());
        tvProgress7.setText(statusListBeans.get(6).getStatusName());
        // With no step at 1 or 2, iFlag stays at the last index, which is 6 for a seven-step list.
        int iFlag = statusListBeans.size() - 1;
        // Finds the first step whose showLight is 1 or 2; every connector before it is drawn in
        // the theme color. For example, showLight values 0,0,0,1,3,3,3 give iFlag 3, so connectors
        // 1 to 3 are colored. If no step has 1 or 2, every step is done and all are colored.
        for (int i = 0; i < statusListBeans.size(); i++) {
            if (statusListBeans.get(i).getShowLight() == 1) {
                iFlag = i;
                break;
            } else if (statusListBeans.get(i).getShowLight() == 2) {
                iFlag = i;
                break;
            }
        }
        // iFlag n colors connectors 1 to n. iFlag 0 colors none, and a value above 6, from a list
        // longer than seven with no step at 1 or 2, also matches no branch.
        if (iFlag == 1) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
        } else if (iFlag == 2) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine2.setBackgroundResource(R.drawable.shape_theme_line);
        } else if (iFlag == 3) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine2.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine3.setBackgroundResource(R.drawable.shape_theme_line);
        } else if (iFlag == 4) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine2.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine3.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine4.setBackgroundResource(R.drawable.shape_theme_line);
        } else if (iFlag == 5) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine2.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine3.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine4.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine5.setBackgroundResource(R.drawable.shape_theme_line);
        } else if (iFlag == 6) {
            imgProgressLine1.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine2.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine3.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine4.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine5.setBackgroundResource(R.drawable.shape_theme_line);
            imgProgressLine6.setBackgroundResource(R.drawable.shape_theme_line);
        }
        // Each step icon is chosen by its own showLight: 0 gives r_yes, 1 r_do, 2 r_no and 3
        // r_off, and any other value leaves the layout's icon.
        if (statusListBeans.get(0).getShowLight() == 0) {
            imgProgress1.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(0).getShowLight() == 1) {
            imgProgress1.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(0).getShowLight() == 2) {
            imgProgress1.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(0).getShowLight() == 3) {
            imgProgress1.setBackgroundResource(R.mipmap.r_off);
        }
        if (statusListBeans.get(1).getShowLight() == 0) {
            imgProgress2.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(1).getShowLight() == 1) {
            imgProgress2.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(1).getShowLight() == 2) {
            imgProgress2.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(1).getShowLight() == 3) {
            imgProgress2.setBackgroundResource(R.mipmap.r_off);
        }
        if (statusListBeans.get(2).getShowLight() == 0) {
            imgProgress3.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(2).getShowLight() == 1) {
            imgProgress3.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(2).getShowLight() == 2) {
            imgProgress3.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(2).getShowLight() == 3) {
            imgProgress3.setBackgroundResource(R.mipmap.r_off);
        }
        if (statusListBeans.get(3).getShowLight() == 0) {
            imgProgress4.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(3).getShowLight() == 1) {
            imgProgress4.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(3).getShowLight() == 2) {
            imgProgress4.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(3).getShowLight() == 3) {
            imgProgress4.setBackgroundResource(R.mipmap.r_off);
        }
        if (statusListBeans.get(4).getShowLight() == 0) {
            imgProgress5.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(4).getShowLight() == 1) {
            imgProgress5.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(4).getShowLight() == 2) {
            imgProgress5.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(4).getShowLight() == 3) {
            imgProgress5.setBackgroundResource(R.mipmap.r_off);
        }
        if (statusListBeans.get(5).getShowLight() == 0) {
            imgProgress6.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(5).getShowLight() == 1) {
            imgProgress6.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(5).getShowLight() == 2) {
            imgProgress6.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(5).getShowLight() == 3) {
            imgProgress6.setBackgroundResource(R.mipmap.r_off);
        }
        // The seventh step follows the same mapping; with values 0,0,0,1,3,3,3 it gets r_off while
        // step four gets r_do.
        if (statusListBeans.get(6).getShowLight() == 0) {
            imgProgress7.setBackgroundResource(R.mipmap.r_yes);
        } else if (statusListBeans.get(6).getShowLight() == 1) {
            imgProgress7.setBackgroundResource(R.mipmap.r_do);
        } else if (statusListBeans.get(6).getShowLight() == 2) {
            imgProgress7.setBackgroundResource(R.mipmap.r_no);
        } else if (statusListBeans.get(6).getShowLight() == 3) {
            imgProgress7.setBackgroundResource(R.mipmap.r_off);
        }
    }

    //获取简历详情
    private void getResumeDetails() {
        // On success the profile views are filled and only then is the mark request sent, so a
        // failed detail load never marks the resume.
        MyObserverListener myObserverListener = new MyObserverListener<ResumeDetailsResultBean>() {
            @Override
            public void onSuccess(ResumeDetailsResultBean data) {
                String toJson = new Gson().toJson(data);
                mLog(toJson);
                // initData runs first, so the profile is on screen before the mark request goes
                // out.
                initData(data);
                markJobInfo();
            }

            @Override
            public void onFinished() {
                // Hiding the skeleton here uncovers the page after the detail request ends, even
                // if the mark request is still pending.
                skeletonScreen.hide();
            }
        };
        ApiMethods.getResumeDetails(new MyObserver<ResumeDetailsResultBean>(this, myObserverListener), resumeId);
    }

    //获取职业技能列表
    private void getSkillList() {
        // Unlike the other requests, this one takes no resumeId, so the tag list is the same for
        // every resume.
        MyObserverListener myObserverListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean data) {
                // The response list is stored before setAdapter builds the adapter from it.
                interestJobList = data.getData();
                setAdapter();
            }

            @Override
            public void onFinished() {

            }
        };
        // Runs in parallel with the other two; its callback touches only rvFlow.
        ApiMethods.getSkillList(new MyObserver<JobLabelResultBean>(this, myObserverListener));

    }


    //将简历标记为已查看
    private void markJobInfo() {
        // Both callbacks hide the skeleton, so it is also hidden if this call finishes first.
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean data) {
                skeletonScreen.hide();
                String toJson = new Gson().toJson(data);
                mLog(toJson);
            }

            @Override
            public void onFinished() {
                skeletonScreen.hide();
            }
        };
        MarkInfoRequestBean markInfoRequestBean = new MarkInfoRequestBean();
        markInfoRequestBean.setId(resumeId);
        // The request sends the resume id with type 2; the endpoint decides what that type
        // selects.
        markInfoRequestBean.setType(2);
        ApiMethods.markJobInfo(new MyObserver<CommonResultBean>(this, myObserverListener), markInfoRequestBean);
    }

    //职业标签适配器
    private void setAdapter() {
        // A fresh adapter is created from interestJobList each time, and the shared
        // flowLayoutManager is attached before the adapter.
        flowSelectedAdapter = new FlowSelectedAdapter(R.layout.item_layout_resume_label, interestJobList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedAdapter);
        // Load animation is turned on, animation type 1 is selected, and isFirstOnly(true) limits
        // it to items shown for the first time.
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(1);
        flowSelectedAdapter.isFirstOnly(true);
    }

    /**
     * Fills the profile views from the resume details; a null education or experience list leaves
     * that view's layout text untouched.
     */
    private void initData(ResumeDetailsResultBean resumeDetailsResultBean) {
        tvNameZh.setText(resumeDetailsResultBean.getData().getName());
        tvNationality.setText(resumeDetailsResultBean.getData().getCountryName());
        // The age number and the localized "years old" string are joined with no separator.
        tvAge.setText(resumeDetailsResultBean.getData().getAge() + getString(R.string.years_old));
        StringBuffer educationText = new StringBuffer();
        StringBuffer experienceText = new StringBuffer();
        // Each education becomes "start end school major qualification" joined by spaces, with
        // newlines only between entries; two entries give "2010 2014 S M Q\n2014 2016 S2 M2 Q2".
        if (resumeDetailsResultBean.getData().getEducations() != null) {
            for (int i = 0; i < resumeDetailsResultBean.getData().getEducations().size(); i++) {
                if (resumeDetailsResultBean.getData().getEducations().size() - 1 != i)
                    educationText.append(TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getStartTime()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getEndTime())
                            + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getSchool()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getMajoredin()) + " " +
                            TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getQualificationName()) + "\n");
                else
                    educationText.append(TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getStartTime()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getEndTime())
                            + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getSchool()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getMajoredin()) + " " +
                            TextTools.checkNull(resumeDetailsResultBean.getData().getEducations().get(i).getQualificationName()));
            }
            tvEducationalExperience.setText(educationText);
        }

        // Each experience becomes "start end employer workingAs period" followed by the years
        // string, newline-separated like the education text, so two entries give two lines.
        if (resumeDetailsResultBean.getData().getExperiences() != null) {
            for (int i = 0; i < resumeDetailsResultBean.getData().getExperiences().size(); i++) {
                if (resumeDetailsResultBean.getData().getExperiences().size() - 1 != i)
                    experienceText.append(TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getStartTime()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getEndTime())
                            + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getEmployer()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getWorkingAs()) + " " +
                            TextTools.checkNull(String.valueOf(resumeDetailsResultBean.getData().getExperiences().get(i).getPeriod())) + getString(R.string.years)+ "\n");
                else
                    experienceText.append(TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getStartTime()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getEndTime())
                            + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getEmployer()) + " " + TextTools.checkNull(resumeDetailsResultBean.getData().getExperiences().get(i).getWorkingAs()) + " " +
                            TextTools.checkNull(String.valueOf(resumeDetailsResultBean.getData().getExperiences().get(i).getPeriod()) ) + getString(R.string.years));
            }
            tvLastJob.setText(experienceText);
        }
        tvPersonalDes.setText(resumeDetailsResultBean.getData().getPersonalIntroduction());
        // needAgree 1 shows the agree and refuse buttons; any other value hides them, and
        // onViewClicked can then be reached only through the job-details button.
        if (resumeDetailsResultBean.getData().getNeedAgree() == 1) {
            llAgreeRefuse.setVisibility(View.VISIBLE);
        } else llAgreeRefuse.setVisibility(View.GONE);
    }
}
