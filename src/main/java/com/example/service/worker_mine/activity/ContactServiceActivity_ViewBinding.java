/*
 * Binds ContactServiceActivity's tvTitle to its view and sends clicks on iv_tel, iv_feedback and
 * iv_back to the activity's onClick, each through a debouncing listener. unbind clears the field
 * and removes the three listeners.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class ContactServiceActivity_ViewBinding implements Unbinder {
  private ContactServiceActivity target;

  private View viewIvTel;
  private View viewIvFeedback;
  private View viewIvBack;

  public ContactServiceActivity_ViewBinding(ContactServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactServiceActivity_ViewBinding(final ContactServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // None of the three icons has a field on the activity, so each view is kept here only so
    // unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_tel, "method 'onClick'");
    viewIvTel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick has package access, and this class is in the same package, which is why it can
        // call it directly.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feedback, "method 'onClick'");
    viewIvFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ContactServiceActivity target = this.target;
    // Unbinding twice throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewIvTel.setOnClickListener(null);
    viewIvTel = null;
    viewIvFeedback.setOnClickListener(null);
    viewIvFeedback = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
