package com.example.service.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

import com.example.service.R;

/**
 * The one shared loading dialog that the screens show while a request runs.
 */
public class CustomProgressDialog extends Dialog {
    private static CustomProgressDialog dialog;

    public CustomProgressDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.custom_progress_dialog);
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
    }

    /**
     * A dialog still showing is closed first, so a second call leaves none behind. Nothing is
     * shown for a screen that is gone or closing.
     */
    public static void show_loading(Context context) {
        dismiss_loading();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        dialog = new CustomProgressDialog(context);
        dialog.show();
    }

    /**
     * Safe to call any number of times, with nothing showing, and after the screen has finished.
     */
    public static void dismiss_loading() {
        if (dialog == null) {
            return;
        }
        try {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            // The screen that showed it is gone, and its window with it.
        }
        dialog = null;
    }
}
