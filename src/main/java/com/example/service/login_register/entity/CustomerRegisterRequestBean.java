/*
 * Gathers the registration fields through setters only. Each String setter stores "" in place of
 * null, while the two int values stay 0 when never set.
 */
package com.example.service.login_register.entity;

/**
 * customer注册的请求体 (customerRegister).
 */
public class CustomerRegisterRequestBean {

    private int areaCodeValue;
    private String mobile;
    private String userVerCode;
    private int countryValue;
    private String password;
    private String inviteCode;

    public void setAreaCodeValue(int areaCodeValue) {
        this.areaCodeValue = areaCodeValue;
    }

    public void setMobile(String mobile) {
        // Null becomes "", so a field set with null differs from a field never set, which stays
        // null.
        this.mobile = mobile == null ? "" : mobile;
    }

    public void setUserVerCode(String userVerCode) {
        this.userVerCode = userVerCode == null ? "" : userVerCode;
    }

    public void setCountryValue(int countryValue) {
        this.countryValue = countryValue;
    }

    public void setPassword(String password) {
        this.password = password == null ? "" : password;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode == null ? "" : inviteCode;
    }
}
