/*
 * Checks whether the app may post notifications, and offers to turn them on. setNotification shows
 * a dialog. Its confirm button opens the app's notification settings from Android 8.0, and the
 * general app details page on earlier versions. Cancel just closes the dialog.
 */
package com.example.service.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.example.service.R;

public class NotificationUtil {

    public static boolean isNotifyEnabled(Context context) {
        // Reflects the app-wide notification switch as reported by NotificationManagerCompat.
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /**
     * Asks the user to turn notifications on, and opens this app's notification settings if they
     * agree.
     */
    public static void setNotification(final Context context) {
        // Showing an AlertDialog needs an Activity context, not the application context.
        new AlertDialog.Builder(context)
                .setMessage(R.string.notification_util_message)
                .setPositiveButton(R.string.notification_util_open, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent;
                        // The per-app notification settings screen exists only from API 26, and it
                        // takes the package name as an extra.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
                        } else {
                            // Older versions name the app through a package: Uri on the details
                            // screen instead.
                            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.parse("package:" + context.getPackageName()));
                        }
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(R.string.notification_util_cancel, null)
                .show();
    }
}
