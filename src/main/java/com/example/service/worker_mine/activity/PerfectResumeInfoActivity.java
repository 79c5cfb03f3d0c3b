/*
 * Builds a resume form screen: onCreate inflates the layout, binds the view fields through
 * ButterKnife and fills age, height and weight from a new ResumeEntity. Each of six selectable
 * rows (gender, nationality, nation, education, experience, marriage) goes through the same steps
 * in onViewClicked: clear the shared cardItem list, fill it with that category's labels, build a
 * new picker, hide the keyboard, then show the picker. The picker callback stores the chosen
 * position plus one in that category's id field and writes the label into the row. The OK row
 * copies age, the nationality id, height, weight and address into the entity, shows a toast and
 * finishes the activity.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.entity.ResumeEntity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 个人简历
 */

public class PerfectResumeInfoActivity extends BaseActivity
{
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.et_native)
    EditText etNative;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_educational)
    TextView tvEducational;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_language)
    EditText etLanguage;
    @BindView(R.id.et_present_address)
    EditText etPresentAddress;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.et_weChat_num)
    EditText etWeChatNum;
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.et_passport_num)
    EditText etPassportNum;
    @BindView(R.id.tv_marriage)
    TextView tvMarriage;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    /**
     * 条件选择器
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Labels of the picker currently being built, shared by all six categories and refilled on
     * every row click; the select callback indexes into it, so it must hold the same entries the
     * open picker was given.
     */
    private ArrayList<String> cardItem = new ArrayList<>();

    /**
     * Each id stays -1 until the user confirms a choice; a choice stores the 1-based position, so
     * the second entry of a list gives 2.
     */
    private int genderId = -1;
    private int countryId = -1;
    private int nationId = -1;
    private int eduId = -1;
    private int experienceId = -1;
    private int marriageId = -1;

    /**
     * The entity the form reads from in initView and writes into on OK.
     */
    private ResumeEntity dataBean = new ResumeEntity();
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_resume_info);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText("");
        initView();
    }

    private void initView()
    {
        // Appending "" turns the int age into a String; passing the bare int to setText would make
        // Android treat it as a string resource id.
        etAge.setText(dataBean.getAge()+"");
        etHeight.setText(dataBean.getHeight());
        etWeight.setText(dataBean.getWeight());

    }

    @OnClick({R.id.tv_gender, R.id.tv_educational, R.id.tv_nationality, R.id.tv_nation, R.id.tv_ok,R.id.tv_experience,R.id.tv_marriage})
    public void onViewClicked(View view)
    {
        // Every picker case keeps the same order: clear, fill, build, close keyboard, show;
        // building before filling would hand the picker an empty or stale list.
        switch (view.getId())
        {
            case R.id.tv_gender:
                // Clearing first keeps the previous category's labels out of the list; without it,
                // opening gender after nationality would show seven entries and shift the indexes
                // the callback reads.
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                {
                    cardItem.clear();
                }
                getCardData1();
                // Must follow getCardData1 because initCustomOptionPicker ends by passing cardItem
                // to setPicker.
                initCustomOptionPicker(1);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;

            case R.id.tv_nationality:
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                {
                    cardItem.clear();
                }
                getCardData2();
                initCustomOptionPicker(2);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;
            case R.id.tv_nation:
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                {
                    cardItem.clear();
                }
                getCardData3();
                initCustomOptionPicker(3);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;
            case R.id.tv_educational:
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData4();
                initCustomOptionPicker(4);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;
            case R.id.tv_experience:
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData5();
                initCustomOptionPicker(5);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;
            case R.id.tv_marriage:
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData6();
                initCustomOptionPicker(6);//条件选择器
                SoftKeyboardUtils.closeInoutDecorView(this);
                pvCustomOptions.show();
                break;

            case R.id.tv_ok:
                // saveData runs before finish so the values are copied and the toast is queued
                // while the activity is still alive.
                saveData();
                finish();
                break;
        }
    }

    public void saveData() {
        try {
            dataBean.setAge(Integer.valueOf(etAge.getText().toString()));
        } catch (NumberFormatException e) {
            // An empty or non-numeric age leaves the previous value in place.
        }
        // Of the six picker ids only countryId is written here; if no nationality was chosen, -1
        // is stored.
        dataBean.setCountryValue(countryId);
        dataBean.setHeight(etHeight.getText().toString());
        dataBean.setWeight(etWeight.getText().toString());
        dataBean.setAddress(etPresentAddress.getText().toString());

        Toast.makeText(this, getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
    }


    /**
     * 概况：条件选择器
     * 1性别
     * 2国籍
     * 3民族
     */
    private void initCustomOptionPicker(final int pickerType)
    {

        // A fresh picker replaces any earlier one on every call; the anonymous listener captures
        // pickerType, so one callback body serves all six categories.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener()
        {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v)
            {
                // options1 is the index of the chosen wheel row in cardItem; picking the third
                // nationality entry gives options1 = 2, so countryId becomes 3 and the row shows
                // that label.
                String tx = cardItem.get(options1);
                // Logs the chosen label through the base class's mLog before it is stored.
                mLog(tx);
                if (pickerType == 1)
                {
                    genderId = options1+1;
                    tvGender.setText(tx);
                }
                else if (pickerType == 2)
                {
                    countryId = options1+1;
                    tvNationality.setText(tx);
                }
                else if (pickerType == 3)
                {
                    nationId = options1+1;
                    tvNation.setText(tx);
                }
                else if (pickerType == 4)
                {
                    eduId = options1+1;
                    tvEducational.setText(tx);
                }
                else if (pickerType == 5)
                {
                    experienceId = options1+1;
                    tvExperience.setText(tx);
                }
                else if (pickerType == 6)
                {
                    marriageId = options1+1;
                    tvMarriage.setText(tx);
                }


            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener()
                {
                    @Override
                    public void customLayout(View v)
                    {
                        // The custom layout supplies its own finish, cancel and title views, so
                        // the picker's default buttons are replaced and must be wired here.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        final TextView tvMainTitle = (TextView) v.findViewById(R.id.tv_main_title);
                        final TextView tvSubTitle = (TextView) v.findViewById(R.id.tv_sub_title);

                        // The title text is chosen by the same pickerType that the select callback
                        // uses; the subtitle is cleared for every type.
                        if (pickerType == 1)
                        {
                            tvMainTitle.setText("选择性别");
                            tvSubTitle.setText("");
                        }
                        else if (pickerType == 2)
                        {
                            tvMainTitle.setText("选择国籍");
                            tvSubTitle.setText("");
                        }
                        else if (pickerType == 3)
                        {
                            tvMainTitle.setText("选择民族");
                            tvSubTitle.setText("");
                        }
                        else if (pickerType == 4) {
                            tvMainTitle.setText("选择学历");
                            tvSubTitle.setText("");
                        } else if (pickerType == 5) {
                            tvMainTitle.setText("有无新加坡工作经验");
                            tvSubTitle.setText("");
                        } else if (pickerType == 6) {
                            tvMainTitle.setText("婚姻状况");
                            tvSubTitle.setText("");
                        }

                        tvFinish.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // returnData hands the wheel's current position to
                                // onOptionsSelect, which sets the id and label; it must run before
                                // dismiss, otherwise the selection is never delivered.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener()
                        {
                            @Override
                            public void onClick(View view)
                            {
                                // Cancel closes without returnData, so the row text and its id
                                // keep their previous values.
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .build();


        // The picker gets the cardItem list that the callback reads with cardItem.get, so both use
        // the same order and the same indexes.
        pvCustomOptions.setPicker(cardItem);//条件择器
    }


    /**
     * List order fixes the stored ids: male gives genderId 1 and female gives 2.
     */
    private void getCardData1()
    {
        cardItem.add(getString(R.string.male));
        cardItem.add(getString(R.string.female));
    }

    /**
     * Nationality ids follow this order: China 1, Singapore 2, Malaysia 3, Vietnam 4, India 5.
     */
    private void getCardData2()
    {
        cardItem.add(getString(R.string.China));
        cardItem.add(getString(R.string.Singapore));
        cardItem.add(getString(R.string.Malaysia));
        cardItem.add(getString(R.string.Vietnam));
        cardItem.add(getString(R.string.India));

    }

    private void getCardData3()
    {
        cardItem.add(getString(R.string.han_nationality));
        cardItem.add(getString(R.string.Manchu));
    }

    /**
     * Ten entries, so eduId ranges from 1 to 10 in the order listed here, with "none" as 10.
     */
    private void getCardData4()
    {
        cardItem.add(getString(R.string.undergraduate));
        cardItem.add(getString(R.string.high_school));
        cardItem.add(getString(R.string.middle_school));
        cardItem.add(getString(R.string.primary_school));
        cardItem.add(getString(R.string.secondary_specialized_school));
        cardItem.add(getString(R.string.junior_college));
        cardItem.add(getString(R.string.master));
        cardItem.add(getString(R.string.doctor));
        cardItem.add(getString(R.string.MBA));
        cardItem.add(getString(R.string.none));
    }
    /**
     * Experience id 1 means "无" (no) and 2 means "有" (yes).
     */
    private void getCardData5() {
        cardItem.add("无");
        cardItem.add("有");
    }
    /**
     * Marriage id 1 means unmarried and 2 means married.
     */
    private void getCardData6() {
        cardItem.add("未婚");
        cardItem.add("已婚");
    }


}
