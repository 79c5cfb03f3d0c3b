/*
 * Lets the user edit a list of at most five job labels, either interest positions or skills,
 * chosen by the "label" intent extra. The selected labels live in interestJobList and show in
 * rvFlow1. A second list, hotJobList, shows in rvFlow2 and is filled either by the hot-position
 * request or by a keyword search. Tapping a lower item appends it to the selection and marks it
 * checked, and tapping a selected item removes it and unchecks its match below. Confirm sends the
 * selected industry ids to the save endpoint for the current mode, and the screen closes once that
 * save succeeds.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.adapter.FlowSelectedHotAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_home.entity.SaveJobLabelRequestBean;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implements the editor-action listener so the search key on the keyboard for the search box
 * starts getSearchIndustry.
 */
public class AddingPostsActivity extends BaseActivity implements TextView.OnEditorActionListener {
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.rv_flow1)
    RecyclerView rvFlow1;
    @BindView(R.id.rv_flow2)
    RecyclerView rvFlow2;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_job_type)
    TextView tvJobType;
    /**
     * Selected labels, shown in rvFlow1 and sent on confirm. Fetch callbacks replace this
     * reference, so the rvFlow1 adapter has to be rebuilt afterwards rather than only notified.
     */
    private List<JobLabelResultBean.DataBean> interestJobList = new ArrayList<>();
    /**
     * Items shown in rvFlow2, replaced wholesale by each hot or search response; their checked
     * flag is set when the same industry id is in interestJobList.
     */
    private List<JobLabelResultBean.DataBean> hotJobList = new ArrayList<>();
    /**
     * One layout manager per RecyclerView, kept as fields so each adapter rebuild reattaches the
     * same instance.
     */
    FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
    FlowLayoutManager flowLayoutManager2 = new FlowLayoutManager();
    private FlowSelectedAdapter flowSelectedAdapter;
    private FlowSelectedHotAdapter flowSelectedHotAdapter;
/**
 * Mode selector read from the intent in loadData; only "interest" and "skill" pick a branch, and
 * any other value leaves just the hot list loaded and makes confirm do nothing.
 */
