/*
 * Describes the progress of a delivered resume as an ordered list of status steps, each with a
 * name and an int showLight flag, plus an optional interview time and place. The list getter never
 * returns null, but getData and getInterview can, so check the interview for null before using its
 * text getters.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 简历状态: the seven progress steps and the interview, if one is set
 */
public class DeliveryStatusResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<StatusListBean> statusList;
        /**
         * Null while no interview is arranged.
         */
        private InterviewBean interview;

        /**
         * Returns a new empty list when statusList is null, so a missing list shows zero steps
         * instead of throwing; the class does not enforce any step count, so whatever list is set
         * passes through.
         */
        public List<StatusListBean> getStatusList() {
            return statusList == null ? new ArrayList<StatusListBean>() : statusList;
        }

        public void setStatusList(List<StatusListBean> statusList) {
            this.statusList = statusList;
        }

        public InterviewBean getInterview() {
            return interview;
        }

        public void setInterview(InterviewBean interview) {
            this.interview = interview;
        }

        public static class StatusListBean {

            private String statusName;
            private int showLight;

            public String getStatusName() {
                return statusName == null ? "" : statusName;
            }

            public void setStatusName(String statusName) {
                this.statusName = statusName == null ? "" : statusName;
            }

            /**
             * Returned as a raw int that defaults to 0 when absent; nothing in this class limits
             * it to particular values.
             */
            public int getShowLight() {
                return showLight;
            }

            public void setShowLight(int showLight) {
                this.showLight = showLight;
            }
        }

        public static class InterviewBean {

            private String interviewTime;
            private String interviewPlace;

            /**
             * Both interview strings come back as "" when unset, so an InterviewBean with no time
             * can still be read without a null check.
             */
            public String getInterviewTime() {
                return interviewTime == null ? "" : interviewTime;
            }

            public void setInterviewTime(String interviewTime) {
                this.interviewTime = interviewTime == null ? "" : interviewTime;
            }

            public String getInterviewPlace() {
                return interviewPlace == null ? "" : interviewPlace;
            }

            public void setInterviewPlace(String interviewPlace) {
                this.interviewPlace = interviewPlace == null ? "" : interviewPlace;
            }
        }
    }
}
