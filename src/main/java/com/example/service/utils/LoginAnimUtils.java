/*
 * Runs two-phase login card animations on a View. Each public method fades the card out and back
 * while shifting it for 500 ms. When its Y animator ends, it calls a private method that slides
 * the card back to its origin, sets fixed FrameLayout margins and brings it to the front. The
 * second phase starts from the offsets where the first one ended, so the two must stay in step.
 * The card's layout params must be FrameLayout.LayoutParams; the Context is used only for
 * dp-to-pixel conversion.
 */
package com.example.service.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class LoginAnimUtils {
    /**
     * 端点页面登录第一个动画
     */
    public static void MoveUp_first(final Context context, final View cardView) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(cardView, "alpha", 1, 0);//透明度动画
        objectAnimator.setDuration(500);
        // One reversed repeat makes alpha go 1→0→1 over 1000 ms, twice the 500 ms move, so the
        // card is still fading back in when phase two starts.
        objectAnimator.setRepeatCount(1);//重复次数
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);//执行模式，反向重复，这样就可以不用再写一个逆过程了
        objectAnimator.start();
        ObjectAnimator X = ObjectAnimator.ofFloat(cardView, "translationX", 0, 100);
        X.setDuration(500);
        X.start();
        ObjectAnimator Y = ObjectAnimator.ofFloat(cardView, "translationY", 0, -500);
        Y.setDuration(500);
        Y.start();
        animatorSet.playTogether(objectAnimator, X, Y);
        animatorSet.start();
        // The listener is on Y alone; it fires after its 500 ms run, which starts the return
        // slide.
        Y.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                MoveUp_last(context, cardView);
            }
        });
    }
    /*
     * 从上往下方向平移
     */
    private static void MoveUp_last(final Context context, final View cardView) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // The start values 100 and -500 match the end values in MoveUp_first, so the card does not
        // jump when the return begins.
        ObjectAnimator X_last = ObjectAnimator.ofFloat(cardView, "translationX", 100, 0);
        X_last.setDuration(500);
        X_last.start();
        ObjectAnimator Y_last = ObjectAnimator.ofFloat(cardView, "translationY", -500, 0);
        Y_last.setDuration(500);
        Y_last.start();
        animatorSet.playTogether(X_last, Y_last);
        animatorSet.start();
        // The cast throws ClassCastException if the card's parent does not give it FrameLayout
        // params.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Margins become 50 dp on the left, top and right and 0 at the bottom; bringToFront then
        // draws the card above its siblings.
        layoutParams.setMargins(DensityUtil.dp2px(context,50), DensityUtil.dp2px(context,50),DensityUtil.dp2px(context,50) , DensityUtil.dp2px(context,0));
        cardView.setLayoutParams(layoutParams);
        cardView.bringToFront();
    }


    /**
     * 端点页面登录第二个动画
     */
    public static void MoveDown_first(final Context context, final View cardView) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(cardView, "alpha", 1, 0);//透明度动画
        objectAnimator.setDuration(500);
        objectAnimator.setRepeatCount(1);//重复次数
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);//执行模式，反向重复，这样就可以不用再写一个逆过程了
        objectAnimator.start();
        ObjectAnimator X = ObjectAnimator.ofFloat(cardView, "translationX", 0, -100);
        X.setDuration(500);
        X.start();
        ObjectAnimator Y = ObjectAnimator.ofFloat(cardView, "translationY", 0, 400);
        Y.setDuration(500);
        Y.start();
        animatorSet.playTogether(objectAnimator, X, Y);
        animatorSet.start();
        Y.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                MoveDown_last(context, cardView);
            }
        });
    }
    /**
     * 开头下来回弹效果
     */
    private static void MoveDown_last(final Context context, final View cardView) {
        AnimatorSet animatorSet = new AnimatorSet();//组合动画
        // The start values -100 and 400 match the end values in MoveDown_first.
        ObjectAnimator X_last = ObjectAnimator.ofFloat(cardView, "translationX", -100, 0);
        X_last.setDuration(500);
        X_last.start();
        ObjectAnimator Y_last = ObjectAnimator.ofFloat(cardView, "translationY", 400, 0);
        Y_last.setDuration(500);
        Y_last.start();
        animatorSet.playTogether(X_last, Y_last);
        animatorSet.start();
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cardView.getLayoutParams();
        // Margins become 30 dp on the left and right with no top or bottom margin, unlike the 50
        // dp layout set by MoveUp_last.
        layoutParams.setMargins(DensityUtil.dp2px(context,30), DensityUtil.dp2px(context,0),DensityUtil.dp2px(context,30) , DensityUtil.dp2px(context,0));
        cardView.setLayoutParams(layoutParams);
        cardView.bringToFront();
    }
}
