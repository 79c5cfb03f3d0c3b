/*
 * Holds the list of JobEntity items from a reply; getData returns a new empty list while data is
 * null.
 */
package com.example.service.worker_home.entity;

import com.example.service.worker_mine.entity.JobEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐岗位 (getSimilarJobs): jobs like the one shown.
 */
public class SimilarJobsResultBean {

    private List<JobEntity> data;

    public List<JobEntity> getData() {
        return data == null ? new ArrayList<>() : data;
    }
}
