/*
 * Binds JobEntity items into job cards with a logo, job name, a condition line, the subway
 * stations and the salary. Images load through GlideLoader, and the text is built from string
 * resources taken from the adapter's context.
 */
package com.example.service.worker_home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_home.entity.SubwayDto;
import com.example.service.worker_mine.entity.JobEntity;

import java.util.List;

public class SimilarJobsAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {
    public SimilarJobsAdapter(@LayoutRes int layoutResId, @Nullable List<JobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobEntity item) {
        int layoutPosition = helper.getLayoutPosition();
        // mContext is cast to Activity, so the list must live in an Activity context or the bind
        // throws ClassCastException.
        GlideLoader.load((Activity) mContext, item.getLogo(), (ImageView) helper.getView(R.id.img_photo), layoutPosition);
        helper.setText(R.id.tv_job_name, item.getJobName());
        // The condition line joins category, monthly rest days and head count with " | ". For
        // example, industry X, 4 rest days and 10 openings read as the category label ": X", then
        // the rest label ": 4天", then "招聘人数 : 10人".
        helper.setText(R.id.tv_condition, mContext.getString(R.string.category) + " : " + item.getIndustryName()
                + " | " + mContext.getString(R.string.rest_monthly) + " : " + item.getRest() + "天 | 招聘人数 : " + item.getNumber() + "人");
        StringBuffer stringBuffer = new StringBuffer();
        // Joins the subway names with ", " and omits the separator after the last one, so A, B and
        // C become "A, B, C". An empty subway list leaves the location blank.
        for (int i = 0; i < item.getSubwayDtoList().size(); i++) {
            stringBuffer.append(((SubwayDto) item.getSubwayDtoList().get(i)).getSubwayName());
            if (i != item.getSubwayDtoList().size() - 1) {
                stringBuffer.append(", ");
            }
        }
        helper.setText(R.id.tv_location, stringBuffer.toString());
        helper.setText(R.id.tv_salary, item.getReferSalary() + mContext.getString(R.string.salaray_unit));
    }
}
