/*
 * Holds a list of DataBean person entries, each with an id, avatar, name, region and age, and
 * reads every string and the list back as non-null.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 我介绍的求职者
 */
public class MyIntroductionResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        // A null list reads as a new empty one that is not kept, so callers can iterate without a
        // check.
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int customerId;
        private String avatar;
        private String name;
        private String region;
        private int age;

        /**
         * No setter exists for customerId, so this class's methods only read it, and it stays 0
         * unless it is filled some other way.
         */
        public int getCustomerId() {
            return customerId;
        }

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            // Null is stored as "", so getAvatar() returns "" after setAvatar(null); name and
            // region follow the same rule.
            this.avatar = avatar == null ? "" : avatar;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        public String getRegion() {
            return region == null ? "" : region;
        }

        public void setRegion(String region) {
            this.region = region == null ? "" : region;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }
}
