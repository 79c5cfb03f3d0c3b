/*
 * Shows job labels as tags whose look follows each entry's checked flag. Checked tags get the
 * theme text colour and the selected background shape, and the others get the plain flow colour
 * and the unselected shape.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.JobLabelResultBean;

import java.util.List;

public class FlowSelectedHotAdapter extends BaseQuickAdapter<JobLabelResultBean.DataBean, BaseViewHolder> {

    public FlowSelectedHotAdapter(int layoutResId, @Nullable List<JobLabelResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobLabelResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getIndustry());

        // Both branches set the colour and the background because a recycled row would otherwise
        // keep the previous tag's look. After a flag changes, the row has to be bound again before
        // the new look shows.
        if (item.isChecked()) {
            helper.setTextColor(R.id.tv_flow, mContext.getResources().getColor(R.color.theme, null));
            helper.setBackgroundRes(R.id.tv_flow, R.drawable.shape_info_flow_item);
        } else {
            helper.setTextColor(R.id.tv_flow, mContext.getResources().getColor(R.color.flow_text, null));
            helper.setBackgroundRes(R.id.tv_flow, R.drawable.shape_info_flow_no_item);
        }
    }
}
