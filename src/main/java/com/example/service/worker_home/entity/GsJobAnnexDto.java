package com.example.service.worker_home.entity;

/**
 * An annex of a job: type 1 is a video, 2 a work-environment image.
 */
public class GsJobAnnexDto {

    private int type;
    private String annexUrl;

    public int getType() {
        return type;
    }

    public String getAnnexUrl() {
        return annexUrl == null ? "" : annexUrl;
    }
}
