package com.example.service.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.example.service.utils.AppManager;
import com.example.service.utils.LocalManageUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Base of the app's screens. Subclasses call super.onCreate first, then set their content view and
 * bind their views themselves.
 */
public class BaseActivity extends AppCompatActivity {

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocalManageUtil.setLocal(newBase));
    }

    /**
     * loadData runs here, so the fields it fills are ready before the subclass's onCreate body.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        loadData();
    }

    /**
     * Runs after the subclass's onCreate, once the content view exists.
     */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initImmersionBar();
    }

    /**
     * Reads the intent extras and stored values into fields. Empty by default.
     */
    protected void loadData() {
    }

    /**
     * White status bar with dark icons, content kept below it.
     */
    protected void initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(android.R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    protected void mLog(String msg) {
        Log.d(getClass().getSimpleName(), msg);
    }

    @Override
    protected void onDestroy() {
        AppManager.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
