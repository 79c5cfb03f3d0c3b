/*
 * Lists ResumeVerifyResultBean entries by user name and hides the divider line under the last row
 * only.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.ResumeVerifyResultBean;

import java.util.ArrayList;
import java.util.List;

public class ServiceAdapter extends BaseQuickAdapter<ResumeVerifyResultBean.DataBean, BaseViewHolder> {
    /**
     * The empty ArrayList is replaced in the constructor, so this field holds whatever list
     * reference the caller passed. It is used only for the last-row check.
     */
    private List<ResumeVerifyResultBean.DataBean> data = new ArrayList<>();

    public ServiceAdapter(@LayoutRes int layoutResId, @Nullable List<ResumeVerifyResultBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResumeVerifyResultBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        // Hides the divider when the size equals the position plus one. With four entries, only
        // position 3 hides it.
        if (data.size() == layoutPosition + 1) {
            helper.setVisible(R.id.tv_line, false);
        } else {
            helper.setVisible(R.id.tv_line, true);
        }
        helper.setText(R.id.tv_name,item.getUserName());
    }
}
