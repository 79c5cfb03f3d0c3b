/*
 * Holds the employer's companies as a list of id and name pairs that can feed a picker directly. A
 * missing list reads as a new empty list, and a missing name reads as "".
 */
package com.example.service.employer_home.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主的公司列表
 */
public class CompanyListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Implementing IPickerViewData lets the picker library show each company by the text from
     * getPickerViewText.
     */
    public static class DataBean implements IPickerViewData {

        private int companyId;
        private String company;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public void setCompany(String company) {
            this.company = company == null ? "" : company;
        }

        @Override
        public String getPickerViewText() {
            // Goes through getCompany, so a company without a name shows as an empty row instead
            // of null.
            return getCompany();
        }
    }
}
