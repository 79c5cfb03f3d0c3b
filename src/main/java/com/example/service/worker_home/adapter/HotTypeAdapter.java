/*
 * Draws hot job entries as tags, putting each entry's getIndustryChName value into tv_flow. It
 * takes the same entry type as HotJobAdapter but shows a different field, and it keeps no state.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_search.entity.HotJobsResultBean;

import java.util.List;

public class HotTypeAdapter extends BaseQuickAdapter<HotJobsResultBean.DataBean, BaseViewHolder> {

    public HotTypeAdapter(int layoutResId, @Nullable List<HotJobsResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotJobsResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getIndustryChName());
    }
}
