/*
 * Loads each string as an image URL into img_handle_item through GlideLoader, passing the
 * preview_files drawable along with it. The context must be an Activity for the cast to succeed.
 */
package com.example.service.message.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;

import java.util.List;

public class ProceduresListAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    public ProceduresListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getLayoutPosition();
        ImageView imageView=helper.getView(R.id.img_handle_item);


        GlideLoader.load((Activity) mContext, item, R.mipmap.preview_files, imageView);
    }
}
