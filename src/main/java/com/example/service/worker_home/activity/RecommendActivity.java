/*
 * Shows a pull-to-refresh, load-more list of jobs for one customer, fetched with getExactJobs ten
 * at a time. Both refresh and load-more go through getExactJobs. It advances pageNo only when a
 * page comes back with the success code, and fills the list the adapter shows. Tapping an item
 * opens its details and passes on the same customerId.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_home.entity.JobListResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 推岗: the jobs recommended for one customer (准确岗位推荐), in pages of 10. The customer is the
 * one passed as "customerId", else the logged-in customer.
 */
public class RecommendActivity extends BaseActivity {

    private SmartRefreshLayout refreshLayout;
    private JobCommonAdapter jobCommonAdapter;
    /**
     * The adapter holds this same list, so it is changed in place.
     */
    private List<JobEntity> list = new ArrayList<>();
    /**
     * Stays -1 when neither the intent nor the stored preferences give a customer, and is sent to
     * the server as it is.
     */
    private int customerId = -1;
    /**
     * The last page loaded with success; a failed request leaves it unchanged, so the next
     * load-more asks for the same page again.
     */
    private int pageNo = 1;

    @Override
    protected void loadData() {
        super.loadData();
        // hasExtra is checked so that an explicit "customerId" in the intent, even -1, wins over
        // the stored login value.
        if (getIntent().hasExtra("customerId")) {
            customerId = getIntent().getIntExtra("customerId", -1);
        } else {
            customerId = SPUtils.getInt("customerId", -1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_high_salary);
        new PublicTitle(this, false).setTitleText(getString(R.string.shared_home_recommend_post));
        refreshLayout = findViewById(R.id.refreshLayout);
        setAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getExactJobs(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getExactJobs(false);
            }
        });
        getExactJobs(true);
    }

    /**
     * A refresh restarts from page 1, a load-more appends the next page.
     */
    private void getExactJobs(final boolean refresh) {
        // Example: with pages 1 and 2 loaded, pageNo is 2 and load-more asks for page 3; a refresh
        // always asks for page 1.
        final int requestPage = refresh ? 1 : pageNo + 1;
        MyObserverListener<JobListResultBean> myObserverListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == jobListResultBean.getCode()) {
                    // Set only now, on success, so pageNo never runs ahead of what the list holds.
                    pageNo = requestPage;
                    if (refresh) {
                        // A refresh replaces the list and clears any earlier no-more-data state so
                        // that load-more works again; this branch does not test the page size.
                        list.clear();
                        refreshLayout.finishRefresh(true);
                        refreshLayout.resetNoMoreData();
                    } else if (jobListResultBean.getData().getRecords().size() < 10) {
                        ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadmore(true);
                    }
                    // notifyDataSetChanged redraws the whole list, including the empty view when
                    // no records came.
                    list.addAll(jobListResultBean.getData().getRecords());
                    jobCommonAdapter.notifyDataSetChanged();
                } else {
                    // Both indicators are stopped on an error code, because this callback does not
                    // track which one is running.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadmore(false);
                    ToastUtil.getInstance().show(jobListResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getExactJobs(new MyObserver<JobListResultBean>(this, myObserverListener), requestPage, 10, customerId);
    }

    private void setAdapter() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        jobCommonAdapter = new JobCommonAdapter(R.layout.item_job_info2, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(jobCommonAdapter);
        // The empty view is inflated against the RecyclerView's parent for its layout params but
        // not attached; the adapter shows it while the list is empty.
        jobCommonAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the same list the adapter shows, so the tapped job's id is read
                // directly from it.
                bundle.putInt("jobId", list.get(position).getJobId());
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivity(RecommendActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
    }
}
