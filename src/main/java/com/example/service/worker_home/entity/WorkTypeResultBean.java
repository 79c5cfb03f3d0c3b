/*
 * Wraps the order-type list response: a status code, a message and the top-level WorkTypeBean
 * nodes. The getters never return null. A missing message reads as "" and missing data reads as a
 * new empty list.
 */
package com.example.service.worker_home.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 展示接单类型接口返回的实体类
 */
public class WorkTypeResultBean implements Serializable {

    /**
     * code : 200
     * message : 接单类型
     * data : [{"fullName":"一级","code":"01","parentCode":"0","children":[{"code":"010101","fullName":"二级","parentCode":"01"}]}]
     */

    private int code;
    private String message;
    private List<WorkTypeBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        if (null == message) {
            return "";
        }
        return message;
    }

    public void setMessage(String message) {
        if (null == message) {
            this.message = "";
        } else {
            this.message = message;
        }
    }

    /**
     * The empty list returned for null data is not stored, so adding to it leaves this object
     * unchanged. Pass a list to setData instead.
     */
    public List<WorkTypeBean> getData() {
        if (null == data) {
            return new ArrayList<>();
        }
        return data;
    }

    public void setData(List<WorkTypeBean> data) {
        this.data = data;
    }

}
