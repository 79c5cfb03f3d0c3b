/*
 * Lets the user shoot or pick a photo of each side of an ID card, uploads each photo as soon as it
 * arrives and keeps the returned link for that side. A tap on either image records the side in
 * isFront and opens a two-button sheet for camera or gallery. The chosen source comes back through
 * onActivityResult, which hands a File to upLoad. Submitting is allowed only once both links are
 * filled, and upVerify then sends the two together.
 */
package com.example.service.worker_home.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PhotoUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.entity.VerifyRequestBean;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 实名认证: the ID card's front and back photos (camera or gallery) are uploaded one by one, and
 * their two links are then submitted for review (upVerify).
 */
public class RealNameAuthenticationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request codes that tell onActivityResult whether a result came from the gallery or from the
     * camera.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;

    private ImageView ivIdFront;
    private ImageView ivIdBack;
    private PopupWindow popupWindow;
    /**
     * The camera writes here; each capture overwrites the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/id_photo.jpg");
    /**
     * Which side the photo being picked is for.
     */
    private boolean isFront = true;
    /**
     * Links returned by a successful upload, empty until then; submit checks both, so a failed or
     * cancelled upload leaves that side unmet.
     */
    private String verifyFront = "";
    private String ferifyBack = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_real_name_authentication);
        new PublicTitle(this, false).setTitleText(getString(R.string.real_name_authentication));
        ivIdFront = findViewById(R.id.iv_id_front);
        ivIdBack = findViewById(R.id.iv_id_back);
        ivIdFront.setOnClickListener(this);
        ivIdBack.setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_id_front:
            case R.id.iv_id_back:
                // The side is fixed at tap time, and upLoad reads it when the picked photo comes
                // back.
                isFront = view.getId() == R.id.iv_id_front;
                showPopupWindow();
                break;
            case R.id.tv_submit:
                if (TextUtils.isEmpty(verifyFront) || TextUtils.isEmpty(ferifyBack)) {
                    ToastUtil.getInstance().show(getString(R.string.id_card_upload_both));
                } else {
                    upVerify();
                }
                break;
        }
    }

    private void showPopupWindow() {
        // The sheet is built once and reused; both buttons dismiss it after starting their action,
        // so the field is already set whenever they run.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_pop_layout, null);
            view.findViewById(R.id.tv_button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoUtils.selectPhotoWithPermission(RealNameAuthenticationActivity.this, CODE_GALLERY_REQUEST);
                    popupWindow.dismiss();
                }
            });
            popupWindow = PopupWindowUtil.initPopupWindow(view, this);
        }
        PopupWindowUtil.showPopupWindow(popupWindow, this);
    }

    private void takePhoto() {
        // Camera and storage permissions are asked for first; the photo is taken only in
        // onSucceed, and a denial in onFailed leaves the screen unchanged with no message.
        AndPermission.with(this)
                .permission("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (PhotoUtils.hasSdcard()) {
                            Uri imageUri = Uri.fromFile(fileUri);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(RealNameAuthenticationActivity.this, "com.example.service.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(RealNameAuthenticationActivity.this, imageUri, CODE_CAMERA_REQUEST);
                        } else {
                            ToastUtil.getInstance().show("设备没有SD卡！");
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {

                    }
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery returns something other than RESULT_OK and is ignored, so
        // the side keeps its earlier link.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == CODE_CAMERA_REQUEST) {
            // The camera wrote into fileUri, so that file is uploaded; a gallery pick is first
            // turned from its Uri into a file path, and only when data is present.
            upLoad(fileUri);
        } else if (requestCode == CODE_GALLERY_REQUEST && data != null) {
            upLoad(new File(PhotoUtils.getPath(this, data.getData())));
        }
    }

    /**
     * 上传身份证照片: the returned link becomes the picked side's photo.
     */
    private void upLoad(File file) {
        // Copied so that the callback writes to the side picked for this upload, even if the user
        // taps the other image while the request is in flight.
        final boolean front = isFront;
        MyObserverListener<UploadResultBean> myObserverListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                // Only code 2000000 counts as success, as in upVerify; any other code shows the
                // server's message and leaves the link as it was.
                if (2000000 == resultBean.getCode()) {
                    String url = resultBean.getData().getOssUrl();
                    if (front) {
                        verifyFront = url;
                    } else {
                        ferifyBack = url;
                    }
                    // The image is loaded back from the returned link, not from the local file.
                    GlideLoader.load(RealNameAuthenticationActivity.this, url, R.drawable.ic_shared_upload, front ? ivIdFront : ivIdBack);
                } else {
                    ToastUtil.getInstance().show(resultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // Both text parts carry the side's name, so front and back are filed under separate names;
        // the file goes as the "afile" part with its own file name.
        String name = front ? "idPhotoFront" : "idPhotoBack";
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", name)
                .addFormDataPart("photoName", name)
                .addFormDataPart("sourceType", "app");
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("afile", file.getName(), requestBody);
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(this, myObserverListener), builder.build().parts());
    }

    /**
     * 申请认证: both links go for review; success closes the screen.
     */
    private void upVerify() {
        // The two links go in as upLoad set them; onClick has already made sure neither is empty.
        VerifyRequestBean verifyRequestBean = new VerifyRequestBean();
        verifyRequestBean.setVerifyFront(verifyFront);
        verifyRequestBean.setFerifyBack(ferifyBack);
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resultBean.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.real_name_submitted));
                    // Only a success closes the screen; on any other code the links stay, so the
                    // user can submit again.
                    finish();
                } else {
                    ToastUtil.getInstance().show(resultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.upVerify(new MyObserver<CommonResultBean>(this, myObserverListener), verifyRequestBean);
    }
}
