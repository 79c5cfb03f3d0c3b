package com.example.service.worker_home.entity;

import com.example.service.worker_mine.entity.JobEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职记录 (getApplicationRecordList): one page of the jobs the customer applied to.
 */
public class ApplicationRecordResultBean {

    private DataBean data;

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
