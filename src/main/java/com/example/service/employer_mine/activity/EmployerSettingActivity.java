/*
 * Employer settings screen. On creation it binds the views, sets the title and checks the radio
 * button that matches the saved language locale. Every bound tap goes through one switch in
 * onViewClicked, which changes the language, opens the password or message screen, starts a
 * customer-service chat, or asks to confirm sign-out. Sign-out waits for the confirm button in the
 * popup built by ShowPopWindow, which calls logout and then clears the activities tracked by
 * AppManager. The window is dimmed while the popup is open, and the dismiss listener undoes the
 * dimming.
 */
package com.example.service.employer_mine.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.base.BaseActivity;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.LanguageSPUtil;
import com.example.service.utils.LocalManageUtil;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.activity.ChangePasswordActivity;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Locale;

import io.rong.imkit.RongIM;

public class EmployerSettingActivity extends BaseActivity {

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
    @BindView(R.id.rb_chinese)
    RadioButton rbChinese;
    @BindView(R.id.rb_english)
    RadioButton rbEnglish;
    @BindView(R.id.ll_change_language)
    LinearLayout llChangeLanguage;
    @BindView(R.id.ll_contact_service)
    LinearLayout llContactService;
    @BindView(R.id.ll_change_password)
    LinearLayout llChangePassword;
    @BindView(R.id.ll_suggestions)
    LinearLayout llSuggestions;
    @BindView(R.id.ll_edition)
    LinearLayout llEdition;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks every annotated id
        // up in it and throws on any that is missing.
        setContentView(R.layout.activity_employer_setting);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.settings));

        if (LocalManageUtil.getSetLanguageLocale(this).getLanguage() == Locale.CHINESE.getLanguage()) {
            rbChinese.setChecked(true);
        } else if (LocalManageUtil.getSetLanguageLocale(this).getLanguage() == Locale.ENGLISH.getLanguage()) {
            rbEnglish.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent page timing is paired: this call starts it and the one in onPause ends it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * One handler serves every listed id; an id with no matching case falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.rb_chinese, R.id.rb_english, R.id.ll_contact_service, R.id.ll_change_password,
            R.id.ll_suggestions, R.id.ll_edition, R.id.tv_sign_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_chinese:
                LanguageSPUtil.shiftLanguage("chinese", this);
                break;
            case R.id.rb_english:
                LanguageSPUtil.shiftLanguage("english", this);
                break;
            case R.id.ll_change_password:
                //修改密码
                ActivityTools.startActivity(this, ChangePasswordActivity.class, false);
                break;
            case R.id.ll_contact_service:
                //联系客服
                RongIM.getInstance().startPrivateChat(this, MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType(), getString(R.string.mine_contact_service));
                break;
            case R.id.ll_suggestions:
                //建议留言
                ActivityTools.startActivity(this, EmployerStayMessageActivity.class, false);
                break;
            case R.id.tv_sign_out:
                //退出登录
                ShowPopWindow(view);
                break;
        }
    }

    public void ShowPopWindow(View v) {
        View contentview = View.inflate(EmployerSettingActivity.this, R.layout.dialog_logout, null);
        PopWindowPhotoUtils.showAnimation(contentview);
        //获取屏幕宽高
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        // Integer math takes 80% of the screen width, so a 1080 px screen gives 1080 * 8 / 10 =
        // 864 px. The height wraps the dialog content.
        int popWidth = width * 8 / 10;
        PopupWindow mPopWindow = new PopupWindow(contentview, popWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));

        mPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        // These flags are set after the popup is shown, so update() is needed to apply them to the
        // window that is already on screen.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        contentview.findViewById(R.id.tv_change_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                mPopWindow.dismiss();
            }
        });
        // Dismissing first runs the dismiss listener and restores the opacity. Then the event is
        // logged, logout opens the login screen, and the tracked activities are cleared.
        contentview.findViewById(R.id.tv_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //退出登录
                mPopWindow.dismiss();
                MobclickAgent.onEvent(EmployerSettingActivity.this, "action_logout");
                logout();
                AppManager.getInstance().removeAllActivity();
            }
        });

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // This dims the whole activity window to 70% opacity behind the popup.
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
        //添加pop窗口关闭事件
        mPopWindow.setOnDismissListener(new poponDismissListener());
    }

    /**
     * It is an inner, non-static class so it can reach this activity's window.
     */
    class poponDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.alpha = 1f;
            getWindow().setAttributes(params);
        }
    }

    public void logout() {
        // Stored preferences are cleared before the login screen is started.
        SPUtils.clear();
        File path;
        // The cached icon is looked for in the app's external files directory when storage is
        // mounted, and in internal files otherwise. If it is absent, nothing is deleted.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = getExternalFilesDir("");
        } else
            path = getFilesDir();
        //本地文件路径
        File siv = new File(path, "icon.png");
        if (siv.exists()) {
            siv.delete();
        }
        ActivityTools.startActivity(this, LoginActivity.class, true);
    }
}
