// Plain stand-in for RongCloud IMKit (io.rong.imkit, 2.x API): connects through RongIMClient and
// opens the app's own chat screen for a private conversation.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static RongIMClient connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.getInstance().connect(token, callback);
        return RongIMClient.getInstance();
    }

    /**
     * Lists the conversation with targetId and opens it with ACTION_VIEW on
     * rong://PACKAGE/conversation/private?targetId=ID&title=TITLE, which the app's chat screen handles.
     */
    public void startPrivateChat(Context context, String targetId, String title) {
        RongIMClient.getInstance().getOrAddConversation(targetId);
        Uri uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath("private")
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title)
                .build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
