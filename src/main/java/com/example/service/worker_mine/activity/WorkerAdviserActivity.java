/*
 * Shows resume-optimization records split into two tabs, chosen by the radio buttons and held in
 * the static optimization flag that every request sends. getWorkerOptimizationList loads the list
 * on every resume and on each tab switch; it replaces adviserList and builds a new adapter.
 * Pull-to-refresh reloads page 1 in place, and load-more appends the page held in page; both use
 * pages of 10. mNoData and notDataView decide whether a new adapter gets an empty view. Tapping a
 * row opens WorkerDeliveryDetailsActivity with the row's resumeId and markType 1.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.adapter.WorkerAdviserAdapter;
import com.example.service.worker_mine.entity.JobEntity;
import com.example.service.worker_mine.entity.WorkerAdviserBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 简历顾问优化
 */
public class WorkerAdviserActivity extends BaseActivity {

    /**
     * Static, so the chosen tab outlives this activity instance and onResume restores the history
     * selection from it.
     */
    public static String optimization = "1";//0已结束 1最新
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
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private WorkerAdviserAdapter adviserAdapter;
    private List<JobEntity> adviserList = new ArrayList<>();
    /**
     * The same manager is reused by every adapter that setAdapter builds.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * page is the 1-based page most recently requested by load-more.
     */
    private int page = 1;
    /**
     * When true, the next setAdapter call may attach notDataView; setAdapter clears it after
     * attaching, and tab switches set it back to true.
     */
    private boolean mNoData = true;
    /**
     * Inflated with a null parent, so it gets no layout params from the list's container.
     */
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_adviser);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.consultant_optimization));
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
        // No request is made here; the first load runs from onResume, which follows onCreate.
        RefreshAndMore();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Only the history button is checked here; for "1" the radio buttons keep the state the
        // layout gives them.
        if ("0".equals(optimization)){
            rbHistory.setChecked(true);
        }
        // Reloads on every resume, so coming back from the details screen refetches page 1 of the
        // current tab.
        getWorkerOptimizationList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.rb_history, R.id.rb_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_history:
                mNoData = true;
                optimization = "0";
                // Each switch inflates a fresh empty view and sets mNoData, so the adapter that
                // setAdapter builds next can attach it.
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getWorkerOptimizationList();
                break;
            case R.id.rb_new:
                mNoData = true;
                optimization = "1";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getWorkerOptimizationList();
                break;
        }
    }

    /*
    上啦加载/下拉刷新
     */
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging so the next load-more asks for page 2.
                page = 1;
                initRefreshData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page advances before the request, and onFinished steps it back by one.
                page++;
                initOnLoadMoreData(refreshlayout);
            }

        });
    }

    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener<WorkerAdviserBean> listener = new MyObserverListener<WorkerAdviserBean>() {
            @Override
            public void onSuccess(WorkerAdviserBean bean) {
                // The response is turned into JSON only to pass it to mLog.
                Gson gson = new Gson();
                String s = gson.toJson(bean);
                mLog(s);
                // Refresh refills the existing adviserList in place rather than replacing the
                // reference.
                adviserList.clear();
                refreshlayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                adviserList.addAll(bean.getData().getRecords());
                // No adapter exists yet if this refresh succeeds before any initial load has
                // succeeded; setAdapter then builds one over adviserList.
                if (adviserAdapter == null) {
                    setAdapter();
                } else {
                    adviserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        // The literal 1 is used here; the refresh listener has already set page to 1 to match.
        ApiMethods.getWorkerOptimizationList(new MyObserver<>(this, listener), 1, 10, optimization);
    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener<WorkerAdviserBean> listener = new MyObserverListener<WorkerAdviserBean>() {
            @Override
            public void onSuccess(WorkerAdviserBean bean) {
                Gson gson = new Gson();
                String s = gson.toJson(bean);
                mLog(s);
                // Fewer than 10 rows is taken as the last page, so load-more is disabled until a
                // refresh or reload calls resetNoMoreData.
                if (bean.getData().getRecords().size() < 10) {
                    Toast.makeText(WorkerAdviserActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                adviserList.addAll(bean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                adviserAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Stepping page back lets the next load-more request the same page number again.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getWorkerOptimizationList(new MyObserver<>(this, listener), page, 10, optimization);
    }

    private void getWorkerOptimizationList() {
        MyObserverListener<WorkerAdviserBean> listener = new MyObserverListener<WorkerAdviserBean>() {
            @Override
            public void onSuccess(WorkerAdviserBean bean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String s = gson.toJson(bean);
                mLog(s);
                // The field now points to the response's own list, so setAdapter must build a new
                // adapter over it; the click listener reads the field and so follows the new list.
                adviserList = bean.getData().getRecords();
                // With page back at 1, the next load-more asks for page 2 of the current tab.
                page = 1;
                refreshLayout.resetNoMoreData();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getWorkerOptimizationList(new MyObserver<>(this, listener), 1, 10,
                optimization);
    }

    /**
     * 设置适配器
     */
    private void setAdapter() {
        adviserAdapter = new WorkerAdviserAdapter(R.layout.item_delivery_record_info, adviserList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adviserAdapter);
        // The empty view is attached only if the list is empty and mNoData is set. For example,
        // the first resume on an empty tab attaches it and clears mNoData, and a second resume on
        // that tab builds an adapter without one.
        if (adviserList.size() == 0 && mNoData) {
            adviserAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        adviserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes adviserList, which the current adapter shares.
                int resumeId = adviserList.get(position).getResumeId();
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId", resumeId);
                bundle.putInt("markType", 1);
                ActivityTools.startActivity(WorkerAdviserActivity.this, WorkerDeliveryDetailsActivity.class, bundle,
                        false);

            }
        });
        adviserAdapter.openLoadAnimation(); // 打开加载动画(默认渐显)
        adviserAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN); // 打开加载动画(渐显)
        adviserAdapter.isFirstOnly(true);// 只在第一次加载时使用动画效果

    }

}
