/*
 * Shows the signed-in user's profile page. On each resume it fetches page data from the server and
 * fills the name, three counters and a header background image. Taps on the bound views open other
 * screens, a language picker, an avatar source popup or a sign-out confirmation; the roles string
 * read from preferences when the view is created decides where two of the rows lead. The avatar
 * flows share the uri and picPath fields between the popup callbacks and onActivityResult, which
 * previews the picture and then uploads the file at picPath as a multipart form. Signing out
 * clears preferences, deletes an icon file, starts login and removes all tracked activities.
 */
package com.example.service.commissioner.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.example.service.commissioner.activity.AddWorkerActivity;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.activity.LoginActivity;
import com.example.service.login_register.entity.MypageDataResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.AppManager;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.LanguageSPUtil;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.SPUtils;
import com.example.service.utils.SoftKeyboardUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.ApplicationRecordActivity;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.activity.AboutActivity;
import com.example.service.worker_mine.activity.AgentApplicationActivity;
import com.example.service.worker_mine.activity.ChangePasswordActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.example.service.worker_mine.activity.MyFootprintActivity;
import com.example.service.worker_mine.activity.WorkerCollectionActivity;
import com.google.gson.Gson;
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

/**
 * Implements the popup callback so the photo popup hands this fragment its inflated content view
 * to wire; the registration happens in onCreateView.
 */
public class ComMineFragment extends ImmersionFragment implements PopWindowPhotoUtils.clickPopItemInterface {

