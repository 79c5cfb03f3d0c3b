package com.example.service.login_register.entity;

/**
 * 招聘端注册的请求体 (employerRegister). No caller sets a member of it.
 */
public class EmployerRegisterRequestBean {
}
