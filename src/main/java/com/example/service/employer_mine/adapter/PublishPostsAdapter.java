/*
 * Binds posted-job records to rows: job name, a salary text, location, rest days, work pass, head
 * count, a release time and an unread dot. Each bind stores the item's update time in the
 * updateTime field, which ReleaseTime later reads. The release time shown comes from
 * DynamicTimeFormat applied to the parsed update time.
 */
package com.example.service.employer_mine.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.PushlishPostsBean;
import com.example.service.utils.DateUtils;
import com.example.service.utils.DynamicTimeFormat;

import java.util.Date;
import java.util.List;

/**
 * 发布职位-适配器
 *
 */
public class PublishPostsAdapter extends BaseQuickAdapter<PushlishPostsBean.DataBean.RecordsBean, BaseViewHolder> {

    public PublishPostsAdapter(int layoutResId, List<PushlishPostsBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * This field holds the update time of the row bound most recently, not of any particular row.
     * ReleaseTime formats it.
     */
    private String updateTime;

    @Override
    protected void convert(BaseViewHolder helper, PushlishPostsBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_job,item.getJobName());

        // String.valueOf never gives an empty string here, so the non-zero checks pick the branch.
        // With min 3000 and max 5000 the text is "3000-5000" plus the currency string. With min 0
        // and max 5000 only "5000" is shown. With both at 0 the negotiable text is shown.
        if (!TextUtils.isEmpty(String.valueOf(item.getSalaryMin())) && item.getSalaryMin() != 0
                && !TextUtils.isEmpty(String.valueOf(item.getSalaryMax())) && item.getSalaryMax() != 0){
            helper.setText(R.id.tv_money,item.getSalaryMin() + "-" + item.getSalaryMax() + mContext.getString(R.string.SGD));
        }else if (!TextUtils.isEmpty(String.valueOf(item.getSalaryMax())) && item.getSalaryMax() != 0){
            helper.setText(R.id.tv_money,item.getSalaryMax() + mContext.getString(R.string.SGD));
        }else if (!TextUtils.isEmpty(String.valueOf(item.getSalaryMin())) && item.getSalaryMin() != 0){
            helper.setText(R.id.tv_money,item.getSalaryMin() + mContext.getString(R.string.SGD));
        }else {
            helper.setText(R.id.tv_money,mContext.getResources().getString(R.string.salary_negotiation));
        }


        helper.setText(R.id.tv_nationality,item.getLocationName());

        // The rest count is followed by the localized day string. The head count below gets the
        // person string the same way.
        helper.setText(R.id.tv_rest,item.getRest() + mContext.getString(R.string.day));

        helper.setText(R.id.tv_wp,item.getJobWp());

        helper.setText(R.id.tv_person_num,item.getNumber() + mContext.getString(R.string.person));

        // The update time is saved here before formatting so that ReleaseTime sees the current
        // item.
        updateTime = item.getUpdateTime();

        long inItTime = System.currentTimeMillis();

        Date d1 = DateUtils.StrToDate(item.getUpdateTime(),"yyyy-MM-dd'T'HH:mm:ss");
        long time = d1.getTime();

        long gap = (inItTime - time)/1000;

        DynamicTimeFormat format = new DynamicTimeFormat();

        // The update time is parsed with the same T-separated pattern and handed to
        // DynamicTimeFormat, which produces the displayed text.
        String releaseTime = format.format(DateUtils.StrToDate(item.getUpdateTime(),"yyyy-MM-dd'T'HH:mm:ss"));

        helper.setText(R.id.tv_time,releaseTime);



        // The unread flag shows the dot; read items hide it but keep its space.
        if (item.isUnread()){
            helper.getView(R.id.red_spot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.red_spot).setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Turns a gap in seconds into a label, and uses the updateTime field for the clock parts. Each
     * range is inclusive at its top: 60 gives 刚刚, and 90 gives 1分钟前 through integer division. A
     * gap of 7200 gives 今天 plus HH:mm, and 100000 gives 昨天 plus HH:mm. Anything past 172800 shows
     * MM-dd.
     */
    private String ReleaseTime(int time){
        if (time <= 60) {
            return "刚刚";
        } else if (time > 60 && time <= 3600) {
            return (time / 60) + "分钟前";
        } else if (time > 3600 && time <= 86400) {
            return "今天" + DateUtils.DateTOStr(DateUtils.StrToDate(updateTime,"yyyy-MM-dd'T'HH:mm:ss"),"HH:mm");
        } else if (time > 86400 && time <= 172800) {
            return "昨天" + DateUtils.DateTOStr(DateUtils.StrToDate(updateTime,"yyyy-MM-dd'T'HH:mm:ss"),"HH:mm");
        }else {
            return DateUtils.DateTOStr(DateUtils.StrToDate(updateTime,"yyyy-MM-dd'T'HH:mm:ss"),"MM-dd");
        }

    }

}
