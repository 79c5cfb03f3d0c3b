/*
 * Binds child entries of SubwayResultBean rows into a list, showing each entry's subway name and a
 * check mark that follows the entry's checked flag.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.SubwayResultBean;

import java.util.List;

public class Location2Adapter extends BaseQuickAdapter<SubwayResultBean.DataBean.ChildrenBean, BaseViewHolder> {
    public Location2Adapter(@LayoutRes int layoutResId, @Nullable List<SubwayResultBean.DataBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SubwayResultBean.DataBean.ChildrenBean item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_parent_category_name, item.getSubwayName());
        // Both branches set the visibility on every bind because row views are reused; setting
        // only the visible case would leave a stale check mark from an earlier item.
        if (item.isChecked()) {
            helper.setVisible(R.id.img_checked,true);
        }else{
            helper.setVisible(R.id.img_checked,false);
        }
    }
}
