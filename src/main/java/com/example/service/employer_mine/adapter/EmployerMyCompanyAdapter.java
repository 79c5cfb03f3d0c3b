/*
 * Fills each company entry with company name, CPF and a review status label. The label is chosen
 * from a numeric review value.
 */
package com.example.service.employer_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.EmployerMyCompanyResultBean;

import java.util.List;

/**
 * 雇主-我的-我的公司-适配器
 *
 */
public class EmployerMyCompanyAdapter extends BaseQuickAdapter<EmployerMyCompanyResultBean.DataBean, BaseViewHolder> {
    public EmployerMyCompanyAdapter(int layoutResId, List<EmployerMyCompanyResultBean.DataBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployerMyCompanyResultBean.DataBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_company_name,item.getCompany());

        helper.setText(R.id.tv_cpf,item.getCpf());


        // Review values map as follows: 0 is in review, 1 is passed, 2 is not passed. Any other
        // value leaves tv_review_value untouched for this bind.
        if (item.getReviewValue() == 0){
            helper.setText(R.id.tv_review_value,mContext.getString(R.string.in_review));
        }else if (item.getReviewValue() == 1){
            helper.setText(R.id.tv_review_value,mContext.getString(R.string.audit_pass));
        }else if (item.getReviewValue() == 2){
            helper.setText(R.id.tv_review_value,mContext.getString(R.string.not_pass));
        }

    }
}
