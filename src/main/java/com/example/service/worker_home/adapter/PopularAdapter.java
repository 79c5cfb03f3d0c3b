/*
 * Binds AdResultBean entries into a list. Each row's name text comes from the entry title, and its
 * time text is the entry's time difference value, shown exactly as supplied with no formatting
 * applied here.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.AdResultBean;

import java.util.List;

public class PopularAdapter extends BaseQuickAdapter<AdResultBean.DataBean, BaseViewHolder> {
    public PopularAdapter(@LayoutRes int layoutResId, @Nullable List<AdResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, AdResultBean.DataBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_name,item.getTitle());
        helper.setText(R.id.tv_times,item.getTimeDifference() );
    }
}
