/*
 * Binds each adviser record to one list row. Name, country, age, time difference and agent
 * property name are written to text views, and the red dot's visibility follows the record's
 * red-dot flag. Each view is set on every bind.
 */
package com.example.service.employer_mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.EmployerAdviserBean;

import java.util.List;

/**
 * 雇主-我的-顾问-首页适配器
 *
 */
public class EmployerAdviserAdapter extends BaseQuickAdapter<EmployerAdviserBean.DataBean.RecordsBean, BaseViewHolder> {
    public EmployerAdviserAdapter(int layoutResId, List<EmployerAdviserBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployerAdviserBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_nationality,item.getCountryName());
        // The age value is followed directly by the localized years-old string, with no separator.
        helper.setText(R.id.tv_age,item.getAge() + mContext.getString(R.string.years_old));

        helper.setText(R.id.tv_time,item.getTimeDiff());
        helper.setText(R.id.tv_state,item.getAgentPropertyName());

        // Only a red-dot value of exactly 0 hides the dot; any other value shows it. INVISIBLE
        // keeps the dot's space in the row, so the text does not shift. Both branches set
        // visibility because a reused row may carry the previous record's state.
        if (item.getRedDot() == 0){
            helper.getView(R.id.red_spot).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.red_spot).setVisibility(View.VISIBLE);
        }

    }
}
