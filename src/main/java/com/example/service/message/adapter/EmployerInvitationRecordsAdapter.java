/*
 * Binds each JobEntity to a job card with its logo, name, condition line, location, salary range
 * and a nested list of welfare labels. convert fills the plain views, then showWelfare builds a
 * fresh welfare adapter inside the card's own RecyclerView. ReleaseTime turns elapsed seconds into
 * a relative label and reads the timestamp string in timeDiff for the later ranges.
 */
package com.example.service.message.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.DateUtils;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.TextDisplayUtils;
import com.example.service.worker_home.adapter.JobDetailsWelfareAdapter;
import com.example.service.worker_home.entity.WelfareDto;
import com.example.service.worker_mine.entity.JobEntity;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

public class EmployerInvitationRecordsAdapter extends BaseQuickAdapter<JobEntity, BaseViewHolder> {
    /**
     * 放入到获取时间差
     */
    private String timeDiff;


    public EmployerInvitationRecordsAdapter(int layoutResId, List<JobEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JobEntity item) {
        int position = helper.getLayoutPosition();
        //logo
        GlideLoader.load((Activity) mContext, item.getLogo(), (ImageView) helper.getView(R.id.img_photo), position);
        //职位名称
        helper.setText(R.id.tv_job_name, item.getJobName());
        //工作条件状态
        TextDisplayUtils.setText(mContext, helper.getView(R.id.tv_condition), item.getIndustryName(), item.getRest(), item.getNumber());
        //工作地点
        helper.setText(R.id.tv_location, item.getJobLocation());
        //工资
        helper.setText(R.id.tv_salary, item.getReferSalaryMin() + "-" + item.getReferSalaryMax() + mContext.getString(R.string.salaray_unit));

        //福利
        RecyclerView recyclerViewWelfare = helper.getView(R.id.rv_welfare);
        // The welfare list is rebuilt on every bind, so the labels match the current item even
        // when the card view is recycled.
        showWelfare(recyclerViewWelfare, item.getGsJobWelfareDtoList());
    }

    /**
     * Replaces both the layout manager and the adapter of the nested list each time it is called.
     */
    private void showWelfare(RecyclerView recyclerViewWelfare, List<WelfareDto> gsJobWelfareDtoList) {
        JobDetailsWelfareAdapter welfareAdapter = new JobDetailsWelfareAdapter(R.layout.item_welfare_label, gsJobWelfareDtoList);
        recyclerViewWelfare.setLayoutManager(new FlowLayoutManager());
        recyclerViewWelfare.setAdapter(welfareAdapter);
        welfareAdapter.openLoadAnimation();
        welfareAdapter.openLoadAnimation(1);        //设置列表显示方式
        // The load animation plays only the first time each label appears, not each time it
        // scrolls back into view.
        welfareAdapter.isFirstOnly(true);
    }

    /**
     * Labels an elapsed time in seconds. Up to 60 gives "just now". Up to 3600 gives whole
     * minutes, so 150 becomes "2分钟前" (2 minutes ago). Up to one day gives today plus HH:mm, up to
     * two days gives yesterday plus HH:mm, and beyond that gives MM-dd.
     */
    private String ReleaseTime(int time) {
        int minute = 60;//一分钟
        int hour = 60 * minute;//一小时
        int day = 24 * hour;//一天
        String tip = "";
        if (time <= minute) {
            tip = "刚刚";
        } else if ((time > minute) && (time <= hour)) {
            tip = time / 60 + "分钟前";
        } else if ((time > hour) && (time <= day)) {
            // The clock time is parsed from timeDiff in yyyy-MM-dd'T'HH:mm:ss form, not taken from
            // the time argument, so timeDiff must hold that format before these branches run.
            tip = "今天" + DateUtils.DateTOStr(DateUtils.StrToDate(timeDiff, "yyyy-MM-dd'T'HH:mm:ss"), "HH:mm");
        } else if ((time > day) && (time <= 2 * day)) {
            tip = "昨天" + DateUtils.DateTOStr(DateUtils.StrToDate(timeDiff, "yyyy-MM-dd'T'HH:mm:ss"), "HH:mm");
        } else {
            tip = DateUtils.DateTOStr(DateUtils.StrToDate(timeDiff, "yyyy-MM-dd'T'HH:mm:ss"), "MM-dd");
        }
        return tip;
    }
}
