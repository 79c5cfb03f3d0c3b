package com.example.service.worker_home.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.Gallery;
import com.example.service.MainLooper;
import com.example.service.R;
import com.contrarywind.view.WheelView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.List;

/** Moves through the resume screens as a person does: each screen opened as its caller starts it. */
final class ResumeFlow {

    private ResumeFlow() {
    }

    /** Opens the screen the activity starts next (waiting for it), with the intent it was started with. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from) {
        MainLooper.idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the screen closes and hands its result back to the screen that started it. */
    static void back(Activity screen, Activity to) {
        MainLooper.idleUntil(screen::isFinishing);
        shadowOf(to).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        MainLooper.idleUntil(() -> true);
    }

    /** Taps a row of a list as it shows (the row's adapter position). */
    static void tapRow(Activity screen, int listId, int position) {
        MainLooper.idleUntil(() -> ((RecyclerView) screen.findViewById(listId)).getChildCount() > position);
        ((RecyclerView) screen.findViewById(listId)).getChildAt(position).performClick();
    }

    /** Scrolls the list until a row shows the text, and taps that row. */
    static void tapRowShowing(RecyclerView list, String text) {
        for (int position = 0; !shows(list, text); position++) {
            list.scrollToPosition(position);
            MainLooper.idleUntil(() -> true);
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the confirm button of the dialog showing (PopupWindowUtil.showConfirmDialog). */
    static void confirm() {
        MainLooper.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_agree).performClick();
    }

    /** Whether a view under root shows exactly this text. */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static void waitForToast(String text) {
        MainLooper.idleUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Picks a picture from the album through the screen's photo menu (tv_button2); the crop app,
     * when the screen asks for one, writes the picture where the screen wants it.
     */
    static void pickPhoto(Activity screen, int trigger, String name, byte[] picture, boolean cropped) throws IOException {
        // A phone with shared storage, whose owner lets the app read the album.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainLooper.tap(screen, trigger);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_button2).performClick();
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK, Gallery.pick(name, picture));
        if (cropped) {
            Intent crop = shadowOf(screen).getNextStartedActivity();
            try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
                out.write(picture);
            }
            shadowOf(screen).receiveResult(crop, Activity.RESULT_OK, new Intent());
        }
    }

    /** The bytes the stand-in serves at this URL. */
    static byte[] served(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                bytes.write(b);
            }
            return bytes.toByteArray();
        }
    }

    /** Picks items in the options picker the trigger opens (one position a wheel) and taps its finish button. */
    static void pick(Activity screen, int trigger, int... positions) {
        MainLooper.tap(screen, trigger);
        int[] wheels = {R.id.options1, R.id.options2};
        for (int i = 0; i < positions.length; i++) {
            ((WheelView) screen.findViewById(wheels[i])).setCurrentItem(positions[i]);
        }
        screen.findViewById(R.id.tv_finish).performClick();
    }

    /** Waits until the shared loading dialog has gone (the request it stood for answered). */
    static void loaded() {
        MainLooper.idleUntil(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits until the form's code tables and regions have arrived (its pickers are built from them). */
    static void waitForPickLists(Activity form) {
        MainLooper.idleUntil(() -> {
            for (String list : new String[]{"sexList", "nation_raceList", "education_maList", "marriageList", "religionList", "provinceList"}) {
                if (((List<?>) field(form, list)).isEmpty()) {
                    return false;
                }
            }
            return true;
        });
    }

    static Object field(Object screen, String name) {
        try {
            Field field = screen.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
