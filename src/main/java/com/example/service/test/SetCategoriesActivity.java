/*
 * Test screen that reads worker_province.json through GetJsonDataUtil, parses it into
 * WorkerPopFlowBean groups and shows the child nodes of groups 0 and 1 in two four-column grids.
 * The salary grid uses SalaryAdapter and the rest grid uses RestAdapter. Each grid is a
 * single-choice picker: a tap shows a toast, clears every flag in that group, checks the tapped
 * node and redraws. Selection state lives in the parsed beans themselves, which the adapters read
 * during binding.
 */
package com.example.service.test;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.utils.GetJsonDataUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_home.entity.WorkerPopFlowBean;
import com.google.gson.Gson;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Extends the Umeng push activity base, whose onMessage is overridden below.
 */
public class SetCategoriesActivity extends UmengNotifyClickActivity {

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
    @BindView(R.id.salaryRecyclerView)
    RecyclerView salaryRecyclerView;
    @BindView(R.id.restRecyclerView)
    RecyclerView restRecyclerView;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Four columns per row; created at field initialization with the activity as context.
     */
    private GridLayoutManager salaryGridLayoutManager = new GridLayoutManager(this, 4);
    private GridLayoutManager restGridLayoutManager = new GridLayoutManager(this, 4);
    private SalaryAdapter salaryAdapter;
    private RestAdapter restAdapter;
    /**
     * Parsed groups; index 0 feeds the salary grid and index 1 the rest grid.
     */
    private List<WorkerPopFlowBean> popFlowlist = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText("测试界面");
        GetJsonDataUtil getJsonDataUtil = new GetJsonDataUtil();
        String data = getJsonDataUtil.getJson(this,"worker_province.json");
        // Both setters index the parsed list directly, so the file must yield at least two groups;
        // an empty result from a failed parse makes get(0) throw.
        popFlowlist = parseData(data);
        setSalaryAdapter();
        setRestAdapter();
    }
    /**
     * Parses a JSON array by re-serializing each element and handing it to Gson. Any exception is
     * printed and the entries parsed before it are returned. This includes malformed input, and a
     * non-object element whose optJSONObject returns null. For example, a failure at element 3
     * returns elements 0 to 2.
     */
    public List<WorkerPopFlowBean> parseData(String result) {
        List<WorkerPopFlowBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson mGson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                WorkerPopFlowBean entity = mGson.fromJson(data.optJSONObject(i).toString(), WorkerPopFlowBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private void setSalaryAdapter() {
        salaryAdapter = new SalaryAdapter(R.layout.set_flow_item, popFlowlist.get(0).getChild_node());
        salaryRecyclerView.setLayoutManager(salaryGridLayoutManager);
        salaryRecyclerView.setAdapter(salaryAdapter);
        salaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Toast.makeText(SetCategoriesActivity.this,"onItemClicksalary",Toast.LENGTH_SHORT).show();
                // Clears the whole salary group before checking tapped index i, so exactly one
                // node stays checked; with nodes A, B, C and a tap on B, only B is checked.
                for (int k = 0;k<popFlowlist.get(0).getChild_node().size();k++){
                    popFlowlist.get(0).getChild_node().get(k).setChecked(false);

                }
                popFlowlist.get(0).getChild_node().get(i).setChecked(true);
                salaryAdapter.notifyDataSetChanged();

            }
        });
        salaryAdapter.openLoadAnimation();
        salaryAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置第一次加载RecyclerView的动画
        salaryAdapter.isFirstOnly(true);//是否只在第一次加载时显示动画
    }

    private void setRestAdapter() {
        restAdapter = new RestAdapter(R.layout.set_flow_item2, popFlowlist.get(1).getChild_node());
        restRecyclerView.setLayoutManager(restGridLayoutManager);
        restRecyclerView.setAdapter(restAdapter);
        restAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Toast.makeText(SetCategoriesActivity.this,"onItemClickrest",Toast.LENGTH_SHORT).show();
                // Same single-choice reset for group 1, independent of the salary group's
                // selection.
                for (int k = 0;k<popFlowlist.get(1).getChild_node().size();k++){
                    popFlowlist.get(1).getChild_node().get(k).setChecked(false);
                }
                popFlowlist.get(1).getChild_node().get(i).setChecked(true);
                restAdapter.notifyDataSetChanged();
            }


        });
        restAdapter.openLoadAnimation();
        restAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);//设置第一次加载RecyclerView的动画
        restAdapter.isFirstOnly(true);//是否只在第一次加载时显示动画
    }

    /**
     * Push-click callback from the Umeng base class; it only delegates to super.
     */
    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

    }
}
