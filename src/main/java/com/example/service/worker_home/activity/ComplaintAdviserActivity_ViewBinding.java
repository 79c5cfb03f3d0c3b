/*
 * Connects ComplaintAdviserActivity's title, counter and message views to its fields by id and
 * releases them. The two-argument constructor does the lookups under the given root, and unbind
 * sets the fields back to null.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

public class ComplaintAdviserActivity_ViewBinding implements Unbinder {
  private ComplaintAdviserActivity target;

  @UiThread
  public ComplaintAdviserActivity_ViewBinding(ComplaintAdviserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplaintAdviserActivity_ViewBinding(ComplaintAdviserActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class, so the layout and the field types must stay in step.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplaintAdviserActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.tvCount = null;
    target.etMessage = null;
  }
}
