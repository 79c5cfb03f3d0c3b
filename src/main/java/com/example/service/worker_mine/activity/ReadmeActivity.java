/*
 * Lists the "who viewed me" records in pages of 10, with pull-to-refresh and load-more, and opens
 * ReadMeInfoActivity for a tapped record. refresh resets pageNo to 1 and replaces the list.
 * loadMore requests pageNo + 1 and appends the result. The row tap passes the record's type,
 * recruiterId and industryNames as extras under the keys that ReadMeInfoActivity reads.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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
import com.example.service.worker_mine.adapter.ReadmeAdapter;
import com.example.service.worker_mine.entity.ReadMeResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 谁看过我
 */
public class ReadmeActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;

    private ReadmeAdapter readmeAdapter;
    /**
     * pageNo is the last page that loaded successfully, not the next page to request.
     */
    private int pageNo = 1;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    /**
     * Backing list shared with readmeAdapter; it is updated in place, so the adapter and the click
     * handler see the same rows.
     */
    private List<ReadMeResultBean.DataBean.RecordsBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_readme);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.who_seen_me));
        // The adapter must exist before refresh, because the callbacks notify it.
        setAdapter();
        RefreshAndMore();
        refresh();

    }

    /*
   上啦加载/下拉刷新
    */
    private void RefreshAndMore() {
        // Unlike ReadMeInfoActivity, these listeners leave pageNo alone; refresh and the load-more
        // success callback manage it themselves.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // 刷新
                refresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // 分页
                loadMore();
            }
        });

    }

    /**
     * 刷新
     */
    private void refresh() {
        // pageNo is reset when the request is sent, before any result arrives.
        pageNo = 1;
        MyObserverListener listener = new MyObserverListener<ReadMeResultBean>() {
            @Override
            public void onSuccess(ReadMeResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                list.clear();
                list.addAll(bean.getData().getRecords());
                refreshLayout.finishRefresh(true);
                // Re-enables load-more after an earlier short page marked the end of the data.
                refreshLayout.resetNoMoreData();
                readmeAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getReadMeList(new MyObserver<>(this, listener), pageNo, 10);
    }

    /**
     * 分页
     */
    private void loadMore() {
        // Asks for the page after the last one fetched; pageNo only advances once that page
        // arrives.
        MyObserverListener listener = new MyObserverListener<ReadMeResultBean>() {
            @Override
            public void onSuccess(ReadMeResultBean bean) {
                CustomProgressDialog.dismiss_loading();

                // For example, with pageNo at 1 the request asks for page 2, pageNo becomes 2
                // here, and the next load-more asks for page 3.
                pageNo++;
                // Fewer than 10 rows marks the last page, so load-more stays off until the next
                // refresh calls resetNoMoreData.
                if (bean.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(bean.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                readmeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // The page size of 10 must match the threshold of 10 checked in onSuccess.
        ApiMethods.getReadMeList(new MyObserver<>(this, listener), pageNo + 1, 10);
    }


    /**
     * 设置适配器
     */
    private void setAdapter() {
        readmeAdapter = new ReadmeAdapter(R.layout.item_read_me, list);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(readmeAdapter);
        // The list is always empty here because setAdapter runs before the first fetch, so the
        // empty view is attached.
        if (list.size() == 0) {
            View noDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView
                    .getParent(), false);
            readmeAdapter.setEmptyView(noDataView);
        }
        readmeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // These keys must match those read in ReadMeInfoActivity.onCreate; there, a
                // missing type or recruiterId becomes -1.
                bundle.putInt("type",list.get(position).getType());
                bundle.putInt("recruiterId",list.get(position).getRecruiterId());
                // The cast works only if getIndustryNames returns an ArrayList at runtime, and a
                // null value passes through it unchanged.
                bundle.putStringArrayList("industryNames", (ArrayList<String>) list.get(position).getIndustryNames());
                ActivityTools.startActivity(ReadmeActivity.this, ReadMeInfoActivity.class, bundle, false);
            }
        });
        readmeAdapter.openLoadAnimation(); // 打开加载动画(默认渐显)
        readmeAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN); // 打开加载动画(渐显)
        readmeAdapter.isFirstOnly(true);// 只在第一次加载时使用动画效果

    }


}
