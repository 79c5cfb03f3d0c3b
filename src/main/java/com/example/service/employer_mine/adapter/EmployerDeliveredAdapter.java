/*
 * Binds each delivered record to a row: name, country, age, time difference and adviser. A red dot
 * is shown or hidden from the record's red-dot flag. The adviser value goes into the view used
 * elsewhere for state text.
 */
package com.example.service.employer_mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.EmployerDeliveryResultBean;

import java.util.List;

/**
 * 雇主-我的-已投递列表-适配器
 *
 */
public class EmployerDeliveredAdapter extends BaseQuickAdapter<EmployerDeliveryResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public EmployerDeliveredAdapter(int layoutResId, List<EmployerDeliveryResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployerDeliveryResultBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();


        // Concatenating with an empty string converts the value to a String before it is set. The
        // same is done for the country.
        helper.setText(R.id.tv_name,""+item.getName());
        helper.setText(R.id.tv_nationality,""+item.getCountryName());
        helper.setText(R.id.tv_age,item.getAge() + mContext.getString(R.string.years_old));

        helper.setText(R.id.tv_time,item.getTimeDiff());
        // The adviser field is shown in tv_state.
        helper.setText(R.id.tv_state,item.getAdviser());

        // A red-dot value of 0 hides the dot and keeps its space; any other value shows it.
        if (item.getRedDot() == 0){
            helper.getView(R.id.red_spot).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.red_spot).setVisibility(View.VISIBLE);
        }

    }
}
