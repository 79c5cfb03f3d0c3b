/*
 * Shows the employer's published jobs for one company, filtered by review status, in a
 * pull-to-refresh list with paged loading. Each resume reloads the company list and, when any
 * company exists, picks the first one and requests page one of its jobs. Choosing another company
 * in the picker or tapping a status tab repeats that request. A full reload builds a new adapter
 * over a new list, while pull-to-refresh and load-more change pushlishList in place and only
 * notify the adapter. page, companyId, statusValue and the empty-view pair notDataView/mNoData are
 * shared by all these paths, so each request reads whatever the last click or callback left there.
 */
package com.example.service.employer_mine.activity;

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
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_home.activity.PublishJobActivity;
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_mine.adapter.PublishPostsAdapter;
import com.example.service.employer_mine.entity.PushlishPostsBean;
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
 * 已发布岗位列表
 */
public class PublishPostsListActivity extends BaseActivity {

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
    @BindView(R.id.tv_company_line)
    TextView tvCompanyLine;
    @BindView(R.id.tv_choose_company)
    TextView tvChooseCompany;
    @BindView(R.id.rb_on_line)
    TextView rbOnLine;
    @BindView(R.id.rb_tobe_audited)
    TextView rbTobeAudited;
    @BindView(R.id.rb_Off_line)
    TextView rbOffLine;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    /**
     * Backing list of the current adapter. getPublishJobList replaces the reference and so must
     * build a new adapter, while refresh and load-more clear or append to the same object, which
     * is why notifyDataSetChanged is enough there.
     */
    private List<PushlishPostsBean.DataBean.RecordsBean> pushlishList = new ArrayList<>();
    /**
     * Companies shown in the picker, in the order the picker's first-level position indexes;
     * refilled by getCompanyList on every resume.
     */
    private List<CompanyListBean.DataBean> companyList = new ArrayList<>();
    private PublishPostsAdapter publishPostsAdapter;
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private String statusValue = "2";//1．待审核，2．已上架，3．已下架
    private OptionsPickerView companyOptions;
    /**
     * Stays -1 until getCompanyList finds at least one company. Refresh and load-more skip adapter
     * updates while it is -1, though their requests are still sent with it.
     */
    private int companyId = -1;
    /**
     * View the adapter shows when the list is empty; inflated again before each user-triggered
     * reload.
     */
    private View notDataView;
    /**
     * 1-based page index for load-more; pull-to-refresh and full reloads set it back to 1.
     */
    private int page = 1;
    /**
     * Lets setAdapter attach notDataView once. Each picker or status click sets it to true, and
     * attaching the empty view clears it.
     */
    private boolean mNoData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_posts);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this, true);
        publicTitle.setTitleText(getString(R.string.job_list));
        // Inflated against the list's parent for layout params but not attached, so the adapter
        // can host it.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        titleMoreImg.setImageResource(R.mipmap.add);
        // Only registers the pull and load-more listeners; the first data load happens in
        // onResume.
        RefreshAndMore();
        MobclickAgent.onEvent(this,"emp_sendjoblist");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics onResume/onPause calls are kept paired across the two lifecycle methods.
        MobclickAgent.onResume(this);
        // Cleared first because getCompanyList appends with addAll; without this, every return to
        // the screen would list each company again.
        companyList.clear();
        getCompanyList();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.title_more_img, R.id.tv_choose_company, R.id.rb_on_line, R.id.rb_tobe_audited, R.id.rb_Off_line})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more_img://发布岗位
                // No bundle is passed, so PublishJobActivity opens without a jobId, unlike the
                // item click in setAdapter.
                ActivityTools.startActivity(PublishPostsListActivity.this, PublishJobActivity.class, false);
                break;
            case R.id.tv_choose_company://选择公司
                mNoData = true;
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
                // The picker is rebuilt on every tap so it shows the companyList loaded by the
                // latest resume.
                initCompanyOptionPicker();
                companyOptions.show();
                break;
            case R.id.rb_on_line://上架
                mNoData = true;
                // statusValue is sent unchanged as the status filter.
                statusValue = "2";
                // A fresh empty view and mNoData = true let the adapter that getPublishJobList
                // builds get an empty view of its own, not the one given to the previous adapter.
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
                getPublishJobList();
                break;
            case R.id.rb_tobe_audited://待审核
                mNoData = true;
                statusValue = "1";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
                getPublishJobList();
                break;
            case R.id.rb_Off_line://下架
                mNoData = true;
                statusValue = "3";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
                getPublishJobList();
                break;
        }
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh restarts from page 1 so a later load-more asks for page 2.
                page = 1;
                initRefreshData(refreshlayout);
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request so it names the page being fetched; onFinished in
                // initOnLoadMoreData steps it back.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    private void initRefreshData(final RefreshLayout refreshlayout) {
        MyObserverListener<PushlishPostsBean> observer = new MyObserverListener<PushlishPostsBean>() {

            @Override
            public void onSuccess(PushlishPostsBean bean) {
                String jsonString = new Gson().toJson(bean);
                mLog(jsonString);
                // Cleared in place, not replaced, so the existing adapter still sees the new
                // items.
                pushlishList.clear();
                refreshlayout.finishRefresh(true);
                // Re-enables load-more after an earlier short page switched it off.
                refreshLayout.resetNoMoreData();
                if (bean.getData().getRecords() != null)
                    pushlishList.addAll(bean.getData().getRecords());
                // With no company selected the list is left undrawn. Otherwise the adapter is
                // built here if no full reload has created one yet.
                if (companyId != -1) {
                    if (publishPostsAdapter == null) {
                        setAdapter();
                    } else {
                        publishPostsAdapter.notifyDataSetChanged();
                    }
                }
            }


            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }


        };

        // The page argument is fixed at 1 and the size at 10, the same size load-more compares
        // against.
        ApiMethods.getPublishJobList(new MyObserver<>(this, observer), 1, 10, companyId, statusValue);

    }

    private void initOnLoadMoreData(final RefreshLayout refreshlayout) {
        MyObserverListener<PushlishPostsBean> observer = new MyObserverListener<PushlishPostsBean>() {

            @Override
            public void onSuccess(PushlishPostsBean bean) {
                String jsonString = new Gson().toJson(bean);
                mLog(jsonString);
                // A page shorter than 10 marks the end. For example, page 2 with 4 records grows
                // the list from 10 to 14 items, shows the all-loaded toast and disables load-more
                // until the next refresh or reload.
                if (bean.getData().getRecords().size() < 10) {
                    Toast.makeText(PublishPostsListActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                pushlishList.addAll(bean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                if (companyId != -1) {
                    // Relies on publishPostsAdapter having been built by an earlier load.
                    publishPostsAdapter.notifyDataSetChanged();
                }
            }


            @Override
            public void onFinished() {
                // Undoes the page++ from the load-more listener and closes the footer in its
                // failed state.
                page--;
                refreshlayout.finishLoadmore(false);
            }


        };

        ApiMethods.getPublishJobList(new MyObserver<>(this, observer), page, 10, companyId, statusValue);

    }

    private void getCompanyList() {
        MyObserverListener<CompanyListBean> observer = new MyObserverListener<CompanyListBean>() {

            @Override
            public void onSuccess(CompanyListBean bean) {
                String jsonString = new Gson().toJson(bean);
                mLog(jsonString);
                // Null or empty data hides the company row and shows the current list instead of
                // requesting jobs.
                if(bean.getData() != null && bean.getData().size()!=0){
                    tvCompanyLine.setVisibility(View.VISIBLE);
                    llCompany.setVisibility(View.VISIBLE);
                    companyList.addAll(bean.getData());
                    // The first company becomes the filter on every resume, replacing any company
                    // picked earlier from the picker.
                    companyId = bean.getData().get(0).getCompanyId();
                    tvChooseCompany.setText(bean.getData().get(0).getCompany());
                    getPublishJobList();
                }else {
                    //setEmptyView
                    setAdapter();
                    CustomProgressDialog.dismiss_loading();
                    // The company row and its divider line are hidden when the employer has no
                    // company.
                    tvCompanyLine.setVisibility(View.GONE);
                    llCompany.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }


        };
        // Shown before the company request; dismissed by this onFinished, by the empty branch
        // above, or by getPublishJobList's callbacks.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCompanyList(new MyObserver<>(this, observer));

    }

    private void getPublishJobList() {
        MyObserverListener<PushlishPostsBean> observer = new MyObserverListener<PushlishPostsBean>() {

            @Override
            public void onSuccess(PushlishPostsBean bean) {
                CustomProgressDialog.dismiss_loading();
                String jsonString = new Gson().toJson(bean);
                mLog(jsonString);
                // Replaces the list reference with the response's records, or a new empty list, so
                // the old adapter no longer shows it and setAdapter must run.
                pushlishList = bean.getData().getRecords() != null ? bean.getData().getRecords() : new ArrayList<>();
                // Resets paging so the next load-more requests page 2 for this company and status.
                page = 1;
                refreshLayout.resetNoMoreData();
                setAdapter();
            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }


        };

        ApiMethods.getPublishJobList(new MyObserver<>(this, observer), 1, 10, companyId, statusValue);

    }

    private void setAdapter() {
        // A new adapter over the current pushlishList is built on every call, so it must follow
        // any change of the list reference.
        publishPostsAdapter = new PublishPostsAdapter(R.layout.item_publish_job_info, pushlishList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(publishPostsAdapter);
        // The empty view is attached only when the list is empty and mNoData still allows it.
        // After that, an empty result leaves the list blank until the next picker or status click
        // sets mNoData again.
        if (pushlishList.size() == 0 && mNoData) {
            publishPostsAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        publishPostsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes pushlishList directly, which matches the rows because the
                // adapter was built over that same list.
                bundle.putInt("jobId", pushlishList.get(position).getJobId());
                ActivityTools.startActivity(PublishPostsListActivity.this, PublishJobActivity.class, bundle, false);
            }
        });
        // Enables the alpha-in animation, run only the first time each item appears.
        publishPostsAdapter.openLoadAnimation();
        publishPostsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        publishPostsAdapter.isFirstOnly(true);
    }


    private void initCompanyOptionPicker() {
        companyOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (companyList.isEmpty()) {
                    return;
                }
                // options1 is the first-level index, matching the order of companyList passed to
                // setPicker.
                String companyDate = companyList.get(options1).getCompany();
                companyId = companyList.get(options1).getCompanyId();
                tvChooseCompany.setText(companyDate);
                getPublishJobList();
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        TextView tv_main_title = v.findViewById(R.id.tv_main_title);
                        tv_main_title.setText(getString(R.string.company));
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel position to the select
                                // listener above, which applies the company and reloads; dismiss
                                // only closes the picker.
                                companyOptions.returnData();
                                companyOptions.dismiss();
                            }
                        });

                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so the selection is
                                // not applied.
                                companyOptions.dismiss();
                            }
                        });

                    }
                })
                .build();

        // Fills the wheel from companyList; when that list is empty there is nothing to pick,
        // which the guard in onOptionsSelect covers.
        companyOptions.setPicker(companyList);

    }
}
