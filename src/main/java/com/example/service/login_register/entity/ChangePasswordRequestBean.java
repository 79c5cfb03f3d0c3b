/*
 * Carries a mobile number, a password and a verification code. The setters swap null for "", and
 * with no getters nothing in Java reads the values back.
 */
package com.example.service.login_register.entity;

/**
 * 修改密码的请求体 (customerChangePassWord, changeComPassword, changePassWord).
 */
public class ChangePasswordRequestBean {

    private String mobile;
    private String password;
    private String userVerCode;

    public void setMobile(String mobile) {
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setUserVerCode(String userVerCode) {
        this.userVerCode = userVerCode == null ? "" : userVerCode;
    }
}
