/*
 * Holds a code and a string data value. getData and setData both map null to "", so callers never
 * receive null for the value.
 */
package com.example.service.message.entity;

/**
 * 客服电话
 */
public class ServiceMobileResult {

    private int code;
    private String data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getData() {
        return data == null ? "" : data;
    }

    public void setData(String data) {
        this.data = data == null ? "" : data;
    }
}
