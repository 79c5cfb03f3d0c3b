/*
 * Loads a worker's profile from the server into a form, saves the form back, and uploads photos
 * picked from the camera or gallery. onCreateView binds the views, registers this fragment as the
 * text, focus, touch and popup listener, reads countryValue from SPUtils to decide how the race or
 * diploma row looks, and starts getWorkerInfo, whose success stores dataBean and calls initView.
 * Each photo tap first saves the form with updateWorkerInfo(1), records folderName and photoName,
 * and opens the bottom popup. clickPopItem launches the camera or a picker, and onActivityResult
 * sets picPath and calls upLoad. The upload's success passes the returned URL to
 * updateWorkerInfo(String), which saves it and reloads through getWorkerInfo. The fields
 * folderName, isVideo, picPath and editID carry state between these callbacks, so the order of
 * these steps matters.
 */
package com.example.service.worker_home.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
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
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.DateUtils;
import com.example.service.utils.EditTextUtils;
import com.example.service.utils.FileUtil;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.app.Activity.RESULT_OK;

/**
 * The fragment itself implements four listener interfaces, so one instance handles text and focus
 * events for seven EditTexts, touch events for the description field, and the popup's item
 * callback.
 */
public class WorkerPersonInfoFragment extends Fragment implements TextWatcher, View.OnFocusChangeListener , PopWindowPhotoUtils.clickPopItemInterface, View.OnTouchListener {

