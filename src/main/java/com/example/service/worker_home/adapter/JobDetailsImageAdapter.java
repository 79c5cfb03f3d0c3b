/*
 * Shows job attachment images, loading each entry's annex URL into the row's img view through
 * GlideLoader along with the row position. The context is cast to Activity, so the RecyclerView
 * has to sit in an Activity context.
 */
package com.example.service.worker_home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_home.entity.GsJobAnnexDto;

import java.util.List;

public class JobDetailsImageAdapter extends BaseQuickAdapter<GsJobAnnexDto, BaseViewHolder> {

    public JobDetailsImageAdapter(int layoutResId, @Nullable List<GsJobAnnexDto> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GsJobAnnexDto item) {
        int position = helper.getLayoutPosition();

        GlideLoader.load((Activity) mContext, item.getAnnexUrl(), (ImageView) helper.getView(R.id.img), position);
    }
}
