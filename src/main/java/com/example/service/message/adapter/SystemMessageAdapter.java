/*
 * Fills each system message row from a NewsEntity: title, content and update time go straight into
 * tv_title, tv_sub_title and tv_time, the same binding DeliveryMessageAdapter uses.
 */
package com.example.service.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.message.entity.NewsEntity;

import java.util.List;

public class SystemMessageAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {


    public SystemMessageAdapter(int layoutResId, List<NewsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsEntity item) {
        helper.getLayoutPosition();

        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_sub_title, item.getContent());
        helper.setText(R.id.tv_time, item.getUpdateTime());
    }
}
