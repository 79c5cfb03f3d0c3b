/*
 * Collects the job intention to save: customer id, salary values as strings, chosen industry
 * codes, subway ids and the other requirement value. There are setters only, and the String
 * setters turn null into "".
 */
package com.example.service.login_register.entity;

import java.util.List;

/**
 * 保存求职意向的请求体 (customerExpect).
 */
public class JobIntentionRequestBean {

    private int customerId;
    private String salaryMin;
    private String salary;
    private List<String> industryCodes;
    private List<Integer> subwayIds;
    private int otherRequirementValue;

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setSalaryMin(String salaryMin) {
        this.salaryMin = salaryMin == null ? "" : salaryMin;
    }

    public void setSalary(String salary) {
        this.salary = salary == null ? "" : salary;
    }

    public void setIndustryCodes(List<String> industryCodes) {
        // The list is kept by reference, so later changes made by the caller show up in the
        // request, and a null list stays null.
        this.industryCodes = industryCodes;
    }

    public void setSubwayIds(List<Integer> subwayIds) {
        this.subwayIds = subwayIds;
    }

    public void setOtherRequirementValue(int otherRequirementValue) {
        this.otherRequirementValue = otherRequirementValue;
    }
}
