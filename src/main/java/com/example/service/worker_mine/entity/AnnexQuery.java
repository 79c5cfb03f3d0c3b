/*
 * Carries a customer id and the list of attachment strings to save for that customer.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存简历附件
 */
public class AnnexQuery {

    private int customerId;
    private List<String> resumeAnnexList;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * A null list gives a new empty list on each call, and adding to it stores nothing, so build
     * the list first and pass it to setResumeAnnexList.
     */
    public List<String> getResumeAnnexList() {
        return resumeAnnexList == null ? new ArrayList<String>() : resumeAnnexList;
    }

    public void setResumeAnnexList(List<String> resumeAnnexList) {
        this.resumeAnnexList = resumeAnnexList;
    }
}
