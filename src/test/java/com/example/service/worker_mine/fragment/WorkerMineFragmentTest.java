/*
 * Opens the older worker's Mine tab with OlderWorker.mineTab and checks the name, the dots lit by
 * seeded unread messages and the delivery counters. It then uploads a head picture: a click, the
 * popup's tv_button2, and a RESULT_OK answer to the started Intent built by Gallery.pick from
 * MeTab.png bytes. The backend account must then hold an avatar URL under the server's files/
 * path, and a newly opened tab must show a bitmap.
 */
package com.example.service.worker_mine.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.service.Gallery;
import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.MeTab;
import com.example.service.worker_mine.OlderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The older worker's Mine tab: user info, counters, red dots, notices and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class WorkerMineFragmentTest {

    @Test
    public void showsTheUserItsRedDotsAndUnreadNoticesAndUploadsAnAvatar() {
        View mine = OlderWorker.mineTab();
        assertEquals("赵磊", ((TextView) mine.findViewById(R.id.tv_name)).getText().toString());
        // The seeded unread messages light every dot but the interview's.
        MainLooper.idleUntil(() -> mine.findViewById(R.id.tv_green_spot).getVisibility() == View.VISIBLE);
        MainLooper.idleUntil(() -> mine.findViewById(R.id.ll_introduction).getVisibility() == View.VISIBLE);
        // These four dots must be VISIBLE, and red_spot1 alone must stay INVISIBLE.
        for (int dot : new int[]{R.id.red_spot_delivered, R.id.red_spot_recommended, R.id.red_spot_invited, R.id.red_spot2}) {
            assertEquals(View.VISIBLE, mine.findViewById(dot).getVisibility());
        }
        assertEquals(View.INVISIBLE, mine.findViewById(R.id.red_spot1).getVisibility());
        // One kind of hint left at 0 (the interview's): the main screen's tab dot stays on.
        assertEquals(View.VISIBLE, ((Activity) mine.getContext()).findViewById(R.id.red_spot).getVisibility());
        // Of the worker's deliveries in backend/data.json: 3 sent, 4 recommended, 2 invitations.
        String times = mine.getContext().getString(R.string.times);
        // Only the first counter is polled; the other two are expected to be filled in by the time
        // it shows.
        MainLooper.idleUntil(() -> ("3 " + times).equals(((TextView) mine.findViewById(R.id.tv_delivered_times)).getText().toString()));
        assertEquals("4 " + times, ((TextView) mine.findViewById(R.id.tv_recommended_times)).getText().toString());
        assertEquals("2 " + times, ((TextView) mine.findViewById(R.id.tv_interview_times)).getText().toString());

        Activity activity = (Activity) mine.getContext();
        mine.findViewById(R.id.img_head).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_button2).performClick();
        // receiveResult hands the activity the result for the Intent it started, as if the gallery
        // had returned head.png.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK,
                Gallery.pick("head.png", MeTab.png()));
        BackendServer server = TestBackend.start();
        MainLooper.idleUntil(() -> server.account(OlderWorker.MOBILE).has("avatar"));
        // The stored avatar is the headPortrait URL the app sent, and it must lie under files/,
        // where the server serves uploads.
        assertTrue(server.account(OlderWorker.MOBILE).get("avatar").getAsString().startsWith(server.baseUrl() + "files/"));
        // After a restart the user info brings it back.
        ImageView again = OlderWorker.mineTab().findViewById(R.id.img_head);
        MainLooper.idleUntil(() -> again.getDrawable() instanceof BitmapDrawable);
    }
}
