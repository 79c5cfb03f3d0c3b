/*
 * Reads the getAdInfo list. Every getter turns a missing value into an empty list or "", so
 * callers need no null checks.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 广告位与热门活动 (getAdInfo): image, title and age of each entry.
 */
public class AdResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        // A missing list gives a new empty list on each call, so items added to it are not kept.
        return data == null ? new ArrayList<>() : data;
    }

    public static class DataBean {

        private String image;
        private String title;
        private String timeDifference;

        public String getImage() {
            return image == null ? "" : image;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public String getTimeDifference() {
            return timeDifference == null ? "" : timeDifference;
        }
    }
}
