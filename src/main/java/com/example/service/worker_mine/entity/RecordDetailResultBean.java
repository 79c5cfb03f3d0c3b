/*
 * Holds the detail of one delivery in three parts. A TitleBean header carries the job name, the
 * minimum and maximum reference salary, number, rest, location and creation time. The full job is
 * a JobEntity. A ResumeBean holds the photo, personal fields, expected industries and the
 * education and experience lists. Strings are turned into "" on set and on get, lists read back as
 * empty when absent, and the numbers default to 0.
 */
package com.example.service.worker_mine.entity;

import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.ExperienceDtos;

import java.util.ArrayList;
import java.util.List;

/**
 * 投递记录详情: the delivered job, its details and the resume that was sent
 */
public class RecordDetailResultBean {

    private DataBean data;

    public DataBean getData() {
        // data and its three parts are returned as is, so any of them can be null when absent and
        // callers check before reading.
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TitleBean title;
        private JobEntity jobDetail;
        private ResumeBean resume;

        public TitleBean getTitle() {
            return title;
        }

        public void setTitle(TitleBean title) {
            this.title = title;
        }

        public JobEntity getJobDetail() {
            return jobDetail;
        }

        public void setJobDetail(JobEntity jobDetail) {
            this.jobDetail = jobDetail;
        }

        public ResumeBean getResume() {
            return resume;
        }

        public void setResume(ResumeBean resume) {
            this.resume = resume;
        }

        public static class TitleBean {

            /**
             * Every string here goes through a null-to-"" conversion in both its setter and its
             * getter, so a header field never reads as null.
             */
            private String jobName;
            /**
             * The salary bounds are plain ints: a missing value reads as 0, so a range of 0 to 0
             * cannot be told apart from no range.
             */
            private int referSalaryMin;
            private int referSalaryMax;
            /**
             * number is an int as well and reads as 0 when absent.
             */
            private int number;
            private String rest;
            private String jobLocation;
            /**
             * createTime is kept as the string it arrives as; nothing here parses it or checks its
             * format.
             */
            private String createTime;

            public String getJobName() {
                return jobName == null ? "" : jobName;
            }

            public void setJobName(String jobName) {
                this.jobName = jobName == null ? "" : jobName;
            }

            public int getReferSalaryMin() {
                return referSalaryMin;
            }

            public void setReferSalaryMin(int referSalaryMin) {
                this.referSalaryMin = referSalaryMin;
            }

            public int getReferSalaryMax() {
                return referSalaryMax;
            }

            public void setReferSalaryMax(int referSalaryMax) {
                this.referSalaryMax = referSalaryMax;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getRest() {
                return rest == null ? "" : rest;
            }

            public void setRest(String rest) {
                this.rest = rest == null ? "" : rest;
            }

            public String getJobLocation() {
                return jobLocation == null ? "" : jobLocation;
            }

            public void setJobLocation(String jobLocation) {
                this.jobLocation = jobLocation == null ? "" : jobLocation;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime == null ? "" : createTime;
            }
        }

        public static class ResumeBean {

            /**
             * As in TitleBean, every string field is stored and returned as "" instead of null.
             */
            private String standardPhoto;
            private String customerName;
            private String country;
            private String sex;
            /**
             * age defaults to 0, and the bean cannot tell that apart from a real age of 0.
             */
            private int age;
            private String personalIntroduction;
            /**
             * The three lists are stored as given, null included; only the getters substitute an
             * empty list.
             */
            private List<String> expectIndustries;
            private List<EducationDtos> educationDtos;
            private List<ExperienceDtos> experienceDtos;

            public String getStandardPhoto() {
                return standardPhoto == null ? "" : standardPhoto;
            }

            public void setStandardPhoto(String standardPhoto) {
                this.standardPhoto = standardPhoto == null ? "" : standardPhoto;
            }

            public String getCustomerName() {
                return customerName == null ? "" : customerName;
            }

            public void setCustomerName(String customerName) {
                this.customerName = customerName == null ? "" : customerName;
            }

            public String getCountry() {
                return country == null ? "" : country;
            }

            public void setCountry(String country) {
                this.country = country == null ? "" : country;
            }

            public String getSex() {
                return sex == null ? "" : sex;
            }

            public void setSex(String sex) {
                this.sex = sex == null ? "" : sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getPersonalIntroduction() {
                return personalIntroduction == null ? "" : personalIntroduction;
            }

            public void setPersonalIntroduction(String personalIntroduction) {
                this.personalIntroduction = personalIntroduction == null ? "" : personalIntroduction;
            }

            public List<String> getExpectIndustries() {
                // The empty list returned for null is new on each call and never stored, so adding
                // to it does not change the resume; setExpectIndustries is the way to replace the
                // list.
                return expectIndustries == null ? new ArrayList<String>() : expectIndustries;
            }

            public void setExpectIndustries(List<String> expectIndustries) {
                this.expectIndustries = expectIndustries;
            }

            public List<EducationDtos> getEducationDtos() {
                // Entries use EducationDtos from the worker_home package; an absent list reads as
                // empty, so iterating over it does nothing.
                return educationDtos == null ? new ArrayList<EducationDtos>() : educationDtos;
            }

            public void setEducationDtos(List<EducationDtos> educationDtos) {
                this.educationDtos = educationDtos;
            }

            public List<ExperienceDtos> getExperienceDtos() {
                // The same rule holds for experience: getExperienceDtos().size() is 0 for a resume
                // sent without any.
                return experienceDtos == null ? new ArrayList<ExperienceDtos>() : experienceDtos;
            }

            public void setExperienceDtos(List<ExperienceDtos> experienceDtos) {
                this.experienceDtos = experienceDtos;
            }
        }
    }
}
