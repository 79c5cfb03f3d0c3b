/*
 * Builds a full job card for each entry: a logo loaded via GlideLoader, the job name, a condition
 * line built by TextDisplayUtils, a nested flow of welfare tags, a comma-joined subway list and
 * the salary with its unit string. The welfare tags live in their own RecyclerView inside each
 * card, and showWelfare fills it.
 */
package com.example.service.worker_home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.TextDisplayUtils;
import com.example.service.worker_home.entity.WelfareDto;
import com.example.service.worker_mine.entity.JobEntity;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class JobCommonAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {

    public JobCommonAdapter(int layoutResId, @Nullable List<JobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, JobEntity item) {
        int position = helper.getLayoutPosition();

        // The context is cast to Activity, so the list has to sit in an Activity context and not
        // an application one.
        GlideLoader.load((Activity) mContext, item.getLogo(), (ImageView) helper.getView(R.id.img_photo), position);

        helper.setText(R.id.tv_job_name, item.getJobName());

        TextView tvCondition = helper.getView(R.id.tv_condition);
        TextDisplayUtils.setText(mContext, tvCondition, item.getIndustryName(), item.getRest(), item.getNumber());

        RecyclerView rvWelfare = helper.getView(R.id.rv_welfare);
        showWelfare(rvWelfare, item.getGsJobWelfareDtoList());

        StringBuilder stringBuilder = new StringBuilder();
        // Joins the subway names with ", " except after the last one, so [A, B, C] gives "A, B,
        // C". An empty list gives an empty string, while a null list throws.
        for (int i = 0; i < item.getSubwayDtoList().size(); i++) {
            stringBuilder.append(item.getSubwayDtoList().get(i).getSubwayName());
            if (i != item.getSubwayDtoList().size() - 1)
                stringBuilder.append(", ");
        }
        helper.setText(R.id.tv_location, stringBuilder.toString());

        helper.setText(R.id.tv_salary, item.getReferSalary() + mContext.getString(R.string.salaray_unit));
    }

    /**
     * Each bind creates a new welfare adapter and flow layout manager for the nested list,
     * replacing whatever the recycled card held. The fade-in animation is set to play only the
     * first time each tag is shown.
     */
    private void showWelfare(RecyclerView view, List<WelfareDto> list) {


        JobDetailsWelfareAdapter welfareAdapter = new JobDetailsWelfareAdapter(R.layout.item_welfare_label, list);
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        view.setLayoutManager(flowLayoutManager);
        view.setAdapter(welfareAdapter);
        welfareAdapter.openLoadAnimation();
        welfareAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        welfareAdapter.isFirstOnly(true);
    }


}
