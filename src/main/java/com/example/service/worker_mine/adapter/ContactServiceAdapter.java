/*
 * Shows one line per adviser entry: the localized adviser label followed by the entry's user id.
 */
package com.example.service.worker_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_mine.entity.AdvisersResultBean;

import java.util.List;

public class ContactServiceAdapter extends BaseQuickAdapter<AdvisersResultBean.DataBean, BaseViewHolder> {
    public ContactServiceAdapter(int layoutResId, List<AdvisersResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AdvisersResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        // No separator is added, so user id 42 shows as the adviser string immediately followed by
        // 42.
        helper.setText(R.id.tv_contact_name, mContext.getString(R.string.adviser) + item.getUserId());
    }
}
