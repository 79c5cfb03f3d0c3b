/*
 * Binds EmployerInvitationRecordsActivity's five view fields by id and routes clicks on the back
 * icon and the two tab buttons to its onViewClicked, which tells them apart by view id. Each
 * listener is a DebouncingOnClickListener, so a click that follows immediately after another is
 * ignored. The clicked views are kept in fields so that unbind can detach their listeners and
 * clear every reference. unbind may run only once.
 */
package com.example.service.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployerInvitationRecordsActivity_ViewBinding implements Unbinder {
  private EmployerInvitationRecordsActivity target;

  /**
   * The three clickable views are held here, apart from the target's fields, so that unbind can
   * still remove their listeners after the target's fields are cleared.
   */
  private View titleBackClickTarget;
  private View rbMyInvitationClickTarget;
  private View rbAdviserInvitationClickTarget;

  public EmployerInvitationRecordsActivity_ViewBinding(
      EmployerInvitationRecordsActivity target) {
    // Uses the activity's decor view as the search root, so every view must already be in the
    // window, that is, after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public EmployerInvitationRecordsActivity_ViewBinding(
      final EmployerInvitationRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found, and castView then checks the type before
    // the field is assigned.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onViewClicked'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_my_invitation, "field 'rbMyInvitation' and method 'onViewClicked'");
    target.rbMyInvitation = Utils.castView(view, R.id.rb_my_invitation, "field 'rbMyInvitation'", RadioButton.class);
    rbMyInvitationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_adviser_invitation, "field 'rbAdviserInvitation' and method 'onViewClicked'");
    target.rbAdviserInvitation = Utils.castView(view, R.id.rb_adviser_invitation, "field 'rbAdviserInvitation'", RadioButton.class);
    rbAdviserInvitationClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EmployerInvitationRecordsActivity target = this.target;
    // A second unbind throws, because target is set to null just below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.rbMyInvitation = null;
    target.rbAdviserInvitation = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // The listeners are removed so that the views no longer hold a listener that refers back to
    // the activity.
    titleBackClickTarget.setOnClickListener(null);
    titleBackClickTarget = null;
    rbMyInvitationClickTarget.setOnClickListener(null);
    rbMyInvitationClickTarget = null;
    rbAdviserInvitationClickTarget.setOnClickListener(null);
    rbAdviserInvitationClickTarget = null;
  }
}
