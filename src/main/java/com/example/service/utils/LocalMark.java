/*
 * String constants naming keys such as token, roles, customer id and login flags; as interface
 * fields they are implicitly public static final.
 */
package com.example.service.utils;

public interface LocalMark {
    String TOKEN = "token";
    String ROLE = "roles";
    String REFRESH_TOKEN = "refresh_token";
    String CUSTOMERID = "customerId";
    String firstLogin = "firstLogin";
    String REALNAME_AUTH = "realNameAuth";
    String agree_Privacy = "agree_Privacy";
    String LOGIN_PHONE = "login_phone";
    String  countryValue = "countryValue";
    String  SEXVALUE = "sexValue";
    String  isLogin = "isLogin";
}
