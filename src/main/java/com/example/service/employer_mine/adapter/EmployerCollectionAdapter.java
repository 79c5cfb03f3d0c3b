/*
 * Binds a collection record's name, country and age into a list row.
 */
package com.example.service.employer_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.EmployerCollectionResultBean;

import java.util.List;

/**
 * 雇主-我的-收藏列表-适配器
 *
 */
public class EmployerCollectionAdapter extends BaseQuickAdapter<EmployerCollectionResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public EmployerCollectionAdapter(int layoutResId, List<EmployerCollectionResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployerCollectionResultBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_name,item.getName());

        helper.setText(R.id.tv_nationality,item.getCountryName());

        // The localized years-old suffix is appended straight after the age number.
        helper.setText(R.id.tv_age,item.getAge() + mContext.getString(R.string.years_old));



    }
}
