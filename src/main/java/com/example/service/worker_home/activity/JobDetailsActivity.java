/*
 * Shows one job posting to a worker, tracks whether the worker has saved it, and lets the worker
 * send a résumé to it. Each onResume fires three independent server calls keyed by jobId and
 * userId: job details, the saved check and the résumé-eligibility check. Their callbacks update
 * the job name, the title icon and the delivery button. collectionType is state shared by the
 * saved check and the save toggle: the check sets it, and the toggle sends it and flips it on
 * success. Tapping the delivery button opens a popup offering direct sending, editing the résumé,
 * or closing.
 */
package com.example.service.worker_home.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.entity.CheckResumeRepeatResultBean;
import com.example.service.worker_home.entity.CollectionJobRequestBean;
import com.example.service.worker_home.entity.JobDetailsResultBean;
import com.example.service.worker_home.entity.ResumeInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

/**
 * 工人——首页——职位详情界面
 */
public class JobDetailsActivity extends BaseActivity {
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
    @BindView(R.id.tv_job)
    TextView tvJob;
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
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_id)
    TextView tvId;
    private String TAG = getClass().getSimpleName();
    /**
     * Stays -1 when the launching intent carries no "jobId" extra, and that -1 is then passed to
     * every request.
     */
    private int jobId = -1;
    /**
     * 1 pairs with the collection_false icon and 0 with collection_true; the default of 1 matches
     * the icon set in onCreate until checkCollectionJob answers.
     */
    private int collectionType = 1;
    /**
     * Read from SPUtils in loadData; only the value 1 lets the delivery button open the popup.
     */
    private int status = -1;
    private int userId = -1;

    private SkeletonScreen skeletonScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details);
        ButterKnife.bind(this);
        new PublicTitle(this, true).setTitleText(getString(R.string.job_details));
        // Umeng analytics event counting visits to this screen.
        MobclickAgent.onEvent(this, "cust_job_detail");

        // The starting icon agrees with the default collectionType of 1, so the title never shows
        // the saved state before the server confirms it.
        titleMoreImg.setImageResource(R.mipmap.collection_false);

        // The skeleton layout covers rootView, without shimmer, until getJobDetails hides it.
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_job_details_skeleton)
                .shimmer(false)
                .show();
    }


    @Override
    protected void loadData() {
        jobId = getIntent().getIntExtra("jobId", -1);
        // Missing preference keys leave -1; userId is then sent as the worker id in the requests
        // below.
        status = SPUtils.getInt("status", -1);
        userId = SPUtils.getInt("userId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The three requests run on every resume, not just the first, so returning from
        // WorkerResumeActivity refreshes the saved icon and the delivery button. Their callbacks
        // may arrive in any order, since each one updates different views.
        getJobDetails();
        checkCollectionJob();
        checkResumeRepeat();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume so Umeng can time the session on this screen.
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.title_ll_img, R.id.tv_delivery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_ll_img:
                // The toggle sends the current collectionType, so a tap before checkCollectionJob
                // has answered sends the default of 1.
                MobclickAgent.onEvent(this, "cust_collect_job");
                collectionJob();
                break;
            case R.id.tv_delivery:
                // checkResumeRepeat can disable this button, and then taps do not reach here.
                // Otherwise any status other than 1, including -1 when none is stored, only shows
                // the not-audited toast.
                if (status != -1 && status == 1) {
                    ShowPopWindow(view);
                } else {
                    Toast.makeText(this, getString(R.string.information_not_audited), Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    /**
     * 职位详情
     */
    private void getJobDetails() {
        MyObserverListener myObserverListener = new MyObserverListener<JobDetailsResultBean>() {
            @Override
            public void onSuccess(JobDetailsResultBean resultBean) {
                // Hidden both here and in onFinished; the Gson round trip below only produces a
                // log line.
                skeletonScreen.hide();
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                Log.i(TAG, "onSuccess: " + json);
                // Only the job name is taken from the response; the other bound text views keep
                // their layout text.
                tvJob.setText(resultBean.getData().getJobName());
            }

            @Override
            public void onFinished() {
                skeletonScreen.hide();
            }
        };
        ApiMethods.getJobDetails(new MyObserver<>(this, myObserverListener), jobId);
    }

    /**
     * 检查简历是否有重复添加
     */
    private void checkResumeRepeat() {
        MyObserverListener myObserverListener = new MyObserverListener<CheckResumeRepeatResultBean>() {
            @Override
            public void onSuccess(CheckResumeRepeatResultBean resultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                Log.i(TAG, "onSuccess: " + json);

                // canSending picks one of two button looks. In both cases the label is the
                // server-supplied btnShow text, and disabling the button stops taps from reaching
                // onClick.
                boolean canSending = resultBean.getData().isCanSending();
                if (canSending) {
                    tvDelivery.setBackgroundResource(R.drawable.shape_btn_yes_bg);
                    tvDelivery.setTextColor(getResources().getColor(R.color.white, null));
                    tvDelivery.setText(resultBean.getData().getBtnShow());
                    tvDelivery.setEnabled(true);
                } else {
                    tvDelivery.setBackgroundResource(R.drawable.shape_btn_no_bg);
                    tvDelivery.setTextColor(getResources().getColor(R.color.textcolor, null));
                    tvDelivery.setText(resultBean.getData().getBtnShow());
                    tvDelivery.setEnabled(false);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.checkResumeRepeat(new MyObserver<>(this, myObserverListener), jobId, userId);
    }

    /**
     * 检验职位是否已收藏
     */
    private void checkCollectionJob() {
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                Log.i(TAG, "onSuccess: " + json);
                // Exactly the code 2000101 maps to 0 (the filled icon); any other code maps to 1.
                if (resultBean.getCode() == 2000101) {
                    collectionType = 0;
                } else {
                    collectionType = 1;
                }
                // After the assignment above, collectionType is always 0 or 1, so one of these two
                // branches always runs.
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
        ApiMethods.checkCollectionJob(new MyObserver<>(this, myObserverListener), jobId, userId);
    }

    /**
     * 职位收藏
     */
    private void collectionJob() {
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                Log.i(TAG, "onSuccess: " + json);
                // The flip happens only in onSuccess, so the icon and collectionType change only
                // after the server accepts the toggle.
                if (collectionType == 0) {
                    titleMoreImg.setImageResource(R.mipmap.collection_false);
                    Toast.makeText(JobDetailsActivity.this, getString(R.string.collect_cancel), Toast.LENGTH_SHORT).show();
                    collectionType = 1;
                } else if (collectionType == 1) {
                    titleMoreImg.setImageResource(R.mipmap.collection_true);
                    Toast.makeText(JobDetailsActivity.this, getString(R.string.collect_success), Toast.LENGTH_SHORT).show();
                    collectionType = 0;
                }
            }

            @Override
            public void onFinished() {

            }
        };
        CollectionJobRequestBean collectionJobRequestBean = new CollectionJobRequestBean();
        // The request carries the state before the toggle. For example, with collectionType 1 the
        // request sends 1; on success the icon becomes collection_true, a success toast shows, and
        // the field becomes 0.
        collectionJobRequestBean.setCollectionType(collectionType);
        collectionJobRequestBean.setJobId(jobId);
        collectionJobRequestBean.setWorkerId(userId);
        ApiMethods.collectionJob(new MyObserver<>(this, myObserverListener), collectionJobRequestBean);
    }

    /**
     * 简历投递
     */
    private void deliveryResume() {
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                Log.i(TAG, "onSuccess: " + json);
                // Shows whatever message the server returned, then finish() closes this screen.
                Toast.makeText(JobDetailsActivity.this, resultBean.getMessage(), Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFinished() {

            }
        };
        // Only jobId and the direct-sending value "1" are filled in; the rest of the DataBean
        // keeps its defaults.
        ResumeInfoBean.DataBean dataBean = new ResumeInfoBean.DataBean();
        dataBean.setJobId(jobId);
        dataBean.setDirectSending("1");
        ApiMethods.deliveryResume(new MyObserver<>(this, myObserverListener), dataBean);
    }

    /**
     * 简历投递弹框
     * 直接投递、修改简历、取消
     */
    public void ShowPopWindow(View view) {
        View contentView = View.inflate(this, R.layout.dialog_delivery_resume, null);
        PopWindowPhotoUtils.showAnimation(contentView);
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        // The popup is 80% of the screen width in integer arithmetic: 1080 px gives 1080 * 8 / 10
        // = 864 px. Its height wraps the layout.
        final PopupWindow mPopWindow = new PopupWindow(contentView, screenWidth * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A fully transparent background, so only the dialog layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0);
        mPopWindow.setBackgroundDrawable(dw);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // These flags are set after showAtLocation, so the update() call is what applies them to
        // the popup already on screen.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        TextView tv_change_resume = contentView.findViewById(R.id.tv_change_resume);
        // This tv_delivery is looked up inside the popup's layout, so it is a different view from
        // the activity's delivery button with the same id.
        TextView tv_direct_sending = contentView.findViewById(R.id.tv_delivery);
        ImageView imgClose = contentView.findViewById(R.id.img_close);
        tv_change_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses first, which fires the dismiss listener and restores the
                // window's alpha.
                mPopWindow.dismiss();
                MobclickAgent.onEvent(JobDetailsActivity.this, "cust_edit_delivery");
                //修改简历
                Bundle bundle = new Bundle();
                // Passes jobId on to WorkerResumeActivity in the bundle.
                bundle.putInt("jobId", jobId);
                ActivityTools.startActivity(JobDetailsActivity.this, WorkerResumeActivity.class, bundle, false);
            }
        });
        tv_direct_sending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                MobclickAgent.onEvent(JobDetailsActivity.this, "cust_delivery");
                //简历直接投递
                deliveryResume();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭popwindow
                mPopWindow.dismiss();
            }
        });
        //弹框显示时调暗背景
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dimming works by lowering the whole activity window's alpha to 0.7 while the popup is
        // open.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //弹框消失时恢复背景
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs on every dismissal, including a tap outside the popup, so the alpha returns
                // to 1.0 whenever the popup goes away.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
    }
}
