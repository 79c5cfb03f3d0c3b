/*
 * Wraps a data part holding a list of NewsEntity records. getData can return null, and getRecords
 * returns a new empty list for a null list without storing it.
 */
package com.example.service.message.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息 / 投递消息 (paged)
 */
public class NewsResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<NewsEntity> records;

        public List<NewsEntity> getRecords() {
            return records == null ? new ArrayList<NewsEntity>() : records;
        }

        public void setRecords(List<NewsEntity> records) {
            this.records = records;
        }
    }
}
