package com.example.service.base;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import butterknife.internal.DebouncingOnClickListener;
import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

/**
 * The Application of each test (Robolectric takes Test + the manifest's Application): it first
 * clears what libraries keep in statics from the test before.
 */
public class TestMyApplication extends MyApplication {

    /** The Application of the running test. */
    private static volatile TestMyApplication current;

    @Override
    public void onCreate() {
        current = this;
        // An answer on its way to a screen of an earlier test is dropped: that screen would act on
        // this test's stored login (a request it sent late carried no token, and its 401 would log
        // this test out), or lay out a window whose listeners need the earlier Application.
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                TestMyApplication application = current;
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        return worker.schedule(() -> {
                            if (current == application) {
                                run.run();
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
        try {
            // Glide keeps the Application of the test that first used it: a new one is made for
            // this test at once (the old one is left to the screens of earlier tests that still
            // call it, so that none of them makes one with their own, finished Application).
            Field glide = Glide.class.getDeclaredField("glide");
            glide.setAccessible(true);
            glide.set(null, null);
            Field initializing = Glide.class.getDeclaredField("isInitializing");
            initializing.setAccessible(true);
            initializing.setBoolean(null, false);
            Glide.get(this);
            // ButterKnife lets one click through per frame and re-enables clicks by a task posted
            // to the clicked view; a test that ends right after a click takes that task along.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /** Robolectric ends each test with this: from here on, late answers are dropped. */
    @Override
    public void onTerminate() {
        current = null;
        super.onTerminate();
    }
}
