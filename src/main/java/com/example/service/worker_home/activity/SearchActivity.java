/*
 * Runs a job search screen that switches between two panels: the tag panel (history, hot jobs, hot
 * industries) and the paged result list inside the refresh layout. The search button, the keyboard
 * action and every tag tap all go through search, which records the text, switches panels and asks
 * getSearchList for page 1. Pull-to-refresh and load-more call getSearchList again with the
 * remembered jobText. Results and tags live in lists owned here and shared with their adapters, so
 * each change is a clear or add followed by notifyDataSetChanged. Back returns from the results to
 * the tags before it leaves the screen.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.HistorySearchSpUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.adapter.FlowSearchHistoryAdapter;
import com.example.service.worker_home.adapter.HotJobAdapter;
import com.example.service.worker_home.adapter.HotTypeAdapter;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_home.entity.JobListResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.example.service.worker_search.entity.HotJobsResultBean;
import com.library.flowlayout.FlowLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索岗位: search history, hot jobs and hot industries as tags; a search (typed, or a tapped tag)
 * lists the matching jobs in pages of 10 through the home search (getSearchList with jobText).
 */
public class SearchActivity extends BaseActivity implements TextView.OnEditorActionListener {

    private EditText etSearchContent;
    private View svSearchDefault;
    private SmartRefreshLayout refreshLayout;
    private FlowSearchHistoryAdapter historyAdapter;
    private HotJobAdapter hotJobAdapter;
    private HotTypeAdapter hotTypeAdapter;
    private JobCommonAdapter jobCommonAdapter;
    /**
     * The adapters hold these same lists, so they are changed in place.
     */
    private List<String> historyList = new ArrayList<>();
    private List<HotJobsResultBean.DataBean> hotJobList = new ArrayList<>();
    private List<HotJobsResultBean.DataBean> hotIndustryList = new ArrayList<>();
    private List<JobEntity> list = new ArrayList<>();
    /**
     * The text of the last search. Refresh and load-more reuse it, so they page through that
     * search even if the box has been edited since.
     */
    private String jobText = "";
    /**
     * Number of the last page that loaded successfully; a load-more asks for the one after it.
     */
    private int pageNo = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        new PublicTitle(this, false).setTitleText(getString(R.string.search_title));
        etSearchContent = findViewById(R.id.et_search_content);
        svSearchDefault = findViewById(R.id.sv_search_default);
        refreshLayout = findViewById(R.id.refreshLayout);
        etSearchContent.setOnEditorActionListener(this);
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(etSearchContent.getText().toString().trim());
            }
        });
        findViewById(R.id.img_delete_history).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the stored history and the shown copy together so they stay in step.
                HistorySearchSpUtil.deleteSearchHistory();
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }
        });
        // Creates the adapters, so it must come before the history is loaded below, which notifies
        // historyAdapter.
        setAdapters();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getSearchList(true);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                getSearchList(false);
            }
        });
        historyList.addAll(HistorySearchSpUtil.getSearchHistory());
        historyAdapter.notifyDataSetChanged();
        // Hot jobs and hot industries are two independent requests. Either may arrive first,
        // because each fills only its own list.
        getHotList(true);
        getHotList(false);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is handled and consumed; other actions return false so
        // the default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(etSearchContent.getText().toString().trim());
            return true;
        }
        return false;
    }

    /**
     * Back from the results shows the history and hot tags again.
     */
    @Override
    public void onBackPressed() {
        if (refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
            svSearchDefault.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Empty text searches nothing. Otherwise the text goes to the front of the history and the
     * first page of results replaces the tags.
     */
    private void search(String text) {
        // The keyboard is closed even for empty text, which then does nothing else.
        SoftKeyboardUtils.closeInoutDecorView(this);
        if (TextUtils.isEmpty(text)) return;
        // Putting the text in the box matters for tag taps, so the box shows what was searched,
        // with the cursor at its end.
        etSearchContent.setText(text);
        etSearchContent.setSelection(text.length());
        jobText = text;
        // The history list is reloaded from storage rather than edited here, so its order and
        // duplicates follow HistorySearchSpUtil.
        HistorySearchSpUtil.saveSearchHistory(text);
        historyList.clear();
        historyList.addAll(HistorySearchSpUtil.getSearchHistory());
        historyAdapter.notifyDataSetChanged();
        svSearchDefault.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
        getSearchList(true);
    }

    /**
     * 首页搜索岗位: a refresh restarts from page 1, a load-more appends the next page.
     */
    private void getSearchList(final boolean refresh) {
        // A refresh always asks for page 1; a load-more asks for pageNo + 1, so page 3 comes after
        // pages 1 and 2 have loaded.
        final int page = refresh ? 1 : pageNo + 1;
        MyObserverListener<JobListResultBean> myObserverListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == jobListResultBean.getCode()) {
                    // pageNo moves only on success, so a failed load-more asks for the same page
                    // again next time.
                    pageNo = page;
                    if (refresh) {
                        // A refresh drops the old results and clears any earlier no-more-data
                        // state, so load-more works again for the new search.
                        list.clear();
                        refreshLayout.finishRefresh(true);
                        refreshLayout.resetNoMoreData();
                    } else if (jobListResultBean.getData().getRecords().size() < 10) {
                        ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                        refreshLayout.finishLoadmoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadmore(true);
                    }
                    // Records are appended in every success case. After a refresh the list was
                    // just emptied, so it then holds page 1 alone.
                    list.addAll(jobListResultBean.getData().getRecords());
                    jobCommonAdapter.notifyDataSetChanged();
                } else {
                    // A server error stops both indicators as failed and shows its message,
                    // leaving the list and pageNo unchanged.
                    refreshLayout.finishRefresh(false);
                    refreshLayout.finishLoadmore(false);
                    ToastUtil.getInstance().show(jobListResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Repeats the dismiss and the failed finish calls, with no message.
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(this);
        // No list type, industry, stations, salary or sort: the job text alone filters.
        ApiMethods.getSearchList(new MyObserver<JobListResultBean>(this, myObserverListener), page, 10, 0, "", null, 0, 0, 0, jobText);
    }

    /**
     * 热点岗位 (jobs) or 热门行业 (industries) into their tag list.
     */
    private void getHotList(final boolean jobs) {
        MyObserverListener<HotJobsResultBean> myObserverListener = new MyObserverListener<HotJobsResultBean>() {
            @Override
            public void onSuccess(HotJobsResultBean hotJobsResultBean) {
                if (2000000 == hotJobsResultBean.getCode()) {
                    // One listener serves both requests: jobs picks which list and adapter to
                    // fill.
                    List<HotJobsResultBean.DataBean> hotList = jobs ? hotJobList : hotIndustryList;
                    hotList.clear();
                    // The list is changed in place because the adapter holds this same object.
                    hotList.addAll(hotJobsResultBean.getData());
                    (jobs ? hotJobAdapter : hotTypeAdapter).notifyDataSetChanged();
                } else {
                    ToastUtil.getInstance().show(hotJobsResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
            }
        };
        if (jobs) {
            ApiMethods.getHotJobs(new MyObserver<HotJobsResultBean>(this, myObserverListener));
        } else {
            ApiMethods.getHotIndustry(new MyObserver<HotJobsResultBean>(this, myObserverListener));
        }
    }

    private void setAdapters() {
        historyAdapter = new FlowSearchHistoryAdapter(R.layout.item_search_tag, historyList);
        hotJobAdapter = new HotJobAdapter(R.layout.item_search_tag, hotJobList);
        // Hot industries use a different item layout from the other two tag lists.
        hotTypeAdapter = new HotTypeAdapter(R.layout.item_layout_choose, hotIndustryList);
        setFlow(R.id.rv_history, historyAdapter);
        setFlow(R.id.rv_hot_jobs, hotJobAdapter);
        setFlow(R.id.rv_hot_industry, hotTypeAdapter);
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tag tap searches with its own text: the history entry, the job name, or the
                // industry's getIndustryChName value.
                search(historyList.get(position));
            }
        });
        hotJobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                search(hotJobList.get(position).getJobName());
            }
        });
        hotTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                search(hotIndustryList.get(position).getIndustryChName());
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        jobCommonAdapter = new JobCommonAdapter(R.layout.item_job_info2, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(jobCommonAdapter);
        // The empty view is inflated against the list's parent for its layout parameters but is
        // not attached there; the adapter shows it while the result list is empty.
        jobCommonAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false));
        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen receives only the job id of the tapped row, looked up in the
                // shared list.
                bundle.putInt("jobId", list.get(position).getJobId());
                ActivityTools.startActivity(SearchActivity.this, JobDetails2Activity.class, bundle, false);
            }
        });
    }

    /**
     * Every tag list uses a flow layout, so tags wrap across lines instead of stacking in one
     * column.
     */
    private void setFlow(int id, BaseQuickAdapter adapter) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(adapter);
    }
}
