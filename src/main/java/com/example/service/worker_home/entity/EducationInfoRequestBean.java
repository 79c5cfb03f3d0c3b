package com.example.service.worker_home.entity;

/**
 * 学历保存/更新的请求体 (saveEducationInfo, updateEducationInfo). No caller sets a member of it.
 */
public class EducationInfoRequestBean {
}
