/*
 * Holds one page of received resumes, with data wrapping a records list. Each row has a resume id,
 * the seeker's name, country and age, a timeDiff text, an adviser name and an int redDot. It
 * matches the adviser bean except that adviser replaces agentPropertyName, and the null handling
 * is the same: strings become "" and a missing list becomes empty.
 */
package com.example.service.employer_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主收到的简历 (paged)
 */
public class EmployerDeliveryResultBean {

    private DataBean data;

    /**
     * Returns the raw field, which is null when the response has no data.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        /**
         * A missing records field yields a fresh empty list that is not kept in the bean.
         */
        public List<RecordsBean> getRecords() {
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * Boxed and left null when absent; a caller that unboxes it to int gets a
             * NullPointerException.
             */
            private Integer resumeId;
            private String name;
            private String countryName;
            private int age;
            private String timeDiff;
            /**
             * Reads as "" when absent, so a row without an adviser can be detected with isEmpty().
             */
            private String adviser;
            private int redDot;

            public Integer getResumeId() {
                return resumeId;
            }

            public void setResumeId(Integer resumeId) {
                this.resumeId = resumeId;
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

            public String getTimeDiff() {
                return timeDiff == null ? "" : timeDiff;
            }

            public void setTimeDiff(String timeDiff) {
                this.timeDiff = timeDiff == null ? "" : timeDiff;
            }

            public String getAdviser() {
                return adviser == null ? "" : adviser;
            }

            public void setAdviser(String adviser) {
                this.adviser = adviser == null ? "" : adviser;
            }

            public int getRedDot() {
                return redDot;
            }

            public void setRedDot(int redDot) {
                this.redDot = redDot;
            }
        }
    }
}
