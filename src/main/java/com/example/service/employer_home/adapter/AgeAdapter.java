/*
 * Shows each age option's name in a row. A checked option gets the highlighted background and
 * white text, and any other option gets the plain background and normal text color. The checked
 * flag is read from the list given to the constructor, so setting that flag and refreshing the
 * adapter changes how the row looks.
 */
package com.example.service.employer_home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_home.entity.EmployerPopFlowBean;

import java.util.List;

public class AgeAdapter extends BaseQuickAdapter<EmployerPopFlowBean.ChildNodeBean, BaseViewHolder> {

    private List<EmployerPopFlowBean.ChildNodeBean> data;

    public AgeAdapter(int layoutResId, List<EmployerPopFlowBean.ChildNodeBean> data) {
        super(layoutResId, data);
        // Kept so convert can look up the checked flag by row position.
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, EmployerPopFlowBean.ChildNodeBean childNodeBean) {

        final int pos = baseViewHolder.getLayoutPosition();
        baseViewHolder.setText(R.id.item_name, childNodeBean.getC_name());
        // The flag comes from the stored list at the row's layout position, not from
        // childNodeBean, so both must refer to the same entry.
        if (data.get(pos).isChecked()) {
            baseViewHolder.setBackgroundRes(R.id.item_name, R.drawable.shape_info_pop_flow_item);
            baseViewHolder.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.white));
        } else {
            baseViewHolder.setBackgroundRes(R.id.item_name, R.drawable.shape_info_bg);
            baseViewHolder.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
        }
    }
}
