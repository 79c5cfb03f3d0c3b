package com.example.service;

import android.app.Activity;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/**
 * Requests run on RxJava's io thread and answer on the main looper, which Robolectric keeps
 * paused: idleUntil runs the main looper's due tasks until a condition holds.
 */
public final class MainLooper {

    /** Long enough for a cold start, where Robolectric instruments the classes the wait first touches. */
    private static final long TIMEOUT_MILLIS = 30_000;

    private MainLooper() {
    }

    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MILLIS;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + TIMEOUT_MILLIS + " ms");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A tap as a person makes it, after what is due (ButterKnife lets one click through per frame). */
    public static void tap(Activity activity, int viewId) {
        ShadowLooper.idleMainLooper();
        activity.findViewById(viewId).performClick();
    }
}
