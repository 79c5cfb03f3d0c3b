/*
 * Holds one page of published jobs, with data wrapping a records list. Each row has a job id and
 * name, a salary range, a location, rest and jobWp text, a number, the update time and an unread
 * flag. Strings map null to "" in both getter and setter, and a missing records list reads as a
 * new empty list.
 */
package com.example.service.employer_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 已发布的职位 (paged)
 */
public class PushlishPostsBean {

    /**
     * getData returns null when the response has no data.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        /**
         * The empty list returned for a missing field is created per call and never stored.
         */
        public List<RecordsBean> getRecords() {
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int jobId;
            private String jobName;
            /**
             * salaryMin and salaryMax are separate ints with no check that min is not above max.
             * Both read as 0 when absent, giving min 0 and max 0.
             */
            private int salaryMin;
            private int salaryMax;
            private String locationName;
            /**
             * rest and jobWp are stored as the text given; no codes are resolved here.
             */
            private String rest;
            private String jobWp;
            /**
             * An int that reads as 0 when absent.
             */
            private int number;
            /**
             * Read as yyyy-MM-dd'T'HH:mm:ss.
             */
            private String updateTime;
            /**
             * A boolean flag, false when absent, unlike the int redDot in the resume beans.
             */
            private boolean unread;

            public int getJobId() {
                return jobId;
            }

            public void setJobId(int jobId) {
                this.jobId = jobId;
            }

            public String getJobName() {
                return jobName == null ? "" : jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName == null ? "" : jobName;
            }

            public int getSalaryMin() {
                return salaryMin;
            }

            public void setSalaryMin(int salaryMin) {
                this.salaryMin = salaryMin;
            }

            public int getSalaryMax() {
                return salaryMax;
            }

            public void setSalaryMax(int salaryMax) {
                this.salaryMax = salaryMax;
            }

            public String getLocationName() {
                return locationName == null ? "" : locationName;
            }

            public void setLocationName(String locationName) {
                this.locationName = locationName == null ? "" : locationName;
            }

            public String getRest() {
                return rest == null ? "" : rest;
            }

            public void setRest(String rest) {
                this.rest = rest == null ? "" : rest;
            }

            public String getJobWp() {
                return jobWp == null ? "" : jobWp;
            }

            public void setJobWp(String jobWp) {
                this.jobWp = jobWp == null ? "" : jobWp;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            /**
             * Returns "" in place of null, so a caller parsing it with the field's pattern must
             * handle an empty string.
             */
            public String getUpdateTime() {
                return updateTime == null ? "" : updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime == null ? "" : updateTime;
            }

            public boolean isUnread() {
                return unread;
            }

            public void setUnread(boolean unread) {
                this.unread = unread;
            }
        }
    }
}
