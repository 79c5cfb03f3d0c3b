/*
 * Reads a server reply made of a status code, a message and a list of users. On read, a null
 * message becomes "" and a null list becomes a new empty list.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查简历 (getResumeVerify): the service users the resume can be sent under.
 */
public class ResumeVerifyResultBean {

    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {

        private Integer userId;
        private String userName;

        /**
         * userId is an Integer with no default, so it can be null; check it before unboxing to
         * int.
         */
        public Integer getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }
    }
}
