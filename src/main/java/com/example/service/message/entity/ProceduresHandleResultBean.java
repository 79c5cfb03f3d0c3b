/*
 * Holds the result of a handling-procedure request: a status code, a message and a DataBean of
 * job-related details with a list of handling steps. DataBean carries fields such as job name,
 * location and salary range, plus the PropertyListBean steps that ProceduresAdapter renders row by
 * row. Getters for strings and for the step list substitute an empty string or an empty list for
 * null. Numeric fields default to 0 when unset.
 */
package com.example.service.message.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理流程
 */
public class ProceduresHandleResultBean {

    /**
     * May be null, because getData, unlike the string getters, substitutes no default. Callers
     * must check it before reading the steps.
     */
    private DataBean data;
    private int code;
    private String message;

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
     * The getter and setter both map null to an empty string, so the message can be displayed
     * without a null check.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * Job and procedure details for the result. Int fields default to 0 and string getters return
     * an empty string when the value is absent.
     */
    public static class DataBean {

        private int conditionId;
        private int jobId;
        private String jobLocation;
        private String jobName;
        private int number;
        private int referSalaryMax;
        private int referSalaryMin;
        private int resumeId;
        private String rest;
        private List<PropertyListBean> propertyList;

        public String getJobLocation() {
            return jobLocation == null ? "" : jobLocation;
        }

        public void setJobLocation(String jobLocation) {
            this.jobLocation = jobLocation == null ? "" : jobLocation;
        }

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public int getConditionId() {
            return conditionId;
        }

        public void setConditionId(int conditionId) {
            this.conditionId = conditionId;
        }

        public int getJobId() {
            return jobId;
        }

        public void setJobId(int jobId) {
            this.jobId = jobId;
        }

        public String getJobName() {
            return jobName == null ? "" : jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName == null ? "" : jobName;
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

        /**
         * Returns a new empty ArrayList when the list is null, so items added to that returned
         * list are not kept. Use setPropertyList to store a list.
         */
        public List<PropertyListBean> getPropertyList() {
            return propertyList == null ? new ArrayList<>() : propertyList;
        }

        /**
         * Stores null as given, unlike the string setters; getPropertyList still reads it back as
         * an empty list.
         */
        public void setPropertyList(List<PropertyListBean> propertyList) {
            this.propertyList = propertyList;
        }

        /**
         * One handling step. name is the label ProceduresAdapter shows, and done marks whether the
         * step is finished.
         */
        public static class PropertyListBean {

            private int propertyId;
            private String name;
            /**
             * An int rather than a boolean. ProceduresAdapter shows the finished state only for
             * the value 1, so any other number, such as 2, renders as not done.
             */
            private int done;
            private String relationId;
            private String icon;
            private String suffix;
            /**
             * These boolean flags default to false when never set.
             */
            private boolean validUpload;
            private boolean validBtn;
            private String chName;

            public int getPropertyId() {
                return propertyId;
            }

            public void setPropertyId(int propertyId) {
                this.propertyId = propertyId;
            }

            /**
             * Like every string field in this class, chName is read and stored as an empty string
             * in place of null.
             */
            public String getChName() {
                return chName == null ? "" : chName;
            }

            public void setChName(String chName) {
                this.chName = chName == null ? "" : chName;
            }

            public String getIcon() {
                return icon == null ? "" : icon;
            }

            public void setIcon(String icon) {
                this.icon = icon == null ? "" : icon;
            }

            public String getSuffix() {
                return suffix == null ? "" : suffix;
            }

            public void setSuffix(String suffix) {
                this.suffix = suffix == null ? "" : suffix;
            }

            public int getDone() {
                return done;
            }

            public void setDone(int done) {
                this.done = done;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }


            public String getRelationId() {
                return relationId == null ? "" : relationId;
            }

            public void setRelationId(String relationId) {
                this.relationId = relationId == null ? "" : relationId;
            }

            public boolean isValidUpload() {
                return validUpload;
            }

            public void setValidUpload(boolean validUpload) {
                this.validUpload = validUpload;
            }

            public boolean isValidBtn() {
                return validBtn;
            }

            public void setValidBtn(boolean validBtn) {
                this.validBtn = validBtn;
            }
        }
    }
}
