/*
 * Walks the label screen against the test backend for a logged-in customer. The skill screen shows
 * saved labels in the top list and suggestions below. A search replaces the suggestions, taps move
 * labels between the two lists, and confirm saves and finishes. Reopening the screen checks that
 * the saved set is what comes back, first for skills and then for interests, whose screen also
 * counts picks over five.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.shows;
import static com.example.service.worker_home.activity.ResumeFlow.tapRow;
import static com.example.service.worker_home.activity.ResumeFlow.text;
import static com.example.service.worker_home.activity.ResumeFlow.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Skill and interest labels: picked from the hot list or a search, saved, and shown again. */
@RunWith(RobolectricTestRunner.class)
public class AddingPostsActivityTest {

    @Test
    public void labelsArePickedSavedAndShownAgain() {
        TestBackend.logIn("81234567");
        AddingPostsActivity skills = labels("skill");
        View lists = skills.getWindow().getDecorView();
        // The top list must show a saved label, and a suggestion must appear anywhere in the
        // window, before any tap.
        MainLooper.idleUntil(() -> shows(skills.findViewById(R.id.rv_flow1), "钢筋工") && shows(lists, "仓库管理"));
        // Tapping a suggestion adds it to the top list.
        tapRow(skills, R.id.rv_flow2, 0);
        MainLooper.idleUntil(() -> shows(skills.findViewById(R.id.rv_flow1), "电焊"));
        type(skills, R.id.et_search_content, "厨");
        ((EditText) skills.findViewById(R.id.et_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The results replace the suggestions, so the earlier suggestion must be gone.
        MainLooper.idleUntil(() -> shows(skills.findViewById(R.id.rv_flow2), "厨师") && !shows(lists, "仓库管理"));
        // Adds the first result, then removes the first saved label, so the saved set changes in
        // both directions before saving.
        tapRow(skills, R.id.rv_flow2, 0);
        tapRow(skills, R.id.rv_flow1, 0);
        MainLooper.tap(skills, R.id.tv_change);
        // This tap brings a different batch of suggestions into the lower list.
        MainLooper.idleUntil(() -> shows(skills.findViewById(R.id.rv_flow2), "面点师"));
        MainLooper.tap(skills, R.id.tv_confirm);
        // Saving goes through the backend before the screen finishes, so isFinishing is polled.
        MainLooper.idleUntil(skills::isFinishing);

        AddingPostsActivity again = labels("skill");
        MainLooper.idleUntil(() -> shows(again.findViewById(R.id.rv_flow1), "厨师"));
        assertTrue(shows(again.findViewById(R.id.rv_flow1), "电焊"));
        // The label removed before saving must not come back.
        assertFalse(shows(again.findViewById(R.id.rv_flow1), "钢筋工"));

        AddingPostsActivity interests = labels("interest");
        MainLooper.idleUntil(() -> ((RecyclerView) interests.findViewById(R.id.rv_flow1)).getAdapter() != null
                && shows(interests.findViewById(R.id.rv_flow2), "叉车"));
        assertEquals("0/5", text(interests, R.id.tv_select_num));
        tapRow(interests, R.id.rv_flow2, 0);
        // The counter updates right after the tap, before the top list is redrawn.
        assertEquals("1/5", text(interests, R.id.tv_select_num));
        MainLooper.idleUntil(() -> shows(interests.findViewById(R.id.rv_flow1), "叉车"));
        MainLooper.tap(interests, R.id.tv_confirm);
        MainLooper.idleUntil(interests::isFinishing);
        AddingPostsActivity interestsAgain = labels("interest");
        MainLooper.idleUntil(() -> "1/5".equals(text(interestsAgain, R.id.tv_select_num)));
        assertTrue(shows(interestsAgain.findViewById(R.id.rv_flow1), "叉车"));
    }

    /** The label screen as ResumeNecessaryInfoFragment opens it ("skill"), or for interests. */
    private static AddingPostsActivity labels(String label) {
        return Robolectric.buildActivity(AddingPostsActivity.class, new Intent().putExtra("label", label)).setup().get();
    }
}
