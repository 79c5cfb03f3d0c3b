package com.example.service.worker_home.entity;

import com.example.service.worker_mine.entity.JobEntity;

/**
 * 获取岗位详情 (getJobDetails). data has no default, so getData can return null.
 */
public class JobDetailsResultBean {

    private int code;
    private String message;
    private JobEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public JobEntity getData() {
        return data;
    }
}
