/*
 * Shows one row per message: the sender name, the time difference and the content. A tv_new marker
 * appears when the record has a red dot.
 */
package com.example.service.worker_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_mine.entity.MessageResultBean;

import java.util.List;

public class MyMessageAdapter extends BaseQuickAdapter<MessageResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public MyMessageAdapter(int layoutResId, List<MessageResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageResultBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_time, item.getTimeDiff());
        helper.setText(R.id.tv_content, item.getContent());
        // Only a redDot of exactly 0 hides tv_new, and any other value shows it. The visibility is
        // set in both branches because rows are reused.
        if (item.getRedDot() == 0) {
            helper.setVisible(R.id.tv_new, false);
        } else {
            helper.setVisible(R.id.tv_new, true);
        }
    }
}
