/*
 * Binds the activity's attachment list and its upload button, and sends the button's debounced
 * clicks to the activity's onClick. unbind clears the list field and the button listener, and a
 * second unbind throws.
 */
package com.example.service.worker_mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class AnnexActivity_ViewBinding implements Unbinder {
  private AnnexActivity target;

  private View btnUploadAnnexView;

  public AnnexActivity_ViewBinding(AnnexActivity target) {
    // The one-argument form looks views up in the window's decor view, which holds the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AnnexActivity_ViewBinding(final AnnexActivity target, View source) {
    this.target = target;

    View view;
    target.rvAnnex = Utils.findRequiredViewAsType(source, R.id.rv_annex, "field 'rvAnnex'", RecyclerView.class);
    // The button is looked up only to attach the click; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.btn_upload_annex, "method 'onClick'");
    btnUploadAnnexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AnnexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAnnex = null;

    btnUploadAnnexView.setOnClickListener(null);
    btnUploadAnnexView = null;
  }
}
