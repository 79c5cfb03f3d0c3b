/*
 * Holds one message's title, content, update time and resume id. The String getters and setters
 * both map null to "". resumeId has no setter and reads as 0 when absent.
 */
package com.example.service.message.entity;

/**
 * 一条消息
 */
public class NewsEntity {

    private String title;
    private String content;
    private String updateTime;
    /** A delivery message's resume, which its record screen opens. */
    private int resumeId;

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content == null ? "" : content;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime == null ? "" : updateTime;
    }

    public int getResumeId() {
        return resumeId;
    }
}
