/*
 * Holds one node of the order-type tree from the type-list response, and also serves as a row for
 * the adapter library's expandable multi-type lists. Each node has a display name, its own code,
 * its parent's code and an optional list of child nodes of the same class, so the tree can nest to
 * any depth. String getters and setters turn null into an empty string, and a null child list
 * reads as an empty list. The checked flag and typeValue are client-side state that the JSON
 * sample does not show.
 */
package com.example.service.worker_home.entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 接单类型列表接口返回的实体类
 */
public class WorkTypeBean extends AbstractExpandableItem<WorkTypeBean> implements MultiItemEntity, Serializable {

    /**
     * fullName : 一级
     * code : 01
     * parentCode : 0
     * children : [{"code":"010101","fullName":"二级(最下级)","parentCode":"01"}]
     */

    private int itemType = 0;

    private String fullName;
    private String code;
    private int curlevel;
    private String parentCode;
    /**
     * Children from the response. This list is separate from the sub-item list the expandable base
     * class keeps, and nothing here copies one into the other.
     */
    private List<WorkTypeBean> children;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Selection flag kept only on the client. It starts false, and neither constructor sets it.
     */
    private boolean isChecked = false;

    public WorkTypeBean() {
    }

    /**
     * curlevel stays 0 and isChecked stays false. children is stored as passed, even when it is
     * null.
     */
    public WorkTypeBean(String fullName, String code, String parentCode, List<WorkTypeBean> children, int itemType, int typeValue) {
        this.fullName = fullName;
        this.code = code;
        this.parentCode = parentCode;
        this.children = children;
        this.itemType = itemType;
        this.typeValue = typeValue;
    }

    /**
     * A null list gives a new empty list on each call, and that list is not stored, so entries
     * added to it are lost. Use setChildren to attach children.
     */
    public List<WorkTypeBean> getChildren() {
        if (children == null) {
            return new ArrayList<>();
        }
        return children;
    }

    private int typeValue;

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public void setChildren(List<WorkTypeBean> children) {
        this.children = children;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getFullName() {
        if (null == fullName) {
            return "";
        }
        return fullName;
    }

    public void setFullName(String fullName) {
        if (null == fullName) {
            this.fullName = "";
        } else {
            this.fullName = fullName;
        }
    }

    public String getCode() {
        if (null == code) {
            return "";
        }
        return code;
    }

    public int getCurlevel() {
        return curlevel;
    }

    public void setCurlevel(int curlevel) {
        this.curlevel = curlevel;
    }

    public void setCode(String code) {
        if (null == code) {
            this.code = "";
        } else {
            this.code = code;
        }
    }

    public String getParentCode() {
        if (null == parentCode) {
            return "";
        }
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        if (null == parentCode) {
            this.parentCode = "";
        } else {
            this.parentCode = parentCode;
        }
    }

    /**
     * itemType is 0 unless set, so the multi-type adapter sees every node as the same view type
     * until it is assigned.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Reports level 1 whatever curlevel holds, so every node gives the expandable adapter the same
     * depth.
     */
    @Override
    public int getLevel() {
        return 1;
    }

}
