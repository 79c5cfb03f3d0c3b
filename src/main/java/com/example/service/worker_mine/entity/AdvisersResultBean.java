/*
 * Holds one adviser entry as a nested DataBean whose only field is an int user id, which reads as
 * 0 when unset.
 */
package com.example.service.worker_mine.entity;

/**
 * 顾问列表
 */
public class AdvisersResultBean {

    public static class DataBean {

        private int userId;

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
