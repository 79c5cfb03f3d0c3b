/*
 * Lets a worker view and edit their personal profile, either from a ResumeEntity passed in the
 * intent or from one fetched by customer id, and then either saves it to the server or hands it
 * back to the caller. On start it reads the stored country setting and fires parallel dictionary
 * requests. These fill the option lists behind the single-column pickers and the two-level
 * hometown picker, and then the profile is copied into the form. Picker selections store
 * dictionary codes in the id fields, which updateInfo copies into a new ResumeEntity once
 * checkInfo passes. The avatar goes from camera or gallery, through a system crop into a fixed
 * file, then into a multipart upload whose returned URL is kept for the next save.
 */
package com.example.service.worker_mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.CodeTypeResultBean;
import com.example.service.login_register.entity.CustomerInfoResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PhotoUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.DeliveryResumeInfoActivity;
import com.example.service.worker_home.entity.ResumeEntity;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.entity.ChListResultBean;
import com.google.gson.Gson;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Free text lives in the bound views and dictionary choices live in the int id fields, so each
 * picker listener sets the shown label and the code sent on save together.
 */
public class PerfectPersonInfoActivity extends BaseActivity {

    /**
     * Request codes for the result callbacks: the camera and gallery results both start a crop
     * under CODE_RESULT_REQUEST, and the crop result starts the upload.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.et_age)
    EditText etAge;
    @BindView(R.id.tv_nationality)
    TextView tvNationality;
    @BindView(R.id.tv_native_place)
    TextView tvNativePlace;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.et_language)
    EditText etLanguage;
    @BindView(R.id.et_current_address)
    EditText etCurrentAddress;
    @BindView(R.id.tv_experience)
    TextView tvExperience;
    @BindView(R.id.et_weChat)
    EditText etWeChat;
    @BindView(R.id.et_qq)
    EditText etQq;
    @BindView(R.id.et_whatsApp)
    EditText etWhatsApp;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_passport_no)
    EditText etPassportNo;
    @BindView(R.id.tv_marital_status)
    TextView tvMaritalStatus;
    @BindView(R.id.tv_religion)
    TextView tvReligion;
    /**
     * Read from the "customerId" extra in loadData, with -1 when absent; it is both the key for
     * getCustomerInfo and the id written into the saved bean.
     */
    private int customerId = -1;//自己ID
    private PopupWindow popupWindow;
    private Uri imageUri;
    private Uri cropImageUri;
    /**
     * Fixed paths in the external storage root: the camera writes the full photo to photo.jpg and
     * every crop writes to crop_photo.jpg, so each new capture overwrites the previous one.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Label list shared by every single-column picker; getCardData clears and refills it before
     * each opening, so its indexes line up with the dictionary list that picker was built from.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * -1 marks no choice; initView overwrites these with the profile's codes, the picker listeners
     * overwrite them with the chosen code, and updateInfo sends whatever is held.
     */
    private int sexId = -1;
    private int countryId = -1;
    private int nationId = -1;
    private int eduId = -1;
    private int experienceId = -1;
    private int marriageId = -1;
    private int religionId = -1;
    /**
     * Code of the chosen second-level place, paired with parentId, the code of its first-level
     * parent; showChListDialog sets both from the same selection.
     */
    private int regionId = -1;
    private String roles = "";
    //信息列表
    private List<CodeTypeResultBean.DataBean> sexList = new ArrayList<>();
    /**
     * Filled asynchronously by getDictCodeType with addAll, so they stay empty until the matching
     * request succeeds; the Ml and non-Ml dictionary codes land in these same nation and education
     * lists.
     */
    private List<CodeTypeResultBean.DataBean> education_maList = new ArrayList<CodeTypeResultBean.DataBean>();
    private List<CodeTypeResultBean.DataBean> nation_raceList = new ArrayList<CodeTypeResultBean.DataBean>();
    private List<CodeTypeResultBean.DataBean> marriageList = new ArrayList<>();
    private List<CodeTypeResultBean.DataBean> religionList = new ArrayList<>();
    /**
     * chList holds the hometown tree, and intJsonData derives provinceList (first-level names) and
     * cityList (second-level names per province) from it, so index i in all three refers to the
     * same province.
     */
    private List<ChListResultBean.DataBean> chList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();//地区集合
    private ArrayList<String> provinceList = new ArrayList<>();//省份集合
    //头像上传后返回的地址
    private String uploadUrl;
    /**
     * pvCustomOptions is rebuilt on every getCardData call, whereas selectCityPickerView is built
     * once on first use and then reused.
     */
    private OptionsPickerView pvCustomOptions;
    private OptionsPickerView selectCityPickerView = null;
    /**
     * True when the stored countryValue is 2 or 3, with the default 1 counting as false; it
     * switches the dictionary codes, the hometown endpoint and which ResumeEntity fields carry the
     * hometown and nation codes.
     */
    private boolean isMl = false;
    /**
     * The profile being edited, taken from the "baseInfo" extra or from getCustomerInfo; initView
     * and updateInfo dereference it, so neither may run before it is set.
     */
    private ResumeEntity baseInfo;
    private int parentId;
    /**
     * True only when the "from" extra equals "deliveryResume"; initView uses it to hide the QQ,
     * WhatsApp and WeChat rows.
     */
    private boolean isDeliveryResume = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_person_info);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText("");
        // isMl must be set before getDictData, which picks its dictionary codes and its hometown
        // request from it.
        isMl = SPUtils.getInt("countryValue", 1) == 3 || SPUtils.getInt("countryValue", 1) == 2;
        // Starts the dictionary and hometown requests without waiting for them; a picker opened
        // before they answer shows an empty wheel.
        getDictData();
        // Without a "baseInfo" extra the form is filled once getCustomerInfo answers.
        if (baseInfo != null) {
            // baseInfo is assigned only in loadData and in the getCustomerInfo callback, so this
            // call runs only when one of those has already set it.
            initView();
        }
    }

    /**
     * Reads the intent: a "baseInfo" extra is used as is and skips the network fetch, otherwise
     * the profile is requested by customerId.
     */
    @Override
    protected void loadData() {
        super.loadData();
        roles = SPUtils.getString("roles", "");
        customerId = getIntent().getIntExtra("customerId", -1);
        // With the constant first in equals, a missing or null "from" extra simply yields false.
        isDeliveryResume = getIntent().hasExtra("from") && "deliveryResume".equals(getIntent().getStringExtra("from"));
        if (getIntent().hasExtra("baseInfo")) {
            baseInfo = (ResumeEntity) getIntent().getSerializableExtra("baseInfo");
        } else {
            getCustomerInfo();
        }
    }

    /**
     * Shows the loading dialog; on success it stores the returned data as baseInfo and fills the
     * form, and the dialog is dismissed in both onSuccess and onFinished.
     */
    private void getCustomerInfo() {
        MyObserverListener listener = new MyObserverListener<CustomerInfoResultBean>() {
            @Override
            public void onSuccess(CustomerInfoResultBean result) {
                CustomProgressDialog.dismiss_loading();
                baseInfo = result.getData();
                initView();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCustomerInfo(new MyObserver<>(this, listener), customerId);
    }

    /**
     * Copies baseInfo into the form and seeds each id field with the profile's code, so a save
     * that never touches a picker resends the stored codes.
     */
    private void initView() {
        // Both branches set visibility explicitly, so the contact rows always match the current
        // flag.
        if (isDeliveryResume) {
            findViewById(R.id.ll_qq).setVisibility(View.GONE);
            findViewById(R.id.ll_whatsapp).setVisibility(View.GONE);
            findViewById(R.id.ll_wechat).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_qq).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_whatsapp).setVisibility(View.VISIBLE);
            findViewById(R.id.ll_wechat).setVisibility(View.VISIBLE);
        }
        etName.setText(baseInfo.getName());
        tvSex.setText(baseInfo.getSex());
        sexId = baseInfo.getSexValue();
        // sexValue 2 passes the error_woman image to GlideLoader; any other value, including -1,
        // passes error_man.
        if (sexId == 2) {
            GlideLoader.load(this, baseInfo.getAvatar(), R.mipmap.error_woman, imgPhoto);
        } else {
            GlideLoader.load(this, baseInfo.getAvatar(), R.mipmap.error_man, imgPhoto);
        }
        // String.valueOf matters here: TextView.setText(int) would treat the age as a string
        // resource id.
        etAge.setText(String.valueOf(baseInfo.getAge()));
        tvNationality.setText(baseInfo.getCountry());
        countryId = baseInfo.getCountryValue();
        // Ml profiles take the hometown text from hometown and the nation code from raceId, while
        // the others use region and nationValue; parentId and regionId are read the same way in
        // both cases.
        if (isMl) {
            tvNativePlace.setText(baseInfo.getHometown());
            parentId = baseInfo.getParentId();
            regionId = baseInfo.getRegionId();
            nationId = baseInfo.getRaceId();
        } else {
            tvNativePlace.setText(baseInfo.getRegion());
            parentId = baseInfo.getParentId();
            regionId = baseInfo.getRegionId();
            nationId = baseInfo.getNationValue();
        }
        tvNation.setText(baseInfo.getNation());
        tvEducation.setText(baseInfo.getEdu());
        eduId = baseInfo.getEduValue();
        etHeight.setText(baseInfo.getHeight());
        etWeight.setText(baseInfo.getWeight());
        etLanguage.setText(baseInfo.getLanguage());
        etCurrentAddress.setText(baseInfo.getAddress());
        tvExperience.setText(baseInfo.getSgExperience());
        experienceId = baseInfo.getSgExperienceValue();
        etWeChat.setText(baseInfo.getWeChat());
        etQq.setText(baseInfo.getQq());
        etWhatsApp.setText(baseInfo.getWhatsApp());
        etIdCard.setText(baseInfo.getIdNumber());
        etPassportNo.setText(baseInfo.getPassportNo());
        tvMaritalStatus.setText(baseInfo.getMarital());
        marriageId = baseInfo.getMaritalValue();
        tvReligion.setText(baseInfo.getReligion());
        religionId = baseInfo.getReligionValue();
    }

    /**
     * The picker types used here are 1, 3, 4, 5, 6 and 7; getCardData and initCustomOptionPicker
     * branch on the same numbers, so adding a picker needs a case in all three.
     */
    @OnClick({R.id.tv_ok, R.id.tv_sex, R.id.ll_religion, R.id.tv_nation, R.id.tv_experience, R.id.tv_marital_status,
            R.id.tv_education, R.id.img_photo, R.id.ll_native_place})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                showPopupWindow();
                break;
            case R.id.tv_sex:
                getCardData(1);
                break;
            case R.id.tv_nation:
                getCardData(3);
                break;
            case R.id.tv_education:
                getCardData(4);
                break;
            case R.id.tv_experience:
                getCardData(5);//是否有新加坡工作经验
                break;
            case R.id.tv_marital_status:
                getCardData(6);
                break;
            case R.id.ll_religion:
                getCardData(7);
                break;
            case R.id.ll_native_place:
                showChListDialog();
                break;
            case R.id.tv_ok:
                updateInfo();
                break;
            default:
                break;
        }
    }

    //底部弹框
    void showPopupWindow() {
        // The bottom sheet is inflated once and kept in popupWindow, and later taps only show it
        // again; each button dismisses it after starting its action.
        if (null == popupWindow) {
            View popView = LayoutInflater.from(PerfectPersonInfoActivity.this).inflate(R.layout.bottom_pop_layout, null);
            popView.findViewById(R.id.tv_button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    takePhoto(PerfectPersonInfoActivity.this, CODE_CAMERA_REQUEST);
                    popupWindow.dismiss();
                }
            });
            popView.findViewById(R.id.tv_button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoUtils.selectPhotoWithPermission(PerfectPersonInfoActivity.this, CODE_GALLERY_REQUEST);
                    popupWindow.dismiss();
                }
            });
            //创建popupWindow
            popupWindow = PopupWindowUtil.initPopupWindow(popView, PerfectPersonInfoActivity.this);
        }
        PopupWindowUtil.showPopupWindow(popupWindow, PerfectPersonInfoActivity.this);
    }


    //请求权限后拍照
    void takePhoto(final Activity context, final int requestCode) {
        // Camera capture asks for camera and storage permissions first, and the output Uri is
        // built only once they are granted.
        AndPermission.with(context)
                .permission("android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int code, @NonNull List<String> grantPermissions) {
                        if (PhotoUtils.hasSdcard()) {
                            // imageUri is kept in a field because the camera result only signals
                            // success; the crop step in onActivityResult reads the photo back from
                            // this Uri.
                            imageUri = Uri.fromFile(fileUri);
                            //通过FileProvider创建一个content类型的Uri
                            if (Build.VERSION.SDK_INT >= 24) {
                                imageUri = FileProvider.getUriForFile(PerfectPersonInfoActivity.this, "com.example.service.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(context, imageUri, requestCode);
                        } else {
                            Toast.makeText(context, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int code, @NonNull List<String> deniedPermissions) {

                    }
                }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, leaving the current avatar and uploadUrl as
        // they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST://拍照完成回调
                    // The crop output always goes to the fixed crop file, and the source photo is
                    // the imageUri that takePhoto set.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    PhotoUtils.cropImageUri(this, imageUri, cropImageUri, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST://访问相册完成回调
                    if (PhotoUtils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked item is resolved to a filesystem path by PhotoUtils.getPath
                        // and, on API 24 and later, re-wrapped as a content Uri for the crop app,
                        // as in takePhoto.
                        Uri newUri = Uri.fromFile(new File(PhotoUtils.getPath(this, data.getData())));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(PerfectPersonInfoActivity.this, "com.example.service.fileprovider", new File(newUri.getPath()));
                        }
                        PhotoUtils.cropImageUri(this, newUri, cropImageUri, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtil.getInstance().show("设备没有SD卡!");
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    // The bitmap only previews the crop; upLoad reads the file itself, so it runs
                    // even when decoding returns null.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, this);
                    if (bitmap != null) {
                        imgPhoto.setImageBitmap(bitmap);//预览图片
                    }
                    upLoad();//上传图片
                    break;
                default:
                    break;
            }
        }
    }

    //完善信息的check
    private boolean checkInfo() {
        // Checks ten required fields in screen order and stops at the first empty one with a toast
        // and focus; trimming makes whitespace-only text count as empty. Address, contact ids, ID
        // card, passport, experience, marital status and religion may be blank.
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            Toast.makeText(this, "请填写姓名", Toast.LENGTH_SHORT).show();
            etName.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(tvSex.getText().toString().trim())) {
            Toast.makeText(this, "请填写性别", Toast.LENGTH_SHORT).show();
            tvSex.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etAge.getText().toString().trim())) {
            Toast.makeText(this, "请填写年龄", Toast.LENGTH_SHORT).show();
            etAge.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(tvNationality.getText().toString().trim())) {
            Toast.makeText(this, "请填写国籍", Toast.LENGTH_SHORT).show();
            tvNationality.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(tvNativePlace.getText().toString().trim())) {
            Toast.makeText(this, "请填写籍贯/家乡", Toast.LENGTH_SHORT).show();
            tvNativePlace.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(tvNation.getText().toString().trim())) {
            Toast.makeText(this, "请填写民族/种族", Toast.LENGTH_SHORT).show();
            tvNation.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(tvEducation.getText().toString().trim())) {
            Toast.makeText(this, "请填写学历/证书", Toast.LENGTH_SHORT).show();
            tvEducation.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etHeight.getText().toString().trim())) {
            Toast.makeText(this, "请填写身高", Toast.LENGTH_SHORT).show();
            etHeight.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etWeight.getText().toString().trim())) {
            Toast.makeText(this, "请填写体重", Toast.LENGTH_SHORT).show();
            etWeight.requestFocus();
            return false;
        }
        if (TextUtils.isEmpty(etLanguage.getText().toString().trim())) {
            Toast.makeText(this, "请填写语言能力/英语水平", Toast.LENGTH_SHORT).show();
            etLanguage.requestFocus();
            return false;
        }
        return true;
    }

    //完善信息
    private void updateInfo() {
        // Validation only checks for non-empty text; the ids of pickers that were never opened
        // keep the values set in initView.
        if (!checkInfo()) {
            return;
        }
        ResumeEntity bean = new ResumeEntity();
        if (!TextUtils.isEmpty(uploadUrl)) {
            bean.setStandardPhoto(uploadUrl);
        }

        // The device locale's country decides which name field is filled: "CN" sets chName and
        // anything else sets enName, so the text never goes to both.
        Locale locale = getResources().getConfiguration().locale;
        String country = locale.getCountry();
        if (country.equals("CN"))
            bean.setChName(etName.getText().toString());
        else
            bean.setEnName(etName.getText().toString());

        bean.setSexValue(sexId);
        bean.setAge(Integer.valueOf(etAge.getText().toString().trim()));
        // The country code comes from the stored setting, not from the profile's countryValue read
        // in initView, and the area code is carried over unchanged from baseInfo.
        bean.setCountryValue(SPUtils.getInt("countryValue", 1));
        bean.setAreaCodeValue(baseInfo.getAreaCodeValue());
        // Matches the split in initView: Ml profiles send the hometown as capital and canton ids
        // and the nation as race value.
        if (isMl) {
            bean.setCapitalId(parentId);
            bean.setCantonId(regionId);
            bean.setRaceValue(nationId);
        } else {
            bean.setRegionId(regionId);
            bean.setParentId(parentId);
            bean.setNationValue(nationId);
        }
        bean.setEduValue(eduId);
        bean.setHeight(etHeight.getText().toString());
        bean.setWeight(etWeight.getText().toString());
        bean.setLanguage(etLanguage.getText().toString());
        bean.setAddress(etCurrentAddress.getText().toString().trim());
        bean.setSgExperienceValue(experienceId);
        bean.setWeChat(etWeChat.getText().toString().trim());
        bean.setQq(etQq.getText().toString());
        bean.setWhatsApp(etWhatsApp.getText().toString().trim());
        bean.setIdNumber(etIdCard.getText().toString().trim());
        bean.setPassportNo(etPassportNo.getText().toString().trim());
        bean.setMaritalValue(marriageId);
        bean.setReligionValue(religionId);
        bean.setCustomerId(customerId);
        // Return-to-caller mode is chosen by the "type" extra, independent of the "from" extra
        // behind isDeliveryResume.
        if (getIntent().hasExtra("type") && "deliveryResume".equals(getIntent().getStringExtra("type"))) {
            // Nothing is sent to the server in this mode. The bean also gets the display texts,
            // plus the avatar and industry from baseInfo, and is then stored in
            // DeliveryResumeInfoActivity's static dataBean and returned as the "info" extra with
            // RESULT_OK. Race and nation both take tvNation's text because one picker serves both.
            Bundle bundle = new Bundle();
            bean.setEdu(tvEducation.getText().toString().trim());
            bean.setRace(tvNation.getText().toString().trim());
            bean.setNation(tvNation.getText().toString().trim());
            bean.setRegion(tvNativePlace.getText().toString().trim());
            bean.setSex(tvSex.getText().toString().trim());
            bean.setLanguage(etLanguage.getText().toString().trim());
            bean.setSgExperience(tvExperience.getText().toString().trim());
            bean.setMarital(tvMaritalStatus.getText().toString().trim());
            bean.setReligion(tvReligion.getText().toString().trim());
            bean.setName(etName.getText().toString().trim());
            bean.setCountry(tvNationality.getText().toString().trim());
            bean.setAvatar(baseInfo.getAvatar());
            bean.setCustomerIndustry(baseInfo.getCustomerIndustry());
            DeliveryResumeInfoActivity.dataBean = bean;
            bundle.putSerializable("info", bean);
            Intent intent = new Intent();
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Server save: on success the activity finishes with RESULT_OK and no data, and the
            // loading dialog is dismissed in both callbacks.
            MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
                @Override
                public void onSuccess(CommonResultBean result) {
                    CustomProgressDialog.dismiss_loading();
                    Toast.makeText(PerfectPersonInfoActivity.this, "完善个人信息成功", Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    finish();
                }

                @Override
                public void onFinished() {
                    CustomProgressDialog.dismiss_loading();
                }
            };
            CustomProgressDialog.show_loading(this);
            ApiMethods.updateCustomerInfo(new MyObserver<>(this, listener), bean);
        }
    }

    // 条件选择器初始化，自定义布局
    private void initCustomOptionPicker(final int pickerType) {
        // Builds a fresh picker over cardItem for one pickerType. options1 is an index into
        // cardItem, which getCardData filled in the same order as the dictionary list, so the same
        // index fetches the code. Example: a sex list of A with code 1 and B with code 2; picking
        // the second row gives options1 1, label B and sexId 2.
        pvCustomOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (cardItem.isEmpty()) {
                    // An empty cardItem means the dictionary has not loaded yet; returning here
                    // avoids indexing into an empty list.
                    return;
                }
                String tx = cardItem.get(options1);
                mLog(tx);
                if (pickerType == 1) {
                    sexId = sexList.get(options1).getCode();
                    tvSex.setText(tx);
                } else if (pickerType == 3) {
                    nationId = nation_raceList.get(options1).getCode();
                    tvNation.setText(tx);
                } else if (pickerType == 4) {
                    eduId = education_maList.get(options1).getCode();
                    tvEducation.setText(tx);
                } else if (pickerType == 5) {
                    // Experience has no dictionary, so the stored value is the row index: 0 for 无
                    // and 1 for 有, matching the order getCardData adds them.
                    experienceId = options1;
                    tvExperience.setText(tx);
                } else if (pickerType == 6) {
                    marriageId = marriageList.get(options1).getCode();
                    tvMaritalStatus.setText(tx);
                } else {
                    religionId = religionList.get(options1).getCode();
                    tvReligion.setText(tx);
                }


            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                        TextView mainTitle = (TextView) v.findViewById(R.id.tv_main_title);
                        TextView subTitle = (TextView) v.findViewById(R.id.tv_sub_title);
                        // Type 7 has no branch here, so the religion picker keeps whatever title
                        // text the layout holds.
                        if (pickerType == 1) {
                            mainTitle.setText("选择性别");
                            subTitle.setText("");
                        } else if (pickerType == 3) {
                            mainTitle.setText("选择民族");
                            subTitle.setText("");
                        } else if (pickerType == 4) {
                            mainTitle.setText("选择学历");
                            subTitle.setText("");
                        } else if (pickerType == 5) {
                            mainTitle.setText("有无新加坡工作经验");
                            subTitle.setText("");
                        } else if (pickerType == 6) {
                            mainTitle.setText("婚姻状况");
                            subTitle.setText("");
                        }
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the wheel's current position to the
                                // OnOptionsSelectListener above; cancel only dismisses, leaving
                                // the fields unchanged.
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

        // Single-column picker: only the first level is set, so option2 and options3 go unused.
        pvCustomOptions.setPicker(cardItem);

    }


    //条件选择器弹框
    private void getCardData(int pickerType) {
        // cardItem is reused across pickers, so it is emptied and then refilled with labels from
        // the list for pickerType; type 5 uses two fixed labels instead of a dictionary.
        if (cardItem.size() > 0)
            cardItem.clear();
        switch (pickerType) {
            case 1:
                for (int i = 0; i < sexList.size(); i++) {
                    cardItem.add(sexList.get(i).getName());
                }
                break;
            case 3:
                for (int i = 0; i < nation_raceList.size(); i++) {
                    cardItem.add(nation_raceList.get(i).getName());
                }
                break;
            case 7:
                for (int i = 0; i < religionList.size(); i++) {
                    cardItem.add(religionList.get(i).getName());
                }
                break;
            case 4:
                for (int i = 0; i < education_maList.size(); i++) {
                    cardItem.add(education_maList.get(i).getName());
                }
                break;
            case 5:
                cardItem.add("无");
                cardItem.add("有");
                break;
            case 6:
                for (int i = 0; i < marriageList.size(); i++) {
                    cardItem.add(marriageList.get(i).getName());
                }
                break;
            default:
                break;
        }
        // The picker is rebuilt each time so that its listener captures the current pickerType,
        // and the keyboard is closed before showing so it does not cover the wheel.
        initCustomOptionPicker(pickerType);
        SoftKeyboardUtils.closeInoutDecorView(this);
        pvCustomOptions.show();
    }

    private void getDictData() {
        // Ml and non-Ml regions use different dictionary codes and hometown endpoints but fill the
        // same target lists, so the picker code never branches on region.
        if (isMl) {
            getDictCodeType(54);//民族Ml
            getDictCodeType(52);//学历Ml
            getMlList();
        } else {
            getDictCodeType(19);//学历
            getDictCodeType(13);//民族
            getChList();
        }
        getDictCodeType(3);//性别
        getDictCodeType(11);//婚姻状况
        getDictCodeType(15);//宗教
    }


    /**
     * Requests one dictionary by code type, logs the response as JSON through mLog and appends the
     * entries to the list matching that code; codes not in the switch are ignored.
     */
    private void getDictCodeType(final int codeType) {
        MyObserverListener listener = new MyObserverListener<CodeTypeResultBean>() {
            @Override
            public void onSuccess(CodeTypeResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(bean);
                mLog(json);
                switch (codeType) {
                    case 3:
                        sexList.addAll(bean.getData());
                        break;
                    case 11:
                        marriageList.addAll(bean.getData());
                        break;
                    case 15:
                        religionList.addAll(bean.getData());
                        break;
                    case 54:
                    case 13:
                        nation_raceList.addAll(bean.getData());
                        break;
                    case 52:
                    case 19:
                        education_maList.addAll(bean.getData());
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }


        };
        ApiMethods.getCodeType(new MyObserver<>(this, listener), codeType);
    }

    /**
     * Replaces chList with the response and rebuilds the hometown labels; getMlList does the same
     * from the Ml endpoint, and getDictData calls exactly one of the two.
     */
    private void getChList() {
        MyObserverListener listener = new MyObserverListener<ChListResultBean>() {
            @Override
            public void onSuccess(ChListResultBean result) {
                CustomProgressDialog.dismiss_loading();
                chList.clear();
                chList.addAll(result.getData());
                intJsonData();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }


        };
        ApiMethods.getChList(new MyObserver<>(this, listener));
    }

    private void getMlList() {
        MyObserverListener listener = new MyObserverListener<ChListResultBean>() {
            @Override
            public void onSuccess(ChListResultBean result) {
                CustomProgressDialog.dismiss_loading();
                chList.clear();
                chList.addAll(result.getData());
                intJsonData();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }

        };
        ApiMethods.getMlList(new MyObserver<>(this, listener));
    }

    //选择家乡
    private void showChListDialog() {
        // Built on the first tap with provinceList and cityList as they are at that moment; later
        // taps reuse the same picker.
        if (selectCityPickerView == null) {
            selectCityPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View view) {
                    //返回的分别是三个级别的选中位置
                    if (chList.isEmpty()) {
                        return;
                    }
                    // The label joins the province name with the child's full name, not the
                    // shortened wheel text. For example, options1 0 and options2 2 give
                    // provinceList[0] + "-" + chList[0].children[2].name, with regionId set to
                    // that child's code and parentId to the province's code.
                    tvNativePlace.setText(provinceList.get(options1) + "-" + chList.get(options1).getChildren().get(options2).getName());
                    regionId = chList.get(options1).getChildren().get(options2).getCode();
                    parentId = chList.get(options1).getCode();
                }
            }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                @Override
                public void customLayout(View v) {
                    TextView mainTitle = (TextView) v.findViewById(R.id.tv_main_title);
                    TextView subTitle = (TextView) v.findViewById(R.id.tv_sub_title);
                    mainTitle.setText("选择籍贯/家乡");
                    subTitle.setText("");
                    final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                    TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    tvFinish.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectCityPickerView.returnData();
                            selectCityPickerView.dismiss();
                        }
                    });
                    tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            selectCityPickerView.dismiss();
                        }
                    });

                }
            }).build();
            //设置二级联动
            selectCityPickerView.setPicker(provinceList, cityList);
        }
        selectCityPickerView.show();
    }

    /**
     * Flattens chList into the picker's two parallel lists: one province name per entry in
     * provinceList and, at the same index in cityList, the names of its children; both lists are
     * appended to, not cleared.
     */
    private void intJsonData() {
        //解析数据
        for (int i = 0; i < chList.size(); i++) {//遍历省份
            ArrayList<String> city_List = new ArrayList<>();//该省的城市列表（第二级）
            for (int c = 0; c < chList.get(i).getChildren().size(); c++) {//遍历该省份的所有城市
                // The province name is removed from each child name for the wheel, e.g. province
                // "North" with child "North Bay" shows " Bay"; replace removes every occurrence,
                // not just a leading one.
                String cityName = chList.get(i).getChildren().get(c).getName().replace(chList.get(i).getName(), "");
                city_List.add(cityName);//添加城市
            }
            provinceList.add(chList.get(i).getName());//添加省份
            cityList.add(city_List);//添加城市列表
        }
    }

    //上传头像
    private void upLoad() {
        // The path comes from cropImageUri, which the crop branch of onActivityResult points at
        // the fixed crop file.
        String path = cropImageUri.getPath();
        MyObserverListener listener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean bean) {
                //上传成功后返回的URL地址
                if (2000000 == bean.getCode()) {
                    // Only the body code 2000000 counts as success, and then the OSS URL becomes
                    // uploadUrl; otherwise the server message is shown and the previous uploadUrl
                    // stays.
                    uploadUrl = bean.getData().getOssUrl();
                } else {
                    ToastUtil.getInstance().show(bean.getMessage());
                }
            }

            @Override
            public void onFinished() {

            }
        };
        //创建fileUpload的RequestBody
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        //文件夹名字
        builder.addFormDataPart("folderName", "headImage");
        //头像命名："head"
        builder.addFormDataPart("photoName", "head");
        //上传来源参数
        builder.addFormDataPart("sourceType", "app");
        //file
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        // The file part carries the crop file's own name, and the form fields before it give the
        // server the folder, photo name and source.
        builder.addFormDataPart("file", new File(path).getName(), imageBody);//上传文件
        // Only the parts of the built form are passed on, so ApiMethods.upLoad receives a list of
        // parts rather than one request body.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(PerfectPersonInfoActivity.this, listener), parts);
    }
}
