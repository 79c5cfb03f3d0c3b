/*
 * Shows a paged list of job entries for one "who viewed me" record, filtered by the type,
 * recruiterId and industryNames that ReadmeActivity puts in the launching intent. onCreate binds
 * the views, builds the adapter over readMeInfoList, hooks up pull-to-refresh and load-more, and
 * then fetches the first page. refresh replaces the list with page pageNo and loadMore appends
 * page pageNo, both asking for pages of 10. pageNo is shared state that the listeners set before
 * each request. Tapping a row opens JobDetails2Activity with that row's jobId.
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

/**
 * Describe: 谁看过我--》详情
 */
public class ReadMeInfoActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * pageNo is the 1-based page most recently requested; type and recruiterId fall back to -1
     * when the intent lacks those extras.
     */
    private int pageNo = 1, type, recruiterId;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and never
     * reassigned, so the adapter built in setAdapter keeps seeing every update.
     */
    private List<JobEntity> readMeInfoList = new ArrayList<>();
    private JobCommonAdapter adapter;
    private List<String> industryNames;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_me_info);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.who_seen_me));
        type = getIntent().getIntExtra("type",-1);
        recruiterId = getIntent().getIntExtra("recruiterId",-1);
        // May be null if the extra is absent; it is passed unchanged to both requests.
        industryNames = getIntent().getStringArrayListExtra("industryNames");

        // setAdapter has to run before refresh, because the success callbacks call
        // adapter.notifyDataSetChanged.
        setAdapter();
        RefreshAndMore();
        refresh();
    }

    /*
    上啦加载/下拉刷新
     */
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Restarting at page 1 means the next load-more asks for page 2.
                pageNo = 1;
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo advances before the request, so after a refresh of page 1 the first
                // load-more asks for page 2.
                pageNo++;
                loadMore();

            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        MyObserverListener listener = new MyObserverListener<BrowsingResultBean>() {
            @Override
            public void onSuccess(BrowsingResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Clearing and refilling in place keeps the list reference the adapter holds.
                readMeInfoList.clear();
                readMeInfoList.addAll(bean.getData().getRecords());
                refreshLayout.finishRefresh(true);
                // Re-enables load-more after an earlier short page marked the end of the data.
                refreshLayout.resetNoMoreData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // The page size of 10 here must match the threshold of 10 that loadMore uses to detect the
        // last page.
        ApiMethods.getReadMeInfoList(new MyObserver<>(this, listener), pageNo, 10,recruiterId,type,industryNames);
    }

    /**
     * 分页
     */
    private void loadMore() {
        MyObserverListener listener = new MyObserverListener<BrowsingResultBean>() {
            @Override
            public void onSuccess(BrowsingResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // A page with fewer than 10 rows counts as the last one; for example, 7 rows stops
                // load-more until a refresh resets it. If the last page holds exactly 10 rows, one
                // more request returning fewer rows is needed to detect the end.
                if (bean.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                readMeInfoList.addAll(bean.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // The page did not arrive, so the next load-more asks for it again.
                pageNo--;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getReadMeInfoList(new MyObserver<>(this, listener), pageNo, 10,recruiterId,type,industryNames);
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        adapter = new JobCommonAdapter(R.layout.item_job_info2, readMeInfoList);
        LinearLayoutManager manager = new LinearLayoutManager(ReadMeInfoActivity.this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The list is always empty at this point because onCreate calls setAdapter before any
        // fetch, so the empty view is always attached here.
        if (readMeInfoList.size() == 0) {
            // Inflating against the parent with attachToRoot false gives the view the parent's
            // layout params without adding it to the parent.
            View noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView
                    .getParent(), false);
            adapter.setEmptyView(noDataView);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes readMeInfoList directly, which lines up with the adapter's rows
                // because both share the same list.
                int jobId = readMeInfoList.get(position).getJobId();
                bundle.putInt("jobId", jobId);
                ActivityTools.startActivity(ReadMeInfoActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
        adapter.openLoadAnimation(); // 打开加载动画(默认渐显)
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN); // 打开加载动画(渐显)
        adapter.isFirstOnly(true);// 只在第一次加载时使用动画效果

    }

}
