/*
 * Backs a ListView of SubwayResultBean parent rows, showing each row's subway name. The selected
 * row gets white text on the theme colour and every other row gets black text on white. The
 * selection is the index held in pos, set through setSelectedPosition and read through getPos;
 * setting it does not redraw the list, so the caller must refresh the list for the highlight to
 * move.
 */
package com.example.service.worker_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.worker_home.entity.SubwayResultBean;

import java.util.List;

/**
 * 父类目 ListView 适配器
 */
public class ParentCategoryAdapter extends BaseAdapter {
    private Context mContext;

    private List<SubwayResultBean.DataBean> parentStrings;

    /**
     * Selected row index; it starts at 0, so the first row is highlighted until another position
     * is set.
     */
    private int pos;


    public ParentCategoryAdapter(Context mContext, List<SubwayResultBean.DataBean> list) {
        this.mContext = mContext;
        this.parentStrings = list;
    }


    @Override
    public int getCount() {
        return parentStrings.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A recycled convertView is reused together with its tagged holder, and a new view is
        // inflated and tagged only when none is supplied.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_parent_category, null);
            holder.tvParentCategoryName = view.findViewById(R.id.tv_parent_category_name);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.tvParentCategoryName.setText(parentStrings.get(i).getSubwayName());
        // Both colour branches run on every call so that a recycled view never keeps the highlight
        // of the row it showed before.
        if (pos == i) {
            holder.tvParentCategoryName.setTextColor(mContext.getResources().getColor(R.color.white));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.theme));
        } else {
            holder.tvParentCategoryName.setTextColor(mContext.getResources().getColor(android.R.color.black));
            view.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
        return view;
    }

    private class ViewHolder {
        private TextView tvParentCategoryName;
    }

    /**
     * 设置选中项
     *
     * @param position
     */
    public void setSelectedPosition(int position) {
        pos = position;
    }

    public int getPos() {
        return pos;
    }
}
