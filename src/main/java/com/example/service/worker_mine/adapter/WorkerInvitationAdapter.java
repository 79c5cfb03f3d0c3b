/*
 * Fills an invitation job row from a JobEntity with the job name, a salary text, the time
 * difference, the adviser in the state slot and a red dot. The salary text is picked by which
 * bounds are non-zero and ends with the SGD string. When neither bound is set, the row shows the
 * negotiation text.
 */
package com.example.service.worker_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_mine.entity.JobEntity;

import java.util.List;

public class WorkerInvitationAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {
    public WorkerInvitationAdapter(int layoutResId, List<JobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEntity item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_job, item.getJobName());
        // String.valueOf of a number is never empty, so the zero checks pick the branch. For
        // example, min 3000 and max 5000 show 3000-5000 plus SGD.
        if (!TextUtils.isEmpty(String.valueOf(item.getSalaryMin()))
                && item.getSalaryMin() != 0
                && !TextUtils.isEmpty(String.valueOf(item.getSalaryMax())) && item.getSalaryMax() != 0) {
            helper.setText(R.id.tv_money, item.getSalaryMin() + "-" + item.getSalaryMax() + mContext.getString(R.string.SGD));
        } else if ((!TextUtils.isEmpty(String.valueOf(item.getSalaryMax()))) && item.getSalaryMax() != 0) {
            helper.setText(R.id.tv_money, item.getSalaryMax() + mContext.getString(R.string.SGD));
        } else if (!TextUtils.isEmpty(String.valueOf(item.getSalaryMin())) && item.getSalaryMin() != 0) {
            helper.setText(R.id.tv_money, item.getSalaryMin() + mContext.getString(R.string.SGD));
        } else {
            helper.setText(R.id.tv_money, mContext.getResources().getString(R.string.salary_negotiation));
        }
        helper.setText(R.id.tv_time, item.getTimeDiff());
        // tv_state holds the adviser value here rather than the agent property name used by the
        // other job rows.
        helper.setText(R.id.tv_state, item.getAdviser());
        // A redDot of 0 hides the dot, and any other value shows it. INVISIBLE keeps its space so
        // the row does not shift.
        if (item.getRedDot() == 0) {
            helper.getView(R.id.red_spot).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.red_spot).setVisibility(View.VISIBLE);
        }
    }
}
