/*
 * Shows job seekers fetched ten per page through ApiMethods.getComCustomerList: pull-to-refresh
 * reloads page 1 and pull-up appends the next page. All records live in one list that the adapter
 * reads directly, so each network callback changes that list in place and then calls
 * notifyDataSetChanged. pageNo is shared by both paths: refresh resets it, load-more increments it
 * before requesting and steps it back in onFinished. Tapping a row opens the screen named by the
 * targetActivity extra, passing the row's customerId and countryValue.
 */
package com.example.service.commissioner.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.commissioner.adapter.JobSeekerAdapter;
import com.example.service.commissioner.entity.JobSeekerResultBean;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.message.activity.DeliveryMessageActivity;
import com.example.service.message.activity.EmployerInvitationRecordsActivity;
import com.example.service.message.activity.ProceduresHandleActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.activity.PersonalInfoActivity;
import com.example.service.worker_home.activity.RecommendActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class JobSeekerActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private JobSeekerAdapter jobSeekerAdapter;
    /**
     * Also the adapter's data source, so it is only ever cleared and refilled, never reassigned.
     */
    private List<JobSeekerResultBean.DataBean.RecordsBean> list = new ArrayList<>();
    /**
     * Kept non-null because a switch on a null String throws NullPointerException when a row is
     * tapped; loadData maps a missing extra to an empty string for the same reason.
     */
    private String targetActivity = "";
    /**
     * Last requested page, 1-based, so the first refresh in onCreate asks for page 1.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_seeker);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.job_seekers_list));
        // Must run before refresh(), whose success callback calls notifyDataSetChanged on
        // jobSeekerAdapter.
        setAdapter();
        RefreshAndMore();
        refresh();
    }

    //刷新与加载更多
    private void RefreshAndMore() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Restarting at page 1 lets refresh rebuild the list from the first page.
                pageNo = 1;
                refresh();
            }
        });

        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Incremented before the request: with pages 1 and 2 shown, this asks for page 3.
                pageNo = pageNo + 1;
                loadMore();
            }
        });
    }

    //下拉刷新
    private void refresh() {
        MyObserverListener observerListener = new MyObserverListener<JobSeekerResultBean>() {
            @Override
            public void onSuccess(JobSeekerResultBean response) {
                CustomProgressDialog.dismiss_loading();
                // Clearing first keeps a refresh from appending page 1 after the pages already
                // shown.
                list.clear();
                list.addAll(response.getData().getRecords());
                refreshLayout.finishRefresh(true);
                // Re-enables pull-up after an earlier loadMore reached the last page.
                refreshLayout.resetNoMoreData();
                jobSeekerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(JobSeekerActivity.this);
        // The 10 is the page size that loadMore's end-of-data check also uses.
        ApiMethods.getComCustomerList(new MyObserver<>(JobSeekerActivity.this, observerListener), pageNo, 10);
    }

    //上拉加载
    private void loadMore() {
        MyObserverListener observerListener = new MyObserverListener<JobSeekerResultBean>() {
            @Override
            public void onSuccess(JobSeekerResultBean response) {
                CustomProgressDialog.dismiss_loading();
                // A short page marks the end: with 23 records in all, page 3 holds 3, so the toast
                // shows and pull-up stays disabled until a successful refresh; a total that is a
                // multiple of 10 needs one more, empty page to get here.
                if (response.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                list.addAll(response.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                jobSeekerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // The page was not received, so the next load-more asks for it again.
                pageNo = pageNo - 1;
                refreshLayout.finishLoadmore(false);
            }

        };
        CustomProgressDialog.show_loading(JobSeekerActivity.this);
        ApiMethods.getComCustomerList(new MyObserver<>(JobSeekerActivity.this, observerListener), pageNo, 10);
    }

    @Override
    protected void loadData() {
        super.loadData();
        targetActivity = getIntent().getStringExtra("targetActivity");
        if (targetActivity == null) {
            targetActivity = "";
        }
    }

    private void setAdapter() {
        jobSeekerAdapter = new JobSeekerAdapter(R.layout.item_person_info2, list);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(jobSeekerAdapter);
        // Always true here since no request has run yet; the adapter shows this view whenever its
        // list is empty.
        if (list.size() == 0) {
            // The parent is passed only for layout parameters; false leaves attaching the view to
            // the adapter.
            View empty_view = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
            jobSeekerAdapter.setEmptyView(empty_view);
        }
        jobSeekerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes list directly, which matches the rows because the adapter holds
                // the same list.
                bundle.putInt("customerId", list.get(position).getCustomerId());
                bundle.putInt("countryValue", list.get(position).getCountryValue());
                // Routing keys are not all class names: JobDetailsActivity opens
                // JobDetails2Activity and HomeFragment opens RecommendActivity.
                switch (targetActivity) {
                    case "PersonalInfoActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, PersonalInfoActivity.class, bundle, false);
                        break;

                    case "InterviewActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, InterviewActivity.class, bundle, false);
                        break;

                    case "ApplicationRecordActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, ApplicationRecordActivity.class, bundle, false);
                        break;

                    case "EmployerInvitationRecordsActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, EmployerInvitationRecordsActivity.class, bundle, false);
                        break;

                    case "ProceduresHandleActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, ProceduresHandleActivity.class, bundle, false);
                        break;

                    case "DeliveryMessageActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, DeliveryMessageActivity.class, bundle, false);
                        break;
                    case "JobDetailsActivity":
                        ActivityTools.startActivity(JobSeekerActivity.this, JobDetails2Activity.class, bundle, false);
                        break;
                    case "HomeFragment":
                        ActivityTools.startActivity(JobSeekerActivity.this, RecommendActivity.class, bundle, false);
                        break;
                    // Empty or unknown values fall back to PersonalInfoActivity.
                    default:
                        ActivityTools.startActivity(JobSeekerActivity.this, PersonalInfoActivity.class, bundle, false);


                }
            }
        });

        jobSeekerAdapter.openLoadAnimation();
        // This selects the alpha fade-in, and isFirstOnly(true) plays it only the first time each
        // row appears.
        jobSeekerAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        jobSeekerAdapter.isFirstOnly(true);
    }
}
