// Stand-in for UpdateAppUtils' (update) prompt: a dialog-styled screen with the title, the content,
// an update button that downloads the APK into the cache with its progress shown, and a cancel
// button unless the update is forced. The download is reported to the UpdateDownloadListener.
package update;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

public class UpdateAppActivity extends Activity {
    private final UpdateAppUtils utils = UpdateAppUtils.getInstance();
    private TextView progressText;
    private Button updateButton;
    private boolean wifiWarned;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setTheme(android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar);
        super.onCreate(savedInstanceState);
        setFinishOnTouchOutside(false);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        if (utils.uiConfig.getUpdateLogoImgRes() != null) {
            ImageView logo = new ImageView(this);
            logo.setImageResource(utils.uiConfig.getUpdateLogoImgRes());
            layout.addView(logo);
        }
        TextView title = new TextView(this);
        title.setText(utils.updateTitle);
        title.setTextSize(18);
        title.setTypeface(null, Typeface.BOLD);
        layout.addView(title);
        TextView content = new TextView(this);
        content.setText(utils.updateContent);
        content.setPadding(0, padding / 2, 0, padding / 2);
        layout.addView(content);
        progressText = new TextView(this);
        layout.addView(progressText);
        updateButton = new Button(this);
        updateButton.setText(android.R.string.ok);
        if (utils.uiConfig.getUpdateBtnBgRes() != null) {
            updateButton.setBackgroundResource(utils.uiConfig.getUpdateBtnBgRes());
        } else if (utils.uiConfig.getUpdateBtnBgColor() != null) {
            updateButton.setBackgroundColor(utils.uiConfig.getUpdateBtnBgColor());
        }
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onUpdateClicked();
            }
        });
        layout.addView(updateButton);
        if (!utils.updateConfig.isForce()) {
            Button cancelButton = new Button(this);
            cancelButton.setText(android.R.string.cancel);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (utils.cancelBtnClickListener == null || !utils.cancelBtnClickListener.onClick()) {
                        finish();
                    }
                }
            });
            layout.addView(cancelButton);
        }
        setContentView(layout);
    }

    private void onUpdateClicked() {
        if (utils.updateConfig.isCheckWifi() && !wifiWarned && !onWifi()) {
            wifiWarned = true;
            progressText.setText("Not on Wi-Fi: tap again to download over mobile data.");
            return;
        }
        updateButton.setEnabled(false);
        if (utils.updateDownloadListener != null) {
            utils.updateDownloadListener.onStart();
        }
        final File apk = new File(getCacheDir(), "update.apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    download(apk);
                    final boolean signedAlike = utils.updateConfig.isNeedCheckMd5() && sameSignature(apk);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (utils.updateConfig.isNeedCheckMd5() && utils.md5CheckResultListener != null) {
                                utils.md5CheckResultListener.onResult(signedAlike);
                            }
                            if (utils.updateDownloadListener != null) {
                                utils.updateDownloadListener.onFinish();
                            }
                            // After a successful download the prompt only closes and the APK saved
                            // in the cache is never installed; the library goes on to install the
                            // downloaded APK.
                            finish();
                        }
                    });
                } catch (final Exception e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (utils.updateDownloadListener != null) {
                                utils.updateDownloadListener.onError(e);
                            }
                            finish();
                        }
                    });
                }
            }
        }).start();
    }

    private boolean onWifi() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private void download(File apk) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(utils.apkUrl).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + utils.apkUrl);
            }
            long total = connection.getContentLength();
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    final int progress = total > 0 ? (int) (done * 100 / total) : 0;
                    if (progress != shown) {
                        shown = progress;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                progressText.setText(progress + "%");
                                if (utils.updateDownloadListener != null) {
                                    utils.updateDownloadListener.onDownload(progress);
                                }
                            }
                        });
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Whether the APK is signed with the installed app's certificates (the MD5 check). */
    private boolean sameSignature(File apk) throws PackageManager.NameNotFoundException {
        PackageManager packageManager = getPackageManager();
        PackageInfo archive = packageManager.getPackageArchiveInfo(apk.getPath(), PackageManager.GET_SIGNATURES);
        PackageInfo installed = packageManager.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
        return archive != null && archive.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
    }
}
