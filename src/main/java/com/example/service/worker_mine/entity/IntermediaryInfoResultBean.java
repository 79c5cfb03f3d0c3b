/*
 * Wraps a DataBean that holds an intermediary's name and a qualification code string; both return
 * "" when unset.
 */
package com.example.service.worker_mine.entity;

/**
 * 中介信息
 */
public class IntermediaryInfoResultBean {

    private DataBean data;

    /**
     * Null until set, so check it before reading name or qualifyCode.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String name;
        private String qualifyCode;

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getQualifyCode() {
            return qualifyCode == null ? "" : qualifyCode;
        }

        public void setQualifyCode(String qualifyCode) {
            this.qualifyCode = qualifyCode == null ? "" : qualifyCode;
        }
    }
}
