package com.example.service.worker_home.entity;

/**
 * 获取自荐简历修改信息 (getEditInfo): the resume that will be sent for a job. data is handed
 * on in a Bundle, so it is the Serializable ResumeEntity.
 */
public class DeliveredResumeInfoResultBean {

    private int code;
    private String message;
    private ResumeEntity data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public ResumeEntity getData() {
        return data;
    }
}
