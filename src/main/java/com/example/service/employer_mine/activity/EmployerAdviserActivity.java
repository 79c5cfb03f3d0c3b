/*
 * Shows the adviser list for the employer's first company, with tabs for new and history entries,
 * pull-to-refresh and paged load-more. On each onResume it shows a loading dialog and fetches the
 * company list. If a company exists, it keeps the first company's id and loads page 1 for the
 * current tab; with no company, it builds an adapter over the empty list. Tab clicks reload page 1
 * for the new tab value, refresh reloads page 1 into the same list, and load-more appends the next
 * page of 10. The static optimization string, companyId, page and adviserList are shared by all
 * these paths.
 */
package com.example.service.employer_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import com.example.service.employer_mine.adapter.EmployerAdviserAdapter;
import com.example.service.employer_mine.entity.EmployerAdviserBean;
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

public class EmployerAdviserActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    private EmployerAdviserAdapter employerAdviserAdapter;
    /**
     * Backing list of the adapter. getEmployerOptimizationList replaces it with the response's
     * list, so the adapter must be rebuilt after that; refresh and load-more change it in place.
     */
    private List<EmployerAdviserBean.DataBean.RecordsBean> adviserList = new ArrayList<>();
    /**
     * Created once with this activity as context and handed to the RecyclerView on every
     * setAdapter call.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private View notDataView;
    // "0" for the history tab, "1" for the new tab
    public static String  optimization ="1";
    /**
     * Stays -1 until getCompanyList finds at least one company. Refresh and load-more only touch
     * the adapter when it is not -1.
     */
    private int companyId = -1;
    /**
     * Page number for load-more. Refresh and each tab reload reset it to 1.
     */
    private int page = 1;
    /**
     * Lets the empty view be attached once. Each tab switch sets it back to true, and setAdapter
     * clears it after attaching.
     */
    private boolean mNoData = true;
    @Override
    protected void onPause() {
        super.onPause();
        // Paired pause and resume calls to the analytics agent bracket the time this screen is
        // visible.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
       // optimization is static, so its value outlives this activity. A stored "0" re-checks the
       // history tab here before the list is reloaded with that value.
       if("0".equals(optimization)){
           rbHistory.setChecked(true);
       }
        // Runs on every resume, so returning from the detail screen reloads the company and page 1
        // again.
        getCompanyList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_adviser);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.consultant_optimization));
        // Inflated with the list's parent for layout params but not attached, so the adapter can
        // hold it as its empty view.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        RefreshAndMore();
        MobclickAgent.onEvent(EmployerAdviserActivity.this, "emp_optimization");
    }

    @OnClick({R.id.rb_new, R.id.rb_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_new:
                // A fresh empty view is inflated and the flag re-armed, so the adapter built by
                // the reload can show an empty view again.
                mNoData = true;
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                optimization ="1";
                getEmployerOptimizationList();

                break;
            case R.id.rb_history:
                mNoData = true;
                notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
                optimization ="0";
                getEmployerOptimizationList();
                break;
            default:
        }
    }

    /**
     * 刷新
     */
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh always restarts paging; initRefreshData itself requests page 1.
                page = 1;
                initRefreshData(refreshlayout);

            }
        });
        //加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advanced before the request; initOnLoadMoreData steps it back in onFinished.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    /**
     * 刷新
     */
    private void initRefreshData(final RefreshLayout refreshlayout) {
        MyObserverListener myObserverListener = new MyObserverListener<EmployerAdviserBean>() {
            @Override
            public void onSuccess(EmployerAdviserBean bean) {
                String s = new Gson().toJson(bean);
                mLog(s);
                // Clearing and refilling keeps the adapter's list reference, so
                // notifyDataSetChanged is enough unless no adapter exists yet.
                adviserList.clear();
                refreshlayout.finishRefresh(true);
                // Re-enables load-more after an earlier short page had marked the end of the data.
                refreshLayout.resetNoMoreData();
                adviserList.addAll(bean.getData().getRecords());
                if (companyId != -1) {
                    if (employerAdviserAdapter == null) {
                        setAdapter();
                    } else {
                        employerAdviserAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        ApiMethods.getEmployerOptimizationList(new MyObserver<>(this, myObserverListener),
                1, 10, companyId, optimization);
    }

    /**
     * 加载更多
     */
    private void initOnLoadMoreData(final RefreshLayout refreshlayout) {
        MyObserverListener myObserverListener = new MyObserverListener<EmployerAdviserBean>() {
            @Override
            public void onSuccess(EmployerAdviserBean bean) {
                String s = new Gson().toJson(bean);
                mLog(s);
                // A page shorter than the page size of 10 counts as the last one. For example,
                // page 3 returning 4 records shows the toast and stops further load-more.
                if (bean.getData().getRecords().size() < 10) {
                    Toast.makeText(EmployerAdviserActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                adviserList.addAll(bean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                if (companyId != -1) {
                    employerAdviserAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                // Steps page back, so the next load-more asks for the same page number again.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        ApiMethods.getEmployerOptimizationList(new MyObserver<>(this, myObserverListener),
                page, 10, companyId, optimization);
    }

    //获取所有公司名字

    private void getCompanyList() {
        MyObserverListener myObserverListener = new MyObserverListener<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean bean) {
                String s = new Gson().toJson(bean);
                mLog(s);
                // Only the first company is used; its id scopes every later adviser request.
                if (bean.getData() != null && bean.getData().size() != 0) {
                    companyId = bean.getData().get(0).getCompanyId();
                    getEmployerOptimizationList();
                } else {
                    // With no company, companyId stays -1 and the empty list still gets an adapter
                    // so the empty view can appear.
                    setAdapter();
                    CustomProgressDialog.dismiss_loading();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCompanyList(new MyObserver<>(this, myObserverListener));
    }

    //获取顾问列表
    private void getEmployerOptimizationList() {
        MyObserverListener myObserverListener = new MyObserverListener<EmployerAdviserBean>() {
            @Override
            public void onSuccess(EmployerAdviserBean bean) {
                CustomProgressDialog.dismiss_loading();
                String s = new Gson().toJson(bean);
                mLog(s);
                // Replaces the list reference with the response's records; setAdapter then builds
                // a new adapter over them.
                adviserList = bean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Page 1 is requested, so page and the no-more-data state are reset first. The next
        // load-more then asks for page 2.
        page = 1;
        refreshLayout.resetNoMoreData();
        ApiMethods.getEmployerOptimizationList(new MyObserver<>(this, myObserverListener), 1, 10, companyId, optimization);
    }

    //适配器
    private void setAdapter() {
        // A new adapter is created on each call, so the click listener and animation settings
        // below are applied again.
        employerAdviserAdapter = new EmployerAdviserAdapter(R.layout.item_employer_adviser_info, adviserList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employerAdviserAdapter);
        // The empty view is only attached when the list is empty and mNoData is still true. Later
        // empty results without a tab switch get none.
        if (adviserList.size() == 0 && mNoData) {
            employerAdviserAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        employerAdviserAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // position indexes adviserList, the list this adapter was built over. The resume
                // id goes to the detail screen under the key "resumeId".
                Integer resumId = adviserList.get(position).getResumeId();
                Bundle bundle = new Bundle();
                bundle.putInt("resumeId", resumId);
                ActivityTools.startActivity(EmployerAdviserActivity.this, EmployerAdviserDetailsActivity.class, bundle, false);
            }
        });
        employerAdviserAdapter.openLoadAnimation();
        employerAdviserAdapter.openLoadAnimation(1);
        // Items animate only the first time they appear, not when scrolled back into view.
        employerAdviserAdapter.isFirstOnly(true);

    }

}
