package com.example.service.utils;

import android.app.Activity;
import android.content.Intent;

public class LanguageSPUtil {

    /**
     * "chinese" or "english": saves the choice and starts the current screen again in a fresh
     * task, so every text is loaded in the new language.
     */
    public static void shiftLanguage(String language, Activity activity) {
        LocalManageUtil.saveSelectLanguage(activity, "english".equals(language) ? "en" : "zh");
        Intent intent = new Intent(activity.getIntent());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
