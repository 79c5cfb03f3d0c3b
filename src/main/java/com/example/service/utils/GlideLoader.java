/*
 * Loads images by URL into ImageViews with Glide, tied to the given Activity's lifecycle. Some
 * variants add a resource shown while loading and on failure, or a placeholder colour picked from
 * the list row's position.
 */
package com.example.service.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.example.service.R;

public class GlideLoader {

    public static void load(Activity act, String url, ImageView imageView) {
        Glide.with(act).load(url).into(imageView);
    }

    public static void load(Activity act, int url, ImageView imageView) {
    }

    public static void load(Activity act, String url, int def, ImageView imageView) {
        // def is used both as the placeholder and as the error image.
        Glide.with(act).load(url).placeholder(def).error(def).into(imageView);
    }

    /** A list row's image; the row's position picks the colour shown until it loads. */
    public static void load(Activity act, String url, ImageView imageView, int position) {
        Glide.with(act).load(url).placeholder(getImageResource(position)).into(imageView);
    }

    public static void load(Context mContext, String url, ImageView imageView, int timeoutMillis) {
    }


    public static void load(Activity act, int def, int e, ImageView imageView) {
    }

    /**
     * Cycles through sixteen list colours by position modulo 16, so position 17 gets list_color_2.
     */
    private static int getImageResource(int res) {

        // A negative position gives a negative remainder, which matches no case, so the method
        // returns 0.
        int i = res % 16;
        int color = 0;

        switch (i) {
            case 0:
                color = R.color.list_color_1;
                break;
            case 1:
                color = R.color.list_color_2;
                break;
            case 2:
                color = R.color.list_color_3;
                break;
            case 3:
                color = R.color.list_color_4;
                break;
            case 4:
                color = R.color.list_color_5;
                break;
            case 5:
                color = R.color.list_color_6;
                break;
            case 6:
                color = R.color.list_color_7;
                break;
            case 7:
                color = R.color.list_color_8;
                break;
            case 8:
                color = R.color.list_color_9;
                break;
            case 9:
                color = R.color.list_color_10;
                break;
            case 10:
                color = R.color.list_color_11;
                break;
            case 11:
                color = R.color.list_color_12;
                break;
            case 12:
                color = R.color.list_color_13;
                break;
            case 13:
                color = R.color.list_color_14;
                break;
            case 14:
                color = R.color.list_color_15;
                break;
            case 15:
                color = R.color.list_color_16;
                break;
        }

        return color;
    }

}
