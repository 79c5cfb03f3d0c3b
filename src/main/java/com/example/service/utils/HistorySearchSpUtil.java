/*
 * Keeps up to eight recent search queries, newest first, as one comma-terminated string under a
 * single key in the app's private SharedPreferences. saveSearchHistory reads that string, splits
 * it, moves or inserts the query at the front, trims the list and writes it back. getSearchHistory
 * splits the same string into a list. deleteSearchHistory wipes the whole preference file. Every
 * method gets its preferences through the application context held by MyApplication.
 */
package com.example.service.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.example.service.base.MyApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HistorySearchSpUtil {
    private static final String PREFERENCE_NAME = "search_yzy";
    private static final String SEARCH_HISTORY = "search_history";

    public static void saveSearchHistory(String query) {
        Context context = MyApplication.getmAppContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences(PREFERENCE_NAME, 0);
        // An empty or null query returns early, so nothing is read or written.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // split drops trailing empty strings, so a stored "a,b," gives [a, b]; an empty store
        // gives a single "" element, so the list is never empty here.
        String[] search_history = sharedPreferences.getString(SEARCH_HISTORY, "").split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(search_history));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                // Removing the earlier copy keeps each query stored once: with [b, a, c], saving
                // "a" gives [a, b, c].
                if (query.equals(list.get(i))) {
                    //要输入的历史记录已经存在，所以删除原来的，然后再将这个历史记录放在最前面
                    list.remove(i);
                    break;
                }
            }
            list.add(0,query);
            // Each call adds at most one entry, so dropping the last one caps the list at eight;
            // with eight stored and a new query, the oldest is removed.
            if (list.size() > 8) {
                list.remove(list.size() - 1);
            }
            // Every entry is followed by a comma, e.g. [c, a] becomes "c,a,", which matches the
            // split on reading.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                String string = list.get(i);
                sb.append(string + ",");
            }
            editor.putString(SEARCH_HISTORY, sb.toString());
            editor.commit();
        } else {
            editor.putString(SEARCH_HISTORY, query + ",");
            editor.commit();
        }
    }

    public static List<String> getSearchHistory() {
        SharedPreferences start = MyApplication.getmAppContext().getSharedPreferences(PREFERENCE_NAME,
                Context.MODE_PRIVATE);
        String string = start.getString(SEARCH_HISTORY, "");
        String[] split = string.split(",");
        List<String> list = new ArrayList<String>(Arrays.asList(split));
        // An empty store splits to [""], which is turned into an empty list.
        if (list.size() == 1 && list.get(0).equals("")) {
            list.clear();
        }
        return list;
    }

    /**
     * clear() removes every key in this preference file, not only the history entry.
     */
    public static void deleteSearchHistory() {
        SharedPreferences sharedPreferences = MyApplication.getmAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        if (sharedPreferences!= null){
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.clear().commit();
        }
    }
}
