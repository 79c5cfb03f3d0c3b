/*
 * Wraps the user info: a data part with the user record, a party id, a customer type value and a
 * list of role names. getData and getUser return null when the value is absent, and the role list
 * falls back to a new empty list. String getters give "", except getHeadPortrait, which returns
 * the stored value as is and may be null.
 */
package com.example.service.login_register.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取用户信息 (getUserInfo): the account, its party and roles (e.g. ROLE_CUSTOMER).
 */
public class UserInfoResultBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * partyId 3 is a commissioner, 5 a customer or agent (customerTypeValue 0 is a customer).
     */
    public static class DataBean {

        private UserBean user;
        /**
         * partyId and customerTypeValue read as 0 when absent. Since customerTypeValue 0 marks a
         * customer, a missing value looks like a customer.
         */
        private int partyId;
        private int customerTypeValue;
        private List<String> roles;

        public UserBean getUser() {
            return user;
        }

        public int getPartyId() {
            return partyId;
        }

        public int getCustomerTypeValue() {
            return customerTypeValue;
        }

        public List<String> getRoles() {
            // A check such as contains("ROLE_CUSTOMER") also works on the fallback list, where it
            // gives false.
            return roles == null ? new ArrayList<>() : roles;
        }

        public static class UserBean {

            private int countryValue;
            private int sexValue;
            private int customerId;
            private int userId;
            private int roleId;
            private String userName;
            private String mobile;
            private String headPortrait;

            public int getCountryValue() {
                return countryValue;
            }

            public int getSexValue() {
                return sexValue;
            }

            public int getCustomerId() {
                return customerId;
            }

            public int getUserId() {
                return userId;
            }

            /** 1 employer, 2 worker, 3 intermediary, 4 commissioner. */
            public int getRoleId() {
                return roleId;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getMobile() {
                return mobile == null ? "" : mobile;
            }

            public String getHeadPortrait() {
                // Unlike the other String getters, this one has no "" fallback, so callers can
                // receive null.
                return headPortrait;
            }
        }
    }
}
