/*
 * Plays the push-left slide enter and exit animations for the activity's next transition.
 */
package com.example.service.utils;

import android.app.Activity;

import com.example.service.R;

public class AnimUtil {


    public static void intentSlidIn(Activity act) {
        act.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }
}
