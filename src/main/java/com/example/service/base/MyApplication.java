package com.example.service.base;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.example.service.message.entity.ChatResultBean;
import com.example.service.utils.LocalManageUtil;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;

/**
 * The application: holds the app context for the static helpers, applies the saved language and
 * starts Umeng (analytics and push). The IM client has nothing to start here: WorkerMainActivity
 * connects it once a token is fetched.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    private static Context mAppContext;
    /**
     * IM token result from getChatTokenIM, written by WorkerMainActivity and read by the contact
     * screen.
     */
    public static ChatResultBean chatTokenResult;
    /**
     * Umeng push device token. It stays null until the push registration succeeds, and
     * WorkerMainActivity only sends it to the backend when it is set.
     */
    public static String myDeviceToken;
    private static boolean hasFloatAuth;

    public static Context getmAppContext() {
        return mAppContext;
    }

    public static void setHasFloatAuth(boolean hasFloatAuth) {
        MyApplication.hasFloatAuth = hasFloatAuth;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate, so SPUtils and the other static helpers work from the start.
        mAppContext = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LocalManageUtil.setApplicationLanguage(this);
        initUmeng();
    }

    /**
     * The app key and the push secret come from the manifest meta-data UMENG_APPKEY and
     * UMENG_MESSAGE_SECRET. Without an app key there is no account to report to, so the SDK is
     * not started: it would still open connections of its own to Umeng's servers.
     */
    private void initUmeng() {
        Bundle metaData = null;
        try {
            metaData = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "no application info", e);
        }
        if (metaData == null || TextUtils.isEmpty(metaData.getString("UMENG_APPKEY"))) {
            return;
        }
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                myDeviceToken = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "push register failed: " + s + " " + s1);
            }
        });
    }
}
