/*
 * Carries seven values, countryValue, areaCodeValue, mobile, smsCode, idCard, documentValue and
 * managementModel, through plain getters and setters that do no checks.
 */
package com.example.service.commissioner.entity;

public class AddWorkerRequestBean {

    /**
     * The int fields read as 0 and the String fields as null until their setters are called.
     */
    private int countryValue;
    private int areaCodeValue;
    private String mobile;
    private String smsCode;
    private String idCard;
    private int documentValue;
    private int managementModel;

    /**
     * Accessors come in one getter and setter pair per field, ordered alphabetically by field name
     * rather than in declaration order.
     */
    public int getAreaCodeValue() {
        return areaCodeValue;
    }

    public void setAreaCodeValue(int areaCodeValue) {
        this.areaCodeValue = areaCodeValue;
    }

    public int getCountryValue() {
        return countryValue;
    }

    public void setCountryValue(int countryValue) {
        this.countryValue = countryValue;
    }

    public int getDocumentValue() {
        return documentValue;
    }

    public void setDocumentValue(int documentValue) {
        this.documentValue = documentValue;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public int getManagementModel() {
        return managementModel;
    }

    public void setManagementModel(int managementModel) {
        this.managementModel = managementModel;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }
}
