/*
 * Holds a two-level industry list: each top entry has a name and a list of child entries, and only
 * the children carry an industryId. Both levels implement IPickerViewData and show their
 * industryName, so a top list and its children lists can each fill a column of the picker. Missing
 * lists read as new empty lists and missing names as "".
 */
package com.example.service.employer_home.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业两级列表 (job type picker)
 */
public class IndustryListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<DataBean>() : data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A top entry has no id of its own; the value picked is a child's industryId.
     */
    public static class DataBean implements IPickerViewData {

        private String industryName;
        private List<ChildrenBean> children;

        public String getIndustryName() {
            return industryName == null ? "" : industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName == null ? "" : industryName;
        }

        /**
         * Returns a new empty list when there are no children, so a picker column for this entry
         * is empty instead of null.
         */
        public List<ChildrenBean> getChildren() {
            return children == null ? new ArrayList<ChildrenBean>() : children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        @Override
        public String getPickerViewText() {
            return getIndustryName();
        }

        /**
         * Uses the same field name, industryName, as its parent, but each level keeps its own
         * value.
         */
        public static class ChildrenBean implements IPickerViewData {

            private int industryId;
            private String industryName;

            public int getIndustryId() {
                return industryId;
            }

            public void setIndustryId(int industryId) {
                this.industryId = industryId;
            }

            public String getIndustryName() {
                return industryName == null ? "" : industryName;
            }

            public void setIndustryName(String industryName) {
                this.industryName = industryName == null ? "" : industryName;
            }

            @Override
            public String getPickerViewText() {
                // Shown through the getter, so a child without a name gives an empty row.
                return getIndustryName();
            }
        }
    }
}