private String label ="" ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adding_posts);
        ButterKnife.bind(this);
        rvFlow1.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        rvFlow2.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        rvFlow1.setNestedScrollingEnabled(false);
        rvFlow2.setNestedScrollingEnabled(false);

        etSearchContent.setOnEditorActionListener(this);
        // Depends on label having been filled from the intent by loadData; while it still holds
        // the initial empty string, neither the selection nor the heading text is loaded.
        if ("interest".equals(label)){
            getInterestJob();
            tvJobType.setText(R.string.hot_position);
        }else if ("skill".equals(label)){
            tvJobType.setText(R.string.personal_skills);
            getSkillList();
        }

        // The hot list is requested in every mode, after the mode-specific selection request has
        // been started.
        getHotJob();
    }

    @Override
    protected void loadData() {
        super.loadData();
     // An absent extra yields null, which matches neither mode because every comparison calls
     // equals on the string literal.
     label = getIntent().getStringExtra("label");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below so the analytics library can time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm,R.id.tv_change})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            //换一批
            case R.id.tv_change:
               // Refetches the hot list, which also replaces any search results currently shown in
               // rvFlow2.
               getHotJob();
                break;
            case R.id.tv_confirm:
                // Saves go to the endpoint that matches the mode; with any other label, confirm
                // does nothing and the screen stays open.
                if ("interest".equals(label)){
                    saveInterestJobLabel();
                }else if ("skill".equals(label)){
                    saveSkillList();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action is handled; returning false for other actions leaves them to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The keyboard is closed before the empty check, so pressing search on a blank box
            // still hides it but sends no request.
            SoftKeyboardUtils.closeInoutDecorView(this);
            if (TextUtils.isEmpty(etSearchContent.getText().toString())) return true;
            getSearchIndustry();
            return true;
        }

        return false;
    }

    /**
     * 技能列表
     */
    private void getSkillList() {
        // Success replaces the selection with the server's skill labels and rebuilds rvFlow1; this
        // path shows no loading dialog and leaves the count text unchanged.
        MyObserverListener<JobLabelResultBean> observerListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean jobLabelResultBean) {
                interestJobList = jobLabelResultBean.getData();
                setAdapter();
            }

            @Override
            public void onFinished() {

            }
        };

        ApiMethods.getSkillList(new MyObserver<>(this, observerListener));

    }

    //兴趣岗位列表
    private void getInterestJob() {
        MyObserverListener<JobLabelResultBean> observerListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean jobLabelResultBean) {
                CustomProgressDialog.dismiss_loading();
                interestJobList = jobLabelResultBean.getData();
                // The count is the number of labels returned over the fixed cap, e.g. 3 labels
                // give "3/5".
                tvSelectNum.setText(jobLabelResultBean.getData().size() + "/5");
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The role id stored under "roleId" (0 when absent) is sent with the interest request.
        ApiMethods.getinterestJob(new MyObserver<>(this, observerListener), SPUtils.getInt("roleId", 0));

    }

    //技能标签保存
    private void saveSkillList() {
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean jobLabelResultBean) {
                CustomProgressDialog.dismiss_loading();
                // The save response is turned back into JSON only to log it.
                String json = new Gson().toJson(jobLabelResultBean);
                AddingPostsActivity.this.mLog(json);
                // The activity closes only after a successful save; otherwise it stays open with
                // the selection kept.
                finish();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        SaveJobLabelRequestBean jobLabelRequestBean = new SaveJobLabelRequestBean();
        List<Integer> ids = new ArrayList<>();//所选岗位id集合
        // Collects the industry id of every selected label in display order; adding at index i
        // while the list holds i elements is a plain append, so 3 selected labels give a
        // three-element id list.
        for (int i = 0; i < interestJobList.size(); i++) {
            ids.add(i, interestJobList.get(i).getIndustryId());
        }
        jobLabelRequestBean.setIds(ids);
        // User id and role come from stored preferences, each defaulting to 0 when missing.
        jobLabelRequestBean.setUserId(SPUtils.getInt("userId", 0));
        jobLabelRequestBean.setUserType(SPUtils.getInt("roleId", 0));
        ApiMethods.saveSkillLabel(new MyObserver<>(this, observerListener), jobLabelRequestBean);

    }

    //兴趣岗位保存
    private void saveInterestJobLabel() {
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean jobLabelResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(jobLabelResultBean);
                AddingPostsActivity.this.mLog(json);
                finish();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        SaveJobLabelRequestBean jobLabelRequestBean = new SaveJobLabelRequestBean();
        List<Integer> ids = new ArrayList<>();//所选岗位id集合
        // Builds the same request shape as the skill save; only the endpoint differs.
        for (int i = 0; i < interestJobList.size(); i++) {
            ids.add(i, interestJobList.get(i).getIndustryId());
        }
        jobLabelRequestBean.setIds(ids);
        jobLabelRequestBean.setUserId(SPUtils.getInt("userId", 0));
        jobLabelRequestBean.setUserType(SPUtils.getInt("roleId", 0));
        ApiMethods.saveInterestJobLabel(new MyObserver<>(this, observerListener), jobLabelRequestBean);

    }

    //热门岗位列表
    private void getHotJob() {
        MyObserverListener<JobLabelResultBean> observerListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean jobLabelResultBean) {
                CustomProgressDialog.dismiss_loading();
                hotJobList = jobLabelResultBean.getData();
                //遍历热门岗位，已选中的岗位标记为选中
                for (int i = 0; i < hotJobList.size(); i++) {
                    for (int j = 0; j < interestJobList.size(); j++) {
                        if (hotJobList.get(i).getIndustryId().equals(interestJobList.get(j).getIndustryId())) {
                            hotJobList.get(i).setChecked(true);
                        }
                    }
                }

                // The adapter is rebuilt because hotJobList now refers to a new list.
                setHotAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getHotJob(new MyObserver<>(this, observerListener));
    }

    //搜索岗位列表
    private void getSearchIndustry() {
        MyObserverListener<JobLabelResultBean> observerListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean jobLabelResultBean) {
                CustomProgressDialog.dismiss_loading();
                // Search results take the hot list's place, so the lower panel shows matches for
                // the typed keyword until the change action reloads the hot list.
                hotJobList = jobLabelResultBean.getData();
                //遍历搜索结果，已选中的岗位标记为选中
                for (int i = 0; i < hotJobList.size(); i++) {
                    for (int j = 0; j < interestJobList.size(); j++) {
                        if (hotJobList.get(i).getIndustryId().equals(interestJobList.get(j).getIndustryId())) {
                            hotJobList.get(i).setChecked(true);
                        }
                    }
                }

                setHotAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The keyword is read again here; onEditorAction has already stopped an empty one.
        ApiMethods.getSearchIndustry(new MyObserver<>(this, observerListener), etSearchContent.getText().toString());
    }

    /**
     * 设置已选岗位内容Adapter
     */
    private void setAdapter() {

        // A new adapter is made on each call because it holds the list reference passed in, and
        // fetch callbacks replace interestJobList with a new list.
        flowSelectedAdapter = new FlowSelectedAdapter(R.layout.item_layout_delete, interestJobList);
        rvFlow1.setLayoutManager(flowLayoutManager1);
        rvFlow1.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取所选中的iD删除，同时修改热门岗位checkbox都为false
                for (int i = 0; i < hotJobList.size(); i++) {
                    if (Objects.equals(hotJobList.get(i).getIndustryId(), interestJobList.get(position).getIndustryId())) {
                        hotJobList.get(i).setChecked(false);
                        flowSelectedHotAdapter.notifyDataSetChanged();
                    }
                }
                // Removal lowers the count, e.g. from "4/5" to "3/5", which frees room for the add
                // check in the hot list.
                interestJobList.remove(position);
                //已选条目-1
                tvSelectNum.setText(interestJobList.size() + "/5");
                flowSelectedAdapter.notifyDataSetChanged();
            }

        });
        //设置默认动画
        flowSelectedAdapter.openLoadAnimation();
        //设置加载动画类型
        flowSelectedAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        flowSelectedAdapter.isFirstOnly(true);//动画只执行一次
    }


    /**
     * 设置热门岗位内容Adapter
     */
    private void setHotAdapter() {
        // Rebuilt for the same reason as setAdapter: each response assigns a new list to
        // hotJobList.
        flowSelectedHotAdapter = new FlowSelectedHotAdapter(R.layout.item_layout_choose, hotJobList);
        rvFlow2.setLayoutManager(flowLayoutManager2);
        rvFlow2.setAdapter(flowSelectedHotAdapter);
        flowSelectedHotAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //已选条目少于5个时可以继续添加，否则弹出提示
                if (interestJobList.size()<5){
                    //判断该岗位是否已添加

                    boolean find = false ;
                    // Duplicate check by industry id; a match shows the label_exists toast and
                    // stops the add.
                    for (int i = 0; i < interestJobList.size(); i++) {
                        if (Objects.equals(hotJobList.get(position).getIndustryId(), interestJobList.get(i).getIndustryId())){
                            Toast.makeText(AddingPostsActivity.this, getString(R.string.label_exists), Toast.LENGTH_SHORT).show();
                            find=true;
                            break;

                        }
                    }
                    // The same DataBean object is appended to the selection, so both lists share
                    // it. The rvFlow1 adapter is created on first use if no selection response has
                    // built it yet.
                    if (!find) {
                        //增加所选岗位
                        interestJobList.add(interestJobList.size(), hotJobList.get(position));
                        //已选条目+1
                        tvSelectNum.setText(interestJobList.size() + "/5");
                        if (flowSelectedAdapter == null) {
                            setAdapter();
                        } else {
                            flowSelectedAdapter.notifyDataSetChanged();
                        }
                        //修改成点击已选中为true
                        hotJobList.get(position).setChecked(true);
                        // The checked flag is set after the add so rvFlow2 redraws the tapped item
                        // as selected.
                        flowSelectedHotAdapter.notifyDataSetChanged();
                    }




                }else{
                    Toast.makeText(AddingPostsActivity.this, getString(R.string.add_up_tags), Toast.LENGTH_SHORT).show();
                }




            }

        });
    //设置默认动画
    flowSelectedHotAdapter.openLoadAnimation();
    //设置加载动画类型
    flowSelectedHotAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
    flowSelectedHotAdapter.isFirstOnly(true);//动画只执行一次
}

}
