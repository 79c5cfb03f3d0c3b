/*
 * Binds WorkTypeBean items into a selectable list, showing each full name and a check mark that
 * mirrors the item's checked flag.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.WorkTypeBean;

import java.util.List;

public class WorkType2Adapter extends BaseQuickAdapter<WorkTypeBean, BaseViewHolder> {
    public WorkType2Adapter(@LayoutRes int layoutResId, @Nullable List<WorkTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkTypeBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_parent_category_name, item.getFullName());
        // The check mark is set in both branches on every bind, so a reused row view shows the
        // state of its current item rather than the previous one.
        if (item.isChecked()) {
            helper.setVisible(R.id.img_checked,true);
        }else{
            helper.setVisible(R.id.img_checked,false);
        }
    }
}
