/*
 * Lists top-level subway entries, showing each one's subway name in tv_parent_category_name, the
 * same view id the expandable list uses for its group headers. Child entries are not shown here,
 * and the adapter keeps no state.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.SubwayResultBean;

import java.util.List;

public class Location1Adapter extends BaseQuickAdapter<SubwayResultBean.DataBean, BaseViewHolder> {

    public Location1Adapter(int layoutResId, @Nullable List<SubwayResultBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubwayResultBean.DataBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_parent_category_name, item.getSubwayName());
    }
}
