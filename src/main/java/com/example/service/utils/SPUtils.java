package com.example.service.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.service.base.MyApplication;

/**
 * The app's stored values, in one preference file. The key names are in LocalMark.
 */
public class SPUtils {
    private static final String FILE_NAME = "service_sp";

    private static SharedPreferences sp() {
        return MyApplication.getmAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every stored value (logout). The language choice is kept elsewhere and stays.
     */
    public static void clear() {
        sp().edit().clear().apply();
    }
}
