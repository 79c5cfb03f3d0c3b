/*
 * Lists the work experience entries of a resume. Each row shows the company, the work type and a
 * start-to-end range joined by " - ", and the divider line is hidden under the last row only.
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

public class ResumeWorkAdapter extends BaseQuickAdapter<ExperienceDtos, BaseViewHolder> {
    /**
     * The same list passed to the base adapter, kept here only to detect the last row.
     */
    private List<ExperienceDtos> data;

    public ResumeWorkAdapter(@LayoutRes int layoutResId, @Nullable List<ExperienceDtos> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ExperienceDtos item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_company_name, item.getCompany());
        helper.setText(R.id.tv_job_name, item.getWorkType());
        helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
        // A row is last when the size equals its position plus one. With two entries, position 1
        // hides tv_line and position 0 shows it.
        if(data.size() == layoutPosition + 1){
            helper.setVisible(R.id.tv_line, false);
        }else{
            helper.setVisible(R.id.tv_line, true);
        }
    }
}
