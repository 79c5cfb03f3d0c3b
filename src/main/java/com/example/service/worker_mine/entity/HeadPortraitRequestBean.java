/*
 * Request body carrying one avatar string; null is stored and returned as "", so getHeadPortrait
 * never returns null.
 */
package com.example.service.worker_mine.entity;

/**
 * 更换头像
 */
public class HeadPortraitRequestBean {

    private String headPortrait;

    public String getHeadPortrait() {
        return headPortrait == null ? "" : headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait == null ? "" : headPortrait;
    }
}
