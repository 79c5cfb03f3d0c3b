/*
 * Builds two-level picker data: each DataBean is a line whose children are its stations. Both
 * levels report their name as the picker text, with "" in place of null. A list read while its
 * field is null comes back as a new empty list that is not stored, so additions to it are lost.
 */
package com.example.service.worker_home.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 地铁站获取 (getSubway): lines with their stations. Both levels feed two-level pickers.
 */
public class SubwayResultBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data == null ? new ArrayList<>() : data;
    }

    /**
     * A subway line.
     */
    public static class DataBean implements IPickerViewData {

        private String subwayName;
        private List<ChildrenBean> children;

        public String getSubwayName() {
            return subwayName == null ? "" : subwayName;
        }

        public List<ChildrenBean> getChildren() {
            return children == null ? new ArrayList<>() : children;
        }

        @Override
        public String getPickerViewText() {
            // Goes through the getter rather than the field, so a null name shows as "" in the
            // picker.
            return getSubwayName();
        }

        /**
         * A station. Lists of stations are passed in Bundles.
         */
        public static class ChildrenBean implements Serializable, IPickerViewData {

            /**
             * getSubwayId returns 0 for a station whose id was never filled.
             */
            private int subwayId;
            private String subwayName;
            /**
             * Selection flag of the station list, false until set.
             */
            private boolean isChecked;

            public int getSubwayId() {
                return subwayId;
            }

            public String getSubwayName() {
                return subwayName == null ? "" : subwayName;
            }

            /**
             * The flag lives on the station object itself, so every list that holds the same
             * object sees the same checked state.
             */
            public boolean isChecked() {
                return isChecked;
            }

            public void setChecked(boolean checked) {
                this.isChecked = checked;
            }

            @Override
            public String getPickerViewText() {
                return getSubwayName();
            }
        }
    }
}
