/*
 * Lists the education entries of a resume. Each row shows the school, a start-to-end range joined
 * by " - " and the major, and the divider line is hidden under the last row only.
 */
package com.example.service.worker_home.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_home.entity.EducationDtos;

import java.util.List;

public class ResumeEducationAdapter extends BaseQuickAdapter<EducationDtos, BaseViewHolder> {
    /**
     * The same list passed to the base adapter, kept here only to detect the last row.
     */
    private List<EducationDtos> data;

    public ResumeEducationAdapter(@LayoutRes int layoutResId, @Nullable List<EducationDtos> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EducationDtos item) {
        int layoutPosition = helper.getLayoutPosition();
        helper.setText(R.id.tv_school_name, item.getSchool());
        helper.setText(R.id.tv_time, item.getStartTime() + " - " + item.getEndTime());
        helper.setText(R.id.tv_major, item.getMajor());
        // The last row is where the size equals the position plus one. With three entries,
        // position 2 gives 3 == 3 and hides tv_line, while positions 0 and 1 show it.
        if(data.size() == layoutPosition + 1){
            helper.setVisible(R.id.tv_line,false);
        }else{
            helper.setVisible(R.id.tv_line,true);
        }

    }
}
