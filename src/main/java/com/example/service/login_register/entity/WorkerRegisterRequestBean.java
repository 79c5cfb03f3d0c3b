package com.example.service.login_register.entity;

/**
 * 劳务注册的请求体 (workerRegister). No caller sets a member of it.
 */
public class WorkerRegisterRequestBean {
}
