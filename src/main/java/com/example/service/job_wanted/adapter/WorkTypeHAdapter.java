/*
 * Binds work-type rows for a BaseQuickAdapter list. The row at layout position 0 always shows a
 * fixed recommendation label, and every other row shows the part of the bean's full name before
 * its first opening parenthesis. The selected row is drawn at 18sp in the theme color and the
 * others at 16sp in the secondary color.
 */
package com.example.service.job_wanted.adapter;

import android.util.TypedValue;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.WorkTypeBean;

import java.util.List;

public class WorkTypeHAdapter extends BaseQuickAdapter<WorkTypeBean, BaseViewHolder> {

    private int selectPosition = 0;

    public WorkTypeHAdapter(int layoutResId, List<WorkTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, WorkTypeBean item) {
        int position = holder.getLayoutPosition();
        if (position == 0) {
            holder.setText(R.id.tv_name, mContext.getString(R.string.recommendation));
        } else {
            String fullName = item.getFullName();
            // For a full name "Welder(3)", indexOf returns 6 and the row shows "Welder"; a name
            // with no "(" gives -1, and substring then throws.
            holder.setText(R.id.tv_name, fullName.substring(0, fullName.indexOf("(")));
        }

        TextView textView = holder.getView(R.id.tv_name);
        if (position == selectPosition) {
            holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.theme));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            holder.setTextColor(R.id.tv_name, mContext.getColor(R.color.secondary_color));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        }
    }

    public void setSelectPosition(int position) {
        selectPosition = position;
        // Rebinds every row, so the previously selected row also loses its highlight.
        notifyDataSetChanged();
    }
}
