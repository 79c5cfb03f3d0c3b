/*
 * Binds EmployerAdviserActivity's annotated fields to its layout views in the shape ButterKnife
 * generates, and routes clicks on the two tab radio buttons to onViewClicked. The constructor
 * looks up every required view under the root and casts it to the field's type. The two clickable
 * views are also kept here, so unbind() can detach their listeners after nulling the activity's
 * fields.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmployerAdviserActivity_ViewBinding implements Unbinder {
  private EmployerAdviserActivity target;

  private View rbNewView;

  private View rbHistoryView;

  @UiThread
  public EmployerAdviserActivity_ViewBinding(EmployerAdviserActivity target) {
    // Uses the window's decor view as the root, so the content view must be set first, as onCreate
    // does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployerAdviserActivity_ViewBinding(final EmployerAdviserActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view makes these lookups throw IllegalStateException with the
    // quoted field description.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.rb_new, "field 'rbNew' and method 'onViewClicked'");
    target.rbNew = Utils.castView(view, R.id.rb_new, "field 'rbNew'", RadioButton.class);
    rbNewView = view;
    // Both radio buttons share onViewClicked, which switches on the view id. The debouncing
    // listener drops a click that comes before the previous one was handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_history, "field 'rbHistory' and method 'onViewClicked'");
    target.rbHistory = Utils.castView(view, R.id.rb_history, "field 'rbHistory'", RadioButton.class);
    rbHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call finds target null and throws. Listeners are removed after the fields are
    // cleared, so the views stop reaching the activity through the captured target.
    EmployerAdviserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.rbNew = null;
    target.rbHistory = null;

    rbNewView.setOnClickListener(null);
    rbNewView = null;
    rbHistoryView.setOnClickListener(null);
    rbHistoryView = null;
  }
}
