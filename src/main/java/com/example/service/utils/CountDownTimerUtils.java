/*
 * Counts down on a text view. While it ticks, the view is unclickable and shows the resend text
 * with the seconds left. When it finishes, the view shows the code text and becomes clickable
 * again.
 */
package com.example.service.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.base.MyApplication;

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }


    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false);
        // Integer division truncates the seconds, so 59999 ms left shows as 59s.
        mTextView.setText(MyApplication.getmAppContext().getString(R.string.resend) + "(" + millisUntilFinished / 1000 + "s)");
        mTextView.setTextColor(Color.parseColor("#3F51B5"));
    }

    @Override
    public void onFinish() {
        mTextView.setText(MyApplication.getmAppContext().getString(R.string.code));
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.parseColor("#3F51B5"));
    }
}
