/*
 * Wraps a code, a message and a data part with expected industries, subway places and an extension
 * holding the minimum salary and the other requirement. List getters return a new empty list for
 * null and String getters return "". getData and getExpectExtend return null when the value is
 * absent, so callers must check both before reading further. The nested industry and place beans
 * also have setters, which apply the same null-to-empty rule.
 */
package com.example.service.login_register.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取求职意向 (getExpect): expected industries, subway stations and salary.
 */
public class ExpectResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        // An answer without a code reads as 0, the default of an int field.
        return code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public DataBean getData() {
        // May be null, since no default object is made here, unlike for the lists below.
        return data;
    }

    public static class DataBean {

        private List<IndustryBean> industry;
        private List<PlaceBean> place;
        private ExpectExtendBean expectExtend;

        public List<IndustryBean> getIndustry() {
            // The fallback list is new on each call and never stored, so changes to it do not
            // reach the bean.
            return industry == null ? new ArrayList<>() : industry;
        }

        public List<PlaceBean> getPlace() {
            return place == null ? new ArrayList<>() : place;
        }

        public ExpectExtendBean getExpectExtend() {
            // Returns null when the answer has no extension, so check it before reading salaryMin.
            return expectExtend;
        }

        public static class IndustryBean {

            private String industryCode;
            private String industryName;

            public String getIndustryCode() {
                return industryCode == null ? "" : industryCode;
            }

            public void setIndustryCode(String industryCode) {
                this.industryCode = industryCode == null ? "" : industryCode;
            }

            public String getIndustryName() {
                return industryName == null ? "" : industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName == null ? "" : industryName;
            }
        }

        public static class PlaceBean {

            private int subwayId;
            private String subwayName;

            public int getSubwayId() {
                // An absent id reads as 0.
                return subwayId;
            }

            public void setSubwayId(int subwayId) {
                this.subwayId = subwayId;
            }

            public String getSubwayName() {
                return subwayName == null ? "" : subwayName;
            }

            public void setSubwayName(String subwayName) {
                this.subwayName = subwayName == null ? "" : subwayName;
            }
        }

        /**
         * Expected salary and the intention type (dictionary 121: value and its text).
         */
        public static class ExpectExtendBean {

            private int salaryMin;
            private String otherRequirement;
            private int otherRequirementValue;

            public int getSalaryMin() {
                // salaryMin is an int here, while JobIntentionRequestBean sends it as a String.
                return salaryMin;
            }

            public String getOtherRequirement() {
                return otherRequirement == null ? "" : otherRequirement;
            }

            public int getOtherRequirementValue() {
                return otherRequirementValue;
            }
        }
    }
}
