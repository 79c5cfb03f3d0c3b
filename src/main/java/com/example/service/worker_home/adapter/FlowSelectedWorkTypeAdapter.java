/*
 * Shows work types as tags by putting each entry's full name into tv_flow of the given layout. No
 * selection state or styling is applied, so the tags differ only in their text.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.WorkTypeBean;

import java.util.List;

public class FlowSelectedWorkTypeAdapter extends BaseQuickAdapter<WorkTypeBean, BaseViewHolder> {

    public FlowSelectedWorkTypeAdapter(int layoutResId, @Nullable List<WorkTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WorkTypeBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getFullName());
    }
}
