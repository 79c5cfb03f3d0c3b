/*
 * Lets a worker view and edit their basic profile: Chinese and English names, gender, birth date,
 * WeChat and WhatsApp contacts, plus a list of skill labels. Each resume fetches the worker record
 * and the skill list, and the record fills the form. A save copies the form values back into that
 * same record object and sends it. The gender and birth-date pickers are rebuilt on every tap and
 * write their choice into genderId and the birth-date text, which the save reads. The focus and
 * text listeners share editID, so the clear icon that gets updated belongs to the field that last
 * changed focus.
 */
package com.example.service.worker_home.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.DateUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.activity.AddingPostsActivity;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.google.gson.Gson;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Acts as the single TextWatcher and focus listener for all four text fields; the callbacks carry
 * no field reference of their own, so they rely on editID to know which field and icon to touch.
 */
public class WorkerNecessaryInfoFragment extends Fragment implements TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edit_chinese_Name)
    EditText editChineseName;
    @BindView(R.id.img_chinese_delete)
    ImageView imgChineseDelete;
    @BindView(R.id.tv_english_name)
    TextView tvEnglishName;
    @BindView(R.id.edit_english_name)
    EditText editEnglishName;
    @BindView(R.id.img_english_delete)
    ImageView imgEnglishDelete;
    @BindView(R.id.tv_gender_choose)
    TextView tvGenderChoose;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.tv_birth_date)
    TextView tvBirthDate;
    @BindView(R.id.ll_birth)
    LinearLayout llBirth;
    @BindView(R.id.edit_WeChat)
    EditText editWeChat;
    @BindView(R.id.img_WeChat_delete)
    ImageView imgWeChatDelete;
    @BindView(R.id.edit_WhatsApp)
    EditText editWhatsApp;
    @BindView(R.id.img_WhatsApp_delete)
    ImageView imgWhatsAppDelete;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.tv_user)
    TextView tvUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;
    /**
     * View ID of the text field that last gained or lost focus. It starts at 0, which matches none
     * of the field IDs, so until some field's focus changes, text changes update no clear icon.
     */
    private int editID;
    private String TAG=getClass().getSimpleName();
    Unbinder unbinder;
    private FlowSelectedAdapter flowSelectedAdapter;
    /**
     * Replaced wholesale by each successful skill-list response and handed to a new adapter in
     * setAdapter.
     */
    private List<JobLabelResultBean.DataBean> interestJobList =new ArrayList<>();
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
    /**
     * Gender option labels for the picker; the list index plus one is the sex code sent on save.
     */
    private ArrayList<String> cardItem=new ArrayList<>();
    private TimePickerView pvTime;
    private OptionsPickerView pvCustomOptions;
    /**
     * This value is sent as the sex on every save: initView loads it from the record and the
     * picker changes it.
     */
    private int genderId = 1;
    /**
     * Worker record from the last successful fetch. It stays null until that fetch succeeds, and
     * updateWorkerInfo sends nothing while it is null.
     */
    private WorkerInfoBean.DataBean dataBean;
    @BindView(R.id.tv_WeChat)
    TextView tvWeChat;
    @BindView(R.id.tv_whatsapp)
    TextView tvWhatsapp;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_birth)
    TextView tvBirth;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_worker_necessary_info, container, false);
        unbinder= ButterKnife.bind(this,rootView);
        // Adds 5dp of spacing between the skill label items.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5f)));
        rvFlow.setNestedScrollingEnabled(false);
        // The same listener pair is attached to each of the four fields, so every focus or text
        // change goes through onFocusChange and afterTextChanged below.
        editChineseName.setOnFocusChangeListener(this);
        editChineseName.addTextChangedListener(this);
        editEnglishName.setOnFocusChangeListener(this);
        editEnglishName.addTextChangedListener(this);
        editWeChat.setOnFocusChangeListener(this);
        editWeChat.addTextChangedListener(this);
        editWhatsApp.setOnFocusChangeListener(this);
        editWhatsApp.addTextChangedListener(this);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkerNecessaryInfoFragment"); //统计页面
        // Both requests run on every resume, including a return from AddingPostsActivity. The form
        // fields are rewritten from the freshly fetched record each time.
        getWorkerInfo();
        getSkillList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkerNecessaryInfoFragment");
    }

    @OnClick({R.id.img_chinese_delete, R.id.img_english_delete, R.id.tv_birth_date, R.id.tv_gender_choose, R.id.img_WeChat_delete, R.id.img_WhatsApp_delete, R.id.img_add_label,R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chinese_delete:
                editChineseName.setText("");
                break;
            case R.id.img_english_delete:
                editEnglishName.setText("");
                break;
            case R.id.tv_birth_date:
                initTimePicker();
                pvTime.show(view);
                break;
            case R.id.tv_gender_choose:
                // Emptying the list before getCardData refills it keeps exactly two entries;
                // without this, each tap would append the labels again and the picker would show
                // duplicates.
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData();
                // A new picker is built on each tap so it binds to the freshly filled cardItem.
                initCustomOptionPicker();
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            case R.id.img_WeChat_delete:
                editWeChat.setText("");
                break;
            case R.id.img_WhatsApp_delete:
                editWhatsApp.setText("");
                break;
            case R.id.img_add_label:
                // Type 1 sends the current form without the success toast before the label screen
                // opens; onResume then fetches the record again when the user comes back.
                updateWorkerInfo(1);
                Bundle bundle = new Bundle();
                bundle.putString("label","skill");
                ActivityTools.startActivity(getActivity(), AddingPostsActivity.class,bundle,false);
                CustomProgressDialog.dismiss_loading();
                break;
            case R.id.tv_preserve:
                // Type 2 is the explicit save, the only type that shows the success toast.
                updateWorkerInfo(2);
                break;
        }
    }

    /**
     * 拟态框的性别选择
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = cardItem.get(options1);
                tvGenderChoose.setText(tx);
                // Maps the wheel index to the sex code: index 0 (male) gives 1 and index 1
                // (female) gives 2, the same codes initView reads back.
                genderId=options1+1;
            }
        })
        .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
                TextView tvTitle = (TextView) v.findViewById(R.id.tv_main_title);
                tvTitle.setText(getString(R.string.sex));
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker report its current selection to
                        // onOptionsSelect above, so the choice is applied before the dialog
                        // closes; Cancel only dismisses, leaving genderId unchanged.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        })
        .build();
        // The wheel shows cardItem in order, so the male label must stay first for the index
        // mapping above to hold.
        pvCustomOptions.setPicker(cardItem);
    }

    //条件选择器初始化   选项选择
    private void getCardData() {
        cardItem.add(getString(R.string.male));
        cardItem.add(getString(R.string.female));
    }

    private void initView(){
        // Needs a non-null dataBean; it is only called from the fetch success callback. The
        // setText calls fire afterTextChanged, which may toggle the clear icon of the last-focused
        // field.
        tvUserName.setText(dataBean.getPhone());
        // genderId takes the record's value even when it is neither 1 nor 2. In that case the
        // gender text below is left as it was.
        genderId = dataBean.getSex();
        editChineseName.setText(dataBean.getCnName());
        editEnglishName.setText(dataBean.getEnName());
        if (dataBean.getSex()==1){
            tvGenderChoose.setText(getString(R.string.male));
        }else if (dataBean.getSex()==2){
            tvGenderChoose.setText(getString(R.string.female));
        }
        tvBirthDate.setText(dataBean.getDateOfBirth());
        editWeChat.setText(dataBean.getWechat());
        // The WhatsApp field is filled from the record's facebook value, and the save writes it
        // back to the same value.
        editWhatsApp.setText(dataBean.getFacebook());
    }

    //工人信息
    public void getWorkerInfo() {
        MyObserverListener<WorkerInfoBean> myObserverListener = new MyObserverListener<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean response) {
                // Hides the loading dialog shown before the request; onFinished hides it again as
                // well.
                CustomProgressDialog.dismiss_loading();
                String result = new Gson().toJson(response);
                Log.i(TAG, "onSuccess: "+result);
                dataBean = response.getData();
                initView();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getWorkerInfo(new MyObserver<WorkerInfoBean>(getActivity(), myObserverListener));
    }

    //工人信息修改
    public void updateWorkerInfo(final int type) {
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean response) {
                CustomProgressDialog.dismiss_loading();
                String result = new Gson().toJson(response);
                Log.i(TAG, "onSuccess: "+result);
                if (type==2){
                    Toast.makeText(getActivity(), getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Returns before show_loading, so no loading dialog is opened when there is no record yet
        // to update.
        if (dataBean == null) {
            return;
        }
        CustomProgressDialog.show_loading(getActivity());
        // Writes straight into the fetched record object, so dataBean holds the edited values even
        // before the server replies.
        dataBean.setCnName(editChineseName.getText().toString());
        dataBean.setEnName(editEnglishName.getText().toString());
        dataBean.setSex(genderId);
        dataBean.setDateOfBirth(tvBirthDate.getText().toString());
        // The age is only recomputed when a birth date is present; otherwise the record keeps its
        // existing age.
        if (!TextUtils.isEmpty(tvBirthDate.getText().toString())){
            // Age is the current year minus the first four characters of the birth text, which the
            // picker writes as the year in yyyy-MM-dd. Month and day are ignored, so it counts
            // calendar years only.
            dataBean.setAge(Integer.valueOf(DateUtils.getYear())-Integer.valueOf(tvBirthDate.getText().toString().substring(0,4)));
        }
        dataBean.setWechat(editWeChat.getText().toString());
        dataBean.setFacebook(editWhatsApp.getText().toString());
        ApiMethods.updateWorkerInfo(new MyObserver<CommonResultBean>(getActivity(), myObserverListener),dataBean);
    }

    // 时间选择器
    @SuppressLint("WrongConstant")
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // The wheel range runs from the start date to now, and selectedDate is where the wheel
        // opens. Calendar months are zero-based, so month 0 is January.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1950, 0, 1);
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.set(1980, 0, 1);

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The yyyy-MM-dd pattern puts the year in the first four characters, which the age
                // calculation in updateWorkerInfo reads.
                tvBirthDate.setText(DateUtils.DateTOStr(date,"yyyy-MM-dd"));
            }
        })
        .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
        .setRangDate(startDate, endDate)
        .setDate(selectedDate)
        .build();

        // In dialog mode the picker has its own Dialog. Its container is stretched to full width
        // and pinned to the bottom, and its window gets the slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    //岗位
    private void getSkillList(){
        MyObserverListener<JobLabelResultBean> myObserverListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean response) {
                CustomProgressDialog.dismiss_loading();
                // Replaces the list reference instead of merging, so the labels shown are exactly
                // those of the latest response.
                interestJobList=response.getData();
                if (interestJobList.size()!=0){
                    imgAddLabel.setVisibility(View.GONE);
                }else {
                    imgAddLabel.setVisibility(View.VISIBLE);
                }
                imgAddLabel.setVisibility(View.VISIBLE);
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getSkillList(new MyObserver<JobLabelResultBean>(getActivity(), myObserverListener));
    }

    private void setAdapter() {
        // Builds a fresh adapter on every response rather than updating the old one, and reuses
        // the one FlowLayoutManager instance.
        flowSelectedAdapter=new FlowSelectedAdapter(R.layout.item_layout_skill,interestJobList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.openLoadAnimation();
        flowSelectedAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        // With isFirstOnly set, the alpha-in animation plays only the first time each item
        // appears, not when it is scrolled back into view.
        flowSelectedAdapter.isFirstOnly(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The TextWatcher callback says which text changed only through editID; a field's icon
        // shows when its text is non-empty and is set INVISIBLE when empty, so the layout does not
        // shift.
        if (editID==R.id.edit_chinese_Name){
            if (editChineseName.getText().toString()!=null&&!editChineseName.getText().toString().equals("")){
                imgChineseDelete.setVisibility(View.VISIBLE);
            }else {
                imgChineseDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_english_name){
            if (editEnglishName.getText().toString()!=null&&!editEnglishName.getText().toString().equals("")){
                imgEnglishDelete.setVisibility(View.VISIBLE);
            }else {
                imgEnglishDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_WeChat){
            if (editWeChat.getText().toString()!=null&&!editWeChat.getText().toString().equals("")){
                imgWeChatDelete.setVisibility(View.VISIBLE);
            }else {
                imgWeChatDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_WhatsApp){
            if (editWhatsApp.getText().toString()!=null&&!editWhatsApp.getText().toString().equals("")){
                imgWhatsAppDelete.setVisibility(View.VISIBLE);
            }else {
                imgWhatsAppDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Set before the switch so setClearIconVisible, which also branches on editID, acts on the
        // icon of this same field.
        editID=v.getId();
        switch (v.getId()) {
            case R.id.edit_chinese_Name:
                // On gaining focus the icon shows only if the field already has text; on losing
                // focus it is always hidden.
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    setClearIconVisible(editChineseName.getText().length() > 0);

                } else {
                    // 此处为失去焦点时的处理内容
                    setClearIconVisible(false);
                }
                break;
            case R.id.edit_english_name:
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    setClearIconVisible(editEnglishName.getText().length() > 0);

                } else {
                    // 此处为失去焦点时的处理内容
                    setClearIconVisible(false);
                }
                break;
            case R.id.edit_WeChat:
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    setClearIconVisible(editWeChat.getText().length() > 0);

                } else {
                    // 此处为失去焦点时的处理内容
                    setClearIconVisible(false);
                }
                break;
            case R.id.edit_WhatsApp:
                if (hasFocus) {
                    // 此处为得到焦点时的处理内容
                    setClearIconVisible(editWhatsApp.getText().length() > 0);

                } else {
                    // 此处为失去焦点时的处理内容
                    setClearIconVisible(false);
                }
                break;
        }
    }

    // 显示清除组件
    private void setClearIconVisible(boolean visible) {
        // Maps editID to the matching clear icon; an ID outside the four fields changes nothing.
        if (editID==R.id.edit_chinese_Name){
            if (visible){
                imgChineseDelete.setVisibility(View.VISIBLE);
            }else {
                imgChineseDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_english_name){
            if (visible){
                imgEnglishDelete.setVisibility(View.VISIBLE);
            }else {
                imgEnglishDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_WeChat){
            if (visible){
                imgWeChatDelete.setVisibility(View.VISIBLE);
            }else {
                imgWeChatDelete.setVisibility(View.INVISIBLE);
            }
        }else if (editID==R.id.edit_WhatsApp){
            if (visible){
                imgWhatsAppDelete.setVisibility(View.VISIBLE);
            }else {
                imgWhatsAppDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife view bindings only while the host activity is not yet
        // destroyed.
        if (!getActivity().isDestroyed()){
            unbinder.unbind();
        }
    }
}
