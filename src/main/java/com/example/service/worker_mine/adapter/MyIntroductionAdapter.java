/*
 * Shows one row per introduced person. Each row loads the avatar image through GlideLoader and
 * shows the name, then the region and age.
 */
package com.example.service.worker_mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_mine.entity.MyIntroductionResultBean;

import java.util.List;

public class MyIntroductionAdapter extends BaseQuickAdapter<MyIntroductionResultBean.DataBean, BaseViewHolder> {
    public MyIntroductionAdapter(int layoutResId, List<MyIntroductionResultBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyIntroductionResultBean.DataBean item) {
        int position=helper.getLayoutPosition();
        // The avatar URL, the target ImageView and the row position go to GlideLoader. The cast
        // needs the adapter to be hosted by an Activity.
        GlideLoader.load((Activity) mContext,item.getAvatar(),(ImageView) helper.getView(R.id.img_head),position);
        helper.setText(R.id.tv_name, item.getName());
        // Region and age are joined by a space and the age gets the 岁 suffix: region X with age 30
        // shows X 30岁.
        helper.setText(R.id.tv_info, item.getRegion() + " " + item.getAge() + "岁");
    }
}
