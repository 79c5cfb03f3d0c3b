/*
 * Shows the employer's job invitations as a paged list with two tabs, one per sendingType, and
 * drops an invitation once its job details screen returns RESULT_OK. getInviteList does the
 * initial load and each tab load from page 1 behind a progress dialog. Pull-to-refresh and
 * load-more send their own requests without the dialog. All three paths share the page field, the
 * no-more-data state of refreshLayout and invitationList, and each uses a response only when its
 * code equals 2000000. clickPosition links a row tap to the later onActivityResult.
 */
package com.example.service.message.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.message.adapter.EmployerInvitationRecordsAdapter;
import com.example.service.message.entity.InvitationRecordsResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_mine.entity.JobEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EmployerInvitationRecordsActivity extends BaseActivity {

    /**
     * Request code for the job details screen; onActivityResult acts only on results that carry
     * it.
     */
    private static final int INTENT_JOBDETAILS = 500;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.rb_my_invitation)
    RadioButton rbMyInvitation;
    @BindView(R.id.rb_adviser_invitation)
    RadioButton rbAdviserInvitation;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private List<JobEntity> invitationList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private EmployerInvitationRecordsAdapter employerInvitationRecordsAdapter;
    private int sendingType = 1;//1:我的邀请 2:顾问邀请
    /**
     * 1-based page of the most recent load-more. The initial load and refresh set it to 1, and
     * load-more increments it before its request and rolls it back when that request does not
     * succeed.
     */
    private int page = 1;
    private boolean mNoData = true;

    /**
     * Index of the last tapped invitation, -1 until a row is tapped; onActivityResult removes this
     * row.
     */
    private int clickPosition = -1;
    /**
     * Read from the intent, with -1 when absent. It is sent with every list request and passed on
     * to the details screen.
     */
    private Integer customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_invitation_records);
        ButterKnife.bind(this);
        setAdapter();
        // The first page is loaded before the refresh listeners exist, so the initial fetch goes
        // through getInviteList and its progress dialog.
        getInviteList();
        RefreshAndMore();
        MobclickAgent.onEvent(this, "emp_invitelist");
    }

    @Override
    protected void loadData() {
        super.loadData();
        customerId = getIntent().getIntExtra("customerId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计SDK
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计SDK
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.title_back, R.id.rb_my_invitation, R.id.rb_adviser_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.rb_my_invitation:
                mNoData = true;
                // Switching tabs changes the filter and reloads from page 1. getInviteList also
                // clears any no-more-data state the other tab left behind.
                sendingType = 1;
                getInviteList();
                break;
            case R.id.rb_adviser_invitation:
                mNoData = true;
                sendingType = 2;
                getInviteList();
                break;
        }
    }

    private void RefreshAndMore() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so that the next load-more asks for page 2 instead of continuing from
                // where the old list ended.
                page = 1;
                initRefreshData(refreshlayout);
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so that initOnLoadMoreData sends the new page; it
                // is decremented again if that request fails.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    private void initRefreshData(RefreshLayout refreshlayout) {

        MyObserverListener<InvitationRecordsResultBean> observer = new MyObserverListener<InvitationRecordsResultBean>() {
            @Override
            public void onSuccess(InvitationRecordsResultBean result) {
                Gson gson = new Gson();
                String json = gson.toJson(result);
                mLog(json);
                // The refresh indicator is closed as successful before the code check. A
                // non-2000000 response therefore still ends the refresh, shows the server message
                // and keeps the old rows.
                refreshlayout.finishRefresh(true);
                if (2000000 != result.getCode()) {
                    ToastUtil.getInstance().show(result.getMessage());
                    return;
                }
                invitationList.clear();
                // After clearing, the no-more-data state is reset before page 1 is appended, so a
                // list that had reached its end can load more again.
                refreshLayout.resetNoMoreData();
                invitationList.addAll(result.getData().getRecords());
                employerInvitationRecordsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };

        // Always fetches page 1 directly, matching the page reset done by the listener.
        ApiMethods.getInviteList(new MyObserver<>(this, observer), 1, 10, sendingType,customerId);

    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {

        MyObserverListener<InvitationRecordsResultBean> observer = new MyObserverListener<InvitationRecordsResultBean>() {
            @Override
            public void onSuccess(InvitationRecordsResultBean result) {
                Gson gson = new Gson();
                String json = gson.toJson(result);
                mLog(json);
                // A non-2000000 code undoes the caller's increment, so the next load-more requests
                // the same page again.
                if (2000000 != result.getCode()) {
                    page--;
                    refreshlayout.finishLoadmore(false);
                    ToastUtil.getInstance().show(result.getMessage());
                    return;
                }
                // Fewer than 10 rows marks the last page. For example, page 3 returning 6 rows
                // shows the toast and turns off load-more, and the 6 rows are still appended.
                if (result.getData().getRecords().size() < 10) {
                    Toast.makeText(EmployerInvitationRecordsActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                invitationList.addAll(result.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                employerInvitationRecordsAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Also rolls the page back and ends load-more as unsuccessful.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getInviteList(new MyObserver<>(this, observer), page, 10, sendingType,customerId);

    }

    private void getInviteList() {

        MyObserverListener<InvitationRecordsResultBean> observer = new MyObserverListener<InvitationRecordsResultBean>() {
            @Override
            public void onSuccess(InvitationRecordsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == result.getCode()) {
                    invitationList.clear();
                    invitationList.addAll(result.getData().getRecords());
                    employerInvitationRecordsAdapter.notifyDataSetChanged();
                } else {
                    // A non-2000000 code keeps the current rows and only shows the server message.
                    ToastUtil.getInstance().show(result.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Reset before the request so that the first load-more after this load, including one
        // after a tab switch, asks for page 2.
        page = 1;
        refreshLayout.resetNoMoreData();
        ApiMethods.getInviteList(new MyObserver<>(this, observer), 1, 10, sendingType,customerId);

    }

    private void setAdapter() {

        //1.必须实现一个适配器，继承BaseQuickAdapter
        employerInvitationRecordsAdapter = new EmployerInvitationRecordsAdapter(R.layout.item_job_info2, invitationList);
        //2.RecyclerView设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        //3.设置适配器
        recyclerView.setAdapter(employerInvitationRecordsAdapter);
        //4.列表为空时显示空布局
        if (invitationList.size() == 0) {
            // invitationList is still empty here because setAdapter runs before the first request,
            // so the empty view is installed.
            employerInvitationRecordsAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        }

        //5.设置条目点击事件
        employerInvitationRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到岗位详情
                clickPosition = position;
                // The tapped index is kept for onActivityResult. The details screen receives the
                // current tab, customerId and that row's job id, with isRefuse fixed at 1.
                Bundle bundle = new Bundle();
                bundle.putInt("isRefuse", 1);
                bundle.putInt("sendingType", sendingType);
                bundle.putInt("customerId", customerId);
                bundle.putInt("jobId", invitationList.get(position).getJobId());
                // Started for a result under INTENT_JOBDETAILS so that a RESULT_OK return can
                // remove this invitation.
                ActivityTools.startActivityForResult(EmployerInvitationRecordsActivity.this, JobDetails2Activity.class, bundle, INTENT_JOBDETAILS);
            }
        });

        //6.是否开启动画
        employerInvitationRecordsAdapter.openLoadAnimation();
        //7.仅在第一次加载时执行动画
        employerInvitationRecordsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        employerInvitationRecordsAdapter.isFirstOnly(true);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK leaves the list unchanged.
        if (RESULT_OK != resultCode) return;
        switch (requestCode) {
            case INTENT_JOBDETAILS:
                // Skips the removal when clickPosition is -1 or past the end, which happens if the
                // list changed while the details screen was open. For example, a tap on row 5
                // followed by a refresh that left 3 rows skips it.
                if (clickPosition < 0 || clickPosition >= invitationList.size()) break;
                invitationList.remove(clickPosition);
                employerInvitationRecordsAdapter.notifyDataSetChanged();
                break;
        }
    }
}
