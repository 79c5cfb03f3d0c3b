/*
 * Holds a code, a message and a data part whose records are JobEntity items. getData may return
 * null, while getRecords gives a new empty list when the list is null.
 */
package com.example.service.message.entity;

import com.example.service.worker_mine.entity.JobEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主邀请记录 (paged)
 */
public class InvitationRecordsResultBean {

    private int code;
    private String message;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<JobEntity> records;

        public List<JobEntity> getRecords() {
            // The empty list is made fresh on each call and never stored, so adding to it changes
            // nothing; use setRecords to replace the list.
            return records == null ? new ArrayList<JobEntity>() : records;
        }

        public void setRecords(List<JobEntity> records) {
            this.records = records;
        }
    }
}
