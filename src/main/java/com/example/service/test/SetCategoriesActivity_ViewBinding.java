/*
 * Looks up nine views of a SetCategoriesActivity by resource id and stores them in the activity's
 * fields, then sets those fields back to null on unbind. The one-argument constructor searches the
 * window's decor view, so the activity's content view must already be set. The two-argument form
 * searches any root view. Each lookup fails at once if the id is absent or the view has a
 * different type. unbind can run only once, because it clears target before nulling the fields.
 */
package com.example.service.test;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.service.R;

public class SetCategoriesActivity_ViewBinding implements Unbinder {
  private SetCategoriesActivity target;

  public SetCategoriesActivity_ViewBinding(SetCategoriesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCategoriesActivity_ViewBinding(SetCategoriesActivity target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view cannot be found.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    target.salaryRecyclerView = Utils.findRequiredViewAsType(source, R.id.salaryRecyclerView, "field 'salaryRecyclerView'", RecyclerView.class);
    target.restRecyclerView = Utils.findRequiredViewAsType(source, R.id.restRecyclerView, "field 'restRecyclerView'", RecyclerView.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    SetCategoriesActivity target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.salaryRecyclerView = null;
    target.restRecyclerView = null;
    target.tvReset = null;
    target.tvConfirm = null;
  }
}
