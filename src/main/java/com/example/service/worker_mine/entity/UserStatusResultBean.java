package com.example.service.worker_mine.entity;

/**
 * 用户状态 (worker) or number of audited companies (employer)
 */
public class UserStatusResultBean {

    private int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
