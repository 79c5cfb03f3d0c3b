/*
 * Binds LocaleActivity's five view fields and its two click targets. titleMore is both a field and
 * a click target, so a single lookup fills the field and gets the listener. img_search has no
 * field and is kept only so its listener can be detached. The text and list fields are each looked
 * up and type-checked in one call. unbind nulls every field and detaches both listeners, and it
 * throws if it runs a second time.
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

public class LocaleActivity_ViewBinding implements Unbinder {
  private LocaleActivity target;

  private View view7f09045c;

  private View view7f090173;

  public LocaleActivity_ViewBinding(LocaleActivity target) {
    // Searches from the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LocaleActivity_ViewBinding(final LocaleActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time, with this description naming the field and the method in
    // the message.
    view = Utils.findRequiredView(source, R.id.title_more, "field 'titleMore' and method 'onViewClicked'");
    target.titleMore = Utils.castView(view, R.id.title_more, "field 'titleMore'", TextView.class);
    view7f09045c = view;
    // Debounced, so a quick double tap on save sets the result and finishes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    target.rvLocation1 = Utils.findRequiredViewAsType(source, R.id.rv_location1, "field 'rvLocation1'", RecyclerView.class);
    target.rvLocation2 = Utils.findRequiredViewAsType(source, R.id.rv_location2, "field 'rvLocation2'", RecyclerView.class);
    // Only the listener is needed here, so the view is kept in a field just for unbind.
    view = Utils.findRequiredView(source, R.id.img_search, "method 'onViewClicked'");
    view7f090173 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LocaleActivity target = this.target;
    // A null target means unbind already ran; throwing stops it from nulling fields and listeners
    // a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMore = null;
    target.etSearchContent = null;
    target.rvFlow = null;
    target.rvLocation1 = null;
    target.rvLocation2 = null;

    view7f09045c.setOnClickListener(null);
    view7f09045c = null;
    view7f090173.setOnClickListener(null);
    view7f090173 = null;
  }
}
