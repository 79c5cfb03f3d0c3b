/*
 * Carries the getGoodNewsList stories. Every getter, down to the nested step list, returns "" or a
 * new empty list in place of null, so a card can be built from any story without null checks.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点资讯 (getGoodNewsList): success stories, one pager card each.
 */
public class LionCityNewsResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * flowList needs at least four entries for a card.
     */
    public static class DataBean {

        private String standardPhoto;
        private String customerName;
        private String region;
        /**
         * A missing age reads as 0.
         */
        private int age;
        private String jobTitle;
        private String jobLocation;
        private String jobSalary;
        private List<FlowListBean> flowList;
        private String throughTime;
        /**
         * The expected industries are plain strings, unlike the step entries.
         */
        private List<String> expectIndustries;

        public String getStandardPhoto() {
            return standardPhoto == null ? "" : standardPhoto;
        }

        public String getCustomerName() {
            return customerName == null ? "" : customerName;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public int getAge() {
            return age;
        }

        public String getJobTitle() {
            return jobTitle == null ? "" : jobTitle;
        }

        public String getJobLocation() {
            return jobLocation == null ? "" : jobLocation;
        }

        public String getJobSalary() {
            return jobSalary == null ? "" : jobSalary;
        }

        public List<FlowListBean> getFlowList() {
            // A missing flowList becomes a new empty list, which has fewer than the four entries a
            // card needs.
            return flowList == null ? new ArrayList<>() : flowList;
        }

        public String getThroughTime() {
            // throughTime is kept as text; a missing one reads as "".
            return throughTime == null ? "" : throughTime;
        }

        public List<String> getExpectIndustries() {
            return expectIndustries == null ? new ArrayList<>() : expectIndustries;
        }

        /**
         * One step of the story; showTime is "MM-dd".
         */
        public static class FlowListBean {

            private String title;
            private String showTime;

            public String getTitle() {
                return title == null ? "" : title;
            }

            public String getShowTime() {
                // showTime holds only month and day, so these strings carry no year.
                return showTime == null ? "" : showTime;
            }
        }
    }
}
