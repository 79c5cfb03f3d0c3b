/*
 * Supplies a ListView with rows of plain strings, each showing its text above a divider line. One
 * selected row is drawn in the theme color and the rest in the secondary color. setSelectPosition
 * only stores the index and does not notify the view, so the caller must refresh the list itself.
 */
package com.example.service.job_wanted.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.service.R;

import java.util.List;

public class ListViewAdapter extends BaseAdapter {
    private List<String> list;
    private Context context;
    // 被选中的item位置
    private int selectPos = 0;

    public ListViewAdapter(Context context, List<String> list) {

        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so layout parameters on the item XML's root are not
            // applied and the ListView supplies defaults.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_listview, null);
            holder.line = convertView.findViewById(R.id.line);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            // Recycled rows carry their ViewHolder in the tag, which skips the findViewById calls.
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position));
        //这个position和selectPos都是int类型，因此可以用“==”比较判断
        if (position == selectPos) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.theme, null));
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.secondary_color, null));
        }
        // The divider is hidden only under the last row. Both branches set visibility because a
        // recycled row may arrive in either state: with 5 items, row 4 hides the line, and that
        // view reused for row 2 must show it again.
        if (position == list.size() - 1) {
            holder.line.setVisibility(View.INVISIBLE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    public void setSelectPosition(int selectPos) {
        this.selectPos = selectPos;
    }

    private class ViewHolder {
        private TextView tvName;
        private View line;
    }
}
