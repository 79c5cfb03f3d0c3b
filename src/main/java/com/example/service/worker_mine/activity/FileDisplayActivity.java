/*
 * Shows a document in a SuperFileView, taken from either a local path or a web address passed as
 * the "path" extra. onCreate binds the views, sets the title and registers a path listener, then
 * calls show(). When SuperFileView calls back, getFilePathAndShowFile either displays the local
 * file directly or downloads the URL into a cache file on external storage and displays that. The
 * cache file name is a hash key of the URL plus its extension, so one URL always maps to one file.
 * A failed download deletes that file.
 */
package com.example.service.worker_mine.activity;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.SuperFileView;
import com.example.service.network.LoadFileModel;
import com.example.service.utils.Md5Tool;
import com.example.service.utils.PublicTitle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FileDisplayActivity extends BaseActivity {
    /**
     * 正常网络路径或者本地文件路径均可
     */
    private String filePath;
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
    @BindView(R.id.mSuperFileView)
    SuperFileView mSuperFileView;

    private String TAG = "FileDisplayActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_display);
        ButterKnife.bind(this);
        new PublicTitle(this,false).setTitleText(getString(R.string.preview_files)); //set the Title name
        initData();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The extra must be a String, because the cast fails for any other type. filePath must be
        // set before SuperFileView calls the path listener, since getFilePathAndShowFile
        // dereferences it.
        filePath = (String) getIntent().getSerializableExtra("path");
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the view's display only if binding had assigned the view.
        if (mSuperFileView != null)
            mSuperFileView.onStopDisplay();

    }

    public void initData() {
        // getFilePathAndShowFile runs only when SuperFileView calls this listener. The listener is
        // registered before show() so it is ready for that call.
        mSuperFileView.setOnGetFilePathListener(new SuperFileView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
        });
        mSuperFileView.show();
    }

    /**
     * Get the file path first
     */
    private void getFilePathAndShowFile(final SuperFileView mSuperFileView) {
        // This is a substring test, so any path containing "http" anywhere, including https
        // addresses, takes the download branch.
        if (filePath.contains("http")) {//network file
            downLoadFromNet(filePath, mSuperFileView);
        } else {
            File file = new File(filePath);
            mSuperFileView.displayFile(file);
        }

    }

    /**
     * Load a network file
     */
    private void downLoadFromNet(final String url, final SuperFileView mSuperFileView) {
        //1. Drop an empty cache file
        File cacheFile = getCacheFile(url);
        // Only an empty leftover file is removed. A non-empty one stays, but the download below
        // still runs and overwrites it, because FileOutputStream truncates the file it opens.
        if (cacheFile.exists()) {
            if (cacheFile.length() <= 0) {
                cacheFile.delete();
            }
        }

        //2. Download the file
        LoadFileModel.loadPdfFile(url, new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                InputStream is = null;
                byte[] buf = new byte[2048];
                int len = 0;
                FileOutputStream fos = null;
                try {
                    is = response.body().byteStream();
                    response.body().contentLength();
                    // The HyFile directory is created first, because createNewFile fails when the
                    // parent directory is missing.
                    File file = getCacheDir(url);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    File file2 = getCacheFile(url);
                    if (!file2.exists()) {
                        file2.createNewFile();
                    }
                    fos = new FileOutputStream(file2);
                    // read returns -1 at end of stream. Each pass writes only len bytes, because
                    // the last chunk is usually shorter than the 2048-byte buffer.
                    while ((len = is.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                    // The file is displayed after flush but before finally closes the stream, so
                    // everything written has already reached the file.
                    mSuperFileView.displayFile(file2);//Start loading the document
                } catch (Exception e) {
                    Log.e(TAG, "Failed to load file", e);
                    // Any exception while reading the body or writing the file ends up here. The
                    // partly written file is deleted so a truncated copy is not left under this
                    // URL's name.
                    File partialFile = getCacheFile(url);
                    if (partialFile.exists()) {
                        partialFile.delete();
                    }
                } finally {
                    // Each close has its own try, so a failure closing the input still lets the
                    // output close.
                    try {
                        if (is != null)
                            is.close();
                    } catch (IOException e) {
                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

                // On a network failure any cached copy for this URL is removed and nothing is
                // displayed.
                File cacheFile = getCacheFile(url);
                if (cacheFile.exists()) {
                    cacheFile.delete();
                }
            }
        });

    }

    /**
     * Gets the directory where the cache file is located
     */
    private File getCacheDir(String url) {
        // Every URL maps to the same HyFile directory under external storage.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HyFile/");
    }

    /**
     * Get the location of the cache file
     */
    private File getCacheFile(String url) {
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/HyFile/" + getFileName(url));
    }

    /**
     * Gets the suffix of the file and uses MD5 for the file name
     */
    private String getFileName(String url) {
        return Md5Tool.hashKey(url) + "." + getFileType(url);
    }


    /**
     * Get the suffix of the file
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            return str;
        }
        // Read the suffix of the file that needs to be displayed
        String name = Uri.parse(paramString).getLastPathSegment();
        if (name == null) {
            return str;
        }
        int i = name.lastIndexOf('.');
        // With no dot the result is "". For "archive.tar.gz", lastIndexOf finds the last dot and
        // the result is "gz".
        if (i <= -1) {
            return str;
        }
        str = name.substring(i + 1);
        return str;
    }


}
