/*
 * Shows a worker's resume and lets the user edit it. onCreate resolves a customer id,
 * getCustomerInfo fetches the record, and initData fills the header, a base-info list,
 * job-intention tags, education and work lists, and a full-body photo. Each editing control starts
 * another activity for a result with an INTET_* request code; onActivityResult then either
 * refetches the whole record or patches the cached lists and notifies their adapter. The full-body
 * photo goes from camera or gallery to crop, then to a multipart upload, then to updateAvatar,
 * which saves the returned URL on the customer record.
 */
package com.example.service.worker_home.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.activity.JobIntentionActivity;
import com.example.service.login_register.entity.CustomerInfoResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.PhotoUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.utils.ToastUtil;
import com.example.service.views.ScListView;
import com.example.service.worker_home.adapter.EducationAdapter;
import com.example.service.worker_home.adapter.WorkAdapter;
import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.ExperienceDtos;
import com.example.service.worker_home.entity.ResumeEntity;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.activity.AnnexActivity;
import com.example.service.worker_mine.activity.PerfectPersonInfoActivity;
import com.example.service.worker_mine.adapter.BaseInfoAdapter;
import com.example.service.worker_mine.adapter.PersonIndustryAdapter;
import com.example.service.worker_mine.entity.AvatarEntity;
import com.example.service.worker_mine.entity.ItemEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.library.flowlayout.FlowLayoutManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人简历
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * ButterKnife.bind in onCreate fills these view fields, so they are null before that call and
     * must not be read earlier.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_gender)
    ImageView imgGender;
    @BindView(R.id.tv_personal_des)
    TextView tvPersonalDes;
    @BindView(R.id.base_lv)
    ScListView baseLv;
    @BindView(R.id.tv_realname_auth)
    TextView tvRealnameAuth;
    @BindView(R.id.rv_industry)
    RecyclerView rvIndustry;
    @BindView(R.id.rv_edu_experience)
    RecyclerView rvEduExperience;
    @BindView(R.id.rv_work_experience)
    RecyclerView rvWorkExperience;
    /**
     * Shows the full-body photo, both from the fetched record and after a successful upload.
     */
    @BindView(R.id.iv_full_photo)
    ImageView ivFullBodyPhono;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;

    /**
     * Request codes for the editor screens. onActivityResult switches on them, so each must stay
     * distinct from the others and from the photo codes 160 to 162.
     */
    private final static int INTET_SELFINTRODUCTION = 100;
    private final static int INTET_BASEINFO = 101;
    private final static int INTET_EDUINFO = 102;
    private final static int INTET_WORKINFO = 103;
    private final static int INTET_JOBINTENTION = 104;

    /**
     * Fixed file the camera writes into; each capture overwrites the previous one at the root of
     * external storage.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Fixed destination of the crop step; upLoad sends whatever this file holds once the crop
     * returns.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    /**
     * Set in takePhoto before the camera starts and read again when the camera result arrives, so
     * the crop reads the same URI the camera wrote to.
     */
    private Uri imageUri;
    /**
     * Rebuilt from fileCropUri in each photo result branch before it is used.
     */
    private Uri cropImageUri;
    PersonIndustryAdapter personIndustryAdapter;
    BaseInfoAdapter baseInfoAdapter;
    private EducationAdapter educationAdapter;
    private WorkAdapter workAdapter;
    private List<EducationDtos> eduList = new ArrayList<>();
    private List<ExperienceDtos> expList = new ArrayList<>();
    /**
     * Created at field initialisation with this activity; onCreate turns scrolling off on both
     * managers.
     */
    private ScrollLinearLayoutManager eduScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
    private ScrollLinearLayoutManager expScrollLinearLayoutManager = new ScrollLinearLayoutManager(this);
    /**
     * Stays -1 until onCreate resolves it from the intent or preferences; it is sent with every
     * editor launch and server request.
     */
    private int customerId = -1;
    /**
     * Index of the last tapped education row. The item click listener sets it, and
     * onActivityResult reads it when the editor returns "delete" or "update"; clickWorkPosition
     * plays the same role for work rows.
     */
    private int clickEduPosition = -1;
    private int clickWorkPosition = -1;

    /**
     * Same list object that initData takes from baseInfo and passes to personIndustryAdapter; the
     * job-intention result refills it in place.
     */
    ArrayList<String> customerIndustry;
    /**
     * Latest server record. Each successful getCustomerInfo replaces it, and it is passed to the
     * base-info editor and the preview.
     */
    private ResumeEntity baseInfo;
    private String uploadUrl;
    /**
     * URL of the full-body photo on show. It comes from the record, is replaced after an upload,
     * and is forwarded to the preview screen.
     */
    private String fullBodyPhoto;
    /**
     * Rows for baseLv; setBaseInfoData clears and rebuilds this list each time the record is
     * reloaded.
     */
    private List<ItemEntity> baseInfoList = new ArrayList<>();
    /**
     * Photo request codes: the gallery and camera results both lead into the crop request, and the
     * crop result starts the upload.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_RESULT_REQUEST = 162;
    /**
     * Built on first use in showPopupWindow and reused after that.
     */
    private PopupWindow popupWindow;

    @Override
    protected void initImmersionBar() {
        // keyboardEnable lets the immersion bar adjust the layout when the soft keyboard shows.
        ImmersionBar.with(this)
                .keyboardEnable(true).init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        // Scrolling is turned off on both list layout managers before any adapter is attached; the
        // lists sit inside the page's ScrollView.
        eduScrollLinearLayoutManager.setScrollEnable(false);
        expScrollLinearLayoutManager.setScrollEnable(false);
        // An explicit "customerId" extra wins; otherwise the id stored in preferences is used, and
        // -1 remains when neither is present.
        if (getIntent().hasExtra("customerId")){
            customerId = getIntent().getIntExtra("customerId", -1);
        }else {
            customerId = SPUtils.getInt("customerId", -1);
        }
        // First load of the record; the sections are filled only once this request succeeds.
        getCustomerInfo();
    }

    /**
     * One handler serves every clickable control. Editors that can change data open for a result
     * with their INTET_* code, while the attachment, real-name and preview screens open without
     * one.
     */
    @OnClick({R.id.tv_name_edit, R.id.ll_real_name, R.id.view_update_full_photo,  R.id.img_edu_add, R.id.tv_basic_edit, R.id.img_work_add, R.id.tv_upload_resume, R.id.tv_person_edit, R.id.tv_back, R.id.tv_preview})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            // Opens the job-intention editor; its result refills the industry tags.
            case R.id.tv_name_edit: // 求职意向编辑
                bundle = new Bundle();
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(this, JobIntentionActivity.class, bundle, INTET_JOBINTENTION);
                break;
            case R.id.tv_basic_edit:
                bundle = new Bundle();
                bundle.putInt("customerId", customerId);
                bundle.putSerializable("baseInfo", baseInfo);
                ActivityTools.startActivityForResult(this, PerfectPersonInfoActivity.class, bundle, INTET_BASEINFO);
                break;
            // "addEdu" asks the education editor to create an entry; the "add" status it returns
            // triggers a full refetch rather than a local insert.
            case R.id.img_edu_add:
                bundle = new Bundle();
                bundle.putString("type", "addEdu");
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(this, EduExperienceActivity.class, bundle, INTET_EDUINFO);
                break;
            case R.id.img_work_add:
                bundle = new Bundle();
                bundle.putString("type", "addWork");
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(this, WorkExperienceActivity.class, bundle, INTET_WORKINFO);
                break;
            case R.id.tv_upload_resume:
                //附件管理
                ActivityTools.startActivity(this, AnnexActivity.class, false);
                break;
            // Preview takes the description from the TextView, not from baseInfo, because an
            // edited self-introduction updates only the TextView and does not refetch the record.
            case R.id.tv_preview:
                bundle = new Bundle();
                bundle.putSerializable("baseInfo", baseInfo);
                bundle.putString("PersonalDescription", tvPersonalDes.getText().toString().trim());
                // The casts rely on the list objects being Serializable; the fields start as
                // ArrayList but are replaced by whatever lists baseInfo returns.
                bundle.putSerializable("eduList", (Serializable) eduList);
                bundle.putSerializable("expList", (Serializable) expList);
                bundle.putStringArrayList("list", customerIndustry);
                bundle.putString("fullBodyPhoto", fullBodyPhoto);
                ActivityTools.startActivity(this, PersonalInfoPreviewActivity.class, bundle, false);
                break;
            // Passes the current description so the editor starts from it; the result writes the
            // new text straight back to tvPersonalDes.
            case R.id.tv_person_edit:
                bundle = new Bundle();
                bundle.putString("info", tvPersonalDes.getText().toString().trim());
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(this, SelfIntroductionActivity.class, bundle, INTET_SELFINTRODUCTION);
                break;

            //实名认证
            case R.id.ll_real_name:
                ActivityTools.startActivity(this, RealNameAuthenticationActivity.class, false);
                break;
                //上传全身照
            case R.id.view_update_full_photo:
                // Opens the camera-or-gallery sheet; the chosen image becomes the full-body photo
                // through the crop and upload steps.
                showPopupWindow();
                break;
        }
    }

    /**
     * Builds the bottom sheet only once. Button 1 starts the camera flow and button 2 the gallery
     * picker, and each dismisses the sheet after starting its flow; later calls just show the
     * cached window.
     */
    void showPopupWindow() {
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.bottom_pop_layout, null);
            view.findViewById(R.id.tv_button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto(PersonalInfoActivity.this, CODE_CAMERA_REQUEST);
                    popupWindow.dismiss();
                }
            });
            view.findViewById(R.id.tv_button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PhotoUtils.selectPhotoWithPermission(PersonalInfoActivity.this, CODE_GALLERY_REQUEST);
                    popupWindow.dismiss();
                }
            });
            popupWindow = PopupWindowUtil.initPopupWindow(view, this);
        }
        PopupWindowUtil.showPopupWindow(popupWindow, this);
    }

    /**
     * Asks for camera and storage permissions, then starts the camera writing into fileUri if
     * external storage is present. imageUri is kept in the field so the CODE_CAMERA_REQUEST branch
     * of onActivityResult can pass the same URI to the crop step.
     */
    void takePhoto(final Activity activity, final int reqCode) {
        AndPermission.with(activity)
                .permission("android.permission.CAMERA",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, List<String> grantPermissions) {
                        if (PhotoUtils.hasSdcard()) {
                            imageUri = Uri.fromFile(fileUri);
                            //通过FileProvider创建一个content类型的Uri(android 7.0需要这样的方法跨应用访问)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                imageUri = FileProvider.getUriForFile(PersonalInfoActivity.this, "com.example.service.fileprovider", fileUri);
                            }
                            PhotoUtils.takePicture(activity, imageUri, reqCode);
                        } else {
                            Toast.makeText(activity, "设备没有SD卡！", Toast.LENGTH_SHORT).show();

                        }
                    }

                    @Override
                    public void onFailed(int requestCode, List<String> deniedPermissions) {

                    }
                }).start();
    }

    /**
     * Any non-OK result is dropped first, so a cancelled editor, camera, gallery or crop screen
     * leaves the page unchanged. Editor results either refetch the record or patch the cached list
     * at the remembered index; photo results chain gallery or camera into the crop, and the crop
     * into the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case INTET_SELFINTRODUCTION:
                // Only the TextView changes; baseInfo keeps the older introduction until the next
                // refetch.
                if (data != null){
                    tvPersonalDes.setText(data.getStringExtra("info"));
                }
                break;
            case INTET_BASEINFO:
                // The base-info editor can change many rows, so the whole record is reloaded and
                // every section rebuilt.
                getCustomerInfo();
                break;
            case INTET_EDUINFO:
                if (data != null){
                    // "add" refetches so the new entry arrives with its server data, while
                    // "delete" and "update" edit eduList at clickEduPosition with no request.
                    // Example: tapping the second row stores 1, and a later "delete" result
                    // removes eduList[1].
                    if ("add".equals(data.getStringExtra("status"))){
                        getCustomerInfo();
                    }else if ("delete".equals(data.getStringExtra("status"))){
                        eduList.remove(clickEduPosition);
                        educationAdapter.notifyDataSetChanged();
                    }else if ("update".equals(data.getStringExtra("status"))){
                        // Only the end date, start date, school and major are copied back; the
                        // entry's other fields keep their old values until the next refetch.
                        eduList.get(clickEduPosition).setEndTime(data.getStringExtra("end"));
                        eduList.get(clickEduPosition).setStartTime(data.getStringExtra("start"));
                        eduList.get(clickEduPosition).setSchool(data.getStringExtra("school"));
                        eduList.get(clickEduPosition).setMajor(data.getStringExtra("major"));
                        educationAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case INTET_WORKINFO:
                if (data != null){
                    if ("add".equals(data.getStringExtra("status"))){
                        getCustomerInfo();
                    }else if ("delete".equals(data.getStringExtra("status"))){
                        expList.remove(clickWorkPosition);
                        workAdapter.notifyDataSetChanged();
                    }else if ("update".equals(data.getStringExtra("status"))){
                        // Copies the company, the dates and the "industry" extra (into workType);
                        // the entry's other fields stay as fetched.
                        expList.get(clickWorkPosition).setCompany(data.getStringExtra("company"));
                        expList.get(clickWorkPosition).setStartTime(data.getStringExtra("start"));
                        expList.get(clickWorkPosition).setEndTime(data.getStringExtra("end"));
                        expList.get(clickWorkPosition).setWorkType(data.getStringExtra("industry"));
                        workAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case INTET_JOBINTENTION:
                // The list is refilled in place rather than replaced, so it stays the object
                // handed to personIndustryAdapter in initData; the adapter is then notified.
                customerIndustry.clear();
                customerIndustry.addAll(data.getStringArrayListExtra("list"));
                personIndustryAdapter.notifyDataSetChanged();
                break;
            case CODE_GALLERY_REQUEST://选择图库
                if (PhotoUtils.hasSdcard()) {
                    cropImageUri = Uri.fromFile(fileCropUri);
                    // PhotoUtils.getPath turns the picked URI into a file path, which is wrapped
                    // as a file URI. On API 24 and above it is wrapped again through the
                    // FileProvider before going to the crop activity, which writes to fileCropUri.
                    Uri newUri = Uri.fromFile(new File(PhotoUtils.getPath(this, data.getData())));
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                        newUri = FileProvider.getUriForFile(this, "com.example.service.fileprovider", new File(newUri.getPath()));
                    }
                    PhotoUtils.cropImageUri(this, newUri, cropImageUri, CODE_RESULT_REQUEST);
                } else {
                    ToastUtil.getInstance().show("设备没有SD卡!");
                }
                break;
            case CODE_CAMERA_REQUEST://拍照
                // The crop input is the imageUri saved by takePhoto, and the output goes to
                // fileCropUri, as in the gallery branch.
                cropImageUri = Uri.fromFile(fileCropUri);
                PhotoUtils.cropImageUri(this, imageUri, cropImageUri, CODE_RESULT_REQUEST);
                break;
            case CODE_RESULT_REQUEST://裁剪返回
                // The crop output path is fixed, so the URI is rebuilt from fileCropUri here
                // before the upload reads its path.
                cropImageUri = Uri.fromFile(fileCropUri);
                PhotoUtils.getBitmapFromUri(cropImageUri, this);
                //上传截图
                upLoad();
                break;
        }
    }

    /**
     * 上传截图
     */
    private void upLoad() {
        // Sends the cropped file as a multipart form with fixed folderName, photoName and
        // sourceType fields plus a file part. If the response code equals 2000000, the returned
        // OSS URL goes to updateAvatar and the loading dialog stays up for that second request;
        // for any other code the dialog closes and the server message is shown.
        String path = cropImageUri.getPath();
        //上传图片
        MyObserverListener<UploadResultBean> myObserverListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean resultBean) {
                if (2000000 == resultBean.getCode()) {
                    updateAvatar(resultBean.getData().getOssUrl());
                } else {
                    CustomProgressDialog.dismiss_loading();
                    ToastUtil.getInstance().show(resultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
            }
        };
        CustomProgressDialog.show_loading(this);
        // A whole multipart body is built only to take its parts list, which is the form
        // ApiMethods.upLoad accepts.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")
                .addFormDataPart("photoName", "head")
                .addFormDataPart("sourceType", "app");
        // The part's content type is multipart/form-data, and its filename is the cropped file's
        // name, which is crop_photo.jpg given fileCropUri.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(path));
        builder.addFormDataPart("file", new File(path).getName(), requestBody);
        List<MultipartBody.Part> files = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(this, myObserverListener), files);
    }

    /**
     * 更新全身照
     * @param uri 图片地址
     */
    private void updateAvatar(final String uri) {
        // Saves the uploaded URL as the fullbodyPhoto of this customer's record. On code 2000000
        // it also updates the fullBodyPhoto field and loads the image into ivFullBodyPhono through
        // GlideLoader with R.mipmap.login_bg as the resource argument; any other code only shows
        // the server message.
        AvatarEntity avatarEntity = new AvatarEntity();
        avatarEntity.setCustomerId(customerId);
        avatarEntity.setFullbodyPhoto(uri);
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resultBean.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.update_fullphoto_success));
                    fullBodyPhoto = uri;
                    GlideLoader.load(PersonalInfoActivity.this, uri, R.mipmap.login_bg, ivFullBodyPhono);
                } else {
                    ToastUtil.getInstance().show(resultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.updateAvatar(new MyObserver<CommonResultBean>(this, myObserverListener), avatarEntity);
    }

    /**
     * 获取客户信息
     */
    private void getCustomerInfo() {
        // Shows a loading dialog and requests the record for customerId. A response without data
        // shows the message and closes the screen, because every section needs baseInfo; otherwise
        // baseInfo is replaced and initData rebuilds the whole page.
        MyObserverListener<CustomerInfoResultBean> myObserverListener = new MyObserverListener<CustomerInfoResultBean>() {
            @Override
            public void onSuccess(CustomerInfoResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                if (null == resultBean.getData()) {
                    ToastUtil.getInstance().show(resultBean.getMessage());
                    finish();
                    return;
                }
                baseInfo = resultBean.getData();
                initData();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        ApiMethods.getCustomerInfo(new MyObserver<CustomerInfoResultBean>(this, myObserverListener), customerId);
    }

    /**
     * Rebuilds baseInfoList as label/value rows in display order: citizenship, age, sex, height,
     * weight, phone and language; then three rows chosen by countryValue; then
     * Singapore-experience, religion and the contact rows. Age, height and weight get a unit
     * appended, so a height of 170 shows as "170cm".
     */
    private void setBaseInfoData() {
        baseInfoList.clear();
        ItemEntity itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.citizenship));
        itemEntity.setValue(baseInfo.getCountry());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.age_key));
        itemEntity.setValue(baseInfo.getAge() + getString(R.string.age_unit));
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.sex_key));
        itemEntity.setValue(baseInfo.getSex());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.height_key));
        itemEntity.setValue(baseInfo.getHeight() + "cm");
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.weight_key));
        itemEntity.setValue(baseInfo.getWeight() + "kg");
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.tel_key));
        // A number of 11 or more characters is split 3-4-4 from its first 11, so "12345678901"
        // becomes "123-4567-8901" and anything past the eleventh character is dropped; shorter
        // numbers show unchanged. getMobile must not return null here.
        if (baseInfo.getMobile().length() >= 11){
            itemEntity.setValue(baseInfo.getMobile().substring(0, 3) + "-" + baseInfo.getMobile().substring(3, 7) + "-" + baseInfo.getMobile().substring(7, 11));
        }else {
            itemEntity.setValue(baseInfo.getMobile());
        }
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.language_key));
        itemEntity.setValue(baseInfo.getLanguage());
        baseInfoList.add(itemEntity);

        //判断国籍
        if (2 == baseInfo.getCountryValue() || 3 == baseInfo.getCountryValue()){
            // countryValue 2 or 3 selects hometown, race and the mala_education_key label; any
            // other value selects region, nation and the general education label. Both branches
            // take their value from getEdu.
            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.hometown_key));
            itemEntity.setValue(baseInfo.getHometown());
            baseInfoList.add(itemEntity);

            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.race_key));
            itemEntity.setValue(baseInfo.getRace());
            baseInfoList.add(itemEntity);

            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.mala_education_key));
            itemEntity.setValue(baseInfo.getEdu());
            baseInfoList.add(itemEntity);

        }else {
            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.city_key));
            itemEntity.setValue(baseInfo.getRegion());
            baseInfoList.add(itemEntity);

            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.nation_key));
            itemEntity.setValue(baseInfo.getNation());
            baseInfoList.add(itemEntity);

            itemEntity = new ItemEntity();
            itemEntity.setName(getString(R.string.education_key));
            itemEntity.setValue(baseInfo.getEdu());
            baseInfoList.add(itemEntity);
        }
        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.is_xjp_experience));
        itemEntity.setValue(baseInfo.getSgExperience());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.religion_key));
        itemEntity.setValue(baseInfo.getReligion());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.wechat_key));
        itemEntity.setValue(baseInfo.getWeChat());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName(getString(R.string.qq_key));
        itemEntity.setValue(baseInfo.getQq());
        baseInfoList.add(itemEntity);

        itemEntity = new ItemEntity();
        itemEntity.setName("WhatsApp:");
        itemEntity.setValue(baseInfo.getWhatsApp());
        baseInfoList.add(itemEntity);
    }

    /**
     * Fills every section from baseInfo. It runs after each successful fetch, so it creates fresh
     * adapters each time instead of updating the old ones.
     */
    private void initData() {
        setBaseInfoData();
        baseInfoAdapter = new BaseInfoAdapter(this, baseInfoList, 0);
        baseLv.setAdapter(baseInfoAdapter);


        //求职意向
        customerIndustry = (ArrayList<String>) baseInfo.getCustomerIndustry();
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager();
        rvIndustry.setLayoutManager(flowLayoutManager);
        // customerIndustry comes from a cast that needs the record to hold an ArrayList instance;
        // this object is what the job-intention result later refills.
        personIndustryAdapter = new PersonIndustryAdapter(R.layout.item_welfare_label, customerIndustry);
        rvIndustry.setAdapter(personIndustryAdapter);

        //全身照
        fullBodyPhoto = baseInfo.getFullbodyPhoto();
        GlideLoader.load(this, baseInfo.getFullbodyPhoto(), R.mipmap.login_bg, ivFullBodyPhono);

        tvName.setText(baseInfo.getName());

        //是否实名认证
        if (SPUtils.getBoolean("realNameAuth", false)){
            // Read from preferences rather than from the fetched record, so it shows whatever was
            // last saved on this device.
            tvRealnameAuth.setText(getString(R.string.realnamed));
            ivRealname.setImageResource(R.mipmap.real_name_success);
        }else {
            tvRealnameAuth.setText(getString(R.string.no_realname));
            ivRealname.setImageResource(R.mipmap.real_name);
        }

        // sexValue 1 shows the male icon and background, 2 the female ones, and any other value
        // hides the icon. The avatar fallback passed to GlideLoader follows the same choice, with
        // the male image used for unknown values.
        if (1 == baseInfo.getSexValue()){
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.male);
            imgGender.setBackgroundResource(R.drawable.shape_gender_male_bg);
            GlideLoader.load(this, baseInfo.getAvatar(), R.mipmap.error_man, imgPhoto);
        }else if (2 == baseInfo.getSexValue()){
            imgGender.setVisibility(View.VISIBLE);
            imgGender.setImageResource(R.mipmap.female);
            imgGender.setBackgroundResource(R.drawable.shape_gender_female_bg);
            GlideLoader.load(this, baseInfo.getAvatar(), R.mipmap.error_woman, imgPhoto);
        }else {
            imgGender.setVisibility(View.INVISIBLE);
            GlideLoader.load(this, baseInfo.getAvatar(), R.mipmap.error_man, imgPhoto);
        }

        //个人简介
        tvPersonalDes.setText(baseInfo.getPersonalIntroduction());

        //教育经历
        if (baseInfo.getEducationDtos() != null){
            // A null list from the server keeps the previous eduList, so a first load without
            // education leaves the initial empty ArrayList.
            eduList = baseInfo.getEducationDtos();
        }
        // An empty list hides the section and sets no adapter, so educationAdapter stays unset
        // until a load returns entries.
        if (eduList.size() == 0){
            rvEduExperience.setVisibility(View.GONE);
        }else {
            rvEduExperience.setVisibility(View.VISIBLE);
            //设置adapter
            setEduAdapter();
        }

        //工作经历
        if (baseInfo.getExperienceDtos() != null){
            // Same rule for work experience: a null list keeps the previous expList, and an empty
            // one hides the section without an adapter.
            expList = baseInfo.getExperienceDtos();
        }
        if (expList.size() == 0) {
            rvWorkExperience.setVisibility(View.GONE);
        }else {
            rvWorkExperience.setVisibility(View.VISIBLE);
            //设置adapter
            setExpAdapter();
        }
    }

    /**
     * Creates the education adapter over eduList and attaches it with the non-scrolling layout
     * manager. A tap stores the row index in clickEduPosition, then opens the editor in "editEdu"
     * mode with that entry's id, so the result handler knows which row to patch or remove.
     */
    private void setEduAdapter(){
        educationAdapter = new EducationAdapter(R.layout.item_education, eduList);
        rvEduExperience.setLayoutManager(eduScrollLinearLayoutManager);
        rvEduExperience.setAdapter(educationAdapter);
        //点击事件
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                clickEduPosition = position;
                bundle.putInt("templateEducationId", eduList.get(position).getEduId());
                bundle.putString("type", "editEdu");
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(PersonalInfoActivity.this, EduExperienceActivity.class, bundle, INTET_EDUINFO);
            }
        });

        // Items fade in with an alpha animation, applied only the first time each item is shown.
        educationAdapter.openLoadAnimation();
        educationAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        educationAdapter.isFirstOnly(true);
    }

    /**
     * Work counterpart of setEduAdapter: a tap stores clickWorkPosition and opens the editor in
     * "editWork" mode with the entry's expId, and the same first-time fade-in is applied.
     */
    private void setExpAdapter(){
        workAdapter = new WorkAdapter(R.layout.item_work, expList);
        rvWorkExperience.setLayoutManager(expScrollLinearLayoutManager);
        rvWorkExperience.setAdapter(workAdapter);

        //点击事件
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                clickWorkPosition = position;
                bundle.putInt("templateExperienceId", expList.get(position).getExpId());
                bundle.putString("type", "editWork");
                bundle.putInt("customerId", customerId);
                ActivityTools.startActivityForResult(PersonalInfoActivity.this, WorkExperienceActivity.class, bundle, INTET_WORKINFO);
            }
        });

        workAdapter.openLoadAnimation();
        workAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        workAdapter.isFirstOnly(true);
    }
}
