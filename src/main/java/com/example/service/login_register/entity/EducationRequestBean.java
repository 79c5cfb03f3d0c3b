package com.example.service.login_register.entity;

/**
 * 简历教育经历添加/更新的请求体. Ids are boxed, so an unset id is left out of the JSON and
 * the entry counts as new.
 */
public class EducationRequestBean {

    private Integer customerId;
    private Integer eduId;
    private String startTime;
    private String endTime;
    private String school;
    private String major;

    public void setCustomerId(Integer customerId) {
        this.customerId = customerId;
    }

    public void setEduId(Integer eduId) {
        this.eduId = eduId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime == null ? "" : startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime == null ? "" : endTime;
    }

    public void setSchool(String school) {
        this.school = school == null ? "" : school;
    }

    public void setMajor(String major) {
        this.major = major == null ? "" : major;
    }
}
