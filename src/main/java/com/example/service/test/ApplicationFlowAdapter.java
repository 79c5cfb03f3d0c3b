/*
 * Binds each welfare entry to a tv_flow label whose color and background show whether the entry is
 * checked.
 */
package com.example.service.test;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class ApplicationFlowAdapter extends BaseQuickAdapter<WelfareResultBean.DataBean, BaseViewHolder> {

    public ApplicationFlowAdapter(int layoutResId, @Nullable List<WelfareResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareResultBean.DataBean item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getWelfareCh());
        // Registers tv_flow as a child click target, so taps arrive through
        // setOnItemChildClickListener rather than an item click listener; SelectWelfareActivity
        // relies on this.
        helper.addOnClickListener(R.id.tv_flow);
        // Rebinding after notifyDataSetChanged rereads the flag, which is how a selection change
        // becomes visible.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_flow, mContext.getResources().getColor(R.color.theme));
            helper.setBackgroundRes(R.id.tv_flow, R.drawable.shape_info_flow_item);
        } else {
            helper.setTextColor(R.id.tv_flow, mContext.getResources().getColor(R.color.flow_text));
            helper.setBackgroundRes(R.id.tv_flow, R.drawable.shape_info_flow_no_item);
        }
    }


}
