/*
 * Lists hot jobs as text rows, showing only each entry's job name in tv_name. The entry's other
 * fields are ignored and rows carry no selection state, so the list simply mirrors the data passed
 * to the constructor.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_search.entity.HotJobsResultBean;

import java.util.List;

public class HotJobAdapter extends BaseQuickAdapter<HotJobsResultBean.DataBean, BaseViewHolder> {

    public HotJobAdapter(int layoutResId, @Nullable List<HotJobsResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, HotJobsResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getJobName());
    }
}
