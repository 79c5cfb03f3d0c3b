/*
 * Connects the mine tab's layout to MineFragment. The constructor looks up each required view,
 * stores the text and image views in the fragment's fields, and gives 21 views a debounced click
 * listener, all of which call the fragment's single onViewClicked. The sign-out text and the photo
 * are both stored in fields and clickable. unbind reverses all of this in one pass: it clears the
 * fragment's fields, detaches every listener and drops its own view references, and it can run
 * only once per binding.
 */
package com.example.service.worker_mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the worker's mine tab: the profile header, the counters and the sign-out text, and routes
 * every entry row of the page to onViewClicked, which tells them apart by id.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run.
   */
  private MineFragment target;

  /**
   * Each clickable view is kept only so unbind can remove its listener later; the fragment's
   * fields cannot serve for that because most clickable rows have no field.
   */
  private View view7f090600;

  private View view7f090601;

  private View view7f090602;

  private View view7f090603;

  private View view7f090604;

  private View view7f090605;

  private View view7f090606;

  private View view7f090607;

  private View view7f0a01f4;

  private View view7f090608;

  private View view7f090609;

  private View view7f09060a;

  private View view7f09060b;

  private View view7f09060c;

  private View view7f09060d;

  private View view7f09060e;

  private View view7f09060f;

  private View view7f090610;

  private View view7f090611;

  private View view7f090612;

  private View view7f090613;

  /**
   * Expects source to be the inflated mine layout. Each lookup throws if its id is missing, and a
   * typed lookup also throws if the view has another type; either failure happens partway, after
   * the earlier fields and listeners are already set.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and then copied into its own field.
    View view;
    // The last argument only names the field in the error message that is thrown when the view is
    // missing.
    target.tvResumeCompleteness = Utils.findRequiredViewAsType(source, R.id.tv_resume_completeness, "field 'tvResumeCompleteness'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    // The four counters are display-only: they get fields but no listener.
    target.tvInterviewTimes = Utils.findRequiredViewAsType(source, R.id.tv_interview_times, "field 'tvInterviewTimes'", TextView.class);
    target.tvCollectionTimes = Utils.findRequiredViewAsType(source, R.id.tv_collection_times, "field 'tvCollectionTimes'", TextView.class);
    target.tvFootprintTimes = Utils.findRequiredViewAsType(source, R.id.tv_footprint_times, "field 'tvFootprintTimes'", TextView.class);
    target.tvSeenMeTimes = Utils.findRequiredViewAsType(source, R.id.tv_seen_me_times, "field 'tvSeenMeTimes'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // Sign-out is the first view that needs both a field and a click, so it is found untyped, cast
    // separately and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    view7f090600 = view;
    // The debouncing listener passes the clicked view to onViewClicked; clicks that arrive before
    // it re-enables are dropped, so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The photo is cast to CircleImageView, so the layout must use that widget for this id or
    // binding fails.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    view7f090601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header background and the real-name image are display-only fields with no listener.
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", ImageView.class);
    target.ivRealname = Utils.findRequiredViewAsType(source, R.id.iv_realname, "field 'ivRealname'", ImageView.class);
    // From here on the rows have no fragment field: each view is held only in its own field for
    // unbind, and the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_my_introduce, "method 'onViewClicked'");
    view7f090602 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The resume completeness row takes clicks, while its percentage text bound above does not.
    view = Utils.findRequiredView(source, R.id.ll_resume_completeness, "method 'onViewClicked'");
    view7f090603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interview_record, "method 'onViewClicked'");
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_name is a separate view from the tvName text bound above, and only ll_name takes clicks.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClicked'");
    view7f090605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_info, "method 'onViewClicked'");
    view7f090606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_intention, "method 'onViewClicked'");
    view7f090607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Adding a row means adding one block like this and a matching pair in unbind; without that
    // pair the row's listener keeps holding the fragment.
    view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onViewClicked'");
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_footprint, "method 'onViewClicked'");
    view7f090608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent, "method 'onViewClicked'");
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The real-name row takes clicks here, while the ivRealname image bound earlier has no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
    view7f09060a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_application_record, "method 'onViewClicked'");
    view7f09060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_annex, "method 'onViewClicked'");
    view7f09060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'onViewClicked'");
    view7f09060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The seen-me row is clickable, but its count, tvSeenMeTimes, is not.
    view = Utils.findRequiredView(source, R.id.ll_read_me, "method 'onViewClicked'");
    view7f09060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_novice_guide, "method 'onViewClicked'");
    view7f09060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onViewClicked'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "method 'onViewClicked'");
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_vip binds the same way as the ll_ rows despite its different prefix; only the id matters.
    view = Utils.findRequiredView(source, R.id.rl_vip, "method 'onViewClicked'");
    view7f090612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding; unbind releases the views in this same order, so this one goes last there
    // too.
    view = Utils.findRequiredView(source, R.id.ll_change_language, "method 'onViewClicked'");
    view7f090613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set; afterwards the fragment's bound fields are null, so
   * the fragment must not touch them until a new binding is made.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    MineFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent before any further step runs.
    this.target = null;

    // Only the twelve views that had fragment fields are cleared here; the row views live only in
    // this binding.
    target.tvResumeCompleteness = null;
    target.tvName = null;
    target.tvVerify = null;
    target.tvInterviewTimes = null;
    target.tvCollectionTimes = null;
    target.tvFootprintTimes = null;
    target.tvSeenMeTimes = null;
    target.ivSex = null;
    target.tvSignOut = null;
    target.imgPhoto = null;
    target.headerBg = null;
    target.ivRealname = null;

    // Detaching the listeners drops the views' references to the fragment.
    view7f090600.setOnClickListener(null);
    // Each view field is set to null right after its listener is removed, so this binding keeps no
    // view alive.
    view7f090600 = null;
    view7f090601.setOnClickListener(null);
    view7f090601 = null;
    view7f090602.setOnClickListener(null);
    view7f090602 = null;
    view7f090603.setOnClickListener(null);
    view7f090603 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
    view7f090605.setOnClickListener(null);
    view7f090605 = null;
    view7f090606.setOnClickListener(null);
    view7f090606 = null;
    view7f090607.setOnClickListener(null);
    view7f090607 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f09060a.setOnClickListener(null);
    view7f09060a = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f09060c.setOnClickListener(null);
    view7f09060c = null;
    view7f09060d.setOnClickListener(null);
    view7f09060d = null;
    view7f09060e.setOnClickListener(null);
    view7f09060e = null;
    view7f09060f.setOnClickListener(null);
    view7f09060f = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f090612.setOnClickListener(null);
    view7f090612 = null;
    view7f090613.setOnClickListener(null);
    // Once the last view is released this object holds nothing and can be discarded.
    view7f090613 = null;
  }
}
