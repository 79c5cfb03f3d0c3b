/*
 * Connects MessageFragment to its inflated layout. The constructor looks up each view by id,
 * assigns it to the fragment's field and routes clicks on the two action buttons to onViewClicked;
 * unbind reverses all of this. The source view must contain every id, and unbind can run only once
 * per binding.
 */
package com.example.service.worker_mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    /**
     * Kept so that unbind can detach the click listeners after the fragment's own fields have been
     * cleared.
     */
    private View viewTvAllDelete;
    private View viewTvAllAlreadyRead;

    public MessageFragment_ViewBinding(MessageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
        target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
        target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_all_delete, "field 'tvAllDelete' and method 'onViewClicked'");
        target.tvAllDelete = Utils.castView(view, R.id.tv_all_delete, "field 'tvAllDelete'", TextView.class);
        viewTvAllDelete = view;
        // The debouncing listener filters out rapid repeated clicks before calling onViewClicked,
        // which tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_all_already_read, "field 'tvAllAlreadyRead' and method 'onViewClicked'");
        target.tvAllAlreadyRead = Utils.castView(view, R.id.tv_all_already_read, "field 'tvAllAlreadyRead'", TextView.class);
        viewTvAllAlreadyRead = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        // A second unbind on the same binding throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBack = null;
        target.titleText = null;
        target.titleMore = null;
        target.titleMoreImg = null;
        target.titleLlImg = null;
        target.tvAllDelete = null;
        target.tvAllAlreadyRead = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // The anonymous listeners capture the fragment, so removing them means the views no longer
        // hold a reference to it through them.
        viewTvAllDelete.setOnClickListener(null);
        viewTvAllDelete = null;
        viewTvAllAlreadyRead.setOnClickListener(null);
        viewTvAllAlreadyRead = null;
    }
}
