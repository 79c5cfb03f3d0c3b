/*
 * Binds each NewsEntity to a message row by copying its title, content and update time into three
 * text views. The time string is shown exactly as the entity returns it, with no formatting.
 */
package com.example.service.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.message.entity.NewsEntity;

import java.util.List;

public class DeliveryMessageAdapter extends BaseQuickAdapter<NewsEntity, BaseViewHolder> {


    public DeliveryMessageAdapter(int layoutResId, List<NewsEntity> data) {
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
