package com.example.service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The app language, "zh" or "en". The choice lives in its own preference file, so the logout's
 * SPUtils.clear() keeps it. With no choice saved, the phone's language applies.
 */
public class LocalManageUtil {
    private static final String FILE_NAME = "language_setting";
    private static final String KEY_LANGUAGE = "language";

    private static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, "");
    }

    public static void saveSelectLanguage(Context context, String language) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(KEY_LANGUAGE, language).commit();
        setApplicationLanguage(context.getApplicationContext());
    }

    /**
     * The saved choice, or else "en" when the resources show English and "zh" otherwise (Chinese
     * is the app's default language).
     */
    public static String getSelectLanguage(Context context) {
        String saved = getSavedLanguage(context);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        Locale locale = context.getResources().getConfiguration().locale;
        return Locale.ENGLISH.getLanguage().equals(locale.getLanguage()) ? "en" : "zh";
    }

    public static Locale getSetLanguageLocale(Context context) {
        return "en".equals(getSelectLanguage(context)) ? Locale.ENGLISH : Locale.SIMPLIFIED_CHINESE;
    }

    /**
     * For attachBaseContext: the context with the saved language, or the context itself when none
     * is saved.
     */
    public static Context setLocal(Context context) {
        if (TextUtils.isEmpty(getSavedLanguage(context))) {
            return context;
        }
        Configuration config = new Configuration(context.getResources().getConfiguration());
        config.setLocale(getSetLanguageLocale(context));
        return context.createConfigurationContext(config);
    }

    /**
     * Applies the saved language to the application's resources (toasts and other texts built
     * from the app context).
     */
    public static void setApplicationLanguage(Context context) {
        if (TextUtils.isEmpty(getSavedLanguage(context))) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(getSetLanguageLocale(context));
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
