/*
 * Carries the three text fields for an intermediary's profile. Each getter and setter turns null
 * into an empty string, so reads never return null.
 */
package com.example.service.employer_home.entity;

/**
 * 中介完善信息
 */
public class InterMediaryInfoRequestBean {

    private String name;
    private String interName;
    private String tel;

    public String getName() {
        return name == null ? "" : name;
    }

    /**
     * Stores "" in place of null, so a field set through a setter never holds null.
     */
    public void setName(String name) {
        this.name = name == null ? "" : name;
    }

    public String getInterName() {
        return interName == null ? "" : interName;
    }

    public void setInterName(String interName) {
        this.interName = interName == null ? "" : interName;
    }

    public String getTel() {
        return tel == null ? "" : tel;
    }

    public void setTel(String tel) {
        this.tel = tel == null ? "" : tel;
    }
}
