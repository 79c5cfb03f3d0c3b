/*
 * Attaches ComMineFragment to the views of its layout in the constructor and detaches it again in
 * unbind. The constructor looks up each id inside source, writes twelve view fields into the
 * fragment and sets a click listener on thirteen views, keeping each of those thirteen in a view
 * field of its own. unbind reverses both steps, so afterwards every bound field of the fragment is
 * null and the fragment must not read them.
 */
package com.example.service.commissioner.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the commissioner's mine tab. The entry rows, the avatar and sign out all go to
 * onViewClicked; the rows that are also fields keep both bindings from one lookup.
 */
public class ComMineFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; unbind clears it, which is how a second call is told
   * apart.
   */
  private ComMineFragment target;

  /**
   * This and the twelve fields below each keep one view that got a click listener, so unbind can
   * take the listener off; for the six rows bound as field and method, the same view is also in
   * the fragment field.
   */
  private View view7f090601;

  private View view7f0a01f4;

  private View view7f090604;

  private View view7f090609;

  private View view7f090611;

  private View view7f090600;

  private View view7f090610;

  private View view7f090613;

  private View view7f090608;

  private View view7f09060f;

  private View view7f090614;

  private View view7f09060b;

  private View view7f090615;

  /**
   * Every lookup is required: Utils.findRequiredView throws when the id is not inside source and
   * castView throws when the view has another class, so a layout change that drops or retypes one
   * of these ids fails here at bind time instead of at a later click.
   */
  public ComMineFragment_ViewBinding(final ComMineFragment target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
    view7f090601 = view;
    // All thirteen listeners call the same onViewClicked, which has to tell the rows apart by the
    // view it is given. DebouncingOnClickListener lets a click through only while clicks are
    // enabled and turns them back on at the next posted frame, with one flag shared by all its
    // instances, so a fast second tap on this or any other row is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views: bound as fields with no listener, so unbind nulls them but has no view
    // field to clear for them.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVerify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tvVerify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_collection, "field 'llCollection' and method 'onViewClicked'");
    target.llCollection = Utils.castView(view, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_interview_record, "field 'llInterviewRecord' and method 'onViewClicked'");
    target.llInterviewRecord = Utils.castView(view, R.id.ll_interview_record, "field 'llInterviewRecord'", LinearLayout.class);
    view7f090604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_agent, "field 'llAgent' and method 'onViewClicked'");
    target.llAgent = Utils.castView(view, R.id.ll_agent, "field 'llAgent'", LinearLayout.class);
    view7f090609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    view7f090611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "field 'tvSignOut' and method 'onViewClicked'");
    target.tvSignOut = Utils.castView(view, R.id.tv_sign_out, "field 'tvSignOut'", TextView.class);
    view7f090600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.headerBg = Utils.findRequiredViewAsType(source, R.id.header_bg, "field 'headerBg'", ImageView.class);
    target.tvInterviewTimes = Utils.findRequiredViewAsType(source, R.id.tv_interview_times, "field 'tvInterviewTimes'", TextView.class);
    target.tvCollectionTimes = Utils.findRequiredViewAsType(source, R.id.tv_collection_times, "field 'tvCollectionTimes'", TextView.class);
    target.tvFootprintTimes = Utils.findRequiredViewAsType(source, R.id.tv_footprint_times, "field 'tvFootprintTimes'", TextView.class);
    // From here the rows only get a listener: they are kept in a view field for unbind but never
    // written into the fragment.
    view = Utils.findRequiredView(source, R.id.ll_change_password, "method 'onViewClicked'");
    view7f090610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_language, "method 'onViewClicked'");
    view7f090613 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_novice_guide, "method 'onViewClicked'");
    view7f09060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_seeker, "method 'onViewClicked'");
    view7f090614 = view;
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
    view = Utils.findRequiredView(source, R.id.ll_add_worker, "method 'onViewClicked'");
    view7f090615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the lines below can still reach the
    // fragment.
    ComMineFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each fragment field set in the constructor is nulled here; a binding added above needs a
    // matching line here and, if it has a listener, another in the block below.
    target.imgPhoto = null;
    target.tvName = null;
    target.tvVerify = null;
    target.llCollection = null;
    target.llInterviewRecord = null;
    target.llAgent = null;
    target.llAboutUs = null;
    target.tvSignOut = null;
    target.headerBg = null;
    target.tvInterviewTimes = null;
    target.tvCollectionTimes = null;
    target.tvFootprintTimes = null;

    // Detaching the listeners drops the views' references to the fragment.
    view7f090601.setOnClickListener(null);
    // The constructor sets every view field or throws, so none of them is null when the first
    // unbind gets here.
    view7f090601 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f090604.setOnClickListener(null);
    view7f090604 = null;
    view7f090609.setOnClickListener(null);
    view7f090609 = null;
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
    view7f090600.setOnClickListener(null);
    view7f090600 = null;
    view7f090610.setOnClickListener(null);
    view7f090610 = null;
    view7f090613.setOnClickListener(null);
    view7f090613 = null;
    view7f090608.setOnClickListener(null);
    view7f090608 = null;
    view7f09060f.setOnClickListener(null);
    view7f09060f = null;
    view7f090614.setOnClickListener(null);
    view7f090614 = null;
    view7f09060b.setOnClickListener(null);
    view7f09060b = null;
    view7f090615.setOnClickListener(null);
    view7f090615 = null;
  }
}
