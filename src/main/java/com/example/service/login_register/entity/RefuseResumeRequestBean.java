package com.example.service.login_register.entity;

/**
 * 拒绝简历的请求体 (refuseResume). customerId is boxed and left out when not set.
 */
public class RefuseResumeRequestBean {

    private int jobId;
    private Integer customerId;

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }
}
