package com.example.service.login_register.entity;

/**
 * 手机号是否已注册 (checkTel): data is true when the number already has an account.
 */
public class CheckTelResultBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
