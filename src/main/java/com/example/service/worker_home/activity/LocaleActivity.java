/*
 * Lets the user pick at most three subway stations from a two-level list and returns the picks to
 * the caller. The caller's earlier picks arrive as the serializable extra "subwayList" and seed
 * selectedSubwayList. After the station tree loads, formatData marks those stations checked, then
 * the chip list of picks is built, then the left-hand group list. Tapping a group fills and slides
 * in the right-hand list, tapping a station there adds it, and tapping a chip removes it. Saving
 * puts selectedSubwayList back under the same key with RESULT_OK.
 */
package com.example.service.worker_home.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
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
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.adapter.FlowSelectedLocationAdapter;
import com.example.service.worker_home.adapter.Location1Adapter;
import com.example.service.worker_home.adapter.Location2Adapter;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 多选区域
 */
public class LocaleActivity extends BaseActivity {
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.et_search_content)
    EditText etSearchContent;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.rv_location1)
    RecyclerView rvLocation1;
    @BindView(R.id.rv_location2)
    RecyclerView rvLocation2;

    /**
     * Shares selectedSubwayList with this activity, so adding or removing an item shows once
     * notifyDataSetChanged is called.
     */
    private FlowSelectedLocationAdapter flowSelectedLocationAdapter;
    private FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    private Location1Adapter location1Adapter;
    private Location2Adapter location2Adapter;
    private List<SubwayResultBean.DataBean> pSubwayList = new ArrayList<>();
    /**
     * Set to whatever getChildren returns for the group tapped last; it stays the empty starting
     * list until the first group tap.
     */
    private List<SubwayResultBean.DataBean.ChildrenBean> cSubwayList = new ArrayList<>();
    /**
     * The three-item limit is enforced only in the station click handler.
     */
    private List<SubwayResultBean.DataBean.ChildrenBean> selectedSubwayList = new ArrayList<>();
    /**
     * Kept so formatData can match the caller's picks against the loaded tree.
     */
    private List<SubwayResultBean.DataBean.ChildrenBean> intentList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locale);
        ButterKnife.bind(this);
        new PublicTitle(this, true, "\u4fdd\u5b58").setTitleText("\u5730\u94c1\u7ad9");
        // titleMore gets the theme colour and acts as the save action in onViewClicked.
        titleMore.setTextColor(getResources().getColor(R.color.theme));
        // Adds a 5dp gap, converted to pixels, between selection chips.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));

        // The caller must pass this extra. addAll puts the same element objects into
        // selectedSubwayList, so the chips start out showing the caller's picks.
        intentList = (List<SubwayResultBean.DataBean.ChildrenBean>) getIntent().getSerializableExtra("subwayList");
        selectedSubwayList.addAll(intentList);
        // Runs after intentList is set, because formatData reads it when the response arrives.
        getSubway();
    }

    @OnClick({R.id.title_more, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_more:
                Bundle bundle = new Bundle();
                // The cast holds because selectedSubwayList is an ArrayList, which is
                // Serializable.
                bundle.putSerializable("subwayList", (Serializable) selectedSubwayList);
                Intent intent = new Intent();
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            case R.id.img_search:
                Toast.makeText(this, "搜索", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * @function 地铁站
     */
    private void getSubway() {
        MyObserverListener<SubwayResultBean> myObserverListener = new MyObserverListener<SubwayResultBean>() {
            @Override
            public void onSuccess(SubwayResultBean simpleResultBean) {

                pSubwayList = simpleResultBean.getData();
                // Checked flags are set before any adapter is built, so rows show them the first
                // time they are bound. The chip adapter must exist before a station can be tapped,
                // since that handler refreshes it.
                formatData();
                setLocationSelectedAdapter();
                setLocation1Adapter();
            }

            @Override
            public void onFinished() {
            }
        };
        ApiMethods.getSubway(new MyObserver<SubwayResultBean>(this, myObserverListener));
    }


    private void formatData() {

        // Marks every station whose subwayId equals that of a caller's pick. For example, picks
        // with id 12 and a group whose children have ids 11 and 12 leave only the child with id 12
        // checked. The work grows with picks times all stations.
        for (int i = 0; i < intentList.size(); i++) {

            for (int j = 0; j < pSubwayList.size(); j++) {
                for (int k = 0; k < pSubwayList.get(j).getChildren().size(); k++) {

                    if (intentList.get(i).getSubwayId() == pSubwayList.get(j).getChildren().get(k).getSubwayId()) {
                        pSubwayList.get(j).getChildren().get(k).setChecked(true);
                    }
                }
            }
        }
    }

    private void setLocation1Adapter() {

        location1Adapter = new Location1Adapter(R.layout.item_parent_category, pSubwayList);
        rvLocation1.setLayoutManager(new LinearLayoutManager(this));
        rvLocation1.setAdapter(location1Adapter);
        location1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Closes the soft keyboard so it does not cover the right-hand list that is about
                // to appear.
                SoftKeyboardUtils.closeInoutDecorView(LocaleActivity.this);
                cSubwayList = pSubwayList.get(position).getChildren();
                rvLocation2.setVisibility(View.VISIBLE);
                showAnimation(rvLocation2);
                // A new adapter is built on each group tap, so the right-hand list always reflects
                // cSubwayList as just set.
                setLocation2Adapter();
            }
        });
        location1Adapter.openLoadAnimation();
        location1Adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        location1Adapter.isFirstOnly(true);
    }

    private void setLocation2Adapter() {

        location2Adapter = new Location2Adapter(R.layout.item_parent_category, cSubwayList);
        rvLocation2.setLayoutManager(new LinearLayoutManager(this));
        rvLocation2.setAdapter(location2Adapter);
        location2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isExist = false;
                // Adding is allowed only while fewer than 3 are picked. For example, with 2 picks
                // a third is added, making 3; any tap after that only shows a toast.
                if (selectedSubwayList.size() < 3) {
                    for (int i = 0; i < selectedSubwayList.size(); i++) {
                        // Duplicates are found by subwayId, not by object, so a station that came
                        // from the caller is still recognised.
                        if (cSubwayList.get(position).getSubwayId() == selectedSubwayList.get(i).getSubwayId()) {
                            Toast.makeText(LocaleActivity.this, getString(R.string.label_exists), Toast.LENGTH_SHORT).show();
                            isExist = true;
                            break;
                        }
                    }
                    if (!isExist) {
                        // Inserting at index size() appends, so the chips keep their pick order.
                        selectedSubwayList.add(selectedSubwayList.size(), cSubwayList.get(position));
                        flowSelectedLocationAdapter.notifyDataSetChanged();
                        // The checked flag is set on the shared station object and the right-hand
                        // list is redrawn to show it.
                        cSubwayList.get(position).setChecked(true);
                        location2Adapter.notifyDataSetChanged();
                    }
                } else {
                    Toast.makeText(LocaleActivity.this, "最多可选3个", Toast.LENGTH_SHORT).show();
                }
            }
        });
        location2Adapter.openLoadAnimation();
        location2Adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        location2Adapter.isFirstOnly(true);
    }


    private void setLocationSelectedAdapter() {

        flowSelectedLocationAdapter = new FlowSelectedLocationAdapter(R.layout.item_layout_delete, selectedSubwayList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedLocationAdapter);
        flowSelectedLocationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Runs before the removal, while position still points at the tapped chip. Only
                // matching entries in cSubwayList, the group shown last, are unchecked.
                for (int j = 0; j < cSubwayList.size(); j++) {
                    if (cSubwayList.get(j).getSubwayId() == selectedSubwayList.get(position).getSubwayId()) {
                        cSubwayList.get(j).setChecked(false);
                    }
                }
                selectedSubwayList.remove(position);
                flowSelectedLocationAdapter.notifyDataSetChanged();
            }
        });
        flowSelectedLocationAdapter.openLoadAnimation();
        flowSelectedLocationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        flowSelectedLocationAdapter.isFirstOnly(true);
    }


    private static void showAnimation(View rvLocation2) {

        // Passing false lets each child animation keep its own interpolator.
        AnimationSet animationSet = new AnimationSet(false);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1.0f);
        alphaAnimation.setDuration(300);
        // Starts the view shifted right by half its own width and moves it back into place, fading
        // in alongside, both over 300 ms.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.5F, Animation.ABSOLUTE, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.ABSOLUTE, 0.0F);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        rvLocation2.startAnimation(animationSet);
    }

    @Override
    public void onBackPressed() {

        // The first back press only hides the right-hand list. A back press with it hidden
        // finishes without setResult, so the caller gets RESULT_CANCELED.
        if (rvLocation2.getVisibility() == View.VISIBLE) {
            rvLocation2.setVisibility(View.GONE);
        } else {
            this.finish();
        }
    }
}
