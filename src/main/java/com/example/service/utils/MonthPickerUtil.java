/*
 * Shows a year-and-month picker and writes the chosen month into a text view. show builds the
 * picker in dialog mode, limited to January 1950 through the current month and opened on today. It
 * then restyles the dialog to fill the width at the bottom with a slide animation and a light dim
 * before showing it. The text is written only when the user confirms a month.
 */
package com.example.service.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.service.R;

import java.util.Calendar;
import java.util.Date;

/**
 * 年月选择器（1950年1月至本月），从底部弹出，选中的月份按 pattern 写入 target
 */
public class MonthPickerUtil {

    public static void show(Activity activity, final TextView target, final String pattern) {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1950, 0, 1);
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(DateUtils.DateTOStr(date, pattern));
            }
        }).setType(new boolean[]{true, true, false, false, false, false}).isDialog(true)
                .setRangDate(startDate, Calendar.getInstance()).setDate(Calendar.getInstance())
                .build();
        // The dialog exists only in dialog mode, so all of the bottom styling is skipped when it
        // is null.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            // Full width and content height, pinned to the bottom of the container.
            pvTime.getDialogContainerLayout().setLayoutParams(new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                // A dim of 0.1 keeps the screen behind clearly visible.
                dialogWindow.setDimAmount(0.1f);
            }
        }
        // target is handed to show so the picker is tied to the field it fills.
        pvTime.show(target);
    }
}
