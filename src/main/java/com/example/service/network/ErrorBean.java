package com.example.service.network;

/**
 * The JSON body of an HTTP error, read by MyObserver.
 */
public class ErrorBean {

    private String message;

    public String getMessage() {
        return message == null ? "" : message;
    }
}
