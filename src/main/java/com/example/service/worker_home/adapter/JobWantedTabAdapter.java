/*
 * Draws job label tabs: the checked tab is white at 20sp, and the other tabs use the line colour
 * at 16sp.
 */
package com.example.service.worker_home.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.JobLabelResultBean;

import java.util.List;

public class JobWantedTabAdapter extends BaseQuickAdapter<JobLabelResultBean.DataBean, BaseViewHolder> {

    public JobWantedTabAdapter(int layoutResId, @Nullable List<JobLabelResultBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobLabelResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_job, item.getIndustry());
        TextView textView = helper.getView(R.id.tv_job);

        // The checked flag is read from mData by layout position instead of from item, so the two
        // agree only while no header row shifts the positions. Both branches set the colour and
        // the size so that recycled tabs do not keep their old look.
        if (mData.get(position).isChecked()) {
            helper.setTextColor(R.id.tv_job, mContext.getResources().getColor(R.color.white));
            textView.setTextSize(20);
        } else {
            helper.setTextColor(R.id.tv_job, mContext.getResources().getColor(R.color.line));
            textView.setTextSize(16);
        }
    }
}
