/*
 * Holds one work row. Getters and setters turn null into "", which lets
 * ResumeWorkExperienceActivity fill its form and save it back without null checks.
 */
package com.example.service.worker_home.entity;

import java.io.Serializable;

/**
 * One work row of a resume (ResumeEntity.experienceDtos, China/MalaysiaExperienceResultBean).
 * It is passed in Bundles, alone and in lists.
 */
public class ExperienceDtos implements Serializable {

    /**
     * expId has no setter. ResumeWorkExperienceActivity sets only the four strings, so an edited
     * row keeps its id and a new row stays at 0.
     */
    private int expId;
    private String company;
    private String workType;
    private String startTime;
    private String endTime;

    public int getExpId() {
        return expId;
    }

    public String getCompany() {
        return company == null ? "" : company;
    }

    public void setCompany(String company) {
        this.company = company == null ? "" : company;
    }

    public String getWorkType() {
        return workType == null ? "" : workType;
    }

    public void setWorkType(String workType) {
        this.workType = workType == null ? "" : workType;
    }

    public String getStartTime() {
        return startTime == null ? "" : startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }
}
