/*
 * Holds one education row. Getters and setters both turn null into "", so a row that is read or
 * written with gaps never carries null strings.
 */
package com.example.service.worker_home.entity;

import java.io.Serializable;

/**
 * One education row of a resume (ResumeEntity.educationDtos, EducationResultBean). It is
 * passed in Bundles, alone and in lists.
 */
public class EducationDtos implements Serializable {

    /**
     * eduId has no setter, so a row edited and sent back keeps the id it was received with, and a
     * row built with new stays at 0.
     */
    private int eduId;
    private String school;
    private String startTime;
    private String endTime;
    private String major;

    public int getEduId() {
        return eduId;
    }

    public String getSchool() {
        return school == null ? "" : school;
    }

    public void setSchool(String school) {
        this.school = school == null ? "" : school;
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

    public String getMajor() {
        return major == null ? "" : major;
    }

    public void setMajor(String major) {
        this.major = major == null ? "" : major;
    }
}
