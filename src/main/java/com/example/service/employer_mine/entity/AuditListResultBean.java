/*
 * Holds one page of company review records. data wraps a records list, and each RecordsBean has
 * the company's name and cpf, the review type label, the update time and two int reviewer ids.
 * String getters and setters swap null for an empty string, and the records getter swaps a missing
 * list for a new empty one.
 */
package com.example.service.employer_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 公司审核记录 (paged)
 */
public class AuditListResultBean {

    /**
     * No fallback applies: a response with no data returns null from getData.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        /**
         * The empty list returned for a missing field is new on each call and is not saved in the
         * bean.
         */
        public List<RecordsBean> getRecords() {
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private String companyName;
            private String cpf;
            private String reviewTypeName;
            /**
             * Read as yyyy-MM-dd'T'HH:mm:ss.
             */
            private String updateTime;
            /**
             * chReviewUserId and mlReviewUserId are plain ints, so an absent id reads as 0.
             */
            private int chReviewUserId;
            private int mlReviewUserId;

            public String getCompanyName() {
                return companyName == null ? "" : companyName;
            }

            public void setCompanyName(String companyName) {
                this.companyName = companyName == null ? "" : companyName;
            }

            public String getCpf() {
                return cpf == null ? "" : cpf;
            }

            public void setCpf(String cpf) {
                this.cpf = cpf == null ? "" : cpf;
            }

            public String getReviewTypeName() {
                return reviewTypeName == null ? "" : reviewTypeName;
            }

            public void setReviewTypeName(String reviewTypeName) {
                this.reviewTypeName = reviewTypeName == null ? "" : reviewTypeName;
            }

            /**
             * An absent updateTime comes back as "", which holds no date to read with the pattern
             * above.
             */
            public String getUpdateTime() {
                return updateTime == null ? "" : updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime == null ? "" : updateTime;
            }

            public int getChReviewUserId() {
                return chReviewUserId;
            }

            public void setChReviewUserId(int chReviewUserId) {
                this.chReviewUserId = chReviewUserId;
            }

            public int getMlReviewUserId() {
                return mlReviewUserId;
            }

            public void setMlReviewUserId(int mlReviewUserId) {
                this.mlReviewUserId = mlReviewUserId;
            }
        }
    }
}
