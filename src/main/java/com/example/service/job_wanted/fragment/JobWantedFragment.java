/*
 * Shows a paged, filterable list of job postings and holds the filter state that every list
 * request sends. Each filter change (industry chip, stations returned from another screen, salary
 * or sort popup choice) updates a field and calls refresh, which goes back to page 1 and replaces
 * the list. Pull-up calls loadMore, which appends the next page of 10. Both methods change
 * recordsBeanList in place, and the adapter shares that list, so they notify the adapter instead
 * of replacing it. onCreateView must bind the views before setAdapter and the refresh listeners
 * use them.
 */
package com.example.service.job_wanted.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.job_wanted.adapter.WorkTypeHAdapter;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AnimUtil;
import com.example.service.utils.PopWindowSalaryUtils;
import com.example.service.utils.PopWindowSortUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.activity.LocaleActivity;
import com.example.service.worker_home.activity.SearchActivity;
import com.example.service.worker_home.activity.WorkTypeActivity;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_home.entity.JobListResultBean;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.example.service.worker_home.entity.WorkTypeBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @des 求职列表
 */
public class JobWantedFragment extends Fragment implements PopWindowSalaryUtils.clickPopItemInterface, PopWindowSortUtils.clickPopItemInterface {
    /**求职类型 筛选*/
    List<WorkTypeBean> workTypeHList = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerViewH;
    @BindView(R.id.tv_location)
    TextView tvLocation;//工作位置
    @BindView(R.id.tv_salary)
    TextView tvSalary;//薪水 筛选
    @BindView(R.id.tv_sort)
    TextView tvSort;//排序 筛选

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    /**
     * Request codes for startActivityForResult; onActivityResult picks its branch by them, so the
     * two must stay distinct.
     */
    private static final int INTENT_WORKTYPE = 0x190;//返回标记
    private static final int INTENT_ADDRESS = 0x191;//返回标记
    private PopWindowSalaryUtils popwindowSalaryUtils = new PopWindowSalaryUtils();//期望薪资 筛选
    private PopWindowSortUtils popwindowSortUtils = new PopWindowSortUtils();//排序 筛选
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
    private boolean isPopShow = false;//筛选的Pop:是否显示
    /**
     * Backing list shared with jobCommonAdapter; item clicks index into it by adapter position.
     */
    private List<JobEntity> recordsBeanList = new ArrayList<>();
    private JobCommonAdapter jobCommonAdapter;
    Unbinder unbinder;
    private String industryCode = "";//行业门类
    private int minSalary = 0;//最小薪资
    /**
     * Upper salary bound sent with each request; it starts at 1000000, but any salary popup choice
     * overwrites it (see clickSalaryPopItem).
     */
    private int maxSalary = 1000000;//最大薪资
    /**
     * Passed back into the salary popup so it reopens on the current choice; index 0 means no
     * salary filter.
     */
    private int salarySelectIndex = 0;//记录 期望薪资，筛选按钮 点击的位置
    private int sortSelectIndex = 0;//记录 排序，筛选按钮 点击的位置
    /**
     * 1-based number of the last requested page; refresh resets it to 1 and loadMore advances it.
     */
    private int pageNo = 1;
    /**
     * Sort popup position sent unchanged with each request; it starts at 0, like sortSelectIndex.
     */
    private int sortRule;//排序规则
    /**
     * Stations last returned from LocaleActivity, sent back to it on the next open so the earlier
     * picks are kept.
     */
    private List<SubwayResultBean.DataBean.ChildrenBean> subwayList = new ArrayList<>();//传递到选计划地址页面的 地址数据
    /**
     * Station ids as strings, built from subwayList; this stays null until the first address
     * result, and requests send that null until then.
     */
    private List<String> subwayIds;//站点id


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_job_wanted2, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The adapter must exist before refresh runs, because the success callback calls
        // jobCommonAdapter.notifyDataSetChanged.
        setAdapter();//求职列表适配器
        RefreshAndMore();//刷新和加载更多
        refresh();//初始化 刷新列表数据
        // Puts a blank entry at index 0 of workTypeHList; the add-label click and onActivityResult
        // rely on that slot being this entry.
        showWorkType();//添加 求职类型 模块
        return view;
    }

    /*刷新和加载更多*/
    private void RefreshAndMore() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /*刷新列表数据*/
    private void refresh() {
        // Every refresh restarts paging at page 1; on success the shared list is cleared and
        // refilled with that page.
        pageNo = 1;
        MyObserverListener<JobListResultBean> observerListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                recordsBeanList.clear();
                recordsBeanList.addAll(jobListResultBean.getData().getRecords());
                refreshLayout.finishRefresh(true);
                // Clears any no-more-data state left by loadMore, so paging can resume after a
                // filter change.
                refreshLayout.resetNoMoreData();
                jobCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        // Filter fields are read at call time, so callers set them before calling refresh.
        ApiMethods.getSearchList(new MyObserver(getActivity(), observerListener), pageNo, 10, industryCode, subwayIds, minSalary, maxSalary, sortRule, "");
    }

    /*加载更多*/
    private void loadMore() {
        // Moves to the next page before the request. For example, the first pull-up after a
        // refresh asks for page 2.
        pageNo++;
        MyObserverListener<JobListResultBean> observerListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                // A page with fewer than the requested 10 records counts as the last one. For
                // example, 4 records on page 3 show the toast and block further pull-ups until the
                // next refresh, and those 4 are still appended.
                if (jobListResultBean.getData().getRecords().size() < 10) {
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                recordsBeanList.addAll(jobListResultBean.getData().getRecords());
                refreshLayout.finishLoadmore(true);
                jobCommonAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Whenever this callback runs, pageNo steps back by one, so the next pull-up asks
                // for the same page again instead of skipping it.
                pageNo--;
                refreshLayout.finishLoadmore(false);
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getSearchList(new MyObserver(getActivity(), observerListener), pageNo, 10, industryCode, subwayIds, minSalary, maxSalary, sortRule, "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers this fragment as the item listener for both popups on every resume, so clicks
        // inside them come back to clickSalaryPopItem and clickSortPopItem.
        popwindowSalaryUtils.setOnClickPopItemInterface(this);//期望薪资
        popwindowSortUtils.setOnClickPopItemInterface(this);//排序
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view fields and click listeners set up by ButterKnife.bind in onCreateView.
        unbinder.unbind();
    }

    /*添加 工作标签*/
    private void showWorkType() {
        //添加默认的 不限 条目
        workTypeHList.add(0, new WorkTypeBean());
        // Builds a new horizontal chip adapter over workTypeHList on each call, including after
        // WorkTypeActivity returns a new list.
        WorkTypeHAdapter workTypeHAdapter = new WorkTypeHAdapter(R.layout.item_worktype_h, workTypeHList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewH.setLayoutManager(linearLayoutManager);
        recyclerViewH.setAdapter(workTypeHAdapter);

        workTypeHAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlights the tapped chip, takes its code as the industry filter, then reloads
                // from page 1.
                workTypeHAdapter.setSelectPosition(position);
                industryCode = workTypeHList.get(position).getCode();
                refresh();//刷新列表
            }
        });
    }

    @OnClick({R.id.tv_search_content, R.id.img_add_label, R.id.ll_address, R.id.ll_salary, R.id.ll_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_content://搜索
                ActivityTools.startActivity(getActivity(), SearchActivity.class, false);
                break;
            case R.id.img_add_label://添加工作类型标签
                Bundle bundle = new Bundle();
                // Copies the list and drops index 0, the blank entry added by showWorkType, so
                // WorkTypeActivity receives only real labels; working on a copy leaves the
                // on-screen list intact.
                List<WorkTypeBean> list = new ArrayList<>(workTypeHList);
                list.remove(0);
                bundle.putSerializable("workTypeList", (Serializable) list);
                Intent intent = new Intent(getActivity(), WorkTypeActivity.class);
                intent.putExtras(bundle);
                // The chosen labels come back in onActivityResult under INTENT_WORKTYPE.
                startActivityForResult(intent, INTENT_WORKTYPE);
                AnimUtil.intentSlidIn(getActivity());
                break;
            case R.id.ll_address://位置 筛选
                Bundle bundle1 = new Bundle();
                bundle1.putSerializable("subwayList", (Serializable) subwayList);
                Intent intent1 = new Intent(getActivity(), LocaleActivity.class);
                intent1.putExtras(bundle1);
                startActivityForResult(intent1, INTENT_ADDRESS);
                AnimUtil.intentSlidIn(getActivity());
                break;
            case R.id.ll_salary://薪资 筛选
                // Opens the salary popup with the current index preselected; the choice comes back
                // through clickSalaryPopItem.
                PopWindowSalaryUtils.showBottomPop(view, getActivity(), salarySelectIndex);
                break;
            case R.id.ll_sort://排序 筛选
                PopWindowSortUtils.showBottomPop(view, getActivity(), sortSelectIndex);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 只处理成功返回的结果
        switch (resultCode) {
            case Activity.RESULT_OK://返回标记
                break;
            default:
                return;
        }
        switch (requestCode) {
            case INTENT_WORKTYPE:
                if (data != null) {
                    // Replaces the chips with the returned labels, and showWorkType then adds the
                    // blank entry again at index 0. The industry filter is reset, so no code from
                    // the old chip row is sent.
                    workTypeHList.clear();
                    workTypeHList.addAll((List<WorkTypeBean>) data.getSerializableExtra("workTypeList"));
                    showWorkType();
                    industryCode = "";
                    refresh();
                }
                break;
            case INTENT_ADDRESS:
                if (data != null) {
                    subwayList = (List<SubwayResultBean.DataBean.ChildrenBean>) data.getSerializableExtra("subwayList");
                    // Rebuilds the id list from scratch, so stations that were deselected drop out
                    // of the next request.
                    subwayIds = new ArrayList<>();
                    for (SubwayResultBean.DataBean.ChildrenBean subway : subwayList) {
                        subwayIds.add(String.valueOf(subway.getSubwayId()));
                    }
                    // The label depends on the count. 0 stations show the default label in grey, 1
                    // shows that station's name, and 2 or more show a generic multi-select label;
                    // both of the last two use the theme colour.
                    if (subwayList.size() < 1) {
                        tvLocation.setText(getString(R.string.working_address));
                        tvLocation.setTextColor(getResources().getColor(R.color.color_87, null));
                    } else if (subwayList.size() < 2) {
                        tvLocation.setText(subwayList.get(0).getSubwayName());
                        tvLocation.setTextColor(getResources().getColor(R.color.theme, null));
                    } else {
                        tvLocation.setText(getString(R.string.more_select));
                        tvLocation.setTextColor(getResources().getColor(R.color.theme, null));
                    }
                    refresh();
                }
                break;
        }
    }

    /*Pop 薪资 条目点击回调*/
    @Override
    public void clickSalaryPopItem(PopupWindow popupWindow, int position, String str) {
        // Closes the popup and stores the index, so the popup reopens on this choice.
        isPopShow = false;
        popupWindow.dismiss();
        salarySelectIndex = position;
        // The upper bound is reset first, so only position 1 ends with a nonzero maxSalary (range
        // 0 to 1499). Positions 0, 2, 3 and 4 send maxSalary 0 with minSalary 0, 1500, 2000 or
        // 3000. Any other position keeps the previous minSalary.
        maxSalary = 0;
        switch (position) {
            case 0:
                minSalary = 0;
                break;
            case 1:
                minSalary = 0;
                maxSalary = 1499;
                break;
            case 2:
                minSalary = 1500;
                break;
            case 3:
                minSalary = 2000;
                break;
            case 4:
                minSalary = 3000;
                break;
        }
        // Position 0 restores the default grey label; any other position shows the chosen text in
        // the theme colour.
        if (position == 0) {
            tvSalary.setText(getString(R.string.expectedsalary));
            tvSalary.setTextColor(getResources().getColor(R.color.color_87, null));
        } else {
            tvSalary.setText(str);
            tvSalary.setTextColor(getResources().getColor(R.color.theme, null));
        }
        refresh();
    }

    /*Pop 排序 条目点击回调*/
    @Override
    public void clickSortPopItem(PopupWindow popupWindow, int position, String str) {
        sortSelectIndex = position;
        // The popup position is also the sort rule, so reordering the popup items changes which
        // rule is requested.
        sortRule = position;
        if (position == 0) {
            tvSort.setText(getString(R.string.sort_by));
            tvSort.setTextColor(getResources().getColor(R.color.color_87, null));
        } else {
            tvSort.setText(str);
            tvSort.setTextColor(getResources().getColor(R.color.theme, null));
        }
        popupWindow.dismiss();
        refresh();
    }

    /*求职列表适配器*/
    private void setAdapter() {
        jobCommonAdapter = new JobCommonAdapter(R.layout.item_job_info2, recordsBeanList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(jobCommonAdapter);
        // setAdapter runs before any data arrives, so this check is true and the placeholder is
        // attached; it shows while the adapter holds no records.
        if (recordsBeanList.size() == 0) {
            View noDateView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
            jobCommonAdapter.setEmptyView(noDateView);
        }
        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes recordsBeanList directly, because that list is the
                // adapter's own data.
                bundle.putInt("jobId", recordsBeanList.get(position).getJobId());
                ActivityTools.startActivity(getActivity(), JobDetails2Activity.class, bundle, false);
            }
        });
        jobCommonAdapter.openLoadAnimation();
        // Picks load animation type 1, and isFirstOnly(true) plays it only the first time an item
        // appears.
        jobCommonAdapter.openLoadAnimation(1);
        jobCommonAdapter.isFirstOnly(true);
    }

}
