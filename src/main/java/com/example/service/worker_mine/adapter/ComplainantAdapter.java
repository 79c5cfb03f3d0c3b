/*
 * Lists complainant names as a single-choice list. A checked icon is drawn left of the selected
 * row's name and an unchecked icon on all other rows. The selection lives in selectPosition and is
 * compared with each row's layout position while binding. setSelectPosition moves the selection
 * and redraws the list.
 */
package com.example.service.worker_mine.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.login_register.entity.ComplainantResultBean;

import java.util.List;

public class ComplainantAdapter extends BaseQuickAdapter<ComplainantResultBean.DataBean, BaseViewHolder> {
    /**
     * Starts at 0, so the first row appears selected before any choice is made.
     */
    private int selectPosition = 0;

    public ComplainantAdapter(int layoutResId, List<ComplainantResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ComplainantResultBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getComplainantName());
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        Drawable drawable = null;
        // The row matches when its layout position equals the stored index: selectPosition 2
        // checks the third row.
        if (selectPosition == helper.getLayoutPosition()) {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_checked);
        } else {
            drawable = mContext.getResources().getDrawable(R.mipmap.icon_no_checked);
        }
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // Sets only the left drawable and clears the top, right and bottom ones.
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        // Refreshes every row because the old and the new selected rows both need new icons.
        notifyDataSetChanged();
    }
}
