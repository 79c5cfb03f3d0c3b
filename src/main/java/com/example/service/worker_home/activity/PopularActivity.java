/*
 * Shows a list of entries fetched from ApiMethods.getAdInfo with the argument 2, and reloads them
 * on pull-to-refresh. A single list object backs PopularAdapter. refresh replaces its contents in
 * place on success and notifies the adapter. Load more is off, so all entries arrive in one
 * request. Tapping an item only shows a toast with its position.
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
import com.example.service.utils.PublicTitle;
import com.example.service.worker_home.adapter.PopularAdapter;
import com.example.service.worker_home.entity.AdResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PopularActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private PopularAdapter popularAdapter;
    private LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
    /**
     * Shared with popularAdapter. It is cleared and refilled, never replaced, so the adapter
     * always sees the current data.
     */
    private  List<AdResultBean.DataBean> list=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_popular);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.popular_activities));
        // setAdapter must run before refresh so that popularAdapter is not null when the success
        // callback notifies it.
        setAdapter();
        RefreshAndMore();
        refresh();

    }
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refresh();
            }
        });
        // With load more disabled, each refresh replaces the whole list.
        refreshLayout.setEnableLoadmore(false);
    }
    private void refresh() {
        MyObserverListener<AdResultBean> myObserverListener = new MyObserverListener<AdResultBean>() {
            @Override
            public void onSuccess(AdResultBean result) {
                // On success the old entries are replaced with result.getData(), the refresh is
                // marked successful, and any no-more-data state is reset before the view updates.
                CustomProgressDialog.dismiss_loading();
                list.clear();
                list.addAll(result.getData());
                refreshLayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                popularAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFinished(){
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        // The dialog is shown on the first load and on every pull-to-refresh.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getAdInfo(new MyObserver<AdResultBean>(this, myObserverListener),2);
    }
    private void setAdapter() {
        popularAdapter = new PopularAdapter(R.layout.item_popular, list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(popularAdapter);
        // setAdapter runs before any request, so the list is always empty here and the empty view
        // is always set. The adapter shows it whenever the list has no items.
        if (list.size() == 0) {
            View emptyView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
            popularAdapter.setEmptyView(emptyView);
        }
        popularAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Item clicks only show a toast with the tapped position.
                Toast.makeText(PopularActivity.this,"热门活动——H5"+position,Toast.LENGTH_SHORT).show();
            }
        });
        // ALPHAIN picks the fade-in, and isFirstOnly(true) animates each item only on its first
        // appearance.
        popularAdapter.openLoadAnimation();//第一次加载动画效果
        popularAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        popularAdapter.isFirstOnly(true);
    }
}
