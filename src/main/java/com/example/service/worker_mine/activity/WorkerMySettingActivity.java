/*
 * Settings screen on the shared employer layout. onCreate checks the radio button that matches the
 * stored locale's language. onClick handles language switching, a customer-service chat, the
 * password and suggestion screens, and sign-out. Sign-out goes through a confirm popup. The
 * popup's confirm button logs an analytics event and then runs logout, which clears the
 * preferences, deletes the local icon.png and opens the login screen. Finally it removes every
 * activity AppManager tracks.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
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
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Locale;

import io.rong.imkit.RongIM;

/**
 * Worker settings: language, customer service, password, suggestions and sign-out (the worker
 * twin of EmployerSettingActivity, which shares its layout).
 */
public class WorkerMySettingActivity extends BaseActivity {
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
        setContentView(R.layout.activity_employer_setting);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.settings));
        // Compares two-letter language codes, for example "zh" for Chinese. A language other than
        // Chinese or English leaves both radio buttons unchecked.
        String language = LocalManageUtil.getSetLanguageLocale(this).getLanguage();
        if (Locale.CHINESE.getLanguage().equals(language)) {
            rbChinese.setChecked(true);
        } else if (Locale.ENGLISH.getLanguage().equals(language)) {
            rbEnglish.setChecked(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.rb_chinese, R.id.rb_english, R.id.ll_change_language, R.id.ll_contact_service,
            R.id.ll_change_password, R.id.ll_suggestions, R.id.ll_edition, R.id.tv_sign_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rb_chinese:
                // Runs on every click, even when the button is already checked.
                LanguageSPUtil.shiftLanguage("chinese", this);
                break;
            case R.id.rb_english:
                LanguageSPUtil.shiftLanguage("english", this);
                break;
            case R.id.ll_contact_service:
                // Needs MyApplication.chatTokenResult to be loaded already. The chat target is the
                // tokenType of the first customer-service entry, and the chat title comes from a
                // string resource.
                RongIM.getInstance().startPrivateChat(this, MyApplication.chatTokenResult.getData().getFirstCustomerService().getTokenType(), getString(R.string.mine_contact_service));
                break;
            case R.id.ll_change_password:
                ActivityTools.startActivity(this, ChangePasswordActivity.class, false);
                break;
            case R.id.ll_suggestions:
                ActivityTools.startActivity(this, WorkerStayMessageActivity.class, false);
                break;
            case R.id.tv_sign_out:
                showLogoutDialog();
                break;
        }
    }

    /**
     * dialog_logout: tv_change_resume cancels, tv_delivery signs out.
     */
    private void showLogoutDialog() {
        View view = View.inflate(this, R.layout.dialog_logout, null);
        final PopupWindow popupWindow = PopupWindowUtil.initPopupWindow(view, this);
        view.findViewById(R.id.tv_change_resume).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_delivery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                MobclickAgent.onEvent(WorkerMySettingActivity.this, "action_logout");
                // The login screen is started inside logout, before AppManager removes the tracked
                // activities.
                logout();
                AppManager.getInstance().removeAllActivity();
            }
        });
        PopupWindowUtil.showPopupWindowCenter(popupWindow, this);
    }

    /**
     * Clears the stored preferences and the local icon.png, then opens the login screen.
     */
    public void logout() {
        // Clears every stored preference, including the "roles" value other screens read.
        SPUtils.clear();
        File path;
        // The folder is chosen by the current storage state, so icon.png is looked for only in the
        // folder chosen now.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            path = getExternalFilesDir("");
        } else {
            path = getFilesDir();
        }
        File icon = new File(path, "icon.png");
        if (icon.exists()) {
            // The result of delete is ignored; logout continues to the login screen either way.
            icon.delete();
        }
        ActivityTools.startActivity(this, LoginActivity.class, true);
    }
}
