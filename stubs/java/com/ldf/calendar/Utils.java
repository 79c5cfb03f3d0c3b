// Stand-in for SuperCalendar's (com.ldf.calendar) Utils.
package com.ldf.calendar;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

public class Utils {
    public static int dpi2px(Context context, float dpi) {
        return (int) (dpi * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Moves child, over duration ms, so that its top edge sits y pixels below its parent's top. */
    public static void scrollTo(CoordinatorLayout parent, final RecyclerView child, int y, int duration) {
        ValueAnimator animator = ValueAnimator.ofInt(child.getTop(), y);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                child.offsetTopAndBottom((Integer) animation.getAnimatedValue() - child.getTop());
            }
        });
        animator.start();
    }
}
