/*
 * Request body with a customer id, an avatar and a full-body photo string; both strings are stored
 * and returned as "" instead of null, so an unset photo reads as empty and customerId defaults to
 * 0.
 */
package com.example.service.worker_mine.entity;

/**
 * 更新头像或全身照
 */
public class AvatarEntity {

    private int customerId;
    private String avatar;
    private String fullbodyPhoto;

    public int getCustomerId() {
        return customerId;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public String getAvatar() {
        return avatar == null ? "" : avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar == null ? "" : avatar;
    }

    public String getFullbodyPhoto() {
        return fullbodyPhoto == null ? "" : fullbodyPhoto;
    }

    public void setFullbodyPhoto(String fullbodyPhoto) {
        this.fullbodyPhoto = fullbodyPhoto == null ? "" : fullbodyPhoto;
    }
}
