/*
 * Fills each row's tv_flow with the industry name of a job label entry, using the layout given to
 * the constructor. The checked state that these entries carry plays no part here, so every row
 * looks the same apart from its text.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.JobLabelResultBean;

import java.util.List;

public class FlowSelectedAdapter extends BaseQuickAdapter<JobLabelResultBean.DataBean, BaseViewHolder> {

    private List<JobLabelResultBean.DataBean> data;

    public FlowSelectedAdapter(int layoutResId, @Nullable List<JobLabelResultBean.DataBean> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobLabelResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getIndustry());
    }
}
