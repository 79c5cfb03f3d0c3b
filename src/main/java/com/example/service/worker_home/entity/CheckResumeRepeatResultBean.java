package com.example.service.worker_home.entity;

/**
 * 检查投递简历是否重复投递 (checkResumeRepeat): whether the resume can still be sent, and
 * the text for the send button.
 */
public class CheckResumeRepeatResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private boolean canSending;
        private String btnShow;

        public boolean isCanSending() {
            return canSending;
        }

        public String getBtnShow() {
            return btnShow == null ? "" : btnShow;
        }
    }
}
