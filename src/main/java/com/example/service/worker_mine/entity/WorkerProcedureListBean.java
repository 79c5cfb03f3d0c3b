/*
 * Wraps a status code, a message and a list of JobEntity items; a null message reads as "" and a
 * null list reads as an empty one.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

public class WorkerProcedureListBean {
    private int code;
    private String message;
    private List<JobEntity> data;


    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message == null ? "" : message;
    }

    /**
     * When data is null, each call returns a new ArrayList that is not stored, so additions to it
     * are not kept.
     */
    public List<JobEntity> getData() {
        return data == null ? new ArrayList<JobEntity>() : data;
    }

    public void setData(List<JobEntity> data) {
        this.data = data;
    }


}
