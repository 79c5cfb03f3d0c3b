/*
 * Wraps a single tokenType string, mapping null to an empty string on both read and write.
 */
package com.example.service.message.entity;

public class ServiceMobileBody {
    private String tokenType;

    public String getTokenType() {
        return tokenType == null ? "" : tokenType;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType == null ? "" : tokenType;
    }
}
