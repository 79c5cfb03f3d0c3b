package com.example.service.login_register.entity;

import com.example.service.worker_home.entity.EducationDtos;

/**
 * 获取简历教育经历 (getEducation): one education row, the same record the customer info lists
 * as EducationDtos. data has no default, so getData can return null.
 */
public class EducationResultBean {

    private EducationDtos data;

    public EducationDtos getData() {
        return data;
    }
}
