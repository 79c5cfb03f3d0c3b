/*
 * Feeds a list widget with rows that each show one subway child entry's name, inflating
 * item_children_category rows and reusing old ones through a holder kept in the view tag. The data
 * arrives later through setDatas, and getCount reports zero until then, so the widget draws no
 * rows before any list is set.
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

public class ChildrenCategoryAdapter extends BaseAdapter {
    private Context mContext;
    private List<SubwayResultBean.DataBean.ChildrenBean> childrenStrings;

    public ChildrenCategoryAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Keeps the caller's list reference as it is and does not notify the widget, so the caller has
     * to refresh the widget after setting or changing data.
     */
    public void setDatas(List<SubwayResultBean.DataBean.ChildrenBean> childrenString) {
        this.childrenStrings = childrenString;
    }

    @Override
    public int getCount() {
        return childrenStrings == null ? 0 : childrenStrings.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here and 0 from getItemId, so rows cannot be looked up through these two
        // methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //判断是否是一个新的条目的view，还是从之前的条目中传过来的
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_children_category, null);
            holder.tvChildrenCategoryName = view.findViewById(R.id.tv_children_category_name);
            view.setTag(holder);//需要控件都拿到了以后再放到Tag中
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        //在给控件赋值的时候，position就是当前view所在的位置
        holder.tvChildrenCategoryName.setText(childrenStrings.get(position).getSubwayName());
        return view;
    }

    private class ViewHolder {
        private TextView tvChildrenCategoryName;
    }
}
