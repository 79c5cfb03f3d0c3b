/*
 * Lists education entries with the school, a shortened date range and the major, and hides the
 * divider under the last entry. setShow switches the arrow icon on or off for every row at once
 * and redraws the list.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.EducationDtos;

import java.util.List;

public class EducationAdapter extends BaseQuickAdapter<EducationDtos, BaseViewHolder> {

    private List<EducationDtos> data;
    private boolean isShow = true;

    public EducationAdapter(int layoutResId, @Nullable List<EducationDtos> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EducationDtos item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_school_name, item.getSchool());
        helper.setText(R.id.tv_time, timeFormat(item.getStartTime()) + " - " + timeFormat(item.getEndTime()));
        helper.setText(R.id.tv_major, item.getMajor());

        // With 3 entries, position 2 gives size 3 == 2 + 1, so only the last row loses its tv_line
        // divider.
        if (data.size() == position + 1) {
            helper.setVisible(R.id.tv_line, false);
        } else {
            helper.setVisible(R.id.tv_line, true);
        }
        if (isShow) {
            helper.setVisible(R.id.iv_arrow, true);
        } else {
            helper.setVisible(R.id.iv_arrow, false);
        }
    }

    /**
     * Keeps the first two dash-separated parts joined by a dot, so "2018-09-01" becomes "2018.09".
     * A value without a dash is returned unchanged, and a null time throws on contains.
     */
    private String timeFormat(String time) {
        String str = "";
        if (time.contains("-")) {
            String[] strings = time.split("-");
            str = strings[0] + "." + strings[1];
        } else {
            str = time;
        }
        return str;
    }

    public void setShow(boolean isShow) {
        this.isShow = isShow;
        notifyDataSetChanged();
    }
}
