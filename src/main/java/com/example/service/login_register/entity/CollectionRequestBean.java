/*
 * Carries a job id and a collected flag. Both are primitives, so unset values stay 0 and false.
 */
package com.example.service.login_register.entity;

/**
 * 岗位收藏/取消收藏的请求体 (saveCollection, removeCollection, addComCollection).
 */
public class CollectionRequestBean {

    private int jobId;
    private boolean collected;

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }
}
