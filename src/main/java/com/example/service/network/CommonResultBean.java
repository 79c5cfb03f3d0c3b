package com.example.service.network;

/**
 * The plain answer of most calls: code 2000000 is success (2000101: already exists), message
 * the text to show.
 */
public class CommonResultBean {

    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }
}
