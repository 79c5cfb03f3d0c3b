/*
 * Connects InvitationJobListActivity's title, company chooser, list and company-row fields to its
 * layout views with ButterKnife helpers, and sends clicks on the company chooser to onViewClicked.
 * The constructor fills the fields. unbind nulls them and removes the one click listener, and it
 * may run only once.
 */
package com.example.service.employer_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class InvitationJobListActivity_ViewBinding implements Unbinder {
  private InvitationJobListActivity target;

  /**
   * Held so that unbind can detach the listener after it has nulled tvChooseCompany.
   */
  private View tvChooseCompanyView;

  public InvitationJobListActivity_ViewBinding(InvitationJobListActivity target) {
    // Searches from the window's decor view, so the content view must be set first; any missing id
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationJobListActivity_ViewBinding(final InvitationJobListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_company, "field 'tvChooseCompany' and method 'onViewClicked'");
    target.tvChooseCompany = Utils.castView(view, R.id.tv_choose_company, "field 'tvChooseCompany'", TextView.class);
    tvChooseCompanyView = view;
    // Only this view gets a click listener, matching the single id handled in the activity's
    // switch. Rapid repeat clicks are filtered out by the debouncing wrapper.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    InvitationJobListActivity target = this.target;
    // A second unbind throws here instead of touching the already nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.tvChooseCompany = null;
    target.recyclerView = null;
    target.llCompany = null;

    tvChooseCompanyView.setOnClickListener(null);
    tvChooseCompanyView = null;
  }
}
