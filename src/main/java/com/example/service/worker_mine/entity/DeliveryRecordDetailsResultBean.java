/*
 * Holds the details of one job behind a delivered resume. The text fields are name, rest,
 * location, industry and description; headcount and the salary bounds are ints, and there is also
 * a status value. String getters and setters turn null into "", while int fields default to 0, so
 * an absent salary reads as 0 rather than as missing.
 */
package com.example.service.worker_mine.entity;

/**
 * 雇主-投递记录详情 (the job behind a delivered resume)
 */
public class DeliveryRecordDetailsResultBean {

    private DataBean data;

    /**
     * May return null when the response had no data object; only the nested getters guard against
     * null.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String jobName;
        private String rest;
        private String locationName;
        private int number;
        private String industryName;
        /**
         * salaryMin and salaryMax are stored as two separate ints and nothing here keeps them in
         * order; a range such as 3000 to 5000 arrives as these two values.
         */
        private int salaryMin;
        private int salaryMax;
        private String jobText;
        /**
         * 2 recruiting, 3 offline.
         */
        private int statusValue;

        public String getJobName() {
            return jobName == null ? "" : jobName;
        }

        public void setJobName(String jobName) {
            this.jobName = jobName == null ? "" : jobName;
        }

        public String getRest() {
            return rest == null ? "" : rest;
        }

        public void setRest(String rest) {
            this.rest = rest == null ? "" : rest;
        }

        public String getLocationName() {
            return locationName == null ? "" : locationName;
        }

        public void setLocationName(String locationName) {
            this.locationName = locationName == null ? "" : locationName;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getIndustryName() {
            return industryName == null ? "" : industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName == null ? "" : industryName;
        }

        public int getSalaryMin() {
            return salaryMin;
        }

        public void setSalaryMin(int salaryMin) {
            this.salaryMin = salaryMin;
        }

        public int getSalaryMax() {
            return salaryMax;
        }

        public void setSalaryMax(int salaryMax) {
            this.salaryMax = salaryMax;
        }

        public String getJobText() {
            return jobText == null ? "" : jobText;
        }

        public void setJobText(String jobText) {
            this.jobText = jobText == null ? "" : jobText;
        }

        /**
         * Returns the raw int, so any other value, including the default 0 when the field was
         * never set, passes through unchanged.
         */
        public int getStatusValue() {
            return statusValue;
        }

        public void setStatusValue(int statusValue) {
            this.statusValue = statusValue;
        }
    }
}
