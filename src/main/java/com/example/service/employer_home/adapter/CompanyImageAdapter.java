/*
 * Shows a company's attached images in a grid, loading each item's path with GlideLoader and
 * showing the upload placeholder in the final slot. The stored list's size decides which row is
 * the placeholder, so the list's last entry is never loaded as a picture.
 */
package com.example.service.employer_home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.employer_home.entity.EmployerInfoRequestBean;
import com.example.service.utils.GlideLoader;

import java.util.ArrayList;
import java.util.List;

public class CompanyImageAdapter extends BaseQuickAdapter<EmployerInfoRequestBean.AnnexListBean, BaseViewHolder> {

    List<EmployerInfoRequestBean.AnnexListBean> data = new ArrayList<>();

    public CompanyImageAdapter(int layoutResId, List<EmployerInfoRequestBean.AnnexListBean> data) {

        super(layoutResId, data);
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder helper, EmployerInfoRequestBean.AnnexListBean item) {
        int pos = helper.getLayoutPosition();

        ImageView view = helper.getView(R.id.tv_upload_head);
        // A single entry, or else the last one, gets the upload image. Every other position
        // shows its uploaded picture.
        if (data.size() == 1){
            view.setImageResource(R.mipmap.img_upload);
        }else if (pos == data.size() - 1){
            view.setImageResource(R.mipmap.img_upload);

        }else {
            // Requires mContext to be an Activity, since the cast throws ClassCastException for
            // any other Context.
            GlideLoader.load((Activity) mContext, item.getPath(), view);
        }
    }
}
