/*
 * Carries the job count and a list of customer names. getData may return null because data has no
 * default, while the list and the names fall back to empty values.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 岗位数量 (getJobCount): the number of jobs and the latest customers who got a visa.
 */
public class JobCountResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A missing count reads as 0.
         */
        private int jobCount;
        private List<ListBean> list;

        public int getJobCount() {
            return jobCount;
        }

        public List<ListBean> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        public static class ListBean {

            private String customerName;

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }
        }
    }
}
