/*
 * Holds the server's pass list, grouped by country, as DataBean rows that also serve as section
 * entries for a BaseRecyclerViewAdapterHelper section list. Each DataBean has a group name and its
 * PassesBean items. A PassesBean holds a pass id, a country value, a label and a mutable select
 * flag.
 */
package com.example.service.employer_home.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 准证列表, grouped by country; each group is shown as a section header followed by its passes
 */
public class PassResultBean {

    /**
     * Left null when absent: PublishJobActivity reports a data error then.
     */
    private List<DataBean> data;

    /**
     * There is no empty-list default here, unlike the list getters below, so callers must check
     * the result for null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean extends SectionEntity<DataBean.PassesBean> {

        private String name;
        private List<PassesBean> passes;

        /**
         * Builds an entry with isHeader false, a null header and no wrapped PassesBean, so name
         * and passes are the only data it holds.
         */
        public DataBean() {
            super(false, null);
        }

        /**
         * Builds a header entry whose header text is the section title. Its name and passes stay
         * unset, so getName gives "" and getPasses gives an empty list.
         */
        public DataBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        /**
         * Builds an item entry that wraps a single pass.
         */
        public DataBean(PassesBean t) {
            super(t);
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name == null ? "" : name;
        }

        /**
         * When passes is missing, this returns a new empty list that is not stored. Items added to
         * it do not reach the bean; call setPasses to keep them.
         */
        public List<PassesBean> getPasses() {
            return passes == null ? new ArrayList<PassesBean>() : passes;
        }

        public void setPasses(List<PassesBean> passes) {
            this.passes = passes;
        }

        public static class PassesBean {

            private int countryPassId;
            private int userCountryValue;
            private String name;
            private boolean select;

            public PassesBean() {
            }

            /**
             * This constructor stores name as given, so a null name stays null in the field,
             * though getName still returns "".
             */
            public PassesBean(int countryPassId, int userCountryValue, String name, boolean select) {
                this.countryPassId = countryPassId;
                this.userCountryValue = userCountryValue;
                this.name = name;
                this.select = select;
            }

            public int getCountryPassId() {
                return countryPassId;
            }

            public void setCountryPassId(int countryPassId) {
                this.countryPassId = countryPassId;
            }

            public int getUserCountryValue() {
                return userCountryValue;
            }

            public void setUserCountryValue(int userCountryValue) {
                this.userCountryValue = userCountryValue;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public void setName(String name) {
                this.name = name == null ? "" : name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
