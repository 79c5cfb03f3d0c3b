/*
 * Write-only body for a complaint. mobile and content are stored as "" when given null, while the
 * int fields keep 0 until their setters run.
 */
package com.example.service.worker_home.entity;

/**
 * 招聘申诉的请求体 (setComplain).
 */
public class SetComplainRequestBean {

    private String mobile;
    private int complainStart;
    private int complainType;
    /**
     * complainantId and theComplainantId are separate ids; setting one leaves the other at 0.
     */
    private int complainantId;
    private String content;
    private int theComplainantId;

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setComplainStart(int complainStart) {
        this.complainStart = complainStart;
    }

    public void setComplainType(int complainType) {
        this.complainType = complainType;
    }

    public void setComplainantId(int complainantId) {
        this.complainantId = complainantId;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public void setTheComplainantId(int theComplainantId) {
        this.theComplainantId = theComplainantId;
    }
}
