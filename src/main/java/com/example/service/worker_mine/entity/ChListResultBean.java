/*
 * Holds a two-level list in which each DataBean has an int code, a name and its own list of
 * ChildrenBean entries with the same code and name pair. The getters replace null names with ""
 * and null lists with new empty lists, so nested loops over getData() and getChildren() need no
 * null checks.
 */
package com.example.service.worker_mine.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 籍贯/地区两级列表
 */
public class ChListResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int code;
        private String name;
        private List<ChildrenBean> children;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        /**
         * Returns a new empty list when children is null, so a top-level entry with no children
         * simply yields no rows.
         */
        public List<ChildrenBean> getChildren() {
            return children == null ? new ArrayList<ChildrenBean>() : children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public static class ChildrenBean {

            private int code;
            private String name;

            public int getCode() {
                return code;
            }

            public void setCode(int code) {
                this.code = code;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }
        }
    }
}
