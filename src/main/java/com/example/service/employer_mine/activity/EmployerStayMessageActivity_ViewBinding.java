/*
 * Binding class for EmployerStayMessageActivity. The constructor finds each annotated id under the
 * given root and casts it into the activity's field. It also wires tv_stay to onViewClicked
 * through a debouncing listener. unbind nulls the fields, removes that one listener and clears its
 * own target, so calling it twice throws.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class EmployerStayMessageActivity_ViewBinding implements Unbinder {
  private EmployerStayMessageActivity target;

  private View tvStayClickView;

  public EmployerStayMessageActivity_ViewBinding(EmployerStayMessageActivity target) {
    // The decor view is the root of the whole window, so every id the activity binds is looked up
    // there.
    this(target, target.getWindow().getDecorView());
  }

  public EmployerStayMessageActivity_ViewBinding(final EmployerStayMessageActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    // tv_stay is the only clickable id, so it is the only view kept for unbind to detach.
    view = Utils.findRequiredView(source, R.id.tv_stay, "field 'tvStay' and method 'onViewClicked'");
    target.tvStay = Utils.castView(view, R.id.tv_stay, "field 'tvStay'", TextView.class);
    tvStayClickView = view;
    // The debouncing listener ignores a second quick tap, so one press starts a single send.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployerStayMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.etMessage = null;
    target.tvStay = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    tvStayClickView.setOnClickListener(null);
    tvStayClickView = null;
  }
}
