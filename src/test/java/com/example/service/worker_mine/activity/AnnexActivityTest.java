/*
 * Robolectric test of resume attachments reached from the Me tab. Two pictures are added through
 * the gallery-and-crop flow, then the backend's stored list and uploaded bytes are checked, one
 * picture is opened in the image viewer and the other is deleted. add taps the upload button and
 * waits for the new row count, and annexes reads the account's attachment array straight from the
 * backend.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.MeTab;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

/** Resume attachments from the Me tab: added from the gallery, opened, deleted. */
@RunWith(RobolectricTestRunner.class)
public class AnnexActivityTest {

    @Test
    public void attachmentsAreAddedOpenedAndDeleted() throws Exception {
        AnnexActivity annex = MeTab.tapRow(MeTab.open("81234567", "张伟"), R.id.ll_annex, AnnexActivity.class);
        RecyclerView list = annex.findViewById(R.id.rv_annex);
        MainLooper.idleUntil(() -> list.getAdapter() != null);
        // The account starts with no attachments, so rows 0 and 1 below are exactly the two
        // pictures added here.
        assertEquals(0, list.getAdapter().getItemCount());

        byte[] first = add(annex, list, 1);
        add(annex, list, 2);
        // Each save sends only the picture just uploaded.
        JsonArray stored = annexes();
        assertEquals(2, stored.size());
        Map<String, byte[]> uploads = MeTab.uploads();
        String firstUrl = stored.get(0).getAsJsonObject().get("picUrl").getAsString();
        // The stored picUrl ends with the uploaded file's name. Cutting after the last slash
        // (a/b/x.png gives x.png) gives the key into the upload map, whose bytes must equal the
        // ones the crop wrote.
        assertArrayEquals(first, uploads.get(firstUrl.substring(firstUrl.lastIndexOf('/') + 1)));
        assertEquals("附件2", text(MeTab.row(list, 1), R.id.tv_name));

        MeTab.row(list, 1).performClick();
        Intent image = MeTab.started(annex, ImageActivity.class);
        assertEquals(1, image.getIntExtra("pos", -1));
        // The viewer gets pos 1 and both picture URLs in stored order.
        assertEquals(new ArrayList<>(Arrays.asList(firstUrl, stored.get(1).getAsJsonObject().get("picUrl").getAsString())),
                image.getStringArrayListExtra("list"));

        MeTab.row(list, 0).findViewById(R.id.iv_delete).performClick();
        // Delete asks for confirmation in a popup, and tv_agree confirms. Afterwards the list and
        // the backend both hold one attachment, the second one.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_agree).performClick();
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, annexes().size());
        assertEquals(stored.get(1), annexes().get(0));
    }

    /** Uploads a picture through the screen's button until the list shows `count` rows; its bytes. */
    private static byte[] add(AnnexActivity annex, RecyclerView list, int count) throws Exception {
        MainLooper.tap(annex, R.id.btn_upload_annex);
        byte[] picture = MeTab.pickAndCrop(annex);
        // count is the row total expected after this add, 1 for the first call and 2 for the
        // second.
        MainLooper.idleUntil(() -> list.getAdapter().getItemCount() == count);
        return picture;
    }

    private static JsonArray annexes() {
        return TestBackend.start().account("81234567").getAsJsonArray("annexes");
    }
}
