/*
 * Backs an ExpandableListView with work types as groups and their children as rows, reading both
 * levels straight from the list passed in. Group rows show a name. Child rows show a name plus a
 * check mark that appears only when that child is flagged as checked, so the marks change once a
 * flag is changed and the list is refreshed. Both kinds of row reuse views through holders kept in
 * the view tag.
 */
package com.example.service.worker_home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.service.R;
import com.example.service.worker_home.entity.WorkTypeBean;

import java.util.List;

public class ExpandableListViewAdapter extends BaseExpandableListAdapter {

    private List<WorkTypeBean> list;
    private Context context;

    public ExpandableListViewAdapter(Context context, List<WorkTypeBean> list) {
        super();
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group needs a non-null children list, because a null one throws here as soon as
        // the widget asks for counts.
        return list.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getChildren().get(childPosition);
    }

    /**
     * Ids are plain positions, so child ids repeat across groups. Because hasStableIds returns
     * true, the widget treats these positions as lasting ids.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Inflating with a null parent means the layout params declared on the row's root are not
        // applied.
        GroupViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_parent_category, null);
            holder = new GroupViewHolder();
            holder.titleTv = convertView.findViewById(R.id.tv_parent_category_name);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.titleTv.setText(list.get(groupPosition).getFullName());
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_children_category, null);
            holder = new ChildViewHolder();
            holder.subTitleTv = convertView.findViewById(R.id.tv_children_category_name);
            holder.checkIv = convertView.findViewById(R.id.img_checked);
            convertView.setTag(holder);//需要控件都拿到了以后再放到Tag中
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        holder.subTitleTv.setText(list.get(groupPosition).getChildren().get(childPosition).getFullName());
        // Visibility is set in both branches because a recycled view may still show the previous
        // child's check mark.
        if (list.get(groupPosition).getChildren().get(childPosition).isChecked()) {
            holder.checkIv.setVisibility(View.VISIBLE);
        } else {
            holder.checkIv.setVisibility(View.GONE);
        }
        return convertView;
    }


    class GroupViewHolder {
        TextView titleTv;
    }

    class ChildViewHolder {
        TextView subTitleTv;
        ImageView checkIv;
    }
}
