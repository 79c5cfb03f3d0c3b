/*
 * Reads an upload reply: a status code, a message and a DataBean whose ossUrl is "" when absent.
 * data itself has no default, so getData can return null.
 */
package com.example.service.worker_home.entity;

/**
 * 文件上传 (upLoad): the stored file's URL.
 */
public class UploadResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String ossUrl;

        public String getOssUrl() {
            return ossUrl == null ? "" : ossUrl;
        }
    }
}
