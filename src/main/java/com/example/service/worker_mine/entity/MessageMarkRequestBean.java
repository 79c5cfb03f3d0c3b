/*
 * Request body carrying the int id of one message, which defaults to 0 if it is never set.
 */
package com.example.service.worker_mine.entity;

/**
 * 标记单条消息已读
 */
public class MessageMarkRequestBean {

    private int appMessageId;

    public int getAppMessageId() {
        return appMessageId;
    }

    public void setAppMessageId(int appMessageId) {
        this.appMessageId = appMessageId;
    }
}
