/*
 * Request body with setters only. Each string setter stores "" in place of null, so the request
 * never holds null text fields.
 */
package com.example.service.worker_home.entity;

/**
 * 学历保存/更新的请求体 (saveEducationInfo, updateEducationInfo): one template education row,
 * named like WorkerInfoBean.DataBean.EducationsBean. A new row leaves templateEducationId at 0.
 */
public class EducationInfoRequestBean {

    private int templateEducationId;
    private String school;
    private String majoredin;
    private String startTime;
    private String endTime;

    public void setTemplateEducationId(int templateEducationId) {
        this.templateEducationId = templateEducationId;
    }

    public void setSchool(String school) {
        this.school = school == null ? "" : school;
    }

    /**
     * The subject is named majoredin here, where EducationDtos calls it major.
     */
    public void setMajoredin(String majoredin) {
        this.majoredin = majoredin == null ? "" : majoredin;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }
}
