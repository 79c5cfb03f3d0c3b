/*
 * Carries one experience entry (period, company and work type) through setters only. The String
 * setters replace null with "", and expId stays null until it is set.
 */
package com.example.service.login_register.entity;

/**
 * 马来西亚两年经历保存/更新的请求体. expId is boxed, so an unset id is left out of the JSON.
 */
public class MalaysiaExperienceRequestBean {

    private Integer expId;
    private String startTime;
    private String endTime;
    private String company;
    private String workType;

    public void setExpId(Integer expId) {
        // Passing null clears an id that was set before.
        this.expId = expId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public void setWorkType(String workType) {
        this.workType = workType == null ? "" : workType;
    }
}
