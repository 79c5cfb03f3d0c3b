/*
 * In the constructor, looks up each view of the fragment's layout by id, casts it and writes it
 * into the fragment's fields. For each clickable view it also keeps the view in a private field
 * and attaches a debouncing listener that forwards the click to target.onViewClicked. The
 * constructor must run after the layout exists, because every lookup is required and throws for a
 * missing id. unbind reverses this: it nulls the fragment's fields, then detaches and drops each
 * kept view, and it allows only one call.
 */
package com.example.service.worker_home.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

/**
 * Binds the necessary-info form: its text fields, their delete icons, the pickers' rows and the
 * save text. The delete icons, pickers, label button and save go to onViewClicked.
 */
public class WorkerNecessaryInfoFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null and relies on that to refuse a second call.
   */
  private WorkerNecessaryInfoFragment target;

  /**
   * Clickable views are kept in these fields so unbind can remove their listeners; views that are
   * only read are not kept.
   */
  private View view7f090616;

  private View view7f090617;

  private View view7f090618;

  private View view7f090619;

  private View view7f09061a;

  private View view7f09061b;

  private View view7f090120;

  private View view7f090517;

  /**
   * source is the root that is searched. Because every lookup is required, one missing id throws
   * and stops the binding, leaving earlier fields already filled.
   */
  public WorkerNecessaryInfoFragment_ViewBinding(final WorkerNecessaryInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step; the description string appears only in
    // the error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.editChineseName = Utils.findRequiredViewAsType(source, R.id.edit_chinese_Name, "field 'editChineseName'", EditText.class);
    // For a clickable view, the view is fetched first as a plain View and then cast for the field,
    // so the typed field and the listener share one object.
    view = Utils.findRequiredView(source, R.id.img_chinese_delete, "field 'imgChineseDelete' and method 'onViewClicked'");
    target.imgChineseDelete = Utils.castView(view, R.id.img_chinese_delete, "field 'imgChineseDelete'", ImageView.class);
    view7f090616 = view;
    // DebouncingOnClickListener drops a click that comes too soon after another, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so onViewClicked must tell the clicks
        // apart by the view it receives in p0.
        target.onViewClicked(p0);
      }
    });
    target.tvEnglishName = Utils.findRequiredViewAsType(source, R.id.tv_english_name, "field 'tvEnglishName'", TextView.class);
    target.editEnglishName = Utils.findRequiredViewAsType(source, R.id.edit_english_name, "field 'editEnglishName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_english_delete, "field 'imgEnglishDelete' and method 'onViewClicked'");
    target.imgEnglishDelete = Utils.castView(view, R.id.img_english_delete, "field 'imgEnglishDelete'", ImageView.class);
    view7f090617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The gender and birth-date text views take the clicks; their rows, llGender and llBirth, are
    // bound without listeners.
    view = Utils.findRequiredView(source, R.id.tv_gender_choose, "field 'tvGenderChoose' and method 'onViewClicked'");
    target.tvGenderChoose = Utils.castView(view, R.id.tv_gender_choose, "field 'tvGenderChoose'", TextView.class);
    view7f090618 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_birth_date, "field 'tvBirthDate' and method 'onViewClicked'");
    target.tvBirthDate = Utils.castView(view, R.id.tv_birth_date, "field 'tvBirthDate'", TextView.class);
    view7f090619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBirth = Utils.findRequiredViewAsType(source, R.id.ll_birth, "field 'llBirth'", LinearLayout.class);
    target.editWeChat = Utils.findRequiredViewAsType(source, R.id.edit_WeChat, "field 'editWeChat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_WeChat_delete, "field 'imgWeChatDelete' and method 'onViewClicked'");
    target.imgWeChatDelete = Utils.castView(view, R.id.img_WeChat_delete, "field 'imgWeChatDelete'", ImageView.class);
    view7f09061a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editWhatsApp = Utils.findRequiredViewAsType(source, R.id.edit_WhatsApp, "field 'editWhatsApp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_WhatsApp_delete, "field 'imgWhatsAppDelete' and method 'onViewClicked'");
    target.imgWhatsAppDelete = Utils.castView(view, R.id.img_WhatsApp_delete, "field 'imgWhatsAppDelete'", ImageView.class);
    view7f09061b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rvFlow is bound only as a field; this binding sets no adapter or layout manager on it.
    target.rvFlow = Utils.findRequiredViewAsType(source, R.id.rv_flow, "field 'rvFlow'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_add_label, "field 'imgAddLabel' and method 'onViewClicked'");
    target.imgAddLabel = Utils.castView(view, R.id.img_add_label, "field 'imgAddLabel'", ImageView.class);
    view7f090120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUser = Utils.findRequiredViewAsType(source, R.id.tv_user, "field 'tvUser'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The save text is the last clickable view bound; the four labels after it are read-only.
    view = Utils.findRequiredView(source, R.id.tv_preserve, "field 'tvPreserve' and method 'onViewClicked'");
    target.tvPreserve = Utils.castView(view, R.id.tv_preserve, "field 'tvPreserve'", TextView.class);
    view7f090517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_WeChat, "field 'tvWeChat'", TextView.class);
    target.tvWhatsapp = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp, "field 'tvWhatsapp'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvBirth = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'tvBirth'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local first, so the fragment's fields can still be cleared after
    // this.target is set to null.
    WorkerNecessaryInfoFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the views be released while the fragment lives on;
    // code that touches them after unbind gets null.
    target.tvName = null;
    target.editChineseName = null;
    target.imgChineseDelete = null;
    target.tvEnglishName = null;
    target.editEnglishName = null;
    target.imgEnglishDelete = null;
    target.tvGenderChoose = null;
    target.llGender = null;
    target.tvBirthDate = null;
    target.llBirth = null;
    target.editWeChat = null;
    target.imgWeChatDelete = null;
    target.editWhatsApp = null;
    target.imgWhatsAppDelete = null;
    target.rvFlow = null;
    target.imgAddLabel = null;
    target.tvUser = null;
    target.tvUserName = null;
    target.tvPreserve = null;
    target.tvWeChat = null;
    target.tvWhatsapp = null;
    target.tvGender = null;
    target.tvBirth = null;

    // Detaching the listeners drops the views' references to the fragment.
    view7f090616.setOnClickListener(null);
    // Each listener is removed before its view field is nulled; swapping the two steps would call
    // setOnClickListener on null.
    view7f090616 = null;
    view7f090617.setOnClickListener(null);
    view7f090617 = null;
    view7f090618.setOnClickListener(null);
    view7f090618 = null;
    view7f090619.setOnClickListener(null);
    view7f090619 = null;
    view7f09061a.setOnClickListener(null);
    view7f09061a = null;
    view7f09061b.setOnClickListener(null);
    view7f09061b = null;
    view7f090120.setOnClickListener(null);
    view7f090120 = null;
    view7f090517.setOnClickListener(null);
    view7f090517 = null;
  }
}
