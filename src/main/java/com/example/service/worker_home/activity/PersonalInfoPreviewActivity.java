/*
 * Shows a read-only preview of a resume that the caller passes entirely in Intent extras. onCreate
 * binds the views, reads the ResumeEntity extra, and hands off to initView. initView fills the
 * header and real-name status, then calls setBaseInfoData to build name/value rows for the list
 * view. Education and work lists are then shown with adapters whose setShow flag is false. The
 * only handled click is the back button, which closes the screen.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.views.ScListView;
import com.example.service.worker_home.adapter.EducationAdapter;
import com.example.service.worker_home.adapter.WorkAdapter;
import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.ExperienceDtos;
import com.example.service.worker_home.entity.ResumeEntity;
import com.example.service.worker_mine.adapter.BaseInfoAdapter;
import com.example.service.worker_mine.adapter.PersonIndustryAdapter;
import com.example.service.worker_mine.entity.ItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.library.flowlayout.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field on the screen is filled once in onCreate, and nothing reloads it later.
 */
public class PersonalInfoPreviewActivity extends BaseActivity {

    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_realname_auth)
    TextView tvRealnameAuth;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    @BindView(R.id.tv_personal_description)
    TextView tvPersonalDescription;
    @BindView(R.id.rv_edu_experience)
    RecyclerView rvEduExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;
    @BindView(R.id.base_lv)
    ScListView baseLv;
    /**
     * Resume passed under the extra key "baseInfo". It is read before initView, which dereferences
     * it without a null check, so the caller must always supply it.
     */
    private ResumeEntity baseInfo;
    BaseInfoAdapter baseInfoAdapter;
    /**
     * The adapters keep these same list objects, so adding to them after setup changes what is
     * shown once the adapter is notified.
     */
    private List<EducationDtos> eduList=new ArrayList<>();
    private List<ExperienceDtos> expList=new ArrayList<>();
    /**
     * Rows built in display order by setBaseInfoData and handed to BaseInfoAdapter.
     */
    private List<ItemEntity> baseInfoList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info_preview);
        // Binding must happen before initView, since initView uses the bound views directly.
        ButterKnife.bind(this);
        baseInfo= (ResumeEntity) getIntent().getSerializableExtra("baseInfo");
        initView();
    }

    /**
     * Only tv_back is registered, so the id check always passes today. It guards against other ids
     * being added to the annotation later.
     */
    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
         if (view.getId()==R.id.tv_back){
            finish();
        }
    }

    /**
     * Appends rows to baseInfoList and never clears it, so calling it a second time would show
     * every row twice. The fixed part is citizenship, age, sex, height, weight and language, then
     * three rows that depend on the country value, then the experience and religion rows.
     */
    private void setBaseInfoData() {
        //基本信息
        ItemEntity entity = new ItemEntity();
        entity.setName(getString(R.string.citizenship));
        entity.setValue(baseInfo.getCountry());
        baseInfoList.add(entity);
        ItemEntity entity2 = new ItemEntity();
        entity2.setName(getString(R.string.age_key));
        // Values are built by string concatenation. For example, an age of 25 becomes 25 followed
        // by the age_unit text, and a height of 170 becomes "170cm".
        entity2.setValue(baseInfo.getAge()+getString(R.string.age_unit));
        baseInfoList.add(entity2);
        ItemEntity entity3 = new ItemEntity();
        entity3.setName(getString(R.string.sex_key));
        entity3.setValue(baseInfo.getSex());
        baseInfoList.add(entity3);
        ItemEntity entity4 = new ItemEntity();
        entity4.setName(getString(R.string.height_key));
        entity4.setValue(baseInfo.getHeight() + "cm");
        baseInfoList.add(entity4);
        ItemEntity entity5 = new ItemEntity();
        entity5.setName(getString(R.string.weight_key));
        entity5.setValue(baseInfo.getWeight() + "kg");
        baseInfoList.add(entity5);
        ItemEntity entity6 = new ItemEntity();
        entity6.setName(getString(R.string.language_key));
        entity6.setValue(baseInfo.getLanguage());
        baseInfoList.add(entity6);
        // The country value picks the row set. Values 2 and 3 give hometown, race and the mala
        // education label. Any other value gives city, nation and the plain education label. Both
        // sets take their education value from getEdu.
        if (2 == baseInfo.getCountryValue()||3 == baseInfo.getCountryValue()) {
            ItemEntity entity7 = new ItemEntity();
            entity7.setName(getString(R.string.hometown_key));
            entity7.setValue(baseInfo.getHometown());
            baseInfoList.add(entity7);
            ItemEntity entity8 = new ItemEntity();
            entity8.setName(getString(R.string.race_key));
            entity8.setValue(baseInfo.getRace());
            baseInfoList.add(entity8);
            ItemEntity entity9 = new ItemEntity();
            entity9.setName(getString(R.string.mala_education_key));
            entity9.setValue(baseInfo.getEdu());
            baseInfoList.add(entity9);
        } else {
            ItemEntity entity7 = new ItemEntity();
            entity7.setName(getString(R.string.city_key));
            entity7.setValue(baseInfo.getRegion());
            baseInfoList.add(entity7);
            ItemEntity entity8 = new ItemEntity();
            entity8.setName(getString(R.string.nation_key));
            entity8.setValue(baseInfo.getNation());
            baseInfoList.add(entity8);
            ItemEntity entity9 = new ItemEntity();
            entity9.setName(getString(R.string.education_key));
            entity9.setValue(baseInfo.getEdu());
            baseInfoList.add(entity9);
        }
        ItemEntity itemEntity10 = new ItemEntity();
        itemEntity10.setName(getString(R.string.is_xjp_experience));
        itemEntity10.setValue(baseInfo.getSgExperience());
        baseInfoList.add(itemEntity10);
        ItemEntity entity11 = new ItemEntity();
        entity11.setName(getString(R.string.religion_key));
        entity11.setValue(baseInfo.getReligion());
        baseInfoList.add(entity11);
        //联系方式
        if(getIntent().hasExtra("from")&&"DeliveryResumeInfo".equals(getIntent().getStringExtra("from"))){
            rvIndustry.setVisibility(View.GONE);
        }else{
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.tel_key));
            // Formats a mobile of 11 or more characters as 3-4-4, e.g. 13812345678 becomes
            // 138-1234-5678, dropping characters past the eleventh. Shorter numbers show as they are.
            if (baseInfo.getMobile().length() >= 11) {
                itemEntity.setValue(baseInfo.getMobile().substring(0,3)+"-"+baseInfo.getMobile().substring(3,7)+"-"+baseInfo.getMobile().substring(7,11));
            } else {
                itemEntity.setValue(baseInfo.getMobile());
            }
            baseInfoList.add(itemEntity);
            ItemEntity itemEntity1 = new ItemEntity();
            itemEntity1.setName(getString(R.string.wechat_key));
            itemEntity1.setValue(baseInfo.getWeChat());
           baseInfoList.add(itemEntity1);
            //qq
            ItemEntity entity12 = new ItemEntity();
            entity12.setName(getString(R.string.qq_key));
            entity12.setValue(baseInfo.getQq());
            baseInfoList.add(entity12);
            ItemEntity entity10 = new ItemEntity();
            // This label is a fixed string, unlike the other rows, so it is not translated.
            entity10.setName("WhatsApp:");
            entity10.setValue(baseInfo.getWhatsApp());
            baseInfoList.add(entity10);
            rvIndustry.setVisibility(View.VISIBLE);
            // The flow layout wraps industry labels onto new lines as the width fills up.
            FlowLayoutManager flowLayoutManager1 = new FlowLayoutManager();
            rvIndustry.setLayoutManager(flowLayoutManager1);
            // Industry labels come from the string array extra "list", not from baseInfo.
            PersonIndustryAdapter adapter = new PersonIndustryAdapter(R.layout.item_welfare_label,getIntent().getStringArrayListExtra("list"));
            rvIndustry.setAdapter(adapter);
        }
    }

    /**
     * Order matters here: setBaseInfoData must fill baseInfoList before BaseInfoAdapter is created
     * with it.
     */
    private void initView() {
        // The full-body photo view is not a bound field, so it is looked up by id here. The URL
        // comes from the "fullBodyPhoto" extra, with login_bg as the placeholder.
        GlideLoader.load(this,getIntent().getStringExtra("fullBodyPhoto"), R.mipmap.login_bg,(ImageView) findViewById(R.id.iv_full_photo));
        tvName.setText(baseInfo.getName());
        // A sex value of 1 gives the male icon and error_man placeholder, 2 gives female and
        // error_woman, and any other value gives error_man. The icon is never shown: branches 1
        // and 2 use GONE, which frees its space, and the else branch uses INVISIBLE, which keeps
        // it.
        if (baseInfo.getSexValue() == 1) {
            ivSex.setVisibility(View.GONE);
            ivSex.setImageResource(R.mipmap.male);
            ivSex.setBackgroundResource(R.drawable.shape_gender_male_bg);
            GlideLoader.load(this,baseInfo.getAvatar(), R.mipmap.error_man,imgPhoto);
        } else if (baseInfo.getSexValue() == 2) {
            ivSex.setVisibility(View.GONE);
            ivSex.setImageResource(R.mipmap.female);
            ivSex.setBackgroundResource(R.drawable.shape_gender_female_bg);
            GlideLoader.load(this,baseInfo.getAvatar(), R.mipmap.error_woman,imgPhoto);
        } else {
            ivSex.setVisibility(View.INVISIBLE);
            GlideLoader.load(this,baseInfo.getAvatar(), R.mipmap.error_man,imgPhoto);
        }
        //实名认证状态
        if (SPUtils.getBoolean("realNameAuth",false)){
            tvRealnameAuth.setText(getString(R.string.realnamed));
            ivRealname.setImageResource(R.mipmap.real_name_success);
        }else {
            tvRealnameAuth.setText(getString(R.string.no_realname));
          ivRealname.setImageResource(R.mipmap.real_name);

        }

        setBaseInfoData();
        baseInfoAdapter = new BaseInfoAdapter(this, baseInfoList,0);
        baseLv.setAdapter(baseInfoAdapter);
        // The description text comes from the "PersonalDescription" extra. A missing extra gives
        // null, which the TextView shows as empty.
        tvPersonalDescription.setText(getIntent().getStringExtra("PersonalDescription"));
        setEduAdapter();
        setExpAdapter();
    }

    /**
     * Copies the "eduList" extra into eduList with an unchecked cast. The extra must be present,
     * because ArrayList.addAll throws on null.
     */
    private void setEduAdapter() {
        eduList.addAll((List<EducationDtos>) getIntent().getSerializableExtra("eduList"));
        EducationAdapter educationAdapter = new EducationAdapter(R.layout.item_education, eduList);
        educationAdapter.setShow(false);
        rvEduExperience.setLayoutManager(new ScrollLinearLayoutManager(this));
        rvEduExperience.setAdapter(educationAdapter);
        // The no-argument call is followed by ALPHAIN, which selects the fade-in.
        // isFirstOnly(true) limits the animation to the first time each item appears.
        educationAdapter.openLoadAnimation();//第一次加载动画效果
        educationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        educationAdapter.isFirstOnly(true);
    }
 /**
  * Same steps as setEduAdapter, but for the "expList" extra and work entries.
  */
 private void setExpAdapter() {
     expList.addAll((List<ExperienceDtos>) getIntent().getSerializableExtra("expList"));
     WorkAdapter workAdapter = new WorkAdapter(R.layout.item_work, expList);
     workAdapter.setShow(false);
     rvWorkExperience.setLayoutManager(new ScrollLinearLayoutManager(this));
     rvWorkExperience.setAdapter(workAdapter);
     workAdapter.openLoadAnimation();//第一次加载动画效果
     workAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
     workAdapter.isFirstOnly(true);
    }

    /**
     * Sets up the status bar and enables keyboard adjustment through ImmersionBar.
     */
    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).keyboardEnable(true).init();
    }
}
