package com.example.service.utils;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class SpannableString {

    /**
     * Colours the characters [start, end) of the text view's text. The range is kept inside the
     * text, since the indices are fixed while the text is translated.
     */
    public static void setColor(TextView textView, int color, int start, int end) {
        String text = textView.getText().toString();
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        android.text.SpannableString span = new android.text.SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(span);
    }
}
