/*
 * Shows each search history string as plain text in the row's tv_name view, with no styling and no
 * state. Row order and content follow the list passed to the constructor and any later changes
 * made through the base adapter.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class FlowSearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FlowSearchHistoryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item);

    }
}
