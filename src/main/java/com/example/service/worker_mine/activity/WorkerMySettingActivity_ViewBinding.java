/*
 * Connects the settings screen's layout views to the fields of WorkerMySettingActivity and sends
 * clicks on eight of them to that activity's onClick. It then undoes both in unbind. The
 * constructor looks up each view by id in a source tree, casts it into the matching target field
 * and keeps the clickable ones in private fields. It also attaches a DebouncingOnClickListener to
 * each clickable view. unbind may run only once: it nulls the target's fields, then uses the kept
 * views to remove their listeners.
 */
package com.example.service.worker_mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

public class WorkerMySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is how unbind detects
   * that bindings were already cleared.
   */
  private WorkerMySettingActivity target;

  /**
   * The raw View of each clickable element is kept here as well as in the target, so unbind can
   * still remove its listener after the target's fields are nulled.
   */
  private View rbChineseView;

  private View rbEnglishView;

  private View llChangeLanguageView;

  private View llContactServiceView;

  private View llChangePasswordView;

  private View llSuggestionsView;

  private View llEditionView;

  private View tvSignOutView;

  public WorkerMySettingActivity_ViewBinding(WorkerMySettingActivity target) {
    // The window's decor view is the search root, so every required id must be present in the
    // content set by setContentView before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WorkerMySettingActivity_ViewBinding(final WorkerMySettingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw; the quoted description names
    // the field in that error.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleMore = Utils.findRequiredViewAsType(source, R.id.title_more, "field 'titleMore'", TextView.class);
    target.titleMoreImg = Utils.findRequiredViewAsType(source, R.id.title_more_img, "field 'titleMoreImg'", ImageView.class);
    target.titleLlImg = Utils.findRequiredViewAsType(source, R.id.title_ll_img, "field 'titleLlImg'", LinearLayout.class);
    // The view is found as a plain View first and cast separately, because the same object is
    // stored in a field and also given a listener. The description names both uses so a failure
    // reports both.
    view = Utils.findRequiredView(source, R.id.rb_chinese, "field 'rbChinese' and method 'onClick'");
    target.rbChinese = Utils.castView(view, R.id.rb_chinese, "field 'rbChinese'", RadioButton.class);
    rbChineseView = view;
    // Every clickable view forwards to the same target.onClick, so that method must tell sources
    // apart by the view it receives. The debouncing base class filters rapid repeat clicks before
    // doClick is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_english, "field 'rbEnglish' and method 'onClick'");
    target.rbEnglish = Utils.castView(view, R.id.rb_english, "field 'rbEnglish'", RadioButton.class);
    rbEnglishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_language, "field 'llChangeLanguage' and method 'onClick'");
    target.llChangeLanguage = Utils.castView(view, R.id.ll_change_language, "field 'llChangeLanguage'", LinearLayout.class);
    llChangeLanguageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "field 'llContactService' and method 'onClick'");
    target.llContactService = Utils.castView(view, R.id.ll_contact_service, "field 'llContactService'", LinearLayout.class);
    llContactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "field 'llChangePassword' and method 'onClick'");
    target.llChangePassword = Utils.castView(view, R.id.ll_change_password, "field 'llChangePassword'", LinearLayout.class);
    llChangePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_suggestions, "field 'llSuggestions' and method 'onClick'");
    target.llSuggestions = Utils.castView(view, R.id.ll_suggestions, "field 'llSuggestions'", LinearLayout.class);
    llSuggestionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edition, "field 'llEdition' and method 'onClick'");
    target.llEdition = Utils.castView(view, R.id.ll_edition, "field 'llEdition'", LinearLayout.class);
    llEditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Sign-out is bound last, so if any earlier required view is missing the constructor throws
    // before this view is touched.
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onClick'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    tvSignOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WorkerMySettingActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, so a double unbind shows up as an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field resets means that even if a later step fails, a second call
    // still reports the bindings as cleared.
    this.target = null;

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

    // Listeners are removed through the kept views because the target's fields were nulled just
    // above. Removing them drops the anonymous listeners' references to the activity.
    rbChineseView.setOnClickListener(null);
    rbChineseView = null;
    rbEnglishView.setOnClickListener(null);
    rbEnglishView = null;
    llChangeLanguageView.setOnClickListener(null);
    llChangeLanguageView = null;
    llContactServiceView.setOnClickListener(null);
    llContactServiceView = null;
    llChangePasswordView.setOnClickListener(null);
    llChangePasswordView = null;
    llSuggestionsView.setOnClickListener(null);
    llSuggestionsView = null;
    llEditionView.setOnClickListener(null);
    llEditionView = null;
    tvSignOutView.setOnClickListener(null);
    tvSignOutView = null;
  }
}
