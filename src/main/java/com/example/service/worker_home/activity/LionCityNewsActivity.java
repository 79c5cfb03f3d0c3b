/*
 * Shows news items fetched from the server as pages in a ViewPager, with left and right arrows to
 * step between pages and a button that opens a private chat. onCreate binds the views and then
 * starts the request. The success callback replaces the list field and only then builds the
 * adapter, so the pager has no adapter until a response arrives. A loading dialog is shown just
 * before the request and dismissed in both callbacks.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.worker_home.adapter.NewsViewpagerAdapter;
import com.example.service.worker_home.entity.LionCityNewsResultBean;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;

/**
 * @function 狮城新闻
 */
public class LionCityNewsActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.id_viewpager)
    ViewPager idViewpager;
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_delivery)
    TextView tvDelivery;

    private NewsViewpagerAdapter newsViewpagerAdapter;
    /**
     * Starts empty and is replaced by the response data rather than filled in place, so setAdapter
     * must run after that assignment to hand the new items to the adapter.
     */
    private List<LionCityNewsResultBean.DataBean> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lion_city_news);
        // Must follow setContentView, because binding looks the annotated views up in the inflated
        // layout; the request starts afterwards so its callbacks find idViewpager already bound.
        ButterKnife.bind(this);

        getGoodNewsList();
    }

    @Override
    protected void initImmersionBar() {
        // The base setup runs first, so these status bar settings (background colour, dark icons,
        // content kept clear of system windows) are applied last and take effect.
        super.initImmersionBar();
        ImmersionBar  mImmersionBar;
        mImmersionBar =ImmersionBar.with(this);
        mImmersionBar .statusBarColor("#E4E0D5")
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();
    }

    @OnClick({R.id.img_back, R.id.img_left, R.id.img_right, R.id.tv_delivery})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_delivery:
                // Reads the app-wide MyApplication.chatTokenResult, which must already hold data
                // with a first customer service entry; its token type is used as the chat target
                // id.
                RongIM.getInstance().startPrivateChat(this, MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType(), getString(R.string.mine_contact_service));
                break;
            case R.id.img_left:
                // ViewPager clamps the index, so left on page 0 stays on page 0 and right on the
                // last page stays there. Before the response arrives there is no adapter and the
                // call does nothing.
                idViewpager.setCurrentItem(idViewpager.getCurrentItem() - 1);
                break;
            case R.id.img_right:
                idViewpager.setCurrentItem(idViewpager.getCurrentItem() + 1);
                break;
            default:
                break;
        }
    }

    /**
     * //狮城新闻
     */
    private void getGoodNewsList() {
        MyObserverListener<LionCityNewsResultBean> myObserverListener = new MyObserverListener<LionCityNewsResultBean>() {

            @Override
            public void onSuccess(LionCityNewsResultBean simpleResultBean) {
                CustomProgressDialog.dismiss_loading();

                new Gson().toJson(simpleResultBean);
                list = simpleResultBean.getData();
                setAdapter();
            }

            @Override
            public void onFinished() {
                // A second place that dismisses the dialog shown in getGoodNewsList, for whatever
                // ends the request through this callback.
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getGoodNewsList(new MyObserver<LionCityNewsResultBean>(this, myObserverListener));
    }


    private void setAdapter() {
        // The margin is in pixels and is the gap drawn between neighbouring pages.
        idViewpager.setPageMargin(30);
        newsViewpagerAdapter = new NewsViewpagerAdapter(this, list);
        idViewpager.setAdapter(newsViewpagerAdapter);
        idViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
