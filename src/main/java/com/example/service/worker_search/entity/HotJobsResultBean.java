package com.example.service.worker_search.entity;

/**
 * 热点岗位 / 热门行业 (getHotJobs, getHotIndustry). Only its entries are read (HotJobAdapter,
 * HotTypeAdapter); nothing reads the list itself yet.
 */
public class HotJobsResultBean {

    public static class DataBean {

        private String jobName;
        private String industryChName;

        public String getJobName() {
            return jobName == null ? "" : jobName;
        }

        public String getIndustryChName() {
            return industryChName == null ? "" : industryChName;
        }
    }
}
