package com.example.service.login_register.entity;

import com.example.service.worker_home.entity.ResumeEntity;

/**
 * 获取求职者信息 (getCustomerInfo): the customer's resume. data has no default, so getData
 * can return null.
 */
public class CustomerInfoResultBean {

    private String message;
    private ResumeEntity data;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public ResumeEntity getData() {
        return data;
    }
}
