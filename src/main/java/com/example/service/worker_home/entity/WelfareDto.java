package com.example.service.worker_home.entity;

/**
 * A welfare label of a job.
 */
public class WelfareDto {

    private String welfareName;

    public String getWelfareName() {
        return welfareName == null ? "" : welfareName;
    }
}
