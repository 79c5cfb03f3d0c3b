/*
 * Holds one company's detail response: a DataBean with the name, phone, cpf, address, and a subway
 * line given both as an int id and as text. Every string getter and setter maps null to an empty
 * string; only getData can return null.
 */
package com.example.service.employer_mine.entity;

/**
 * 公司详情
 */
public class CompanyDetailsResultBean {

    private DataBean data;

    /**
     * Null when the response has no data, so guard it before reading fields.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String companyName;
        private String phone;
        /**
         * subwayId and subway are separate fields, and nothing here keeps them in step; an absent
         * id reads as 0.
         */
        private int subwayId;
        private String subway;
        private String cpf;
        private String address;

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

        public int getSubwayId() {
            return subwayId;
        }

        public void setSubwayId(int subwayId) {
            this.subwayId = subwayId;
        }

        public String getSubway() {
            return subway == null ? "" : subway;
        }

        public void setSubway(String subway) {
            this.subway = subway == null ? "" : subway;
        }

        public String getCpf() {
            return cpf == null ? "" : cpf;
        }

        public void setCpf(String cpf) {
            this.cpf = cpf == null ? "" : cpf;
        }

        public String getAddress() {
            return address == null ? "" : address;
        }

        public void setAddress(String address) {
            this.address = address == null ? "" : address;
        }
    }
}
