/*
 * Fills each audit record into a row: company name, CPF, review type, update time and a review
 * label. The update time is reparsed into display form, and the label depends on whether either
 * reviewer id is set.
 */
package com.example.service.employer_mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_mine.entity.AuditListResultBean;
import com.example.service.utils.DateUtils;

import java.util.List;

/**
 * 雇主-我的-审核列表-适配器
 *
 */
public class EmployerAuditAdapter extends BaseQuickAdapter<AuditListResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public EmployerAuditAdapter(int layoutResId, List<AuditListResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, AuditListResultBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();

        helper.setText(R.id.tv_company_name,item.getCompanyName());

        helper.setText(R.id.tv_cpf,item.getCpf());

        helper.setText(R.id.tv_company_type,item.getReviewTypeName());

        // The server time pattern "yyyy-MM-dd'T'HH:mm:ss" is parsed to a Date and formatted back
        // with a space in place of the T. Seconds are kept.
        helper.setText(R.id.tv_time, DateUtils.DateTOStr(DateUtils.StrToDate(item.getUpdateTime(),"yyyy-MM-dd'T'HH:mm:ss"),"yyyy-MM-dd HH:mm:ss"));

        // A positive id from either reviewer is enough for the passed label. For example, 0 and 5
        // gives passed. Only when both ids are 0 or below does the row read in review.
        if (item.getChReviewUserId() > 0 || item.getMlReviewUserId() > 0){
            helper.setText(R.id.tv_review_value,mContext.getString(R.string.audit_pass));
        }else {
            helper.setText(R.id.tv_review_value,mContext.getString(R.string.in_review));
        }

    }
}
