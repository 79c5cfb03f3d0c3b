/*
 * Holds the fields of a job posting request as private properties, each reached through a getter
 * and setter pair, with no validation or derived values. Callers fill the bean through setters
 * before it is sent or read back through getters. Unset int fields read as 0 and unset String and
 * List fields read as null, while jobId, declared Integer, stays null until it is set.
 */
package com.example.service.employer_home.entity;

import java.util.List;

public class PublishJobRequestBean {

    /**
     * Forms an age range with ageMin; nothing here keeps ageMin at or below ageMax, so callers
     * must order the pair themselves.
     */
    private int ageMax;
    private int ageMin;
    private int companyId;
    /**
     * The time fields are kept as plain strings exactly as set; this class does no parsing or
     * formatting of createTime, publisherViewTime, refreshTime or updateTime.
     */
    private String createTime;
    private int delFlagValue;
    private int industryId;
    private String jobChName;
    private String jobChText;
    private String jobCode;
    private String jobContent;//工作内容
    private int jobCountryValue;//工作国籍
    private String jobEnName;
    private String jobEnText;
    /**
     * As an Integer this stays null until setJobId is called, whereas the int fields fall back to
     * 0.
     */
    private Integer jobId;
    private String jobIdentification;//工种必填
    private String jobName;//工作名称
    private String jobSelect;
    private String jobText;
    private int jobType;//工作状态   计日    计长

    private int jobWpValue;

    private int locationId;//工作地点  区县级代码

    private int number;//招工人数
    private String publisherViewTime;
    private String refreshTime;
    private int rest;
    /**
     * Forms a salary range with salaryMin; as with the age pair, the values are stored as given
     * with no ordering check.
     */
    private int salaryMax;
    private int salaryMin;
    private int sexValue;//性别
    private int sourceValue;
    private int statusValue;
    private int typeValue;//责任单位
    private String updateTime;
    private int userId;
    private List<Integer> jobPasses;//所需的签证

    public List<Integer> getJobPasses() {
        return jobPasses;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later additions to or removals from
     * that list change what this bean holds.
     */
    public void setJobPasses(List<Integer> jobPasses) {
        this.jobPasses = jobPasses;
    }

    public int getAgeMax() {
        return ageMax;
    }

    /**
     * Stores any int, including negatives or a value below ageMin.
     */
    public void setAgeMax(int ageMax) {
        this.ageMax = ageMax;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public void setAgeMin(int ageMin) {
        this.ageMin = ageMin;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getDelFlagValue() {
        return delFlagValue;
    }

    public void setDelFlagValue(int delFlagValue) {
        this.delFlagValue = delFlagValue;
    }

    public int getIndustryId() {
        return industryId;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public String getJobChName() {
        return jobChName;
    }

    public void setJobChName(String jobChName) {
        this.jobChName = jobChName;
    }

    public String getJobChText() {
        return jobChText;
    }

    public void setJobChText(String jobChText) {
        this.jobChText = jobChText;
    }

    public String getJobCode() {
        return jobCode;
    }

    public void setJobCode(String jobCode) {
        this.jobCode = jobCode;
    }

    public String getJobContent() {
        return jobContent;
    }

    public void setJobContent(String jobContent) {
        this.jobContent = jobContent;
    }

    public int getJobCountryValue() {
        return jobCountryValue;
    }

    public void setJobCountryValue(int jobCountryValue) {
        this.jobCountryValue = jobCountryValue;
    }

    public String getJobEnName() {
        return jobEnName;
    }

    public void setJobEnName(String jobEnName) {
        this.jobEnName = jobEnName;
    }

    public String getJobEnText() {
        return jobEnText;
    }

    public void setJobEnText(String jobEnText) {
        this.jobEnText = jobEnText;
    }

    /**
     * Unboxes jobId, so calling it before setJobId, or after setJobId(null), throws
     * NullPointerException.
     */
    public int getJobId() {
        return jobId;
    }

    /**
     * Accepts null, which leaves jobId unset again and makes getJobId throw on the next read.
     */
    public void setJobId(Integer jobId) {
        this.jobId = jobId;
    }

    public String getJobIdentification() {
        return jobIdentification;
    }

    public void setJobIdentification(String jobIdentification) {
        this.jobIdentification = jobIdentification;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobSelect() {
        return jobSelect;
    }

    public void setJobSelect(String jobSelect) {
        this.jobSelect = jobSelect;
    }

    public String getJobText() {
        return jobText;
    }

    public void setJobText(String jobText) {
        this.jobText = jobText;
    }

    public int getJobType() {
        return jobType;
    }

    public void setJobType(int jobType) {
        this.jobType = jobType;
    }

    public int getJobWpValue() {
        return jobWpValue;
    }

    public void setJobWpValue(int jobWpValue) {
        this.jobWpValue = jobWpValue;
    }

    public int getLocationId() {
        return locationId;
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getPublisherViewTime() {
        return publisherViewTime;
    }

    public void setPublisherViewTime(String publisherViewTime) {
        this.publisherViewTime = publisherViewTime;
    }

    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    /**
     * Stores any int, including a value below salaryMin; ordering the pair is left to the caller.
     */
    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public int getSexValue() {
        return sexValue;
    }

    public void setSexValue(int sexValue) {
        this.sexValue = sexValue;
    }

    public int getSourceValue() {
        return sourceValue;
    }

    public void setSourceValue(int sourceValue) {
        this.sourceValue = sourceValue;
    }

    public int getStatusValue() {
        return statusValue;
    }

    public void setStatusValue(int statusValue) {
        this.statusValue = statusValue;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Like companyId and industryId, userId is a plain int with no check that it refers to
     * anything; an id that was never set reads as 0.
     */
    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
