/*
 * Lists records from getAgentData ten at a time, with pull-to-refresh and load-more on a
 * SmartRefreshLayout. onCreate fetches page 1 behind a loading dialog, keeps the returned list and
 * builds the adapter over it. Refresh clears and refills that same list, and load more appends the
 * next page to it. Both gestures share page, which holds the last page requested. Tapping a record
 * opens WorkerDeliveryDetailsActivity with its resumeId and markType 3.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.adapter.IntroductionAdapter;
import com.example.service.worker_mine.entity.IntroductionBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class IntroductionActivity extends BaseActivity {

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
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter holds this list object, so refresh and load more change its contents in place;
     * only getAgentData swaps the reference, just before it builds a new adapter.
     */
    private List<IntroductionBean.DataBean.RecordsBean> list = new ArrayList<>();
    private IntroductionAdapter infroductionAdapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Last page asked for: reset to 1 on refresh, raised before each load more and lowered again
     * in that request's onFinished.
     */
    private int page = 1;
    private View notDataView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduction);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.introduced));
        // Inflated against the RecyclerView's parent without attaching, so it gets that parent's
        // layout params while setEmptyView decides where it is shown.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        getAgentData();
        RefreshAndMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void RefreshAndMore() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset before the request so that a refresh reloads the first page.
                page = 1;
                initRefreshData(refreshlayout);

            }
        });

        //加载
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised first, so after page 1 the load asks for page 2.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });

    }

    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener<IntroductionBean> myObserverListener = new MyObserverListener<IntroductionBean>() {
            @Override
            public void onSuccess(IntroductionBean infroductionBean) {
                String json = new Gson().toJson(infroductionBean);
                mLog(json);
                // Clearing and refilling in place keeps the list object the adapter already holds.
                list.clear();
                refreshlayout.finishRefresh(true);
                // Turns load more back on after an earlier short page switched it off.
                refreshLayout.resetNoMoreData();
                list.addAll(infroductionBean.getData().getRecords());
                // The adapter is still null if the first load never reached onSuccess, so it is
                // built here in that case.
                if (infroductionAdapter == null) {
                    setAdapter();
                } else {
                    infroductionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };

        ApiMethods.getAgentData(new MyObserver<>(this, myObserverListener), page, 10);
    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener<IntroductionBean> myObserverListener = new MyObserverListener<IntroductionBean>() {
            @Override
            public void onSuccess(IntroductionBean infroductionBean) {
                String json = new Gson().toJson(infroductionBean);
                mLog(json);
                // A page shorter than 10 is treated as the last: 7 records show the all-loaded
                // toast and switch load more off, but those 7 are still appended below.
                if (infroductionBean.getData().getRecords().size() < 10) {
                    Toast.makeText(IntroductionActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(infroductionBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                infroductionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Undoes the increment made before this request.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };


        ApiMethods.getAgentData(new MyObserver<>(this, myObserverListener), page, 10);
    }

    private void getAgentData() {
        MyObserverListener<IntroductionBean> myObserverListener = new MyObserverListener<IntroductionBean>() {
            @Override
            public void onSuccess(IntroductionBean infroductionBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(infroductionBean);
                mLog(json);
                // Replaces the list reference with the response's list, which setAdapter then
                // hands to the new adapter.
                list = infroductionBean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Asks for page 1 no matter what the page field holds.
        ApiMethods.getAgentData(new MyObserver<>(this, myObserverListener), 1, 10);
    }

    private void setAdapter() {
        infroductionAdapter = new IntroductionAdapter(R.layout.item_introduction_info, list);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(infroductionAdapter);

        // The empty view is set only when the list is empty at the moment the adapter is created.
        if (list.size() == 0) {
            //先设置适配器
            infroductionAdapter.setEmptyView(notDataView);

        }

        //Item的点击事件
        infroductionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from list, the same object the adapter shows, so position matches the
                // tapped row.
                Integer resumeId = list.get(position).getResumeId();
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId", resumeId);
                bundle.putInt("markType", 3);
                ActivityTools.startActivity(IntroductionActivity.this, WorkerDeliveryDetailsActivity.class, bundle, false);
            }
        });
        infroductionAdapter.openLoadAnimation();
        infroductionAdapter.openLoadAnimation(1);
        // With true, the item animation runs only the first time each position appears.
        infroductionAdapter.isFirstOnly(true);
    }

}
