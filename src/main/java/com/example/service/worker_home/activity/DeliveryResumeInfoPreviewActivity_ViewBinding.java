/*
 * Binds the views of a DeliveryResumeInfoPreviewActivity to its annotated fields and routes taps
 * on the back view to its onClick method, then undoes both on unbind. The back view is both a
 * field and a click target. It is looked up once, cast to ImageView for the field and kept in
 * view7f090432 so its listener can be removed later. Every other view is only assigned to a field.
 * The target's content view must be set before construction, and unbind may run only once; it
 * nulls every field and detaches the listener.
 */
package com.example.service.worker_home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeliveryResumeInfoPreviewActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private DeliveryResumeInfoPreviewActivity target;

  /**
   * Kept only so unbind can detach the back view's listener.
   */
  private View view7f090432;

  /**
   * Looks views up under the decor view, so it works only after the activity has set its content
   * view, as onCreate does before ButterKnife.bind.
   */
  public DeliveryResumeInfoPreviewActivity_ViewBinding(
      DeliveryResumeInfoPreviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryResumeInfoPreviewActivity_ViewBinding(DeliveryResumeInfoPreviewActivity target,
      View source) {
    this.target = target;

    View view;
    // One untyped lookup serves both the field and the click listener; the description names both,
    // so a missing id reports which field and method needed it.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    // castView throws IllegalStateException if the view found for tv_back is not an ImageView, so
    // the field type and layout must agree.
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    view7f090432 = view;
    // The debouncing listener drops further clicks until the main thread re-enables them, so a
    // fast double tap calls onClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining lookups are typed and required: a missing id or mismatched class throws at
    // bind time with the quoted field name, so the layout and the activity's field types must stay
    // in step.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.tvRealnameAuth = Utils.findRequiredViewAsType(source, R.id.tv_realname_auth, "field 'tvRealnameAuth'", TextView.class);
    target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.llAge = Utils.findRequiredViewAsType(source, R.id.ll_age, "field 'llAge'", LinearLayout.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.llGender = Utils.findRequiredViewAsType(source, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.llHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'llHeight'", LinearLayout.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.llWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'llWeight'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvLanguageAbility = Utils.findRequiredViewAsType(source, R.id.tv_language_ability, "field 'tvLanguageAbility'", TextView.class);
    target.llLanguageAbility = Utils.findRequiredViewAsType(source, R.id.ll_language_ability, "field 'llLanguageAbility'", LinearLayout.class);
    target.tvNative = Utils.findRequiredViewAsType(source, R.id.tv_native, "field 'tvNative'", TextView.class);
    target.llNative = Utils.findRequiredViewAsType(source, R.id.ll_native, "field 'llNative'", LinearLayout.class);
    target.tvHometown = Utils.findRequiredViewAsType(source, R.id.tv_hometown, "field 'tvHometown'", TextView.class);
    target.llHometown = Utils.findRequiredViewAsType(source, R.id.ll_hometown, "field 'llHometown'", LinearLayout.class);
    target.tvExperience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tvExperience'", TextView.class);
    target.llExperience = Utils.findRequiredViewAsType(source, R.id.ll_experience, "field 'llExperience'", LinearLayout.class);
    target.tvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'tvEducation'", TextView.class);
    target.llEducation = Utils.findRequiredViewAsType(source, R.id.ll_education, "field 'llEducation'", LinearLayout.class);
    target.tvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'tvNation'", TextView.class);
    target.llNation = Utils.findRequiredViewAsType(source, R.id.ll_nation, "field 'llNation'", LinearLayout.class);
    target.tvReligion = Utils.findRequiredViewAsType(source, R.id.tv_religion, "field 'tvReligion'", TextView.class);
    target.llReligion = Utils.findRequiredViewAsType(source, R.id.ll_religion, "field 'llReligion'", LinearLayout.class);
    target.tvWechat = Utils.findRequiredViewAsType(source, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
    target.tvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'tvQq'", TextView.class);
    target.llQq = Utils.findRequiredViewAsType(source, R.id.ll_qq, "field 'llQq'", LinearLayout.class);
    target.tvRace = Utils.findRequiredViewAsType(source, R.id.tv_race, "field 'tvRace'", TextView.class);
    target.llRace = Utils.findRequiredViewAsType(source, R.id.ll_race, "field 'llRace'", LinearLayout.class);
    target.tvMalaysiaEducation = Utils.findRequiredViewAsType(source, R.id.tv_malaysia_education, "field 'tvMalaysiaEducation'", TextView.class);
    target.llMalaysiaEducation = Utils.findRequiredViewAsType(source, R.id.ll_malaysia_education, "field 'llMalaysiaEducation'", LinearLayout.class);
    target.tvWhatsapp = Utils.findRequiredViewAsType(source, R.id.tv_whatsapp, "field 'tvWhatsapp'", TextView.class);
    target.llWhatsapp = Utils.findRequiredViewAsType(source, R.id.ll_whatsapp, "field 'llWhatsapp'", LinearLayout.class);
    target.rvEduExperience = Utils.findRequiredViewAsType(source, R.id.rv_edu_experience, "field 'rvEduExperience'", RecyclerView.class);
    target.rvWorkExperience = Utils.findRequiredViewAsType(source, R.id.rv_work_experience, "field 'rvWorkExperience'", RecyclerView.class);
    target.tvPersonalDes = Utils.findRequiredViewAsType(source, R.id.tv_personal_des, "field 'tvPersonalDes'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    DeliveryResumeInfoPreviewActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, including tvBack, so the activity no longer references the
    // views; this list must match the constructor's assignments when fields are added or removed.
    target.tvBack = null;
    target.tvName = null;
    target.imgGender = null;
    target.tvRealnameAuth = null;
    target.llRealName = null;
    target.tvAge = null;
    target.llAge = null;
    target.tvGender = null;
    target.llGender = null;
    target.tvHeight = null;
    target.llHeight = null;
    target.tvWeight = null;
    target.llWeight = null;
    target.tvPhone = null;
    target.llPhone = null;
    target.tvLanguageAbility = null;
    target.llLanguageAbility = null;
    target.tvNative = null;
    target.llNative = null;
    target.tvHometown = null;
    target.llHometown = null;
    target.tvExperience = null;
    target.llExperience = null;
    target.tvEducation = null;
    target.llEducation = null;
    target.tvNation = null;
    target.llNation = null;
    target.tvReligion = null;
    target.llReligion = null;
    target.tvWechat = null;
    target.tvQq = null;
    target.llQq = null;
    target.tvRace = null;
    target.llRace = null;
    target.tvMalaysiaEducation = null;
    target.llMalaysiaEducation = null;
    target.tvWhatsapp = null;
    target.llWhatsapp = null;
    target.rvEduExperience = null;
    target.rvWorkExperience = null;
    target.tvPersonalDes = null;
    target.imgPhoto = null;

    // The listener captures target, so it is detached before the stored view is dropped.
    view7f090432.setOnClickListener(null);
    view7f090432 = null;
  }
}
