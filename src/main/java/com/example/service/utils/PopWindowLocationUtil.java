/*
 * Shows a location list popup built from a caller-supplied layout, with a RecyclerView bound to
 * the shared static location2Adapter. The adapter must be assigned before showBottomPop, because
 * setLocationAdapter uses it at once. The popup takes 80% of the screen width and 60% of its
 * height, sits at the right edge 370 px down, and does not take focus. Any touch on its content
 * dismisses it, and on dismiss the activity window's alpha is reset to 1. The click callback is
 * held in a static field set through an instance method.
 */
package com.example.service.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.worker_home.adapter.Location2Adapter;

public class PopWindowLocationUtil {
    /**
     * Static, so every caller shares one callback and the last one set wins.
     */
    public static clickPopItemInterface clickPopItem;
    /**
     * Must be set before showBottomPop, or setLocationAdapter fails with a NullPointerException.
     */
    public static Location2Adapter location2Adapter;

    public void setOnClickPopItemInterface(clickPopItemInterface clickPopItem) {
        PopWindowLocationUtil.clickPopItem = clickPopItem;
    }

    public static void showBottomPop(View view, Activity activity, int res) {
        View popView = View.inflate(activity, res, null);
        setLocationAdapter(popView, activity);
        showAnimation(popView);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        final int screenWidth = outMetrics.widthPixels;
        final int screenHeight = outMetrics.heightPixels;
        //弹出一个PopWindow宽度为屏幕的十分之八
        final PopupWindow mPopWindow = new PopupWindow(popView, screenWidth * 8 / 10, screenHeight * 3 / 5);
        // 设置FALSE让PopWindow周围的View可以点击,TRUE刚好相反
        mPopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopWindow.setFocusable(false);
        //弹出PopWindow 并且实时更新
        mPopWindow.showAtLocation(view, Gravity.RIGHT, 0, 370);
        mPopWindow.update();
        //PopWindow消失后恢复窗口透明度
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 1f;
                activity.getWindow().setAttributes(lp);
            }
        });
        popView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mPopWindow.dismiss();
                // Returning false requests dismissal but still lets the touch reach the popup's
                // child views.
                return false;
            }
        });
    }

    private static void setLocationAdapter(View view, Activity activity) {
        // The inflated layout must contain rv_location_recyclerView.
        RecyclerView recyclerView = view.findViewById(R.id.rv_location_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(location2Adapter);
        //点击事件
        location2Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        //加载动画
        location2Adapter.openLoadAnimation();//默认渐显动画。
        // The second call selects the alpha-in style over the default set just before it.
        location2Adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        /**
         * 这个防止滑动的时候重复加载动画。
         */
        location2Adapter.isFirstOnly(true);//动画仅在第一次出现


    }

    private static void showAnimation(View view) {
        AnimationSet animationSet = new AnimationSet(false);
        //渐变动画
        AlphaAnimation alphaAnim = new AlphaAnimation(0f, 1f);
        alphaAnim.setDuration(300);
        //平移动画
        TranslateAnimation translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.5f, Animation.ABSOLUTE, 0.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.ABSOLUTE, 0.0f);
        translateAnim.setDuration(300);
        //添加动画
        animationSet.addAnimation(alphaAnim);
        animationSet.addAnimation(translateAnim);
        //开启动画
        view.startAnimation(animationSet);
    }

    /**
     * 回调接口
     */
    public interface clickPopItemInterface {
        void clickPopItem(View view, PopupWindow popupWindow);
    }
}
