/*
 * Shows a sort-order dropdown from pop_sort_layout under an anchor view. Each call rebuilds the
 * four sort labels, binds them to a ListViewAdapter with the given index marked selected, and
 * shows the popup below the anchor. While it is open the window is dimmed to 0.7 alpha, and
 * dismissal restores it to 1. A row tap passes the popup, the 0-based index and its label to the
 * static callback, which must be set first. This code does not close the popup on a tap; the
 * callback receives the popup.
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.service.R;
import com.example.service.job_wanted.adapter.ListViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopWindowSortUtils {
    public static clickPopItemInterface clickPopItem;
    /**
     * Static and reassigned by every setData call; the row listener reads it when a row is tapped.
     */
    private static List<String> sortList;

    public void setOnClickPopItemInterface(clickPopItemInterface clickPopItem) {
        PopWindowSortUtils.clickPopItem = clickPopItem;
    }

    public static void showBottomPop(View view, Activity activity,int position) {
        View popView = View.inflate(activity, R.layout.pop_sort_layout, null);
        // setData must run before the adapter is built, or sortList is null on the first call.
        setData();
        ListView listView = popView.findViewById(R.id.listView);
        ListViewAdapter adapter = new ListViewAdapter(activity,sortList);
        listView.setAdapter(adapter);
        // position is a 0-based index into sortList; 1 highlights "高薪优先".
        adapter.setSelectPosition(position);
        //添加进入和退出的动画效果
        showAnimation(popView);
        final PopupWindow popWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //接口回调
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row index matches sortList because the adapter was built from it: tapping
                // row 3 sends "最新优先". A null callback throws here.
                clickPopItem.clickSortPopItem(popWindow,position,sortList.get(position));
            }
        });

        //设置透明背景
        popWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //弹出popWindow（防遮挡）
        popWindow.showAsDropDown(view, 49, 10, 10);
        //表示响应不是PopupWindow的区域，点事后关闭POP界面
        popWindow.setOutsideTouchable(true);
        //使其拥有焦点
        popWindow.setFocusable(true);
        //实时更新popWindow里面的数据
        popWindow.update();

        //设置弹出PopWindow父布局界面变暗
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        //变暗，0.7f代表周围界面是暗的
        layoutParams.alpha = 0.7f;
        //把layoutParams这个参数设置给父界面布局
        activity.getWindow().setAttributes(layoutParams);

        //popupWindow界面消失之后，父布局界面设置为默认（还原）
        popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }


    private static void setData() {
        // A fresh list each time, so repeated calls never duplicate the entries.
        sortList = new ArrayList<>();
        sortList.add("默认排序");
        sortList.add("高薪优先");
        sortList.add("热门优先");
        sortList.add("最新优先");
    }


    public static void showAnimation(View view) {
        //设置动画（准备
        AnimationSet set = new AnimationSet(false);
        //动画过程渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        //300毫秒内过渡
        alphaAnimation.setDuration(300);
        //传入两点信息(0，-1--0，0)
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        //300毫秒内移动
        translateAnimation.setDuration(300);
        //添加渐变动画
        set.addAnimation(alphaAnimation);
        //添加平移动画
        set.addAnimation(translateAnimation);
        //开启动画
        view.startAnimation(set);
    }

    /**
     * 接口回调，点击事件
     */
    public interface clickPopItemInterface {
        /**
         * The index is 0-based and matches the order in which setData adds the labels.
         */
        void clickSortPopItem(PopupWindow popupWindow,int position,String sort);
    }
}
