/*
 * Holds a list of attachment entries, each with one annexValue string. The list getter returns a
 * new empty list for null, and the value getter and setter map null to "".
 */
package com.example.service.message.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 手续附件
 */
public class ProceduresHandleAnnexResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String annexValue;

        public String getAnnexValue() {
            return annexValue == null ? "" : annexValue;
        }

        public void setAnnexValue(String annexValue) {
            this.annexValue = annexValue == null ? "" : annexValue;
        }
    }
}
