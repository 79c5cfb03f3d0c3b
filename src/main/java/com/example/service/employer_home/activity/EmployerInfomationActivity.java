/*
 * Collects an employer's profile (company name, CPF number, contact name, phone, address) and a
 * grid of company photos, then submits them in one request. Photos come from the camera or the
 * gallery through a bottom popup. Each chosen file is rotation-corrected and uploaded as a
 * multipart form, and the returned URL is added to annexListBeans, which backs the grid. The last
 * grid item is a placeholder whose tap opens the popup, so new entries are inserted at index 0 and
 * submission strips that last element. picPath carries the file path from the picker result to
 * upLoad.
 */
package com.example.service.employer_home.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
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

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.employer_home.adapter.CompanyImageAdapter;
import com.example.service.employer_home.entity.EmployerInfoRequestBean;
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

public class EmployerInfomationActivity extends BaseActivity implements PopWindowPhotoUtils.clickPopItemInterface {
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
    @BindView(R.id.et_company_name)
    EditText etCompanyName;
    @BindView(R.id.img_company_name_delete)
    ImageView imgCompanyNameDelete;
    @BindView(R.id.et_cpf_num)
    EditText etCpfNum;
    @BindView(R.id.img_cpf_num_delete)
    ImageView imgCpfNumDelete;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.img_name_delete)
    ImageView imgNameDelete;
    @BindView(R.id.et_company_phone)
    EditText etCompanyPhone;
    @BindView(R.id.img_company_phone_delete)
    ImageView imgCompanyPhoneDelete;
    @BindView(R.id.et_Email)
    EditText etEmail;
    @BindView(R.id.img_Email_delete)
    ImageView imgEmailDelete;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.img_address_delete)
    ImageView imgAddressDelete;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;
    private ArrayList<SubwayResultBean.DataBean> subwayPList = new ArrayList<>();
    private ArrayList<ArrayList<SubwayResultBean.DataBean.ChildrenBean>> subwayCList = new ArrayList<>();
    private OptionsPickerView jobTypeOptions;

    /**
     * Grid data for the photo adapter: uploaded images, newest first, followed by the single
     * placeholder with an empty path that onCreate adds.
     */
    private List<EmployerInfoRequestBean.AnnexListBean> annexListBeans = new ArrayList<>();

    /**
     * Only a scratch reference, reassigned for each new entry; the list keeps every object added
     * to it, so reassigning this does not change earlier entries.
     */
    private EmployerInfoRequestBean.AnnexListBean tempBean =new EmployerInfoRequestBean.AnnexListBean();
    //会员信息选择地铁线路id
    private int locationId = -1;

    /**
     * Replaced by setAdapter after each successful upload rather than being notified of list
     * changes.
     */
    private CompanyImageAdapter companyImageAdapter;

    /**
     * Binds views, sets up the title bar with a skip button, records an analytics event, and seeds
     * the photo grid before anything can be tapped.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_infomation);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this, true, getString(R.string.skip));
        publicTitle.setTitleText(getString(R.string.perfect_information));
        //友盟统计
        MobclickAgent.onEvent(this, "info_emp");
        // Registers this activity as the popup callback, so clickPopItem can wire the popup's
        // buttons when the photo popup is shown.
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        // Seeds the grid with the placeholder: empty path, type 2 like uploaded images. As the
        // only element it is also the last position, so tapping it opens the photo popup.
        tempBean = new EmployerInfoRequestBean.AnnexListBean();
        tempBean.setAnnexTypeValue(2);
        tempBean.setPath("");
        annexListBeans.add(0, tempBean);
        setAdapter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);

    }

    /**
     * Only the title's skip button and the save button act. Both require a non-empty company name,
     * show a toast instead of submitting when it is empty, and otherwise submit the same way; the
     * other bound ids reach empty cases.
     */
    @OnClick({R.id.title_back, R.id.title_more, R.id.img_company_name_delete, R.id.img_cpf_num_delete, R.id.img_company_phone_delete, R.id.tv_preserve})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                break;
            //跳过
            case R.id.title_more:
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    Toast.makeText(EmployerInfomationActivity.this, getString(R.string.content_not_empty), Toast.LENGTH_SHORT).show();
                } else {
                    perfectEmployerInfo();
                }
                break;
            case R.id.img_company_name_delete:
                break;
            case R.id.img_cpf_num_delete:
                break;
            case R.id.img_company_phone_delete:
                break;
            case R.id.tv_preserve:
                if (TextUtils.isEmpty(etCompanyName.getText().toString())) {
                    Toast.makeText(EmployerInfomationActivity.this, getString(R.string.content_not_empty), Toast.LENGTH_SHORT).show();
                } else {
                    perfectEmployerInfo();
                }
                break;
        }
    }

    /**
     * 完善雇主信息
     */
    private void perfectEmployerInfo() {
        // The loading dialog is dismissed in both callbacks, so it closes whichever one runs; the
        // server's result is only logged as JSON.
        MyObserverListener o = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(commonResultBean);
                mLog(json);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Shown before the request is built; the listener above dismisses it when the call ends.
        CustomProgressDialog.show_loading(this);
        EmployerInfoRequestBean employerInfoRequestBean = new EmployerInfoRequestBean();
        employerInfoRequestBean.setEmployerName(etName.getText().toString());
        employerInfoRequestBean.setCompanyName(etCompanyName.getText().toString());
        employerInfoRequestBean.setPhone(etCompanyPhone.getText().toString());
        // -1 means no subway line was chosen, and in that case subwayId is left unset on the
        // request.
        if (locationId != -1) {
            employerInfoRequestBean.setSubwayId(locationId);
        }
        employerInfoRequestBean.setCpf(etCpfNum.getText().toString());
        employerInfoRequestBean.setEnAddress(etAddress.getText().toString());
        // Works on a copy so the grid keeps its placeholder. After two uploads the list is [img2,
        // img1, placeholder], size 3, so index 2 is removed and [img2, img1] is sent. With only
        // the placeholder (size 1) nothing is removed.
        List<EmployerInfoRequestBean.AnnexListBean> annexList = new ArrayList<>(annexListBeans);
        if (annexList.size() != 1) {
            annexList.remove(annexList.size() - 1);
        }
        employerInfoRequestBean.setAnnexList(annexList);
        ApiMethods.perfectEmployerInfo(new MyObserver<>(EmployerInfomationActivity.this, o), employerInfoRequestBean);
    }

    /**
     * 上传图片到后台
     */
    private void upLoad() {
        // On success, builds an entry from the returned ossUrl with annex type 2 and inserts it at
        // index 0, which keeps the placeholder last. It then rebuilds the adapter so the new image
        // appears.
        MyObserverListener o = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean uploadResultBean) {
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(uploadResultBean);
                mLog(json);
                tempBean = new EmployerInfoRequestBean.AnnexListBean();
                tempBean.setPath(uploadResultBean.getData().getOssUrl());
                tempBean.setAnnexTypeValue(2);
                annexListBeans.add(0, tempBean);
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // The text parts name the target folder, the photo name and the source. The file part
        // under "afile" carries the bytes at picPath, so onActivityResult must set picPath before
        // this runs.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "companyImage")
                .addFormDataPart("photoName", "companyImage")
                .addFormDataPart("sourceType", "app");
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
        builder.addFormDataPart("afile", new File(picPath).getName(), fileBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<>(this, o), parts);
    }


    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    /**
     * 照片uri地址
     */
    private Uri uri;
    /**
     * Request codes that onActivityResult uses to tell a gallery pick from a camera capture.
     */
    private static int REQUEST_ALBUM = 1;
    private static int REQUEST_TAKE_CAMERA = 2;

    /**
     * Path of the photo being processed. It is set before the camera launches (as the capture
     * target) or from the gallery query, then replaced by the rotation-corrected path that upLoad
     * sends.
     */
    private String picPath = "";


    /**
     * Wires the popup's buttons: the first captures with the camera, the second picks from the
     * gallery, and cancel only closes. Each button closes the popup before acting.
     */
    @Override
    public void clickPopItem(View v, PopupWindow popupWindow) {
        TextView tvPoptitle = (TextView) v.findViewById(R.id.tv_poptitle);
        TextView tvLine1 = (TextView) v.findViewById(R.id.tv_line1);
        TextView tvButton1 = (TextView) v.findViewById(R.id.tv_button1);
        TextView tvLine2 = (TextView) v.findViewById(R.id.tv_line2);
        TextView tvButton2 = (TextView) v.findViewById(R.id.tv_button2);
        TextView cancel = (TextView) v.findViewById(R.id.cancel);
        tvButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent i1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The target file is created in advance and exposed through FileProvider, because
                // the camera app writes the full image to the EXTRA_OUTPUT URI instead of
                // returning it.
                picPath = BitmapUtils.getPhotoFileName(EmployerInfomationActivity.this);
                File pathFile = new File(picPath);
                if (!pathFile.exists()) {
                    try {
                        pathFile.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uri = FileProvider.getUriForFile(EmployerInfomationActivity.this, "com.example.service.fileprovider", pathFile);
                i1.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Launching fails if no app handles the capture intent; the toast reports this
                // instead of letting the activity crash.
                try {
                    startActivityForResult(i1, REQUEST_TAKE_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(EmployerInfomationActivity.this, getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                }

            }
        });
        tvButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                Intent intent_album = new Intent(Intent.ACTION_PICK);
                intent_album.setType("image/*");
                startActivityForResult(intent_album, REQUEST_ALBUM);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Gallery results are resolved to a file path through MediaStore's DATA column and uploaded,
     * and any exception on that path is caught and only printed. Camera results upload only on
     * RESULT_OK, reusing the picPath chosen before launch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM) {
            try {
                uri = data.getData();
                //取得图片路径
                String[] pojo = {MediaStore.Images.Media.DATA};
                Cursor cursor = getApplication().getContentResolver().query(uri, pojo, null, null, null);
                String path;
                try {
                    // The finally block closes the cursor even when the column lookup throws.
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    path = cursor.getString(column_index);
                } finally {
                    cursor.close();
                }
                // amendRotatePhoto returns the path to upload, which replaces the gallery path in
                // picPath.
                picPath = BitmapUtils.amendRotatePhoto(path, EmployerInfomationActivity.this);
                upLoad();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        //拍摄照片
        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_CAMERA) {

            picPath = BitmapUtils.amendRotatePhoto(picPath, EmployerInfomationActivity.this);
            upLoad();
        }
    }

    /**
     * One four-column manager, reused by every setAdapter call on the same RecyclerView.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);

    /**
     * Creates a new adapter over the shared annexListBeans on each call. Every tap closes the soft
     * keyboard, but only a tap on the last position (the placeholder) opens the photo popup.
     */
    private void setAdapter() {
        companyImageAdapter = new CompanyImageAdapter(R.layout.item_company_img_info, annexListBeans);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(companyImageAdapter);
        companyImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SoftKeyboardUtils.closeInoutDecorView(EmployerInfomationActivity.this);
                if (position == annexListBeans.size() - 1) {
                    PopWindowPhotoUtils.showBottomPop(view, EmployerInfomationActivity.this);
                }
            }

        });
        //开启加载动画，仅首次显示
        companyImageAdapter.openLoadAnimation();
        // Alpha fade-in, played only the first time each item appears.
        companyImageAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        companyImageAdapter.isFirstOnly(true);


    }

}
