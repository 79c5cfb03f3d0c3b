/*
 * Shows each string from the list unchanged in the row's tv_occupation view, with no formatting or
 * conversion.
 */
package com.example.service.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;

import java.util.List;

public class OccupationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public OccupationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getLayoutPosition();
        helper.setText(R.id.tv_occupation, item);
    }
}
