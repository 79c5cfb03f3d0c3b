/*
 * Renders each handling step of a ProceduresHandleResultBean as a row with the step name, a status
 * icon and a coloured dot.
 */
package com.example.service.message.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.message.entity.ProceduresHandleResultBean;

import java.util.List;

public class ProceduresAdapter extends BaseQuickAdapter<ProceduresHandleResultBean.DataBean.PropertyListBean, BaseViewHolder> {


    public ProceduresAdapter(int layoutResId, List<ProceduresHandleResultBean.DataBean.PropertyListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProceduresHandleResultBean.DataBean.PropertyListBean item) {
        helper.getLayoutPosition();

        //办理流程
        helper.setText(R.id.tv_handle, item.getName());
        // Only done == 1 counts as finished and gets the ok icon and red dot. Any other value,
        // including 0, gets the no icon and grey dot. Both branches set both views, so a recycled
        // row never keeps the previous step's state.
        if (item.getDone() == 1) {
            helper.setImageResource(R.id.img_handle, R.mipmap.handle_ok);
            helper.setBackgroundRes(R.id.tv_red, R.drawable.shape_red_spot);
        } else {
            helper.setImageResource(R.id.img_handle, R.mipmap.handle_no);
            helper.setBackgroundRes(R.id.tv_red, R.drawable.shape_grey_spot);
        }
    }
}
