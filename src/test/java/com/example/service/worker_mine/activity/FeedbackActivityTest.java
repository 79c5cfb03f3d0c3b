/*
 * Opens the feedback screen from the Me tab of account 81234567, picks a complaint type, sends a
 * text, and reads the account back from the test backend. It checks that the stored complaint has
 * the right type, the trimmed content and the mobile. The second test checks that a blank text is
 * refused with a toast and stores nothing, and that the first type is sent when none was tapped.
 * The helpers open the screen, send a text and wait for the success toast, and fetch the stored
 * complaints.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.MeTab;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback from the Me tab: the complaint types, a complaint sent and kept by the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void aComplaintOfTheChosenTypeIsSentAndKept() {
        FeedbackActivity feedback = open();
        RecyclerView types = feedback.findViewById(R.id.recyclerView);
        // backend/data.json: the three complaint types, named in the phone's language.
        assertEquals("Employer", text(MeTab.row(types, 1), R.id.tv_name));
        assertEquals(3, types.getAdapter().getItemCount());
        // Row 1 is Employer, and tapping it sends complainType 2. The second test sends 1 for row
        // 0, so types are numbered from 1 in list order.
        MeTab.row(types, 1).performClick();
        // The spaces around the text check that the content is trimmed before sending, as the
        // assertion below shows.
        send(feedback, " 面试地点与岗位不符 ");

        // The new complaint is the first entry of the account's complaints array.
        JsonObject complaint = complaints().get(0).getAsJsonObject();
        assertEquals(2, complaint.get("complainType").getAsInt());
        assertEquals("面试地点与岗位不符", complaint.get("content").getAsString());
        assertEquals("81234567", complaint.get("mobile").getAsString());
    }

    @Test
    public void theFirstTypeShownCheckedIsSentAndAnEmptyTextIsRefused() {
        FeedbackActivity feedback = open();
        // This only fetches row 0 so the list is laid out; nothing is tapped, which leaves the
        // default choice in place.
        MeTab.row(feedback.findViewById(R.id.recyclerView), 0);
        ((EditText) feedback.findViewById(R.id.et_message)).setText("   ");
        MainLooper.tap(feedback, R.id.btn_save);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A refused complaint must not reach the backend, so the account still has no complaints
        // key.
        assertFalse(TestBackend.start().account("81234567").has("complaints"));

        // No type was tapped, yet the complaint goes out with type 1, the first row's type.
        send(feedback, "客服回复太慢");
        assertEquals(1, complaints().get(0).getAsJsonObject().get("complainType").getAsInt());
    }

    private static FeedbackActivity open() {
        return MeTab.tapRow(MeTab.open("81234567", "张伟"), R.id.ll_feedback, FeedbackActivity.class);
    }

    private static void send(FeedbackActivity feedback, String text) {
        ((EditText) feedback.findViewById(R.id.et_message)).setText(text);
        MainLooper.tap(feedback, R.id.btn_save);
        // The success toast shows once the backend has answered, so callers can read the stored
        // complaint right after this returns.
        MainLooper.idleUntil(() -> "投诉成功!".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static JsonArray complaints() {
        // Gson's getAsJsonArray returns null when the account has no complaints key.
        return TestBackend.start().account("81234567").getAsJsonArray("complaints");
    }
}
