// Plain stand-in for RongCloud IM's (io.rong.imlib) Conversation: a private conversation with one other user.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE
    }

    private final String targetId;

    public Conversation(String targetId) {
        this.targetId = targetId;
    }

    public String getTargetId() {
        return targetId;
    }

    /** This stand-in carries no messages, so a conversation has no latest message. */
    public Object getLatestMessage() {
        return null;
    }
}
