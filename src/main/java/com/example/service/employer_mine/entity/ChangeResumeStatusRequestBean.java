/*
 * Request body that pairs a resume id with the status value the employer sets. The id is a boxed
 * Integer that stays null until it is set, while the status defaults to 0.
 */
package com.example.service.employer_mine.entity;

/**
 * 雇主更改求职者简历状态
 */
public class ChangeResumeStatusRequestBean {

    private Integer resumeId; // 简历id
    private int statusValue; // 状态值

    public Integer getResumeId() {
        return resumeId;
    }

    public void setResumeId(Integer resumeId) {
        this.resumeId = resumeId;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }
}
