/*
 * Builds and shows a drop-down filter panel with two single-choice grids, filled from a JSON asset
 * chosen by locale. showBottomPop inflates the layout. loadData parses the asset into popFlowlist
 * and binds node 0's children to the salary grid and node 1's children to the rest grid. The
 * registered callback then gets the root view and the window before the window is shown. Chosen
 * indexes live in static fields, so a choice survives closing and reopening the panel. The
 * activity window is dimmed while the panel is open.
 */
package com.example.service.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.test.RestAdapter;
import com.example.service.test.SalaryAdapter;
import com.example.service.worker_home.entity.WorkerPopFlowBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class PopWindowWorkerHomeUtil {
    public static SalaryAdapter salaryAdapter;
    public static RestAdapter restAdapter;
    public static clickPopItemInterface clickPopItem;
    /**
     * Replaced on each load whose locale is supported; otherwise it keeps the list from the
     * previous load, which starts empty.
     */
    public static List<WorkerPopFlowBean> popFlowlist = new ArrayList<>();
    /**
     * Index of the checked child in each grid, kept across shows and reapplied to each freshly
     * parsed bean list. Each must stay below its child list's size, or the checked lookup throws.
     */
    public static Integer salaryPosition = 0;
    public static Integer restPosition = 0;

    public interface clickPopItemInterface {
        void clickPopItem(View rootView, PopupWindow popupWindow);
    }

    /**
     * Though this is an instance method, it writes the shared static callback, so the last
     * registration serves every caller. It must run before showBottomPop, which calls the callback
     * without a null check.
     */
    public void setOnClickPopItemInterface(clickPopItemInterface clickPopItemInterface) {
        PopWindowWorkerHomeUtil.clickPopItem = clickPopItemInterface;
    }

    public static void showBottomPop(View parent, Activity activity, int id) {
        View rootView = View.inflate(activity, id, null);

        // Data is bound before the window exists, so the callback below already sees populated
        // grids.
        loadData(rootView, activity);
        showAnimation(rootView);

        final PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Lets the caller wire its own controls on the inflated view and dismiss the window
        // itself.
        clickPopItem.clickPopItem(rootView, popupWindow);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.showAsDropDown(parent, 49, 10, 10);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Outside-touch and focus are set after the window is showing, so update() is needed to
        // apply them to the window already on screen.
        popupWindow.update();

        // Dims the whole activity to 0.7 opacity. The dismiss listener resets it to 1, so every
        // way of closing, including outside taps, restores it.
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.7f;
        activity.getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = activity.getWindow().getAttributes();
                params.alpha = 1f;
                activity.getWindow().setAttributes(params);
            }
        });
    }

    private static void loadData(View rootView, Activity activity) {
        RecyclerView salaryRecyclerView = rootView.findViewById(R.id.salaryRecyclerView);
        RecyclerView restRecyclerView = rootView.findViewById(R.id.restRecyclerView);

        // Only Chinese and English locales load an asset. Any other language skips parsing, and
        // the grids bind to whatever popFlowlist already holds.
        if (LocalManageUtil.getSetLanguageLocale(activity).getLanguage() == Locale.CHINESE.getLanguage()) {
            String json = new GetJsonDataUtil().getJson(activity, "worker_province.json");
            popFlowlist = parseData(json);//解析数据
        } else if (LocalManageUtil.getSetLanguageLocale(activity).getLanguage() == Locale.ENGLISH.getLanguage()) {
            String json = new GetJsonDataUtil().getJson(activity, "worker_province_en.json");
            popFlowlist = parseData(json);//解析数据
        }

        // Both setters read popFlowlist.get(0) and get(1) unguarded, so the asset must yield at
        // least two top-level nodes.
        setSalaryAdapter(salaryRecyclerView, activity);
        setRestAdapter(restRecyclerView, activity);
    }

    /**
     * Parses JSON array text into beans one element at a time with Gson. Any failure, such as text
     * that is not an array, is logged and ends parsing, returning the beans read so far. For an
     * array of three objects whose second element is a number, the result holds only the first
     * bean.
     */
    public static List<WorkerPopFlowBean> parseData(String result) {//Gson 解析
        List<WorkerPopFlowBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // optJSONObject gives null for a non-object element, and calling toString on that
                // null throws into the catch.
                WorkerPopFlowBean entity = gson.fromJson(data.optJSONObject(i).toString(), WorkerPopFlowBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    private static void setSalaryAdapter(RecyclerView mRecyclerView, Activity activity) {
        salaryAdapter = new SalaryAdapter(R.layout.set_flow_item, popFlowlist.get(0).getChild_node());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mRecyclerView.setAdapter(salaryAdapter);

        // Restores the stored choice on the new bean list before the first draw. With the default
        // 0, the first chip starts checked.
        popFlowlist.get(0).getChild_node().get(salaryPosition).setChecked(true);
        salaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Clears every chip and then checks only the tapped one, so exactly one stays
                // checked. For example, tapping index 3 while 0 is checked unchecks 0, checks 3,
                // stores 3 and redraws.
                for (int j = 0; j < popFlowlist.get(0).getChild_node().size(); j++) {
                    popFlowlist.get(0).getChild_node().get(j).setChecked(false);
                }
                popFlowlist.get(0).getChild_node().get(i).setChecked(true);
                salaryPosition = i;
                salaryAdapter.notifyDataSetChanged();
            }
        });
        salaryAdapter.openLoadAnimation();
        // Items fade in, and isFirstOnly(true) limits this to each item's first appearance.
        salaryAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        salaryAdapter.isFirstOnly(true);
    }

    /**
     * Mirrors setSalaryAdapter for node 1 and restPosition, using the second item layout.
     */
    private static void setRestAdapter(RecyclerView mRecyclerView, Activity activity) {
        restAdapter = new RestAdapter(R.layout.set_flow_item2, popFlowlist.get(1).getChild_node());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mRecyclerView.setAdapter(restAdapter);

        popFlowlist.get(1).getChild_node().get(restPosition).setChecked(true);
        restAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int j = 0; j < popFlowlist.get(1).getChild_node().size(); j++) {
                    popFlowlist.get(1).getChild_node().get(j).setChecked(false);
                }
                popFlowlist.get(1).getChild_node().get(i).setChecked(true);
                restPosition = i;
                restAdapter.notifyDataSetChanged();
            }
        });
        restAdapter.openLoadAnimation();
        restAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        restAdapter.isFirstOnly(true);
    }

    /**
     * Runs a 300 ms fade from transparent to opaque together with a slide from one full own height
     * above down into place. AnimationSet(false) lets each child keep its own interpolator.
     */
    private static void showAnimation(View rootView) {
        AnimationSet animationSet = new AnimationSet(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(300);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAnimation.setDuration(300);
        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnimation);
        rootView.startAnimation(animationSet);
    }
}
