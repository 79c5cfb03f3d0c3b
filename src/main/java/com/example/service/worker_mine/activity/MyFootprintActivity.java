/*
 * Shows a paged, pull-to-refresh list of browsed jobs and opens a job's details when a row is
 * tapped. onCreate reads the stored role, sets up the adapter and the refresh listeners, then
 * fetches page 1. refresh() and loadMore() share the list behind the adapter and the pageNo
 * counter. A pull resets pageNo to 1 and replaces the list; a load-more advances pageNo and
 * appends to it. Both choose the endpoint from roles and ask for pages of 10.
 */
package com.example.service.worker_mine.activity;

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
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_mine.entity.BrowsingResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFootprintActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private JobCommonAdapter footprintAdapter;
    /**
     * The page last requested; it starts at 1, so the first refresh() from onCreate asks for page
     * 1 without resetting it.
     */
    private int pageNo = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * The adapter is built on this list, and the list is only cleared and appended to, never
     * reassigned, so notifyDataSetChanged is enough to redraw it.
     */
    private List<JobEntity> list = new ArrayList<>();
    /**
     * Picks the endpoint in refresh() and loadMore(): the commissioner's, else the customer's
     * (customers and agents).
     */
    private String roles = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_footprint);
        ButterKnife.bind(this);
        new PublicTitle(this, false)
                .setTitleText(getString(R.string.my_browsing));
        // Read before refresh() runs because the endpoint choice depends on it; any value other
        // than "commissioner" selects getBrowsingList.
        roles = SPUtils.getString("roles", "");
        // setAdapter must run before refresh(), because refresh()'s callbacks call
        // notifyDataSetChanged on footprintAdapter.
        setAdapter();
        RefreshAndMore();
        refresh();
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                refresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Advanced before the request so loadMore() asks for the next page; onFinished in
                // loadMore steps it back.
                pageNo = pageNo + 1;
                loadMore();
            }
        });
    }

    private void refresh() {
        MyObserverListener observerListener = new MyObserverListener<BrowsingResultBean>() {
            @Override
            public void onSuccess(BrowsingResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Replaces the list instead of appending, so a pull shows page 1 alone;
                // resetNoMoreData below reopens load-more after an earlier short page closed it.
                list.clear();
                list.addAll(bean.getData().getRecords());
                refreshLayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                footprintAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // Role "commissioner" uses getComBrowsingList(pageNo, 10); every other role uses
        // getBrowsingList with the same page and size plus a fourth argument of 2.
        if (!"commissioner".equals(roles)) {
            ApiMethods.getBrowsingList(new MyObserver<>(this, observerListener), pageNo, 10, 2);
        } else if ("commissioner".equals(roles)) {
            ApiMethods.getComBrowsingList(new MyObserver<>(this, observerListener), pageNo, 10);
        }

    }

    private void loadMore() {
        MyObserverListener observerListener = new MyObserverListener<BrowsingResultBean>() {
            @Override
            public void onSuccess(BrowsingResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // A page shorter than 10 counts as the last one: with 7 records returned, the
                // toast shows, load-more stays closed until the next pull, and the 7 records are
                // still appended.
                if (bean.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(bean.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                footprintAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Undoes the increment from onLoadmore: a pageNo of 2 goes back to 1, and the next
                // pull-up raises it to 2 again.
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        if (!"commissioner".equals(roles)) {
            ApiMethods.getBrowsingList(new MyObserver<>(this, observerListener), pageNo, 10, 2);
        } else if ("commissioner".equals(roles)) {
            ApiMethods.getComBrowsingList(new MyObserver<>(this, observerListener), pageNo, 10);
        }
    }

    private void setAdapter() {
        footprintAdapter = new JobCommonAdapter(R.layout.item_job_info2, list);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(footprintAdapter);
        // Always true here, since list starts empty; the adapter shows this view whenever it has
        // no rows. The parent is passed only for layout params, with attach set to false.
        if (list.size() == 0) {
            footprintAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        }
        footprintAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, which matches the adapter rows because the
                // adapter wraps this same list.
                bundle.putInt("jobId", list.get(position).getJobId());
                ActivityTools.startActivity(MyFootprintActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
        footprintAdapter.openLoadAnimation();//默认为渐显效果
        footprintAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//渐显
        footprintAdapter.isFirstOnly(true);//是否第一次才加载动画
    }
}
