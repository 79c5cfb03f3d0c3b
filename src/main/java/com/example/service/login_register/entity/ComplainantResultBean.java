/*
 * Holds a list of complainants, each with a name, a complaint type and an id. The getters return
 * an empty list or an empty string in place of null, so callers can loop and display without null
 * checks.
 */
package com.example.service.login_register.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 招聘申诉 (getComplainantList, setComplain): the people the user can complain about.
 */
public class ComplainantResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        // A new empty list is made on each call and never stored, so anything added to it does not
        // reach data.
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {

        private String complainantName;
        private int complainType;
        private int complainantId;

        public String getComplainantName() {
            return complainantName == null ? "" : complainantName;
        }

        public int getComplainType() {
            return complainType;
        }

        public int getComplainantId() {
            return complainantId;
        }
    }
}
