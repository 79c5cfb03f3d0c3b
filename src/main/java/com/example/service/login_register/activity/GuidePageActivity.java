/*
 * Launch screen that decides where the app goes after startup. onCreate finishes a duplicate
 * instance, reads roleId, userId and the isLogin flag from SPUtils, and then either hands
 * LoginActivity to ActivityTools.startActivity or calls refreshToken. refreshToken exchanges the
 * stored refresh token, saves the new token pair and goes to WorkerMainActivity or LoginActivity.
 * gotoNext schedules a routing step on a Handler three seconds later, and onStop removes that step
 * if it is still pending. onResume and onPause report the screen to MobclickAgent.
 */
package com.example.service.login_register.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.login_register.entity.LoginResultBean;
import com.example.service.login_register.entity.UploadVersionResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AndroidInfo;
import com.example.service.utils.LocalManageUtil;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.UmengNotifyClickActivity;

import listener.Md5CheckResultListener;
import listener.OnBtnClickListener;
import listener.UpdateDownloadListener;

import model.UiConfig;
import model.UpdateConfig;

import update.UpdateAppUtils;

/**
 * 引导页
 */
public class GuidePageActivity extends UmengNotifyClickActivity {
    /**
     * Both are set together, only in gotoNext, and are read in onStop to cancel the delayed
     * routing.
     */
    private Runnable runnable;
    private Handler handler;


    private String apkUrl = "http://test.app-updates.example/staticData/app.apk";
    private String updateTitle = "";
    private String updateContent = "";
    private boolean isForce = false;
    /**
     * Loaded in onCreate, and -1 when nothing is stored; gotoNext routes on this value.
     */
    private int roleId = -1;
    private int userId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止多开app
        int intentFlag = getIntent().getFlags();
        // When the launch intent only brought an existing task to the front, this new instance
        // finishes at once and returns before the layout or any login work.
        if ((intentFlag & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(R.layout.activity_guide_page);
        ImmersionBar.with(this).init();
        roleId = SPUtils.getInt("roleId", -1);
        userId = SPUtils.getInt("userId", -1);
        // isLogin chooses the path: false goes straight to LoginActivity with no network call, and
        // true tries to renew the session first.
        boolean isLogin = SPUtils.getBoolean("isLogin", false);
        if (isLogin) {
            refreshToken();
        } else {
            ActivityTools.startActivity(this, LoginActivity.class, true);
        }
    }

    /**
     * 登录
     */
    private void login() {
        MyObserverListener myObserver = new MyObserverListener<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                SPUtils.putString("token", loginResultBean.getToken_type() + " " + loginResultBean.getAccess_token());
                SPUtils.putString("refresh_token", loginResultBean.getRefresh_token() + "");
                ActivityTools.startActivity(GuidePageActivity.this, WorkerMainActivity.class, true);
            }

            @Override
            public void onFinished() {
            }
        };
        ApiMethods.Login(new MyObserver<>(this, myObserver),
                SPUtils.getString("login_phone", ""), "123456");
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics SDK records the time this screen is visible.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * get app version message
     */
    private void getVersion() {
        MyObserverListener myObserver = new MyObserverListener<UploadVersionResultBean>() {
            @Override
            public void onSuccess(UploadVersionResultBean uploadVersion) {
                Gson gson = new Gson();
                String s = gson.toJson(uploadVersion);
                if (uploadVersion.getData().getVersionCode() > AndroidInfo.getVersionCode(GuidePageActivity.this)) {//当前有新版本
                    if (uploadVersion.getData().getForce() == 1) {//是否强制更新（1是）
                        isForce = true;
                    } else {
                        isForce = false;
                    }
                    updateTitle = getString(R.string.new_version) + uploadVersion.getData().getVersionName();
                    apkUrl = uploadVersion.getData().getUrl();
                    if ("en".equals(LocalManageUtil.getSelectLanguage(MyApplication.getmAppContext()))) {
                        //英语
                        updateContent = uploadVersion.getData().getEnContent();
                    } else if ("zh".equals(LocalManageUtil.getSelectLanguage(MyApplication.getmAppContext()))) {
                        //中文
                        updateContent = uploadVersion.getData().getContent();
                    }
                    initVersionUpdata();
                } else {//当前没有新版本
                    gotoNext();
                }
            }

            @Override
            public void onFinished() {
                gotoNext();
            }
        };
        ApiMethods.getVersion(new MyObserver<>(this, myObserver), 2);
    }


