/*
 * Both overloads format the rest days and openings through the text_display_rest_number string.
 * The rest text passes through TextTools.checkNull, so null shows as empty. The second overload
 * prefixes the category label and industry name, joined by a bar.
 */
package com.example.service.utils;

import android.content.Context;
import android.widget.TextView;

import com.example.service.R;

/**
 * The job condition line: "rest : {rest} days | openings : {number}", after the industry when
 * one is given.
 */
public class TextDisplayUtils {

    public static void setText(Context context, TextView textView, int number, String rest) {
        textView.setText(context.getString(R.string.text_display_rest_number,
                context.getString(R.string.rest_monthly), TextTools.checkNull(rest), number));
    }

    /**
     * A null industry leaves an empty name between the category label and the bar.
     */
    public static void setText(Context context, TextView textView, String industryName, String rest, int number) {
        textView.setText(context.getString(R.string.category) + " : " + TextTools.checkNull(industryName) + " | "
                + context.getString(R.string.text_display_rest_number,
                context.getString(R.string.rest_monthly), TextTools.checkNull(rest), number));
    }
}
