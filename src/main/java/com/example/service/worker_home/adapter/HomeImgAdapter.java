/*
 * Builds job cards in two heights by sizing each image from the first value returned by
 * AndroidInfo.getMetrics, then fills in the job name and the salary range with its unit string.
 */
package com.example.service.worker_home.adapter;

import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.AndroidInfo;
import com.example.service.worker_mine.entity.JobEntity;
import com.kproduce.roundcorners.util.DensityUtil;

import java.util.List;

public class HomeImgAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {

    public HomeImgAdapter(int layoutResId, @Nullable List<JobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobEntity item) {
        int position = helper.getLayoutPosition();
        ImageView img = helper.getView(R.id.img_job);

        int[] size = AndroidInfo.getMetrics(mContext);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) img.getLayoutParams();
        Log.i(TAG, "convert: " + item.getLogo());
        // Odd layout positions get an image three quarters of size[0] tall, and even positions get
        // one half of size[0] tall. Both widths are half of what remains after 40dp. With size[0]
        // = 1080 and 40dp = 120px, the width is (1080 - 120) / 2 = 480 and the height is 810 on
        // odd rows and 540 on even rows.
        if ((position & 1) == 1) {
            params.width = (int) ((size[0] - DensityUtil.dip2px(mContext, 40)) / 2f);
            params.height = size[0] * 3 / 4;
            img.setLayoutParams(params);
        } else {
            params.width = (int) ((size[0] - DensityUtil.dip2px(mContext, 40)) / 2f);
            params.height = size[0] / 2;
            img.setLayoutParams(params);
        }

        helper.setText(R.id.tv_job_name, item.getJobName());
        helper.setText(R.id.tv_salary, item.getReferSalaryMin() + "-" + item.getReferSalaryMax() + mContext.getString(R.string.salaray_unit));
    }
}
