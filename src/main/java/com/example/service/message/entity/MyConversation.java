/*
 * Pairs an IM library Conversation with the display name and portrait URL that ConversationAdapter
 * shows for it.
 */
package com.example.service.message.entity;

import io.rong.imlib.model.Conversation;

/**
 * 自定义rc会话
 */
public class MyConversation {
    /*
    会话
     */
    private Conversation conversation;
    //会话标题
    private String userName;
    //头像
    private String userPortrait;




    public Conversation getConversation() {
        return conversation;
    }

    public void setConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    /**
     * The getter and the setter both map null to an empty string, so the adapter's setText and
     * image loading never receive null.
     */
    public String getUserName() {
        return userName == null ? "" : userName;
    }

    public void setUserName(String userName) {
        this.userName = userName == null ? "" : userName;
    }

    public String getUserPortrait() {
        return userPortrait == null ? "" : userPortrait;
    }

    public void setUserPortrait(String userPortrait) {
        this.userPortrait = userPortrait == null ? "" : userPortrait;
    }

}
