/*
 * Fills each job seeker row with the avatar, the name and a line of country, hometown and age,
 * plus a nested horizontal list of the seeker's industry names shown through IndustryAdapter.
 */
package com.example.service.commissioner.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.commissioner.entity.JobSeekerResultBean;
import com.example.service.utils.GlideLoader;

import java.util.List;

public class JobSeekerAdapter extends BaseQuickAdapter<JobSeekerResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public JobSeekerAdapter(int layoutResId, @Nullable List<JobSeekerResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, JobSeekerResultBean.DataBean.RecordsBean item) {
        int position = holder.getLayoutPosition();
        // mContext is cast to Activity, so this adapter must be attached to a RecyclerView inside
        // an Activity or the cast throws ClassCastException.
        GlideLoader.load((Activity) mContext, item.getAvatar(), (ImageView) holder.getView(R.id.img_head),position);//头像
        holder.setText(R.id.tv_name, item.getCustomerName());//名字
        // For example, country A, hometown B and age 25 give "A B  25岁", with two spaces before
        // the age.
        holder.setText(R.id.tv_info, item.getCountryName() + " " + item.getHometownName() + "  " + item.getCustomerAge() + "岁");//国家 家乡 年龄
        RecyclerView rv_flow = (RecyclerView) holder.getView(R.id.rv_flow);
        // A new layout manager and IndustryAdapter are created on every bind, since a recycled
        // row's nested list must show the new item's industries.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_flow.setLayoutManager(linearLayoutManager);
        IndustryAdapter industryAdapter = new IndustryAdapter(R.layout.item_seeker_industry, item.getIndustryNames());
        rv_flow.setAdapter(industryAdapter);

    }


}
