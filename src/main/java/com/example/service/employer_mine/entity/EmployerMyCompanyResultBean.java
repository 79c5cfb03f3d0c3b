/*
 * Holds the employer's companies, each with an id, name, cpf and review state. Unlike the paged
 * beans, data is the list itself, and its getter never returns null.
 */
package com.example.service.employer_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的公司
 */
public class EmployerMyCompanyResultBean {

    private List<DataBean> data;

    /**
     * A missing data field yields a new empty list that is not stored in the bean.
     */
    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int companyId;
        private String company;
        private String cpf;
        /**
         * 0 in review, 1 passed, 2 not passed.
         */
        private int reviewValue;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        public String getCpf() {
            return cpf == null ? "" : cpf;
        }

        public void setCpf(String cpf) {
            this.cpf = cpf == null ? "" : cpf;
        }

        /**
         * A response without reviewValue reads as 0, the same value as in review.
         */
        public int getReviewValue() {
            return reviewValue;
        }

        public void setReviewValue(int reviewValue) {
            this.reviewValue = reviewValue;
        }
    }
}
