/*
 * Write-only body for one work-experience row. The text fields are stored as "" when given null,
 * templateExperienceId starts at 0, and period stays null until it is set.
 */
package com.example.service.worker_home.entity;

/**
 * 工作经历保存/更新的请求体 (saveExperienceInfo, updateExperienceInfo).
 */
public class WorkExperienceRequestBean {

    private int templateExperienceId;
    private String workingAs;
    private String startTime;
    private String endTime;
    /**
     * period is an Integer rather than an int, so it can hold null, which an int field could not.
     */
    private Integer period;
    private String employer;
    private String jobDetails;

    public void setTemplateExperienceId(int templateExperienceId) {
        this.templateExperienceId = templateExperienceId;
    }

    public void setWorkingAs(String workingAs) {
        this.workingAs = workingAs == null ? "" : workingAs;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setEmployer(String employer) {
        this.employer = employer == null ? "" : employer;
    }

    public void setJobDetails(String jobDetails) {
        this.jobDetails = jobDetails == null ? "" : jobDetails;
    }
}
