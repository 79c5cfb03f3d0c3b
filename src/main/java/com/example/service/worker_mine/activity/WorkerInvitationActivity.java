/*
 * Shows invitation records from ApiMethods.getWorkerinvite in a RecyclerView, and two radio
 * buttons switch between two record sets. Tapping an item opens WorkerDeliveryDetailsActivity. The
 * static optimization value is sent as the filter on every request and read again in onResume, so
 * it persists across instances of this activity. onResume and the radio buttons reload page 1
 * behind a loading dialog; pull-to-refresh reloads page 1 in place; load-more appends the next
 * page. Each request asks for 10 records, and a load-more result shorter than that marks the list
 * as fully loaded.
 */
package com.example.service.worker_mine.activity;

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
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.adapter.WorkerInvitationAdapter;
import com.example.service.worker_mine.entity.JobEntity;
import com.example.service.worker_mine.entity.WorkerInvitationResultBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends BaseActivity, which supplies the mLog method used to log each response.
 */
public class WorkerInvitationActivity extends BaseActivity {
    // "0" when rb_history is selected, "1" when rb_new is selected
    public static String optimization = "1";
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
    @BindView(R.id.rb_new)
    RadioButton rbNew;
    @BindView(R.id.rb_history)
    RadioButton rbHistory;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Data behind the adapter. Refresh and load-more change it in place, but getWorkerinvite
     * replaces it with the response's list and then builds a new adapter around that list.
     */
    private List<JobEntity> invitationList = new ArrayList<>();
    /**
     * Built once and handed again to the RecyclerView on every setAdapter call.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private WorkerInvitationAdapter workerInvitationAdapter;
    /**
     * The last page requested. It is reset to 1 by each page-1 load, raised before a load-more
     * request and lowered again in load-more's onFinished.
     */
    private int page = 1;
    /**
     * Empty-state view, inflated again on each tab switch so each newly built adapter is offered a
     * fresh instance.
     */
    private View notDataView;
    /**
     * Lets setAdapter attach the empty view at most once between resets; it starts true and is set
     * true again on each tab switch.
     */
    private boolean mNoData = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_invitation);
        // Binding must follow setContentView, because the bound views exist only once the layout
        // is inflated.
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.invitation_records));
        notDataView = getLayoutInflater().inflate(R.layout.empty_view,null);
        // Registered after binding, because RefreshAndMore uses the bound refreshLayout.
        RefreshAndMore();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // setChecked does not trigger the click handler, so restoring the history button does not
        // start a second load; the reload comes from the call below.
        if ("0".equals(optimization)){
            rbHistory.setChecked(true);
        }
        // Runs on every resume, including the first one after onCreate and each return from the
        // details screen, so the list is always reloaded from page 1.
        getWorkerinvite();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @OnClick({R.id.rb_new, R.id.rb_history})
    public void onViewClicked(View view) {
        // The two cases differ only in the filter value; both re-arm the empty view and reload
        // page 1 for the new filter.
        switch (view.getId()) {
            case R.id.rb_new:
                mNoData = true;
                optimization = "1";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view,null);
                getWorkerinvite();
                break;
            case R.id.rb_history:
                mNoData = true;
                optimization = "0";
                notDataView = getLayoutInflater().inflate(R.layout.empty_view,null);
                getWorkerinvite();
                break;
        }
    }

    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging; initRefreshData itself always requests page 1, so this keeps page
                // in step for the next load-more.
                page = 1;
                initRefreshData(refreshlayout);
            }

        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request. For example, after a page-1 load page becomes 2 and
                // page 2 is requested.
                page++;
                initOnLoadMoreData(refreshlayout);
            }
        });
    }

    //下拉刷新
    private void initRefreshData(final RefreshLayout refreshlayout) {
        MyObserverListener<WorkerInvitationResultBean> pageQueryListener = new MyObserverListener<WorkerInvitationResultBean>() {
            @Override
            public void onSuccess(WorkerInvitationResultBean searchResultBean) {
                // 获取页面数据成功
                String s = new Gson().toJson(searchResultBean);
                mLog(s);
                // Clearing before addAll makes a refresh replace the list instead of appending to
                // it.
                invitationList.clear();
                refreshlayout.finishRefresh(true);
                // Re-enables load-more in case an earlier short page ended it.
                refreshLayout.resetNoMoreData();
                invitationList.addAll(searchResultBean.getData().getRecords());
                // No adapter exists yet if no getWorkerinvite call has succeeded, so one is built
                // here; otherwise the existing one redraws the refilled list.
                if (workerInvitationAdapter == null) {
                    setAdapter();
                } else {
                    workerInvitationAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinished() {
                refreshlayout.finishRefresh(false);
            }
        };
        MyObserver<WorkerInvitationResultBean> personWorkObserver = new MyObserver<>(this, pageQueryListener);
        // Asks for page 1 with a size of 10 and the current tab's filter, whatever page currently
        // holds.
        ApiMethods.getWorkerinvite(personWorkObserver, 1, 10,optimization);
    }

    //上拉加载
    private void initOnLoadMoreData(final RefreshLayout refreshlayout) {
        MyObserverListener<WorkerInvitationResultBean> pageQueryListener = new MyObserverListener<WorkerInvitationResultBean>() {
            @Override
            public void onSuccess(WorkerInvitationResultBean searchResultBean) {
                // 获取页面数据成功
                String s = new Gson().toJson(searchResultBean);
                mLog(s);
                // A page of fewer than 10 records, for example 7, is treated as the last one: a
                // toast is shown and load-more is switched off, but the 7 records are still
                // appended below.
                if (searchResultBean.getData().getRecords().size() < 10) {
                    Toast.makeText(WorkerInvitationActivity.this, getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }
                invitationList.addAll(searchResultBean.getData().getRecords());
                refreshlayout.finishLoadmore(true);
                workerInvitationAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFinished() {
                // Undoes the increment made in onLoadmore, so the next load-more asks for the same
                // page number again.
                page--;
                refreshlayout.finishLoadmore(false);
            }
        };
        MyObserver<WorkerInvitationResultBean> personWorkObserver = new MyObserver<>(this, pageQueryListener);
        // Unlike the other two requests, this one sends the current page instead of 1.
        ApiMethods.getWorkerinvite(personWorkObserver, page, 10,optimization);
    }

    //获取邀约人才
    private void getWorkerinvite() {
        MyObserverListener<WorkerInvitationResultBean> pageQueryListener = new MyObserverListener<WorkerInvitationResultBean>() {

            @Override
            public void onSuccess(WorkerInvitationResultBean searchResultBean) {
                // 获取页面数据成功
                CustomProgressDialog.dismiss_loading();
                String s = new Gson().toJson(searchResultBean);
                mLog(s);
                // Takes the response list itself rather than copying into the old one, so
                // setAdapter builds a new adapter that points at this list.
                invitationList = searchResultBean.getData().getRecords();
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // the first page is reloaded, so paging starts over
        page = 1;
        // A new tab or a resume starts with load-more enabled again, even if the previous list had
        // reached its end.
        refreshLayout.resetNoMoreData();
        CustomProgressDialog.show_loading(this);
        MyObserver<WorkerInvitationResultBean> personWorkObserver = new MyObserver<>(this, pageQueryListener);
        ApiMethods.getWorkerinvite(personWorkObserver, 1, 10,optimization);
    }

    /**
     * Builds a new adapter on each call over the current invitationList and attaches it, together
     * with the item click handler and the load animation.
     */
    private void setAdapter() {
        workerInvitationAdapter = new WorkerInvitationAdapter(R.layout.item_delivery_record_info, invitationList);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(workerInvitationAdapter);
        // The empty view is set only when the list is empty and mNoData is still true; setting it
        // clears the flag, so later rebuilds skip it until a tab switch sets the flag again.
        if (invitationList.size()==0 && mNoData){
            workerInvitationAdapter.setEmptyView(notDataView);
            mNoData = false;
        }
        workerInvitationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes invitationList, the same list the adapter shows. getResumeId
                // returns an Integer that putInt unboxes, so a null id would throw here.
                Integer id = invitationList.get(position).getResumeId();
                Bundle bundle = new Bundle();
                // The details screen receives the current tab's filter, the resume id and a
                // markType of 1.
                bundle.putString("optimization", optimization);
                bundle.putInt("resumeId",id);
                bundle.putInt("markType", 1);
                ActivityTools.startActivity(WorkerInvitationActivity.this, WorkerDeliveryDetailsActivity.class, bundle, false);
            }
        });
        workerInvitationAdapter.openLoadAnimation();
        // The second call chooses the alpha-in effect for the animation that the first call turned
        // on.
        workerInvitationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        workerInvitationAdapter.isFirstOnly(true);//第一次加载才开启动画
    }
}
