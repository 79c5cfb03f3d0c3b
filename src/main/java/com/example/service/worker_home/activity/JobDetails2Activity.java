/*
 * Shows one job's details, loaded by the jobId passed in the Intent, and lets the user deliver a
 * resume, collect the job, contact customer service or refuse it. loadData reads the role, ids and
 * flags from the Intent and stored preferences. onCreate then requests the job details and the
 * similar jobs list, and onResume records a browse. When the details arrive, initView looks for a
 * video attachment and showVideoView switches between a PLVideoView page and the details page; the
 * delivery button's label tracks which page is shown, and onViewClicked reads that label to decide
 * what a tap does. The isCollection flag is shared by the details binding and the collection
 * requests, which keep the star icon in step with it.
 */
package com.example.service.worker_home.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.base.MyApplication;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.login_register.entity.BrowsingRequestBean;
import com.example.service.login_register.entity.CollectionRequestBean;
import com.example.service.login_register.entity.RefuseResumeRequestBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.TextDisplayUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.views.MediaController;
import com.example.service.worker_home.adapter.JobDetailsImageAdapter;
import com.example.service.worker_home.adapter.JobDetailsWelfareAdapter;
import com.example.service.worker_home.adapter.SimilarJobsAdapter;
import com.example.service.worker_home.entity.DeliveredResumeInfoResultBean;
import com.example.service.worker_home.entity.GsJobAnnexDto;
import com.example.service.worker_home.entity.JobDetailsResultBean;
import com.example.service.worker_home.entity.SimilarJobsResultBean;
import com.example.service.worker_home.entity.SubwayDto;
import com.example.service.worker_mine.activity.ImageActivity;
import com.example.service.worker_mine.entity.JobEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.library.flowlayout.FlowLayoutManager;
import com.pili.pldroid.player.AVOptions;
import com.pili.pldroid.player.PLOnAudioFrameListener;
import com.pili.pldroid.player.PLOnBufferingUpdateListener;
import com.pili.pldroid.player.PLOnCompletionListener;
import com.pili.pldroid.player.PLOnErrorListener;
import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoFrameListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.widget.PLVideoView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * 职位详情
 */
public class JobDetails2Activity extends BaseActivity {

