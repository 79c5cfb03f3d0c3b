/*
 * Pairs a name with a value string for one display row; both are kept and returned as "" instead
 * of null, so a row with a missing value shows blank.
 */
package com.example.service.worker_mine.entity;

/**
 * 一行基本信息: label and value
 */
public class ItemEntity {

    private String name;
    private String value;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public void setValue(String value) {
        this.value = value == null ? "" : value;
    }
}
