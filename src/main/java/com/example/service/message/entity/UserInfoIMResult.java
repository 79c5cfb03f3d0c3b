/*
 * Holds a code, a message and a list of user entries, each with an IM id, a name and a portrait.
 * Every String getter and setter maps null to "", and the list getter returns a new empty list for
 * null.
 */
package com.example.service.message.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 会话对方的用户信息
 */
public class UserInfoIMResult {

    private int code;
    private String message;
    private List<DataBean> data;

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

    public List<DataBean> getData() {
        // The fallback list is never stored, so adding to it leaves data null; call setData to
        // keep a list.
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The IM id, matched against the conversation's target id.
         */
        private String tokenType;
        private String userName;
        private String userPortrait;

        public String getTokenType() {
            // An absent id reads as "", which cannot equal any non-empty target id.
            return tokenType == null ? "" : tokenType;
        }

        public void setTokenType(String tokenType) {
            this.tokenType = tokenType == null ? "" : tokenType;
        }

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
}
