/*
 * Binds EmployerSettingActivity's annotated fields and its click handler. The one-argument
 * constructor uses the activity's decor view as the root. The two-argument constructor finds each
 * id under that root and casts it into the matching field. For the seven clickable ids it also
 * keeps the view and sets a debouncing listener that forwards to onViewClicked. unbind reverses
 * all of this: it nulls the activity's fields, detaches each stored listener and drops its own
 * target, so a second call throws.
 */
package com.example.service.employer_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class EmployerSettingActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null here is how a repeated unbind is detected.
   */
  private EmployerSettingActivity target;

  /**
   * Each ...ClickView field keeps the view that got a listener, so unbind can remove it. Views
   * without a handler need no such field.
   */
  private View rbChineseClickView;

  private View rbEnglishClickView;

  private View llContactServiceClickView;

  private View llChangePasswordClickView;

  private View llSuggestionsClickView;

  private View llEditionClickView;

  private View tvSignOutClickView;

  public EmployerSettingActivity_ViewBinding(EmployerSettingActivity target) {
    // The decor view is the root of the whole window, so any id in the window's view tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public EmployerSettingActivity_ViewBinding(final EmployerSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // A clickable id is first found as a plain View, so the same reference can be cast into the
    // field and also given the listener.
    view = Utils.findRequiredView(source, R.id.rb_chinese, "field 'rbChinese' and method 'onViewClicked'");
    target.rbChinese = Utils.castView(view, R.id.rb_chinese, "field 'rbChinese'", RadioButton.class);
    rbChineseClickView = view;
    // DebouncingOnClickListener ignores a tap that arrives while an earlier one is still pending,
    // so a quick double tap triggers the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_english, "field 'rbEnglish' and method 'onViewClicked'");
    target.rbEnglish = Utils.castView(view, R.id.rb_english, "field 'rbEnglish'", RadioButton.class);
    rbEnglishClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The language row only gets a field; no click listener is set on it.
    target.llChangeLanguage = Utils.findRequiredViewAsType(source, R.id.ll_change_language, "field 'llChangeLanguage'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "field 'llContactService' and method 'onViewClicked'");
    target.llContactService = Utils.castView(view, R.id.ll_contact_service, "field 'llContactService'", LinearLayout.class);
    llContactServiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onViewClicked'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestions, "field 'llSuggestions' and method 'onViewClicked'");
    target.llSuggestions = Utils.castView(view, R.id.ll_suggestions, "field 'llSuggestions'", LinearLayout.class);
    llSuggestionsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edition, "field 'llEdition' and method 'onViewClicked'");
    target.llEdition = Utils.castView(view, R.id.ll_edition, "field 'llEdition'", LinearLayout.class);
    llEditionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    tvSignOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EmployerSettingActivity target = this.target;
    // A second unbind finds the target already null and throws instead of repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds references to the bound views.
    target.titleBack = null;
    target.titleText = null;
    target.titleMore = null;
    target.titleMoreImg = null;
    target.titleLlImg = null;
    target.rbChinese = null;
    target.rbEnglish = null;
    target.llChangeLanguage = null;
    target.llContactService = null;
    target.llChangePassword = null;
    target.llSuggestions = null;
    target.llEdition = null;
    target.tvSignOut = null;

    // Each anonymous listener holds the activity, so it is removed here to stop the views from
    // keeping the activity reachable.
    rbChineseClickView.setOnClickListener(null);
    rbChineseClickView = null;
    rbEnglishClickView.setOnClickListener(null);
    rbEnglishClickView = null;
    llContactServiceClickView.setOnClickListener(null);
    llContactServiceClickView = null;
    llChangePasswordClickView.setOnClickListener(null);
    llChangePasswordClickView = null;
    llSuggestionsClickView.setOnClickListener(null);
    llSuggestionsClickView = null;
    llEditionClickView.setOnClickListener(null);
    llEditionClickView = null;
    tvSignOutClickView.setOnClickListener(null);
    tvSignOutClickView = null;
  }
}
