/*
 * Helpers that create full-width popup windows, show them at the bottom, at the center or under an
 * anchor, and dim the activity while they are open. initPopupWindow installs a dismiss listener
 * that sets window opacity back to 1, pairing with the 0.5 set by each show method.
 * showConfirmDialog combines both into a two-button confirm panel.
 */
package com.example.service.utils;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.service.R;

public class PopupWindowUtil {
    /**
     * 初始化PopupWindow
     */
    public static PopupWindow initPopupWindow(View view, Activity activity) {
        // The window spans the full screen width, and its height fits the content.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // window.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000001));
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring the opacity here covers every way of closing, so callers need not
                // reset the dim themselves.
                backgroundAlpha(activity, 1f);
            }
        });
        return popupWindow;
    }

    /**
     * 显示PopupWindow
     */
    public static void showPopupWindow(PopupWindow popupWindow, Activity activity) {
        backgroundAlpha(activity, 0.5f);
        // Bottom-anchored panels slide in using the picker style; the other show methods keep the
        // default animation.
        popupWindow.setAnimationStyle(R.style.picker_view_slide_anim);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * 显示PopupWindow
     */
    public static void showPopupWindowDrapDown(PopupWindow popupWindow, View view, Activity activity) {
        backgroundAlpha(activity, 0.5f);
        popupWindow.showAsDropDown(view);
    }

    /**
     * 显示PopupWindow
     */
    public static void showPopupWindowCenter(PopupWindow popupWindow, Activity activity) {
        backgroundAlpha(activity, 0.5f);
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 显示PopupWindow
     */
    public static void showPopupWindowCenter(PopupWindow popupWindow, Activity activity, View scrollViewScope) {
        backgroundAlpha(activity, 0.5f);
        // The given view only supplies the window that hosts the popup; the popup is still placed
        // at the center.
        popupWindow.showAtLocation(scrollViewScope, Gravity.CENTER, 0, 0);
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha //屏幕透明度0.0-1.0 1表示完全不透明
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        // Changes the whole activity window's opacity: 0.5 while a popup is open and 1 after it
        // closes. FLAG_DIM_BEHIND is added on each call.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);

    }

    /**
     * Inflates the confirm layout, fills in the title and button texts, and shows it from the
     * bottom. A null or empty subTitle hides that line. The confirm listener belongs to the caller
     * and does not dismiss the window, so the caller closes it through the returned window. Cancel
     * dismisses directly, which triggers the opacity restore.
     */
    public static PopupWindow showConfirmDialog(Activity activity, View.OnClickListener confirmClick, String title, String subTitle, String confirmText, String cancelText) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_comfirm, null);

        PopupWindow confirmPop = PopupWindowUtil.initPopupWindow(view, activity);

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_sub_title = view.findViewById(R.id.tv_sub_title);
        if (!TextUtils.isEmpty(subTitle)) {
            tv_sub_title.setText(subTitle);
        } else {
            tv_sub_title.setVisibility(View.GONE);
        }
        TextView tv_agree = view.findViewById(R.id.tv_agree);
        tv_agree.setText(confirmText);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        tv_cancel.setText(cancelText);

        tv_agree.setOnClickListener(confirmClick);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmPop.dismiss();
            }
        });

        showPopupWindow(confirmPop, activity);
        return confirmPop;
    }
}
