/*
 * Fills each item_base_info ListView row with the name and value of one ItemEntity, shown as a
 * name–value pair.
 */
package com.example.service.worker_mine.adapter;

import android.content.Context;

import com.example.service.R;
import com.example.service.views.adapter.BaseListViewAdapter;
import com.example.service.views.adapter.ViewHolder;
import com.example.service.worker_mine.entity.ItemEntity;

import java.util.List;

public class BaseInfoAdapter extends BaseListViewAdapter<ItemEntity>{
    public BaseInfoAdapter(Context context, List<ItemEntity> datas, int selectPos) {
        super(context, datas, R.layout.item_base_info);
    }

    @Override
    public void convert(ViewHolder holder, int position, ItemEntity entity) {
        holder.setText(R.id.tv_name, entity.getName());
        holder.setText(R.id.tv_value,entity.getValue());
    }
}
