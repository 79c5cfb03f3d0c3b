/*
 * Holds one day's interviews as a status code, a message and a list of rows. Each row links a
 * resume id to a job name, a reference salary range, a location, a status name and a list of
 * interview strings. All String and List getters replace null with "" or a new empty list, so rows
 * can be bound to the screen without null checks.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 某一天的面试
 */
public class InterviewResultBean {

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
     * While data is null, each call builds a new ArrayList, so two calls return different objects
     * and changes made to either are lost.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int resumeId;
        private String jobName;
        private int referSalaryMin;
        private int referSalaryMax;
        private String jobLocation;
        private String statusName;
        private List<String> interviewList;

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public String getJobName() {
            return jobName == null ? "" : jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName == null ? "" : jobName;
        }

        /**
         * referSalaryMin and referSalaryMax are independent ints that default to 0; a row with no
         * range reads as 0 to 0.
         */
        public int getReferSalaryMin() {
            return referSalaryMin;
        }

        public void setReferSalaryMin(int referSalaryMin) {
            this.referSalaryMin = referSalaryMin;
        }

        public int getReferSalaryMax() {
            return referSalaryMax;
        }

        public void setReferSalaryMax(int referSalaryMax) {
            this.referSalaryMax = referSalaryMax;
        }

        public String getJobLocation() {
            return jobLocation == null ? "" : jobLocation;
        }

        public void setJobLocation(String jobLocation) {
            this.jobLocation = jobLocation == null ? "" : jobLocation;
        }

        public String getStatusName() {
            return statusName == null ? "" : statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName == null ? "" : statusName;
        }

        /**
         * Uses the same empty-list fallback as getData, so callers can iterate it directly but
         * must call setInterviewList to keep any changes.
         */
        public List<String> getInterviewList() {
            return interviewList == null ? new ArrayList<String>() : interviewList;
        }

        public void setInterviewList(List<String> interviewList) {
            this.interviewList = interviewList;
        }
    }
}
