/*
 * Holds one page of collected jobs: data wraps a DataBean whose records list of JobEntity reads as
 * empty, never null.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏 (customer/commissioner collection page of jobs)
 */
public class MyCollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<JobEntity> records;

        public List<JobEntity> getRecords() {
            // An absent list yields a new empty list that is not stored, so adding to it leaves
            // records null.
            return records == null ? new ArrayList<JobEntity>() : records;
        }

        public void setRecords(List<JobEntity> records) {
            this.records = records;
        }
    }
}
