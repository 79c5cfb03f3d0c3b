/*
 * Holds the employer's unread counts in four separate int fields: invite, deliver, job and
 * interview. Each count reads as 0 when absent; getData returns null when the response carries no
 * data.
 */
package com.example.service.employer_mine.entity;

/**
 * 雇主未读数
 */
public class EmployerUnreadResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The counts are independent and nothing here sums them, so a total must add all four
         * getters.
         */
        private int invite;
        private int deliver;
        private int job;
        private int interview;

        public int getInvite() {
            return invite;
        }

        public void setInvite(int invite) {
            this.invite = invite;
        }

        public int getDeliver() {
            return deliver;
        }

        public void setDeliver(int deliver) {
            this.deliver = deliver;
        }

        public int getJob() {
            return job;
        }

        public void setJob(int job) {
            this.job = job;
        }

        public int getInterview() {
            return interview;
        }

        public void setInterview(int interview) {
            this.interview = interview;
        }
    }
}
