/*
 * Runs the main screen's four-tab bottom bar and swaps the tab fragments in one container as tabs
 * are tapped. onCreate shows the home tab and asks once for notification and overlay permission.
 * When the user is logged in, it also fetches a RongIM token and connects with it. loadData reads
 * the role and user values from SPUtils; the fourth tab and pushToken branch on them. Each
 * onResume refreshes the stored status and the red spot, and uploads the push device token when
 * one exists, while switchFragment keeps currentFragment as the one visible fragment.
 */
package com.example.service.worker_home.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.base.MyApplication;
import com.example.service.commissioner.fragment.ComMineFragment;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_mine.fragment.EmployerMineFragment;
import com.example.service.job_wanted.fragment.JobWantedFragment;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.login_register.entity.PushTokenRequestBean;
import com.example.service.message.entity.ChatResultBean;
import com.example.service.message.fragment.MessageFragment;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.NotificationUtil;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.fragment.HomeFragment;
import com.example.service.worker_mine.entity.UserStatusResultBean;
import com.example.service.worker_mine.entity.WorkerProcedureResultBean;
import com.example.service.worker_mine.fragment.MineFragment;
import com.example.service.worker_mine.fragment.WorkerMineFragment;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class WorkerMainActivity extends BaseActivity {
    @BindView(R.id.fragment)
    FrameLayout fragment;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.ll1)
    LinearLayout ll1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.ll2)
    LinearLayout ll2;
    @BindView(R.id.img3)
    ImageView img3;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.red_spot)
    TextView redSpot;
    @BindView(R.id.ll3)
    LinearLayout ll3;
    @BindView(R.id.img4)
    ImageView img4;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.ll4)
    LinearLayout ll4;

    /**
     * Starts as a plain Fragment that is not in the container; each switchFragment call hides
     * whatever this holds and then replaces it with the fragment it shows.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Each tab fragment is created once with the activity and reused, so returning to a tab shows
     * the same instance with its state instead of a new one.
     */
    private HomeFragment homeFragment = new HomeFragment();
    private JobWantedFragment jobWantedFragment = new JobWantedFragment();
    private MessageFragment messageFragment = new MessageFragment();
    private MineFragment mineFragment = new MineFragment();
    private ComMineFragment comMineFragment = new ComMineFragment();
    private EmployerMineFragment employerMineFragment = new EmployerMineFragment();
    private WorkerMineFragment workerMineFragment = new WorkerMineFragment();
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show the toast.
     */
    private long exitTime = 0;
    private String roles = "";
    /**
     * 1 employer, 2 worker, 3 intermediary; -1 when nothing is stored.
     */
    private int roleId = -1;
    /**
     * Stays -1 when SPUtils holds no user id; pushToken then leaves the user id out of its
     * request.
     */
    private int userId = -1;

    /**
     * Sent with the overlay settings intent so that request's result can be told apart from other
     * activity results.
     */
    private final int OVERLAY_PERMISSION_REQ_CODE = 90000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_main);
        ButterKnife.bind(this);

        // switchFragment only builds the transaction, so it is committed here to put the home
        // fragment in the container before any tab is tapped.
        switchFragment(homeFragment).commit();
        judgePermission();

        // The IM token is fetched only when the isLogin flag is set, so a logged-out user gets no
        // IM connection from this screen.
        if (SPUtils.getBoolean("isLogin", false)) {
            getTokenIM();
        }
    }

    //第一次进入才判断通知权限 和 悬浮窗权限
    private void judgePermission() {
        // firstLogin defaults to true, so both checks run on the first launch; the flag is set to
        // false right after, whatever the user picks in the dialogs, so later launches skip both
        // checks here.
        if (SPUtils.getBoolean("firstLogin", true)) {
            //判断是否关闭消息通知权限
            judgeNotificationAuthority();
            //判断悬浮权限
            judgeFloatPermission();
            //改变状态为非第一次登录
            SPUtils.putBoolean("firstLogin", false);
        }
    }

    //获取融云IMtoken
    private void getTokenIM() {
        // On success the result is kept in MyApplication and used to connect; any other code only
        // shows the failure toast and does not connect.
        MyObserverListener<ChatResultBean> listener = new MyObserverListener<ChatResultBean>() {

            @Override
            public void onSuccess(ChatResultBean chatTokenResult) {
                CustomProgressDialog.dismiss_loading();
                Log.i("IM token", "onSuccess: " + new Gson().toJson(chatTokenResult));
                // Only this exact code counts as success, and getData() is read only inside this
                // branch.
                if (200_0000 == chatTokenResult.getCode()) {
                    //保存IMtoken，用于后续的各种操作
                    MyApplication.chatTokenResult = chatTokenResult;
                    //连接到融云服务器
                    String token = chatTokenResult.getData().getToken();
                    // Runs after the result is saved to MyApplication.chatTokenResult, so the
                    // saved token and the one used to connect are the same.
                    connect(token);
                    ToastUtil.getInstance().show("获取IM token 成功");
                } else {
                    ToastUtil.getInstance().show("获取IM token 失败");
                }
            }

            @Override
            public void onFinished() {
                // The loading dialog is dismissed here as well as in onSuccess, so it also closes
                // when the request ends without reaching onSuccess.
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Shown before the request starts and closed by the listener above.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getChatTokenIM(new MyObserver<>(this, listener));
    }

    /**
     * 建立与融云服务器的连接
     */
    private void connect(String token) {
        // The connection result arrives asynchronously, and every callback only logs. A wrong
        // token or an error leaves the user without an IM connection and shows nothing on screen.
        RongIM.connect(token, new RongIMClient.ConnectCallback() {

            @Override
            public void onTokenIncorrect() {
                Log.d("WorkerMainActivity", "onTokenIncorrect");
            }

            @Override
            public void onSuccess(String userId) {
                Log.d("WorkerMainActivity", "ConnectCallback connect onSuccess=" + userId);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                Log.d("WorkerMainActivity", "ConnectCallback connect onError-ErrorCode=" + errorCode);
            }
        });
    }

    /**
     * 判断是否有悬浮窗权限
     */
    private boolean isHasFloatPermission() {
        // Below API 23 this returns false without checking, so the overlay dialog is shown on
        // those devices too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    /**
     * 判断悬浮窗权限
     */
    private void judgeFloatPermission() {
        boolean hasPopPermission = isHasFloatPermission();
        // Only the granted case sets the MyApplication flag; when permission is missing the flag
        // is left as it was and the dialog is shown.
        if (hasPopPermission) {
            //有权限
            MyApplication.setHasFloatAuth( true );
        } else {
            //没有权限
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle( "提示" );
            builder.setMessage( "您的手机没有授予悬浮窗权限，是否开启" );
            builder.setPositiveButton( "开启", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // From API 26 the settings intent is sent without data. Between API 23 and 25
                    // a "package:" URI naming this app is added. Below API 23 no activity is
                    // started.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        // The result comes back tagged with OVERLAY_PERMISSION_REQ_CODE.
                        startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, OVERLAY_PERMISSION_REQ_CODE);
                    }
                }
            } );
            builder.setNegativeButton( "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            } );
            builder.create().show();
        }
    }


    /**
     * 判断是否开启推送权限
     */
    private void judgeNotificationAuthority() {
        // setNotification is called only when notifications are off; when they are on, nothing is
        // shown.
        if (!NotificationUtil.isNotifyEnabled(this)) {
            NotificationUtil.setNotification(this);
        }
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Missing values fall back to "" and -1. The ll4 branch of onClick and pushToken read
        // these fields, so they hold their defaults until this has run.
        roles = SPUtils.getString("roles", "");
        roleId = SPUtils.getInt("roleId", -1);
        userId = SPUtils.getInt("userId", -1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause in onPause so each visible period of this screen is
        // reported.
        MobclickAgent.onResume(this);

        //获取服务商状态
        getStatus();
        // These requests run on every resume, not only on create, so returning from another screen
        // refreshes the stored status and the red spot.
        getWorkerRedDot();

        // TextUtils.isEmpty treats null and "" alike, so no upload happens until a device token
        // has been set.
        if (!TextUtils.isEmpty(MyApplication.myDeviceToken)) {
            //保存推送设备号
            pushToken();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.ll1, R.id.ll2, R.id.ll3, R.id.ll4})
    public void onClick(View view) {
        // Each tab case commits its fragment switch, gives its own icon the _y image and the
        // others the _n image, and colors its own label with theme while the others use tabText.
        switch (view.getId()) {
            case R.id.ll1:
                MobclickAgent.onEvent(this, "click_cust_home");
                switchFragment(homeFragment).commit();
                img1.setImageResource(R.mipmap.main_tab1_y);
                img2.setImageResource(R.mipmap.main_tab2_n);
                img3.setImageResource(R.mipmap.main_tab3_n);
                img4.setImageResource(R.mipmap.main_tab4_n);
                text1.setTextColor(getResources().getColor(R.color.theme));
                text2.setTextColor(getResources().getColor(R.color.tabText));
                text3.setTextColor(getResources().getColor(R.color.tabText));
                text4.setTextColor(getResources().getColor(R.color.tabText));
                // The first three tabs set a white status bar with dark font; the fourth tab's
                // branch sets only keyboard handling.
                ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                break;
            case R.id.ll2:
                MobclickAgent.onEvent(this, "click_cust_search");
                switchFragment(jobWantedFragment).commit();
                img1.setImageResource(R.mipmap.main_tab1_n);
                img2.setImageResource(R.mipmap.main_tab2_y);
                img3.setImageResource(R.mipmap.main_tab3_n);
                img4.setImageResource(R.mipmap.main_tab4_n);
                text1.setTextColor(getResources().getColor(R.color.tabText));
                text2.setTextColor(getResources().getColor(R.color.theme));
                text3.setTextColor(getResources().getColor(R.color.tabText));
                text4.setTextColor(getResources().getColor(R.color.tabText));
                ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                break;
            case R.id.ll3:
                MobclickAgent.onEvent(this, "click_cust_mine");
                switchFragment(messageFragment).commit();
                img1.setImageResource(R.mipmap.main_tab1_n);
                img2.setImageResource(R.mipmap.main_tab2_n);
                img3.setImageResource(R.mipmap.main_tab3_y);
                img4.setImageResource(R.mipmap.main_tab4_n);
                text1.setTextColor(getResources().getColor(R.color.tabText));
                text2.setTextColor(getResources().getColor(R.color.tabText));
                text3.setTextColor(getResources().getColor(R.color.theme));
                text4.setTextColor(getResources().getColor(R.color.tabText));
                ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
                break;
            case R.id.ll4:
                // When logged out, only the confirm dialog appears; tapping its login button opens
                // LoginActivity. No fragment or icon changes, so the previous tab stays shown and
                // highlighted.
                if (!SPUtils.getBoolean("isLogin", false)) {
                    PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityTools.startActivity(WorkerMainActivity.this, LoginActivity.class, true);
                        }
                    }, "您还未登录哦", "", "登录", "取消");
                } else {
                    // Customers and agents get MineFragment, commissioners ComMineFragment; the
                    // other accounts go by roleId. Any other role switches no fragment but still
                    // highlights this tab.
                    if ("customer".equals(roles) || "agent".equals(roles)) {
                        switchFragment(mineFragment).commit();
                    } else if ("commissioner".equals(roles)) {
                        switchFragment(comMineFragment).commit();
                    } else if (roleId == 1 || roleId == 3) {
                        switchFragment(employerMineFragment).commit();
                    } else if (roleId == 2 || roleId == 4) {
                        switchFragment(workerMineFragment).commit();
                    }
                    img1.setImageResource(R.mipmap.main_tab1_n);
                    img2.setImageResource(R.mipmap.main_tab2_n);
                    img3.setImageResource(R.mipmap.main_tab3_n);
                    img4.setImageResource(R.mipmap.main_tab4_y);
                    text1.setTextColor(getResources().getColor(R.color.tabText));
                    text2.setTextColor(getResources().getColor(R.color.tabText));
                    text3.setTextColor(getResources().getColor(R.color.tabText));
                    text4.setTextColor(getResources().getColor(R.color.theme));
                    // Unlike the other tabs, this call sets no status bar color.
                    ImmersionBar.with(this).keyboardEnable(true).init();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置fragment
     */
    public void setFragment() {
        // Does the same as the ll2 tab case but sends no analytics event; it is public so the job
        // tab can be selected from outside a click.
        switchFragment(jobWantedFragment).commit();
        img1.setImageResource(R.mipmap.main_tab1_n);
        img2.setImageResource(R.mipmap.main_tab2_y);
        img3.setImageResource(R.mipmap.main_tab3_n);
        img4.setImageResource(R.mipmap.main_tab4_n);
        text1.setTextColor(getResources().getColor(R.color.tabText));
        text2.setTextColor(getResources().getColor(R.color.theme));
        text3.setTextColor(getResources().getColor(R.color.tabText));
        text4.setTextColor(getResources().getColor(R.color.tabText));
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).init();
    }

    @Override
    public void onBackPressed() {
        // Worked example: a press at t=10000 shows the toast and stores 10000. A second press at
        // 11500 gives 1500 < 2000 and exits. A press at 12500 instead gives 2500, so the toast
        // shows again and 12500 is stored.
        if (System.currentTimeMillis() - exitTime < 2000) {
            super.onBackPressed();
            finish();
            // After finishing itself, AppManager closes the other activities it tracks, so the
            // exit closes the whole app stack rather than returning to an earlier screen.
            AppManager.getInstance().removeAllActivity();
        } else {
            Toast.makeText(this, getString(R.string.repress_exit), Toast.LENGTH_SHORT).show();
            // Only presses that show the toast update exitTime, so the two-second window always
            // counts from the last toast.
            exitTime = System.currentTimeMillis();
        }
    }


    /***********************************************************接口*****************************************************/

    /**
     * 获取服务商状态
     */
    private void getStatus() {
        MyObserverListener<UserStatusResultBean> listener = new MyObserverListener<UserStatusResultBean>() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(UserStatusResultBean resultBean) {
                String s = new Gson().toJson(resultBean);
                mLog(s);
                // The status value is stored under "status" in SPUtils. onFinished does nothing,
                // so a failed request leaves the previously stored value in place.
                SPUtils.putInt("status", resultBean.getData());
            }
        };
        ApiMethods.getStatus(new MyObserver<>(this, listener));
    }

    /**
     * 获取服务商红点状态
     */
    private void getWorkerRedDot() {
        MyObserverListener<WorkerProcedureResultBean> listener = new MyObserverListener<WorkerProcedureResultBean>() {

            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(WorkerProcedureResultBean resultBean) {
                String s = new Gson().toJson(resultBean);
                mLog(s);
                // The red spot is hidden only when all six counts are 0. It is visible when any
                // of them is non-zero.
                if (resultBean.getData().getSendRedDot() == 0 && resultBean.getData().getOptRedDot() == 0 &&
                        resultBean.getData().getShouxuRedDot() == 0 && resultBean.getData().getAgentRedDot() == 0 &&
                        resultBean.getData().getInterCount() == 0 && resultBean.getData().getInviteRedDot() == 0) {
                    // Hiding uses GONE, so the spot takes no space in the tab when hidden.
                    redSpot.setVisibility(View.GONE);
                } else {
                    redSpot.setVisibility(View.VISIBLE);
                }
            }
        };
        ApiMethods.getWorkerRedDot(new MyObserver<>(this, listener));
    }

    private void pushToken() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(CommonResultBean resultBean) {
                String s = new Gson().toJson(resultBean);
                mLog(s);
                mLog("保存推送设备号");
            }
        };

        // The request carries the current device token, device type 2, and the user id only when
        // one is known.
        PushTokenRequestBean requestBean = new PushTokenRequestBean();
        requestBean.setDeviceToken(MyApplication.myDeviceToken);
        requestBean.setDeviceType(2);
        // -1 is the value loadData leaves when no user id is stored, so the field is left unset in
        // that case.
        if (userId != -1) {
            requestBean.setUserId(userId);
        }
        ApiMethods.pushToken(new MyObserver<>(this, listener), requestBean);

    }

    /**
     * 不累加的fragment切换
     *
     * @param hideFragment 要显示的fragment
     */
    public FragmentTransaction switchFragment(Fragment hideFragment) {
        // Returns the transaction without committing it; every caller in this class appends
        // commit().
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // A fragment not yet in the container is added with its class name as tag after hiding the
        // current one; an added one is shown while the current one is hidden. For example, after
        // home is shown, tapping ll2 adds jobWantedFragment, and tapping ll1 later only shows home
        // again.
        if (!hideFragment.isAdded()) {
            //如果此Fragment未被添加，则添加并显示
            if (null != currentFragment) {
                transaction.hide(currentFragment);
            }
            transaction.add(R.id.fragment, hideFragment, hideFragment.getClass().getName());
        } else {
            // Tapping the active tab again passes the current fragment, so the same fragment is
            // hidden and shown in one transaction and stays visible.
            transaction.hide(currentFragment).show(hideFragment);
        }
        // Updated before the transaction is committed, so a caller that drops the returned
        // transaction leaves this field naming a fragment that is not shown.
        currentFragment = hideFragment;
        return transaction;
    }

}
