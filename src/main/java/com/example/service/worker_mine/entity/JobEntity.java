/*
 * Carries one job record used by several lists and detail views: ids, display strings, salary
 * bounds, a collection flag, red-dot and adviser data, plus subway, welfare and attachment lists
 * whose types come from the worker_home entity package. String getters and setters map null to "",
 * and three of the list getters return a new empty list when their field is null. The fields from
 * companyId down have getters only, so this class's methods can read those values but cannot
 * change them.
 */
package com.example.service.worker_mine.entity;

import com.example.service.worker_home.entity.GsJobAnnexDto;
import com.example.service.worker_home.entity.SubwayDto;
import com.example.service.worker_home.entity.WelfareDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位: one job as the job lists, job details and the delivery/invitation records show it
 */
public class JobEntity {

    /**
     * Boxed: rows that are not a delivered resume carry no id.
     */
    private Integer resumeId;
    private int jobId;
    private String jobName;
    private String logo;
    private String industryName;
    private String rest;
    private int number;
    private String jobLocation;
    /**
     * referSalary is a String kept apart from the int bounds referSalaryMin and referSalaryMax and
     * from the separate salaryMin and salaryMax pair; the class never derives one from another, so
     * each must be set on its own.
     */
    private String referSalary;
    private int referSalaryMin;
    private int referSalaryMax;
    private int salaryMin;
    private int salaryMax;
    private String jobText;
    /**
     * 1 when the current user has collected the job.
     */
    private int collection;
    private String timeDiff;
    private String agentPropertyName;
    private String adviser;
    private int redDot;
    private List<SubwayDto> subwayDtoList;
    private List<WelfareDto> gsJobWelfareDtoList;
    private List<GsJobAnnexDto> gsJobAnnexDtoList;
    // What the publisher's form sent, read back by PublishJobActivity to edit the job.
    private int companyId;
    private int industryId;
    private int locationId;
    private int ageMin;
    private int ageMax;
    private int sexValue;
    private List<Integer> jobPasses;

    /**
     * Returns null for rows without a resume; unboxing the result into an int throws
     * NullPointerException in that case.
     */
    public Integer getResumeId() {
        return resumeId;
    }

    public void setResumeId(Integer resumeId) {
        this.resumeId = resumeId;
    }

    public int getJobId() {
        return jobId;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public String getJobName() {
        return jobName == null ? "" : jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName == null ? "" : jobName;
    }

    public String getLogo() {
        return logo == null ? "" : logo;
    }

    public void setLogo(String logo) {
        this.logo = logo == null ? "" : logo;
    }

    public String getIndustryName() {
        return industryName == null ? "" : industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName == null ? "" : industryName;
    }

    public String getRest() {
        return rest == null ? "" : rest;
    }

    public void setRest(String rest) {
        this.rest = rest == null ? "" : rest;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getJobLocation() {
        return jobLocation == null ? "" : jobLocation;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation == null ? "" : jobLocation;
    }

    public String getReferSalary() {
        return referSalary == null ? "" : referSalary;
    }

    public void setReferSalary(String referSalary) {
        this.referSalary = referSalary == null ? "" : referSalary;
    }

    public int getReferSalaryMin() {
        return referSalaryMin;
    }

    public void setReferSalaryMin(int referSalaryMin) {
        this.referSalaryMin = referSalaryMin;
    }

    public int getReferSalaryMax() {
        return referSalaryMax;
    }

    public void setReferSalaryMax(int referSalaryMax) {
        this.referSalaryMax = referSalaryMax;
    }

    public int getSalaryMin() {
        return salaryMin;
    }

    public void setSalaryMin(int salaryMin) {
        this.salaryMin = salaryMin;
    }

    public int getSalaryMax() {
        return salaryMax;
    }

    public void setSalaryMax(int salaryMax) {
        this.salaryMax = salaryMax;
    }

    public String getJobText() {
        return jobText == null ? "" : jobText;
    }

    public void setJobText(String jobText) {
        this.jobText = jobText == null ? "" : jobText;
    }

    /**
     * Returns the raw int, so any other value, including the default 0, passes through as it is.
     */
    public int getCollection() {
        return collection;
    }

    public void setCollection(int collection) {
        this.collection = collection;
    }

    public String getTimeDiff() {
        return timeDiff == null ? "" : timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff == null ? "" : timeDiff;
    }

    public String getAgentPropertyName() {
        return agentPropertyName == null ? "" : agentPropertyName;
    }

    public void setAgentPropertyName(String agentPropertyName) {
        this.agentPropertyName = agentPropertyName == null ? "" : agentPropertyName;
    }

    public String getAdviser() {
        return adviser == null ? "" : adviser;
    }

    public void setAdviser(String adviser) {
        this.adviser = adviser == null ? "" : adviser;
    }

    /**
     * An int flag here, while IntroductionBean keeps redDot as a boolean, so the two cannot be
     * copied across without converting them.
     */
    public int getRedDot() {
        return redDot;
    }

    public void setRedDot(int redDot) {
        this.redDot = redDot;
    }

    /**
     * Each of these three list getters builds a new empty ArrayList while its field is null;
     * adding to that list leaves the field null, so attach items through the matching setter.
     */
    public List<SubwayDto> getSubwayDtoList() {
        return subwayDtoList == null ? new ArrayList<SubwayDto>() : subwayDtoList;
    }

    public void setSubwayDtoList(List<SubwayDto> subwayDtoList) {
        this.subwayDtoList = subwayDtoList;
    }

    public List<WelfareDto> getGsJobWelfareDtoList() {
        return gsJobWelfareDtoList == null ? new ArrayList<WelfareDto>() : gsJobWelfareDtoList;
    }

    public void setGsJobWelfareDtoList(List<WelfareDto> gsJobWelfareDtoList) {
        this.gsJobWelfareDtoList = gsJobWelfareDtoList;
    }

    public List<GsJobAnnexDto> getGsJobAnnexDtoList() {
        return gsJobAnnexDtoList == null ? new ArrayList<GsJobAnnexDto>() : gsJobAnnexDtoList;
    }

    public void setGsJobAnnexDtoList(List<GsJobAnnexDto> gsJobAnnexDtoList) {
        this.gsJobAnnexDtoList = gsJobAnnexDtoList;
    }

    /**
     * No setter exists for these six ints or for jobPasses, so they stay at 0 or null unless they
     * are assigned by something other than this class's methods.
     */
    public int getCompanyId() {
        return companyId;
    }

    public int getIndustryId() {
        return industryId;
    }

    public int getLocationId() {
        return locationId;
    }

    public int getAgeMin() {
        return ageMin;
    }

    public int getAgeMax() {
        return ageMax;
    }

    public int getSexValue() {
        return sexValue;
    }

    /**
     * Unlike the other list getters, this one returns null rather than an empty list when
     * jobPasses was never set, so check it before iterating.
     */
    public List<Integer> getJobPasses() {
        return jobPasses;
    }
}
