/*
 * Shows the agreement and privacy page in a WebView under the shared title bar. onCreate inflates
 * the layout, binds views through ButterKnife, sets the title text and then calls initWebView.
 * initWebView starts loading the fixed address and, on the same WebView, turns on JavaScript,
 * zoom, viewport fitting and DOM storage and turns off caching.
 */
package com.example.service.login_register.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PublicTitle;

/**
 * Tag :用户协议
 */
public class AgreementActivity extends BaseActivity {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, so they are null until
     * setContentView and binding have run; only mWebview is used in this class.
     */
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.mWebview)
    WebView mWebview;

    private long exitTime = 0;

    /**
     * This is the page initWebView loads; no other address is loaded here.
     */
    private String agreementURL = "http://files.service-docs.example/files/privacy_protocol.html";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        ButterKnife.bind(this);
        /**
         * 标题栏的处理
         */
        new PublicTitle(this, false).setTitleText(getString(R.string.agreement_and_policy));
        initWebView();
    }

    private void initWebView() {
        //加载需要显示的网页
        mWebview.loadUrl(agreementURL);
        WebSettings webSettings = mWebview.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //扩大比例的缩放
        webSettings.setSupportZoom(true);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);//提高渲染的优先级
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取
        webSettings.setDomStorageEnabled(true);//开启DOM存储功能
    }

}
