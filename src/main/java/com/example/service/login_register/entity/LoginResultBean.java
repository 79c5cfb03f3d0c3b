package com.example.service.login_register.entity;

/**
 * 登录与刷新Token (Login, refreshToken): the OAuth token answer, stored as
 * "token_type access_token" and refresh_token.
 */
public class LoginResultBean {

    private String access_token;
    private String token_type;
    private String refresh_token;

    public String getAccess_token() {
        return access_token == null ? "" : access_token;
    }

    public String getToken_type() {
        return token_type == null ? "" : token_type;
    }

    public String getRefresh_token() {
        return refresh_token == null ? "" : refresh_token;
    }
}
