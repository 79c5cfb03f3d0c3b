/*
 * Opens the Me tab for a customer and for a commissioner with MeTab.open and reads the counter
 * TextViews with MeTab.text against numbers seeded in the backend data. The customer test also
 * clicks the photo and crops an image with MeTab.pickAndCrop. It then follows those bytes to the
 * backend: the account's avatar URL must serve the same bytes. Reopening the tab must show a
 * bitmap other than the error_man default.
 */
package com.example.service.worker_mine.fragment;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import backend.BackendServer;

/** The Me tabs of a customer and of a commissioner: page data, counters and the avatar. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void customerSeesThePageDataAndTheAvatarPickedFromTheGallery() throws Exception {
        View mine = MeTab.open("81234567", "张伟");
        // backend/data.json: 3 interviews, 2 jobs collected, 3 browsed, 2 recruiters who viewed the resume.
        assertEquals("3", text(mine, R.id.tv_interview_times));
        assertEquals("2", text(mine, R.id.tv_collection_times));
        assertEquals("3", text(mine, R.id.tv_footprint_times));
        assertEquals("2", text(mine, R.id.tv_seen_me_times));
        assertEquals("37%", text(mine, R.id.tv_resume_completeness));
        // The verify label must show the no_realname text for this account.
        assertEquals(mine.getContext().getString(R.string.no_realname), text(mine, R.id.tv_verify));

        mine.findViewById(R.id.img_photo).performClick();
        // pickAndCrop returns the cropped bytes, kept so they can be compared with what the server
        // later serves.
        byte[] cropped = MeTab.pickAndCrop((Activity) mine.getContext());

        ImageView photo = mine.findViewById(R.id.img_photo);
        // A bitmap width of 4 shows that the ImageView holds the cropped picture.
        assertEquals(4, ((BitmapDrawable) photo.getDrawable()).getBitmap().getWidth());
        BackendServer server = TestBackend.start();
        // The upload finishes off the test's thread of control, so the test polls until the stored
        // account gains an avatar.
        MainLooper.idleUntil(() -> server.account("81234567").has("avatar"));
        try (InputStream in = new URL(server.account("81234567").get("avatar").getAsString()).openStream()) {
            ByteArrayOutputStream served = new ByteArrayOutputStream();
            // Copies the served file one byte at a time until read returns -1.
            for (int b; (b = in.read()) >= 0; ) {
                served.write(b);
            }
            assertArrayEquals(cropped, served.toByteArray());
        }
        // After a restart the page data brings it back.
        ImageView again = MeTab.open("81234567", "张伟").findViewById(R.id.img_photo);
        // A BitmapDrawable alone is not proof, so the shadow's resource id is used to rule out the
        // error_man fallback.
        MainLooper.idleUntil(() -> again.getDrawable() instanceof BitmapDrawable
                && shadowOf(again.getDrawable()).getCreatedFromResId() != R.mipmap.error_man);
    }

    @Test
    public void commissionerSeesTheCountersOfItsOwnRecords() {
        View mine = MeTab.open("82345678", "李娜");
        // backend/data.json: the one customer the commissioner manages has 3 interviews; the
        // commissioner browsed one job and collected one.
        assertEquals("3", text(mine, R.id.tv_interview_times));
        assertEquals("1", text(mine, R.id.tv_collection_times));
        assertEquals("1", text(mine, R.id.tv_footprint_times));
    }
}
