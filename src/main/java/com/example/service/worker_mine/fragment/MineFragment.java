/*
 * Drives the worker's profile page, loading a summary from the server into the bound views each
 * time the page is created or shown again. It opens other screens when the user taps rows. It also
 * runs an avatar-change pipeline: a popup leads to the camera or gallery once permissions are
 * granted, the picture goes to the system crop screen, the cropped file is uploaded as multipart
 * form data, and the returned URL is sent to updateAvatar. The steps share state through fields:
 * imageUri, cropImageUri and the fixed crop file carry each picture from one activity result to
 * the next. isRealNameAuth, set by the page load, decides whether the verification rows react. The
 * page also offers a sign-out confirmation dialog and a two-item language picker.
 */
package com.example.service.worker_mine.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.activity.JobIntentionActivity;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.login_register.entity.MypageDataResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.test.WebViewActivity;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.LanguageSPUtil;
import com.example.service.utils.PhotoUtils;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.PopupWindowUtil;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.activity.PersonalInfoActivity;
import com.example.service.worker_home.activity.RealNameAuthenticationActivity;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.activity.AboutActivity;
import com.example.service.worker_mine.activity.AgentApplicationActivity;
import com.example.service.worker_mine.activity.AnnexActivity;
import com.example.service.worker_mine.activity.ChangePasswordActivity;
import com.example.service.worker_mine.activity.FeedbackActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.example.service.worker_mine.activity.MyFootprintActivity;
import com.example.service.worker_mine.activity.MyIntroductionActivity;
import com.example.service.worker_mine.activity.ReadmeActivity;
import com.example.service.worker_mine.activity.WorkerCollectionActivity;
import com.example.service.worker_mine.entity.AvatarEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@SuppressLint("NonConstantResourceId")
public class MineFragment extends ImmersionFragment implements PopWindowPhotoUtils.clickPopItemInterface {
    /**
     * Request code for the gallery pick started from clickPopItem's second button.
     */
    private static int REQUEST_ALBUM = 1;
    @BindView(R.id.tv_resume_completeness)
    TextView tvResumeCompleteness;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.tv_interview_times)
    TextView tvInterviewTimes;
    @BindView(R.id.tv_collection_times)
    TextView tvCollectionTimes;
    @BindView(R.id.tv_footprint_times)
    TextView tvFootprintTimes;
    @BindView(R.id.tv_seen_me_times)
    TextView tvSeenMeTimes;
    @BindView(R.id.iv_sex)
    ImageView ivSex;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.header_bg)
    ImageView headerBg;
    @BindView(R.id.iv_realname)
    ImageView ivRealname;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView; after that the bound view fields
     * are null, which getMyPageDate's callback checks.
     */
    Unbinder unbinder;
    /**
     * Created on the first showPopupWindow call and reused afterwards, so its button listeners are
     * wired only once.
     */
    private PopupWindow popupWindow;
    private String uploadUrl;
    private Uri uri;
    /**
     * Camera output file at the external storage root; each capture overwrites it and takePhoto
     * derives imageUri from it.
     */
    private File fileUri = new File(Environment.getExternalStorageDirectory().getPath() + "/photo.jpg");
    /**
     * Every crop writes to this one file; onActivityResult and upLoad rebuild cropImageUri from
     * it, so only the latest crop is ever uploaded.
     */
    private File fileCropUri = new File(Environment.getExternalStorageDirectory().getPath() + "/crop_photo.jpg");
    private Uri imageUri;//原图Uri
    private Uri cropImageUri;//裁剪后Uri
    /**
     * Request codes that let onActivityResult tell the camera, gallery and crop results apart;
     * they only need to differ from each other.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Request code for the capture started from clickPopItem's first button.
     */
    private static int REQUEST_TAKE_CAMERA = 2;
    /**
     * This fragment registers itself as the helper's item callback in onCreateView, so
     * clickPopItem receives the helper's popup views.
     */
    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    /**
     * Set to a new capture file in clickPopItem and overwritten with the crop file's path at the
     * start of upLoad.
     */
    private String picPath = "";
    /**
     * Language labels for the picker; index 0 must be Chinese and index 1 English to match
     * onOptionsSelect.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Rebuilt on every language-row tap by initCustomOptionPicker.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Only getMyPageDate sets this, and only to true when the server reports verification; the
     * name and real-name rows act only while it is false.
     */
    private boolean isRealNameAuth = false;

    /**
     * Sets up the immersive status bar with dark icons so they stay readable over a light page.
     */
    @Override
    public void initImmersionBar() {
        //初始化沉浸式
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Inflates the page, binds the views and applies the role-based row visibility before the
     * first data load starts.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Registration must happen before the helper shows a popup, or clickPopItem would never be
        // called.
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        // The stored role decides the visible row: "agent" shows the introduction row and hides
        // the agent-application row. Any other value, including the "" default when nothing is
        // stored, does the opposite.
        if (SPUtils.getString("roles","").equals("agent")) {
            view.findViewById(R.id.ll_my_introduce).setVisibility(View.VISIBLE);
            view.findViewById(R.id.ll_agent).setVisibility(View.GONE);
        } else {
            view.findViewById(R.id.ll_my_introduce).setVisibility(View.GONE);
            view.findViewById(R.id.ll_agent).setVisibility(View.VISIBLE);
        }
        // The first load happens here, and onHiddenChanged repeats it whenever the fragment
        // becomes visible again.
        getMyPageDate();
        return view;
    }

    /**
     * When fragments are switched with show/hide, onCreateView does not run again, so this refresh
     * is what updates the counts and verification state after the user returns to the tab.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {//显示
            getMyPageDate();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references; a getMyPageDate response arriving after this finds tvName
        // null and returns early.
        unbinder.unbind();
    }

    @OnClick({R.id.img_photo, R.id.ll_my_introduce, R.id.ll_resume_completeness, R.id.ll_interview_record, R.id.ll_name,
            R.id.ll_my_info, R.id.ll_job_intention, R.id.ll_collection, R.id.ll_footprint,
            R.id.ll_agent, R.id.ll_real_name, R.id.ll_application_record, R.id.ll_annex, R.id.ll_feedback,
            R.id.ll_read_me, R.id.ll_novice_guide, R.id.ll_change_password, R.id.ll_about_us, R.id.tv_sign_out, R.id.rl_vip, R.id.ll_change_language})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                showPopupWindow();
                break;
            // Both the info row and the completeness row open the same personal-info screen.
            case R.id.ll_my_info:
            case R.id.ll_resume_completeness:
                ActivityTools.startActivity(getActivity(), PersonalInfoActivity.class, false);
                break;
            case R.id.ll_agent:
                ActivityTools.startActivity(getActivity(), AgentApplicationActivity.class, false);
                break;
            case R.id.ll_read_me:
                ActivityTools.startActivity(getActivity(), ReadmeActivity.class, false);
                break;
            case R.id.ll_change_password:
                ActivityTools.startActivity(getActivity(), ChangePasswordActivity.class, false);
                break;
            case R.id.ll_application_record:
                ActivityTools.startActivity(getActivity(), ApplicationRecordActivity.class, false);
                break;
            case R.id.ll_interview_record:
                ActivityTools.startActivity(getActivity(), InterviewActivity.class, false);
                break;
            case R.id.ll_my_introduce:
                ActivityTools.startActivity(getActivity(), MyIntroductionActivity.class, false);
                break;
            case R.id.ll_annex:
                ActivityTools.startActivity(getActivity(), AnnexActivity.class, false);
                break;
            case R.id.ll_collection:
                ActivityTools.startActivity(getActivity(), WorkerCollectionActivity.class, false);
                break;
            case R.id.ll_about_us:
                ActivityTools.startActivity(getActivity(), AboutActivity.class, false);
                break;
            case R.id.ll_footprint:
                ActivityTools.startActivity(getActivity(), MyFootprintActivity.class, false);
                break;
            // Once a load has reported the user as verified, taps on this row and on the real-name
            // row do nothing.
            case R.id.ll_name:
                //是否实名制，是：不做操作。否：跳转到实名认证页面
                if (!isRealNameAuth) {
                    ActivityTools.startActivity(getActivity(), RealNameAuthenticationActivity.class, false);
                }
                break;
            case R.id.ll_real_name:
                //是否实名制，是：不做操作。否：跳转到实名认证页面
                if (!isRealNameAuth) {
                    ActivityTools.startActivity(getActivity(), RealNameAuthenticationActivity.class, false);
                }
                break;
            case R.id.ll_feedback:
                ActivityTools.startActivity(getActivity(), FeedbackActivity.class, false);
                break;
            // Opens the web view screen with a fixed address passed under the "url" bundle key.
            case R.id.ll_novice_guide:
                Bundle bundle = new Bundle();
                bundle.putString("url", "http://www.baidu.com");
                ActivityTools.startActivity(getActivity(), WebViewActivity.class, bundle, false);
                break;
            case R.id.ll_job_intention:
                ActivityTools.startActivity(getActivity(), JobIntentionActivity.class, false);
                break;
            // The VIP row only shows a toast and opens nothing.
            case R.id.rl_vip:
                Toast.makeText(getActivity(), "会员", Toast.LENGTH_LONG).show();
                break;
            // Sign-out first asks for confirmation in ShowPopWindow; nothing is cleared until the
            // dialog's second button is tapped.
            case R.id.tv_sign_out:
                ShowPopWindow(view);
                break;
            case R.id.ll_change_language:
                // The list is emptied before getCardData appends to it; otherwise each tap would
                // add both labels again, giving 4, then 6 entries.
                if (!cardItem.isEmpty()) {
                    cardItem.clear();
                }
                getCardData();
                // The picker is rebuilt after the list is filled, because setPicker at the end of
                // initCustomOptionPicker reads cardItem at that moment.
                initCustomOptionPicker();
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            default:
                break;
        }
    }

    /**
     * Shows the bottom sheet for changing the avatar. The first button starts a capture via
     * takePhoto with CODE_CAMERA_REQUEST. The second requests storage permissions and, only if
     * they are granted, opens the system gallery with CODE_GALLERY_REQUEST. If permission is
     * denied, nothing happens.
     */
    void showPopupWindow() {
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.bottom_pop_layout, null);
            contentView.findViewById(R.id.tv_button1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto(getActivity(), CODE_CAMERA_REQUEST);
                    popupWindow.dismiss();
                }
            });
            contentView.findViewById(R.id.tv_button2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AndPermission.with(getActivity()).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                            Intent intent = new Intent(Intent.ACTION_PICK,
                                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, CODE_GALLERY_REQUEST);
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                        }
                    }).start();
                    // The sheet is dismissed right away, not when the permission callback runs, so
                    // it is closed whether the user grants or denies.
                    popupWindow.dismiss();
                }
            });
            popupWindow = PopupWindowUtil.initPopupWindow(contentView, getActivity());
        }
        PopupWindowUtil.showPopupWindow(popupWindow, getActivity());
    }

    /**
     * Asks for camera and storage permissions and, once they are granted, launches the camera
     * writing into fileUri. The result comes back to onActivityResult under reqCode. A denied
     * permission is ignored silently.
     */
    void takePhoto(final Activity activity, final int reqCode) {
        AndPermission.with(activity).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(new PermissionListener() {
            @Override
            public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                if (PhotoUtils.hasSdcard()) {
                    // Stored in a field because onActivityResult later hands this same Uri to the
                    // crop step.
                    imageUri = Uri.fromFile(fileUri);
                    //通过FileProvider创建一个content类型的Uri
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        imageUri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", fileUri);
                    }
                    Intent intent = new Intent();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
                    }
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera writes the full image to the given Uri instead
                    // of returning a thumbnail in the result intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, reqCode);
                } else {
                    // Without storage available there is nowhere to write the capture, so the user
                    // only gets a toast.
                    Toast.makeText(activity, "设备没有SD卡！", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

            }
        }).start();
    }

    /**
     * Drives the camera/gallery → crop → upload chain. Any result other than RESULT_OK, such as
     * the user cancelling the camera or the crop, ends the chain without changing the avatar.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST://拍照完成回调
                    // The camera wrote into fileUri, so imageUri from takePhoto is the crop input
                    // and the crop file is the output.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    cropImageUri(getActivity(), imageUri, cropImageUri, CODE_RESULT_REQUEST);
                    break;
                case CODE_GALLERY_REQUEST://访问相册完成回调
                    if (PhotoUtils.hasSdcard()) {
                        cropImageUri = Uri.fromFile(fileCropUri);
                        // The picked content Uri is resolved to a file path by PhotoUtils and
                        // turned back into a Uri. On API 24+ it is then wrapped by FileProvider so
                        // the crop app may read it.
                        Uri newUri = Uri.fromFile(new File(PhotoUtils.getPath(getActivity(), data.getData())));
                        if (Build.VERSION.SDK_INT >= 24) {
                            newUri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", new File(newUri.getPath()));
                        }
                        cropImageUri(getActivity(), newUri, cropImageUri, CODE_RESULT_REQUEST);
                    } else {
                        ToastUtil.getInstance().show("设备没有SD卡!");
                    }
                    break;
                case CODE_RESULT_REQUEST:
                    // Rebuilt from fileCropUri rather than trusting the field, so the upload
                    // always points at the file the crop wrote.
                    cropImageUri = Uri.fromFile(fileCropUri);
                    Bitmap bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, getActivity());
                    // The preview is updated only if the file decoded, but upLoad runs either way.
                    if (bitmap != null) {
                        imgPhoto.setImageBitmap(bitmap);
                        headerBg.setImageBitmap(bitmap);
                    }
                    upLoad();
                    break;
                default:
                    break;
            }
        }
    }

    //开始裁剪
    private void cropImageUri(Activity activity, Uri orgUri, Uri desUri, int requestCode) {
        // Starts the system crop action. The extras request a 1:1 aspect ratio, a 500×500 JPEG
        // written to desUri, and return-data false so the image is not packed into the result
        // intent. These extras are read by whichever app handles the action.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // The read and write grants let the crop app read the FileProvider input Uri and write its
        // output on Android 7+.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); //添加这一句表示对目标应用临时授权该Uri所代表的文件
        }
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");//发送裁剪信号
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        startActivityForResult(intent, requestCode);
    }

    /**
     * Shows the loading dialog and requests the profile summary. onSuccess fills the header, the
     * verification state and the four counters. Both onSuccess and onFinished dismiss the dialog,
     * so it closes whichever callback runs.
     */
    private void getMyPageDate() {
        MyObserverListener myObserverListener = new MyObserverListener<MypageDataResultBean>() {
            @Override
            public void onSuccess(MypageDataResultBean timelineResultBean) {
                CustomProgressDialog.dismiss_loading();
                // A null tvName means the view was unbound before the response arrived, so nothing
                // is written to the released views.
                if (tvName == null) {
                    return;
                }

                tvName.setText(timelineResultBean.getData().getName());
                // The sex comes from stored preferences, not from the response. 1 shows the male
                // icon and 2 the female icon, and any other value hides the icon. Only the 1 and
                // other branches pass the error_man fallback image to GlideLoader.
                if (1 == SPUtils.getInt("sexValue", 0)) {
                    ivSex.setVisibility(View.VISIBLE);
                    ivSex.setImageResource(R.mipmap.male);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), R.mipmap.error_man, imgPhoto);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), R.mipmap.error_man, headerBg);
                } else if (2 == SPUtils.getInt("sexValue",0)) {
                    ivSex.setImageResource(R.mipmap.female);
                    ivSex.setVisibility(View.VISIBLE);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), imgPhoto);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), headerBg);
                } else {
                    ivSex.setVisibility(View.INVISIBLE);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), R.mipmap.error_man, imgPhoto);
                    GlideLoader.load(getActivity(), timelineResultBean.getData().getAvatar(), R.mipmap.error_man, headerBg);
                }
                // verify 0 marks the user unverified. Any other value sets isRealNameAuth and
                // stores true under "realNameAuth"; the badge image follows the same split.
                if (timelineResultBean.getData().getVerify()==0){
                    tvVerify.setText(getString(R.string.no_realname));
                    SPUtils.putBoolean("realNameAuth",false);
                    ivRealname.setImageResource(R.mipmap.real_name);
                } else {
                    tvVerify.setText(getString(R.string.realnamed));
                    isRealNameAuth=true;
                    SPUtils.putBoolean("realNameAuth",true);
                    ivRealname.setImageResource(R.mipmap.real_name_success);
                }
                tvResumeCompleteness.setText(timelineResultBean.getData().getResumeCompleteness());
                // Concatenating with "" makes the argument a String, so setText shows the count as
                // text.
                tvInterviewTimes.setText(timelineResultBean.getData().getInterviewRecord() + "");
                tvCollectionTimes.setText(timelineResultBean.getData().getCollectJobs() + "");
                tvFootprintTimes.setText(timelineResultBean.getData().getFootprint() + "");
                tvSeenMeTimes.setText(timelineResultBean.getData().getSeenMe() + "");
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // Shown before the request so a quick response can dismiss it.
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getMyPageDate(new MyObserver<>(getActivity(), myObserverListener));
    }

    /**
     * 更换语言
     */
    private void getCardData() {
        // The insertion order gives Chinese index 0 and English index 1, which onOptionsSelect
        // relies on.
        cardItem.add(getString(R.string.Chinese));
        cardItem.add(getString(R.string.English));
    }

    /**
     * 拍照
     */
    @Override
    public void clickPopItem(View view, final PopupWindow mPopWindow) {
        // Called by PopWindowPhotoUtils with its popup view. The first button creates a capture
        // file and starts the camera with REQUEST_TAKE_CAMERA. The second opens the gallery with
        // REQUEST_ALBUM. Cancel only dismisses.
        TextView tv_button1 = (TextView) view.findViewById(R.id.tv_button1);
        TextView tv_button2 = (TextView) view.findViewById(R.id.tv_button2);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The capture file path comes from BitmapUtils and is kept in picPath.
                picPath = BitmapUtils.getPhotoFileName(getActivity());
                File f = new File(picPath);
                // The file is created empty when missing; an IOException is only printed and the
                // camera is still started.
                if (!f.exists()) {
                    try {
                        f.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", f);
                imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // If no app can take the capture intent, the user sees the system_error toast
                // instead of a crash.
                try {
                    startActivityForResult(imageCaptureIntent, REQUEST_TAKE_CAMERA);
                } catch (Exception ex) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                }
            }
        });

        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // startActivityForResult requires the fragment to be attached, so the gallery is
                // opened only while isAdded() is true.
                if (isAdded()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_ALBUM);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Uploads the crop file as multipart form parts. When the response code is 2000000, the
     * returned storage URL goes to updateAvatar and the loading dialog stays up through that
     * second request. Any other code dismisses the dialog and shows the server message.
     */
    private void upLoad() {
        picPath = cropImageUri.getPath();
        MyObserverListener myObserverListener = new MyObserverListener<UploadResultBean>() {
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
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        // Three fixed text fields sent with every avatar upload, ahead of the file part.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")
                .addFormDataPart("photoName", "head")
                .addFormDataPart("sourceType", "app");
        // The body streams the crop file from disk; its part is named "file", and the file name
        // travels as the part's filename.
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));//表单类型
        builder.addFormDataPart("file", new File(picPath).getName(), imageBody);//file 后台接收图片流的参数名
        // Only the parts list is passed on, so ApiMethods.upLoad sends the fields and file without
        // this builder's boundary.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<>(getActivity(), myObserverListener), parts);
    }

    /**
     * Sends the uploaded URL with the stored customer id, which is -1 when none is stored. On code
     * 2000000 it toasts success and loads the new URL into both the round avatar and the header
     * background; otherwise it shows the server message.
     */
    private void updateAvatar(final String url) {
        AvatarEntity entity = new AvatarEntity();
        entity.setCustomerId(SPUtils.getInt("customerId",-1));
        entity.setAvatar(url);
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean resultBean) {
                CustomProgressDialog.dismiss_loading();
                if (2000000 == resultBean.getCode()) {
                    ToastUtil.getInstance().show(getString(R.string.update_headerimg_success));
                    GlideLoader.load(getActivity(), url, imgPhoto);
                    GlideLoader.load(getActivity(), url, headerBg);
                } else {
                    ToastUtil.getInstance().show(resultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.updateAvatar(new MyObserver<>(getActivity(), myObserverListener), entity);
    }

    /**
     * 弹出设置弹出窗
     *
     * @param v
     */
    public void ShowPopWindow(View v) {
        // Builds the sign-out confirmation popup, centered and 80% of the screen width, e.g. 1080
        // px gives 1080 * 8 / 10 = 864 px. It dims the activity window to alpha 0.7 while shown.
        final View popwindowView = View.inflate(getActivity(), R.layout.dialog_logout, null);
        PopWindowPhotoUtils.showAnimation(popwindowView);
        DisplayMetrics metric = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;
        PopupWindow mPopWindow = new PopupWindow(popwindowView, width * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);//创建窗口  这个是popWindow
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 需要设置一下此参数，点击外边可消失
        mPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);// 设置窗口的View
        // Outside touch and focus are set after showAtLocation, and update() applies them to the
        // popup already on screen.
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        mPopWindow.update();
        TextView button1 = popwindowView.findViewById(R.id.tv_change_resume);
        TextView button2 = popwindowView.findViewById(R.id.tv_delivery);
        // The first button only closes the dialog; the second performs the sign-out.
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Logs the logout analytics event, clears the session in logout(), then asks
                // AppManager to remove the stored activities.
                MobclickAgent.onEvent(getActivity(), "action_logout");
                logout();
                AppManager.getInstance().removeAllActivity();
            }
        });

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        // Restores full window opacity on any dismissal, whether by a button or by an outside tap,
        // so the 0.7 dim never stays behind.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
    }

    /**
     * 显示切换语言对话框
     */
    private void initCustomOptionPicker() {
        //条件选择器，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            // Fired through returnData from the finish button. Index 0 switches to Chinese and
            // every other index to English.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if (options1 == 0) {
                    LanguageSPUtil.shiftLanguage("chinese", getActivity());
                } else {
                    LanguageSPUtil.shiftLanguage("english", getActivity());
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    // Fills the custom layout's titles and wires its buttons. Finish calls
                    // returnData so onOptionsSelect runs before the picker closes, and cancel
                    // closes it without a selection.
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView tvMainTitle = v.findViewById(R.id.tv_main_title);
                        final TextView tvSubTitle = v.findViewById(R.id.tv_sub_title);
                        tvMainTitle.setText(getString(R.string.switch_language));
                        tvSubTitle.setText(getString(R.string.switch_language_subtitle));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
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
        // Reads whatever cardItem holds now, so getCardData must run before this method, as
        // onViewClicked does.
        pvCustomOptions.setPicker(cardItem);//添加数据源
    }

    /**
     * Clears every stored preference, including the role, customer id and realNameAuth. It deletes
     * icon.png from the external files directory when storage is mounted, otherwise from the
     * internal files directory, then opens the login screen.
     */
    public void logout() {
        SPUtils.clear();
        File file;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            file = getActivity().getExternalFilesDir("");
        } else {
            file = getActivity().getFilesDir();
        }
        File destFile = new File(file, "icon.png");
        if (destFile.exists()) {
            destFile.delete();
        }
        ActivityTools.startActivity(getActivity(), LoginActivity.class, true);
    }
}
