package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.example.service.R;
import com.example.service.test.WebViewActivity;
import com.example.service.worker_mine.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About shows the app's version; the guide row opens the web view on the url MineFragment hands on. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void aboutShowsTheVersionAndTheGuideOpensItsPage() {
        View mine = MeTab.open("81234567", "张伟");
        AboutActivity about = MeTab.tapRow(mine, R.id.ll_about_us, AboutActivity.class);
        assertEquals("Version 1.0.0", text(about.getWindow().getDecorView(), R.id.tv_version));

        WebViewActivity guide = MeTab.tapRow(mine, R.id.ll_novice_guide, WebViewActivity.class);
        // The page itself is not fetched here: Robolectric's WebView loads nothing.
        assertEquals("http://www.baidu.com", shadowOf((WebView) guide.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