    @BindView(R.id.img_upload_head)
    ImageView imgUploadHead;
    @BindView(R.id.img_upload_complete)
    ImageView imgUploadComplete;
    @BindView(R.id.img_upload_passport)
    ImageView imgUploadPassport;
    /**
     * Each editable field is paired with a delete ImageView, whose visibility afterTextChanged and
     * setClearIconVisible switch and whose tap in onViewClicked empties the field.
     */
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
    @BindView(R.id.et_height)
    EditText etHeight;
    @BindView(R.id.img_height_delete)
    ImageView imgHeightDelete;
    @BindView(R.id.et_weight)
    EditText etWeight;
    @BindView(R.id.img_weight_delete)
    ImageView imgWeightDelete;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_nation_name)
    TextView tvNationName;
    @BindView(R.id.ll_nation)
    LinearLayout llNation;
    @BindView(R.id.et_present_address)
    EditText etPresentAddress;
    @BindView(R.id.img_present_address_delete)
    ImageView imgPresentAddressDelete;
    @BindView(R.id.tv_religion)
    TextView tvReligion;
    @BindView(R.id.et_language)
    EditText etLanguage;
    @BindView(R.id.img_language_delete)
    ImageView imgLanguageDelete;
    @BindView(R.id.et_salary)
    EditText etSalary;
    @BindView(R.id.img_salary_delete)
    ImageView imgSalaryDelete;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_upload_card1)
    ImageView imgUploadCard1;
    @BindView(R.id.img_upload_card2)
    ImageView imgUploadCard2;
    @BindView(R.id.et_personal_description)
    EditText etPersonalDescription;
    @BindView(R.id.tv_preserve)
    TextView tvPreserve;
    @BindView(R.id.img_upload_video)
    ImageView imgUploadVideo;
    /**
     * Holds the binding created in onCreateView so that onDestroyView can release it.
     */
    Unbinder unbinder;

    /**
     * Request codes given to startActivityForResult and compared in onActivityResult; each result
     * branch is chosen by these values, so the three must stay distinct.
     */
    private static int REQUEST_ALBUM = 1;//相册
    private static int REQUEST_TAKE_CAMERA = 2;//拍照
    private static int REQUEST_LOCAL_VIDEO = 3;//视频
    @BindView(R.id.ll_religion)
    LinearLayout llReligion;
    /**
     * Evaluates to the runtime simple class name and tags the Log.i output of every success
     * callback.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Created in the constructor; onCreateView registers this fragment on it so that clickPopItem
     * receives the popup's content view.
     */
    private PopWindowPhotoUtils popwindowPhotoUtils;
    /**
     * Rebuilt by initTimePicker on every tap of the expiry date, so each opening starts from the
     * default selection.
     */
    private TimePickerView pvTime;
    /**
     * Only the success callback of getWorkerInfo assigns this. Both updateWorkerInfo overloads
     * write into it, and send nothing while no load has succeeded.
     */
    private WorkerInfoBean.DataBean dataBean;
    /**
     * Set to the new camera file before the camera starts, or from the gallery or video result;
     * upLoad reads the file to send from this path.
     */
    private String picPath = "";  //从相机或者相册图片的路径
    /**
     * Holds the FileProvider URI handed to the camera, or the URI returned by the gallery.
     */
    private Uri uri;              //图片路径
    /**
     * Absolute path of the public Downloads directory, computed once when the fragment is
     * constructed.
     */
    private String outputDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(); //公共下载目录路径
    /**
     * Set by the photo cases of onViewClicked; upLoad sends it as a form part,
     * updateWorkerInfo(String) uses it to pick the bean setter for the URL, and the camera branch
     * uses it to pick the preview ImageView. While it is still empty, no comparison on it matches.
     */
    private String folderName = "";
    private String photoName = "";
    /**
     * Id of the EditText that last gained or lost focus; afterTextChanged and setClearIconVisible
     * change only the delete icon of this field. A setText on any other field, such as those in
     * initView, leaves that field's icon as it was.
     */
    private int editID;
    /**
     * True only after the video tap; clickPopItem's second button then opens a video picker
     * instead of the image gallery.
     */
    private boolean isVideo = false;
    /**
     * Rebuilt by initCustomOptionPicker for each row tap, with cardItem as its data.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * One option list shared by all pickers; onViewClicked clears it and refills it with the list
     * for the tapped row before the picker is built, and the picker's selection index reads from
     * it.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Loaded from the record by initView and sent back by updateWorkerInfo(int), like the race or
     * diploma and the religion below.
     */
    private int nationalityId = 1;//国籍
    /**
     * Race value when countryValue is 1, diploma value when it is 2 or 3. Race is stored one-based
     * and diploma zero-based: choosing the second race entry (options1 = 1) stores 2, while the
     * second diploma entry stores 1.
     */
    private int nationId = 1;//民族
    /**
     * Zero-based index into the religion list built by getCardData2.
     */
    private int religionId = 1;//宗教
    /**
     * Read from SPUtils in onCreateView, where -1 is the default when nothing is stored. A value
     * of 1 selects the race row and 2 or 3 the diploma row; any other value hides the row.
     */
    private int countryValue = -1;//是否内地，马来华人

    /**
     * Creates the popup helper here, so it already exists when onCreateView registers the callback
     * on it.
     */
    public WorkerPersonInfoFragment() {
        popwindowPhotoUtils = new PopWindowPhotoUtils();
    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.fragment_worker_person_info, container, false);
        // Must run before any listener setup below, since every @BindView field is null until this
        // call.
        unbinder = ButterKnife.bind(this, view);

        // The focus listener records editID, and the text watcher registered next relies on it to
        // find the matching delete icon.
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
        // Routes the popup's content view to clickPopItem whenever PopWindowPhotoUtils shows the
        // bottom popup.
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        // Only the description field gets the touch listener, so that it can scroll inside its
        // scrolling parent.
        etPersonalDescription.setOnTouchListener(this);

        // The stored value controls the row label here and which picker ll_nation opens. For
        // example, 3 shows the row labelled diploma, while 0 or the default -1 hides it.
        countryValue = SPUtils.getInt("countryValue", -1);
        if (countryValue != -1) {
            if (countryValue == 1) {
                llNation.setVisibility(View.VISIBLE);
                tvNation.setText(R.string.race);// 民族
            } else if (countryValue == 2||countryValue == 3) {
                llNation.setVisibility(View.VISIBLE);
                tvNation.setText(R.string.diploma);//学历
            } else {
                llNation.setVisibility(View.GONE);
            }
        } else {
            llNation.setVisibility(View.GONE);
        }

        // Called last, after binding, so that initView can fill fields that already exist when the
        // response arrives.
        getWorkerInfo();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd get the same page name and are paired through onResume and
        // onPause, so that the analytics page spans are matched.
        MobclickAgent.onPageStart("WorkerPersonInfoFragment"); //统计页面
    }

    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkerPersonInfoFragment");
    }

    /**
     * Each photo case follows the same order: log an analytics event, save the form with
     * updateWorkerInfo(1), set folderName and photoName, show the popup, and set isVideo. The
     * result comes back later in onActivityResult, so the folderName set here decides where that
     * upload is stored.
     */
    @OnClick({R.id.img_upload_card1, R.id.img_card_num_delete, R.id.ll_religion, R.id.tv_passport_enddate, R.id.img_passport_num_delete,
            R.id.img_height_delete, R.id.img_upload_complete, R.id.img_weight_delete, R.id.img_upload_head, R.id.img_upload_passport,
            R.id.ll_nation, R.id.img_present_address_delete, R.id.img_language_delete, R.id.img_upload_card2, R.id.img_upload_video,
            R.id.img_salary_delete, R.id.tv_preserve})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_upload_video:
                MobclickAgent.onEvent(getActivity(), "cust_10video");
                // Saves the values typed so far before the user leaves for the camera or a picker;
                // type 1 shows no toast on success.
                updateWorkerInfo(1);
                folderName = "video";
                photoName = "video";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                // Setting isVideo after the popup appears still takes effect, because the popup's
                // buttons read it only when tapped.
                isVideo = true;
                break;
            case R.id.img_card_num_delete:
                // Clearing the text fires afterTextChanged, which hides this icon when this field
                // is the one recorded in editID.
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
            case R.id.img_language_delete:
                etLanguage.setText("");
                break;
            case R.id.img_salary_delete:
                etSalary.setText("");
                break;
            case R.id.img_upload_card1:
                MobclickAgent.onEvent(getActivity(), "cust_idcardfront");
                updateWorkerInfo(1);
                folderName = "idPhotoFront";
                photoName = "idPhotoFront";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                isVideo = false;
                break;
            case R.id.img_upload_card2:
                MobclickAgent.onEvent(getActivity(), "cust_idcardback");
                updateWorkerInfo(1);
                folderName = "idPhotoBack";
                photoName = "idPhotoBack";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                isVideo = false;
                break;
            case R.id.img_upload_complete:
                MobclickAgent.onEvent(getActivity(), "cust_fullbodyphoto");
                updateWorkerInfo(1);
                folderName = "fullbodyPhoto";
                photoName = "fullbodyPhoto";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                isVideo = false;
                break;
            case R.id.img_upload_head:
                MobclickAgent.onEvent(getActivity(), "cust_2photo");
                updateWorkerInfo(1);
                folderName = "StandardPhoto";
                photoName = "StandardPhoto";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                isVideo = false;
                break;
            case R.id.img_upload_passport:
                MobclickAgent.onEvent(getActivity(), "cust_postcard");
                updateWorkerInfo(1);
                folderName = "postcard";
                photoName = "postcard";
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                isVideo = false;
                break;
            case R.id.tv_passport_enddate:
                // The picker is built again on every tap, and show(view) presents it as the dialog
                // that initTimePicker configured.
                initTimePicker();
                pvTime.show(view);
                break;
            case R.id.ll_nation:
                // Clearing first stops the lists of different rows from piling up in the shared
                // cardItem; the condition is true whenever the list has any item.
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                // Value 1 loads the race list and builds picker type 1; values 2 and 3 load the
                // diploma list and build type 3. onCreateView makes this row visible only for
                // these three values.
                if (countryValue == 1 && countryValue != -1) {
                    getCardData1();
                    initCustomOptionPicker(1);//种族
                }else if (countryValue == 2||countryValue == 3) {
                    getCardData();
                    initCustomOptionPicker(3);//学历
                }
                // Hides the soft keyboard before the picker appears.
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            case R.id.ll_religion:
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                getCardData2();
                initCustomOptionPicker(2);//宗教
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            case R.id.tv_preserve:
                // The Save button is the only caller that passes type 2, the one case whose
                // success shows a toast.
                updateWorkerInfo(2);
                break;
        }
    }

    /**
     * 获取技工信息
     */
    public void getWorkerInfo() {
        //成功
        MyObserverListener<WorkerInfoBean> observerListener = new MyObserverListener<WorkerInfoBean>() {
            // Dismisses the loader, logs the response as JSON, keeps the record and fills the
            // form.
            @Override
            public void onSuccess(WorkerInfoBean workerInfoBean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String strJson = gson.toJson(workerInfoBean);
                Log.i(TAG, "onSuccess: " + strJson);
                // Each successful load replaces the whole bean, so any earlier setter changes are
                // superseded by the server's data.
                dataBean = workerInfoBean.getData();
                initView();
            }

            @Override
            public void onFinished() {
                // Also dismisses the loading dialog when the request finishes.
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Shown before the request starts; both callbacks above dismiss it.
        CustomProgressDialog.show_loading(getActivity());
        MyObserver<WorkerInfoBean> myObserver = new MyObserver<>(getActivity(), observerListener);
        ApiMethods.getWorkerInfo(myObserver);
    }

    /**
     * Copies the loaded bean into the ids and views; it is called only from getWorkerInfo's
     * success callback, after dataBean is assigned and the views are bound.
     */
    private void initView() {
        nationalityId = dataBean.getCountryId();
        // Reads the same field that updateWorkerInfo(int) writes back for this countryValue, so a
        // save round-trips the race or diploma value.
        nationId = countryValue == 1 ? dataBean.getNationValue() : dataBean.getHighEduValue();
        religionId = dataBean.getReligionValue();
        // Each setText fires afterTextChanged, but only the field that matches editID updates its
        // delete icon.
        etCardNum.setText(dataBean.getIdCardNo());
        etPassportNum.setText(dataBean.getPassportNo());
        tvPassportEnddate.setText(dataBean.getPassportExpire());
        etHeight.setText(dataBean.getHeight());
        etWeight.setText(dataBean.getWeight());
        // Repeats the visibility rules from onCreateView and also shows the loaded race or diploma
        // name.
        if (countryValue != -1) {
            if (countryValue == 1) {
                llNation.setVisibility(View.VISIBLE);
                tvNationName.setText(dataBean.getNationName());
            } else if (countryValue == 2||countryValue == 3) {
                llNation.setVisibility(View.VISIBLE);
                tvNationName.setText(dataBean.getHighEduName());
            } else {
                llNation.setVisibility(View.GONE);
            }
        } else {
            llNation.setVisibility(View.GONE);
        }

        etPresentAddress.setText(dataBean.getAddress());
        etLanguage.setText(dataBean.getEnLevel());
        etSalary.setText(dataBean.getExpectSalary());
        etPersonalDescription.setText(dataBean.getPersonalIntroduction());
    }

    /**
     * 更新技工信息
     */
    public void updateWorkerInfo(String link) {
        //成功
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                // Parses nothing; logs the response and reloads the record.
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String strJson = gson.toJson(commonResultBean);
                Log.i(TAG, "onSuccess: " + strJson);
                // The reload replaces dataBean and refills the form through initView.
                getWorkerInfo();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // With no loaded record, it closes the loader shown by upLoad and drops the uploaded link.
        if (dataBean == null) {
            CustomProgressDialog.dismiss_loading();
            return;
        }
        // folderName chooses which bean field receives the link; after the head-photo tap, for
        // example, folderName is StandardPhoto and the URL goes to setStandardPhoto. If no name
        // matches, the bean is still sent unchanged.
        if ("StandardPhoto".equals(folderName)) {
            dataBean.setStandardPhoto(link);
        } else if ("fullbodyPhoto".equals(folderName)) {
            dataBean.setFullbodyPhoto(link);
        } else if ("idPhotoFront".equals(folderName)) {
            dataBean.setIdPhotoFront(link);
        } else if ("idPhotoBack".equals(folderName)) {
            dataBean.setIdPhotoBack(link);
        } else if ("video".equals(folderName)) {
            dataBean.setVideo(link);
        } else if ("postcard".equals(folderName)) {
            dataBean.setPassportUrl(link);
        }
        MyObserver<CommonResultBean> myObserver = new MyObserver<>(getActivity(), observerListener);
        // Sends the whole bean; its form values are those copied by the updateWorkerInfo(1) call
        // made on the photo tap, because this overload does not read the text fields.
        ApiMethods.updateWorkerInfo(myObserver, dataBean);
    }

    /**
     * 更新技工信息
     */
    public void updateWorkerInfo(final int type) {
        //成功
        MyObserverListener<CommonResultBean> observerListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                // Dismisses the loader and logs the response.
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String strJson = gson.toJson(commonResultBean);
                Log.i(TAG, "onSuccess: " + strJson);
                // Only the Save button passes 2, so saves made during the photo flow finish
                // silently.
                if (type == 2) {
                    Toast.makeText(getActivity(), getString(R.string.save_successfully), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Returns before the loader is shown when no record has been loaded yet.
        if (dataBean == null) {
            return;
        }
        // Shown only once a record exists; both callbacks dismiss it.
        CustomProgressDialog.show_loading(getActivity());
        // Each text field is copied as a String, so an empty field sends an empty string rather
        // than null.
        dataBean.setIdCardNo("" + etCardNum.getText().toString());
        dataBean.setPassportNo("" + etPassportNum.getText().toString());
        dataBean.setPassportExpire("" + tvPassportEnddate.getText().toString());
        dataBean.setHeight("" + etHeight.getText().toString());
        dataBean.setWeight("" + etWeight.getText().toString());
        // Only initView assigns nationalityId in this fragment, so the loaded country id is
        // written back as it was.
        dataBean.setCountryId(nationalityId);
        // nationId goes into the nation value or the higher-education value depending on
        // countryValue; for any other value neither field is written and the loaded values stay.
        if (countryValue == 1) {
            dataBean.setNationValue(nationId);
        }else if (countryValue == 2||countryValue == 3) {
            dataBean.setHighEduValue(nationId);
        }
        dataBean.setReligionValue(religionId);
        dataBean.setAddress("" + etPresentAddress.getText().toString());
        dataBean.setEnLevel("" + etLanguage.getText().toString());
        dataBean.setExpectSalary("" + etSalary.getText().toString());
        dataBean.setPersonalIntroduction("" + etPersonalDescription.getText().toString());

        MyObserver<CommonResultBean> myObserver = new MyObserver<>(getActivity(), observerListener);
        ApiMethods.updateWorkerInfo(myObserver, dataBean);
    }


    /**
     * 上传技工照片或视频
     */
    private void upLoad() {
        //成功
        MyObserverListener<UploadResultBean> observerListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean uploadResultBean) {
                // Logs the response as JSON.
                Gson gson = new Gson();
                String strJson = gson.toJson(uploadResultBean);
                Log.i(TAG, "onSuccess: " + strJson);
                // Passes the stored file's URL on, and updateWorkerInfo(String) saves it into the
                // field chosen by folderName.
                updateWorkerInfo(uploadResultBean.getData().getOssUrl());
            }

            @Override
            public void onFinished() {
                // This callback, not onSuccess, closes the loader shown below.
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Shown while the file is sent; onFinished closes it.
        CustomProgressDialog.show_loading(getActivity());

        // Sends the form fields folderName, photoName and sourceType together with the file part,
        // and the server reads these by name, so the part names must stay as written.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM) //此方法必须设置
                .addFormDataPart("folderName", folderName)
                .addFormDataPart("photoName", photoName)
                .addFormDataPart("sourceType", "app");
        //创建RequestBody对象，并添加上传文件
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
        // The file part is named afile and carries the file name of picPath; picPath must already
        // point at the chosen file, which onActivityResult ensures before calling upLoad.
        builder.addFormDataPart("afile", new File(picPath).getName(), requestBody);
        // Builds the multipart body only to take its list of parts, which ApiMethods.upLoad
        // receives instead of a body.
        List<MultipartBody.Part> parts = builder.build().parts();

        MyObserver<UploadResultBean> myObserver = new MyObserver<>(getActivity(), observerListener);
        ApiMethods.upLoad(myObserver, parts);
    }

    /**
     * Builds an option picker over cardItem. type 1 is race, 2 is religion and 3 is diploma; the
     * type sets the title and decides which id and label the selection updates.
     */
    private void initCustomOptionPicker(final int type) { //条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cardItem, so the list must still hold this type's entries when
                // the selection is confirmed.
                String tx = cardItem.get(options1);
                if (type == 1) {
                    // Race is stored one-based: the first entry gives 1, the second gives 2.
                    nationId = options1 + 1;
                    tvNationName.setText(tx);
                } else if (type == 2) {
                    // Religion is stored zero-based, so the first entry (none) gives 0.
                    religionId = options1;
                    tvReligion.setText(tx);
                } else if (type == 3) {
                    // Diploma is stored zero-based: the first entry gives 0 and the ninth gives 8.
                    nationId = options1;
                    tvNationName.setText(tx);
                }
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // These views come from the custom layout pickerview_custom_options, which must
                // contain all three ids.
                final TextView tvFinish = v.findViewById(R.id.tv_finish);
                final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                final TextView tvMainTitle = v.findViewById(R.id.tv_main_title);
                if (type == 1) {
                    tvMainTitle.setText(getString(R.string.race));// 民族
                } else if (type == 2) {
                    tvMainTitle.setText(getString(R.string.religion));// 宗教
                }else if (type == 3) {
                    tvMainTitle.setText(getString(R.string.diploma));// 学历
                }
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData delivers the current wheel position to onOptionsSelect before
                        // the picker closes; Cancel only closes it, leaving the ids and labels
                        // unchanged.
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
        // Hands the shared list to the picker; the wheel shows the entries loaded just before this
        // call.
        pvCustomOptions.setPicker(cardItem);//添加数据
    }

    /**
     * 选择日期
     */
    private void initTimePicker() {
        // The three Calendars give the earliest, latest and initially shown day; Calendar months
        // are zero-based, so 0 is January.
        Calendar main_start = Calendar.getInstance();
        main_start.set(1950, 0, 1);
        Calendar main_end = Calendar.getInstance();
        main_end.set(2050, 0, 1);
        Calendar sel_default = Calendar.getInstance();
        sel_default.set(1980, 0, 1);
        // The setType array shows year, month and day and hides hour, minute and second;
        // isDialog(true) makes getDialog below return a dialog.
        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the chosen day as yyyy-MM-dd into the expiry view, and
                // updateWorkerInfo(int) reads that text back as the passport expiry.
                tvPassportEnddate.setText(DateUtils.DateTOStr(date, "yyyy-MM-dd"));
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
                // Only logs wheel changes; the field changes only on confirm.
                Log.i("pvTime", "onTimeSelectChanged");
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .setRangDate(main_start, main_end)
                .setDate(sel_default)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).build();

        // The dialog is checked for null before it is styled, so the steps below are skipped when
        // none exists.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            // Full width, wrapping its height, anchored to the bottom of the dialog container.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            // Applies the bottom, full-width layout to the picker's container inside the dialog.
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            // The window is checked for null before its animation, gravity and dim amount are set.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰度背景
            }
        }
    }

    /**
     * The two race entries; with picker type 1 the first maps to nationId 1 and the second to 2.
     */
    private void getCardData1() {
        cardItem.add(getString(R.string.han_nationality));//汉族
        cardItem.add(getString(R.string.Manchu));//满族
    }
    /**
     * Nine diploma entries, whose indexes 0 to 8 are stored directly as nationId.
     */
    private void getCardData() {
        cardItem.add(getString(R.string.none));//无
        cardItem.add(getString(R.string.welding_diploma));//焊工文凭
        cardItem.add(getString(R.string.repair_car_diploma));//修车文凭
        cardItem.add(getString(R.string.beauty_diploma));//美容文凭
        cardItem.add(getString(R.string.SPM));//SPM
        cardItem.add(getString(R.string.stpm));//STPM
        cardItem.add(getString(R.string.Diploma));//文凭
        cardItem.add(getString(R.string.Degree));//学位
        cardItem.add(getString(R.string.UEC));//UEC
    }



    /**
     * Four religion entries, whose indexes 0 to 3 are stored as religionId.
     */
    private void getCardData2() {
        cardItem.add(getString(R.string.none));//无
        cardItem.add(getString(R.string.Christianity));//基督教
        cardItem.add(getString(R.string.Islamism));//伊斯兰教
        cardItem.add(getString(R.string.buddhism));//佛教
    }

    /**
     * Receives the popup's content view and wires its three buttons: camera, gallery or video
     * picker, and cancel.
     */
    @Override
    public void clickPopItem(View view, PopupWindow mPopWindow) {
        TextView tv_poptitle = (TextView) view.findViewById(R.id.tv_poptitle);
        TextView tv_line1 = (TextView) view.findViewById(R.id.tv_line1);
        TextView tv_button1 = (TextView) view.findViewById(R.id.tv_button1);
        TextView tv_line2 = (TextView) view.findViewById(R.id.tv_line2);
        TextView tv_button2 = (TextView) view.findViewById(R.id.tv_button2);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击拍照按钮
                mPopWindow.dismiss();
                // picPath is set to a new file path before the camera starts, so the camera branch
                // of onActivityResult finds the captured photo there.
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);//启动系统相机
                picPath = BitmapUtils.getPhotoFileName(getActivity());
                File outputImage = new File(picPath);
                // Creates the empty target file if it is missing; a failure here is only printed
                // and the launch goes on.
                if (!outputImage.exists()) {
                    try {
                        outputImage.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The authority string must match the FileProvider declared for this app, or
                // getUriForFile throws; the camera writes to the URI given in EXTRA_OUTPUT.
                uri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", outputImage);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                try {
                    // Any failure to start the camera, for example when no app can handle the
                    // intent, shows a system_error toast.
                    startActivityForResult(intent, REQUEST_TAKE_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                //选择从本地相册获取照片
                if (isVideo) {
                    // The video flow uses ACTION_GET_CONTENT filtered to video and returns under
                    // REQUEST_LOCAL_VIDEO.
                    Intent intent1 = new Intent(Intent.ACTION_GET_CONTENT);
                    intent1.setType("video/*");
                    startActivityForResult(intent1, REQUEST_LOCAL_VIDEO);
                } else {
                    // startActivityForResult needs the fragment attached, so the gallery is opened
                    // only while it is added.
                    if (isAdded()) {
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, REQUEST_ALBUM);
                    }
                }


            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the popup without starting anything, leaving folderName and isVideo as
                // set by the tap.
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The three checks below are independent ifs keyed by request code, and each acts only on
        // RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (resultCode == RESULT_OK && requestCode == REQUEST_ALBUM) {
            try {
                // Looks up the picked image's file path through the MediaStore DATA column. Any
                // exception in this branch, such as a missing intent or cursor, is printed and the
                // upload is skipped.
                uri = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext().getContentResolver().query(uri, filePathColumn, null, null, null);
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(filePathColumn[0]);
                    // Reads the path from the first row of the result.
                    cursor.moveToFirst();
                    picPath = cursor.getString(columnIndex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // amendRotatePhoto may return a different path, so picPath is replaced with its
                // result.
                picPath = BitmapUtils.amendRotatePhoto(picPath, getActivity());
                if (picPath.contains(" ")) {//相册返回的路径带空格，无法显示图片
                    Bitmap bitmap1 = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(picPath)));
                    // The image is decoded and saved again under a new file name, so picPath then
                    // points at that copy.
                    picPath = BitmapUtils.savePhotoToSD(bitmap1, getActivity(), BitmapUtils.getPhotoFileName(getActivity()));
                }
                // The gallery branch uploads straight away and sets no preview image.
                upLoad();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_LOCAL_VIDEO) {
            if (data != null && data.getData() != null) {
                Uri pathUri = data.getData();
                // FileUtil resolves the returned content URI to a file path, which becomes
                // picPath.
                String pathHead = FileUtil.getPath(getActivity(), pathUri);
                picPath = pathHead;
                // A micro-size thumbnail of the chosen video is shown on the video button.
                Bitmap videoThumbnail = ThumbnailUtils.createVideoThumbnail(picPath, MediaStore.Video.Thumbnails.MICRO_KIND);
                imgUploadVideo.setImageBitmap(videoThumbnail);
                try {
                    // Any exception thrown by CompressedVideo is printed and ignored.
                    CompressedVideo();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_TAKE_CAMERA) {
            // picPath already names the file created in clickPopItem, and rotation correction may
            // return a new path that replaces it.
            String rotatedPath = BitmapUtils.amendRotatePhoto(picPath, getActivity());
            picPath = rotatedPath;
            try {
                // folderName, set by the tap that opened the popup, chooses which ImageView shows
                // the scaled preview.
                if ("StandardPhoto".equals(folderName)) {
                    bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));//直接显示图片太大会引起OOM，所以需要缩放图片
                    imgUploadHead.setImageBitmap(bitmap);
                } else if ("fullbodyPhoto".equals(folderName)) {
                    bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));//直接显示图片太大会引起OOM，所以需要缩放图片
                    imgUploadComplete.setImageBitmap(bitmap);
                } else if ("idPhotoFront".equals(folderName)) {
                    bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));//直接显示图片太大会引起OOM，所以需要缩放图片
                    imgUploadCard1.setImageBitmap(bitmap);
                } else if ("idPhotoBack".equals(folderName)) {
                    bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));//直接显示图片太大会引起OOM，所以需要缩放图片
                    imgUploadCard2.setImageBitmap(bitmap);
                } else if ("postcard".equals(folderName)) {
                    bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));//直接显示图片太大会引起OOM，所以需要缩放图片
                    imgUploadPassport.setImageBitmap(bitmap);
                }
                // The upload starts after the preview is set, and an IOException while decoding
                // skips it.
                upLoad();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    @SuppressLint("SimpleDateFormat")
    private void CompressedVideo() {
        String parentPath = File.separator;
        // Formats the current time as yyyyMMdd_HHmmss with the system locale from getLocale.
        String timeStr = new SimpleDateFormat("yyyyMMdd_HHmmss", getLocale()).format(new Date());
    }

    /**
     * On API 24 and higher it takes the first entry of the configuration's locale list, and on
     * older versions the deprecated single locale field.
     */
    private Locale getLocale() {
        Configuration config = getResources().getConfiguration();
        Locale sysLocale = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            sysLocale = getSystemLocale(config);
        } else {
            sysLocale = getSystemLocaleLegacy(config);
        }

        return sysLocale;
    }

    @SuppressWarnings("deprecation")
    public static Locale getSystemLocaleLegacy(Configuration config) {
        // Pre-N path using the deprecated Configuration.locale field.
        return config.locale;
    }

    @TargetApi(Build.VERSION_CODES.N)
    public static Locale getSystemLocale(Configuration config) {
        // Uses the locale list available from API 24, returning its first, highest-priority entry.
        return config.getLocales().get(0);
    }

    /**
     * The TextWatcher interface requires this method, but only afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Shows the delete icon of the field recorded in editID when its text is not empty, and hides
     * it when empty. For example, focusing height and typing 1 shows the height icon, and deleting
     * that character hides it again.
     */
    @Override
    public void afterTextChanged(Editable editable) {
        if (editID == R.id.et_card_num) {
            if (etCardNum.getText().toString() != null && !etCardNum.getText().toString().equals("")) {
                imgCardNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgCardNumDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_passport_num) {
            if (etPassportNum.getText().toString() != null && !etPassportNum.getText().toString().equals("")) {
                imgPassportNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgPassportNumDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_height) {
            if (etHeight.getText().toString() != null && !etHeight.getText().toString().equals("")) {
                imgHeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgHeightDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_weight) {
            if (etWeight.getText().toString() != null && !etWeight.getText().toString().equals("")) {
                imgWeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgWeightDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_present_address) {
            if (etPresentAddress.getText().toString() != null && !etPresentAddress.getText().toString().equals("")) {
                imgPresentAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgPresentAddressDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_language) {
            if (etLanguage.getText().toString() != null && !etLanguage.getText().toString().equals("")) {
                imgLanguageDelete.setVisibility(View.VISIBLE);
            } else {
                imgLanguageDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_salary) {
            if (etSalary.getText().toString() != null && !etSalary.getText().toString().equals("")) {
                imgSalaryDelete.setVisibility(View.VISIBLE);
            } else {
                imgSalaryDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Records the field id first so that setClearIconVisible targets this field; gaining focus
     * shows the icon only if the text is not empty, and losing focus always hides it.
     */
    @Override
    public void onFocusChange(View v, boolean b) {
        // editID changes on both focus gain and focus loss, so it always names the field involved
        // in the most recent focus change.
        editID = v.getId();
        switch (v.getId()) {
            case R.id.et_card_num:
                if (b) {
                    setClearIconVisible(etCardNum.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_passport_num:
                if (b) {
                    setClearIconVisible(etPassportNum.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_height:
                if (b) {
                    setClearIconVisible(etHeight.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_weight:
                if (b) {
                    setClearIconVisible(etWeight.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_present_address:
                if (b) {
                    setClearIconVisible(etPresentAddress.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_language:
                if (b) {
                    setClearIconVisible(etLanguage.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
            case R.id.et_salary:
                if (b) {
                    setClearIconVisible(etSalary.getText().length() > 0);
                } else {
                    setClearIconVisible(false);
                }
                break;
        }
    }

    /**
     * Hidden icons use INVISIBLE rather than GONE, so they keep their space and the row layout
     * does not shift.
     */
    private void setClearIconVisible(boolean visible) {
        if (editID == R.id.et_card_num) {
            if (visible) {
                imgCardNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgCardNumDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_passport_num) {
            if (visible) {
                imgPassportNumDelete.setVisibility(View.VISIBLE);
            } else {
                imgPassportNumDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_height) {
            if (visible) {
                imgHeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgHeightDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_weight) {
            if (visible) {
                imgWeightDelete.setVisibility(View.VISIBLE);
            } else {
                imgWeightDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_present_address) {
            if (visible) {
                imgPresentAddressDelete.setVisibility(View.VISIBLE);
            } else {
                imgPresentAddressDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_language) {
            if (visible) {
                imgLanguageDelete.setVisibility(View.VISIBLE);
            } else {
                imgLanguageDelete.setVisibility(View.INVISIBLE);
            }
        } else if (editID == R.id.et_salary) {
            if (visible) {
                imgSalaryDelete.setVisibility(View.VISIBLE);
            } else {
                imgSalaryDelete.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 解决edittext和scrollview或listview滑动冲突
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only the description field has this listener; other ids fall through unchanged.
        switch (v.getId()) {
            case R.id.et_personal_description:
                // When the text can scroll vertically, the parent is told not to intercept touches
                // so the EditText scrolls its own content, and the request is released on
                // ACTION_UP.
                if (EditTextUtils.canVerticalScroll(etPersonalDescription)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
        }
        // Returning false lets the EditText go on handling the touch, for focus and cursor
        // placement.
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑定
        if (!getActivity().isDestroyed()) {
            // Releases the ButterKnife bindings only while the host activity is not destroyed.
            unbinder.unbind();
        }
    }
}
