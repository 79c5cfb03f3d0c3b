/*
 * Holds a response code, a message and a list of entries, each with a job name and an industry
 * name; the message, the list and both names read back non-null.
 */
package com.example.service.worker_search.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点岗位 / 热门行业 (getHotJobs, getHotIndustry): the entries that SearchActivity shows as tags
 * (HotJobAdapter, HotTypeAdapter).
 */
public class HotJobsResultBean {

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
        // A missing list reads as a new empty list, so the result can go to an adapter without a
        // null check.
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {

        private String jobName;
        private String industryChName;

        public String getJobName() {
            // Both names read as "" when absent, so either one can be shown directly.
            return jobName == null ? "" : jobName;
        }

        public String getIndustryChName() {
            return industryChName == null ? "" : industryChName;
        }
    }
}