    /**
     * 初始化app更新控件配置
     */
    private void initVersionUpdata() {
        // 0.配置基本参数
        UpdateConfig updateConfig = new UpdateConfig();
        updateConfig.setCheckWifi(true);
        updateConfig.setNeedCheckMd5(true);
        updateConfig.setForce(isForce);
        updateConfig.setNotifyImgRes(R.mipmap.icon);
        // 1.配置个性化
        UiConfig uiConfig = new UiConfig();
        uiConfig.setUiType("PLENTIFUL");
        uiConfig.setUpdateLogoImgRes(R.mipmap.icon);
        uiConfig.setUpdateBtnBgRes(R.drawable.shape_btn_yes_bg);
        uiConfig.setUpdateBtnBgColor(R.color.theme);
        // 2.设置更新参数

        UpdateAppUtils.getInstance()
                .apkUrl(apkUrl)
                .updateTitle(updateTitle)
                .updateContent(updateContent)
                .uiConfig(uiConfig)
                .updateConfig(updateConfig)
                .setMd5CheckResultListener(new Md5CheckResultListener() {
                    @Override
                    public void onResult(boolean result) {

                    }
                })
                .setUpdateDownloadListener(new UpdateDownloadListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onDownload(int progress) {

                    }

                    @Override
                    public void onFinish() {
                        gotoNext();
                    }

                    @Override
                    public void onError(Throwable e) {
                        gotoNext();
                    }
                })
                .setCancelBtnClickListener(new OnBtnClickListener() {
                    @Override
                    public boolean onClick() {
                        gotoNext();
                        return false;
                    }
                })
                .update();
    }

    private void gotoNext() {
        handler = new Handler();
        runnable = new Runnable() {
            @Override
            public void run() {
                // The token check comes first: an empty stored token goes to login whatever roleId
                // holds.
                if (TextUtils.isEmpty(SPUtils.getString("token", ""))) {
                    ActivityTools.startActivity(GuidePageActivity.this, LoginActivity.class, true);
                }  else {
                    // A roleId of -1, the default when none was stored, goes to login; 2 and 4 go
                    // to WorkerMainActivity.
                    if (roleId == -1) {
                        ActivityTools.startActivity(GuidePageActivity.this, LoginActivity.class, true);
                    } else if (roleId == 2 || roleId == 4){
                        ActivityTools.startActivity(GuidePageActivity.this, WorkerMainActivity.class, true);
                    }else if (roleId == 1 || roleId == 3){
                    } else {
                    }
                }
                // Closes the launch screen once routing has run.
                finish();
            }

        };
        // Runs the routing 3000 ms later on the calling thread's Looper; onStop removes it if the
        // screen stops first.
        handler.postDelayed(runnable, 3000);
    }

    /**
     * 刷新 token
     */
    private void refreshToken() {
        MyObserverListener myObserver = new MyObserverListener<LoginResultBean>() {
            @Override
            public void onSuccess(LoginResultBean loginResultBean) {
                // Stored as type, a space and the access token: type Bearer and token abc give
                // "Bearer abc".
                SPUtils.putString("token", loginResultBean.getToken_type() + " " + loginResultBean.getAccess_token());
                // Concatenating with "" stores a null refresh token as the text null rather than
                // failing.
                SPUtils.putString("refresh_token", loginResultBean.getRefresh_token() + "");
                // isLogin is read again when the reply arrives; true goes to WorkerMainActivity,
                // otherwise to LoginActivity.
                boolean isLogin = SPUtils.getBoolean("isLogin", false);
                if (isLogin) {
                    ActivityTools.startActivity(GuidePageActivity.this, WorkerMainActivity.class, true);
                } else {
                    ActivityTools.startActivity(GuidePageActivity.this, LoginActivity.class, true);
                }
            }

            @Override
            public void onFinished() {
                // This callback always goes to LoginActivity, whatever the reply was.
                ActivityTools.startActivity(GuidePageActivity.this, LoginActivity.class, true);
            }
        };
        // Sends the stored refresh token, or an empty string when none was saved.
        ApiMethods.refreshToken(new MyObserver<>(this, myObserver),
                SPUtils.getString("refresh_token", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both fields are null until gotoNext runs; once they are set, removeCallbacks drops the
        // routing step if its delay has not yet passed, so a stopped screen does not navigate
        // later.
        if (runnable != null || handler != null) {
            handler.removeCallbacks(runnable);
        }
    }
}
