/*
 * Shows one row per interview item: the job name, the reference salary range, the location, the
 * status name and the interview entries stacked one per line.
 */
package com.example.service.worker_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_mine.entity.InterviewResultBean;

import java.util.List;

public class InterviewAdapter extends BaseQuickAdapter<InterviewResultBean.DataBean, BaseViewHolder> {
    public InterviewAdapter(int layoutResId, List<InterviewResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InterviewResultBean.DataBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_job_name, item.getJobName());
        // Min and max are always joined by a dash, even when they are zero: 2000 and 3000 give
        // 2000-3000 followed by the salary unit string.
        helper.setText(R.id.tv_salary, item.getReferSalaryMin() + "-" + item.getReferSalaryMax() + mContext.getString(R.string.salaray_unit));
        helper.setText(R.id.tv_location, item.getJobLocation());
        helper.setText(R.id.tv_state, item.getStatusName());
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the entries with line breaks and adds none after the last one. Three entries give
        // two breaks, and an empty list leaves tv_info blank.
        for (int i = 0; i < item.getInterviewList().size(); i++) {
            stringBuffer.append(item.getInterviewList().get(i));
            if (i != item.getInterviewList().size() - 1) {
                stringBuffer.append("\n");
            }
        }
        helper.setText(R.id.tv_info, stringBuffer.toString());
    }
}
