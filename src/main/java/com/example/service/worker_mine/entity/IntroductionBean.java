/*
 * Wraps a page of introduction records. Each record holds a resume id, a person's name, an agent
 * property name, a time-difference string and a red-dot flag. getData can be null, while
 * getRecords and the record's String getters fall back to an empty list or "".
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 经纪人介绍的记录 (paged)
 */
public class IntroductionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records == null ? new ArrayList<RecordsBean>() : records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public static class RecordsBean {

            /**
             * This id is a boxed Integer, unlike the int ids in most of these classes, so
             * getResumeId can return null, and unboxing it into an int would then throw
             * NullPointerException.
             */
            private Integer resumeId;
            private String name;
            private String agentPropertyName;
            private String timeDiff;
            private boolean redDot;

            public Integer getResumeId() {
                return resumeId;
            }

            public void setResumeId(Integer resumeId) {
                this.resumeId = resumeId;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }

            public String getAgentPropertyName() {
                return agentPropertyName == null ? "" : agentPropertyName;
            }

            public void setAgentPropertyName(String agentPropertyName) {
                this.agentPropertyName = agentPropertyName == null ? "" : agentPropertyName;
            }

            public String getTimeDiff() {
                return timeDiff == null ? "" : timeDiff;
            }

            public void setTimeDiff(String timeDiff) {
                this.timeDiff = timeDiff == null ? "" : timeDiff;
            }

            /**
             * redDot is a boolean here, while JobEntity and MessageResultBean keep it as an int,
             * so the two forms cannot be copied across without converting them.
             */
            public boolean isRedDot() {
                return redDot;
            }

            public void setRedDot(boolean redDot) {
                this.redDot = redDot;
            }
        }
    }
}
