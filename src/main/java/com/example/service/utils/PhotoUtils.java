/*
 * Starts the camera, gallery and crop screens for photos and reads back what they return. Each
 * starter launches an intent with startActivityForResult under the caller's request code, so
 * results arrive in the calling activity's onActivityResult. The caller supplies the Uris that the
 * camera and the crop write to. getPath and getBitmapFromUri then turn a returned Uri into a file
 * path or a decoded bitmap.
 */
package com.example.service.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.InputStream;
import java.util.List;

/**
 * Camera, gallery and crop intents for the avatar and annex photos.
 */
public class PhotoUtils {

    /**
     * True only when external storage is mounted with read and write access.
     */
    public static boolean hasSdcard() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The camera writes the photo to imageUri.
     */
    public static void takePicture(Activity activity, Uri imageUri, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // From Android 7.0 the Uris handed to other apps are content Uris, so the camera app needs
        // the grant flags to write into imageUri.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        // With EXTRA_OUTPUT the full-size photo is saved to imageUri, and the caller reads it from
        // there.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the gallery once storage may be read. A denial does nothing.
     */
    public static void selectPhotoWithPermission(final Activity activity, final int requestCode) {
        // AndPermission requests storage read access at runtime; the gallery opens only from
        // onSucceed.
        AndPermission.with(activity).permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int code, List<String> grantPermissions) {
                // ACTION_PICK with an image type lets the user choose one image, returned as a Uri
                // in the result intent.
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                activity.startActivityForResult(intent, requestCode);
            }

            // A denial is ignored: no message is shown and no result reaches the caller.
            @Override
            public void onFailed(int code, List<String> deniedPermissions) {

            }
        }).start();
    }

    /**
     * Crops orgUri to a 1:1, 500x500 JPEG written to desUri.
     */
    public static void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int requestCode) {
        // This crop action is handled by apps that support it, not by a platform API.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX and aspectY fix a square frame; outputX and outputY scale the result to 500 by
        // 500 pixels.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // Keeping the bitmap out of the result intent means the cropped image must be read from
        // desUri.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Delegates to FileUtil.getPath, so Uris without a resolvable file path give null.
     */
    public static String getPath(Context context, Uri uri) {
        return FileUtil.getPath(context, uri);
    }

    /**
     * The decoded image, or null if it cannot be read.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        // try-with-resources closes the stream, and any failure, such as a missing file or no
        // permission, yields null.
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            return null;
        }
    }
}
