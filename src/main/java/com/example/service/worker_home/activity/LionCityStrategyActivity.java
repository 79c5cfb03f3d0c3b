/*
 * Shows a screen of entry points, each of which opens WebViewActivity on a fixed web page.
 * onCreate sets the layout, binds the click handler and sets the title text. onViewClicked picks
 * the page address by view id, puts it in a Bundle under the key "url", and then starts the web
 * activity.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.test.WebViewActivity;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;

/**
 * description:lion city， strategies
 */
public class LionCityStrategyActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lion_city_strategy);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.lion_strategy));
    }

    @OnClick({R.id.ll_top_banner, R.id.rl_worker, R.id.rl_life, R.id.rl_travel, R.id.img_skill})
    public void onViewClicked(View view) {
        // A fresh Bundle per click; an id that matches no case leaves it without "url", and the
        // web activity is still started.
        Bundle bundle=new Bundle();
        switch (view.getId()) {

            case R.id.ll_top_banner:
                bundle.putString("url", "https://www.wjx.top/jq/52708712.aspx");
                break;
            case R.id.rl_worker:
                bundle.putString("url", "https://app.jobportal.example/web/find/work.html");
                break;
            case R.id.rl_life:
                bundle.putString("url", "https://app.jobportal.example/web/find/live.html");
                break;
            case R.id.rl_travel:
                bundle.putString("url", "https://app.jobportal.example/web/find/tour.html");
                break;
            case R.id.img_skill:
                bundle.putString("url", "https://app.jobportal.example/web/find/introduce.html");
                break;
            default:
                break;
        }
        ActivityTools.startActivity(this, WebViewActivity.class,bundle,false);
    }
}
