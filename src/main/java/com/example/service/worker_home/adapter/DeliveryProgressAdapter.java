/*
 * Renders a trail of resume status steps. Each item shows its status name, connector lines chosen
 * by the item's place in the list, and an icon and text colour chosen by its showLight code. The
 * adapter keeps its own reference to the constructor list so that it can tell which row is the
 * last one.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.login_register.entity.ResumeStatusResultBean;

import java.util.List;

public class DeliveryProgressAdapter extends BaseQuickAdapter<ResumeStatusResultBean.DataBean.ViewStatus, BaseViewHolder> {
    private List<ResumeStatusResultBean.DataBean.ViewStatus> data;

    public DeliveryProgressAdapter(int layoutResId, @Nullable List<ResumeStatusResultBean.DataBean.ViewStatus> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ResumeStatusResultBean.DataBean.ViewStatus item) {
        // getLayoutPosition counts every row of the RecyclerView adapter, so this index matches
        // the data index only while no header rows come before the items.
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_progress, item.getStatusName());

        //不显示竖排横线
        if (position == 0) {
            helper.setVisible(R.id.line_left, false);
            helper.setVisible(R.id.line_right, true);
            helper.setVisible(R.id.blank_left, true);
            helper.setVisible(R.id.blank_right, false);
        } else if (position == data.size() - 1) {
            helper.setVisible(R.id.line_left, true);
            helper.setVisible(R.id.line_right, false);
            helper.setVisible(R.id.blank_left, false);
            helper.setVisible(R.id.blank_right, true);
        } else {
            helper.setVisible(R.id.line_left, true);
            helper.setVisible(R.id.line_right, true);
            helper.setVisible(R.id.blank_left, false);
            helper.setVisible(R.id.blank_right, false);
        }
        // Codes 0 and 1 keep the normal text colour with different icons, and 2 and 3 switch to
        // the secondary colour. Any other value leaves the icon and colour that the recycled view
        // already held.
        switch (item.getShowLight()) {
            case 0:
                helper.setImageResource(R.id.img_progress, R.mipmap.delivery_status1);
                helper.setTextColor(R.id.tv_progress, mContext.getColor(R.color.text_color));
                break;
            case 1:
                helper.setImageResource(R.id.img_progress, R.mipmap.delivery_status2);
                helper.setTextColor(R.id.tv_progress, mContext.getColor(R.color.text_color));
                break;
            case 2:
                helper.setImageResource(R.id.img_progress, R.mipmap.delivery_status4);
                helper.setTextColor(R.id.tv_progress, mContext.getColor(R.color.secondary_color));
                break;
            case 3:
                helper.setImageResource(R.id.img_progress, R.mipmap.delivery_status3);
                helper.setTextColor(R.id.tv_progress, mContext.getColor(R.color.secondary_color));
                break;
        }
    }
}
