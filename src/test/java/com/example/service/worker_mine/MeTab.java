package com.example.service.worker_mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.Gallery;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_home.activity.WorkerMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;

/** The Me tab of a logged-in account and the screens its rows open, as a person reaches them. */
public final class MeTab {

    private MeTab() {
    }

    /** Logs in, opens the main screen, taps the Me tab; its view once it shows the account's name. */
    public static View open(String mobile, String name) {
        WorkerMainActivity main = Robolectric.buildActivity(WorkerMainActivity.class, TestBackend.logIn(mobile)).setup().get();
        MainLooper.tap(main, R.id.ll4);
        MainLooper.idleUntil(() -> shown(main) != null && shown(main).getView().findViewById(R.id.tv_name) != null
                && name.equals(text(shown(main).getView(), R.id.tv_name)));
        return shown(main).getView();
    }

    /** Taps a row of the Me tab and opens the screen it starts. */
    public static <T extends Activity> T tapRow(View mine, int rowId, Class<T> screen) {
        mine.findViewById(rowId).performClick();
        return follow((Activity) mine.getContext(), screen);
    }

    /** Creates the screen that `from` started last, with the intent it started it with. */
    public static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = started(from, screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The intent `from` started last, checked to open `screen` (unless null). */
    public static Intent started(Activity from, Class<?> screen) {
        MainLooper.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (screen != null) {
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** The row of a list at this position, scrolled to once the list's data holds it. */
    public static View row(RecyclerView list, int position) {
        MainLooper.idleUntil(() -> {
            if (list.getAdapter() == null || ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() <= position) {
                return false;
            }
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * With the photo popup open on `host`, picks a new picture from the gallery and crops it as
     * the phone's crop screen does (writing where it is asked to); returns the cropped bytes.
     */
    public static byte[] pickAndCrop(Activity host) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_button2).performClick();
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK,
                Gallery.pick("picked" + System.nanoTime() + ".png", png()));
        Intent crop = shadowOf(host).getNextStartedActivity();
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        byte[] cropped = png();
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(cropped);
        }
        shadowOf(host).receiveResult(crop, Activity.RESULT_OK, null);
        return cropped;
    }

    /** A small picture, as a PNG file holds it. */
    public static byte[] png() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /** The uploaded files the stand-in keeps, by name. */
    @SuppressWarnings("unchecked")
    public static Map<String, byte[]> uploads() throws ReflectiveOperationException {
        Field files = BackendServer.class.getDeclaredField("files");
        files.setAccessible(true);
        return (Map<String, byte[]>) files.get(TestBackend.start());
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static Fragment shown(WorkerMainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }
}
