/*
 * Shows the signed-in employer's saved workers as a paged list, ten per request, and opens a
 * worker's details on tap. Each onResume runs a full reload behind a progress dialog. That reload
 * replaces collectionList and builds a new adapter. Pull-to-refresh refetches page 1 into the same
 * list, and pull-up appends the next page. The three request paths share page, collectionList and
 * employerCollectionAdapter. The adapter holds whatever list object was current when setAdapter
 * ran, so refresh and load-more must change that list in place rather than replace it.
 */
package com.example.service.employer_mine.activity;

import android.os.Bundle;
import android.util.Log;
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
import com.example.service.employer_home.activity.WorkerDetailsActivity;
import com.example.service.employer_mine.adapter.EmployerCollectionAdapter;
import com.example.service.employer_mine.entity.EmployerCollectionResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName EmployerCollectionActivity
 * @Description 雇主收藏夹
 */
public class EmployerCollectionActivity extends BaseActivity {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.title_back)
    TextView         titleBack;
    @BindView(R.id.title_text)
    TextView         titleText;
    @BindView(R.id.title_more)
    TextView         titleMore;
    @BindView(R.id.title_more_img)
    ImageView        titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout     titleLlImg;
    @BindView(R.id.recyclerView)
    RecyclerView     recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private View                     notDataView;
    private EmployerCollectionAdapter employerCollectionAdapter;
    /**
     * Backing list for the adapter. getCollectionWorkerList swaps in the response's own list,
     * while refresh and load-more clear or append in place so the adapter keeps seeing the same
     * object.
     */
    private List<EmployerCollectionResultBean.DataBean.RecordsBean> collectionList    = new ArrayList<>();
    /**
     * Created once with this activity as context and reused by every setAdapter call.
     */
    private LinearLayoutManager                                view_layoutManager = new LinearLayoutManager(this);
    /**
     * One-based number of the last requested page. Load-more increments it before its request;
     * every full reload and refresh sets it back to 1.
     */
    private int  page = 1;
    /**
     * Sent as the user id on every request. It stays -1 until loadData reads the stored value,
     * which also falls back to -1 when none is saved.
     */
    private int userId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_collection);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.my_favorite));
        // Inflated against the RecyclerView's parent for layout params but not attached (false),
        // so it can later be handed to the adapter as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        // Only wires the listeners; the first data request happens in onResume.
        RefreshAndMore();
        MobclickAgent.onEvent(this,"emp_collection");//统计
    }

    @Override
    protected void loadData() {
        super.loadData();
        userId = SPUtils.getInt("userId",-1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Refetches from page 1 on every return to this screen, including coming back from the
        // details screen.
        getCollectionWorkerList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * @Description 上拉加载&下拉刷新
     */
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts over at the first page; initRefreshData sends 1
                // directly.
                page = 1;
                initRefreshData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request, e.g. from 1 to 2 after the first page, so the next
                // ten records are asked for.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener<EmployerCollectionResultBean> observerList = new MyObserverListener<EmployerCollectionResultBean>() {
            @Override
            public void onSuccess(EmployerCollectionResultBean employerCollectionResultBean) {
                String json = new Gson().toJson(employerCollectionResultBean);
                Log.i(TAG, "onSuccess: " + json);
                // Cleared before adding so a refresh replaces entries instead of duplicating them.
                collectionList.clear();
                refreshlayout.finishRefresh(true);//传入false表示刷新失败
                // Re-enables pull-up in case an earlier short page had switched it off.
                refreshLayout.resetNoMoreData();
                collectionList.addAll(employerCollectionResultBean.getData().getRecords());
                // The adapter exists only after a successful full load; if a refresh succeeds
                // first, it builds one here.
                if (employerCollectionAdapter == null) {
                    setAdapter();
                } else {
                    employerCollectionAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        ApiMethods.getCollectionWorkerList(new MyObserver(this, observerList), 1, 10,userId);
    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener<EmployerCollectionResultBean> listObserver = new MyObserverListener<EmployerCollectionResultBean>() {
            @Override
            public void onSuccess(EmployerCollectionResultBean employerCollectionResultBean) {
                String json = new Gson().toJson(employerCollectionResultBean);
                Log.i(TAG, "onSuccess: " + json);
                // A page shorter than the page size of 10 counts as the last one. For example, 24
                // saved workers give pages of 10, 10 and 4, so the third load shows the toast and
                // stops further load-more events.
                if (employerCollectionResultBean.getData().getRecords().size() < 10) {
                    Toast.makeText(EmployerCollectionActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                collectionList.addAll(employerCollectionResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);//传入false表示加载失败
                // Relies on employerCollectionAdapter having been built by an earlier full load or
                // refresh.
                employerCollectionAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFinished() {
                // Rolls the counter back one so the next pull-up asks for the same page again.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getCollectionWorkerList(new MyObserver(this, listObserver), page, 10,userId);
    }

    //查询接口
    private void getCollectionWorkerList() {
        MyObserverListener<EmployerCollectionResultBean> observerList = new MyObserverListener<EmployerCollectionResultBean>() {
            @Override
            public void onSuccess(EmployerCollectionResultBean employerCollectionResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(employerCollectionResultBean);
                Log.i(TAG, "onSuccess: " + json);
                // Takes the response's list itself rather than a copy; setAdapter then hands that
                // list to a new adapter.
                collectionList = employerCollectionResultBean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Paging and the no-more-data state are reset before the request, so a later pull-up
        // continues from page 2.
        page = 1;
        refreshLayout.resetNoMoreData();
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCollectionWorkerList(new MyObserver(this, observerList), page, 10,userId);
    }

    private void setAdapter() {
        // Builds a fresh adapter on every call, dropping the previous one and its item listener.
        employerCollectionAdapter = new EmployerCollectionAdapter(R.layout.item_employer_collection_info, collectionList);
        recyclerView.setLayoutManager(view_layoutManager);
        recyclerView.setAdapter(employerCollectionAdapter);
        if (collectionList.size() == 0) {
            // A view can have only one parent, and Android throws when adding a view that already
            // has one. notDataView is therefore detached from any earlier adapter before being
            // attached again.
            if (notDataView.getParent() != null) {
                ((ViewGroup) notDataView.getParent()).removeView(notDataView);
            }
            employerCollectionAdapter.setEmptyView(notDataView);
        }
        employerCollectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks up the item by adapter position in collectionList, so this must be the
                // same list the adapter shows.
                int customerId = collectionList.get(position).getCustomerId();
                Bundle bundle = new Bundle();
                bundle.putInt("customerId",customerId);
                ActivityTools.startActivity(EmployerCollectionActivity.this, WorkerDetailsActivity.class, bundle, false);
            }
        });
        employerCollectionAdapter.openLoadAnimation();//打开表现形式
        employerCollectionAdapter.openLoadAnimation(1);//设置表现形式
        employerCollectionAdapter.isFirstOnly(true);//首次显示动画，不重复显示
    }
}
