/*
 * Shows each string in the list as the text of one tv_flow item.
 */
package com.example.service.worker_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class PersonIndustryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public PersonIndustryAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int position = helper.getLayoutPosition();
        // Sets the string as given, with no formatting or trimming.
        helper.setText(R.id.tv_flow, item);
    }
}
