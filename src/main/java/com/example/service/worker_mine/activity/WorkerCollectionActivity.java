/*
 * Shows a paged list of collected jobs. onCreate reads the role from preferences and builds the
 * adapter over the shared list. It then wires pull-to-refresh to reset pageNo to 1 and load-more
 * to advance it, and loads the first page. getCollectionList picks the endpoint by role. On
 * success it replaces or extends the list in place. On finish it steps pageNo back for a later
 * page, so a failed load-more can be retried with the same page number.
 */
package com.example.service.worker_mine.activity;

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
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_mine.entity.JobEntity;
import com.example.service.worker_mine.entity.MyCollectionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The jobs this user has collected, 10 per page, with pull-to-refresh and load-more: the
 * commissioner's list for role "commissioner", the customer's otherwise. A row opens the job.
 */
public class WorkerCollectionActivity extends BaseActivity {
    private SmartRefreshLayout refreshLayout;
    private JobCommonAdapter collectionAdapter;
    /**
     * The adapter holds this same list, so it is only changed in place (clear, addAll) and never
     * reassigned.
     */
    private List<JobEntity> list = new ArrayList<>();
    /**
     * 1-based page number of the request in flight; it is changed before the request is sent, not
     * after the reply.
     */
    private int pageNo = 1;
    /**
     * Read once in onCreate; any value other than "commissioner", including the empty default,
     * uses the customer endpoint.
     */
    private String roles = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_footprint);
        new PublicTitle(this, false).setTitleText(getString(R.string.mine_collection));
        roles = SPUtils.getString("roles", "");
        refreshLayout = findViewById(R.id.refreshLayout);
        setAdapter(findViewById(R.id.recyclerView));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                pageNo = 1;
                getCollectionList();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout layout) {
                // Advanced before the request; for example, a load-more from page 2 asks for page
                // 3, and onFinished can set it back to 2.
                pageNo = pageNo + 1;
                getCollectionList();
            }
        });
        getCollectionList();
    }

    /**
     * Page 1 replaces the list; a later page is appended, and one shorter than 10 is the last.
     */
    private void getCollectionList() {
        MyObserverListener<MyCollectionBean> listener = new MyObserverListener<MyCollectionBean>() {
            @Override
            public void onSuccess(MyCollectionBean bean) {
                CustomProgressDialog.dismiss_loading();
                List<JobEntity> records = bean.getData().getRecords();
                if (pageNo == 1) {
                    list.clear();
                    refreshLayout.finishRefresh(true);
                    // Clears any earlier last-page state, so load-more works again after a
                    // refresh.
                    refreshLayout.resetNoMoreData();
                } else {
                    // Example: a third page with 7 records is shorter than the page size of 10, so
                    // the user is told all data is loaded and load-more stops.
                    if (records.size() < 10) {
                        ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    }
                    refreshLayout.finishLoadmore(true);
                }
                // Runs for every page; on page 1 it follows the clear, which makes the result a
                // full replacement.
                list.addAll(records);
                collectionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Example: pageNo 3 becomes 2 and the load-more spinner ends as failed. On page 1
                // the refresh spinner ends as failed instead.
                if (pageNo > 1) {
                    pageNo = pageNo - 1;
                    refreshLayout.finishLoadmore(false);
                } else {
                    refreshLayout.finishRefresh(false);
                }
            }
        };
        // The loader is shown before either request, and both callbacks dismiss it.
        CustomProgressDialog.show_loading(this);
        if ("commissioner".equals(roles)) {
            ApiMethods.getComCollectionList(new MyObserver<>(this, listener), pageNo, 10);
        } else {
            ApiMethods.getCollectionList(new MyObserver<>(this, listener), pageNo, 10);
        }
    }

    private void setAdapter(RecyclerView recyclerView) {
        collectionAdapter = new JobCommonAdapter(R.layout.item_job_info2, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(collectionAdapter);
        // Inflated against the RecyclerView's parent only for layout parameters (attach is false);
        // the adapter shows it while the list is empty.
        collectionAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        collectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // No header is added to the adapter, so the click position indexes the shared list
                // directly.
                bundle.putInt("jobId", list.get(position).getJobId());
                ActivityTools.startActivity(WorkerCollectionActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
        collectionAdapter.openLoadAnimation();
        // Rows fade in, and with isFirstOnly(true) only the first time each position appears.
        collectionAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        collectionAdapter.isFirstOnly(true);
    }
}
