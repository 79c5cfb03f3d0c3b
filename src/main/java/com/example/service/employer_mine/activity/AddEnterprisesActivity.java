/*
 * Lets an employer create a company profile or edit an existing one: contact fields, a subway
 * station picked from a two-level list, and a grid of uploaded company photos. A nonzero companyId
 * from the launching intent selects edit mode, loading the saved company and later saving through
 * editCompany instead of addCompany. getSubway fills the picker lists once at start. Photos come
 * from the camera or gallery through onActivityResult, go to upLoad, and are inserted into
 * annexListBeans ahead of a trailing placeholder entry that the grid treats as its add button. The
 * focus and text callbacks share editID to decide which field's clear icon to show.
 */
package com.example.service.employer_mine.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_home.adapter.CompanyImageAdapter;
import com.example.service.employer_home.entity.EmployerInfoRequestBean;
import com.example.service.employer_mine.entity.CompanyDetailsResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.entity.SubwayResultBean;
import com.example.service.worker_home.entity.UploadResultBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implements the photo popup callback and the text and focus listeners itself, so one editID field
 * ties focus changes to the later text callbacks.
 */
public class AddEnterprisesActivity extends BaseActivity implements PopWindowPhotoUtils.clickPopItemInterface,
        TextWatcher, View.OnFocusChangeListener {

    @BindView(R.id.et_company_name)
    EditText etCompanyName;

    @BindView(R.id.et_contact_info)
    EditText etContactInfo;
    @BindView(R.id.tv_station)
    TextView tvStation;
    @BindView(R.id.et_cpf_num)
    EditText etCpfNum;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_ll_img)
    LinearLayout titleLlImg;
    @BindView(R.id.title_more_img)
    ImageView titleMoreImg;
    @BindView(R.id.title_more)
    TextView titleMore;
    @BindView(R.id.img_company_name_delete)
    ImageView imgCompanyNameDelete;
    @BindView(R.id.img_contact_info_delete)
    ImageView imgContactInfoDelete;
    @BindView(R.id.img_cpf_delete)
    ImageView imgCpfDelete;
    @BindView(R.id.img_address_delete)
    ImageView imgAddressDelete;
    /**
     * Id of the view that last changed focus; set in onFocusChange and read by afterTextChanged
     * and setClearIconVisible to pick which clear icon to toggle.
     */
    private int editID;
    private OptionsPickerView jobTypeOptions;//地铁站选择器
    /**
     * First picker level: one entry per parent group returned by getSubway.
     */
    private ArrayList<SubwayResultBean.DataBean> subwayPList = new ArrayList<>();
    /**
     * Second picker level, kept index-aligned with subwayPList: entry i holds the stations under
     * parent i, which both the picker and the selection lookup rely on.
     */
    private ArrayList<ArrayList<SubwayResultBean.DataBean.ChildrenBean>> subwayCList = new ArrayList<>();
    /**
     * Annex rows shown in the grid and sent on save; the last element is always the placeholder
     * added in onCreate, because uploads are inserted at index 0.
     */
    private List<EmployerInfoRequestBean.AnnexListBean> annexListBeans = new ArrayList<>();
    private EmployerInfoRequestBean.AnnexListBean tempBean = new EmployerInfoRequestBean.AnnexListBean();
    /**
     * Selected station id; -1 means none, and then the request leaves subwayId unset.
     */
    private int locationId = -1;
    //上传企业图片用
    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static int REQUEST_ALBUM = 1;
    private static int REQUEST_TAKE_CAMERA = 2;
    /**
     * Local path of the image to upload; the camera branch must set it before launching because
     * onActivityResult reads it back.
     */
    private String picPath = "";
    private Uri uri;
    /**
     * Four columns, so placeholder and photos wrap every four items.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(AddEnterprisesActivity.this, 4);
    private CompanyImageAdapter companyImageAdapter;
    /**
     * -1 means add mode; any other value is the company being edited.
     */
    private Integer companyId = -1;

    /**
     * Builds the screen, starts the station download, seeds the grid with the placeholder, and
     * loads the existing company when in edit mode.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_enterprises);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this);
        publicTitle.setTitleText(getString(R.string.my_company));
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        // Fetches stations now so the lists are usually ready before the station field is tapped;
        // a tap before the reply shows an empty picker.
        getSubway();
        // Placeholder with an empty path and type 2; it sits at the end of the list and opens the
        // photo popup when tapped.
        tempBean = new EmployerInfoRequestBean.AnnexListBean();
        tempBean.setAnnexTypeValue(2);
        tempBean.setPath("");
        annexListBeans.add(0, tempBean);
        setAdapter();
        // Only fetches details when companyId is not -1, which depends on loadData having read the
        // intent extra before this point.
        if (companyId != -1) {
            getCompany();
        }
    }

    /**
     * Reads companyId from the launching intent, defaulting to -1 (add mode) when the extra is
     * absent.
     */
    @Override
    protected void loadData() {
        super.loadData();
        companyId = getIntent().getIntExtra("companyId", -1);
    }

    /**
     * Pairs with onPause so the analytics SDK can record this screen's sessions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Handles the save button, the station field and the four clear icons.
     */
    @OnClick({R.id.img_contact_info_delete, R.id.img_company_name_delete, R.id.img_cpf_delete, R.id.img_address_delete, R.id.tv_preserve, R.id.tv_station})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_preserve:
                // Checks run in order name, phone, station, CPF; the first empty one shows its
                // toast and stops the save. The address field is optional.
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    Toast.makeText(AddEnterprisesActivity.this, getString(R.string.company_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etContactInfo.getText().toString())) {
                    Toast.makeText(AddEnterprisesActivity.this, getString(R.string.phone_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(tvStation.getText().toString())) {
                    Toast.makeText(AddEnterprisesActivity.this, getString(R.string.unselected_metro_station), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(etCpfNum.getText().toString())) {
                    Toast.makeText(AddEnterprisesActivity.this, getString(R.string.CPF_not_empty), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Logs the analytics event only after every check passes, then picks the call by
                // mode.
                MobclickAgent.onEvent(this, "emp_edit_info");
                if (companyId != -1) {
                    editCompany();
                } else {
                    addCompany();
                }
                break;
            case R.id.tv_station:
                // Hides the keyboard so it does not cover the picker, then builds a new picker
                // from the current lists on every tap.
                SoftKeyboardUtils.closeInoutDecorView(this);
                initJobTypeOptionPicker();
                jobTypeOptions.show();
                break;
            // Each clear icon empties its own field.
            case R.id.img_company_name_delete:
                etCompanyName.setText("");
                break;
            case R.id.img_contact_info_delete:
                etContactInfo.setText("");
                break;
            case R.id.img_cpf_delete:
                etCpfNum.setText("");
                break;
            case R.id.img_address_delete:
                etAddress.setText("");
                break;
        }
    }

    /**
     * Loads the company by companyId and copies its fields into the form; photos from the response
     * are not shown in the grid.
     */
    private void getCompany() {
        MyObserverListener listener = new MyObserverListener<CompanyDetailsResultBean>() {
            @Override
            public void onSuccess(CompanyDetailsResultBean resultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                mLog(json);
                etCompanyName.setText(resultBean.getData().getCompanyName());
                etContactInfo.setText(resultBean.getData().getPhone());
                tvStation.setText(resultBean.getData().getSubway());
                etCpfNum.setText(resultBean.getData().getCpf());
                // Stores the loaded station id so saving without choosing again keeps the same
                // station.
                locationId = resultBean.getData().getSubwayId();
                etAddress.setText(resultBean.getData().getAddress());

            }


            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getCompany(new MyObserver<CompanyDetailsResultBean>(this, listener), companyId);
    }

    /**
     * Builds a create request from the form and sends it; on success it shows a toast and closes
     * the screen.
     */
    private void addCompany() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                mLog(json);
                Toast.makeText(AddEnterprisesActivity.this, getString(R.string.submission_information), Toast.LENGTH_SHORT).show();
                finish();
            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is dismissed in onSuccess and again in onFinished, so it closes on
        // failure too.
        CustomProgressDialog.show_loading(AddEnterprisesActivity.this);
        EmployerInfoRequestBean employerInfoRequestBean = new EmployerInfoRequestBean();
        employerInfoRequestBean.setCompanyName(etCompanyName.getText().toString());
        employerInfoRequestBean.setPhone(etContactInfo.getText().toString());
        // With no station chosen (locationId -1) subwayId is not set on the request.
        if (locationId != -1) {
            employerInfoRequestBean.setSubwayId(locationId);
        }

        employerInfoRequestBean.setCpf(etCpfNum.getText().toString());
        // Drops the last entry, which is the add placeholder, from a copy before sending, so a
        // failed save leaves the list whole for a retry. When the list holds only the
        // placeholder, it is left in and sent unchanged.
        List<EmployerInfoRequestBean.AnnexListBean> annexList = new ArrayList<>(annexListBeans);
        if (annexList.size() != 1) {
            annexList.remove(annexList.size() - 1);
        }
        employerInfoRequestBean.setEnAddress(etAddress.getText().toString());
        employerInfoRequestBean.setAnnexList(annexList);


        ApiMethods.addCompany(new MyObserver<CommonResultBean>(this, listener),
                employerInfoRequestBean);
    }

    /**
     * Same request as addCompany plus companyId, sent to the edit endpoint.
     */
    private void editCompany() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                mLog(json);
                Toast.makeText(AddEnterprisesActivity.this, getString(R.string.submission_information), Toast.LENGTH_SHORT).show();
                finish();
            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(AddEnterprisesActivity.this);
        EmployerInfoRequestBean employerInfoRequestBean = new EmployerInfoRequestBean();
        employerInfoRequestBean.setCompanyId(companyId);
        employerInfoRequestBean.setCompanyName(etCompanyName.getText().toString());
        employerInfoRequestBean.setPhone(etContactInfo.getText().toString());
        if (locationId != -1) {
            employerInfoRequestBean.setSubwayId(locationId);
        }
        employerInfoRequestBean.setCpf(etCpfNum.getText().toString());
        // Trims the trailing placeholder from a copy, exactly as in addCompany.
        List<EmployerInfoRequestBean.AnnexListBean> annexList = new ArrayList<>(annexListBeans);
        if (annexList.size() != 1) {
            annexList.remove(annexList.size() - 1);
        }
        employerInfoRequestBean.setEnAddress(etAddress.getText().toString());
        employerInfoRequestBean.setAnnexList(annexList);


        ApiMethods.editCompany(new MyObserver<CommonResultBean>(this, listener),
                employerInfoRequestBean);
    }

    /**
     * Downloads the station tree and splits it into the two picker lists.
     */
    private void getSubway() {
        MyObserverListener listener = new MyObserverListener<SubwayResultBean>() {

            @Override
            public void onSuccess(SubwayResultBean subwayResultBean) {
                Gson gson = new Gson();
                String json = gson.toJson(subwayResultBean);
                mLog(json);
                subwayPList.addAll(subwayResultBean.getData());
                // Builds one child list per parent in the same order, so subwayCList.get(i)
                // matches subwayPList.get(i).
                for (int i = 0; i < subwayResultBean.getData().size(); i++) {
                    ArrayList<SubwayResultBean.DataBean.ChildrenBean> item = new ArrayList<>();
                    item.addAll(subwayResultBean.getData().get(i).getChildren());
                    subwayCList.add(item);
                }

            }


            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getSubway(new MyObserver<SubwayResultBean>(AddEnterprisesActivity.this, listener));
    }

    /**
     * Builds the two-level picker; the chosen station's name goes into tvStation and its id into
     * locationId.
     */
    private void initJobTypeOptionPicker() {//条件选择器初始化
        jobTypeOptions = new OptionsPickerBuilder(AddEnterprisesActivity.this, new OnOptionsSelectListener() {
            // Returns early when an index is out of range, for example an empty child list.
            // Otherwise options1 = 1 and option2 = 3 select subwayCList.get(1).get(3).
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (options1 >= subwayCList.size() || option2 >= subwayCList.get(options1).size()) {
                    return;
                }
                String tx = subwayCList.get(options1).get(option2).getSubwayName();
                locationId = subwayCList.get(options1).get(option2).getSubwayId();
                tvStation.setText(tx);
            }
        }).setTitleText(getString(R.string.address))//标题
                .setSelectOptions(0, 0)//默认选中项
                .setContentTextSize(18)
                .setDividerColor(Color.LTGRAY)
                .setBgColor(getResources().getColor(R.color.white))
                .setTitleBgColor(getResources().getColor(R.color.white))
                .setTitleColor(Color.LTGRAY)
                .setCancelColor(getResources().getColor(R.color.textcolor))
                .setSubmitColor(getResources().getColor(R.color.textcolor))
                .setTextColorCenter(getResources().getColor(R.color.textcolor))
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .isCenterLabel(false) //是否显示标签
                .build();

        // Binds both levels; the lists are passed as they stand at the moment of the tap.
        jobTypeOptions.setPicker(subwayPList, subwayCList);

    }

    /**
     * Uploads the image at picPath as a multipart form and adds the returned URL as a new annex
     * row.
     */
    private void upLoad() {
        MyObserverListener listener = new MyObserverListener<UploadResultBean>() {

            @Override
            public void onSuccess(UploadResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String json = gson.toJson(resultBean);
                mLog(json);
                // The new row gets the uploaded URL and type 2 and goes in at index 0, so the
                // placeholder stays last. After two uploads A then B the list is B, A,
                // placeholder.
                tempBean = new EmployerInfoRequestBean.AnnexListBean();
                tempBean.setPath(resultBean.getData().getOssUrl());
                tempBean.setAnnexTypeValue(2);
                annexListBeans.add(0, tempBean);
                // Recreates the adapter over the updated list rather than notifying the old one.
                setAdapter();

            }


            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(AddEnterprisesActivity.this);
        // Three plain form fields describe the upload; the file itself is added as part "afile"
        // under its own file name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "companyImage")
                .addFormDataPart("photoName", "companyImage")
                .addFormDataPart("sourceType", "app");
        // Reads the file at picPath; this runs only after a camera or gallery result has set it.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
        builder.addFormDataPart("afile", new File(picPath).getName(), body);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(this, listener), parts);
    }

    //设置PopWindow按钮点击事件
    @Override
    public void clickPopItem(View view, PopupWindow mPopWindow) {
        // Looks up the popup's views and wires camera, gallery and cancel; each action dismisses
        // the popup first.
        TextView tv_poptitle = (TextView) view.findViewById(R.id.tv_poptitle);
        TextView tv_line1 = (TextView) view.findViewById(R.id.tv_line1);
        final TextView tv_button1 = (TextView) view.findViewById(R.id.tv_button1);
        TextView tv_line2 = (TextView) view.findViewById(R.id.tv_line2);
        final TextView tv_button2 = (TextView) view.findViewById(R.id.tv_button2);
        TextView tv_cancel = (TextView) view.findViewById(R.id.cancel);
        // Camera: makes a file and a content URI for it, then asks the camera app to write the
        // photo there.
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The path is saved in picPath before launch because the camera returns no path
                // and onActivityResult reuses this one.
                picPath = BitmapUtils.getPhotoFileName(AddEnterprisesActivity.this);
                File file = new File(picPath);
                // An IOException while creating the file is only printed; the launch still goes
                // ahead.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // Wraps the file in a URI from the app's FileProvider authority so the camera app
                // can write to it.
                uri = FileProvider.getUriForFile(AddEnterprisesActivity.this, "com.example.service.fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // A failed launch, such as no camera app, shows the system error toast instead of
                // crashing.
                try {
                    startActivityForResult(intent, REQUEST_TAKE_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(AddEnterprisesActivity.this, getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                }

            }
        });
        // Gallery: any image type, answered under REQUEST_ALBUM.
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    //相册相机返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery results are handled without checking resultCode; camera results only when
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM) {
            Cursor cursor = null;
            try {
                // Resolves the picked URI to a file path through the media store DATA column. Any
                // exception here, such as a missing result intent, is printed and no upload
                // starts.
                uri = data.getData();
                String[] proj = {MediaStore.Images.Media.DATA};
                cursor = getApplication().getContentResolver().query(uri, proj, null, null, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                // amendRotatePhoto gives the path to upload, which replaces picPath.
                picPath = BitmapUtils.amendRotatePhoto(cursor.getString(column_index), this);
                upLoad();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    // The cursor is closed in finally so it is released on both success and
                    // failure.
                    cursor.close();
                }
            }
        }
        // The camera already wrote to picPath, so only rotation correction and the upload remain.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CAMERA) {
                picPath = BitmapUtils.amendRotatePhoto(picPath, AddEnterprisesActivity.this);
                upLoad();
            }
        }
    }

    /**
     * Attaches a new adapter over annexListBeans and sets the tap rule: the last item adds a photo
     * and any other item removes itself.
     */
    private void setAdapter() {
        companyImageAdapter = new CompanyImageAdapter(R.layout.item_company_img_info, annexListBeans);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(companyImageAdapter);
        companyImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoftKeyboardUtils.closeInoutDecorView(AddEnterprisesActivity.this);
                // The last position is the placeholder. With list B, A, placeholder, tapping 2
                // opens the popup and tapping 0 removes B.
                if (position == annexListBeans.size() - 1) {
                    PopWindowPhotoUtils.showBottomPop(view, AddEnterprisesActivity.this);
                } else {
                    // Removes from the shared list, so the removed photo is also left out of the
                    // next save.
                    annexListBeans.remove(position);
                    companyImageAdapter.notifyDataSetChanged();
                }
            }
        });
        // Items fade in, only the first time each one is shown.
        companyImageAdapter.openLoadAnimation();
        companyImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        companyImageAdapter.isFirstOnly(true);

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Uses editID to find the field being edited; its clear icon is shown when the text is
     * nonempty and set INVISIBLE, keeping its space, when empty.
     */
    @Override
    public void afterTextChanged(Editable editable) {

        if (this.editID == R.id.et_company_name) {
            if (etCompanyName.getText().toString() != null && !etCompanyName.getText().toString().equals("")) {
                imgCompanyNameDelete.setVisibility(View.VISIBLE);
            } else {
                imgCompanyNameDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.et_contact_info) {
            if (etContactInfo.getText().toString() != null && !etContactInfo.getText().toString().equals("")) {
                imgContactInfoDelete.setVisibility(View.VISIBLE);
            } else {
                imgContactInfoDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.et_cpf_num) {
            if (etCpfNum.getText().toString() != null && !etCpfNum.getText().toString().equals("")) {
                imgCpfDelete.setVisibility(View.VISIBLE);
            } else {
                imgCpfDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.img_address_delete) {
            if (etAddress.getText().toString() != null && !etAddress.getText().toString().equals("")) {
                imgAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddressDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Records the focused view's id for the text callbacks, then shows the matching clear icon
     * only while focused with text and hides it on focus loss.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        this.editID = view.getId();
        switch (view.getId()) {
            case R.id.edit_chinese_Name:
                if (b) {
                    setClearIconVisible(etCompanyName.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.edit_english_name:
                if (b) {
                    setClearIconVisible(etContactInfo.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_cpf_num:
                if (b) {
                    setClearIconVisible(etCpfNum.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.img_address_delete:
                if (b) {
                    setClearIconVisible(etAddress.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
        }
    }

    /**
     * Sets the visibility of the clear icon that matches editID; ids that match no branch change
     * nothing.
     */
    private void setClearIconVisible(boolean b) {
        if (this.editID == R.id.edit_chinese_Name) {
            if (b) {
                imgCompanyNameDelete.setVisibility(View.VISIBLE);
            } else {
                imgCompanyNameDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.edit_english_name) {
            if (b) {
                imgContactInfoDelete.setVisibility(View.VISIBLE);
            } else {
                imgContactInfoDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.et_cpf_num) {
            if (b) {
                imgCpfDelete.setVisibility(View.VISIBLE);
            } else {
                imgCpfDelete.setVisibility(View.INVISIBLE);
            }
        } else if (this.editID == R.id.img_address_delete) {
            if (b) {
                imgAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgAddressDelete.setVisibility(View.INVISIBLE);
            }
        }
    }
}
