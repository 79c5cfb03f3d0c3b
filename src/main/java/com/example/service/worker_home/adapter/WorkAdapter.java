/*
 * Lists work experience entries with company, work type and a dotted time range. The divider line
 * is hidden under the last row. An arrow icon is shown on every row or on none, depending on a
 * flag that callers toggle with setShow.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.ExperienceDtos;

import java.util.List;

public class WorkAdapter extends BaseQuickAdapter<ExperienceDtos, BaseViewHolder> {

    private List<ExperienceDtos> data;
    /**
     * Arrow visibility for all rows; it defaults to shown. Changing it affects only rows bound
     * afterwards, so the list must be refreshed for the change to appear on rows already on
     * screen.
     */
    private boolean isShow = true;

    public WorkAdapter(@LayoutRes int layoutResId, @Nullable List<ExperienceDtos> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExperienceDtos item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_company_name, item.getCompany());
        helper.setText(R.id.tv_job_name, item.getWorkType());
        helper.setText(R.id.tv_time, timeFormat(item.getStartTime()) + " - " + timeFormat(item.getEndTime()));
        // A row is last when the size equals its position plus one, and only that row hides
        // tv_line.
        if(data.size() == layoutPosition + 1){
            helper.setVisible(R.id.tv_line, false);
        }else{
            helper.setVisible(R.id.tv_line, true);
        }

        if(isShow){
            helper.setVisible(R.id.iv_arrow, true);
        }else{
            helper.setVisible(R.id.iv_arrow, false);
        }

    }

    /**
     * Replaces the first hyphen with a dot and keeps only the first two parts, so "a-b" becomes
     * "a.b" and "a-b-c" also becomes "a.b". A value with no hyphen is returned unchanged.
     */
    private String timeFormat(String dataTime) {
        if ( dataTime.contains("-")) {
            String[] strings = dataTime.split("-");
            dataTime = strings[0] + "." + strings[1];
        }
        return dataTime;
    }
    public void setShow(boolean show) {
        isShow = show;
    }
}
