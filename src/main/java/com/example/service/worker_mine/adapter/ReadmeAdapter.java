/*
 * Shows one row per record with its logo, loaded through GlideLoader, and its industry names
 * joined into one line under tv_name.
 */
package com.example.service.worker_mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_mine.entity.ReadMeResultBean;

import java.util.List;

public class ReadmeAdapter extends BaseQuickAdapter<ReadMeResultBean.DataBean.RecordsBean, BaseViewHolder> {
    public ReadmeAdapter(int layoutResId, List<ReadMeResultBean.DataBean.RecordsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReadMeResultBean.DataBean.RecordsBean item) {
        int position = helper.getLayoutPosition();
        ImageView imageView = (ImageView) helper.getView(R.id.img_photo);
        // The cast to Activity means the adapter must live in a list hosted by an Activity. The
        // row position is passed along with the logo URL.
        GlideLoader.load((Activity) mContext, item.getLogo(), imageView, position);
        StringBuffer stringBuffer = new StringBuffer();
        // Puts a comma and a space only between names: A, B and C give "A, B, C". A single name
        // has no separator, and an empty list leaves tv_name blank.
        for (int i = 0; i < item.getIndustryNames().size(); i++) {
            stringBuffer.append(item.getIndustryNames().get(i));
            if (i < item.getIndustryNames().size() - 1) {
                stringBuffer.append(", ");
            }
        }
        helper.setText(R.id.tv_name, stringBuffer.toString());
    }
}
