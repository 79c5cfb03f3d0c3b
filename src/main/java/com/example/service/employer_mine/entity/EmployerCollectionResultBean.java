/*
 * Holds one page of job seekers, with data wrapping a records list whose rows give a customer id,
 * name, country and age. Strings map null to "" and a missing records list reads as empty; getData
 * itself may return null.
 */
package com.example.service.employer_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主收藏的求职者 (paged)
 */
public class EmployerCollectionResultBean {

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
         * Returns a new empty list, which is not stored, when records is missing.
         */
        public List<RecordsBean> getRecords() {
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Plain int, unlike the Integer resumeId in the adviser and delivery beans, so an
             * absent id reads as 0 rather than null.
             */
            private int customerId;
            private String name;
            private String countryName;
            private int age;

            public int getCustomerId() {
                return customerId;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }

            public String getCountryName() {
                return countryName == null ? "" : countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName == null ? "" : countryName;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }
        }
    }
}
