/*
 * Carries the chosen label ids for one user and user type; the setters store what they get, so a
 * null list stays null.
 */
package com.example.service.worker_home.entity;

import java.util.List;

/**
 * 保存技能/兴趣标签的请求体 (saveSkillLabel, saveInterestJobLabel).
 */
public class SaveJobLabelRequestBean {

    private List<Integer> ids;
    private int userId;
    private int userType;

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
