/*
 * Fetches the welfare list from the server and shows it twice, in two flow-layout RecyclerViews.
 * getWelfare starts the request through MyObserver. Its onSuccess stores the list in dataBeans and
 * only then builds both adapters, so both lists stay empty until a response arrives. Both adapters
 * wrap the same dataBeans list, and tapping a label in the first list makes it the single checked
 * entry. The stay button closes the screen.
 */
package com.example.service.test;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectWelfareActivity extends BaseActivity {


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
    @BindView(R.id.rv_flow1)
    RecyclerView rvFlow1;
    @BindView(R.id.rv_flow2)
    RecyclerView rvFlow2;
    @BindView(R.id.tv_stay)
    TextView tvStay;
    private ApplicationFlowAdapter flowSelectedAdapter;
    /**
     * Replaced by the response list in onSuccess; the adapters built afterwards hold that list,
     * not this initial empty one.
     */
    private List<WelfareResultBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_welfare);
        ButterKnife.bind(this);
        new PublicTitle(this,false).setTitleText("");

        // 5 dp spacing between flow labels.
        rvFlow1.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
        rvFlow2.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
        rvFlow1.setNestedScrollingEnabled(false);
        rvFlow2.setNestedScrollingEnabled(false);
        getWelfare();
    }

    @OnClick({R.id.title_back, R.id.tv_stay})
    public void onViewClicked(View view) {
        // title_back is also routed here but has no branch, so only tv_stay finishes the activity.
        if (view.getId() == R.id.tv_stay) {
            finish();
        }
    }

    private void getWelfare() {
        // Raw-typed listener. MyObserver calls onSuccess with the parsed WelfareResultBean, and
        // calls onFinished only after an error, which this screen ignores.
        MyObserverListener myObserverListener = new MyObserverListener<WelfareResultBean>() {
            @Override
            public void onSuccess(WelfareResultBean data) {
                new Gson().toJson(data);
                dataBeans = data.getData();
                setFlow1Adapter();
                setFlow2Adapter();
            }

            @Override
            public void onFinished() {

            }
        };
        MyObserver observer = new MyObserver(this, myObserverListener);
        ApiMethods.getWelfare(observer);
    }

    private void setFlow1Adapter() {
        flowSelectedAdapter = new ApplicationFlowAdapter(R.layout.item_layout_worker_label, dataBeans);
        rvFlow1.setLayoutManager(new FlowLayoutManager());
        rvFlow1.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
                // Single choice: clear all flags, then check the tapped position, e.g. tapping
                // index 2 of four labels leaves only item 2 checked before the redraw.
                for (int k = 0; k < dataBeans.size(); k++) {
                    dataBeans.get(k).setChecked(false);
                }
                dataBeans.get(i).setChecked(true);
                // Only the adapter passed in, the first list's, is redrawn here; the second list
                // shares the same beans and shows the flags on its next rebind.
                adapter.notifyDataSetChanged();
            }
        });
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置第一次加载RecyclerView的动画
        flowSelectedAdapter.isFirstOnly(true);//是否只在第一次加载时显示动画
    }

    private void setFlow2Adapter() {
        List<Integer> imgList = new ArrayList<>();
        imgList.add(R.mipmap.img1);
        imgList.add(R.mipmap.img2);
        imgList.add(R.mipmap.img3);
        // Reassigns flowSelectedAdapter, so after onSuccess the field refers to the second list's
        // adapter while the first keeps its own instance through rvFlow1.
        flowSelectedAdapter = new ApplicationFlowAdapter(R.layout.item_layout_worker_label, dataBeans);
        rvFlow2.setLayoutManager(new FlowLayoutManager());
        rvFlow2.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置第一次加载RecyclerView的动画
        flowSelectedAdapter.isFirstOnly(true);//是否只在第一次加载时显示动画
    }

}
