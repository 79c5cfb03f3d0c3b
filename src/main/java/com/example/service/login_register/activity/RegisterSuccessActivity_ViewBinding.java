/*
 * Connects RegisterSuccessActivity's two text fields and their click handler to the views of a
 * given root. Each view is found, cast into its field and given a debouncing listener that calls
 * onClick; the views are also held privately so unbind can remove the listeners and null the
 * fields, which is allowed once.
 */
package com.example.service.login_register.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class RegisterSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are active.
   */
  private RegisterSuccessActivity target;

  private View viewPerfect;

  private View viewSkip;

  public RegisterSuccessActivity_ViewBinding(RegisterSuccessActivity target) {
    // Uses the decor view as root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterSuccessActivity_ViewBinding(final RegisterSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the description text if tv_perfect is missing from the root.
    view = Utils.findRequiredView(source, R.id.tv_perfect, "field 'tvPerfect' and method 'onClick'");
    target.tvPerfect = Utils.castView(view, R.id.tv_perfect, "field 'tvPerfect'", TextView.class);
    viewPerfect = view;
    // Debounced so a quick double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuccessActivity target = this.target;
    // Guards against a second unbind, which would find target already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerfect = null;
    target.tvSkip = null;

    // Detaching listeners lets the views be released without holding the activity.
    viewPerfect.setOnClickListener(null);
    viewPerfect = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
