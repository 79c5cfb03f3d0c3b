/*
 * Lists delivery messages in a paged, pull-to-refresh list and opens the delivery record for a
 * tapped message. onCreate binds the views, wires the adapter to the shared list, installs the
 * refresh and load-more listeners, and then loads the first page. Refresh replaces the list with
 * the page in pageNo, while load-more appends the page after it. The list, pageNo and the adapter
 * stay in step only through the network callbacks. Each request shows a blocking progress dialog,
 * which the success or finish callback dismisses.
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
import com.example.service.message.adapter.DeliveryMessageAdapter;
import com.example.service.message.entity.NewsEntity;
import com.example.service.message.entity.NewsResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.DeliveryRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class DeliveryMessageActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * This is a 1-based page index. Refresh sets it back to 1, and each load-more requests the
     * next page and increments it once that page arrives.
     */
    private int pageNo = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private DeliveryMessageAdapter adapter;
    /**
     * This list belongs to the activity and the adapter holds the same object, so the callbacks
     * change it in place and then call notifyDataSetChanged instead of giving the adapter a new
     * list.
     */
    private List<NewsEntity> list = new ArrayList<>();
    private int customerId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_message);
        ButterKnife.bind(this);
        new PublicTitle(this,false).setTitleText(DeliveryMessageActivity.this.getString(R.string.delivery_message));
        setAdapter();
        RefreshAndMore();
        // The first load relies on pageNo still holding its initial 1, because refresh sends
        // pageNo as it is and does not reset it.
        refresh();
    }

    private void RefreshAndMore() {
        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // refresh sends the current pageNo, so it has to be reset here first. Otherwise,
                // pulling down after two load-mores would fetch page 3 and replace the whole list
                // with it.
                pageNo = 1;
                refresh();
            }
        });
        //上拉加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                loadMore();
            }
        });
    }

    private void refresh() {
        MyObserverListener<NewsResultBean> observer = new MyObserverListener<NewsResultBean>() {
            @Override
            public void onSuccess(NewsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                list.clear();
                // This replaces the list rather than appending to it. resetNoMoreData then turns
                // load-more back on in case an earlier short page had switched it off.
                list.addAll(result.getData().getRecords());
                refreshLayout.finishRefresh(true);
                refreshLayout.resetNoMoreData();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Ends the refresh as unsuccessful and dismisses the dialog, leaving the current
                // rows in place.
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // Requests page pageNo with 10 records per page. The last argument is passed unchanged to
        // the message query.
        ApiMethods.getMsgList(new MyObserver<>(this, observer), pageNo, 10, 2);
    }

    private void loadMore() {
        MyObserverListener<NewsResultBean> observer = new MyObserverListener<NewsResultBean>() {
            @Override
            public void onSuccess(NewsResultBean result) {
                CustomProgressDialog.dismiss_loading();
                // A page shorter than the page size of 10 counts as the last one. For example, 4
                // records show the all-loaded toast and turn off further load-more, and those 4
                // are still appended below.
                if (result.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(result.getData().getRecords());
                // The increment happens only on success, so a failed load-more leaves pageNo
                // unchanged and the next pull requests the same page again.
                pageNo++;
                refreshLayout.finishLoadmore(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // With pageNo 2 this requests page 3, using the same page size and last argument as
        // refresh.
        ApiMethods.getMsgList(new MyObserver<>(this, observer), pageNo + 1, 10, 2);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // This falls back to -1 when the intent has no customerId. This screen's message requests
        // do not send it; a tapped message hands it on to its record.
        customerId = getIntent().getIntExtra("customerId", -1);
    }

    private void setAdapter() {
        //1.必须实现一个适配器，继承BaseQuickAdapter
        adapter = new DeliveryMessageAdapter(R.layout.item_application_news, list);
        //2.RecyclerView设置布局管理器
        recyclerView.setLayoutManager(linearLayoutManager);
        //3.设置适配器
        recyclerView.setAdapter(adapter);
        //4.列表为空时显示空布局
        if (list.size() == 0) {
            // On the onCreate path the list is still empty here, because setAdapter runs before
            // the first refresh, so the empty view is always installed there.
            adapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        }
        //5.设置条目点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Toast.makeText(DeliveryMessageActivity.this, "消息" + position, Toast.LENGTH_SHORT).show();
                // The record screen reads the message's resume and the customer this screen was
                // opened for (-1, the logged-in customer, when none was given).
                Bundle bundle = new Bundle();
                // position indexes the same list that the adapter draws from, so the tapped row's
                // resume id is read straight from it.
                bundle.putInt("resumeId", list.get(position).getResumeId());
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivity(DeliveryMessageActivity.this, DeliveryRecordActivity.class, bundle, false);
            }
        });
        //6.是否开启动画
        adapter.openLoadAnimation();
        //7.仅在第一次加载时执行动画
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
    }
}
