/*
 * Wraps one data part with the name, user name, avatar, verify flag, resume completeness and four
 * counts. String getters return "" for null, but getData itself returns null when the answer has
 * no data.
 */
package com.example.service.login_register.entity;

/**
 * 我的页面数据 (getMyPageDate for customers, getComMyPageDate for commissioners).
 */
public class MypageDataResultBean {

    private DataBean data;

    public DataBean getData() {
        // Null when data is absent, so check it before calling the getters below.
        return data;
    }

    /**
     * The counts are ints, so callers append "" before setText.
     */
    public static class DataBean {

        private String name;
        private String userName;
        private String avatar;
        private int verify;
        /**
         * Completeness arrives as a String, unlike the int counts.
         */
        private String resumeCompleteness;
        private int interviewRecord;
        private int collectJobs;
        private int footprint;
        private int seenMe;

        public String getName() {
            return name == null ? "" : name;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public int getVerify() {
            // verify reads as 0 when the field is missing.
            return verify;
        }

        public String getResumeCompleteness() {
            return resumeCompleteness == null ? "" : resumeCompleteness;
        }

        public int getInterviewRecord() {
            return interviewRecord;
        }

        public int getCollectJobs() {
            return collectJobs;
        }

        public int getFootprint() {
            return footprint;
        }

        public int getSeenMe() {
            return seenMe;
        }
    }
}
