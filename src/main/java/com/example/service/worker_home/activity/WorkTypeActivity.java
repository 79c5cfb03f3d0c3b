/*
 * Lets the user pick up to five work types from a two-level expandable list and a third-level
 * list, then returns the picks to the caller. onCreate reads the types chosen earlier from the
 * Intent, and getIndustry fetches the category tree. On a successful response the chip strip and
 * the expandable list are built, and generateData pre-checks the earlier picks.
 * selectedWorkTypeList is the shared state: child taps and third-level taps add to it, chip taps
 * remove from it, and each change is mirrored in the checked flags of listdata.
 */
package com.example.service.worker_home.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;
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
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.adapter.ExpandableListViewAdapter;
import com.example.service.worker_home.adapter.FlowSelectedWorkTypeAdapter;
import com.example.service.worker_home.adapter.WorkType2Adapter;
import com.example.service.worker_home.entity.WorkTypeBean;
import com.example.service.worker_home.entity.WorkTypeResultBean;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkTypeActivity extends BaseActivity {

    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.elv_work_type)
    ExpandableListView elvWorkType;

    @BindView(R.id.rv_work_type2)
    RecyclerView rvWorkType2;

    /**
     * Lays out the selected-type chips in wrapping rows; onCreate gives rvFlow a 5 dp gap between
     * chips.
     */
    private FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    private FlowSelectedWorkTypeAdapter flowSelectedWorkTypeAdapter;
    private WorkType2Adapter workType2Adapter;
    private ExpandableListViewAdapter expandableListViewAdapter;
    /**
     * Display tree built by generateData from pWorkTypeList; the checked flags drawn by the
     * expandable list are kept on its items.
     */
    private ArrayList<WorkTypeBean> listdata;
    //一级
    private List<WorkTypeBean> pWorkTypeList = new ArrayList<>();
    //二级
    private List<WorkTypeBean> childWorkTypeList = new ArrayList<>();
    //选中的
    private List<WorkTypeBean> selectedWorkTypeList = new ArrayList<>();
    /**
     * Types chosen before this screen opened; generateData walks this list, so the launching
     * Intent is expected to carry the workTypeList extra.
     */
    private List<WorkTypeBean> intentList;

    /**
     * Group and child position of the last tapped second-level item; setLocation2Adapter and
     * deleteSelectedWorkType read them to find which third-level list is showing.
     */
    private int pPos; //一级位置
    private int cPos; //二级位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_type);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this, true, getString(R.string.save));
        publicTitle.setTitleText(getString(R.string.work_type_select));
        titleMore.setTextColor(this.getResources().getColor(R.color.theme));

        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        // Unchecked cast of the extra; generateData matches its items to the tree only by getCode.
        intentList = (List<WorkTypeBean>) getIntent().getSerializableExtra("workTypeList");
        //获取数据
        getIndustry();
    }

    @OnClick({R.id.title_more, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                Bundle bundle = new Bundle();
                // The list goes back under the same key onCreate reads, so the caller can pass it
                // straight back next time. The cast holds because selectedWorkTypeList is only
                // cleared and appended to, never reassigned, so it stays an ArrayList.
                bundle.putSerializable("workTypeList", (Serializable) selectedWorkTypeList);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    private void getIndustry() {
        // The loading dialog shown below is dismissed at the top of onSuccess, before the code is
        // checked, so it closes on both branches.
        MyObserverListener<WorkTypeResultBean> MyObserverListener = new MyObserverListener<WorkTypeResultBean>() {
            @Override
            public void onSuccess(WorkTypeResultBean model) {
                CustomProgressDialog.dismiss_loading();
                // Only a response code equal to 2000000 replaces pWorkTypeList and builds the
                // lists; any other code just shows the server message.
                if (2000000 == model.getCode()) {
                    pWorkTypeList = model.getData();
                    // The chip adapter is created first because child taps call
                    // notifyDataSetChanged on it. generateData then refills selectedWorkTypeList
                    // in place, so the chip adapter still holds the same list object.
                    setWorkTypeSelectedAdapter();
                    setWorkTypeAdapter();
                } else {
                    ToastUtil.getInstance().show(model.getMessage());
                }

            }

            @Override
            public void onFinished() {
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getIndustry(new MyObserver<>(this, MyObserverListener));
    }

    private void setWorkTypeAdapter() {
        listdata = generateData();
        expandableListViewAdapter = new ExpandableListViewAdapter(this, listdata);
        elvWorkType.setAdapter(expandableListViewAdapter);
        //不显示 group 指示器
        elvWorkType.setGroupIndicator(null);
        //设置点击事件
        elvWorkType.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                //取出一级item子类的数据
                pPos = groupPosition;
                cPos = childPosition;
                // Second-level item under the tapped group; its typeValue decides whether it is
                // picked directly or opens its own children.
                WorkTypeBean workTypeBean = listdata.get(pPos).getChildren()
                        .get(cPos);
                int typeValue = workTypeBean.getTypeValue();
                //是否展开
                if (2 == typeValue) {
                    int flag = 0;
                    // Cap of five: with four picked, one more is added to make five, and the next
                    // tap only shows the max_five toast.
                    if (selectedWorkTypeList.size() < 5) {
                        for (int z = 0; z < selectedWorkTypeList.size(); z++) {
                            // Duplicates are found by code, not by object, so an item preselected
                            // from the Intent still counts as already chosen.
                            if (workTypeBean.getCode().equals(selectedWorkTypeList.get(z).getCode())) {
                                flag = 1;
                                ToastUtil.getInstance().show(getString(R.string.label_exists));
                                break;
                            }
                        }
                        if (flag == 0) {
                            selectedWorkTypeList.add(workTypeBean);
                            flowSelectedWorkTypeAdapter.notifyDataSetChanged();
                            // Marks the item in listdata so the expandable list draws it as
                            // checked after the refresh below.
                            listdata.get(pPos).getChildren().get(cPos).setChecked(true);
                            //刷新一级分类
                            expandableListViewAdapter.notifyDataSetChanged();
                        }
                        return true;
                    } else {
                        ToastUtil.getInstance().show(getString(R.string.max_five));
                    }
                } else {
                    // Hides the soft keyboard, then shows the third-level list with the slide-in
                    // animation.
                    SoftKeyboardUtils.closeInoutDecorView(WorkTypeActivity.this);
                    rvWorkType2.setVisibility(View.VISIBLE);
                    if (rvWorkType2.getVisibility() == View.VISIBLE) {
                        showAnimation(rvWorkType2);
                    }
                    // Rebuilds the third-level adapter from the children at pPos and cPos, which
                    // were set at the top of this listener.
                    setLocation2Adapter();
                    return true;
                }

                return true;
            }
        });
    }

    /**
     * 勾选传入的已选项，并构建两级列表数据
     */
    private ArrayList<WorkTypeBean> generateData() {

        // Cleared first so a repeated call does not duplicate entries; the list object itself
        // stays bound to the chip adapter.
        selectedWorkTypeList.clear();
        //根据intentList判断哪些要勾选
        for (int n = 0; n < intentList.size(); n++) {
            // Each earlier code is looked for among the second-level items and, failing that,
            // among their children; a match is checked and added to the selection. Example: a code
            // found at group 0, child 2 is checked there and the break ends the j loop, but the i
            // loop goes on, so later groups are still searched.
            for (int i = 0; i < pWorkTypeList.size(); i++) {
                for (int j = 0; j < pWorkTypeList.get(i).getChildren().size(); j++) {
                    if (intentList.get(n).getCode().equals(pWorkTypeList.get(i).getChildren().get(j).getCode())) {
                        pWorkTypeList.get(i).getChildren().get(j).setChecked(true);
                        selectedWorkTypeList.add(pWorkTypeList.get(i).getChildren().get(j));
                        break;
                    } else {
                        for (int k = 0; k < pWorkTypeList.get(i).getChildren().get(j).getChildren().size(); k++) {
                            if (intentList.get(n).getCode().equals(pWorkTypeList.get(i).getChildren().get(j)
                                    .getChildren().get(k).getCode())) {

                                pWorkTypeList.get(i).getChildren().get(j).getChildren().get(k).setChecked(true);
                                selectedWorkTypeList.add(pWorkTypeList.get(i).getChildren().get(j).getChildren().get(k));
                                break;
                            }
                        }
                    }
                }
            }
        }

        // Wraps each group and its second-level items in new beans, tagged level 1 and level 2,
        // for the expandable adapter; the third-level lists are handed on through the
        // constructor's children argument.
        ArrayList<WorkTypeBean> list = new ArrayList<>();
        for (int i = 0; i < pWorkTypeList.size(); i++) {
            WorkTypeBean mParent = new WorkTypeBean(pWorkTypeList.get(i).getFullName(),
                    pWorkTypeList.get(i).getCode(), pWorkTypeList.get(i).getParentCode(),
                    pWorkTypeList.get(i).getChildren(), 0, pWorkTypeList.get(i).getTypeValue());
            mParent.setCurlevel(1);
            for (int j = 0; j < pWorkTypeList.get(i).getChildren().size(); j++) {
                WorkTypeBean item = new WorkTypeBean(
                        pWorkTypeList.get(i).getChildren().get(j).getFullName(),
                        pWorkTypeList.get(i).getChildren().get(j).getCode(),
                        pWorkTypeList.get(i).getChildren().get(j).getParentCode(),
                        pWorkTypeList.get(i).getChildren().get(j).getChildren(), 1,
                        pWorkTypeList.get(i).getChildren().get(j).getTypeValue());
                item.setCurlevel(2);
                mParent.addSubItem(item);
            }
            list.add(mParent);
        }
        return list;
    }

    private void setLocation2Adapter() {
        // Third-level items of the last tapped second-level entry; the click handler below indexes
        // this list by adapter position.
        childWorkTypeList = listdata.get(pPos).getChildren()
                .get(cPos).getChildren();
        workType2Adapter = new WorkType2Adapter(R.layout.item_parent_category, childWorkTypeList);
        rvWorkType2.setLayoutManager(new LinearLayoutManager(this));
        rvWorkType2.setAdapter(workType2Adapter);
        workType2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same five-item cap and code-based duplicate check as for second-level picks.
                if (selectedWorkTypeList.size() < 5) {
                    int flag = 0;
                    for (int b = 0; b < selectedWorkTypeList.size(); b++) {
                        if (childWorkTypeList.get(position).getCode().equals(selectedWorkTypeList.get(b).getCode())) {
                            flag = 1;
                            ToastUtil.getInstance().show(getString(R.string.label_exists));
                            break;
                        }
                    }
                    if (flag == 0) {
                        selectedWorkTypeList.add(childWorkTypeList.get(position));
                        flowSelectedWorkTypeAdapter.notifyDataSetChanged();
                        // The flag is set through childWorkTypeList for this adapter's redraw, and
                        // through listdata so it also holds on the tree that
                        // deleteSelectedWorkType searches.
                        childWorkTypeList.get(position).setChecked(true);
                        workType2Adapter.notifyDataSetChanged();

                        listdata.get(pPos).getChildren().get(cPos).getChildren().get(position).setChecked(true);
                    }
                } else {
                    ToastUtil.getInstance().show(getString(R.string.max_five));
                }
            }
        });
        workType2Adapter.openLoadAnimation();//开启动画
        workType2Adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//渐显效果
        // Load animations play only the first time each row appears, not on every rebind.
        workType2Adapter.isFirstOnly(true);
    }

    private void setWorkTypeSelectedAdapter() {
        flowSelectedWorkTypeAdapter = new FlowSelectedWorkTypeAdapter(R.layout.item_layout_delete, selectedWorkTypeList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedWorkTypeAdapter);
        flowSelectedWorkTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The bean is read before removal so deleteSelectedWorkType can clear its checked
                // flag by code.
                WorkTypeBean workTypeBean = selectedWorkTypeList.get(position);
                deleteSelectedWorkType(workTypeBean, position);
                selectedWorkTypeList.remove(position);
                flowSelectedWorkTypeAdapter.notifyDataSetChanged();
            }
        });
        flowSelectedWorkTypeAdapter.openLoadAnimation();//开启动画
        flowSelectedWorkTypeAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);//缩放效果
        flowSelectedWorkTypeAdapter.isFirstOnly(true);
    }

    /**
     * Clears the checked flag on the first tree item whose code matches, trying each second-level
     * item before its children, and stops after that one match. If the match is in the third-level
     * list now shown (same pPos and cPos), that adapter is refreshed too. workType2Adapter stays
     * null until a third-level list has been opened.
     */
    private void deleteSelectedWorkType(WorkTypeBean workTypeBean, int arrPos) {
        for (int i = 0; i < listdata.size(); i++) {
            WorkTypeBean workTypeBean1 = listdata.get(i);
            for (int j = 0; j < workTypeBean1.getChildren().size(); j++) {
                WorkTypeBean workTypeBean2 = workTypeBean1.getChildren().get(j);
                if (workTypeBean.getCode().equals(workTypeBean2.getCode())) {
                    listdata.get(i).getChildren().get(j).setChecked(false);
                    expandableListViewAdapter.notifyDataSetChanged();
                    return;
                } else {
                    for (int k = 0; k < workTypeBean2.getChildren().size(); k++) {
                        WorkTypeBean workTypeBean3 = workTypeBean2.getChildren().get(k);
                        if (workTypeBean.getCode().equals(workTypeBean3.getCode())) {
                            listdata.get(i).getChildren().get(j)
                                    .getChildren().get(k).setChecked(false);
                            expandableListViewAdapter.notifyDataSetChanged();
                            if (workType2Adapter != null && pPos == i && cPos == j) {
                                childWorkTypeList.get(k).setChecked(false);
                                workType2Adapter.notifyDataSetChanged();
                            }
                            return;
                        }
                    }
                }
            }
        }

    }

    //二级列表滑入动画
    private static void showAnimation(View view) {
        // Passing false lets the fade and the slide keep their own interpolators; both run
        // together for 300 ms.
        AnimationSet set = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(300);
        // Starts half the view's own width to the right and moves to its resting x, with no
        // vertical motion.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(300);
        set.addAnimation(alphaAnimation);
        set.addAnimation(translateAnimation);
        view.startAnimation(set);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open third-level list; only when that list is hidden does back
        // finish the screen, and it sets no result.
        if (rvWorkType2.getVisibility() == View.VISIBLE) {
            rvWorkType2.setVisibility(View.GONE);
        } else {
            finish();
        }
    }
}
