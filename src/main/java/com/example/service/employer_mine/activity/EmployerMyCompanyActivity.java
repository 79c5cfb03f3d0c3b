/*
 * Shows the companies tied to the signed-in account and opens the screens that add or edit them.
 * The stored "roleId", read in loadData, picks the path each time the screen resumes. Role 1
 * fetches a list and shows it in recyclerView through EmployerMyCompanyAdapter, role 3 fetches one
 * intermediary record and shows it in the llCompany panel, and other values fetch nothing. Tapping
 * a row passes that row's companyId to AddEnterprisesActivity, while the add button opens the same
 * screen without an id. The title image opens EmployerAuditActivity.
 */
package com.example.service.employer_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_mine.adapter.EmployerMyCompanyAdapter;
import com.example.service.employer_mine.entity.EmployerMyCompanyResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.entity.IntermediaryInfoResultBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class EmployerMyCompanyActivity extends BaseActivity {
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
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_cpf)
    TextView tvCpf;
    @BindView(R.id.tv_review_value)
    TextView tvReviewValue;
    @BindView(R.id.ll_company)
    LinearLayout llCompany;
    @BindView(R.id.tv_add_company)
    TextView tvAddCompany;
    /**
     * Built once with the activity as context and reused by every setAdapter call.
     */
    private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    private EmployerMyCompanyAdapter employerInvitationRecordsAdapter;
    /**
     * Each successful list request replaces this list rather than appending to it. Item clicks
     * index into it, so it must remain the list handed to the adapter.
     */
    private List<EmployerMyCompanyResultBean.DataBean> companyList = new ArrayList<>();
    /**
     * Inflated once in onCreate and reused as the adapter's empty view on every reload.
     */
    private View notDataView;
    //角色ID 1 雇主 3 中介
    private int roleId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_my_company);
        ButterKnife.bind(this);
        new PublicTitle(this,true).setTitleText(getString(R.string.my_company));
        // Passing the recycler's parent gives the view matching layout params, and false keeps it
        // out of the hierarchy until the adapter adopts it.
        notDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) recyclerView.getParent(), false);
        titleMoreImg.setImageResource(R.mipmap.history);
        MobclickAgent.onEvent(this, "emp_company");
        // Only role 1 gets the add button. This runs in onCreate, so if loadData has not stored a
        // role yet, roleId is still -1 and the button is hidden.
        if (roleId != -1 && roleId == 1) {
            tvAddCompany.setVisibility(View.VISIBLE);
        } else {
            tvAddCompany.setVisibility(View.GONE);
        }
        // Pull-down shows a FalsifyHeader and load-more is off. This class sets no refresh
        // listener, so data reloads only through onResume.
        refreshLayout.setRefreshHeader(new FalsifyHeader(this));
        refreshLayout.setEnableLoadmore(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        //角色ID 1 雇主 3 中介
        roleId = SPUtils.getInt("roleId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume, so changes made in AddEnterprisesActivity appear on return. A
        // roleId other than 1 or 3 sends no request and leaves both the list and the panel as they
        // were.
        if (roleId == 1 && roleId != -1) {
            //雇主我的公司列表
            getMyCompanyList();
        } else if (roleId == 3 && roleId != -1) {
            //中介企业信息
            getIntermediaryInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 雇主我的公司列表
     */
    private void getMyCompanyList() {
        // onSuccess and onFinished both dismiss the loading dialog, so it closes whichever
        // callback MyObserver invokes.
        MyObserverListener listener = new MyObserverListener<EmployerMyCompanyResultBean>() {
            @Override
            public void onSuccess(EmployerMyCompanyResultBean bean) {
                //隐藏加载
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String res = gson.toJson(bean);
                mLog(res);
                // Hides the single-company panel used by role 3, so only the list shows.
                llCompany.setVisibility(View.GONE);
                // Takes the server's list as the new list; setAdapter then builds a fresh adapter
                // around it.
                companyList = bean.getData();
                setAdapter();
            }

            @Override
            public void onFinished() {
                //隐藏加载
                CustomProgressDialog.dismiss_loading();
            }
        };
        //显示加载
        CustomProgressDialog.show_loading(this);
        // The dialog is shown before the request so that either callback has something to dismiss.
        ApiMethods.getMyCompanyList(new MyObserver(this, listener));
    }

    //中介企业信息
    private void getIntermediaryInfo() {
        MyObserverListener listener = new MyObserverListener<IntermediaryInfoResultBean>() {
            @Override
            public void onSuccess(IntermediaryInfoResultBean bean) {
                //隐藏加载
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String res = gson.toJson(bean);
                mLog(res);
                // Reveals the panel that role 1 keeps hidden, then fills in the name and code.
                llCompany.setVisibility(View.VISIBLE);
                //企业名称
                tvCompanyName.setText(bean.getData().getName());
                //企业CPF编码
                tvCpf.setText(bean.getData().getQualifyCode());
            }

            @Override
            public void onFinished() {
                //隐藏加载
                CustomProgressDialog.dismiss_loading();
            }
        };
        //显示加载
        CustomProgressDialog.show_loading(this);
        ApiMethods.getIntermediaryInfo(new MyObserver(this, listener));
    }

    /**
     * 设置公司列表显示
     */
    private void setAdapter() {
        //设置适配器
        employerInvitationRecordsAdapter = new EmployerMyCompanyAdapter(R.layout.item_employer_company_info, companyList);
        // The same layout manager is set on every reload rather than a new one.
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(employerInvitationRecordsAdapter);
        //无数据的时候显示的view
        if (companyList.size() == 0) {
            // The empty view is only attached when the response has zero companies. An employer
            // with none sees notDataView instead of rows.
            employerInvitationRecordsAdapter.setEmptyView(notDataView);
        }
        employerInvitationRecordsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转编辑信息
                Bundle bundle = new Bundle();
                // position indexes companyList, the same list the adapter displays, so the id
                // matches the tapped row.
                bundle.putInt("companyId", companyList.get(position).getCompanyId());
                ActivityTools.startActivity(EmployerMyCompanyActivity.this, AddEnterprisesActivity.class, bundle, false);
            }
        });
        // The no-argument call turns the animation on, the next call picks alpha fade-in, and
        // isFirstOnly limits the effect to each item's first appearance.
        employerInvitationRecordsAdapter.openLoadAnimation();
        employerInvitationRecordsAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        employerInvitationRecordsAdapter.isFirstOnly(true);
    }

    @OnClick({R.id.title_more_img, R.id.tv_add_company})
    public void onViewClicked(View view) {
        // Both bound ids arrive here, and the view's id decides which screen to open.
        switch (view.getId()) {
            case R.id.title_more_img:
                //跳转审核记录
                ActivityTools.startActivity(this, EmployerAuditActivity.class, false);
                break;
            case R.id.tv_add_company:
                // Records the analytics event before leaving for the add screen, which opens
                // without a companyId.
                MobclickAgent.onEvent(this, "emp_company_add");
                //跳转添加企业信息
                ActivityTools.startActivity(this, AddEnterprisesActivity.class, false);
                break;
        }
    }
}
