/*
 * Connects MessageFragment to its layout: it finds the chat RecyclerView and seven shortcut views
 * in the source view and sends each shortcut's click to onViewClicked through a
 * DebouncingOnClickListener, which ignores rapid repeat clicks. Each clicked view is kept in its
 * own field so unbind can later detach its listener and drop the reference.
 */
package com.example.service.message.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class MessageFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings were already cleared.
   */
  private MessageFragment target;

  private View view2131296712;

  private View view2131296757;

  private View view2131296799;

  private View view2131296822;

  private View view2131296726;

  private View view2131296730;

  private View view2131296796;

  public MessageFragment_ViewBinding(final MessageFragment target, View source) {
    this.target = target;

    View view;
    // Throws if rv_chat_list is missing or is not a RecyclerView; the description string names the
    // field in that error.
    target.rvChatList = Utils.findRequiredViewAsType(source, R.id.rv_chat_list, "field 'rvChatList'", RecyclerView.class);
    // Each shortcut follows the same steps: find the required view, keep it in a field, and
    // forward its click to onViewClicked, where the view ID picks the action.
    view = Utils.findRequiredView(source, R.id.ll_application_record, "method 'onViewClicked'");
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employer_solicitation, "method 'onViewClicked'");
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interview_plan, "method 'onViewClicked'");
    view2131296799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_procedures_handle, "method 'onViewClicked'");
    view2131296822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_popular, "method 'onViewClicked'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system, "method 'onViewClicked'");
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery, "method 'onViewClicked'");
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MessageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the views so any later call fails on the check above.
    this.target = null;

    // Clears the fragment's view field and every stored listener so neither side keeps the other
    // alive.
    target.rvChatList = null;

    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296799.setOnClickListener(null);
    view2131296799 = null;
    view2131296822.setOnClickListener(null);
    view2131296822 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
  }
}
