/*
 * Shows an employer the jobs posted under one of their companies and lets them pass a chosen job
 * to the customer id carried by the launching intent. On create it loads the company list,
 * preselects the first company and fetches that company's job list; picking another company in the
 * picker fetches again. Tapping a job stores its id and asks the server whether sending is
 * allowed. If it is, a confirmation popup opens, and its confirm button calls deliveryResume with
 * the job and customer ids. companyId, jobId and customerId are shared fields that start at -1 and
 * are read by the network calls.
 */
package com.example.service.employer_home.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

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
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_mine.adapter.PublishPostsAdapter;
import com.example.service.employer_mine.entity.PushlishPostsBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_home.entity.CheckResumeRepeatResultBean;
import com.example.service.worker_home.entity.ResumeInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe 包含 遍历 选择公司名字   一键面试，  选择职位  开启  职位列表  选择 投递简历
 */
public class  InvitationJobListActivity extends BaseActivity {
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
    @BindView(R.id.tv_choose_company)
    TextView tvChooseCompany;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;

    /**
     * Replaced rather than appended on each job-list response. Item clicks index into it, so it
     * has to stay the same list the current adapter shows.
     */
    private List<PushlishPostsBean.DataBean.RecordsBean> pushlishList = new ArrayList<>();
    /**
     * Filled from the company-list response and used as the picker's data, so a picker index maps
     * straight to an entry here.
     */
    private ArrayList<CompanyListBean.DataBean> companyItem = new ArrayList<>();
    /**
     * One layout manager instance is reused each time setAdapter rebuilds the adapter.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private View notDataView;
    private PublishPostsAdapter publishPostsAdapter;
    private OptionsPickerView companyOptions;
    /**
     * Sent unchanged with every job-list request.
     */
    private String statusValue = "2";
    /**
     * -1 means the id has not been set yet.
     */
    private int companyId = -1;
    private int customerId = -1;
    private int jobId = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_job_list);
        ButterKnife.bind(this);
        PublicTitle mTitle = new PublicTitle(this);
        mTitle.setTitleText(getString(R.string.job_list));
        // Inflated against the list's parent without attaching it, so it can later be handed to
        // the adapter as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Starts the chain: company list first, then the job list for the first company.
        getCompanyList();
    }

    @Override
    protected void loadData() {
        Intent intent = getIntent();
        // -1 when the launching intent carries no "customerId" extra. The value is passed as-is to
        // both the repeat check and the delivery.
        customerId = intent.getIntExtra("customerId", -1);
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

    @OnClick({R.id.tv_choose_company})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_choose_company:
                // The empty view and the picker are rebuilt on every tap, so the picker always
                // shows the current contents of companyItem.
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
                initCompanyOptionPicker();
                companyOptions.show();
                break;

        }
    }

    private void getCompanyList() {
        MyObserverListener<CompanyListBean> myObserverListener = new MyObserverListener<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean companyListBean) {
                String json = new Gson().toJson(companyListBean);
                mLog(json);
                // With non-empty data, the company row is shown, entry 0 is preselected and its
                // jobs are fetched. With null or empty data, the row is hidden and no job list is
                // requested. For example, data [A, B] preselects A's id and name, and choosing B
                // later in the picker replaces both.
                if (companyListBean.getData() != null && companyListBean.getData().size() != 0) {
                    llCompany.setVisibility(View.VISIBLE);
                    companyItem.addAll(companyListBean.getData());
                    companyId = companyListBean.getData().get(0).getCompanyId();
                    tvChooseCompany.setText(companyListBean.getData().get(0).getCompany());
                    getPublishJobList();
                } else {
                    CustomProgressDialog.dismiss_loading();
                    llCompany.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCompanyList(new MyObserver<CompanyListBean>(this, myObserverListener));
    }

    private void getPublishJobList() {
        MyObserverListener<PushlishPostsBean> myObserverListener = new MyObserverListener<PushlishPostsBean>() {
            @Override
            public void onSuccess(PushlishPostsBean pushlishPostsBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(pushlishPostsBean);
                mLog(json);
                // Missing or empty records are logged as an analytics event, then treated as an
                // empty list so that setAdapter shows the empty view.
                if (pushlishPostsBean.getData().getRecords() == null || pushlishPostsBean.getData().getRecords().size() == 0) {
                    MobclickAgent.onEvent(InvitationJobListActivity.this,"emp_invite_nodata");
                }
                pushlishList = pushlishPostsBean.getData().getRecords() != null ? pushlishPostsBean.getData().getRecords() : new ArrayList<>();
                setAdapter();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Passes the fixed arguments 1 and 10 together with the current companyId and statusValue,
        // so the result depends on which company was chosen last.
        ApiMethods.getPublishJobList(new MyObserver<PushlishPostsBean>(this, myObserverListener), 1, 10, companyId, statusValue);
    }

    private void setAdapter() {
        // A new adapter is built for every response instead of updating the old one, so the click
        // listener and empty view are attached again each time.
        publishPostsAdapter = new PublishPostsAdapter(R.layout.item_publish_job_info, pushlishList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(publishPostsAdapter);
        // The empty view is set only when there are no records.
        if (pushlishList.size() == 0) {
            publishPostsAdapter.setEmptyView(notDataView);
        }
        publishPostsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads jobId from the list the adapter was built with, so position maps to the
                // clicked record. The clicked item view becomes the popup's anchor.
                jobId = pushlishList.get(position).getJobId();
                checkResumeRepeat( view);
            }
        });
        // Items fade in with an alpha animation, and only the first time each position appears.
        publishPostsAdapter.openLoadAnimation();
        publishPostsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        publishPostsAdapter.isFirstOnly(true);

    }

    /**
     * Describe 公司筛选
     */
    private void initCompanyOptionPicker() {//条件选择器初始化
        //条件选择器
        companyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Guards the index lookup when no companies were loaded; options1 is the chosen
                // row in companyItem.
                if (companyItem.isEmpty()) {
                    return;
                }
                String company = companyItem.get(options1).getCompany();
                companyId = companyItem.get(options1).getCompanyId();
                tvChooseCompany.setText(company);
                getPublishJobList();
            }

        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tv_mainTitle = v.findViewById(R.id.tv_main_title);
                        tv_mainTitle.setText(getString(R.string.company));
                        // Finish calls returnData, which runs the onOptionsSelect listener with
                        // the current wheel position, and then closes the picker. Cancel only
                        // closes it, leaving companyId and the list unchanged.
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //完成关闭回调事件
                                companyOptions.returnData();
                                companyOptions.dismiss();
                            }
                        });
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //取消关闭回调事件
                                companyOptions.dismiss();
                            }
                        });
                    }
                })
                .build();
        // Loads companyItem as the only wheel's entries, so selected indexes line up with the
        // list.
        companyOptions.setPicker(companyItem);
    }

    /**
     * Describe 投递简历
     */
    public void ShowPopWindow(View view) {
        // The content view gets its entry animation before it is placed in the popup.
        View contentView = View.inflate(this, R.layout.dialog_invitation_worker, null);
        PopWindowPhotoUtils.showAnimation(contentView);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The popup width is 80% of the screen, computed in integer math: a 1080 px wide screen
        // gives 1080 * 8 / 10 = 864 px. The height wraps the content.
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        //设置显示宽度
        final PopupWindow mPopWindow = new PopupWindow(contentView, screenWidth * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置PopupWindow的背景
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //显示在正中间
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        //设置PopupWindow可以相应外部的touch事件
        mPopWindow.setOutsideTouchable(true);
        // With the background set, outside touches and focus let a tap outside the popup close it,
        // which also runs the dismiss listener below.
        mPopWindow.setFocusable(true);
        // The flags above are set after showAtLocation, so update() is needed to apply them to the
        // window that is already showing.
        mPopWindow.update();
        //实例化布局
        TextView tv_change_resume = (TextView) contentView.findViewById(R.id.tv_change_resume);
        TextView tv_delivery = (TextView) contentView.findViewById(R.id.tv_delivery);
        // The change-resume button only closes the popup and sends nothing.
        tv_change_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消菜单的显示
                mPopWindow.dismiss();

            }

        });

        // Confirm closes the popup first, then sends the delivery for the current jobId.
        tv_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //取消菜单的显示
                mPopWindow.dismiss();
                //投简历
                deliveryResume();
            }
        });
        final WindowManager.LayoutParams lp = getWindow().getAttributes();//得到当前页面的参数
        // The page is dimmed to 0.7 alpha while the popup is open. The dismiss listener restores
        // 1, so any way of closing the popup undoes the dimming.
        lp.alpha = 0.7f; //调整透明度
        getWindow().setAttributes(lp);//设置给页面
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复正常状态
                WindowManager.LayoutParams lp = getWindow().getAttributes();//得到当前页面的参数
                lp.alpha = 1f; //还原参数
                getWindow().setAttributes(lp);//设置给当前页面
            }
        });
    }

    /**
     * Describe 判断简历是否已经投放过
     */
    private void checkResumeRepeat(View view) {
        MyObserverListener<CheckResumeRepeatResultBean> observerListener = new MyObserverListener<CheckResumeRepeatResultBean>() {
            @Override
            public void onSuccess(CheckResumeRepeatResultBean repeatResultBean) {
                String s = new Gson().toJson(repeatResultBean);
                // Only a true canSending opens the popup. Otherwise the server's btnShow text is
                // shown as a toast and nothing is sent.
                if (repeatResultBean.getData().isCanSending()){
                    ShowPopWindow(view);
                }else {
                    Toast.makeText(InvitationJobListActivity.this, repeatResultBean.getData().getBtnShow(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.checkResumeRepeat(new MyObserver<CheckResumeRepeatResultBean>(this, observerListener), jobId, customerId);
    }

    private void deliveryResume() {
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                String json = new Gson().toJson(commonResultBean);
                mLog(json);
                Toast.makeText(InvitationJobListActivity.this, commonResultBean.getMessage(), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {

            }
        };
        // The request body carries only jobId and customerId, taken from the fields at the moment
        // the user confirms.
        ResumeInfoBean.DataBean resumeBean = new ResumeInfoBean.DataBean();
        resumeBean.setJobId(jobId);
        resumeBean.setCustomerId(customerId);
        ApiMethods.deliveryResume(new MyObserver<CommonResultBean>(this, observerListener), resumeBean);

    }



}
