/*
 * Shows a list of plain industry strings as tags, writing each string as it is into tv_flow of the
 * given row layout. The adapter keeps no styling, selection or other state.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class LionIndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LionIndustryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_flow, item);
    }
}
