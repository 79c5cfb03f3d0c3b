/*
 * Manages the current customer's resume attachments, up to nine images. On create the list is
 * fetched and shown. Tapping a row opens ImageActivity on all attachment URLs, and a row's child
 * click asks for confirmation, then deletes the entry on the server and from annexList. Adding
 * runs as a chain: the upload button opens a camera-or-gallery popup, and the chosen image is
 * cropped into fileCropUri. onActivityResult then uploads that file, the returned URL is saved
 * with annexSave, and the saved entries are appended and the list rebuilt.
 */
package com.example.service.worker_mine.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PhotoUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.adapter.AnnexAdapter;
import com.example.service.worker_mine.entity.AnnexEntity;
import com.example.service.worker_mine.entity.AnnexQuery;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class AnnexActivity extends BaseActivity {

    private PopupWindow popupWindow;
    /**
     * The three request codes let onActivityResult tell a camera shot, a gallery pick and a
     * finished crop apart.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private Uri imageUri;
    /**
     * The camera writes its photo here, and the crop step reads it back through imageUri.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Crop output file; both crop paths write here and the upload reads from it.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri cropImageUri;
    private String uploadUrl;
    @BindView(R.id.rv_annex)
    RecyclerView rvAnnex;
    AnnexAdapter adapter;
    /**
     * Replaced by the fetch and extended by saves; row positions index into it for deletion and
     * preview.
     */
    List<AnnexEntity.DataBean> annexList = new ArrayList<>();
    /**
     * The URL just uploaded; each save sends it alone.
     */
    List<String> uploadPicList = new ArrayList<>();
    /**
     * Reused across uploads; each upload overwrites its customer id and attachment list before
     * saving.
     */
    AnnexQuery annexQuery = new AnnexQuery();
    private PopupWindow deletePopupWindow;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_annex);
        ButterKnife.bind(this);
        PublicTitle titleView = new PublicTitle(this, false);
        titleView.setTitleText("管理附件");

        getAnnexDataReq();

    }


    @OnClick({R.id.btn_upload_annex})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_upload_annex:
                // The limit counts only entries already listed: with 8 the popup opens, with 9 a
                // toast is shown instead.
                if (annexList.size() < 9) {
                    showPopupWindow();
                } else {
                    ToastUtil.getInstance().show("最多允许上传9份附件简历");
                }
                break;
        }
    }


    /**
     * 显示附件
     */
    private void showAnnex() {

        // Called after every fetch and every save, so each time a new adapter over the current
        // annexList replaces the old one.
        adapter = new AnnexAdapter(R.layout.item_annex_manage, annexList);
        rvAnnex.setAdapter(adapter);
        rvAnnex.setLayoutManager(new LinearLayoutManager(AnnexActivity.this));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both the position and the server id are captured at the tap; the id goes to the
                // delete request and the position to the local removal.
                delete(position,annexList.get(position).getId());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                ArrayList<String> picList = new ArrayList<>();
                // Every attachment URL is passed so that ImageActivity can show the whole set,
                // with "pos" naming the one to start on.
                for (int i = 0; i < annexList.size(); i++) {
                    picList.add(annexList.get(i).getPicUrl());
                }
                bundle.putInt("pos", position);
                bundle.putStringArrayList("list", picList);
                ActivityTools.startActivity(AnnexActivity.this,ImageActivity.class,bundle,false);
            }
        });
    }

    /**
     * 删除附件
     */
    private void delete(int pos,int id) {
        // Kept in a field so the confirm listener can dismiss it; that listener only runs after
        // this assignment has completed.
        deletePopupWindow = PopupWindowUtil.showConfirmDialog(this, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteAnnexReq(pos,id);
                deletePopupWindow.dismiss();
            }
        }, getString(R.string.annex_delete_tip), getString(R.string.annex_delete_subtitle), getString(R.string.confirm_delete), getString(R.string.think_again));
    }


    /**
     * 删除附件请求
     */
    private void deleteAnnexReq(int pos, int id) {
        MyObserverListener observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {

                CustomProgressDialog.dismiss_loading();
                // Any other code leaves the list unchanged and shows the server's message.
                if (2000000 == commonResultBean.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.delete_success));
                    // The row is removed locally only after the server accepts the delete, and the
                    // current adapter is then told to refresh.
                    annexList.remove(pos);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.getInstance().show(commonResultBean.getMessage());
                }
            }


            @Override
            public void onFinished() {

                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        ApiMethods.annexDelete(new MyObserver<CommonResultBean>(this, observerListener),id);
    }

    /**
     * 请求附件信息
     */
    private void getAnnexDataReq() {
        MyObserverListener observerListener = new MyObserverListener<AnnexEntity>() {
            @Override
            public void onSuccess(AnnexEntity annexEntity) {

                CustomProgressDialog.dismiss_loading();
                if (2000000 == annexEntity.getCode()) {
                    // The server's list replaces the local one before showAnnex binds it.
                    annexList = annexEntity.getData();
                    showAnnex();
                } else {
                    ToastUtil.getInstance().show(annexEntity.getMessage());
                }
            }


            @Override
            public void onFinished() {

                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        ApiMethods.annexList(new MyObserver<AnnexEntity>(this, observerListener));
    }


    /**
     * 上传附件请求
     */
    private void uploadAnnexReq() {

        MyObserverListener observerListener = new MyObserverListener<AnnexEntity>() {
            @Override
            public void onSuccess(AnnexEntity annexEntity) {

                CustomProgressDialog.dismiss_loading();
                if (2000000 == annexEntity.getCode()) {
                    ToastUtil.getInstance().show("上传成功");
                    // Saved entries are appended, so 3 listed attachments plus 1 returned entry
                    // make 4 rows after showAnnex.
                    annexList.addAll(annexEntity.getData());
                    showAnnex();
                } else {
                    ToastUtil.getInstance().show(annexEntity.getMessage());
                }
            }


            @Override
            public void onFinished() {

                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        ApiMethods.annexSave(new MyObserver<AnnexEntity>(this, observerListener), annexQuery);
    }

    /**
     * 图片上传
     * folderName headImage
     * photoName  head
     */
    private void uploadFileReq() {
        // Path of the cropped image that onActivityResult has just produced at fileCropUri.
        String uploadFileUrl = cropImageUri.getPath();
        MyObserverListener observerListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean uploadResultBean) {
                if (2000000 == uploadResultBean.getCode()) {
                    // Clearing first makes each save carry only the URL just uploaded; the
                    // customer id falls back to -1 when none is stored.
                    uploadPicList.clear();
                    uploadPicList.add(uploadResultBean.getData().getOssUrl());
                    annexQuery.setCustomerId(SPUtils.getInt("customerId", -1));
                    annexQuery.setResumeAnnexList(uploadPicList);
                    // The save runs only after a successful upload, chaining the two requests.
                    uploadAnnexReq();
                } else {
                    // A failed upload is not followed by a save, so the dialog is closed here.
                    CustomProgressDialog.dismiss_loading();
                    ToastUtil.getInstance().show(uploadResultBean.getMessage());
                }
            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(this);
        // The form carries fixed fields for folder, photo name and source next to the file part,
        // which is named after the crop file.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")
                .addFormDataPart("photoName", "head")
                .addFormDataPart("sourceType", "app");
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(uploadFileUrl));
        builder.addFormDataPart("file", new File(uploadFileUrl).getName(), fileBody);
        // The built body is split back into parts because ApiMethods.upLoad takes a list of parts.
        List<MultipartBody.Part> parts = builder.build().parts();

        ApiMethods.upLoad(new MyObserver<UploadResultBean>(this, observerListener), parts);
    }

    /**
     * 拍照弹框
     */
    void showPopupWindow() {
        // The popup is built once and reused on later taps.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_pop_layout, null);
            view.findViewById(R.id.tv_button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera option: takes a photo into fileUri, reported back under
                    // CODE_CAMERA_REQUEST.
                    takePhoto(AnnexActivity.this, CODE_CAMERA_REQUEST);
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Gallery option: picks an image, reported back under CODE_GALLERY_REQUEST.
                    PhotoUtils.selectPhotoWithPermission(AnnexActivity.this, CODE_GALLERY_REQUEST);
                    popupWindow.dismiss();
                }
            });
            popupWindow = PopupWindowUtil.initPopupWindow(view, this);
        }
        PopupWindowUtil.showPopupWindow(popupWindow, this);
    }

    /**
     * 拍照
     */
    void takePhoto(final Activity activity, final int relativePosition) {
        // The camera is launched only from onSucceed, that is once the camera and storage
        // permissions are granted.
        AndPermission.with(activity)
                .permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (PhotoUtils.hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);

                            //通过FileProvider创建一个content类型的Uri
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(AnnexActivity.this, "com.example.service.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(activity, imageUri, relativePosition);
                        } else {
                            Toast.makeText(activity, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {

                    }
                })
                .start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled camera, gallery or crop step does
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // The camera photo at imageUri is cropped into fileCropUri, and the crop
                    // result comes back under CODE_RESULT_REQUEST.
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST:
                    if (PhotoUtils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The gallery result is resolved to a file path, then turned into a
                        // FileProvider content URI on API 24 and above before cropping.
                        String path = PhotoUtils.getPath(this, data.getData());
                        Uri newUri = Uri.fromFile(new File(path));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(this, "com.example.service.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtil.getInstance().show("设备没有SD卡!");
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    // The upload reads the crop file through cropImageUri, which always points at
                    // fileCropUri, so it is set again here in case the activity was recreated.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    // Starts the upload, which on success triggers the save.
                    uploadFileReq();
                    break;
                default:
                    break;

            }
        }
    }
}
