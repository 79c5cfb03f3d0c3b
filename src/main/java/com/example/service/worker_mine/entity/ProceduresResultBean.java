/*
 * Holds a response code, a message and at most one DataBean: the job's resume id, name and salary
 * range, plus a list of DownBean procedure steps. Each DownBean adds a shown flag and a list of
 * file URLs to the fields it inherits from the message package's property bean.
 */
package com.example.service.worker_mine.entity;

import com.example.service.message.entity.ProceduresHandleResultBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 办理手续历史: the job of the worker's delivery in hand (resumeId) and its procedures; data is
 * null when there is none.
 */
public class ProceduresResultBean {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * Returned as is, so it is null when the response carries no message; getJobName behaves the
     * same way.
     */
    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int resumeId;
        private String jobName;
        private int salaryMin;
        private int salaryMax;
        private List<DownBean> down;

        public int getResumeId() {
            return resumeId;
        }

        public String getJobName() {
            return jobName;
        }

        public int getSalaryMin() {
            return salaryMin;
        }

        public int getSalaryMax() {
            return salaryMax;
        }

        public List<DownBean> getDown() {
            // A missing step list reads as a new, unstored empty list, so a job without procedures
            // yields zero steps.
            return down == null ? new ArrayList<DownBean>() : down;
        }

        /**
         * One procedure (a step of ProceduresAdapter): shown once done, with the URLs of its files.
         */
        public static class DownBean extends ProceduresHandleResultBean.DataBean.PropertyListBean {

            private boolean pshow;
            private List<String> purl;

            public boolean isPshow() {
                return pshow;
            }

            public void setPshow(boolean pshow) {
                this.pshow = pshow;
            }

            public List<String> getPurl() {
                // An absent URL list likewise gives an empty list, and after setPurl(null) the
                // field stays null but still reads as empty.
                return purl == null ? new ArrayList<String>() : purl;
            }

            public void setPurl(List<String> purl) {
                this.purl = purl;
            }
        }
    }
}
