/*
 * Shows subway child entries as tags by writing each entry's subway name into tv_flow. It holds no
 * state of its own and draws every tag the same way, with the content taken from the list given at
 * construction.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.SubwayResultBean;

import java.util.List;

public class FlowSelectedLocationAdapter extends BaseQuickAdapter<SubwayResultBean.DataBean.ChildrenBean, BaseViewHolder> {

    public FlowSelectedLocationAdapter(int layoutResId, @Nullable List<SubwayResultBean.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubwayResultBean.DataBean.ChildrenBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getSubwayName());
    }
}
