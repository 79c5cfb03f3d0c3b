// Plain stand-in for RongCloud IM's client (io.rong.imlib, 2.x API). The IM service is not rebuilt:
// connecting accepts any non-empty token, and the conversations are the ones the connected user opened
// on this device, kept in memory. Callbacks arrive on the main thread, after the call returns, as the
// service's do.
package io.rong.imlib;

import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    /** The conversations of each user who connected, by user id (the token); null before connecting. */
    private final Map<String, List<Conversation>> conversationsByUser = new HashMap<>();
    private String userId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public enum ErrorCode {
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onTokenIncorrect();

        /** userId is the id the token stands for; in this stand-in, the token itself. */
        public abstract void onSuccess(String userId);

        public abstract void onError(ErrorCode errorCode);
    }

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public void connect(final String token, final ConnectCallback callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (token == null || token.isEmpty()) {
                    callback.onTokenIncorrect();
                } else {
                    synchronized (RongIMClient.this) {
                        userId = token;
                    }
                    callback.onSuccess(token);
                }
            }
        });
    }

    /** The conversation with targetId, made and listed first when there is none yet. */
    public synchronized Conversation getOrAddConversation(String targetId) {
        List<Conversation> conversations = conversations();
        for (Conversation conversation : conversations) {
            if (conversation.getTargetId().equals(targetId)) {
                return conversation;
            }
        }
        Conversation conversation = new Conversation(targetId);
        conversations.add(0, conversation);
        return conversation;
    }

    public void getConversationList(final ResultCallback<List<Conversation>> callback) {
        final List<Conversation> list;
        synchronized (this) {
            list = new ArrayList<>(conversations());
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(list);
            }
        });
    }

    /** Removes the (private, the only type here) conversation with targetId; answers whether there was one. */
    public void removeConversation(Conversation.ConversationType type, String targetId, final ResultCallback<Boolean> callback) {
        boolean removed = false;
        synchronized (this) {
            List<Conversation> conversations = conversations();
            for (int i = 0; i < conversations.size() && !removed; i++) {
                if (conversations.get(i).getTargetId().equals(targetId)) {
                    conversations.remove(i);
                    removed = true;
                }
            }
        }
        final boolean answer = removed;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(answer);
            }
        });
    }

    private List<Conversation> conversations() {
        List<Conversation> conversations = conversationsByUser.get(userId);
        if (conversations == null) {
            conversations = new ArrayList<>();
            conversationsByUser.put(userId, conversations);
        }
        return conversations;
    }
}
