package com.example.service.worker_home.entity;

/**
 * 工作经历获取 (getExperienceInfo): one template work row, the ExperiencesBean the worker info
 * holds. data has no default, so getData can return null.
 */
public class WorkExperienceResultBean {

    private WorkerInfoBean.DataBean.ExperiencesBean data;

    public WorkerInfoBean.DataBean.ExperiencesBean getData() {
        return data;
    }
}
