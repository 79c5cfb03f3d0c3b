/*
 * Holds the device token, device type and user id to register. The token setter turns null into
 * "", and both ints default to 0.
 */
package com.example.service.login_register.entity;

/**
 * 推送注册的请求体 (pushToken): the device token of the push service.
 */
public class PushTokenRequestBean {

    private String deviceToken;
    private int deviceType;
    private int userId;

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken == null ? "" : deviceToken;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
