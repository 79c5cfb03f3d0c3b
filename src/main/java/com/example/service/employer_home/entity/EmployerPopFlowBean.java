/*
 * Holds the options of one filter pop-up group as a list of child nodes, each with a display name
 * and a checked flag. A missing list reads as a new empty list and a missing name as "".
 */
package com.example.service.employer_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 雇主首页筛选弹窗 (country / age / sex)
 */
public class EmployerPopFlowBean {

    /**
     * The underscore names are kept as they are; renaming them would change the property names the
     * getters and setters expose.
     */
    private List<ChildNodeBean> child_node;

    public List<ChildNodeBean> getChild_node() {
        return child_node == null ? new ArrayList<ChildNodeBean>() : child_node;
    }

    public void setChild_node(List<ChildNodeBean> child_node) {
        this.child_node = child_node;
    }

    public static class ChildNodeBean {

        private String c_name;
        /**
         * Selection flag of the pop-up, not sent by the server.
         */
        private boolean isChecked;

        public String getC_name() {
            return c_name == null ? "" : c_name;
        }

        public void setC_name(String c_name) {
            this.c_name = c_name == null ? "" : c_name;
        }

        /**
         * false until setChecked is called, so each option starts unchecked.
         */
        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean isChecked) {
            this.isChecked = isChecked;
        }
    }
}
