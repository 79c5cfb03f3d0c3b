/*
 * Lists passes grouped under section headers and lets the user pick several, but only from one
 * country group at a time. Selection lives in two static fields of PublishJobActivity: jobPasses
 * holds the chosen pass ids, and userCountryValue holds the country value of the current choice,
 * with -1 meaning none. Each bind first restores the selected flag from jobPasses and then styles
 * the row by comparing its country value with userCountryValue. Each click updates both fields and
 * rebinds every row.
 */
package com.example.service.employer_home.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_home.activity.PublishJobActivity;
import com.example.service.employer_home.entity.PassResultBean;

import java.util.List;

public class PassAdapter extends BaseSectionQuickAdapter<PassResultBean.DataBean, BaseViewHolder> {

    /**
     * Number of passes currently selected; a click that brings it to 0 releases the country lock.
     */
    private int count = 0;

    public PassAdapter(int layoutResId, int sectionHeadResId, List<PassResultBean.DataBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(final BaseViewHolder helper, final PassResultBean.DataBean item) {
        helper.setText(R.id.item_categorise_title, item.header);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final PassResultBean.DataBean sectionBean) {

        final PassResultBean.DataBean.PassesBean bean = sectionBean.t;

        helper.setText(R.id.item_name, bean.getName());

        // Restore selection from passes already chosen for the job
        if (PublishJobActivity.jobPasses.size() != 0) {
            for (int i = 0; i < PublishJobActivity.jobPasses.size(); i++) {

                // This runs on every bind, so an id left in jobPasses would mark its pass selected
                // again; that is why a deselect click removes the id.
                if (bean.getCountryPassId() == PublishJobActivity.jobPasses.get(i)) {

                    bean.setSelect(true);
                    PublishJobActivity.userCountryValue = bean.getUserCountryValue();
                    // Set to the size of jobPasses rather than incremented, so rebinding the same
                    // rows does not inflate the count.
                    count = PublishJobActivity.jobPasses.size();
                }
            }
        }

        if (bean.isSelect()) {
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_pop_flow_item);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.white));
            helper.getView(R.id.item_name).setEnabled(true);
        } else if (bean.getUserCountryValue() == PublishJobActivity.userCountryValue) {
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_bg);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
            helper.getView(R.id.item_name).setEnabled(true);

        } else if (PublishJobActivity.userCountryValue == -1) {
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_bg);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
            helper.getView(R.id.item_name).setEnabled(true);
        } else {
            // Passes of another country cannot be combined with the current selection
            helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_flow_no_item);
            helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
            helper.getView(R.id.item_name).setEnabled(false);
        }

        helper.getView(R.id.item_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isSelect()) {
                    bean.setSelect(false);
                    count--;

                    if (PublishJobActivity.jobPasses.size() != 0) {
                        PublishJobActivity.jobPasses.remove(PublishJobActivity.jobPasses.indexOf(bean.getCountryPassId()));
                    }

                    // Example: with two passes of country 3 chosen, deselecting one leaves count
                    // at 1 and keeps the lock on 3. Deselecting the second brings count to 0 and
                    // sets userCountryValue to -1, and every row becomes enabled again.
                    if (count == 0) {
                        helper.setBackgroundRes(R.id.item_name, R.drawable.shape_info_bg);
                        helper.setTextColor(R.id.item_name, mContext.getResources().getColor(R.color.textcolor));
                        helper.getView(R.id.item_name).setEnabled(true);
                        PublishJobActivity.userCountryValue = -1;
                        notifyDataSetChanged();
                    }
                } else {
                    bean.setSelect(true);
                    count++;
                    PublishJobActivity.jobPasses.add(bean.getCountryPassId());
                    // Selecting moves the lock to this pass's country; the other countries' rows
                    // are disabled on the next bind.
                    PublishJobActivity.userCountryValue = bean.getUserCountryValue();
                }

                // Rebinds all rows so that each row's enabled state follows the new
                // userCountryValue.
                notifyDataSetChanged();
            }
        });
    }
}
