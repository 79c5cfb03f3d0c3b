/*
 * Sets the about screen's title, then fills tv_version with the emp_version text, a space and the
 * versionName that the package manager reports for this app's own package; if that lookup throws
 * NameNotFoundException, the text stays as laid out and the error goes to mLog.
 */
package com.example.service.worker_mine.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PublicTitle;

/**
 * About us: the app's icon, name and installed version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        new PublicTitle(this, false).setTitleText(getString(R.string.mine_about_us));
        TextView tvVersion = findViewById(R.id.tv_version);
        try {
            tvVersion.setText(getString(R.string.emp_version) + " " + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mLog(e.toString());
        }
    }
}
