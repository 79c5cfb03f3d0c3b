/*
 * Asks for the CALL_PHONE permission through AndPermission and, once it is granted, opens the
 * dialer with the given number filled in. If the permission is denied, nothing happens.
 */
package com.example.service.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

public class CallUtil {

    public static void call(final Context context, final String tel) {
        AndPermission.with(context).permission(Manifest.permission.CALL_PHONE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, List<String> grantPermissions) {
                // ACTION_DIAL only shows the number in the dialer, so the user still has to place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel));
                // NEW_TASK lets a non-activity context, such as the application context, start the
                // dialer.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

            @Override
            public void onFailed(int requestCode, List<String> deniedPermissions) {

            }
        }).start();


    }
}
