/*
 * Holds one page of viewers as RecordsBean entries, each with a type code, a recruiter id, a logo
 * and industry names; the records list, the logo and the industry list all read back non-null.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 谁看过我 (paged)
 */
public class ReadMeResultBean {

    private DataBean data;

    public DataBean getData() {
        // data itself is returned as is and can be null, so a caller checks it before calling
        // getRecords.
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

            private int type;
            private int recruiterId;
            private String logo;
            private List<String> industryNames;

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getRecruiterId() {
                return recruiterId;
            }

            public void setRecruiterId(int recruiterId) {
                this.recruiterId = recruiterId;
            }

            public String getLogo() {
                return logo == null ? "" : logo;
            }

            public void setLogo(String logo) {
                // Null becomes "" on the way in as well as on the way out, so getLogo() returns ""
                // after setLogo(null).
                this.logo = logo == null ? "" : logo;
            }

            public List<String> getIndustryNames() {
                // A new empty list stands in for null and is not kept, so after
                // setIndustryNames(null) the list still reads as empty.
                return industryNames == null ? new ArrayList<String>() : industryNames;
            }

            public void setIndustryNames(List<String> industryNames) {
                this.industryNames = industryNames;
            }
        }
    }
}
