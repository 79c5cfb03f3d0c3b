package com.example.service.worker_home.entity;

/**
 * A subway station of a job.
 */
public class SubwayDto {

    private String subwayName;

    public String getSubwayName() {
        return subwayName == null ? "" : subwayName;
    }
}
