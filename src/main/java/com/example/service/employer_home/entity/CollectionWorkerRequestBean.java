/*
 * Holds the three ints sent to collect or uncollect a job seeker: the collection type and the
 * worker and employer ids. None is checked here, and each one stays 0 until it is set.
 */
package com.example.service.employer_home.entity;

/**
 * 雇主收藏/取消收藏求职者
 */
public class CollectionWorkerRequestBean {

    private int collectionType;
    private int workerId;
    private int employerId;

    public int getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(int collectionType) {
        this.collectionType = collectionType;
    }

    public int getWorkerId() {
        return workerId;
    }

    public void setWorkerId(int workerId) {
        this.workerId = workerId;
    }

    public int getEmployerId() {
        return employerId;
    }

    public void setEmployerId(int employerId) {
        this.employerId = employerId;
    }
}
