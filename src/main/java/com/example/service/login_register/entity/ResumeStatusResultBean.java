/*
 * Wraps a data part with an ordered list of view steps and a time string. getData returns null
 * when the part is absent, while the list and the strings fall back to empty values.
 */
package com.example.service.login_register.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询简历查看状态 (getResumeStatus): the steps of one application and its time.
 */
public class ResumeStatusResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ViewStatus> viewStatus;
        private String time;

        public List<ViewStatus> getViewStatus() {
            // A null list gives a new empty list, so a caller sees no steps instead of failing.
            return viewStatus == null ? new ArrayList<>() : viewStatus;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        /**
         * One step; showLight 0 to 3 picks its icon in DeliveryProgressAdapter.
         */
        public static class ViewStatus {

            private String statusName;
            private int showLight;

            public String getStatusName() {
                return statusName == null ? "" : statusName;
            }

            public int getShowLight() {
                // Reads as 0 when the field is absent.
                return showLight;
            }
        }
    }
}
