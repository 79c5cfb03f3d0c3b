/*
 * Request body that is only written: callers set the collection type, the job id and the worker
 * id, and any setter that is not called leaves its field at 0.
 */
package com.example.service.worker_home.entity;

/**
 * 劳工收藏岗位的请求体 (collectionJob).
 */
public class CollectionJobRequestBean {

    private int collectionType;
    private int jobId;
    private int workerId;

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public void setJobId(int jobId) {
        this.jobId = jobId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }
}
