/*
 * Models one parent step in the flow-chart pop-up: its name, an id and its child steps. Each child
 * has its own id, a name, a parent id and a client-side checked flag. Names read as "" when null,
 * and a missing child list reads as a new empty list. The ids are Integer and may be null.
 */
package com.example.service.worker_home.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程图弹出框的实体类
 */
public class WorkerPopFlowBean {

    /**
     * p_name : 驻厂面试
     * child_node : [{"c_id":1,"c_name":"驻厂面试突破","p_id":20}]
     * p_id : 20
     */

    private String p_name;
    /**
     * Boxed, so it is null when absent rather than 0. Unboxing a null id into an int throws
     * NullPointerException.
     */
    private Integer p_id;
    private List<ChildNodeBean> child_node;

    public String getP_name() {
        if (null == p_name) {
            return "";
        }
        return p_name;
    }

    public void setP_name(String p_name) {
        if (null == p_name) {
            this.p_name = "";
        } else {
            this.p_name = p_name;
        }
    }

    public Integer getP_id() {
        return p_id;
    }

    public void setP_id(Integer p_id) {
        this.p_id = p_id;
    }

    /**
     * The empty list returned for null is not stored. Use setChild_node to attach children.
     */
    public List<ChildNodeBean> getChild_node() {
        if (null == child_node) {
            return new ArrayList<>();
        }
        return child_node;
    }

    public void setChild_node(List<ChildNodeBean> child_node) {
        this.child_node = child_node;
    }

    public static class ChildNodeBean {
        /**
         * c_id : 1
         * c_name : 驻厂面试突破
         * p_id : 20
         */

        private Integer c_id;
        private String c_name;
        /**
         * Nothing here checks that this matches the enclosing parent's p_id.
         */
        private Integer p_id;
        /**
         * Starts false, and only setChecked changes it. It exists only on the client.
         */
        private boolean isChecked = false;

        public String getC_name() {
            if (null == c_name) {
                return "";
            }
            return c_name;
        }

        public void setC_name(String c_name) {
            if (null == c_name) {
                this.c_name = "";
            } else {
                this.c_name = c_name;
            }
        }

        public Integer getC_id() {
            return c_id;
        }

        public void setC_id(Integer id) {
            this.c_id = id;
        }

        public Integer getP_id() {
            return p_id;
        }

        public void setP_id(Integer p_id) {
            this.p_id = p_id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
