/*
 * Shows short toasts through one shared instance, using the application context so no screen is
 * held by the toast.
 */
package com.example.service.utils;

import android.widget.Toast;

import com.example.service.base.MyApplication;

public class ToastUtil {
    private static final ToastUtil instance = new ToastUtil();

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        return instance;
    }

    public void show(String msg) {
        Toast.makeText(MyApplication.getmAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
