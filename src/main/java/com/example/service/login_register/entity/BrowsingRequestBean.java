/*
 * Carries one job id for recording a job view; the class has only a setter.
 */
package com.example.service.login_register.entity;

/**
 * 保存岗位浏览记录的请求体 (saveBrowsing).
 */
public class BrowsingRequestBean {

    private int jobId;

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }
}
