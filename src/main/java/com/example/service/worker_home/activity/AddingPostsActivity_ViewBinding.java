/*
 * Connects the annotated fields of AddingPostsActivity to views in its layout and sends clicks on
 * the change, cancel and confirm views to its onClick; unbind undoes all of it. Each click target
 * is kept in its own field so unbind can remove its listener after the fields of the activity are
 * cleared. Binding must follow setting the content view, because every lookup is required.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class AddingPostsActivity_ViewBinding implements Unbinder {
  private AddingPostsActivity target;

  private View viewTvChange;

  private View viewTvCancel;

  private View viewTvConfirm;

  /**
   * Binds against the window's decor view, so lookups search the whole window content.
   */
  public AddingPostsActivity_ViewBinding(AddingPostsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddingPostsActivity_ViewBinding(final AddingPostsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the given description when the id is absent from the
    // layout, rather than leaving the field null.
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onClick'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    viewTvChange = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rvFlow1 = Utils.findRequiredViewAsType(source, R.id.rv_flow1, "field 'rvFlow1'", RecyclerView.class);
    target.rvFlow2 = Utils.findRequiredViewAsType(source, R.id.rv_flow2, "field 'rvFlow2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
  }

  @Override
  public void unbind() {
    AddingPostsActivity target = this.target;
    // A second unbind is rejected with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchContent = null;
    target.tvChange = null;
    target.rvFlow1 = null;
    target.rvFlow2 = null;
    target.tvCancel = null;
    target.tvSelectNum = null;
    target.tvConfirm = null;
    target.tvJobType = null;

    // Listeners are detached through the saved views because the fields of the activity were
    // already set to null above.
    viewTvChange.setOnClickListener(null);
    viewTvChange = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
