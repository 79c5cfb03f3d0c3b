package com.example.service.worker_home.entity;

/**
 * 学历获取 (getEducationInfo): one template education row, the EducationsBean the worker info
 * holds. data has no default, so getData can return null.
 */
public class EducationInfoResultBean {

    private WorkerInfoBean.DataBean.EducationsBean data;

    public WorkerInfoBean.DataBean.EducationsBean getData() {
        return data;
    }
}
