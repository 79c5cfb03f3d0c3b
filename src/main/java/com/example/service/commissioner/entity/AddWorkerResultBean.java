/*
 * Holds the result of adding a job seeker: an int code, a message and a data object whose only
 * value is the new customerId. The message getter and setter turn null into an empty string, while
 * data stays null when it was never set.
 */
package com.example.service.commissioner.entity;

/**
 * 专员添加求职者
 */
public class AddWorkerResultBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int customerId;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }
    }
}
