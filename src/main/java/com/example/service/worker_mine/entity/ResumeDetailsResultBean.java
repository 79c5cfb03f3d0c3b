/*
 * Holds one response made of a status code, a message and a single resume record, and that record
 * carries lists of education and work-experience entries. Every String getter and setter in the
 * three classes maps null to an empty string, so the text getters never return null. The list
 * getters for educations and experiences return a new empty ArrayList when their field is null.
 * Numeric ids and values are primitive ints that default to 0, except the two resumeId fields,
 * which are Integer and can be null. Objects are filled through setters and read through getters,
 * with no logic beyond these defaults.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Envelope around one resume: code and message carry the status of the response, and data holds
 * the record.
 */
public class ResumeDetailsResultBean {

    private DataBean data;
    private int code;
    private String message;

    /**
     * Returns the stored DataBean as it is, so it stays null until setData is called; callers must
     * check it before chaining into the resume getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Returns "" in place of null, and setMessage stores "" for null, so the field is null only
     * when it was never set, and even then it reads as empty.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * One resume: scalar profile values, text fields, and two lists of nested entries.
     */
    public static class DataBean {

        /**
         * age, countryId, deliverType, needAgree and customerId are primitive ints, so a value
         * that was never set reads as 0 rather than as absent.
         */
        private int age;
        private int countryId;
        private String countryName;

        private int deliverType;
        /**
         * Integer rather than int, so a missing id stays null instead of becoming 0; unboxing it
         * into an int while it is null throws NullPointerException.
         */
        private Integer resumeId;
        private String headPortrait;
        private String name;
        private String sexName;
        private String standardPhoto;
        /**
         * Stored exactly as passed, null included; the getter supplies the empty default.
         */
        private List<EducationsBean> educations;
        private List<ExperiencesBean> experiences;
        private String personalIntroduction;
        private int needAgree;
        private int customerId;

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getCountryId() {
            return countryId;
        }

        public void setCountryId(int countryId) {
            this.countryId = countryId;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getSexName() {
            return sexName == null ? "" : sexName;
        }

        public void setSexName(String sexName) {
            this.sexName = sexName == null ? "" : sexName;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName == null ? "" : countryName;
        }

        public int getDeliverType() {
            return deliverType;
        }

        public void setDeliverType(int deliverType) {
            this.deliverType = deliverType;
        }

        public Integer getResumeId() {
            return resumeId;
        }

        public void setResumeId(Integer resumeId) {
            this.resumeId = resumeId;
        }

        public String getHeadPortrait() {
            return headPortrait == null ? "" : headPortrait;
        }

        public void setHeadPortrait(String headPortrait) {
            this.headPortrait = headPortrait == null ? "" : headPortrait;
        }

        /**
         * When the field is null, each call builds a fresh ArrayList that is not stored, so items
         * added to it are lost; call setEducations to keep a list.
         */
        public List<EducationsBean> getEducations() {
            return educations == null ? new ArrayList<EducationsBean>() : educations;
        }

        /**
         * Keeps the caller's list reference without copying it, so later changes to that list show
         * through getEducations.
         */
        public void setEducations(List<EducationsBean> educations) {
            this.educations = educations;
        }

        /**
         * Same null handling as getEducations: each call while the field is null returns an empty
         * list that is not stored.
         */
        public List<ExperiencesBean> getExperiences() {
            return experiences == null ? new ArrayList<ExperiencesBean>() : experiences;
        }

        public void setExperiences(List<ExperiencesBean> experiences) {
            this.experiences = experiences;
        }

        public String getPersonalIntroduction() {
            return personalIntroduction == null ? "" : personalIntroduction;
        }

        public void setPersonalIntroduction(String personalIntroduction) {
            this.personalIntroduction = personalIntroduction == null ? "" : personalIntroduction;
        }

        public String getStandardPhoto() {
            return standardPhoto == null ? "" : standardPhoto;
        }

        public void setStandardPhoto(String standardPhoto) {
            this.standardPhoto = standardPhoto == null ? "" : standardPhoto;
        }

        public int getNeedAgree() {
            return needAgree;
        }

        public void setNeedAgree(int needAgree) {
            this.needAgree = needAgree;
        }

        /**
         * One work-experience entry; the times are kept as plain strings with no parsing or format
         * check, and period is an int with no unit or range enforced here.
         */
        public static class ExperiencesBean {

            private String createTime;

            private String employer;
            private String endTime;
            private int experienceId;
            private String jobDetails;
            private int period;
            /**
             * Nullable like DataBean.resumeId; nothing here checks that it matches the resume that
             * owns the entry.
             */
            private Integer resumeId;
            private String startTime;
            private String updateTime;
            private String workingAs;

            /**
             * experienceId is a plain int with no uniqueness check across the experiences list.
             */
            public int getExperienceId() {
                return experienceId;
            }

            public void setExperienceId(int experienceId) {
                this.experienceId = experienceId;
            }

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

            public String getJobDetails() {
                return jobDetails == null ? "" : jobDetails;
            }

            public void setJobDetails(String jobDetails) {
                this.jobDetails = jobDetails == null ? "" : jobDetails;
            }

            public String getCreateTime() {
                return createTime == null ? "" : createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime == null ? "" : createTime;
            }

            public String getUpdateTime() {
                return updateTime == null ? "" : updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime == null ? "" : updateTime;
            }

            public Integer getResumeId() {
                return resumeId;
            }

            public void setResumeId(Integer resumeId) {
                this.resumeId = resumeId;
            }
        }

        /**
         * One education entry; qualificationValue and codeType are ints passed through unchanged,
         * and qualificationName is stored beside them with no check linking the two.
         */
        public static class EducationsBean {

            private int codeType;
            private int educationId;
            private String endTime;
            private String majoredin;
            private String qualificationName;
            private int qualificationValue;
            private String school;
            private String startTime;

            public int getEducationId() {
                return educationId;
            }

            public void setEducationId(int educationId) {
                this.educationId = educationId;
            }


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

            public int getQualificationValue() {
                return qualificationValue;
            }

            public void setQualificationValue(int qualificationValue) {
                this.qualificationValue = qualificationValue;
            }

            public String getQualificationName() {
                return qualificationName == null ? "" : qualificationName;
            }

            public void setQualificationName(String qualificationName) {
                this.qualificationName = qualificationName == null ? "" : qualificationName;
            }

            public int getCodeType() {
                return codeType;
            }

            public void setCodeType(int codeType) {
                this.codeType = codeType;
            }
        }
    }
}
