/*
 * Shows a paged list of jobs fetched with type 3 in a pull-to-refresh RecyclerView, and opens a
 * job's detail screen on tap. Pull-down calls refresh, which reloads page 1 and replaces the
 * shared list. Pull-up calls loadMore, which advances pageNo and appends the next page. Both send
 * the same request with a page size of 10 and differ only in how they handle the list and pageNo.
 * The list field is the adapter's backing data, so each callback changes it in place and then
 * notifies the adapter.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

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

public class TodayHighSalaryActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private JobCommonAdapter jobCommonAdapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * The same instance is handed to JobCommonAdapter in setAdapter, so it is changed in place
     * with clear and addAll rather than replaced.
     */
    private List<JobEntity> list = new ArrayList<>();
    private int type =3;//今日高薪
    /**
     * Number of the last page requested: refresh sets it to 1, and loadMore moves it forward
     * before the request and back on failure.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_today_high_salary);
        // Binding must come before setAdapter, since recyclerView and refreshLayout stay null
        // until then. setAdapter must in turn run before refresh, whose callback calls
        // notifyDataSetChanged on the adapter.
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.today_high_salary));
        setAdapter();
        RefreshAndMore();
        refresh();
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    private void refresh() {
        // Resetting here means a load-more after a refresh asks for page 2 again, whatever page
        // was reached before.
        pageNo = 1;
        MyObserverListener<JobListResultBean> myObserverListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Only a response with this code touches the list; any other code ends the refresh
                // and shows the server message.
                if (2000000 == jobListResultBean.getCode()) {
                    list.clear();
                    list.addAll(jobListResultBean.getData().getRecords());
                    refreshLayout.finishRefresh(true);
                    // Re-enables load-more after an earlier short page called
                    // finishLoadmoreWithNoMoreData.
                    refreshLayout.resetNoMoreData();
                    jobCommonAdapter.notifyDataSetChanged();
                } else {
                    refreshLayout.finishRefresh(false);
                    ToastUtil.getInstance().show(jobListResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Closes the dialog and ends the refresh as unsuccessful; pageNo stays at 1.
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getJobList(new MyObserver(this, myObserverListener), pageNo, 10, type, "", null, 0, 0);
    }

    private void loadMore() {
        // Incremented before the request so the call asks for the next page; for example, after
        // page 2 this requests page 3.
        pageNo++;
        MyObserverListener<JobListResultBean> myObserverListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == jobListResultBean.getCode()) {

                    // A page shorter than the page size of 10 is taken as the last one. With 7
                    // records the user is told all data is loaded and load-more is disabled, but
                    // the 7 records are still appended below.
                    if (jobListResultBean.getData().getRecords().size() <10){
                        ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    list.addAll(jobListResultBean.getData().getRecords());
                    refreshLayout.finishLoadmore(true);
                    jobCommonAdapter.notifyDataSetChanged();
                } else {
                    // Undoes the increment so the next pull-up retries the same page; for example,
                    // a failed request for page 3 leaves pageNo at 2.
                    pageNo--;
                    refreshLayout.finishLoadmore(false);
                    ToastUtil.getInstance().show(jobListResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Also rolls pageNo back by one, so the next load-more requests the same page
                // again.
                pageNo--;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getJobList(new MyObserver(this, myObserverListener), pageNo, 10, type, "", null, 0, 0);

    }

    private void setAdapter() {
        jobCommonAdapter = new JobCommonAdapter(R.layout.item_job_info2, list);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(jobCommonAdapter);
        // Called from onCreate before the first refresh, so the list is still empty here and the
        // empty view is always set.
        if (list.size() == 0) {
            View view = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
            jobCommonAdapter.setEmptyView(view);
        }
        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the same list the adapter draws, so it maps straight to the
                // tapped job, whose jobId goes to JobDetails2Activity under the key "jobId".
                bundle.putInt("jobId", list.get(position).getJobId());
                ActivityTools.startActivity(TodayHighSalaryActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
        jobCommonAdapter.openLoadAnimation();
        jobCommonAdapter.openLoadAnimation(1);
        // Runs the item animation only the first time an item appears, not each time it scrolls
        // back into view.
        jobCommonAdapter.isFirstOnly(true);
    }
}
