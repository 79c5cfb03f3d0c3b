/*
 * Shows a read-only preview of a resume passed in through the intent, filling a profile header,
 * personal detail rows and two lists for education and work experience. onCreate sets the layout,
 * binds the annotated views and then calls initData. initData reads the ResumeEntity under the
 * extra "baseInfo" (or an empty one), fills the text rows, and picks the gender badge and which
 * regional rows to show. The phone number and verification label come from SPUtils rather than the
 * entity. The lists get adapters only when the entity supplies non-empty lists, each on its own
 * layout manager.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.adapter.ResumeEducationAdapter;
import com.example.service.worker_home.adapter.ResumeWorkAdapter;
import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.ExperienceDtos;
import com.example.service.worker_home.entity.ResumeEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DeliveryResumeInfoPreviewActivity extends BaseActivity {

    private ResumeEducationAdapter educationAdapter;
    private ResumeWorkAdapter workAdapter;
    /**
     * Start as empty lists but are replaced in initData by the entity's lists, which may be null.
     */
    private List<EducationDtos> eduList = new ArrayList<>();
    private List<ExperienceDtos> expList = new ArrayList<>();
    private ResumeEntity dataBean;

    /**
     * Separate manager instances are needed because a layout manager can be attached to only one
     * RecyclerView at a time; both are created with this activity as context when the field
     * initializers run.
     */
    private ScrollLinearLayoutManager eduScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
    private ScrollLinearLayoutManager expScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);

    /**
     * Filled by ButterKnife.bind in onCreate and null until that call.
     */
    @BindView(R.id.tv_back)
    ImageView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.tv_realname_auth)
    TextView tvRealnameAuth;
    @BindView(R.id.ll_real_name)
    LinearLayout llRealName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.ll_age)
    LinearLayout llAge;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.ll_height)
    LinearLayout llHeight;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_phone)
    LinearLayout llPhone;
    @BindView(R.id.tv_language_ability)
    TextView tvLanguageAbility;
    @BindView(R.id.ll_language_ability)
    LinearLayout llLanguageAbility;
    @BindView(R.id.tv_native)
    TextView tvNative;
    @BindView(R.id.ll_native)
    LinearLayout llNative;
    @BindView(R.id.tv_hometown)
    TextView tvHometown;
    @BindView(R.id.ll_hometown)
    LinearLayout llHometown;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.ll_experience)
    LinearLayout llExperience;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.tv_religion)
    TextView tvReligion;
    @BindView(R.id.ll_religion)
    LinearLayout llReligion;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_qq)
    TextView tvQq;
    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.tv_race)
    TextView tvRace;
    @BindView(R.id.ll_race)
    LinearLayout llRace;
    @BindView(R.id.tv_malaysia_education)
    TextView tvMalaysiaEducation;
    @BindView(R.id.ll_malaysia_education)
    LinearLayout llMalaysiaEducation;
    @BindView(R.id.tv_whatsapp)
    TextView tvWhatsapp;
    @BindView(R.id.ll_whatsapp)
    LinearLayout llWhatsapp;
    @BindView(R.id.rv_edu_experience)
    RecyclerView rvEduExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.tv_personal_des)
    TextView tvPersonalDes;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_resume_info_preview);
        // Binding must follow setContentView so the ids exist, and must precede initData, which
        // writes to the bound views.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * Only the back view is routed here; tapping it finishes the activity.
     */
    @OnClick({R.id.tv_back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;

            default:
                break;
        }
    }

    private void initData() {
        // A missing extra falls back to a fresh ResumeEntity so the getters below have an object
        // to read; a present extra must hold a ResumeEntity or the cast throws ClassCastException.
        if (getIntent().hasExtra("baseInfo")) {
            dataBean = (ResumeEntity) getIntent().getSerializableExtra("baseInfo");
        } else {
            dataBean = new ResumeEntity();
        }
        tvName.setText(dataBean.getName());
        // Verification status comes from the stored realNameAuth flag, false when absent, not from
        // the resume itself.
        if (SPUtils.getBoolean("realNameAuth", false)) {
            tvRealnameAuth.setText("已实名认证");
        } else {
            tvRealnameAuth.setText("未实名认证");
        }
        // String concatenation appends the unit to whatever getAge returns, e.g. 25 becomes "25岁";
        // height and weight below do the same with cm and kg.
        tvAge.setText(dataBean.getAge() + "岁");
        // sexValue 1 and 2 pick the matching badge icon, background and avatar resource; any other
        // value hides the badge with INVISIBLE, which keeps its space in the layout, and loads the
        // avatar with error_man.
        if (dataBean.getSexValue() == 1) {
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.male);
            imgGender.setBackgroundResource(R.drawable.shape_gender_male_bg);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_man, imgPhoto);
        } else if (dataBean.getSexValue() == 2) {
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.female);
            imgGender.setBackgroundResource(R.drawable.shape_gender_female_bg);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_woman, imgPhoto);
        } else {
            imgGender.setVisibility(View.INVISIBLE);
            GlideLoader.load(this, dataBean.getAvatar(), R.mipmap.error_man, imgPhoto);
        }
        tvGender.setText(dataBean.getSex());
        tvHeight.setText(dataBean.getHeight() + "cm");
        tvWeight.setText(dataBean.getWeight() + "kg");
        // The phone comes from the stored login_phone, not the entity; a value of at least 11
        // characters is split 3-4-4, e.g. "12345678901" becomes "123-4567-8901", characters past
        // the eleventh are dropped, and shorter values clear the field.
        String phoneStr = SPUtils.getString("login_phone", "");
        if (phoneStr.length() >= 11) {
            phoneStr = phoneStr.substring(0, 3) + "-" + phoneStr.substring(3, 7) + "-" + phoneStr.substring(7, 11);
            tvPhone.setText(phoneStr);
        } else {
            tvPhone.setText("");
        }
        tvLanguageAbility.setText(dataBean.getLanguage());
        // Country values 2 and 3 show the hometown and race rows and hide the native-place row;
        // every other value puts region in the native row and hides the other two.
        if (2 == dataBean.getCountryValue() || 3 == dataBean.getCountryValue()) {
            tvHometown.setText(dataBean.getHometown());
            findViewById(R.id.ll_hometown).setVisibility(View.VISIBLE);
            tvRace.setText(dataBean.getRace());
            findViewById(R.id.ll_race).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_native).setVisibility(View.GONE);
        } else {
            tvNative.setText(dataBean.getRegion());
            findViewById(R.id.ll_native).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_race).setVisibility(View.GONE);
            findViewById(R.id.ll_hometown).setVisibility(View.GONE);
        }
        tvExperience.setText(dataBean.getSgExperience());
        tvEducation.setText(dataBean.getEdu());
        tvNation.setText(dataBean.getNation());
        tvReligion.setText(dataBean.getReligion());
        tvWechat.setText(dataBean.getWeChat());
        tvQq.setText(dataBean.getQq());
        tvMalaysiaEducation.setText(dataBean.getEdu());
        tvWhatsapp.setText(dataBean.getWhatsApp());
        tvPersonalDes.setText(dataBean.getPersonalIntroduction());
        // 设置教育列表
        eduList = dataBean.getEducationDtos();
        // A null list leaves the RecyclerView's visibility as the layout set it and creates no
        // adapter; an empty list hides it; otherwise it is shown and the adapter is built.
        if (eduList != null) {
            if (eduList.size() == 0) {
                rvEduExperience.setVisibility(View.GONE);
            } else {
                rvEduExperience.setVisibility(View.VISIBLE);
                setEduAdapter();
            }
        }
        // 设置工作经历
        expList = dataBean.getExperienceDtos();
        // The work list follows the same null, empty and filled cases as the education list.
        if (expList != null) {
            if (expList.size() == 0) {
                rvWorkExperience.setVisibility(View.GONE);
            } else {
                rvWorkExperience.setVisibility(View.VISIBLE);
                setExpAdapter();
            }
        }
    }

    /**
     * Called only from initData once eduList holds a non-empty list; the adapter is built over
     * that list with item_education rows and set on the education RecyclerView with its dedicated
     * layout manager.
     */
    private void setEduAdapter() {
        educationAdapter = new ResumeEducationAdapter(R.layout.item_education,eduList);
        rvEduExperience.setLayoutManager(eduScrollLinearLayoutManager);
        rvEduExperience.setAdapter(educationAdapter);
        // setExpAdapter repeats these same three animation calls, so a change to list animation
        // belongs in both methods.
        educationAdapter.openLoadAnimation();
        educationAdapter.openLoadAnimation(1);
        educationAdapter.isFirstOnly(true);
    }

    /**
     * Does for work experience what setEduAdapter does for education, using item_work rows and the
     * work list's own layout manager.
     */
    private void setExpAdapter() {
        workAdapter = new ResumeWorkAdapter(R.layout.item_work,expList);
        rvWorkExperience.setLayoutManager(expScrollLinearLayoutManager);
        rvWorkExperience.setAdapter(workAdapter);
        workAdapter.openLoadAnimation();
        workAdapter.openLoadAnimation(1);
        workAdapter.isFirstOnly(true);
    }
}
