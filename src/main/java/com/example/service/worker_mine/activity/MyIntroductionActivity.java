/*
 * Shows a paged, pull-to-refresh list of customer records fetched with getIntroduction and opens a
 * customer's information when a row is tapped. onCreate binds the views, sets the title, sets up
 * the adapter and listeners, then fetches page 1. refresh() replaces the shared list and
 * loadMore() appends to it, both with a page size of 10, while pageNo tracks the page requested.
 * Unlike the footprint screen, one endpoint serves every role, and getData() is itself the page's
 * records.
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
import com.example.service.worker_home.activity.PersonalInfoActivity;
import com.example.service.worker_mine.adapter.MyIntroductionAdapter;
import com.example.service.worker_mine.entity.MyIntroductionResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyIntroductionActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyIntroductionAdapter jobSeekerAdapter;
    private int pageNo = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Backing list for the adapter; refresh and loadMore change it in place.
     */
    private List<MyIntroductionResultBean.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the activity_job_seeker layout, which must contain the recyclerView and
        // refreshLayout ids that the binding requires.
        setContentView(R.layout.activity_job_seeker);
        ButterKnife.bind(this);
        new PublicTitle(this, false)
                .setTitleText(getString(R.string.my_introducation));
        // The adapter comes first because the fetch callbacks notify jobSeekerAdapter.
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
                // Incremented before loadMore(), which sends pageNo as the page to fetch.
                pageNo = pageNo + 1;
                loadMore();
            }
        });
    }

    private void refresh() {
        MyObserverListener observerListener = new MyObserverListener<MyIntroductionResultBean>() {
            @Override
            public void onSuccess(MyIntroductionResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Clearing before adding stops a pull from duplicating rows; resetNoMoreData
                // reopens load-more that a short page may have closed.
                list.clear();
                list.addAll(bean.getData());
                refreshLayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                jobSeekerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getIntroduction(new MyObserver<>(this, observerListener), pageNo, 10);
    }

    private void loadMore() {
        MyObserverListener observerListener = new MyObserverListener<MyIntroductionResultBean>() {
            @Override
            public void onSuccess(MyIntroductionResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // Fewer than 10 items ends paging: with 10 returned another pull-up is allowed,
                // while with 4 the toast shows and load-more stays closed until the next refresh.
                // The items are appended in both cases.
                if (bean.getData().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(bean.getData());
                refreshLayout.finishLoadmore(true);
                jobSeekerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Reverts the increment made in onLoadmore, so a pageNo of 3 goes back to 2 and
                // the next pull-up asks for 3 again.
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getIntroduction(new MyObserver<>(this, observerListener), pageNo, 10);
    }

    private void setAdapter() {
        jobSeekerAdapter = new MyIntroductionAdapter(R.layout.item_person_info2, list);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(jobSeekerAdapter);
        // list is always empty at this point, so the empty view is always installed; the adapter
        // shows it whenever there are no rows.
        if (list.size() == 0) {
            jobSeekerAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        }
        jobSeekerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row opens the tapped customer's information.
                Bundle bundle = new Bundle();
                // The id is read from list at the tapped position, which lines up with the adapter
                // rows because the adapter wraps this same list.
                bundle.putInt("customerId", list.get(position).getCustomerId());
                ActivityTools.startActivity(MyIntroductionActivity.this, PersonalInfoActivity.class, bundle, false);
            }
        });
        jobSeekerAdapter.openLoadAnimation();//默认为渐显效果
        jobSeekerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//渐显
        jobSeekerAdapter.isFirstOnly(true);//是否第一次才加载动画
    }
}
