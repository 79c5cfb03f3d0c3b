/*
 * Binds a plain list of strings to rows, putting each string into the tv_flow text view;
 * JobSeekerAdapter uses it for a job seeker's industry names.
 */
package com.example.service.commissioner.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class IndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public IndustryAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_flow, item);
    }



}
