/*
 * Starts another activity from the given one with a push-left slide animation. The variants can
 * also pass a bundle of extras, ask for a result, or finish the caller. Any exception during the
 * start is caught and only printed, so a failed launch leaves the caller running and reports
 * nothing back.
 */
package com.example.service.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.service.R;

public class ActivityTools {

    public static void startActivity(Activity activity, Class<?> cls, boolean isFinished) {
        try {
            Intent intent = new Intent();
            intent.setClass(activity, cls);
            activity.startActivity(intent);
            // The transition override must follow startActivity to apply to this launch.
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            if (isFinished) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle b, int result) {
        try {
            Intent intent = new Intent(activity, cls);
            // The started activity receives the bundle's entries as extras under the same keys.
            // result is the request code that comes back to onActivityResult.
            intent.putExtras(b);
            activity.startActivityForResult(intent, result);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public static void startActivity(Activity activity, Class<?> cls, Bundle b, boolean isFinished) {
        try {
            Intent intent = new Intent(activity, cls);
            intent.putExtras(b);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            if (isFinished) {
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




}
