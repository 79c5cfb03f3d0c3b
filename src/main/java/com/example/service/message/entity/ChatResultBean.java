/*
 * Holds a code and a data part with the IM token and a first customer service entry of type
 * ServiceMobileBody. getData and getFirstCustomerService can return null, while the token falls
 * back to "".
 */
package com.example.service.message.entity;

/**
 * IM接入: the IM token and the first customer service
 */
public class ChatResultBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String token;
        private ServiceMobileBody firstCustomerService;

        public String getToken() {
            return token == null ? "" : token;
        }

        public void setToken(String token) {
            this.token = token == null ? "" : token;
        }

        public ServiceMobileBody getFirstCustomerService() {
            // Null when the answer has no entry, so check it before reading its fields.
            return firstCustomerService;
        }

        public void setFirstCustomerService(ServiceMobileBody firstCustomerService) {
            this.firstCustomerService = firstCustomerService;
        }
    }
}
