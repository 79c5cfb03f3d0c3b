/*
 * Builds and shows a drop-down filter panel with three single-choice grids, for country, age and
 * sex, filled from a JSON asset chosen by locale. showBottomPop inflates the layout, and loadData
 * parses the asset into popFlowlist and binds top-level nodes 0, 1 and 2 to the grids in that
 * order. The registered callback then gets the root view and the window to wire its own controls.
 * Chosen indexes are kept in static fields and reapplied each time the panel is rebuilt, and the
 * activity is dimmed while the panel is open.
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
import com.example.service.employer_home.adapter.AgeAdapter;
import com.example.service.employer_home.adapter.CountryAdapter;
import com.example.service.employer_home.adapter.SexAdapter;
import com.example.service.employer_home.entity.EmployerPopFlowBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;

public class PopwindowEmployerHomeUtil {
    public static CountryAdapter countryAdapter;
    public static AgeAdapter ageAdapter;
    public static SexAdapter sexAdapter;
    public static clickPopItemInterface clickPopItem;
    /**
     * Shared by all three grids and all calls; reassigned only when the locale is Chinese or
     * English.
     */
    public static List<EmployerPopFlowBean> popFlowlist = new ArrayList<>();
    /**
     * Selected index for each grid, restored onto each freshly parsed list. An index at or past a
     * list's size makes that grid's setup throw, which loadData catches.
     */
    public static int countryPosition = 0;
    public static int agePosition = 0;
    public static int sexPosition = 0;

    public interface clickPopItemInterface {
        void clickPopItem(View rootView, PopupWindow popupWindow);
    }

    /**
     * This instance method writes a static field, so one registration serves every showBottomPop
     * call. It must run first, since showBottomPop calls the callback without a null check.
     */
    public void setOnClickPopItemInterface(clickPopItemInterface clickPopItemInterface) {
        PopwindowEmployerHomeUtil.clickPopItem = clickPopItemInterface;
    }

    public static void showBottomPop(View parent, Activity activity, int id) {
        View rootView = View.inflate(activity, id, null);

        // The grids are bound before the callback runs, so it can read the adapters and positions.
        loadData(rootView, activity);
        showAnimation(rootView);

        final PopupWindow popupWindow = new PopupWindow(rootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        clickPopItem.clickPopItem(rootView, popupWindow);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The vertical offset of -5 pulls the panel five pixels up relative to the anchor's bottom
        // edge.
        popupWindow.showAsDropDown(parent, 49, -5, 10);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // Focus and outside-touch change after the window is showing, so update() applies them
        // now.
        popupWindow.update();

        // Dims the activity to 0.7 opacity; the dismiss listener below brings it back to 1 however
        // the window closes.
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
        RecyclerView countryRecyclerView = rootView.findViewById(R.id.countryRecyclerView);
        RecyclerView ageRecyclerView = rootView.findViewById(R.id.ageRecyclerView);
        RecyclerView sexRecyclerView = rootView.findViewById(R.id.sexRecyclerView);

        // For any language other than Chinese or English, no asset is read and the grids reuse the
        // previous popFlowlist, which is empty on the first call.
        if (LocalManageUtil.getSetLanguageLocale(activity).getLanguage() == Locale.CHINESE.getLanguage()) {
            String json = new GetJsonDataUtil().getJson(activity, "employer_province.json");
            popFlowlist = parseData(json);//解析数据
        } else if (LocalManageUtil.getSetLanguageLocale(activity).getLanguage() == Locale.ENGLISH.getLanguage()) {
            String json = new GetJsonDataUtil().getJson(activity, "employer_province_en.json");
            popFlowlist = parseData(json);//解析数据
        }

        // Setup runs in the order country, age, sex. An exception in one, such as from a list with
        // fewer than three nodes or a stale position, is logged and skips the grids after it, and
        // the panel is still shown. For example, with only two nodes, country and age bind while
        // sex stays empty.
        try {
            setCountryAdapter(countryRecyclerView, activity);
            setAgeAdapter(ageRecyclerView, activity);
            setSexAdapter(sexRecyclerView, activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a JSON array into beans element by element. On any error it logs and returns what
     * it has parsed so far, so malformed input yields an empty or shortened list rather than an
     * exception.
     */
    public static List<EmployerPopFlowBean> parseData(String result) {//Gson 解析
        List<EmployerPopFlowBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);

            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // Each element is re-serialized and mapped by Gson. A non-object element gives
                // null from optJSONObject, and the toString call then throws into the catch.
                EmployerPopFlowBean entity = gson.fromJson(data.optJSONObject(i).toString(), EmployerPopFlowBean.class);
                detail.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Binds node 0's children to a four-column grid and keeps the tapped chip as the only checked
     * one.
     */
    private static void setCountryAdapter(RecyclerView mRecyclerView, Activity activity) {
        countryAdapter = new CountryAdapter(R.layout.set_flow_item, popFlowlist.get(0).getChild_node());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mRecyclerView.setAdapter(countryAdapter);

        // Reapplies the saved choice before display. It is 0 by default, so the first chip starts
        // checked.
        popFlowlist.get(0).getChild_node().get(countryPosition).setChecked(true);
        countryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Unchecks all chips, then checks the tapped index and remembers it. Tapping 2
                // while 0 is checked leaves only 2 checked, sets countryPosition to 2 and redraws
                // the grid.
                for (int j = 0; j < popFlowlist.get(0).getChild_node().size(); j++) {
                    popFlowlist.get(0).getChild_node().get(j).setChecked(false);
                }
                popFlowlist.get(0).getChild_node().get(i).setChecked(true);
                countryPosition = i;
                countryAdapter.notifyDataSetChanged();
            }
        });
        countryAdapter.openLoadAnimation();
        // Items fade in, but only on each item's first appearance.
        countryAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        countryAdapter.isFirstOnly(true);
    }

    /**
     * Same pattern for node 1, with agePosition and the second item layout.
     */
    private static void setAgeAdapter(RecyclerView mRecyclerView, Activity activity) {
        ageAdapter = new AgeAdapter(R.layout.set_flow_item2, popFlowlist.get(1).getChild_node());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mRecyclerView.setAdapter(ageAdapter);

        popFlowlist.get(1).getChild_node().get(agePosition).setChecked(true);
        ageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int j = 0; j < popFlowlist.get(1).getChild_node().size(); j++) {
                    popFlowlist.get(1).getChild_node().get(j).setChecked(false);
                }
                popFlowlist.get(1).getChild_node().get(i).setChecked(true);
                agePosition = i;
                ageAdapter.notifyDataSetChanged();
            }
        });
        ageAdapter.openLoadAnimation();
        ageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        ageAdapter.isFirstOnly(true);
    }

    /**
     * Same pattern for node 2, with sexPosition. It runs last, so a failure in an earlier setup
     * leaves this grid unbound.
     */
    private static void setSexAdapter(RecyclerView mRecyclerView, Activity activity) {
        sexAdapter = new SexAdapter(R.layout.set_flow_item2, popFlowlist.get(2).getChild_node());
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        mRecyclerView.setAdapter(sexAdapter);

        popFlowlist.get(2).getChild_node().get(sexPosition).setChecked(true);
        sexAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                for (int j = 0; j < popFlowlist.get(2).getChild_node().size(); j++) {
                    popFlowlist.get(2).getChild_node().get(j).setChecked(false);
                }
                popFlowlist.get(2).getChild_node().get(i).setChecked(true);
                sexPosition = i;
                sexAdapter.notifyDataSetChanged();
            }
        });
        sexAdapter.openLoadAnimation();
        sexAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        sexAdapter.isFirstOnly(true);
    }

    /**
     * Plays a 300 ms fade-in together with a slide down from one full own height above. The
     * AnimationSet does not share one interpolator among its children.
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
