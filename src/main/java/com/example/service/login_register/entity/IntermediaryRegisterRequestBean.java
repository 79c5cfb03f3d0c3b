package com.example.service.login_register.entity;

/**
 * 合和器注册的请求体 (intermediaryRegister). No caller sets a member of it.
 */
public class IntermediaryRegisterRequestBean {
}
