/*
 * Renders welfare benefits as flow tags by writing each entry's welfare name into tv_flow.
 * JobCommonAdapter creates one of these for the nested welfare list of every job card, and the
 * tags have no selected state.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.WelfareDto;

import java.util.List;

public class JobDetailsWelfareAdapter extends BaseQuickAdapter<WelfareDto, BaseViewHolder> {

    public JobDetailsWelfareAdapter(int layoutResId, @Nullable List<WelfareDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, WelfareDto item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item.getWelfareName());
    }
}
