package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业标签 (skill, interest, hot and searched labels).
 */
public class JobLabelResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * industryId is boxed: callers compare it with equals and collect it in a list of ids.
     */
    public static class DataBean {

        private Integer industryId;
        private String industry;
        /**
         * Selection flag of the label screens, false until set.
         */
        private boolean isChecked;

        public Integer getIndustryId() {
            return industryId;
        }

        public String getIndustry() {
            return industry == null ? "" : industry;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            this.isChecked = checked;
        }
    }
}
