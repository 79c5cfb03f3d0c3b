/*
 * Edits the required part of a worker's resume. The Chinese and English names, gender and personal
 * description are read from the static WorkerResumeActivity.dataBean when the view is created, and
 * written back to it when the save text is tapped. On each resume the skill labels are fetched
 * from ApiMethods.getSkillList and shown in a flow-layout list, and the add-label icon is visible
 * only when that list is empty. The fragment is the focus listener and text watcher for both name
 * fields, and the last focus change records which field is active so that field's clear icon can
 * be shown or hidden. Gender is chosen in an options picker that is rebuilt on each tap and maps
 * the selected row to genderId.
 */
package com.example.service.worker_home.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.activity.AddingPostsActivity;
import com.example.service.worker_home.activity.WorkerResumeActivity;
import com.example.service.worker_home.adapter.FlowSelectedAdapter;
import com.example.service.worker_home.entity.JobLabelResultBean;
import com.library.flowlayout.FlowLayoutManager;
import com.library.flowlayout.SpaceItemDecoration;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class ResumeNecessaryInfoFragment extends Fragment  implements TextWatcher, View.OnFocusChangeListener {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound view
     * fields.
     */
    Unbinder unbinder;
    private String TAG=getClass().getSimpleName();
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
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_gender_choose)
    TextView tvGenderChoose;
    @BindView(R.id.ll_gender)
    LinearLayout llGender;
    @BindView(R.id.et_personal_description)
    EditText etPersonalDescription;
    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.rv_flow)
    RecyclerView rvFlow;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;


    /**
     * Skill labels for the flow list; replaced by the response list on each successful fetch and
     * passed to a new adapter.
     */
    private List<JobLabelResultBean.DataBean> interestJobList = new ArrayList<>();
    private FlowSelectedAdapter flowSelectedAdapter;
    /**
     * Created once and reused, so every call to setAdapter attaches this same layout manager
     * instance.
     */
    FlowLayoutManager flowLayoutManager = new FlowLayoutManager();

    /***********************性别选择****************************/
    private OptionsPickerView pvCustomOptions;

    /**
     * Rows of the gender picker, in the order male then female; position 0 or 1 becomes genderId 1
     * or 2.
     */
    private ArrayList<String> cardItem = new ArrayList<>(); //单选列表


    private TimePickerView pvTime;

    /***********************性别选择****************************/
    private int genderId = 1; //性别

    /***********************focus****************************/
    private int editID;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resume_necessary_info, container, false);

        // Binding must come before the lines below, because rvFlow and the edit texts stay null
        // until ButterKnife fills them.
        unbinder = ButterKnife.bind(this, view);
        // Adds 5 dp of spacing, converted to pixels, around each label in the flow list.
        rvFlow.addItemDecoration(new SpaceItemDecoration(DensityUtil.dp2px(5)));
        rvFlow.setNestedScrollingEnabled(false);
        // The same fragment instance is registered on both name fields. onFocusChange stores the
        // field that last changed focus, and afterTextChanged uses it to decide which clear icon
        // to update.
        editChineseName.setOnFocusChangeListener(this);
        editChineseName.addTextChangedListener(this);
        editEnglishName.setOnFocusChangeListener(this);
        editEnglishName.addTextChangedListener(this);

        // Fills the form from the shared resume bean; this needs the bound views, so it runs after
        // bind.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking is paired: this start matches the end logged in onPause.
        MobclickAgent.onPageStart("ResumeNecessaryInfoFragment");
        // Refetching on every resume means labels added in AddingPostsActivity appear once the
        // user returns to this screen.
        getSkillList();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeNecessaryInfoFragment");
    }

    @OnClick({R.id.img_english_delete, R.id.tv_gender_choose, R.id.img_chinese_delete, R.id.tv_preserve, R.id.img_add_label})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_chinese_delete:
                editChineseName.setText("");
                break;
            case R.id.img_english_delete:
                editEnglishName.setText("");
                break;
            case R.id.tv_gender_choose:
                // The list is emptied before it is refilled so repeated taps do not append male
                // and female again; without this, a second tap would offer four rows.
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData();
                // A new picker is built on every tap and bound to the freshly filled cardItem
                // list.
                initCustomOptionPicker();//条件选择器初始化，自定义布局
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            case R.id.tv_preserve:
                saveData();
                break;
            case R.id.img_add_label:
                // Opens AddingPostsActivity with label set to skill; the new labels are picked up
                // by the reload in onResume.
                Bundle bundle=new Bundle();
                bundle.putString("label","skill");
                ActivityTools.startActivity(getActivity(), AddingPostsActivity.class, bundle,false);
                break;
        }
    }

    /**
     * 性别选择
     */
    private void initCustomOptionPicker() {
        // options1 is the row index into cardItem. With the rows male then female, picking female
        // gives index 1, so genderId becomes 2. The other two indices go unused because only a
        // single list is set.
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String s = cardItem.get(options1);
                tvGenderChoose.setText(s);
                genderId = options1 + 1; //性别id
            }
        })

                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // Finish passes the current row to the select listener above through
                        // returnData and then closes the picker. Cancel only closes it, leaving
                        // genderId and the label unchanged.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView tv_mainTitle = (TextView) v.findViewById(R.id.tv_main_title);
                        tv_mainTitle.setText(getString(R.string.sex));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //返回的分别是三个级别的选中位置
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .build();
        // 单选
        pvCustomOptions.setPicker(cardItem);
    }

    /**
     * Appends the two gender labels to cardItem; callers must clear the list first, as
     * onViewClicked does.
     */
    private void getCardData() {
        cardItem.add(getString(R.string.male));
        cardItem.add(getString(R.string.female));

    }

    /**
     * Reads the shared bean, which must already be set when the view is created. Sex 1 shows male
     * and keeps genderId at 1, and sex 2 shows female and sets genderId to 2. Any other value
     * leaves the label unchanged and genderId at 1.
     */
    private void initView() {
        editChineseName.setText(WorkerResumeActivity.dataBean.getCnName());
        editEnglishName.setText(WorkerResumeActivity.dataBean.getEnName());
        if (WorkerResumeActivity.dataBean.getSex() == 1) {
            tvGenderChoose.setText(getString(R.string.male));
        } else if (WorkerResumeActivity.dataBean.getSex() == 2) {
            tvGenderChoose.setText(getString(R.string.female));
            genderId = 2;
        }
        etPersonalDescription.setText(WorkerResumeActivity.dataBean.getPersonalIntroduction());
    }

    /**
     * Copies the form into the shared bean by overwriting the names, sex and description, then
     * shows a success toast.
     */
    public void saveData() {
        WorkerResumeActivity.dataBean.setCnName(editChineseName.getText().toString());
        WorkerResumeActivity.dataBean.setEnName(editEnglishName.getText().toString());
        // genderId starts at 1, is loaded from the stored sex in initView() and then changes only
        // through the picker.
        WorkerResumeActivity.dataBean.setSex(genderId);
        WorkerResumeActivity.dataBean.setPersonalIntroduction(etPersonalDescription.getText().toString());
        Toast.makeText(getActivity(), getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog before calling the API; both onSuccess and onFinished dismiss it.
     */
    private void getSkillList() {
        MyObserverListener newsListener = new MyObserverListener<JobLabelResultBean>() {
            @Override
            public void onSuccess(JobLabelResultBean jobResultBean) {
                CustomProgressDialog.dismiss_loading();
                interestJobList = jobResultBean.getData();
                // With two labels returned the add icon is hidden; with zero it is shown, so the
                // icon appears only when nothing is listed.
                if (interestJobList.size() != 0) {
                    imgAddLabel.setVisibility(View.GONE);
                } else {
                    imgAddLabel.setVisibility(View.VISIBLE);
                }
                setAdapter();

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getSkillList(new MyObserver<JobLabelResultBean>(getActivity(), newsListener));

    }

    private void setAdapter() {


        // A new adapter is built for each fetch, so the list shows the latest response rather than
        // adding to earlier data.
        flowSelectedAdapter = new FlowSelectedAdapter(R.layout.item_layout_skill, interestJobList);
        rvFlow.setLayoutManager(flowLayoutManager);
        rvFlow.setAdapter(flowSelectedAdapter);
        flowSelectedAdapter.openLoadAnimation();//该行代码默认使用ALPHAIN动画效果。
        //如果想要显式地选择动画效果
        flowSelectedAdapter.openLoadAnimation(1);
        //仅第一次显示加载动画。默认值为false。
        flowSelectedAdapter.isFirstOnly(true);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Uses editID from the last focus change to pick the field. The field's clear icon is shown
     * when its text is non-empty, and made INVISIBLE when the text is empty, which keeps the
     * icon's layout space.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (editID == R.id.edit_chinese_Name) {//判断当前是哪个输入框
            if (editChineseName.getText().toString() != null && !editChineseName.getText().toString().equals("")) {
                imgChineseDelete.setVisibility(View.VISIBLE);
            } else {
                imgChineseDelete.setVisibility(View.INVISIBLE);
            }

        } else if (editID == R.id.edit_english_name) {
            if (editEnglishName.getText().toString() != null && !editEnglishName.getText().toString().equals("")) {
                imgEnglishDelete.setVisibility(View.VISIBLE);
            } else {
                imgEnglishDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Records which field changed focus before setClearIconVisible reads it. Gaining focus shows
     * the clear icon only when the field already has text, and losing focus always hides it.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        editID = v.getId();
        switch (v.getId()) {
            case R.id.edit_chinese_Name:
                if (hasFocus) {
                    setClearIconVisible(editChineseName.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.edit_english_name:
                if (hasFocus) {
                    setClearIconVisible(editEnglishName.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Acts on the field named by editID; if editID matches neither name field, nothing changes.
     */
    private void setClearIconVisible(boolean visible) {
        if (editID == R.id.edit_chinese_Name) {
            if (visible) {
                imgChineseDelete.setVisibility(View.VISIBLE);
            } else {

                imgChineseDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.edit_english_name) {
            if (visible) {
                imgEnglishDelete.setVisibility(View.VISIBLE);
            } else {

                imgEnglishDelete.setVisibility(View.INVISIBLE);
            }
        }

    }
    /**
     * Bindings are cleared only while the host activity is not destroyed; otherwise the call is
     * skipped and the bound fields keep their views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (!getActivity().isDestroyed()) {
            unbinder.unbind();
        }
    }



}
