/*
 * Binds the message field and the counter of JobCorrectionActivity from a root view, which is the
 * window's decor view by default. Unbind clears both fields and throws if it is called a second
 * time.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

public class JobCorrectionActivity_ViewBinding implements Unbinder {
  private JobCorrectionActivity target;

  public JobCorrectionActivity_ViewBinding(JobCorrectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JobCorrectionActivity_ViewBinding(JobCorrectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type.
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    JobCorrectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMessage = null;
    target.tvCount = null;
  }
}
