package com.example.service.login_register.entity;

/**
 * 获取用户信息状态 (getCompleteness). No caller reads a member of it.
 */
public class CompletenessResultBean {
}
