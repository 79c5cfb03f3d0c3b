/*
 * Models a reply that has a status code, a message and a list of attachment rows, where each row
 * has an int id, a picture URL and a creation-time string. Every String getter and setter turns
 * null into an empty string, so callers never receive null text.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历附件列表
 */
public class AnnexEntity {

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

    /**
     * While no list is set, this returns a new empty ArrayList on each call, so items added to it
     * are not kept in the bean; setData(null) puts the bean back into that state.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        private String picUrl;
        private String createTime;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl == null ? "" : picUrl;
        }

        public String getCreateTime() {
            return createTime == null ? "" : createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime == null ? "" : createTime;
        }
    }
}