    @BindView(R.id.img_photo)
    CircleImageView imgPhoto;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_verify)
    TextView tvVerify;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_interview_record)
    LinearLayout llInterviewRecord;
    @BindView(R.id.ll_agent)
    LinearLayout llAgent;
    @BindView(R.id.ll_about_us)
    LinearLayout llAboutUs;
    @BindView(R.id.tv_sign_out)
    TextView tvSignOut;
    @BindView(R.id.header_bg)
    ImageView headerBg;
    @BindView(R.id.tv_interview_times)
    TextView tvInterviewTimes;
    @BindView(R.id.tv_collection_times)
    TextView tvCollectionTimes;
    @BindView(R.id.tv_footprint_times)
    TextView tvFootprintTimes;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * above are only usable between those two calls.
     */
    Unbinder unbinder;
    /**
     * Owns the bottom avatar popup; once this fragment is registered as its listener, clickPopItem
     * receives the popup's layout.
     */
    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    private static int REQUEST_ALBUM = 1; // request code for picking a picture from the album
    private static int REQUEST_TAKE_CAMERA = 2; // request code for taking a photo with the camera
    /**
     * In the camera flow this holds the FileProvider uri handed to the camera; in the album flow
     * it holds the content uri returned by the picker. Whichever flow ran last overwrites it.
     */
    private Uri uri;
    /**
     * The camera flow sets this before launching, and the album flow sets it after the cursor
     * lookup; upLoad reads it to build the file part.
     */
    private String picPath = ""; // path of the picture to upload
    /**
     * A new picker is built on every tap on the language row; the finish and cancel buttons in its
     * custom layout act on whatever this field holds.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Index 0 is Chinese and index 1 is English, and onOptionsSelect relies on that order.
     */
    private ArrayList<String> cardItem = new ArrayList<String>(); // language picker items
    /**
     * The values "customer" and "commissioner" choose the target of the interview and application
     * record rows; any other value, including the empty default, makes those rows do nothing.
     */
    private String roles = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_com_mine, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // Registers this fragment so that clickPopItem wires the popup's buttons.
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        roles = SPUtils.getString("roles", "");
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the profile data every time the fragment resumes, so counters changed on screens
        // opened from here show fresh values on return.
        getComMyPageDate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null, which is why the success handler in
        // getComMyPageDate checks tvName before writing.
        unbinder.unbind();
    }

    @OnClick({R.id.img_photo, R.id.ll_change_password, R.id.ll_change_language, R.id.ll_collection, R.id.ll_footprint,
            R.id.ll_interview_record, R.id.ll_novice_guide, R.id.ll_agent, R.id.ll_about_us, R.id.ll_job_seeker, R.id.tv_sign_out,R.id.ll_application_record,R.id.ll_add_worker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // avatar picker popup
            case R.id.img_photo:
                popwindowPhotoUtils.showBottomPop(view, getActivity());
                break;
            case R.id.ll_change_password:
                ActivityTools.startActivity(getActivity(), ChangePasswordActivity.class, false);
                break;
            case R.id.ll_change_language:
                // Clearing before refilling keeps the picker at two entries; without it, three
                // taps would leave six items in the list.
                if (!cardItem.isEmpty() || cardItem.size() != 0) {
                    cardItem.clear();
                }
                // The items must be filled before initCustomOptionPicker runs, because setPicker
                // takes the list when the picker is built.
                getCardData();
                initCustomOptionPicker();
                // Hides the soft keyboard so it does not cover the picker.
                SoftKeyboardUtils.closeInoutDecorView(getActivity());
                pvCustomOptions.show();
                break;
            case R.id.ll_collection:
                ActivityTools.startActivity(getActivity(), WorkerCollectionActivity.class, false);
                break;
            case R.id.ll_footprint:
                ActivityTools.startActivity(getActivity(), MyFootprintActivity.class, false);
                break;
            case R.id.ll_interview_record:
                // A customer opens the interview screen directly; a commissioner first goes to the
                // job seeker screen, which receives the final target in the targetActivity extra.
                if ("customer".equals(roles) && !"".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), InterviewActivity.class, false);
                } else if ("commissioner".equals(roles) && !"".equals(roles)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity", "InterviewActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                }
                break;
            case R.id.ll_novice_guide:
                // Only shows a toast; this row opens no screen.
                Toast.makeText(getActivity(), "\u65b0\u624b\u6307\u5f15H5", Toast.LENGTH_LONG).show();
                break;
            case R.id.ll_agent:
                ActivityTools.startActivity(getActivity(), AgentApplicationActivity.class, false);
                break;
            case R.id.ll_about_us:
                ActivityTools.startActivity(getActivity(), AboutActivity.class, false);
                break;
            case R.id.ll_job_seeker:
                // Uses the same targetActivity extra as the role branches, here naming a personal
                // info screen.
                Bundle bundle = new Bundle();
                bundle.putString("targetActivity", "PersonalInfoActivity");
                ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle, false);
                break;
            // sign out confirmation
            case R.id.tv_sign_out:
                ShowPopWindow(view);
                break;

            case R.id.ll_application_record:
                // Uses the same role split as the interview row, with the application record
                // screen as the target.
                if ("customer".equals(roles) && !"".equals(roles)) {
                    ActivityTools.startActivity(getActivity(), ApplicationRecordActivity.class, false);
                } else if ("commissioner".equals(roles) && !"".equals(roles)) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("targetActivity", "ApplicationRecordActivity");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class, bundle1, false);
                }
                break;
            case R.id.ll_add_worker:
                ActivityTools.startActivity(getActivity(), AddWorkerActivity.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the loading dialog and then requests the page data. The dialog is dismissed in
     * onSuccess and again in onFinished.
     */
    private void getComMyPageDate() {
        MyObserverListener<MypageDataResultBean> observer = new MyObserverListener<MypageDataResultBean>() {
            @Override
            public void onSuccess(MypageDataResultBean data) {
                CustomProgressDialog.dismiss_loading();
                // The response can arrive after onDestroyView has unbound the views; tvName stands
                // in as the check for all bound fields.
                if (tvName == null) {
                    return;
                }
                tvName.setText(data.getData().getUserName());
                // Appending "" always yields a String, so setText shows the number as text; an int
                // value would instead be looked up as a resource id.
                tvInterviewTimes.setText(data.getData().getInterviewRecord() + "");
                tvCollectionTimes.setText(data.getData().getCollectJobs() + "");
                tvFootprintTimes.setText(data.getData().getFootprint() + "");
                // The avatar url is loaded into the header background, not into imgPhoto.
                GlideLoader.load(getActivity(), data.getData().getAvatar(), headerBg);
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getComMyPageDate(new MyObserver<MypageDataResultBean>(getActivity(), observer));
    }

    /**
     * Fills the language picker items.
     */
    private void getCardData() {
        cardItem.add(getString(R.string.Chinese));
        cardItem.add(getString(R.string.English));
    }

    /**
     * Wires the buttons of the camera / album popup.
     */
    @Override
    public void clickPopItem(View contentView, final PopupWindow mPopWindow) {
        TextView tv_poptitle = contentView.findViewById(R.id.tv_poptitle);
        TextView tv_line1 = contentView.findViewById(R.id.tv_line1);
        TextView tv_picturetaking = contentView.findViewById(R.id.tv_button1);
        TextView tv_line2 = contentView.findViewById(R.id.tv_line2);
        TextView tv_photo_album = contentView.findViewById(R.id.tv_button2);
        TextView tv_cancle = contentView.findViewById(R.id.cancel);
        // Camera flow: dismiss the popup, request camera and storage permission, then launch the
        // capture with an output uri. onActivityResult reads picPath rather than the result
        // intent, because the photo lands in that file.
        tv_picturetaking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                AndPermission.with(getActivity()).permission(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        // picPath is set before the launch because the camera result carries no
                        // path; onActivityResult later processes and uploads this file.
                        picPath = BitmapUtils.getPhotoFileName(getActivity());
                        File outputImage = new File(picPath);
                        // Creating the empty file first gives FileProvider an existing file to
                        // map; a failure here is only logged and the launch still goes ahead.
                        if (!outputImage.exists()) {
                            try {
                                outputImage.createNewFile();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        // On newer Android versions a plain file uri cannot be passed to another
                        // app, so FileProvider issues a content uri under this authority instead.
                        uri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", outputImage);
                        // camera writes the photo to this uri
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                        try {
                            // If no camera app can handle the intent, startActivityForResult
                            // throws; the exception is caught here and shown as a system error
                            // toast.
                            startActivityForResult(intent, REQUEST_TAKE_CAMERA);
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                    }
                }).start();
            }
        });

        tv_photo_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Album flow: dismiss the popup, request read storage permission, then open the
                // image picker.
                AndPermission.with(getActivity()).permission(Manifest.permission.READ_EXTERNAL_STORAGE).callback(new PermissionListener() {
                    @Override
                    public void onSucceed(int requestCode, @NonNull List<String> grantedPermissions) {
                        // The permission callback can arrive after the fragment is detached, and
                        // startActivityForResult needs an attached fragment.
                        if (isAdded()) {
                            Intent intent = new Intent(Intent.ACTION_PICK);
                            intent.setType("image/*");
                            // The picked image comes back as a content uri in the data of the
                            // result intent.
                            startActivityForResult(intent, REQUEST_ALBUM);
                        }
                    }

                    @Override
                    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {

                    }
                }).start();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Shows the picked or taken picture and uploads it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent
            data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick skips the album branch.
        if (requestCode == REQUEST_ALBUM && resultCode == Activity.RESULT_OK) {
            try {
                // The preview is set from the uri before the path lookup, so it still shows if the
                // lookup below throws.
                imgPhoto.setImageURI(data.getData());
                uri = data.getData();
                // The MediaStore DATA column maps the content uri to a file path, which upLoad
                // needs in order to build a File.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext()
                        .getContentResolver()
                        .query(uri, filePathColumn, null, null, null);
                try {
                    // getColumnIndexOrThrow throws if the column is absent; that reaches the outer
                    // catch, which shows the failure toast and skips the upload.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    picPath = cursor.getString(columnIndex);
                } finally {
                    // The finally block closes the cursor even when reading the row throws.
                    cursor.close();
                }
                // The path returned by BitmapUtils.amendRotatePhoto replaces picPath, so the
                // upload sends that file.
                picPath = BitmapUtils.amendRotatePhoto(picPath, getActivity());
                upLoad();
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "\u76f8\u518c\u83b7\u53d6\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show();
            }
        }

        // A cancelled capture skips both the preview and the upload.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_TAKE_CAMERA) {
            // Keeping the result in a local variable leaves picPath at the original capture path
            // if decoding the bitmap fails.
            String rotatedPath = BitmapUtils.amendRotatePhoto(picPath, getActivity());
            try {
                Bitmap bitmap = BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(rotatedPath)));
                imgPhoto.setImageBitmap(bitmap);
                picPath = rotatedPath;
                // The upload runs only after the preview bitmap has loaded; an IOException skips
                // both steps.
                upLoad();
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(getActivity(), "\u62cd\u7167\u56de\u5199\u5931\u8d25\uff01", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Uploads the picture at picPath as the head image.
     */
    private void upLoad() {
        MyObserverListener<UploadResultBean> observer = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean data) {
                Log.i("\u6587\u4ef6\u4e0a\u4f20 ", "onSuccess: " + new Gson().toJson(data));
                // Only a response code of exactly 2000000 counts as success; any other code shows
                // the failure toast.
                if (2000000 == data.getCode()) {
                    ToastUtil.getInstance().show("\u7167\u7247\u4e0a\u4f20\u6210\u529f");
                } else {
                    ToastUtil.getInstance().show("\u7167\u7247\u4e0a\u4f20\u5931\u8d25");
                }
            }

            @Override
            public void onFinished() {
                Log.i("\u6587\u4ef6\u4e0a\u4f20 ", "finished");
            }
        };
        // Three fixed text fields set the folder, name and source for the file; the file part is
        // added last.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")
                .addFormDataPart("photoName", "head")
                .addFormDataPart("sourceType", "app");
        // The body wraps the file at picPath; OkHttp reads its contents when the request is
        // written, not here.
        final RequestBody imageBody = RequestBody.create
                (MediaType.parse("multipart/form-data"), new File(picPath));
        // The part's filename is the file's own name, so /dir/IMG_1.jpg is sent as IMG_1.jpg.
        builder.addFormDataPart("file", new File(picPath).getName(), imageBody);
        // Only the list of parts is passed on; ApiMethods.upLoad receives the parts rather than a
        // built body.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<>(getActivity(), observer), parts);
    }

    /**
     * Shows the sign out confirmation popup.
     */
    public void ShowPopWindow(View view) {
        View inflate = View.inflate(getActivity(), R.layout.dialog_logout, null);
        PopWindowPhotoUtils.showAnimation(inflate);
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width feeds the 80% popup width below; integer division truncates, so 1080 px gives
        // 864 and 1081 px also gives 864.
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int pop_width = width * 8 / 10;  // popup takes 80% of the screen width
        int pop_height = ViewGroup.LayoutParams.WRAP_CONTENT;

        final PopupWindow mPopWindow = new PopupWindow(inflate, pop_width, pop_height);
        // A transparent background drawable, together with setOutsideTouchable, lets touches
        // outside the popup dismiss it.
        mPopWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setFocusable(true);
        // Applies the outside-touch and focus flags, which are set after showAtLocation has
        // already shown the popup.
        mPopWindow.update();
        TextView tv_change_resume = (TextView) inflate.findViewById(R.id.tv_change_resume);
        TextView tv_delivery = (TextView) inflate.findViewById(R.id.tv_delivery);
        // This button only dismisses the popup, so it acts as cancel.
        tv_change_resume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        // Confirm: dismiss the popup, record an analytics event, clear the stored data through
        // logout, then remove all tracked activities.
        tv_delivery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                MobclickAgent.onEvent(getActivity(),"action_logout");
                logout();
                // Called after logout has already started the login screen.
                AppManager.getInstance().removeAllActivity();
            }
        });

        // dim the screen while the popup is shown
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Dims the whole activity window while the popup is shown; the dismiss listener below
        // restores it.
        params.alpha = 0.7f;
        getActivity().getWindow().setAttributes(params);
        // Every dismissal, whether by a button or by an outside touch, restores full window
        // opacity here.
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
                params.alpha = 1f;
                getActivity().getWindow().setAttributes(params);
            }
        });
    }

    /**
     * Builds a fresh picker over cardItem each time the language row is tapped; pvCustomOptions
     * must be assigned before the layout buttons can use it.
     */
    private void initCustomOptionPicker() {
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Index 0 is the first item added by getCardData, so 0 switches to Chinese and any
                // other index switches to English.
                if (options1 == 0) {
                    LanguageSPUtil.shiftLanguage("chinese", getActivity());
                } else {
                    LanguageSPUtil.shiftLanguage("english", getActivity());
                }


            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        final TextView mainTitle = v.findViewById(R.id.tv_main_title);
                        final TextView subTitle = v.findViewById(R.id.tv_sub_title);
                        mainTitle.setText(getString(R.string.switch_language));
                        subTitle.setText(getString(R.string.switch_language_subtitle));
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData passes the current wheel selection to onOptionsSelect
                                // before the picker closes; cancel only closes it, so the language
                                // is not changed.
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

        // Hands the freshly filled two-item list to the picker.
        pvCustomOptions.setPicker(cardItem);
    }

    /**
     * Clears the stored data and cached icon, then goes back to login.
     */
    public void logout() {
        // Clears every value stored through SPUtils, including the roles key read in onCreateView.
        SPUtils.clear();
        File file = null;
        // Picks the external app files directory when storage is mounted, otherwise the internal
        // files directory, and looks for icon.png there.
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            file = this.getActivity().getExternalFilesDir("");
        } else {
            file = this.getActivity().getFilesDir();
        }
        File iconFile = new File(file, "icon.png");
        if (iconFile.exists()) {
            iconFile.delete();
        }
        ActivityTools.startActivity(getActivity(), LoginActivity.class, true);
    }

    @Override
    public void initImmersionBar() {
        // Uses dark status bar icons and text for this page.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }
}
