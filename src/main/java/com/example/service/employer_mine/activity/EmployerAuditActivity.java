/*
 * Shows the audit records in a RecyclerView inside a SmartRefreshLayout, fetched through
 * ApiMethods.getAuditList in pages of ten. onResume runs a full reload from page 1 behind a
 * loading dialog and rebuilds the adapter. Pull-to-refresh refetches page 1 into the existing
 * list, and pull-up requests the next page and appends it. The page counter and companyList are
 * shared by these three paths, and setAdapter installs the list and the empty view. Screen entry
 * and resume/pause are reported to MobclickAgent analytics.
 */
package com.example.service.employer_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_mine.adapter.EmployerAuditAdapter;
import com.example.service.employer_mine.entity.AuditListResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 审核记录页面
 */

public class EmployerAuditActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private EmployerAuditAdapter employerAuditAdapter;
    /**
     * Created in a field initializer with the activity as context; setAdapter installs this same
     * instance every time.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Backing list given to the adapter: getAuditList replaces the reference, refresh clears and
     * refills it, and load-more appends to it.
     */
    private List<AuditListResultBean.DataBean.RecordsBean> companyList = new ArrayList<>();
    /**
     * Last page requested; load-more increments it before asking, and refresh and full reload set
     * it back to 1.
     */
    private int page=1;
    private View notDataView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_audit);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.audit_record));
        // Inflated against recyclerView's parent without attaching, so it takes that parent's
        // layout params but appears only when setAdapter finds the list empty.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        RefreshAndMore();
        MobclickAgent.onEvent(this,"emp_company_editlist");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloads on every resume, including the one right after onCreate, so the list is fetched
        // fresh whenever the page comes back into view.
        getAuditList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    //刷新更多
    private void RefreshAndMore() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts paging; its request is fixed to page 1.
                page=1;
                initRefreshData(refreshlayout);
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request, so after a reload the first load-more asks for
                // page 2.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });

    }
    //刷新数据
    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener<AuditListResultBean> observer = new MyObserverListener<AuditListResultBean>() {
            @Override
            public void onSuccess(AuditListResultBean auditListResultBean) {
                String s = new Gson().toJson(auditListResultBean);
                mLog(s);
                companyList.clear();
                // Closes the pull-to-refresh header as successful.
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
                // Re-enables load-more in case an earlier short page had marked the end of the
                // data.
                refreshLayout.resetNoMoreData();//恢复上拉状态

                companyList.addAll(auditListResultBean.getData().getRecords());
                // Builds the adapter if no earlier load has done so; otherwise it only notifies,
                // because the adapter was built around companyList.
                if (employerAuditAdapter == null) {
                    setAdapter();
                } else {
                    employerAuditAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        ApiMethods.getAuditList(new MyObserver<>(this, observer), 1, 10);
    }

    //加载更多数据
    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener<AuditListResultBean> observer = new MyObserverListener<AuditListResultBean>() {
            @Override
            public void onSuccess(AuditListResultBean auditListResultBean) {
                String s = new Gson().toJson(auditListResultBean);
                mLog(s);
                // A page shorter than ten records counts as the last one. For example, pages of 10
                // and then 4 records show the toast and stop load-more after page 2. A final full
                // page of 10 is not detected, so one more request returning 0 ends it.
                if(auditListResultBean.getData().getRecords().size()<10){
                    Toast.makeText(EmployerAuditActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                companyList.addAll(auditListResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);//传入false表示加载失败
                // Requires employerAuditAdapter to have been created by an earlier successful
                // load.
                employerAuditAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Undoes the increment made in onLoadmore and closes the load-more footer as
                // failed.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getAuditList(new MyObserver<>(this, observer),page, 10);
    }
    //获取审核记录
    private  void  getAuditList(){
        MyObserverListener<AuditListResultBean> observerListener =new MyObserverListener<AuditListResultBean>() {
            @Override
            public void onSuccess(AuditListResultBean auditListResultBean) {
                // Hides the dialog shown just before the request.
                CustomProgressDialog.dismiss_loading();
                String s = new Gson().toJson(auditListResultBean);
                mLog(s);
                // Takes the server's list itself as companyList instead of refilling the old one,
                // so a new adapter must be built around it.
                companyList = auditListResultBean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // 重新从第一页加载，后续加载更多从第二页继续
        page=1;
        // Clears any earlier no-more-data state so load-more can fire again after the reload.
        refreshLayout.resetNoMoreData();
        CustomProgressDialog.show_loading(this);
        ApiMethods.getAuditList(new MyObserver<>(this, observerListener),1, 10);
    }

    //点击的 item 适配器-adapter
    private void setAdapter() {
        // Creates a new adapter on each call; the RecyclerView's previous adapter is simply
        // replaced.
        employerAuditAdapter = new EmployerAuditAdapter(R.layout.item_employer_audit_info, companyList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employerAuditAdapter);
        // The empty view is attached only when the list is empty at the moment the adapter is
        // created.
        if (companyList.size() == 0) {//没有数据走这一行
            employerAuditAdapter.setEmptyView(notDataView);
        }
        employerAuditAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Items fade in with an alpha animation, and isFirstOnly limits it to the first time each
        // position appears.
        employerAuditAdapter.openLoadAnimation();
        employerAuditAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        employerAuditAdapter.isFirstOnly(true);
    }
}
