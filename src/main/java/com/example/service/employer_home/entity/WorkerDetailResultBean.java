/*
 * Holds one job seeker's detail response: a single DataBean with personal text fields, an int age,
 * and lists of education, work experience and industries. Every String getter returns "" in place
 * of null, and every list getter returns an empty list in place of null. Only getData itself can
 * return null.
 */
package com.example.service.employer_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 求职者详情
 */
public class WorkerDetailResultBean {

    private DataBean data;

    /**
     * No default applies here: a response without data gives null, so check it before calling any
     * DataBean getter.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The string setters also coerce null to "", so a field set through them never holds null.
     */
    public static class DataBean {

        private String name;
        private String countryName;
        private String sexName;
        /**
         * Plain int, so an absent age reads as 0 and cannot be told apart from a real 0.
         */
        private int age;
        private String personalIntroduction;
        private List<EducationsBean> educations;
        private List<ExperiencesBean> experiences;
        private List<IndustriesBean> industries;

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

        public String getSexName() {
            return sexName == null ? "" : sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName == null ? "" : sexName;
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

        /**
         * When the list is missing, each call returns a fresh empty ArrayList that is not kept, so
         * items added to it are lost. Use setEducations to store a list.
         */
        public List<EducationsBean> getEducations() {
            return educations == null ? new ArrayList<EducationsBean>() : educations;
        }

        /**
         * Stores the list as given, including null; the getter then falls back to an empty list.
         */
        public void setEducations(List<EducationsBean> educations) {
            this.educations = educations;
        }

        public List<ExperiencesBean> getExperiences() {
            return experiences == null ? new ArrayList<ExperiencesBean>() : experiences;
        }

        public void setExperiences(List<ExperiencesBean> experiences) {
            this.experiences = experiences;
        }

        public List<IndustriesBean> getIndustries() {
            return industries == null ? new ArrayList<IndustriesBean>() : industries;
        }

        public void setIndustries(List<IndustriesBean> industries) {
            this.industries = industries;
        }

        /**
         * One education row. Start and end times are kept as plain strings with no parsing or
         * order check, so an endTime before its startTime passes through unchanged.
         */
        public static class EducationsBean {

            private String startTime;
            private String endTime;
            private String school;
            private String majoredin;
            private String qualificationName;

            public String getStartTime() {
                return startTime == null ? "" : startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime == null ? "" : startTime;
            }

            public String getEndTime() {
                return endTime == null ? "" : endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime == null ? "" : endTime;
            }

            public String getSchool() {
                return school == null ? "" : school;
            }

            public void setSchool(String school) {
                this.school = school == null ? "" : school;
            }

            public String getMajoredin() {
                return majoredin == null ? "" : majoredin;
            }

            public void setMajoredin(String majoredin) {
                this.majoredin = majoredin == null ? "" : majoredin;
            }

            public String getQualificationName() {
                return qualificationName == null ? "" : qualificationName;
            }

            public void setQualificationName(String qualificationName) {
                this.qualificationName = qualificationName == null ? "" : qualificationName;
            }
        }

        /**
         * One work experience row. The int period sits beside the two time strings, and nothing
         * here checks it against them; an absent period reads as 0.
         */
        public static class ExperiencesBean {

            private String startTime;
            private String endTime;
            private String employer;
            private String workingAs;
            private int period;

            public String getStartTime() {
                return startTime == null ? "" : startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime == null ? "" : startTime;
            }

            public String getEndTime() {
                return endTime == null ? "" : endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime == null ? "" : endTime;
            }

            public String getEmployer() {
                return employer == null ? "" : employer;
            }

            public void setEmployer(String employer) {
                this.employer = employer == null ? "" : employer;
            }

            public String getWorkingAs() {
                return workingAs == null ? "" : workingAs;
            }

            public void setWorkingAs(String workingAs) {
                this.workingAs = workingAs == null ? "" : workingAs;
            }

            public int getPeriod() {
                return period;
            }

            public void setPeriod(int period) {
                this.period = period;
            }
        }

        /**
         * One industry tag wrapping a single string; an absent value reads as "".
         */
        public static class IndustriesBean {

            private String industry;

            public String getIndustry() {
                return industry == null ? "" : industry;
            }

            public void setIndustry(String industry) {
                this.industry = industry == null ? "" : industry;
            }
        }
    }
}
