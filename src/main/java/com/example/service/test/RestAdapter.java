/*
 * Renders rest-option child nodes as labels, highlighting checked ones with a filled background
 * and white text.
 */
package com.example.service.test;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.WorkerPopFlowBean;

import java.util.List;

public class RestAdapter extends BaseQuickAdapter<WorkerPopFlowBean.ChildNodeBean, BaseViewHolder> {
    /**
     * Same list given to the base adapter; convert reads the checked flag from it by layout
     * position rather than from item.
     */
    private List<WorkerPopFlowBean.ChildNodeBean> data;
        public RestAdapter(int layoutResId, @Nullable List<WorkerPopFlowBean.ChildNodeBean> data) {
        super(layoutResId, data);
            this.data=data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkerPopFlowBean.ChildNodeBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.item_name, item.getC_name());
        // SetCategoriesActivity clears every flag in this group, sets the tapped one and calls
        // notifyDataSetChanged, so each rebind here shows a single highlighted label.
        if (data.get(position).isChecked()) {
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_pop_flow_item);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_bg);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
        }
    }


}
