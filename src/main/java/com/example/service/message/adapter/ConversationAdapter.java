/*
 * Binds each MyConversation to a chat row: the title goes to tv_name and the portrait URL is
 * passed to GlideLoader for img_portrait. The adapter's context must be an Activity, or the cast
 * throws ClassCastException.
 */
package com.example.service.message.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.service.R;
import com.example.service.message.entity.MyConversation;
import com.example.service.utils.GlideLoader;

import java.util.List;

public class ConversationAdapter extends BaseQuickAdapter<MyConversation, BaseViewHolder> {


    public ConversationAdapter(int layoutResId, List<MyConversation> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyConversation item) {
        helper.getLayoutPosition();
        //会话标题
        helper.setText(R.id.tv_name, item.getUserName());
        //头像
        GlideLoader.load((Activity) mContext, item.getUserPortrait(), helper.getView(R.id.img_portrait));
        // The time label is always blanked, so a recycled row never keeps time text from an
        // earlier item.
        helper.setText(R.id.tv_time, "");
    }

}
