/*
 * Lists resumes delivered to the employer's first company, ten per page, under a new tab and a
 * history tab, and opens the resume details on tap. Each onResume first fetches the company list,
 * takes the first company's id and then runs a full reload. Pull-to-refresh and pull-up reuse the
 * same request with page 1 or the next page. The static optimization value selects which set the
 * server returns and is also passed to the details screen. Full loads rebuild the adapter, while
 * refresh and load-more change invitationList in place.
 */
package com.example.service.employer_mine.activity;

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
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_mine.adapter.EmployerDeliveredAdapter;
import com.example.service.employer_mine.entity.EmployerDeliveryResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: EmployerDeliveredActivity
 * @Description: 雇主已投递
 */
public class EmployerDeliveredActivity extends BaseActivity {

    @BindView(R.id.title_back)
    TextView          titleBack;
    @BindView(R.id.title_text)
    TextView          titleText;
    @BindView(R.id.title_more)
    TextView          titleMore;
    @BindView(R.id.title_more_img)
    ImageView         titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout      titleLlImg;
    @BindView(R.id.rb_new)
    RadioButton       rbNew;
    @BindView(R.id.rb_history)
    RadioButton       rbHistory;
    @BindView(R.id.recyclerView)
    RecyclerView      recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Recreated by setAdapter on every full load; a refresh creates it if still missing, otherwise
     * refresh and load-more only notify it.
     */
    private EmployerDeliveredAdapter employerDeliveredAdapter;
    /**
     * Replaced by the response's list on a full load. Refresh clears and refills it and load-more
     * appends to it, so the adapter keeps the same object.
     */
    private List<EmployerDeliveryResultBean.DataBean.RecordsBean> invitationList       = new ArrayList<>();
    private LinearLayoutManager                                   linearLayoutManager = new LinearLayoutManager(this);
    private View    notDataView;
    /**
     * One-based number of the last requested page.
     */
    private int     page     = 1;
    /**
     * Stays -1 until a company list with at least one entry arrives; requests are still sent with
     * whatever value it holds.
     */
    private int     companyId = -1;
    /**
     * Lets setAdapter attach the current notDataView as empty view at most once. Each tab click
     * sets it back to true together with a newly inflated view.
     */
    private boolean mNoData = true;
    /**
     * Static, so the chosen tab outlives this activity instance: "1" selects the new list, "0" the
     * history.
     */
    public static String optimization = "1";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_delivered);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.delivery_records));
        // Inflated without a parent so it can later be attached to an adapter as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
        RefreshAndMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Restores the history tab when the last choice was "0". setChecked does not fire the
        // click binding, so the fetch below simply uses the stored value.
        if ("0".equals(optimization)) {
            rbHistory.setChecked(true);
        }
        // Companies are fetched first, and the resume list is loaded only after companyId has been
        // read.
        getCompanyList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.rb_history, R.id.rb_new})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_new:
                // A view can sit in only one adapter, so a newly inflated empty view and a reset
                // flag let setAdapter attach one again.
                mNoData = true;
                optimization = "1";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getEmployerSend();
                break;
            case R.id.rb_history:
                mNoData = true;
                optimization = "0";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                getEmployerSend();
                break;
        }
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
                // Advanced before the request, e.g. from 1 to 2, so the next ten records are asked
                // for.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    private void initRefreshData(RefreshLayout refreshlayout) {
        MyObserverListener observerList = new MyObserverListener<EmployerDeliveryResultBean>() {
            @Override
            public void onSuccess(EmployerDeliveryResultBean employerSendResultBean) {
                String json = new Gson().toJson(employerSendResultBean);
                EmployerDeliveredActivity.this.mLog(json);
                // Cleared before adding so a refresh replaces entries instead of duplicating them.
                invitationList.clear();
                refreshlayout.finishRefresh(true);
                // Re-enables pull-up in case an earlier short page had switched it off.
                refreshLayout.resetNoMoreData();
                invitationList.addAll(employerSendResultBean.getData().getRecords());
                // The adapter exists only after a successful full load; if a refresh succeeds
                // first, it builds one here.
                if (employerDeliveredAdapter == null) {
                    setAdapter();
                } else {
                    employerDeliveredAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        ApiMethods.getEmployerSend(new MyObserver(this, observerList), 1, 10, companyId, optimization);
    }

    private void initOnLoadMoreData(RefreshLayout refreshlayout) {
        MyObserverListener observerList = new MyObserverListener<EmployerDeliveryResultBean>() {
            @Override
            public void onSuccess(EmployerDeliveryResultBean employerSendResultBean) {
                String json = new Gson().toJson(employerSendResultBean);
                EmployerDeliveredActivity.this.mLog(json);
                // A page shorter than 10 counts as the last. For example, 13 records give pages of
                // 10 and 3, so the second load shows the toast and stops further load-more events.
                if (employerSendResultBean.getData().getRecords().size() < 10) {
                    Toast.makeText(EmployerDeliveredActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                invitationList.addAll(employerSendResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                // Relies on employerDeliveredAdapter having been built by an earlier full load or
                // refresh.
                employerDeliveredAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Rolls the counter back one so the next pull-up asks for the same page again.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getEmployerSend(new MyObserver(this, observerList), page, 10, companyId, optimization);
    }

    //第一家公司收到的简历
    private void getCompanyList() {
        MyObserverListener<CompanyListBean> observer = new MyObserverListener<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean bean) {
                // Only a non-null, non-empty list updates companyId. Otherwise the previous value,
                // initially -1, is kept and the resume request still runs.
                if (bean.getData() != null && bean.getData().size() != 0) {
                    companyId = bean.getData().get(0).getCompanyId();
                }
                // Chained here so the resume request carries the company id just read.
                getEmployerSend();
            }

            @Override
            public void onFinished() {
            }
        };
        ApiMethods.getCompanyList(new MyObserver<>(this, observer));
    }

    //查询接口
    /**
     * @Description 雇主已投递
     */
    private void getEmployerSend() {
        MyObserverListener observerList = new MyObserverListener<EmployerDeliveryResultBean>() {
            @Override
            public void onSuccess(EmployerDeliveryResultBean employerSendResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(employerSendResultBean);
                EmployerDeliveredActivity.this.mLog(json);
                // Takes the response's list itself; setAdapter then hands it to a new adapter.
                invitationList = employerSendResultBean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Paging and the no-more-data state are reset so a later pull-up continues from page 2.
        page = 1;
        refreshLayout.resetNoMoreData();
        CustomProgressDialog.show_loading(this);
        ApiMethods.getEmployerSend(new MyObserver(this, observerList), 1, 10, companyId, optimization);
    }

    private void setAdapter() {
        employerDeliveredAdapter = new EmployerDeliveredAdapter(R.layout.item_employer_adviser_info, invitationList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employerDeliveredAdapter);
        // The empty view is attached only when the result is empty and this notDataView has not
        // yet been used.
        if (invitationList.size() == 0 && mNoData) {
            employerDeliveredAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        employerDeliveredAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Integer resumeId = invitationList.get(position).getResumeId();//点击列表获取简历Id
                Bundle bundle = new Bundle();
                // Passes on the tab value that was active when the item was tapped.
                bundle.putString("optimization",optimization);//保存优化标识
                bundle.putInt("resumeId",resumeId);//保存简历Id
                bundle.putInt("markType",1);//雇主标识
                ActivityTools.startActivity(EmployerDeliveredActivity.this, EmployerAdviserDetailsActivity.class, bundle, false);
            }
        });
        employerDeliveredAdapter.openLoadAnimation();//打开表现形式
        employerDeliveredAdapter.openLoadAnimation(1);//设置表现形式
        employerDeliveredAdapter.isFirstOnly(true);//首次显示动画，不重复显示
    }
}
