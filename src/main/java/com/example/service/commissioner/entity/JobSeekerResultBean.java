/*
 * Holds one page of a job seeker list: data wraps a list of records, and each record carries the
 * person's id, name, age, avatar, country, hometown and industry names. Getters never return null
 * for strings or lists: a missing string reads as "" and a missing list as a new empty list. The
 * int fields read 0 when never set.
 */
package com.example.service.commissioner.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 专员的求职者列表 (paged)
 */
public class JobSeekerResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            // A null list gives a new empty ArrayList on each call, so items added to that result
            // are lost; call setRecords to store a list.
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            private int customerId;
            /**
             * Kept apart from countryName: this is the int value and countryName the display text,
             * and neither is derived from the other here.
             */
            private int countryValue;
            private String avatar;
            private String customerName;
            private String countryName;
            private String hometownName;
            private int customerAge;
            private List<String> industryNames;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public int getCountryValue() {
                return countryValue;
            }

            public void setCountryValue(int countryValue) {
                this.countryValue = countryValue;
            }

            /**
             * The String setters also store "" for null, so after any set the field itself is
             * never null.
             */
            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar == null ? "" : avatar;
            }

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName == null ? "" : customerName;
            }

            public String getCountryName() {
                return countryName == null ? "" : countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName == null ? "" : countryName;
            }

            public String getHometownName() {
                return hometownName == null ? "" : hometownName;
            }

            public void setHometownName(String hometownName) {
                this.hometownName = hometownName == null ? "" : hometownName;
            }

            public int getCustomerAge() {
                return customerAge;
            }

            public void setCustomerAge(int customerAge) {
                this.customerAge = customerAge;
            }

            public List<String> getIndustryNames() {
                // Same rule as getRecords: without a stored list, each call returns a fresh empty
                // one.
                return industryNames == null ? new ArrayList<String>() : industryNames;
            }

            public void setIndustryNames(List<String> industryNames) {
                this.industryNames = industryNames;
            }
        }
    }
}
