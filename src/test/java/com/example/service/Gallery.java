package com.example.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * The phone's gallery: a picture put in it gets a content Uri whose MediaStore DATA column is
 * the picture's file, which is what the screens' album pickers read.
 */
public final class Gallery {

    private static final Map<Uri, String> PATHS = new HashMap<>();

    private Gallery() {
    }

    /** Stores the bytes as a picture and returns what the album picker hands back. */
    public static Intent pick(String fileName, byte[] bytes) {
        // Where a phone's gallery keeps its pictures: the shared external storage, mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        forgetFileProviderRoots();
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Provider.class, MediaStore.AUTHORITY);
        Uri uri = Uri.parse("content://" + MediaStore.AUTHORITY + "/external/images/media/" + (PATHS.size() + 1));
        PATHS.put(uri, file.getAbsolutePath());
        return new Intent().setData(uri);
    }

    /**
     * FileProvider keeps the storage roots it first read in a static map, and each test has its
     * own storage directories: this test's roots are read again.
     */
    private static void forgetFileProviderRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers the DATA column of the pictures put in the gallery. */
    public static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            if (PATHS.containsKey(uri)) {
                cursor.addRow(new Object[]{PATHS.get(uri)});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
