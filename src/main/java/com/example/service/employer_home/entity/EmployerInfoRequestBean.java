/*
 * Holds the employer profile or company form: names, phone, cpf, address, an optional company id
 * and subway station, and a list of attachments, each a type value and a path. String getters and
 * setters turn null into "", so these fields read "" whether they were unset or set to null. The
 * two Integer fields keep null as it is.
 */
package com.example.service.employer_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主完善信息 / 添加、编辑公司
 */
public class EmployerInfoRequestBean {

    /**
     * Boxed: null when a company is added.
     */
    private Integer companyId;
    /**
     * These Strings start null and read "" through the getters; once set they hold "" for null, so
     * the stored field and the getter then agree.
     */
    private String employerName;
    private String companyName;
    private String phone;
    /**
     * Boxed: null while no station was picked.
     */
    private Integer subwayId;
    private String cpf;
    private String enAddress;
    private List<AnnexListBean> annexList;

    public Integer getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
    }

    public String getEmployerName() {
        return employerName == null ? "" : employerName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName == null ? "" : employerName;
    }

    public String getCompanyName() {
        return companyName == null ? "" : companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName == null ? "" : companyName;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public void setPhone(String phone) {
        this.phone = phone == null ? "" : phone;
    }

    public Integer getSubwayId() {
        return subwayId;
    }

    public void setSubwayId(Integer subwayId) {
        this.subwayId = subwayId;
    }

    public String getCpf() {
        return cpf == null ? "" : cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf == null ? "" : cpf;
    }

    public String getEnAddress() {
        return enAddress == null ? "" : enAddress;
    }

    public void setEnAddress(String enAddress) {
        this.enAddress = enAddress == null ? "" : enAddress;
    }

    /**
     * A missing list gives a new empty list on each call, so add attachments to a list and store
     * it with setAnnexList.
     */
    public List<AnnexListBean> getAnnexList() {
        return annexList == null ? new ArrayList<AnnexListBean>() : annexList;
    }

    public void setAnnexList(List<AnnexListBean> annexList) {
        this.annexList = annexList;
    }

    /**
     * One attachment: an int type value, 0 when unset, and a path that reads "" when missing.
     */
    public static class AnnexListBean {

        private int annexTypeValue;
        private String path;

        public int getAnnexTypeValue() {
            return annexTypeValue;
        }

        public void setAnnexTypeValue(int annexTypeValue) {
            this.annexTypeValue = annexTypeValue;
        }

        public String getPath() {
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path == null ? "" : path;
        }
    }
}
