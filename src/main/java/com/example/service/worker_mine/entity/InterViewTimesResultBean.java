/*
 * Holds a list of date strings; getData returns a new empty list when none was set and never
 * returns null.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 有面试的日期
 */
public class InterViewTimesResultBean {

    private List<String> data;

    public List<String> getData() {
        return data == null ? new ArrayList<String>() : data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
