/*
 * Drives one customer from the Me tab to the agent application page and taps contact service. It
 * checks that the started intent resolves to ContactServiceActivity, then waits until the IM
 * client lists a conversation with service_1. It builds the chat screen from that same intent and
 * checks its title. Last, it checks that the phone icon starts a dial intent with the service's
 * number. Each step waits on the main looper, so asynchronous answers are in before the next check
 * reads them.
 */
package com.example.service.worker_mine.activity;

import static com.example.service.worker_mine.MeTab.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.example.service.MainLooper;
import com.example.service.R;
import com.example.service.base.MyApplication;
import com.example.service.worker_mine.MeTab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** The agent application page opens the IM chat with customer service, which calls its phone. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceActivityTest {

    @Test
    public void agentApplicationOpensTheServiceChatAndItsPhone() {
        View mine = MeTab.open("81234567", "张伟");
        // The chat token result is set asynchronously after the Me tab opens. The flow waits for
        // it so the IM steps below do not run before it exists.
        MainLooper.idleUntil(() -> MyApplication.chatTokenResult != null);
        AgentApplicationActivity application = MeTab.tapRow(mine, R.id.ll_agent, AgentApplicationActivity.class);
        MainLooper.tap(application, R.id.tv_contact_service);

        Intent chat = shadowOf(application).getNextStartedActivity();
        // The intent is resolved through the package manager rather than by reading its component,
        // so the check also holds for an intent that names no class.
        assertEquals(ContactServiceActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(chat, 0).activityInfo.name);
        List<String> conversations = new ArrayList<>();
        // The callback fills the list later, so the list is only read inside the idleUntil wait
        // below. An error is ignored, which leaves the list without service_1.
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> list) {
                list.forEach(conversation -> conversations.add(conversation.getTargetId()));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        MainLooper.idleUntil(() -> conversations.contains("service_1"));

        // The screen is built from the very intent the tap started, so it gets the same extras as
        // in the app.
        ContactServiceActivity service = Robolectric.buildActivity(ContactServiceActivity.class, chat).setup().get();
        assertEquals(service.getString(R.string.mine_contact_service), text(service.getWindow().getDecorView(), R.id.tv_title));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The loading dialog closes once the phone is in.
        MainLooper.idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        MainLooper.tap(service, R.id.iv_tel);
        // No activity class is given here, because the dial intent names an action and not a
        // screen of the app.
        Intent dial = MeTab.started(service, null);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // backend/data.json: the phone of customer service service_1.
        assertEquals("tel:6561234567", dial.getDataString());
    }
}
