/*
 * Shows a worker's industries as a flow of labels. Each row takes one item from the list given to
 * the constructor and sets only the text of tv_flow to that item's industry name, with no
 * selection or click handling.
 */
package com.example.service.employer_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_home.entity.WorkerDetailResultBean;

import java.util.List;

public class WorkeDetailstFlowSelectedAdapter extends BaseQuickAdapter<WorkerDetailResultBean.DataBean.IndustriesBean, BaseViewHolder> {

    public WorkeDetailstFlowSelectedAdapter(int layoutResId, List<WorkerDetailResultBean.DataBean.IndustriesBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerDetailResultBean.DataBean.IndustriesBean item) {

        helper.getLayoutPosition();

        helper.setText(R.id.tv_flow, item.getIndustry());
    }
}
