/*
 * Holds a list of welfare tags, each with a label and a checked flag. The list getter returns a
 * new empty list for null, and the label getter and setter map null to "".
 */
package com.example.service.test;

import java.util.ArrayList;
import java.util.List;

/**
 * 福利标签
 */
public class WelfareResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String welfareCh;
        /**
         * Selection flag of the screen, not sent by the server.
         */
        private boolean checked;

        public String getWelfareCh() {
            return welfareCh == null ? "" : welfareCh;
        }

        public void setWelfareCh(String welfareCh) {
            this.welfareCh = welfareCh == null ? "" : welfareCh;
        }

        public boolean isChecked() {
            // Starts as false, the default of a boolean field, until setChecked is called.
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
