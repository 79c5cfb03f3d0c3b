/*
 * Carries one page of job records with the response code and message. Callers treat code 2000000
 * as success, and SearchActivity treats fewer than 10 records as the last page.
 */
package com.example.service.worker_home.entity;

import com.example.service.worker_mine.entity.JobEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位列表 (getJobList, getSearchList, getExactJobs): one page of jobs.
 */
public class JobListResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    /**
     * data has no default, so getData can return null.
     */
    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<JobEntity> records;

        public List<JobEntity> getRecords() {
            return records == null ? new ArrayList<>() : records;
        }
    }
}
