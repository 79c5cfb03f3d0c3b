/*
 * Shows one row per attachment. Each row loads the attachment picture with GlideLoader, labels the
 * attachment by its row number and shows its creation time.
 */
package com.example.service.worker_mine.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_mine.entity.AnnexEntity;

import java.util.List;

public class AnnexAdapter extends BaseQuickAdapter<AnnexEntity.DataBean, BaseViewHolder> {
    public AnnexAdapter(int layoutResId, List<AnnexEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnnexEntity.DataBean item) {
        // mContext is cast to Activity, so this adapter only works in a list hosted by an
        // Activity.
        GlideLoader.load((Activity) mContext,item.getPicUrl(),(ImageView)helper.getView(R.id.iv_logo));

        // The label counts from one: layout position 0 shows 附件1 and position 2 shows 附件3.
        helper.setText(R.id.tv_name, "附件" + (helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_info, item.getCreateTime());
        // Taps on iv_delete go to the adapter's child-click listener rather than the row click.
        helper.addOnClickListener(R.id.iv_delete);
    }
}
