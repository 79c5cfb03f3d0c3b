/*
 * Tells whether an EditText can still scroll its text vertically in either direction.
 */
package com.example.service.utils;

import android.widget.EditText;

public class EditTextUtils {
    public static boolean canVerticalScroll(EditText editText) {
        int scrollY = editText.getScrollY();//滚动的距离
        // The view must already be laid out, because getLayout returns null before then.
        int scrollRange = editText.getLayout().getHeight();//控件内容的总高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();//控件实际显示的高度
        int scrollDifference = scrollRange - scrollExtent;//控件内容总高度与实际显示高度的差值
        if (scrollDifference == 0) {
            return false;
        }
        // With 500 px of text in 300 px of space, the difference is 200, so at scrollY 0 the
        // result is true because 0 < 199.
        return scrollY > 0 || scrollY < scrollDifference - 1;
    }
}
