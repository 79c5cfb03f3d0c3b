/*
 * Lists delivery records ten per page for one of two sending types, chosen by the rb_my_delivery
 * and rb_adviser_delivery radio buttons. getDeliveryRecordList fetches page 1 and builds a new
 * adapter; it runs on every onResume and every tab switch. Pull-to-refresh reloads page 1 into the
 * same list, and load-more appends the next page. The list, page, sendingType and empty-view state
 * are shared by all three paths. Tapping a record opens WorkerDeliveryDetailsActivity with its
 * resumeId and markType 1.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.example.service.worker_mine.adapter.DeliveryRecordAdapter;
import com.example.service.worker_mine.entity.DeliveryRecordResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRecordActivity extends BaseActivity {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rb_my_delivery)
    RadioButton rbMyDelivery;
    @BindView(R.id.rb_adviser_delivery)
    RadioButton rbAdviserDelivery;
    protected String TAG = getClass().getSimpleName();
    private DeliveryRecordAdapter deliveryRecordAdapter;
    private List<JobEntity> list = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Sent as the last argument of every list request: "1" when rb_my_delivery is tapped (and at
     * start), "0" when rb_adviser_delivery is tapped.
     */
    private String sendingType = "1";
    /**
     * Load-more adds one before its request, and its onFinished subtracts one again. A refresh or
     * a full reload sets it back to 1.
     */
    private int page = 1;
    private View notDataView;
    /**
     * Each tab click sets this to true, and setAdapter clears it the first time it attaches the
     * empty view, so the empty view is attached at most once after start and after each tab click.
     */
    private boolean mNoData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_record);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.delivery_records));
        // Inflated without a parent, because the adapter attaches it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
        RefreshAndMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on the first start too, after onCreate, so the first page is loaded each time the
        // screen becomes visible.
        getDeliveryRecordList();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.rb_my_delivery, R.id.rb_adviser_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_my_delivery:
                mNoData = true;
                sendingType = "1";
                // A new empty view is inflated because a View can have only one parent, and the
                // previous one may still be attached to the old adapter.
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getDeliveryRecordList();
                break;
            case R.id.rb_adviser_delivery:
                mNoData = true;
                sendingType = "0";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getDeliveryRecordList();
                break;
        }
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // initRefreshData always asks for page 1, so resetting page here keeps later
                // load-more requests counting from page 2.
                page = 1;
                initRefreshData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(final RefreshLayout refreshlayout) {
                page += 1;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    //刷新
    private void initRefreshData(final RefreshLayout refreshlayout) {
        MyObserverListener<DeliveryRecordResultBean> listener = new MyObserverListener<DeliveryRecordResultBean>() {
            @Override
            public void onSuccess(DeliveryRecordResultBean deliveryRecordResultBean) {
                String beanStr = new Gson().toJson(deliveryRecordResultBean);
                Log.i(TAG, "onSuccess: " + beanStr);
                // The same list object is cleared and refilled because the adapter holds this
                // instance, so notifyDataSetChanged is enough to show the new rows.
                list.clear();
                refreshlayout.finishRefresh(true);
                // Turns load-more back on after an earlier final page called
                // finishLoadmoreWithNoMoreData.
                refreshLayout.resetNoMoreData();
                list.addAll(deliveryRecordResultBean.getData().getRecords());
                if (deliveryRecordAdapter == null) {
                    setAdapter();
                } else {
                    deliveryRecordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        ApiMethods.getDeliveryRecordList(new MyObserver<DeliveryRecordResultBean>(this, listener), 1, 10, sendingType);
    }

    //加载更多
    private void initOnLoadMoreData(final RefreshLayout refreshlayout) {
        // Remembers the tab this request was made for; if the user has switched tabs before the
        // response arrives, the page is dropped instead of being appended to the other tab's list.
        final String requestType = sendingType;
        MyObserverListener<DeliveryRecordResultBean> listener = new MyObserverListener<DeliveryRecordResultBean>() {
            @Override
            public void onSuccess(DeliveryRecordResultBean deliveryRecordResultBean) {
                String beanStr = new Gson().toJson(deliveryRecordResultBean);
                Log.i(TAG, "onSuccess: " + beanStr);
                if (!requestType.equals(sendingType)) {
                    refreshlayout.finishLoadmore(false);
                    return;
                }
                // A page with fewer than ten records is treated as the last one. For example, 7
                // records show the all-loaded toast and stop load-more, but are still appended. A
                // final page of exactly 10 needs one more request that returns 0 records before
                // load-more stops.
                if (deliveryRecordResultBean.getData().getRecords().size() < 10) {
                    Toast.makeText(DeliveryRecordActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(deliveryRecordResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                deliveryRecordAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                page -= 1;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getDeliveryRecordList(new MyObserver<DeliveryRecordResultBean>(this, listener), page, 10, sendingType);
    }

    //获取投递记录列表
    private void getDeliveryRecordList() {
        MyObserverListener<DeliveryRecordResultBean> listener = new MyObserverListener<DeliveryRecordResultBean>() {
            @Override
            public void onSuccess(DeliveryRecordResultBean deliveryRecordResultBean) {
                CustomProgressDialog.dismiss_loading();
                String beanStr = new Gson().toJson(deliveryRecordResultBean);
                Log.i(TAG, "onSuccess: " + beanStr);
                // Replaces list with the response's own list and resets paging, and setAdapter
                // then wraps this new object, so refresh and load-more later change the list the
                // new adapter uses.
                list = deliveryRecordResultBean.getData().getRecords();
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
        ApiMethods.getDeliveryRecordList(new MyObserver<DeliveryRecordResultBean>(this, listener), 1, 10, sendingType);
    }

    private void setAdapter() {
        // A new adapter is created on every call. The click listener reads list at the moment of
        // the click, so it always uses the current list object.
        deliveryRecordAdapter = new DeliveryRecordAdapter(R.layout.item_delivery_record_info, list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(deliveryRecordAdapter);
        if (list.size() == 0 && mNoData) {
            deliveryRecordAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        deliveryRecordAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // putInt unboxes this Integer, so a record with a null resumeId would throw here.
                Integer resumeId = list.get(position).getResumeId();
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId", resumeId);
                bundle.putInt("markType", 1);
                ActivityTools.startActivity(DeliveryRecordActivity.this, WorkerDeliveryDetailsActivity.class, bundle, false);
            }
        });
        deliveryRecordAdapter.openLoadAnimation();
        deliveryRecordAdapter.openLoadAnimation(1);
        // Items animate only the first time they appear, not each time they scroll back into view.
        deliveryRecordAdapter.isFirstOnly(true);
    }
}
