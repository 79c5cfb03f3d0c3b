/*
 * Shows a full-width popup from bottom_pop_layout anchored to the bottom centre of the window.
 * Before showing, it hands the inflated view and the popup to the static clickPopItem callback, so
 * the caller can wire up its controls and dismiss it. While it is open the activity window is
 * dimmed to 0.7 alpha, and the dismiss listener restores it to 1. Content slides up from below
 * while fading in. clickPopItem must be set before showBottomPop is called.
 */
package com.example.service.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import com.example.service.R;

public class PopWindowPhotoUtils {
    /**
     * Static, shared by all callers; setOnClickPopItemInterface overwrites it for everyone.
     */
    public static clickPopItemInterface clickPopItem;
    public void setOnClickPopItemInterface(clickPopItemInterface clickPopItem) {
        PopWindowPhotoUtils.clickPopItem = clickPopItem;
    }


    //显示pop_window
    public static void showBottomPop(View view, Activity activity){
        View popView = View.inflate(activity, R.layout.bottom_pop_layout, null);
        //添加进入和退出的动画效果
        showAnimation(popView);
        //设置popwindow高度自适应内容和宽度MATCH_PARENT
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Called before the popup is shown; a null callback throws NullPointerException here.
        clickPopItem.clickPopItem(popView, popupWindow);
        //设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //弹出popWindow（防遮挡）
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        //表示响应不是PopupWindow的区域，点事后关闭POP界面
        popupWindow.setOutsideTouchable(true);
        //使其拥有焦点
        popupWindow.setFocusable(true);
        //实时更新popWindow里面的数据
        popupWindow.update();

        //设置弹出PopWindow父布局界面变暗
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        //变暗，0.7f代表周围界面是暗的
        layoutParams.alpha = 0.7f;
        //把layoutParams这个参数设置给父界面布局
        activity.getWindow().setAttributes(layoutParams);

        //popupWindow界面消失之后，父布局界面设置为默认（还原）
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
                layoutParams.alpha = 1f;
                activity.getWindow().setAttributes(layoutParams);
            }
        });
    }

    /**
     * Y runs from one full view height below its place up to 0 while alpha goes 0→1, both over 300
     * ms.
     */
    public static void showAnimation(View view) {
        //设置动画（准备
        AnimationSet set = new AnimationSet(false);
        //动画过程渐变
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        //300毫秒内过渡
        alphaAnimation.setDuration(300);
        //传入两点信息(0，1--0，0)
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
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
     *接口回调，点击事件
     */
    public interface clickPopItemInterface {
        void clickPopItem(View view, PopupWindow popupWindow);
    }
}
