/*
 * Shows a paged list of application records for the customer id passed in the intent, ten records
 * per request. The first page loads on create behind a loading dialog; pulling down reloads page
 * 1, and pulling up asks for the next page, counted in pageNo. All three paths write into the one
 * list the adapter was built on, clearing it for page 1 and appending for later pages. Tapping a
 * record opens DeliveryRecordActivity with that record's resume id and the same customer id.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_home.entity.ApplicationRecordResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:申请记录
 */
public class ApplicationRecordActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

    /**
     * Backing list of the adapter; it is only cleared and refilled, never replaced, so
     * notifyDataSetChanged is enough after each response.
     */
    private List<JobEntity> list = new ArrayList<>();
    private JobCommonAdapter applicationRecordAdapter;
    /**
     * Number of the last page requested; starts at 1 to match the initial load.
     */
    private int pageNo = 1;
    private Integer customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_record);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.application_record));
        // The adapter is set up before the first request so responses have something to notify.
        setAdapter();
        RefreshAndMore();
        getApplicationRecordList();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // A missing extra gives -1, which is still sent as the customer id.
        customerId = getIntent().getIntExtra("customerId", -1);

    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh resets the counter so the next load-more continues from page 2.
                pageNo = 1;
                initRefreshData(refreshLayout);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // The counter is advanced before the request, so the request asks for the new
                // page; after the first page, pageNo becomes 2.
                pageNo++;
                initOnLoadMoreData(refreshLayout);
            }
        });
    }

    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener<ApplicationRecordResultBean> listener = new MyObserverListener<ApplicationRecordResultBean>() {
            @Override
            public void onSuccess(ApplicationRecordResultBean applicationRecordResultBean) {
                // Page 1 replaces the whole list, and resetNoMoreData turns load-more back on
                // after an earlier end-of-data state.
                list.clear();
                refreshlayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                list.addAll(applicationRecordResultBean.getData().getRecords());
                applicationRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        // Page 1 is passed as a literal, matching the reset of pageNo done by the refresh
        // listener.
        ApiMethods.getApplicationRecordList(new MyObserver<>(this, listener), 1, 10,customerId);
    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener<ApplicationRecordResultBean> listener = new MyObserverListener<ApplicationRecordResultBean>() {
            @Override
            public void onSuccess(ApplicationRecordResultBean applicationRecordResultBean) {
                //没有更多数据
                if (applicationRecordResultBean.getData().getRecords().size() < 10) {
                    Toast.makeText(ApplicationRecordActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(applicationRecordResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                applicationRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Steps pageNo back by one, so the next load-more asks for the same page again.
                pageNo--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getApplicationRecordList(new MyObserver<>(this, listener), pageNo, 10,customerId);
    }

    /**
     * 申请记录列表
     */
    private void getApplicationRecordList() {
        MyObserverListener<ApplicationRecordResultBean> listener = new MyObserverListener<ApplicationRecordResultBean>() {
            @Override
            public void onSuccess(ApplicationRecordResultBean applicationRecordResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Clears before adding so the list holds exactly the first page.
                list.clear();
                list.addAll(applicationRecordResultBean.getData().getRecords());
                applicationRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Uses the same page size of 10 as the paged requests, so load-more continues with page 2.
        ApiMethods.getApplicationRecordList(new MyObserver<>(this, listener), 1, 10, customerId);
    }

    /**
     * 设置Adapter
     */
    private void setAdapter() {
        applicationRecordAdapter = new JobCommonAdapter(R.layout.item_application_record2, list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(applicationRecordAdapter);
        // The list is still empty at this point, so the empty layout is attached; the adapter
        // shows it whenever it has no rows.
        if (list.size() == 0)
            applicationRecordAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        applicationRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Extras for the detail screen: the tapped record's resume id passed through
                // Integer.valueOf, and the customer id of this screen.
                Bundle bundle = new Bundle();
                //简历Id
                bundle.putInt("resumeId", Integer.valueOf(list.get(position).getResumeId()));
                bundle.putInt("customerId",customerId);
                ActivityTools.startActivity(ApplicationRecordActivity.this, DeliveryRecordActivity.class, bundle, false);
            }

        });
        //设置默认动画
        applicationRecordAdapter.openLoadAnimation();
        //设置加载动画类型
        applicationRecordAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        applicationRecordAdapter.isFirstOnly(true);//动画只执行一次
    }
}
