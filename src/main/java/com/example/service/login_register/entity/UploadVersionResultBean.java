/*
 * Wraps the version data: a numeric versionCode, a force flag, a version name, a download url and
 * two content texts (content and enContent). getData returns null when the part is absent, and
 * every String getter returns "" for null.
 */
package com.example.service.login_register.entity;

/**
 * 版本更新 (getVersion): the newest app version. force 1 means the update is required.
 */
public class UploadVersionResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int versionCode;
        private int force;
        private String versionName;
        private String url;
        private String content;
        private String enContent;

        public int getVersionCode() {
            // This is an int, so it can be compared directly with AndroidInfo.getVersionCode,
            // which gives 0 when the package cannot be read.
            return versionCode;
        }

        public int getForce() {
            return force;
        }

        public String getVersionName() {
            return versionName == null ? "" : versionName;
        }

        public String getUrl() {
            return url == null ? "" : url;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getEnContent() {
            return enContent == null ? "" : enContent;
        }
    }
}
