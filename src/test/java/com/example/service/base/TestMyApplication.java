package com.example.service.base;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The Application of each test (Robolectric takes Test + the manifest's Application): it first
 * clears what libraries keep in statics from the test before.
 */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // Glide keeps the Application of the test that first used it: a new one is made for
            // this test (the old one is left to finish what it still does).
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
            // ButterKnife lets one click through per frame and re-enables clicks by a task on the
            // main looper; a test that ends right after a click takes that task along.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
