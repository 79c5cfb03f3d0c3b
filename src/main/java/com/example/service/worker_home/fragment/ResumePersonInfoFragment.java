/*
 * Lets a worker view and edit the personal-information part of a resume held in the static
 * WorkerResumeActivity.dataBean. onCreateView binds the views, registers this fragment as focus
 * and text listener on seven edit fields and as touch listener on the description, then initView
 * copies the bean's values into the form. Text fields are typed into directly, while nationality,
 * nation and religion are picked from entries held in the shared cardItem list and kept as 1-based
 * ids, and the passport expiry comes from a bottom date-picker dialog. Each field's clear icon is
 * toggled through editID, the id of the field whose focus last changed. Nothing reaches the bean
 * until saveData runs from the save button.
 */
package com.example.service.worker_home.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.service.R;
import com.example.service.utils.DateUtils;
import com.example.service.utils.EditTextUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.activity.WorkerResumeActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as its own TextWatcher, focus listener and touch listener, so one set of callbacks serves
 * every field and has to tell the fields apart by view id or by editID.
 */
public class ResumePersonInfoFragment extends Fragment implements TextWatcher, View.OnFocusChangeListener, View.OnTouchListener {
    @BindView(R.id.et_card_num)
    EditText etCardNum;
    @BindView(R.id.img_card_num_delete)
    ImageView imgCardNumDelete;
    @BindView(R.id.et_passport_num)
    EditText etPassportNum;
    @BindView(R.id.img_passport_num_delete)
    ImageView imgPassportNumDelete;
    @BindView(R.id.tv_passport_enddate)
    TextView tvPassportEnddate;
    @BindView(R.id.img_passport_enddate_pull)
    ImageView imgPassportEnddatePull;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.img_height_delete)
    ImageView imgHeightDelete;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.img_weight_delete)
    ImageView imgWeightDelete;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.img_nationality_pull)
    ImageView imgNationalityPull;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.img_nation_pull)
    ImageView imgNationPull;
    @BindView(R.id.tv_religion)
    TextView tvReligion;
    @BindView(R.id.img_religion_pull)
    ImageView imgReligionPull;
    @BindView(R.id.et_present_address)
    EditText etPresentAddress;
    @BindView(R.id.img_present_address_delete)
    ImageView imgPresentAddressDelete;
    @BindView(R.id.et_language)
    EditText etLanguage;
    @BindView(R.id.img_language_delete)
    ImageView imgLanguageDelete;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.img_salary_delete)
    ImageView imgSalaryDelete;
    @BindView(R.id.et_personal_description)
    EditText etPersonalDescription;
    /**
     * The save button; clicking it is the only path to saveData in this class.
     */
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to release the bound
     * views.
     */
    Unbinder unbinder;

    /**
     * Date picker for the passport expiry, rebuilt by initTimePicker on each click of its pull
     * icon.
     */
    private TimePickerView pvTime;
    /**
     * Options picker for nationality, nation or religion, rebuilt by initCustomOptionPicker on
     * each pull click, so its finish and cancel handlers act on whichever instance was built last.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Shared entry list for all three pickers and for the id lookup in initView. getCardData0/1/2
     * only append, so every caller clears it first, and the open picker reads it again when a
     * choice is confirmed, so it must still hold that picker's entries at that moment.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Defaults to 1, the first list entry, until initView loads the saved ids.
     */
    private int nationalityId = 1;
    private int nationId = 1;
    private int religionId = 1;

    /**
     * Id of the field whose focus last changed; it is 0 until the first focus event, and 0 matches
     * no generated view id, so text changes before then touch no clear icon.
     */
    private int editID;

    public ResumePersonInfoFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //初始化View
        View view = inflater.inflate(R.layout.fragment_resume_person_info, container, false);
        // Binding must come before the listener setup below, because the annotated fields stay
        // null until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);

        // Each clearable field gets the same pair: the focus callback records which field is
        // current, and the text callback then updates only that field's icon.
        etCardNum.setOnFocusChangeListener(this);
        etCardNum.addTextChangedListener(this);

        etPassportNum.setOnFocusChangeListener(this);
        etPassportNum.addTextChangedListener(this);

        etHeight.setOnFocusChangeListener(this);
        etHeight.addTextChangedListener(this);

        etWeight.setOnFocusChangeListener(this);
        etWeight.addTextChangedListener(this);

        etPresentAddress.setOnFocusChangeListener(this);
        etPresentAddress.addTextChangedListener(this);

        etLanguage.setOnFocusChangeListener(this);
        etLanguage.addTextChangedListener(this);

        etSalary.setOnFocusChangeListener(this);
        etSalary.addTextChangedListener(this);

        // The description has no clear icon; it only gets the touch handler that lets its text
        // scroll inside the page.
        etPersonalDescription.setOnTouchListener(this);

        // Runs after the text watchers are attached, so every setText in initView fires
        // afterTextChanged, but with editID still 0 no icon is changed.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same page name so the analytics library can
        // count the time spent on this page.
        MobclickAgent.onPageStart("ResumePersonInfoFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumePersonInfoFragment");
    }

    private void initView() {
        etCardNum.setText(WorkerResumeActivity.dataBean.getIdCardNo());
        etPassportNum.setText(WorkerResumeActivity.dataBean.getPassportNo());
        tvPassportEnddate.setText(WorkerResumeActivity.dataBean.getPassportExpire());
        etHeight.setText(WorkerResumeActivity.dataBean.getHeight());
        etWeight.setText(WorkerResumeActivity.dataBean.getWeight());
        // Stored ids are shown by their list names. An id outside the list (0: none stored)
        // leaves the field empty.
        nationalityId = WorkerResumeActivity.dataBean.getCountryId();
        nationId = WorkerResumeActivity.dataBean.getNationValue();
        religionId = WorkerResumeActivity.dataBean.getReligionValue();
        // getCardData calls append, so the list is cleared before each fill and once more at the
        // end; e.g. a stored nation id of 2 read against the two-entry nation list shows the
        // second entry.
        cardItem.clear();
        getCardData0();
        tvNationality.setText(itemName(nationalityId));
        cardItem.clear();
        getCardData1();
        tvNation.setText(itemName(nationId));
        cardItem.clear();
        getCardData2();
        tvReligion.setText(itemName(religionId));
        cardItem.clear();
        etPresentAddress.setText(WorkerResumeActivity.dataBean.getAddress());
        etLanguage.setText(WorkerResumeActivity.dataBean.getEnLevel());
        etSalary.setText(WorkerResumeActivity.dataBean.getExpectSalary());
        etPersonalDescription.setText(WorkerResumeActivity.dataBean.getPersonalIntroduction());
    }

    /**
     * Shifts the 1-based id to a 0-based index after a bounds check, e.g. id 5 with five
     * nationality entries reads index 4; the result depends on cardItem holding the matching list
     * at call time, so it is called right after the corresponding getCardData.
     */
    private String itemName(int id) {
        return (id >= 1 && id <= cardItem.size()) ? cardItem.get(id - 1) : "";
    }

    //填充数据
    public void saveData(){
        WorkerResumeActivity.dataBean.setIdCardNo(etCardNum.getText().toString());
        WorkerResumeActivity.dataBean.setPassportNo(etPassportNum.getText().toString());
        WorkerResumeActivity.dataBean.setPassportExpire(tvPassportEnddate.getText().toString());
        WorkerResumeActivity.dataBean.setHeight(etHeight.getText().toString());
        WorkerResumeActivity.dataBean.setWeight(etWeight.getText().toString());
        WorkerResumeActivity.dataBean.setCountryId(nationalityId);
        WorkerResumeActivity.dataBean.setNationValue(nationId);
        WorkerResumeActivity.dataBean.setReligionValue(religionId);
        WorkerResumeActivity.dataBean.setAddress(etPresentAddress.getText().toString());
        WorkerResumeActivity.dataBean.setEnLevel(etLanguage.getText().toString());
        WorkerResumeActivity.dataBean.setExpectSalary(etSalary.getText().toString());
        WorkerResumeActivity.dataBean.setPersonalIntroduction(etPersonalDescription.getText().toString());
        // The toast confirms only the in-memory bean update; nothing in this method sends or
        // persists it further.
        Toast.makeText(getActivity(), getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding is skipped when the host activity is already destroyed.
        if (!getActivity().isDestroyed()) {
            //解除绑定
            unbinder.unbind();
        }
    }

    /**
     * One handler for every clear, pull and save click, dispatched on the clicked view's id.
     */
    @OnClick({R.id.img_card_num_delete, R.id.img_height_delete, R.id.img_language_delete, R.id.img_nation_pull, R.id.img_nationality_pull, R.id.img_passport_enddate_pull, R.id.img_passport_num_delete, R.id.img_present_address_delete, R.id.img_religion_pull, R.id.img_salary_delete, R.id.img_weight_delete, R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_card_num_delete:
                // Clearing fires afterTextChanged; if this field is the one in editID, its clear
                // icon is hidden there.
                etCardNum.setText("");
                break;
            case R.id.img_passport_num_delete:
                etPassportNum.setText("");
                break;


            case R.id.img_height_delete:
                etHeight.setText("");
                break;


            case R.id.img_weight_delete:
                etWeight.setText("");
                break;


            case R.id.img_present_address_delete:
                etPresentAddress.setText("");
                break;

            case R.id.img_nationality_pull:
                // Empties the shared list so nationality entries are not appended after leftovers
                // from an earlier picker or lookup.
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                    cardItem.clear();
                getCardData0();
                // Built only after the list is filled, since the picker is given cardItem when it
                // is built.
                initCustomOptionPicker(0);
                //隐藏软键盘
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                // Shown after the keyboard is closed, so the bottom picker opens with the keyboard
                // already gone.
                pvCustomOptions.show();

                break;

            case R.id.img_nation_pull:
                // Same clear, fill, build, show sequence as nationality, with the two-entry nation
                // list and type 1.
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                    cardItem.clear();
                getCardData1();
                initCustomOptionPicker(1);
                //隐藏软键盘
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;

            case R.id.img_religion_pull:
                // Same sequence again with the four-entry religion list and type 2.
                if (!cardItem.isEmpty() || cardItem.size() != 0)
                    cardItem.clear();
                getCardData2();
                initCustomOptionPicker(2);
                //隐藏软键盘
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;


            case R.id.img_language_delete:
                etLanguage.setText("");
                break;


            case R.id.img_salary_delete:
                etSalary.setText("");
                break;


            case R.id.tv_preserve:
                saveData();
                break;
            case R.id.img_passport_enddate_pull:
                // A fresh date picker is built on every click before it is shown.
                initTimePicker();
                pvTime.show(view);
                break;
        }
    }


    /**
     * Builds a new single-column picker over cardItem. type picks the target, 0 nationality, 1
     * nation and 2 religion, which sets both the dialog title and which id and text view a
     * confirmed choice updates.
     */
    private void initCustomOptionPicker(final int type) {//条件选择器初始化，自定义布局

        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1);
                if (type == 0) {
                    // The picker position is 0-based and the stored ids are 1-based: confirming
                    // the third nationality entry (options1 = 2) stores 3, which initView later
                    // maps back through itemName.
                    nationalityId = options1 + 1;
                    tvNationality.setText(tx);
                } else if (type == 1) {
                    nationId = options1 + 1;
                    tvNation.setText(tx);

                } else if (type == 2) {
                    religionId = options1 + 1;
                    tvReligion.setText(tx);
                }
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        TextView tvMainTitle = v.findViewById(R.id.tv_main_title);
                        if (type == 0) {
                            tvMainTitle.setText(getString(R.string.nationality));
                        } else if (type == 1) {
                            tvMainTitle.setText(getString(R.string.race));
                        } else if (type == 2) {
                            tvMainTitle.setText(getString(R.string.religion));
                        }

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current selection to onOptionsSelect above
                                // before the dialog closes; cancel below only dismisses, leaving
                                // the id and the shown text as they were.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .build();

        // Supplies the single level of options; the second and third positions passed to
        // onOptionsSelect are not used.
        pvCustomOptions.setPicker(cardItem);//一级选择器
    }

    /**
     * Builds a bottom-anchored date picker limited to 1950-01-01 through 2050-01-01 that writes
     * the chosen day into the passport expiry text.
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 is January; getInstance keeps the current time
        // of day and only year, month and day are replaced.
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 0, 1);

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formatted as zero-padded year-month-day, and saveData later stores this text
                // exactly as shown.
                tvPassportEnddate.setText(DateUtils.DateTOStr(date, "yyyy-MM-dd"));
            }



        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Logs only; intermediate scrolling does not change the form, only a confirmed
                // choice does.
                Log.i("pvTime", "onTimeSelectChanged");
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(startDate, endDate)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();
        // The layout changes below run only when a dialog and its window exist.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, height fitted to the content and pinned to the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Side margins are zeroed so the picker spans the whole screen width.
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dim amount runs from 0, no dimming, to 1, fully dark; 0.1 shades the page behind
                // only slightly.
                dialogWindow.setDimAmount(0.1f);//设置黑暗度
            }
        }
    }

    //初始化选择国籍的集合
    private void getCardData0() {
        // Order defines the ids: the first entry is id 1 and the fifth id 5, so reordering or
        // inserting entries changes what already stored ids display.
        cardItem.add(getString(R.string.China));
        cardItem.add(getString(R.string.Singapore));
        cardItem.add(getString(R.string.Malaysia));
        cardItem.add(getString(R.string.Vietnam));
        cardItem.add(getString(R.string.India));
    }

    //初始化选择种族的集合
    private void getCardData1() {
        // Two entries, ids 1 and 2, appended to whatever the list already holds.
        cardItem.add(getString(R.string.han_nationality));
        cardItem.add(getString(R.string.Manchu));
    }

    //初始化选择宗教的集合
    private void getCardData2() {
        // Four entries, ids 1 to 4; like the other lists this only appends, so callers clear
        // first.
        cardItem.add(getString(R.string.Christianity));
        cardItem.add(getString(R.string.Islamism));
        cardItem.add(getString(R.string.buddhism));
        cardItem.add(getString(R.string.none));
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        //EditText变化前
    }

    /**
     * Unused; icon updates are all done in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    /**
     * Shared by all seven fields, so it cannot tell which one changed; it re-checks only the icon
     * of the field in editID against that field's own text, and a change made elsewhere, such as a
     * clear click on another field, just re-checks the current field.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        //EditText变化后

        //根据相应的EditText的ID和其内容是否为空控制对应的ImageView的显示或隐藏。
        if (editID == R.id.et_card_num) {
            // Non-empty text shows the icon and empty text hides it; INVISIBLE keeps the icon's
            // space so the row layout does not shift.
            if (etCardNum.getText().toString() != null && !etCardNum.getText().toString().equals("")) {
                imgCardNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgCardNumDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_passport_num) {
            if (etPassportNum.getText().toString() != null && !etPassportNum.getText().toString().equals("")) {
                imgPassportNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgPassportNumDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_height) {
            if (etHeight.getText().toString() != null && !etHeight.getText().toString().equals("")) {
                imgHeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgHeightDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_weight) {
            if (etWeight.getText().toString() != null && !etWeight.getText().toString().equals("")) {
                imgWeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgWeightDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_present_address) {
            if (etPresentAddress.getText().toString() != null && !etPresentAddress.getText().toString().equals("")) {
                imgPresentAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgPresentAddressDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_language) {
            if (etLanguage.getText().toString() != null && !etLanguage.getText().toString().equals("")) {
                imgLanguageDelete.setVisibility(View.VISIBLE);
            } else {
                imgLanguageDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_salary) {
            if (etSalary.getText().toString() != null && !etSalary.getText().toString().equals("")) {
                imgSalaryDelete.setVisibility(View.VISIBLE);
            } else {
                imgSalaryDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * editID is set before calling setClearIconVisible, which dispatches on it; gaining focus
     * shows the icon only when the field has text, and losing focus always hides it.
     */
    @Override
    //当View中的焦点状态更改时，调用该方法。
    public void onFocusChange(View view, boolean hasFocus) {


        editID = view.getId();
        switch (view.getId()) {

            case R.id.et_card_num:
                if (hasFocus) {
                    // E.g. focusing an empty card number field passes false and keeps its icon
                    // hidden, while focusing it with text passes true.
                    setClearIconVisible(!(etCardNum.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;

            case R.id.et_passport_num:
                if (hasFocus) {
                    setClearIconVisible(!(etPassportNum.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;

            case R.id.et_height:
                if (hasFocus) {
                    setClearIconVisible(!(etHeight.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_weight:
                if (hasFocus) {
                    setClearIconVisible(!(etWeight.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_present_address:
                if (hasFocus) {
                    setClearIconVisible(!(etPresentAddress.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;

            case R.id.et_language:
                if (hasFocus) {
                    setClearIconVisible(!(etLanguage.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;

            case R.id.et_salary:
                if (hasFocus) {
                    setClearIconVisible(!(etSalary.getText().length() <= 0));
                } else {
                    setClearIconVisible(false);
                }
                break;
        }
    }

    /**
     * Maps editID to its clear icon and applies the visibility; any other id, including the
     * initial 0, changes nothing.
     */
    private void setClearIconVisible(boolean visible) {
        if (editID == R.id.et_card_num) {
            if (visible) {
                imgCardNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgCardNumDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_passport_num) {
            if (visible) {
                imgPassportNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgPassportNumDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_height) {
            if (visible) {
                imgHeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgHeightDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_weight) {
            if (visible) {
                imgWeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgWeightDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_present_address) {
            if (visible) {
                imgPresentAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgPresentAddressDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_language) {
            if (visible) {
                imgLanguageDelete.setVisibility(View.VISIBLE);
            } else {
                imgLanguageDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID == R.id.et_salary) {
            if (visible) {
                imgSalaryDelete.setVisibility(View.VISIBLE);
            } else {
                imgSalaryDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 触摸事件处理
     * 解决EditText多行输入滑动时产生冲突
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the description registers this handler. While its text can scroll, the parent is
        // asked not to intercept so a drag scrolls the text instead of the surrounding page, and
        // that request is lifted on ACTION_UP.
        if (v.getId() == R.id.et_personal_description) {
            if (EditTextUtils.canVerticalScroll(etPersonalDescription)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        // Returning false lets the EditText still handle the event itself, so cursor placement and
        // its own scrolling keep working.
        return false;

    }


}
