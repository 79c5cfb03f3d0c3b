/*
 * Holds the answer to a conversation delete: a code, a message and a boolean data flag, each with
 * a setter. The message getter and setter both map null to "".
 */
package com.example.service.message.entity;

/**
 * 删除会话
 */
public class ChatDeleteResultBean {

    private int code;
    private String message;
    private boolean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