    /**
     * Log tag used by the player listeners at the bottom of the class.
     */
    private static final String TAG = "JobDetails2Activity";

    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_job_des)
    TextView tvJobDes;
    @BindView(R.id.rv_flow1)
    RecyclerView rvFlow1;
    @BindView(R.id.rv_flow2)
    RecyclerView rvFlow2;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;
    @BindView(R.id.img_collection)
    ImageView imgCollection;
    @BindView(R.id.tv_refuse)
    TextView tvRefuse;
    @BindView(R.id.video_view)
    PLVideoView videoView;

    private JobDetailsWelfareAdapter jobDetailsWelfareAdapter;
    private JobDetailsImageAdapter jobDetailsImageAdapter;
    private SimilarJobsAdapter jobCommonAdapter;

    private LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
    /**
     * Set to horizontal in setImageAdapter and used for the strip of work environment images.
     */
    private LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
    /**
     * Mirrors the server's collection field after the details load, and changes afterwards only
     * when a collection request returns the success code.
     */
    private boolean isCollection = false;
    private int isRefuse = -1;  //是否已拒绝，-1为没有该字段
    private int sendingType = -1;
    /**
     * Stays -1 when the Intent carries no jobId, and is sent as is with every request.
     */
    private int jobId = -1; //职位id
    private String roles = ""; //用户角色

    /**
     * Taken from the Intent, else from the stored customerId, else -1; it goes to the delivery
     * form and, for commissioners, into the refusal request.
     */
    private Integer customerId = -1;
    /**
     * Starts as an empty entity and is replaced by the details response; initView and
     * initDetailsData read only this field.
     */
    private JobEntity jobDetail = new JobEntity();

    /**
     * Stays null until initView finds a type 1 attachment; the share button checks it before
     * switching to the video page.
     */
    private String videoUrl; //视频地址
    private boolean firstVideo = false; //true--第一个界面展示视频，    false--第一个界面展示详情

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_details2);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        // Turns off nested scrolling on the similar jobs list, so it does not dispatch nested
        // scroll events to a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);

        // Only an isRefuse of 1 hides collection and contact and shows the refuse button; any
        // other value, including -1 when the extra is absent, gives the reverse.
        if (isRefuse == 1) {
            llCollection.setVisibility(View.GONE);
            llContact.setVisibility(View.GONE);
            tvRefuse.setVisibility(View.VISIBLE);
        } else {
            llCollection.setVisibility(View.VISIBLE);
            llContact.setVisibility(View.VISIBLE);
            tvRefuse.setVisibility(View.GONE);
        }

        // The two requests run independently, so the similar jobs list may be filled before the
        // details arrive.
        getJobDetails();
        getSimilarJobs();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning to this screen records another browse. Only
        // customer, agent and commissioner roles send anything.
        saveBrowsing();
    }

    @Override
    protected void loadData() {
        super.loadData();
        roles = SPUtils.getString("roles", "");
        isRefuse = getIntent().getIntExtra("isRefuse", -1);
        sendingType = getIntent().getIntExtra("sendingType", -1);
        jobId = getIntent().getIntExtra("jobId", -1);
        // Example: with no customerId extra and a stored value of 12 the result is 12; with
        // neither present it is -1.
        customerId = getIntent().getIntExtra("customerId", SPUtils.getInt("customerId", -1));

        // The flag is true only when the Intent carries first_video set to true; otherwise the
        // details page opens first.
        firstVideo = getIntent().hasExtra("first_video") && getIntent().getBooleanExtra("first_video", false);
    }

    @OnClick({R.id.img_back, R.id.tv_delivery, R.id.ll_collection, R.id.ll_contact, R.id.img_share, R.id.img_report, R.id.tv_refuse})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.img_share:
                // The button label doubles as the page mode: it reads R.string.submit_resume only
                // while the details page is showing. Sharing therefore switches to the video only
                // from the details page, and only when a video URL was found.
                if (getString(R.string.submit_resume).equals(tvDelivery.getText().toString().trim())) {//查看视频 显示视频页面
                    if (!TextUtils.isEmpty(videoUrl)) showVideoView(true);
                }
                break;
            case R.id.img_report:
                ActivityTools.startActivity(this, JobCorrectionActivity.class, false);
                break;
            case R.id.ll_collection:
                // judgeLogin shows the login prompt itself and returns false, so the tap ends here
                // without waiting for a login.
                if (!judgeLogin())
                    return;
                if ("customer".equals(roles) || "agent".equals(roles)) {
                    // Customers and agents use separate add and remove endpoints chosen by the
                    // local flag. Commissioners use one toggle endpoint. Any other role gets no
                    // action after login.
                    if (isCollection)
                        removeCollection();
                    else
                        saveCollection();
                } else if ("commissioner".equals(roles))
                    addComCollection();
                break;
            case R.id.ll_contact:
                if (!judgeLogin())
                    return;
                // The chat target is the token type of the first customer service entry held in
                // MyApplication.chatTokenResult.
                RongIM.getInstance().startPrivateChat(this, MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType(), getString(R.string.mine_contact_service));
                break;
            case R.id.tv_delivery:
                // The label decides the action. On the details page it is R.string.submit_resume
                // and starts a delivery; on the video page the label is R.string.job_details, so
                // the tap switches back to details instead.
                if (getString(R.string.submit_resume).equals(tvDelivery.getText().toString().trim())) {//投递职位
                    getEditInfo();//获取编辑信息页面
                } else {//查看详情 显示详情页面
                    showVideoView(false);
                }
                break;
            case R.id.tv_refuse:
                refuseResume();
                break;
        }
    }

    /**
     * 显示视频或者详情界面
     */
    private void showVideoView(boolean show) {
        // Showing the video hides the details block, relabels the button to job_details and starts
        // playback. Showing details restores the submit_resume label, rebinds all detail views and
        // stops playback, so each switch back re-creates the detail adapters.
        if (show) {//显示为视频view
            findViewById(R.id.video_view).setVisibility(View.VISIBLE);
            findViewById(R.id.job_detail).setVisibility(View.GONE);
            tvDelivery.setText(getString(R.string.job_details));
            videoPlay();//显示视频
        } else {//显示职位详情
            findViewById(R.id.video_view).setVisibility(View.GONE);
            findViewById(R.id.job_detail).setVisibility(View.VISIBLE);
            tvDelivery.setText(getString(R.string.submit_resume));
            initDetailsData();//设置职位详情数据
            videoView.stopPlayback();   //切换页面的时候停止播放
        }
    }

    private void videoPlay() {
        AVOptions options = new AVOptions();
        // the unit of timeout is ms
        options.setInteger("timeout", 10 * 1000);

        int isLiveStreaming = 0;
        int codec = 0;
        options.setInteger("mediacodec", codec);
        options.setInteger("live-streaming", isLiveStreaming);

        // The log level is picked by the disable-log extra.
        options.setInteger("log-level", getIntent().getBooleanExtra("disable-log", false) ? 5 : 0);
        getIntent().getBooleanExtra("cache", false);
        // The frame callbacks are turned on only when the matching Intent extras are true; the
        // frame listeners below then log every frame they receive.
        boolean vcallback = getIntent().getBooleanExtra("video-data-callback", false);
        if (vcallback) {
            options.setInteger("video-data-callback", 1);
        }
        boolean acallback = getIntent().getBooleanExtra("audio-data-callback", false);
        if (acallback) {
            options.setInteger("audio-data-callback", 1);
        }
        // Starting from position 0 means each switch to the video page plays from the beginning.
        options.setInteger("start-position", 0);
        videoView.setAVOptions(options);

        videoView.setOnInfoListener(mOnInfoListener);
        videoView.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);
        videoView.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        videoView.setOnCompletionListener(mOnCompletionListener);
        videoView.setOnErrorListener(mOnErrorListener);
        videoView.setOnVideoFrameListener(mOnVideoFrameListener);
        videoView.setOnAudioFrameListener(mOnAudioFrameListener);
        // The path and a new MediaController are set on each call before start, so every switch to
        // video builds a fresh controller.
        videoView.setVideoPath(videoUrl);
        MediaController mediaController = new MediaController(this);
        videoView.setMediaController(mediaController);
        videoView.start();
    }

    /**
     * Fetches the data for the delivery form and opens it with this jobId and the customer (the
     * one passed in, else the stored one). A non-success code shows the server's message instead.
     */
    private void getEditInfo() {
        MyObserverListener<DeliveredResumeInfoResultBean> listener = new MyObserverListener<DeliveredResumeInfoResultBean>() {
            @Override
            public void onSuccess(DeliveredResumeInfoResultBean result) {
                CustomProgressDialog.dismiss_loading();
                // Only a code equal to 200 * 10000, that is 2,000,000, counts as success; any
                // other code shows the server's message.
                if (200 * 10000 == result.getCode()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("jobId", jobId);
                    bundle.putInt("customerId", customerId);
                    bundle.putSerializable("info", result.getData());
                    ActivityTools.startActivity(JobDetails2Activity.this, DeliveryResumeInfoActivity.class, bundle, false);
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is shown before the request and dismissed in both onSuccess and
        // onFinished.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getEditInfo(new MyObserver<>(this, listener), jobId);
    }

    /**
     * 获取职位详情
     */
    private void getJobDetails() {
        MyObserverListener<JobDetailsResultBean> listener = new MyObserverListener<JobDetailsResultBean>() {
            @Override
            public void onSuccess(JobDetailsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                if (200 * 10000 == result.getCode()) {
                    // The new data is stored before initView, because initView and the detail
                    // binding read jobDetail rather than the result.
                    jobDetail = result.getData();
                    initView();//请求职位详情结束后去获取视频 -- 然后设置视频或者详情界面
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getJobDetails(new MyObserver<>(this, listener), jobId);
    }

    /**
     * 页面控件内容显示
     */
    private void initView() {
        boolean hasVideo = false;
        // Attachments are scanned in order and the loop stops at the first type 1 entry. Example:
        // types [2, 1, 1] take the URL at index 1.
        for (int i = 0; i < jobDetail.getGsJobAnnexDtoList().size(); i++) {
            //1为视频
            if (1 == jobDetail.getGsJobAnnexDtoList().get(i).getType()) {
                videoUrl = jobDetail.getGsJobAnnexDtoList().get(i).getAnnexUrl();
                hasVideo = true;
                break;
            }
        }
        // The video page is shown only when first_video was requested and a video exists;
        // otherwise the details page opens, even with first_video set.
        if (firstVideo) showVideoView(hasVideo);
        else showVideoView(false);
    }

    /**
     * 赋值职位详情信息
     */
    private void initDetailsData() {
        tvJobName.setText(jobDetail.getJobName());
        TextDisplayUtils.setText(this, tvCondition, jobDetail.getIndustryName(), jobDetail.getRest(), jobDetail.getNumber());

        StringBuilder builder = new StringBuilder();
        // Subway names are joined with ", ". Example: A, B and C give "A, B, C"; a null or empty
        // list leaves the location empty.
        if (jobDetail.getSubwayDtoList() != null && jobDetail.getSubwayDtoList().size() > 0)
            for (int i = 0; i < jobDetail.getSubwayDtoList().size(); i++) {
                if (i != 0) {
                    builder.append(", ");
                }
                builder.append(jobDetail.getSubwayDtoList().get(i).getSubwayName());
            }
        tvLocation.setText(builder.toString());
        builder.delete(0, builder.length());

        // The salary text is the reference salary followed by the salary unit string.
        tvSalary
                .setText(jobDetail.getReferSalary() + getString(R.string.salaray_unit));
        tvJobDes.setText(jobDetail.getJobText());

        //加载图片
        GlideLoader.load(this, jobDetail.getLogo(), R.mipmap.error_man, imgPhoto);

        // 福利标签
        setWelfareAdapter();//福利标签
        // 工作环境
        setImageAdapter();//工作环境

        // 收藏状态
        isCollection = 1 == jobDetail.getCollection();
        // Only a collection value of 1 counts as collected; any other value shows the empty icon.
        if (isCollection) {
            imgCollection.setImageResource(R.mipmap.collection_true);
        } else {
            imgCollection.setImageResource(R.mipmap.collection_false);
        }
    }

    /**
     * 福利
     */
    private void setWelfareAdapter() {
        // An empty welfare list hides the whole welfare section and no adapter is created.
        if (jobDetail.getGsJobWelfareDtoList().size() < 1) {
            findViewById(R.id.ll_welfare).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_welfare).setVisibility(View.VISIBLE);

            jobDetailsWelfareAdapter = new JobDetailsWelfareAdapter(R.layout.item_welfare_label,
                    jobDetail.getGsJobWelfareDtoList());

            // The flow layout manager wraps the welfare labels across rows.
            rvFlow1.setLayoutManager(new FlowLayoutManager());
            rvFlow1.setAdapter(jobDetailsWelfareAdapter);

            jobDetailsWelfareAdapter.openLoadAnimation();
            jobDetailsWelfareAdapter.openLoadAnimation(1);
            // isFirstOnly(true) makes the load animation run only the first time each item
            // appears.
            jobDetailsWelfareAdapter.isFirstOnly(true);
        }
    }

    /**
     * 工作环境
     */
    private void setImageAdapter() {

        List<GsJobAnnexDto> imageList = new ArrayList<>();  //工作环境集合
        // Keeps only type 2 attachments, in their original order, as work environment images.
        for (int i = 0; i < jobDetail.getGsJobAnnexDtoList().size(); i++) {
            //2为图片
            if (2 == jobDetail.getGsJobAnnexDtoList().get(i).getType()) {
                imageList.add(jobDetail.getGsJobAnnexDtoList().get(i));
            }
        }

        //显示第一张图片
        if (imageList.size() < 1) {
            findViewById(R.id.ll_work_environment).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_work_environment).setVisibility(View.VISIBLE);

            // The first image also fills the iv_bg background, with mine_bg as its fallback.
            GlideLoader.load(this, imageList.get(0).getAnnexUrl(),
                    R.mipmap.mine_bg, (ImageView) findViewById(R.id.iv_bg));

            jobDetailsImageAdapter = new JobDetailsImageAdapter(R.layout.item_job_info_img,
                    imageList);

            linearLayoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvFlow2.setLayoutManager(linearLayoutManager2);
            rvFlow2.setAdapter(jobDetailsImageAdapter);
            jobDetailsImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Passes the full list of image URLs plus the tapped position, so
                    // ImageActivity can open at the image that was tapped.
                    Bundle bundle = new Bundle();
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < jobDetailsImageAdapter.getData().size(); i++) {
                        list.add(jobDetailsImageAdapter.getData().get(i).getAnnexUrl());
                    }
                    bundle.putStringArrayList("list", list);
                    bundle.putInt("pos", position);
                    ActivityTools.startActivity(JobDetails2Activity.this, ImageActivity.class, bundle, false);
                }
            });

            jobDetailsImageAdapter.openLoadAnimation();
            jobDetailsImageAdapter.openLoadAnimation(1);
            jobDetailsImageAdapter.isFirstOnly(true);
        }
    }

    /**
     * 职位收藏
     */
    private void saveCollection() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean result) {
                CustomProgressDialog.dismiss_loading();
                if (200 * 10000 == result.getCode()) {
                    // The flag and icon change only on the success code, so a failed request
                    // leaves the previous state on screen.
                    isCollection = true;
                    imgCollection.setImageResource(R.mipmap.collection_true);
                    Toast.makeText(MyApplication.getmAppContext(),
                            getString(R.string.collect_success), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        CollectionRequestBean bean = new CollectionRequestBean();
        bean.setJobId(jobId);
        ApiMethods.saveCollection(new MyObserver<>(this, listener), bean);
    }

    /**
     * 取消职位收藏
     */
    private void removeCollection() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean result) {
                CustomProgressDialog.dismiss_loading();
                if (200 * 10000 == result.getCode()) {
                    isCollection = false;
                    imgCollection.setImageResource(R.mipmap.collection_false);
                    Toast.makeText(MyApplication.getmAppContext(),
                            getString(R.string.collect_cancel), Toast.LENGTH_SHORT).show();
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        CollectionRequestBean bean = new CollectionRequestBean();
        bean.setJobId(jobId);
        ApiMethods.removeCollection(new MyObserver<>(this, listener), bean);
    }

    /**
     * 专员收藏职位
     */
    private void addComCollection() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean result) {
                CustomProgressDialog.dismiss_loading();
                if (200 * 10000 == result.getCode()) {
                    // The request asked for the opposite of the current flag, so success flips the
                    // flag to match. Example: isCollection false sends collected true; on success
                    // the flag becomes true and the filled icon shows.
                    isCollection = isCollection ? false : true;
                    if (isCollection) {
                        imgCollection.setImageResource(R.mipmap.collection_true);
                        Toast.makeText(JobDetails2Activity.this, getString(R.string.collect_success),
                                Toast.LENGTH_SHORT).show();
                    } else {
                        imgCollection.setImageResource(R.mipmap.collection_false);
                        Toast.makeText(JobDetails2Activity.this, getString(R.string.collect_cancel),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        CollectionRequestBean bean = new CollectionRequestBean();
        bean.setCollected(!isCollection);
        ApiMethods.addComCollection(new MyObserver<>(this, listener), jobId, bean);
    }

    /**
     * 职位浏览记录
     */
    private void saveBrowsing() {
        // Browse results are ignored; neither callback does anything.
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean result) {
            }

            @Override
            public void onFinished() {
            }
        };
        // Customers and agents send a request body to one endpoint, commissioners send the id to
        // another, and any other role sends nothing.
        if ("customer".equals(roles) || "agent".equals(roles)) {
            BrowsingRequestBean bean = new BrowsingRequestBean();
            bean.setJobId(jobId);
            ApiMethods.saveBrowsing(new MyObserver<>(this, listener), bean);
        } else if ("commissioner".equals(roles)) {
            ApiMethods.addComBrowsing(new MyObserver<>(this, listener), jobId);
        }
    }

    private boolean judgeLogin() {
        // Login state comes from the stored isLogin flag; the dialog's confirm button opens
        // LoginActivity, and the method returns false at once without waiting for a choice.
        if (!SPUtils.getBoolean("isLogin", false)) {
            PopupWindowUtil.showConfirmDialog(this,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityTools.startActivity(JobDetails2Activity.this,
                                    LoginActivity.class, false);
                        }
                    }, "您还未登录哦", "", "登录",
                    "取消");
            return false;
        }
        return true;
    }

    /**
     * 拒绝简历
     */
    private void refuseResume() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean result) {
                // On success the caller receives RESULT_OK and this screen closes; on failure it
                // stays open with the server's message.
                if (200 * 10000 == result.getCode()) {
                    setResult(Activity.RESULT_OK);
                    ToastUtil.getInstance().show("拒绝成功");
                    finish();
                } else {
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        RefuseResumeRequestBean bean = new RefuseResumeRequestBean();
        bean.setJobId(jobId);
        // The role is read again from storage here, and only commissioners add the customerId to
        // the refusal.
        if ("commissioner".equals(SPUtils.getString("roles", ""))) {
            bean.setCustomerId(customerId);
        }
        ApiMethods.refuseResume(new MyObserver<>(this, listener), bean);
    }


    /**
     * 相似的工作
     */
    private void showSimilarJobs(final List<JobEntity> list) {
        // A new adapter and vertical layout manager are set on each call.
        jobCommonAdapter = new SimilarJobsAdapter(
                R.layout.item_similar_job, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(jobCommonAdapter);
        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens another instance of this screen with only jobId, so that instance uses its
                // defaults: the stored customerId, isRefuse -1 and the details page first.
                bundle.putInt("jobId", list.get(position).getJobId());
                ActivityTools.startActivity(JobDetails2Activity.this, JobDetails2Activity.class, bundle,
                        false);
            }
        });

        jobCommonAdapter.openLoadAnimation();
        jobCommonAdapter.openLoadAnimation(1);
        jobCommonAdapter.isFirstOnly(true);
    }

    /**
     * 相似职位
     */
    private void getSimilarJobs() {
        MyObserverListener<SimilarJobsResultBean> listener = new MyObserverListener<SimilarJobsResultBean>() {
            @Override
            public void onSuccess(SimilarJobsResultBean result) {
                // An empty list only hides the heading; the list is still passed to
                // showSimilarJobs.
                if (result.getData().size() < 1) {
                    findViewById(R.id.similar_txt).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.similar_txt).setVisibility(View.VISIBLE);
                }
                showSimilarJobs(result.getData());
            }

            @Override
            public void onFinished() {
            }
        };
        // No loading dialog is shown for this request, and its onFinished does nothing.
        ApiMethods.getSimilarJobs(new MyObserver<>(this, listener), jobId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Playback is stopped when the screen is destroyed, whichever page was showing.
        videoView.stopPlayback();
    }

    @Override
    protected void initImmersionBar() {
        // keyboardEnable(true) has the immersion bar adjust the layout when the soft keyboard
        // opens.
        ImmersionBar.with(this)
                .keyboardEnable(true)
                .init();
    }


    // 实现一些监听器接口，详情显示播放相关信息和控制
    private PLOnInfoListener mOnInfoListener = new PLOnInfoListener() {
        @Override
        public void onInfo(int what, int extra) {
            Log.i(TAG, "OnInfo, what = " + what + ", extra = " + extra);
            switch (what) {
                case 3:
                    Log.i(TAG, "Response: " + videoView.getResponseInfo());
                    break;
                case 200:
                    Log.i(TAG, "Connected !");
                    break;
                case 340:
                    Log.i(TAG, videoView.getMetadata().toString());
                    break;
                case 802:
                    Log.i(TAG, "Hardware decoding failure, switching software decoding!");
                    break;
                case 901:
                    Log.i(TAG, "Cache done");
                    break;
                case 8088:
                    Log.i(TAG, "Loop done");
                    break;
                case 10001:
                    Log.i(TAG, "Rotation changed: " + extra);
                    break;
                case 10003:
                    Log.i(TAG, "Gop Time: " + extra);
                    break;
                case 10004:
                    Log.i(TAG, "video frame rendering, ts = " + extra);
                    break;
                case 10005:
                    Log.i(TAG, "audio frame rendering, ts = " + extra);
                    break;
                case 30008:
                    Log.i(TAG, "State paused");
                    break;
                case 30009:
                    Log.i(TAG, "State released");
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * An IO error returns false and keeps the page open, a seek failure returns true and keeps it
     * open, while open, cache and unknown errors show a toast and then close the whole screen.
     */
    private PLOnErrorListener mOnErrorListener = new PLOnErrorListener() {
        @Override
        public boolean onError(int errorCode) {
            Log.e(TAG, "Error happened, errorCode = " + errorCode);
            switch (errorCode) {
                case -3: // IO错误，不关闭页面
                    Log.e(TAG, "IO Error!");
                    return false;
                case -2: // 打开失败
                    ToastUtil.getInstance().show("failed to open player !");
                    break;
                case -4: // 拖动失败，不关闭页面
                    ToastUtil.getInstance().show("failed to seek !");
                    return true;
                case -5: // 缓存失败
                    ToastUtil.getInstance().show("failed to cache url !");
                    break;

                default:
                    ToastUtil.getInstance().show("unknown error !");
                    break;
            }
            finish();
            return true;
        }
    };

    /**
     * Completion is only logged; the video is not restarted.
     */
    private PLOnCompletionListener mOnCompletionListener = new PLOnCompletionListener() {
        @Override
        public void onCompletion() {
            Log.i(TAG, "Play Completed !");
        }
    };

    /**
     * Buffering percentages are only logged.
     */
    private PLOnBufferingUpdateListener mOnBufferingUpdateListener =  new PLOnBufferingUpdateListener() {
        @Override
        public void onBufferingUpdate(int precent) {
            Log.i(TAG, "onBufferingUpdate: " + precent);
        }
    };

    /**
     * Size changes are only logged; the view is not resized here.
     */
    private PLOnVideoSizeChangedListener mOnVideoSizeChangedListener = new PLOnVideoSizeChangedListener() {
        @Override
        public void onVideoSizeChanged(int width, int height) {
            Log.i(TAG, "onVideoSizeChanged: width = " + width + ", height = " + height);
        }
    };

    /**
     * Called only when video-data-callback was enabled in videoPlay; each frame is only logged.
     */
    private PLOnVideoFrameListener mOnVideoFrameListener = new PLOnVideoFrameListener() {

        @Override
        public void onVideoFrameAvailable(byte[] frameData, int size, int width, int height, int format, long ts) {
            Log.i(TAG, "onVideoFrameAvailable: " + size + ", " + width + " x " + height + ", " + format + ", " + ts);
        }
    };

    /**
     * Called only when audio-data-callback was enabled in videoPlay; each frame is only logged.
     */
    private PLOnAudioFrameListener mOnAudioFrameListener = new PLOnAudioFrameListener() {
        @Override
        public void onAudioFrameAvailable(byte[] frameData, int size, int sampleRate, int channels, int format, long ts) {
            Log.i(TAG, "onAudioFrameAvailable: " + size + ", " + sampleRate + ", " + channels + ", " + format + ", " + ts);
        }
    };
}
