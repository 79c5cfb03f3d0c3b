/*
 * Fills an introduction row with the name, the agent property name and the time difference, and
 * shows a red dot when the record is flagged.
 */
package com.example.service.worker_mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.worker_mine.entity.IntroductionBean;

import java.util.List;

public class IntroductionAdapter extends BaseQuickAdapter<IntroductionBean.DataBean.RecordsBean, BaseViewHolder> {
    public IntroductionAdapter(int layoutResId, List<IntroductionBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntroductionBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_state, item.getAgentPropertyName());
        helper.setText(R.id.tv_time, item.getTimeDiff());
        // The flag is a boolean here. When it is false, INVISIBLE hides the dot but keeps its
        // space so the row does not shift.
        if (item.isRedDot()){
            helper.getView(R.id.red_spot).setVisibility(View.VISIBLE);
        }else {
            helper.getView(R.id.red_spot).setVisibility(View.INVISIBLE);
        }
    }
}
