/*
 * Holds one int count in data, which reads as 0 when absent.
 */
package com.example.service.worker_mine.entity;

/**
 * 未读消息数
 */
public class MessageCountResultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
