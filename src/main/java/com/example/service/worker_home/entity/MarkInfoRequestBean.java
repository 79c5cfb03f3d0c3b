package com.example.service.worker_home.entity;

/**
 * 标记招聘端的消息的请求体 (markJobInfo): type 1 a job, 2 a resume.
 */
public class MarkInfoRequestBean {

    private Integer id;
    private int type;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
