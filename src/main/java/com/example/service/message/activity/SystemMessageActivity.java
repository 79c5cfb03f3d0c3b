/*
 * Shows system messages in a paged list with pull-to-refresh and load-more. onCreate sets up the
 * adapter around the shared list, attaches the refresh and load-more listeners, and loads page 1.
 * Refresh clears and refills that list, and load-more appends the next page of 10 to it. Both then
 * notify the adapter, which keeps a reference to the same list. pageNo is the only paging state:
 * it is reset to 1 on refresh, raised before load-more, and lowered again in load-more's
 * onFinished.
 */
package com.example.service.message.activity;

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
import com.example.service.message.adapter.SystemMessageAdapter;
import com.example.service.message.entity.NewsEntity;
import com.example.service.message.entity.NewsResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

    private SystemMessageAdapter adapter;
    /**
     * The adapter shows this very list, so it must be changed in place and followed by
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<NewsEntity> list = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; the page size is fixed at 10 in both
     * requests.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_message);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.system_news));
        // The adapter is set before the first request, so the list is attached before any data
        // arrives.
        setAdapter();
        RefreshAndMore();
        refresh();
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull always starts over at page 1, discarding how far load-more had got.
                pageNo = 1;
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                pageNo++;
                loadMore();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        MyObserverListener listener = new MyObserverListener<NewsResultBean>() {
            @Override
            public void onSuccess(NewsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                // Clearing before addAll replaces the shown messages with page 1 instead of
                // appending it.
                list.clear();
                list.addAll(result.getData().getRecords());
                refreshLayout.finishRefresh(true);
                // Lifts any "no more data" state set by an earlier short page, so load-more works
                // again.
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
        // The page size of 10 here must match the size check in loadMore.
        ApiMethods.getMsgList(new MyObserver<NewsResultBean>(this, listener), pageNo, 10, 1);
    }

    /**
     * 加载更多
     */
    private void loadMore() {
        MyObserverListener listener = new MyObserverListener<NewsResultBean>() {
            @Override
            public void onSuccess(NewsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                // For example, a page with 4 records shows the all-loaded toast and blocks further
                // load-more, yet its 4 records are still appended below.
                if (result.getData().getRecords().size() < 10) {
                    //小于请求数量说明，当前是最后一页
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(result.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // The page was not loaded, so the next load-more asks for it again.
                pageNo--;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getMsgList(new MyObserver<NewsResultBean>(this, listener), pageNo, 10, 1);
    }

    private void setAdapter() {
        adapter = new SystemMessageAdapter(R.layout.item_system_news, list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        // onCreate calls this before the first response, so the list is empty here and the empty
        // view is always set; it is shown while the list has no items.
        if (list.size() == 0)
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view,
                    (ViewGroup) recyclerView.getParent(), false));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(SystemMessageActivity.this, "消息" + position, Toast.LENGTH_SHORT).show();
            }
        });
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
    }

}
