/*
 * Shows the details of one delivered resume. onCreate binds the views and sends three independent
 * requests, each keyed by resumeId. These fill the job block, the status strip or interview panel,
 * and the agree/refuse bar. The requests rely on loadData having read resumeId and markType from
 * the intent first; otherwise they go out with -1. Only the job request shows the loader, and its
 * success also triggers the red-dot request. Agree or refuse sends a status code. On success it
 * resets two static flags on the list screens and closes this screen.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.example.service.utils.ToastUtil;
import com.example.service.worker_mine.entity.DeliveryRecordDetailsResultBean;
import com.example.service.worker_mine.entity.DeliveryStatusResultBean;
import com.example.service.worker_mine.entity.MarkWorkerRequestBean;
import com.example.service.worker_mine.entity.ResumeDetailsResultBean;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * Worker-side details of one delivered resume (extra "resumeId"): the job it went to, the 7-step
 * progress or the interview, and agree / refuse while the server asks for an answer. Opening it
 * clears the caller's red dot (extra "markType").
 */
public class WorkerDeliveryDetailsActivity extends BaseActivity {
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
    /**
     * Seven step icons joined by six connector lines; initStatus reaches them by index through
     * arrays, not by name.
     */
    @BindView(R.id.img_progress1)
    ImageView imgProgress1;
    @BindView(R.id.img_progress_line1)
    ImageView imgProgressLine1;
    @BindView(R.id.img_progress2)
    ImageView imgProgress2;
    @BindView(R.id.img_progress_line2)
    ImageView imgProgressLine2;
    @BindView(R.id.img_progress3)
    ImageView imgProgress3;
    @BindView(R.id.img_progress_line3)
    ImageView imgProgressLine3;
    @BindView(R.id.img_progress4)
    ImageView imgProgress4;
    @BindView(R.id.img_progress_line4)
    ImageView imgProgressLine4;
    @BindView(R.id.img_progress5)
    ImageView imgProgress5;
    @BindView(R.id.img_progress_line5)
    ImageView imgProgressLine5;
    @BindView(R.id.img_progress6)
    ImageView imgProgress6;
    @BindView(R.id.img_progress_line6)
    ImageView imgProgressLine6;
    @BindView(R.id.img_progress7)
    ImageView imgProgress7;
    /**
     * Step labels, filled in the same order as the icons from the server's status list.
     */
    @BindView(R.id.tv_progress1)
    TextView tvProgress1;
    @BindView(R.id.tv_progress2)
    TextView tvProgress2;
    @BindView(R.id.tv_progress3)
    TextView tvProgress3;
    @BindView(R.id.tv_progress4)
    TextView tvProgress4;
    @BindView(R.id.tv_progress5)
    TextView tvProgress5;
    @BindView(R.id.tv_progress6)
    TextView tvProgress6;
    @BindView(R.id.tv_progress7)
    TextView tvProgress7;
    @BindView(R.id.ll_progress)
    LinearLayout llProgress;
    @BindView(R.id.hs_progress)
    HorizontalScrollView hsProgress;
    @BindView(R.id.tv_interview_time)
    TextView tvInterviewTime;
    @BindView(R.id.tv_interview_address)
    TextView tvInterviewAddress;
    @BindView(R.id.ll_interview)
    LinearLayout llInterview;
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_rest1)
    TextView tvRest1;
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_line)
    TextView tvAddressLine;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_see_resume)
    TextView tvSeeResume;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.ll_agree_refuse)
    LinearLayout llAgreeRefuse;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Stays -1 if the intent has no "resumeId", and every request then sends -1.
     */
    private int resumeId = -1;
    /**
     * 1 from the delivery, adviser, invitation and message lists, 3 from the introduction list; -1
     * (no extra) marks nothing.
     */
    private int markType = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_delivery_details);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.delivery_details));
        // The three replies may arrive in any order; each one touches its own views, so none
        // depends on another.
        getDeliveryRecordDetails();
        getResumeStatusInfo();
        getResumeDetails();
    }

    @Override
    protected void loadData() {
        super.loadData();
        resumeId = getIntent().getIntExtra("resumeId", -1);
        markType = getIntent().getIntExtra("markType", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking; the onResume and onPause calls pair up around the time the
        // screen is shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.tv_see_resume, R.id.tv_refuse, R.id.tv_agree})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_see_resume:
                Bundle bundle = new Bundle();
                // The same resumeId opens the full resume screen; the worker is not sent through
                // the job details.
                bundle.putInt("resumeId", resumeId);
                ActivityTools.startActivity(this, WorkerResumeDetailsActivity.class, bundle, false);
                break;
            // The first commit gives each role a refuse/agree pair, three codes apart: employer
            // 12/13, intermediary 15/16. The worker answers before them: the pair below, 9/10.
            case R.id.tv_refuse:
                changeResumeStatus(9);
                break;
            case R.id.tv_agree:
                changeResumeStatus(10);
                break;
        }
    }

    //投递记录详情: the job block
    private void getDeliveryRecordDetails() {
        MyObserverListener<DeliveryRecordDetailsResultBean> listener = new MyObserverListener<DeliveryRecordDetailsResultBean>() {
            @Override
            public void onSuccess(DeliveryRecordDetailsResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                DeliveryRecordDetailsResultBean.DataBean data = bean.getData();
                tvJob.setText(data.getJobName());
                // The rest value is followed directly by the day-unit text, for example 6 followed
                // by R.string.day.
                tvRest.setText(data.getRest() + getString(R.string.day));
                tvAddress.setText(data.getLocationName());
                tvPersonNum.setText(data.getNumber() + getString(R.string.person));
                tvPosition.setText(data.getIndustryName());
                // A minimum of 0 shows the negotiable-salary text. Otherwise, for example, min
                // 1500 and max 2500 show "1500-2500" followed by the R.string.SGD text.
                if (data.getSalaryMin() == 0) {
                    tvMoneyDetail.setText(getString(R.string.salary_negotiation));
                } else {
                    tvMoneyDetail.setText(data.getSalaryMin() + "-" + data.getSalaryMax() + getString(R.string.SGD));
                }
                tvCondition.setText(data.getJobText());
                // Only status values 2 and 3 set a label; any other value keeps the layout's text.
                if (data.getStatusValue() == 2) {
                    tvState.setText(getString(R.string.recruitment));
                } else if (data.getStatusValue() == 3) {
                    tvState.setText(getString(R.string.offline));
                }
                // The red dot is cleared only after the details load succeeds, so a failed load
                // leaves it set.
                if (markType != -1) {
                    markWorkerInfo();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getDeliveryRecordDetails(new MyObserver<>(this, listener), resumeId);
    }

    //投递状态: the progress strip, or the interview once one is arranged
    private void getResumeStatusInfo() {
        MyObserverListener<DeliveryStatusResultBean> listener = new MyObserverListener<DeliveryStatusResultBean>() {
            @Override
            public void onSuccess(DeliveryStatusResultBean bean) {
                DeliveryStatusResultBean.DataBean.InterviewBean interview = bean.getData().getInterview();
                // The strip shows when there is no interview or both its fields are empty. A
                // single filled field is enough for the interview panel, and the empty one is
                // hidden.
                if (interview == null || (TextUtils.isEmpty(interview.getInterviewTime()) && TextUtils.isEmpty(interview.getInterviewPlace()))) {
                    hsProgress.setVisibility(View.VISIBLE);
                    llInterview.setVisibility(View.GONE);
                    initStatus(bean.getData().getStatusList());
                } else {
                    hsProgress.setVisibility(View.GONE);
                    llInterview.setVisibility(View.VISIBLE);
                    tvInterviewTime.setText(interview.getInterviewTime());
                    tvInterviewAddress.setText(interview.getInterviewPlace());
                    tvInterviewTime.setVisibility(TextUtils.isEmpty(interview.getInterviewTime()) ? View.GONE : View.VISIBLE);
                    tvInterviewAddress.setVisibility(TextUtils.isEmpty(interview.getInterviewPlace()) ? View.GONE : View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {
            }
        };
        // No loader and an empty onFinished, so a failed request leaves both the strip and the
        // panel as laid out.
        ApiMethods.getResumeStatusInfo(new MyObserver<>(this, listener), resumeId);
    }

    /**
     * Names each step, gives its icon by showLight (0 done, 1 in progress, 2 refused, 3 not
     * reached), and colours the connectors before the first step that is in progress or refused.
     */
    private void initStatus(List<DeliveryStatusResultBean.DataBean.StatusListBean> statusList) {
        TextView[] names = {tvProgress1, tvProgress2, tvProgress3, tvProgress4, tvProgress5, tvProgress6, tvProgress7};
        ImageView[] icons = {imgProgress1, imgProgress2, imgProgress3, imgProgress4, imgProgress5, imgProgress6, imgProgress7};
        ImageView[] lines = {imgProgressLine1, imgProgressLine2, imgProgressLine3, imgProgressLine4, imgProgressLine5, imgProgressLine6};
        int[] lights = {R.mipmap.r_yes, R.mipmap.r_do, R.mipmap.r_no, R.mipmap.r_off};
        // Falls back to the last index when no step is in progress or refused. An empty list gives
        // -1, and both loops then do nothing.
        int current = statusList.size() - 1;
        for (int i = 0; i < statusList.size(); i++) {
            if (statusList.get(i).getShowLight() == 1 || statusList.get(i).getShowLight() == 2) {
                current = i;
                break;
            }
        }
        // Bounded by both the seven label views and the list length; a shorter list leaves the
        // later views as laid out.
        for (int i = 0; i < names.length && i < statusList.size(); i++) {
            names[i].setText(statusList.get(i).getStatusName());
            int showLight = statusList.get(i).getShowLight();
            // A showLight outside 0 to 3 keeps the icon's existing background.
            if (showLight >= 0 && showLight < lights.length) {
                icons[i].setBackgroundResource(lights[showLight]);
            }
            if (i < current) {
                lines[i].setBackgroundResource(R.drawable.shape_theme_line);
            }
        }
    }

    //简历详情: whether the worker still has to answer
    private void getResumeDetails() {
        MyObserverListener<ResumeDetailsResultBean> listener = new MyObserverListener<ResumeDetailsResultBean>() {
            @Override
            public void onSuccess(ResumeDetailsResultBean bean) {
                // Only needAgree 1 shows the bar; any other value hides it.
                llAgreeRefuse.setVisibility(bean.getData().getNeedAgree() == 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFinished() {
            }
        };
        ApiMethods.getResumeDetails(new MyObserver<>(this, listener), resumeId);
    }

    //清除红点
    private void markWorkerInfo() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                // The reply is only logged; neither success nor failure changes the screen.
                mLog(bean.getMessage());
            }

            @Override
            public void onFinished() {
            }
        };
        MarkWorkerRequestBean bean = new MarkWorkerRequestBean();
        // Only markType is set on the request; the resume id is not part of it.
        bean.setMarkType(markType);
        ApiMethods.markWorkerInfo(new MyObserver<>(this, listener), bean);
    }

    //同意 / 拒绝: the answered record moves to the history tabs of the lists
    private void changeResumeStatus(int statusValue) {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // 2000000 is the success code here. Any other code shows the server's message, and
                // the screen stays open for another try.
                if (2000000 == bean.getCode()) {
                    // Static flags on the two list screens, set to "0" before this screen closes.
                    WorkerAdviserActivity.optimization = "0";
                    WorkerInvitationActivity.optimization = "0";
                    finish();
                } else {
                    ToastUtil.getInstance().show(bean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ChangeResumeStatusRequestBean request = new ChangeResumeStatusRequestBean();
        request.setResumeId(resumeId);
        request.setStatusValue(statusValue);
        ApiMethods.changeResumeStatus(new MyObserver<>(this, listener), request);
    }
}
