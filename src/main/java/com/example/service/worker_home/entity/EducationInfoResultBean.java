package com.example.service.worker_home.entity;

/**
 * 学历获取 (getEducationInfo). No caller reads a member of it.
 */
public class EducationInfoResultBean {
}
