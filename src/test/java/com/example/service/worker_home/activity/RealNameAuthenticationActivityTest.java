/*
 * Logs in, builds WorkerMainActivity with the intent logIn returns, and reads the Me tab's
 * tv_verify before and after real-name verification. Submitting without photos keeps the screen
 * open. Once both ID photos are picked uncropped, with loaded waiting out each upload, a submit
 * finishes the screen, and the account stores verify 1 and two URLs that serve the picked bytes.
 * Leaving the tab and coming back makes it show the verified string.
 */
package com.example.service.worker_home.activity;

import static com.example.service.worker_home.activity.ResumeFlow.loaded;
import static com.example.service.worker_home.activity.ResumeFlow.open;
import static com.example.service.worker_home.activity.ResumeFlow.pickPhoto;
import static com.example.service.worker_home.activity.ResumeFlow.served;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.TestBackend;
import com.example.service.worker_mine.fragment.MineFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

/** Real-name verification from the Me tab: both ID photos uploaded and sent, then the tab shows it. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthenticationActivityTest {

    @Test
    public void theIdPhotosAreSentAndTheMeTabShowsTheAccountVerified() throws IOException {
        Intent main = TestBackend.logIn("81234567");
        WorkerMainActivity activity = Robolectric.buildActivity(WorkerMainActivity.class, main).setup().get();
        MainLooper.tap(activity, R.id.ll4);
        // The fragment is added asynchronously after the tab tap, so it may not exist yet.
        MainLooper.idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()) != null);
        // The same TextView is read again at the end, so the test relies on the tab keeping this
        // fragment's view when it is shown again.
        TextView verify = activity.getSupportFragmentManager().findFragmentByTag(MineFragment.class.getName()).getView()
                .findViewById(R.id.tv_verify);
        MainLooper.idleUntil(() -> activity.getString(R.string.no_realname).equals(verify.getText().toString()));

        MainLooper.tap(activity, R.id.ll_real_name);
        RealNameAuthenticationActivity realName = open(activity);
        // With no photos picked, submit must leave the screen open.
        MainLooper.tap(realName, R.id.tv_submit);
        assertFalse(realName.isFinishing());
        byte[] front = {1, 2, 3};
        byte[] back = {4, 5, 6};
        pickPhoto(realName, R.id.iv_id_front, "front.jpg", front, false);
        // Waits for the loading dialog from the first upload to close before the second pick
        // starts.
        loaded();
        pickPhoto(realName, R.id.iv_id_back, "back.jpg", back, false);
        loaded();
        MainLooper.tap(realName, R.id.tv_submit);
        MainLooper.idleUntil(realName::isFinishing);
        JsonObject account = TestBackend.start().account("81234567");
        assertEquals(1, account.get("verify").getAsInt());
        assertArrayEquals(front, served(account.get("verifyFront").getAsString()));
        assertArrayEquals(back, served(account.get("verifyBack").getAsString()));

        // Switching to another tab and back makes the Me tab reload the account's verification
        // state.
        MainLooper.tap(activity, R.id.ll1);
        MainLooper.tap(activity, R.id.ll4);
        MainLooper.idleUntil(() -> activity.getString(R.string.realnamed).equals(verify.getText().toString()));
    }
}
