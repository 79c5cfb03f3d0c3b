package com.example.service.login_register.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询字典 (getCodeType): the entries of one dictionary, e.g. 50 area codes, 38 nationalities.
 */
public class CodeTypeResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * One dictionary entry: code is its value, name the text shown in pickers.
     */
    public static class DataBean {

        private int code;
        private String name;
        private String codeName;

        public int getCode() {
            return code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getCodeName() {
            return codeName == null ? "" : codeName;
        }
    }
}
