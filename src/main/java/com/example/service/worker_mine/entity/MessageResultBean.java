/*
 * Wraps a page of message records in a data object. Each record has a message id, a resume id, a
 * sender name, a time-difference string, content text and an int red-dot flag. getData may be
 * null, while getRecords and the record's String getters fall back to an empty list or "".
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表 (paged)
 */
public class MessageResultBean {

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

            private int appMessageId;
            /**
             * resumeId is a plain int here, so a missing id reads as 0, unlike the boxed Integer
             * in JobEntity and IntroductionBean, which can be null.
             */
            private int resumeId;
            private String userName;
            private String timeDiff;
            private String content;
            private int redDot;

            public int getAppMessageId() {
                return appMessageId;
            }

            public void setAppMessageId(int appMessageId) {
                this.appMessageId = appMessageId;
            }

            public int getResumeId() {
                return resumeId;
            }

            public void setResumeId(int resumeId) {
                this.resumeId = resumeId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public void setUserName(String userName) {
                this.userName = userName == null ? "" : userName;
            }

            public String getTimeDiff() {
                return timeDiff == null ? "" : timeDiff;
            }

            public void setTimeDiff(String timeDiff) {
                this.timeDiff = timeDiff == null ? "" : timeDiff;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public void setContent(String content) {
                this.content = content == null ? "" : content;
            }

            /**
             * A raw int that is 0 when absent; it has the same int form as JobEntity's redDot
             * rather than the boolean used in IntroductionBean.
             */
            public int getRedDot() {
                return redDot;
            }

            public void setRedDot(int redDot) {
                this.redDot = redDot;
            }
        }
    }
}
