/*
 * Request body with a single int markType, which is 0 when unset; the class places no limit on its
 * value.
 */
package com.example.service.worker_mine.entity;

/**
 * 清除求职者的红点
 */
public class MarkWorkerRequestBean {

    private int markType;

    public int getMarkType() {
        return markType;
    }

    public void setMarkType(int markType) {
        this.markType = markType;
    }
}
