/*
 * Builds the worker's "mine" page, which shows an image carousel, a profile header, activity
 * counters and badge dots loaded from the server, plus entries that open sub-screens. It also lets
 * the worker replace the avatar with a camera shot or a gallery pick. onCreateView binds the
 * views, installs the pull-to-refresh handler and the popup callback, and sizes the banner.
 * onResume starts the banner and sends five requests; each response listener writes into the bound
 * views and returns early once they are unbound. Changing the avatar runs across clickPopItem,
 * onActivityResult, upLoad and changeHeadPortrait in that order, with picPath and uri as the state
 * carried between those steps.
 */
package com.example.service.worker_mine.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.service.R;
import com.example.service.login_register.entity.UserInfoResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.activity.WorkerInformationActivity;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.activity.DeliveryRecordActivity;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.example.service.worker_mine.activity.IntroductionActivity;
import com.example.service.worker_mine.activity.ProceduresActivity;
import com.example.service.worker_mine.activity.WorkerAdviserActivity;
import com.example.service.worker_mine.activity.WorkerCollectionActivity;
import com.example.service.worker_mine.activity.WorkerInvitationActivity;
import com.example.service.worker_mine.activity.WorkerMessageActivity;
import com.example.service.worker_mine.activity.WorkerMySettingActivity;
import com.example.service.worker_mine.entity.CountResultBean;
import com.example.service.worker_mine.entity.HeadPortraitRequestBean;
import com.example.service.worker_mine.entity.MessageCountResultBean;
import com.example.service.worker_mine.entity.UserStatusResultBean;
import com.example.service.worker_mine.entity.WorkerProcedureResultBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Implementing the popup item callback lets PopWindowPhotoUtils hand its inflated popup view back
 * to clickPopItem, where the buttons get their listeners; the fragment registers itself for this
 * in onCreateView.
 */
public class WorkerMineFragment extends Fragment implements PopWindowPhotoUtils.clickPopItemInterface {

    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.tv_change)
    TextView tvChange;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_delivered_times)
    TextView tvDeliveredTimes;
    @BindView(R.id.ll_delivered)
    LinearLayout llDelivered;
    @BindView(R.id.tv_recommended_times)
    TextView tvRecommendedTimes;
    @BindView(R.id.ll_recommended)
    LinearLayout llRecommended;
    @BindView(R.id.tv_interview_times)
    TextView tvInterviewTimes;
    @BindView(R.id.ll_interview_plan)
    LinearLayout llInterviewPlan;
    @BindView(R.id.ll_procedures)
    LinearLayout llProcedures;
    @BindView(R.id.ll_invited)
    LinearLayout llInvited;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_introduction)
    LinearLayout llIntroduction;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.red_spot0)
    TextView redSpot0;
    @BindView(R.id.red_spot1)
    TextView redSpot1;
    @BindView(R.id.red_spot2)
    TextView redSpot2;
    @BindView(R.id.red_spot3)
    TextView redSpot3;
    @BindView(R.id.red_spot4)
    TextView redSpot4;
    @BindView(R.id.red_spot5)
    TextView redSpot5;
    @BindView(R.id.red_spot_delivered)
    TextView redSpotDelivered;
    @BindView(R.id.red_spot_recommended)
    TextView redSpotRecommended;
    @BindView(R.id.red_spot_invited)
    TextView redSpotInvited;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.img_notice)
    ImageView imgNotice;
    @BindView(R.id.tv_green_spot)
    TextView tvGreenSpot;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    @BindView(R.id.tv_introduction_line)
    TextView tvIntroductionLine;
    private String TAG = getClass().getSimpleName();
    /**
     * Drawable ids in display order; initBanner copies them into the page list, and each one
     * reaches BannerViewHolder.onBind as its data value.
     */
    public static final int[] BANNER = { R.mipmap.worker_banner1, R.mipmap.worker_banner2, R.mipmap.worker_banner3 };
    /**
     * This instance is used only to register the fragment as the popup item callback; the popup
     * itself is shown through the static showBottomPop.
     */
    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    /**
     * Path of the avatar image to upload: the camera button sets it before capture,
     * onActivityResult replaces it with the path returned by amendRotatePhoto, and upLoad reads
     * it.
     */
    private String picPath = "";
    /**
     * The two request codes tell onActivityResult whether a result came from the gallery picker or
     * the camera.
     */
    private static int REQUEST_ALBUM = 1;
    private static int REQUEST_TAKE_CAMERA = 2;
    /**
     * Holds the content URI of the camera output file, or of the picked gallery image once its
     * result arrives.
     */
    private Uri uri;
    private int userId = -1;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_worker_mine, container, false);
        // Binding must happen before any @BindView field below is used, or those fields are still
        // null.
        unbinder = ButterKnife.bind(this, view);
        popwindowPhotoUtils.setOnClickPopItemInterface(this);
        refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
        // With load-more disabled, a pull-down refresh is the only gesture that triggers the
        // refresh listener.
        refreshLayout.setEnableLoadmore(false);
        RefreshAndMore();
        initBanner();
        return view;
    }

    /**
     * Sizes the banner to the full screen width at a 3:1 ratio, then gives it the carousel pages;
     * for example, a 1080 px wide screen gives a height of 360, and integer division makes 1081 px
     * give 360 as well.
     */
    private void initBanner() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The cast requires the banner's parent to be a LinearLayout; any other parent type throws
        // ClassCastException here.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) banner.getLayoutParams();
        lp.width = dm.widthPixels;
        lp.height = (int) (dm.widthPixels / 3);
        banner.setLayoutParams(lp);

        List<Integer> bannerList = new ArrayList<>();
        for (int i = 0; i < BANNER.length; i++) {
            bannerList.add(BANNER[i]);
        }
        // The creator is called to make a new holder for each page, so every page keeps its own
        // ImageView.
        banner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Autoplay starts here and pauses in onPause, so the carousel only runs while the page is
        // in the foreground.
        banner.start();
        MobclickAgent.onPageStart("WorkerMineFragment");
        // These requests run on every resume, including a return from any sub-screen opened below,
        // so the name, counters, status and badges are fetched again each time.
        getUserInfo();
        getCountInfo();//获取操作次数
        getStatus();//获取用户状态
        getWorkerRedDot();
        getMessageCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkerMineFragment");
        banner.pause();
    }

    /**
     * Installs the pull-down handler, which repeats four of the five onResume requests; the
     * unread-message count is not part of it and is only fetched in onResume.
     */
    private void RefreshAndMore() {
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getUserInfo();
                getCountInfo();
                getStatus();
                getWorkerRedDot();
            }
        });
    }

    /**
     * Being static, the holder keeps no reference to the fragment; createView inflates one page
     * and keeps its ImageView, and onBind sets the drawable id for that position.
     */
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            // The reference is kept so onBind can set the image without looking it up again.
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定

            mImageView.setImageResource(data);
        }
    }

    @OnClick({R.id.ll_notice, R.id.img_head, R.id.ll_delivered, R.id.ll_recommended, R.id.ll_interview_plan,
            R.id.ll_invited, R.id.ll_collection, R.id.ll_procedures, R.id.ll_introduction, R.id.ll_setting,
            R.id.tv_change,R.id.ll_person})
    public void onClick(View view) {
        // Both the profile row and the change label fall through to the same case, which records
        // an analytics event and opens the information editor.
        switch (view.getId()) {
            case R.id.ll_person:
            case R.id.tv_change:
                MobclickAgent.onEvent(getActivity(), "cust_edit_info");//统计数据
                ActivityTools.startActivity(getActivity(), WorkerInformationActivity.class, false);
                break;
            case R.id.img_head:
                // Shows the bottom photo popup anchored to the avatar; its buttons do nothing
                // until clickPopItem, the callback registered in onCreateView, attaches listeners
                // to them.
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                break;
            case R.id.ll_delivered:
                ActivityTools.startActivity(getActivity(), DeliveryRecordActivity.class, false);
                break;
            case R.id.ll_recommended:
                ActivityTools.startActivity(getActivity(), WorkerAdviserActivity.class, false);
                break;
            case R.id.ll_interview_plan:
                ActivityTools.startActivity(getActivity(), InterviewActivity.class, false);
                break;
            case R.id.ll_invited:
                ActivityTools.startActivity(getActivity(), WorkerInvitationActivity.class, false);
                break;
            case R.id.ll_collection:
                ActivityTools.startActivity(getActivity(), WorkerCollectionActivity.class, false);
                break;
            case R.id.ll_procedures:
                ActivityTools.startActivity(getActivity(), ProceduresActivity.class, false);
                break;
            case R.id.ll_introduction:
                ActivityTools.startActivity(getActivity(), IntroductionActivity.class, false);
                break;
            case R.id.ll_setting:
                ActivityTools.startActivity(getActivity(), WorkerMySettingActivity.class, false);
                break;
            case R.id.ll_notice:
                ActivityTools.startActivity(getActivity(), WorkerMessageActivity.class, false);
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings; responses that arrive after this point find the bound fields
        // null and return without updating anything.
        unbinder.unbind();
    }

    /***
     * 获取用户状态
     */
    private void getStatus() {
        MyObserverListener<UserStatusResultBean> myObserverListener = new MyObserverListener<UserStatusResultBean>() {
            @Override
            public void onSuccess(UserStatusResultBean o) {
                // A response can arrive after the view is destroyed; the null check avoids writing
                // to unbound views.
                if (tvState == null) {
                    return;
                }
                Gson gson = new Gson();
                String json2 = gson.toJson(o);
                Log.i(TAG, "onSuccess: " + json2);
                // Status 0 shows the in-review text, 1 the passed text and 2 the not-passed text;
                // any other value leaves the label unchanged.
                if (o.getData() == 0) {
                    tvState.setText(getActivity().getResources().getString(R.string.in_review));
                } else if (o.getData() == 1) {
                    tvState.setText(getActivity().getResources().getString(R.string.audit_pass));
                } else if (o.getData() == 2) {
                    tvState.setText(getActivity().getResources().getString(R.string.not_pass));
                }
                // The raw status is stored under "status" even when it matched none of the three
                // cases above.
                SPUtils.putInt("status", o.getData());
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getStatus(new MyObserver<UserStatusResultBean>(getActivity(), myObserverListener));
    }

    /***
     * 获取小红点数据
     */
    private void getWorkerRedDot() {
        MyObserverListener<WorkerProcedureResultBean> myObserverListener = new MyObserverListener<WorkerProcedureResultBean>() {
            @Override
            public void onSuccess(WorkerProcedureResultBean o) {
                if (redSpotDelivered == null) {
                    return;
                }
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(o);
                // For each flag, zero hides the badge with INVISIBLE, which keeps its layout space
                // so the row does not shift.
                if (o.getData().getSendRedDot() == 0) {
                    redSpotDelivered.setVisibility(View.INVISIBLE);
                } else {
                    redSpotDelivered.setVisibility(View.VISIBLE);
                }

                if (o.getData().getOptRedDot() == 0) {
                    redSpotRecommended.setVisibility(View.INVISIBLE);
                } else {
                    redSpotRecommended.setVisibility(View.VISIBLE);
                }

                if (o.getData().getInviteRedDot() == 0) {
                    redSpotInvited.setVisibility(View.INVISIBLE);
                } else {
                    redSpotInvited.setVisibility(View.VISIBLE);
                }

                if (o.getData().getInterCount() == 0) {
                    redSpot1.setVisibility(View.INVISIBLE);
                } else {
                    redSpot1.setVisibility(View.VISIBLE);
                }

                if (o.getData().getShouxuRedDot() == 0) {
                    redSpot2.setVisibility(View.INVISIBLE);
                } else {
                    redSpot2.setVisibility(View.VISIBLE);
                }

                // This flag decides whether the introduction entry and its divider line exist on
                // the page at all; GONE removes their space, unlike the INVISIBLE used for the
                // other badges.
                if (o.getData().getAgentRedDot() != 0) {
                    llIntroduction.setVisibility(View.VISIBLE);
                    tvIntroductionLine.setVisibility(View.VISIBLE);
                    redSpot4.setVisibility(View.VISIBLE);
                } else {
                    llIntroduction.setVisibility(View.GONE);
                    tvIntroductionLine.setVisibility(View.GONE);
                    redSpot4.setVisibility(View.GONE);
                }

                // Any one of the six flags being nonzero shows the red_spot view; for example,
                // only inviteRedDot = 1 is enough. That view is looked up in the host activity,
                // not in this fragment's layout.
                if (o.getData().getSendRedDot() != 0 || o.getData().getOptRedDot() != 0
                        || o.getData().getShouxuRedDot() != 0 || o.getData().getAgentRedDot() != 0
                        || o.getData().getInterCount() != 0 || o.getData().getInviteRedDot() != 0) {
                    // Because the lookup goes through getActivity, the host activity's layout must
                    // contain a view with this id.
                    getActivity().findViewById(R.id.red_spot).setVisibility(View.VISIBLE);
                } else {
                    getActivity().findViewById(R.id.red_spot).setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getWorkerRedDot(new MyObserver<WorkerProcedureResultBean>(getActivity(), myObserverListener));
    }

    /***
     * 获取消息未读条数
     */
    private void getMessageCount() {
        MyObserverListener<MessageCountResultBean> myObserverListener = new MyObserverListener<MessageCountResultBean>() {
            @Override
            public void onSuccess(MessageCountResultBean o) {
                if (tvGreenSpot == null) {
                    return;
                }
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(o);
                // Any nonzero unread count shows the green dot; only exactly zero hides it.
                if (o.getData() == 0) {
                    tvGreenSpot.setVisibility(View.INVISIBLE);
                } else {
                    tvGreenSpot.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getMessageCount(new MyObserver<MessageCountResultBean>(getActivity(), myObserverListener));
    }

    /***
     * 获取用户信息
     */
    private void getUserInfo() {
        MyObserverListener<UserInfoResultBean> myObserverListener = new MyObserverListener<UserInfoResultBean>() {
            @Override
            public void onSuccess(UserInfoResultBean o) {
                if (tvName == null) {
                    return;
                }
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(o);
                // Name, mobile number and avatar URL all come from the nested user object;
                // GlideLoader loads the image into the round avatar view.
                tvName.setText(o.getData().getUser().getUserName());
                tvPhone.setText(o.getData().getUser().getMobile());
                GlideLoader.load(getActivity(), o.getData().getUser().getHeadPortrait(), imgHead);
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getUserInfo(new MyObserver<UserInfoResultBean>(getActivity(), myObserverListener));
    }


    /***
     * 获取操作次数
     */
    private void getCountInfo() {
        MyObserverListener<CountResultBean> myObserverListener = new MyObserverListener<CountResultBean>() {
            @Override
            public void onSuccess(CountResultBean countResultBean) {
                if (tvDeliveredTimes == null) {
                    return;
                }
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(countResultBean);
                // leftCount feeds the delivered row, rightCount the recommended row and otherCount
                // the interview row; each number is followed by a space and the times string, so a
                // leftCount of 3 displays as 3, a space, then that string.
                tvDeliveredTimes.setText(countResultBean.getData().getLeftCount() + " " + getActivity().getResources().getString(R.string.times));
                tvRecommendedTimes.setText(countResultBean.getData().getRightCount() + " " + getActivity().getResources().getString(R.string.times));
                tvInterviewTimes.setText(countResultBean.getData().getOtherCount() + " " + getActivity().getString(R.string.times));
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getCountInfo(new MyObserver<CountResultBean>(getActivity(), myObserverListener),0);
    }


    @Override
    public void clickPopItem(View view, PopupWindow mPopWindow) {

        // Looks up the popup's views by id in the view passed back by PopWindowPhotoUtils; only
        // the two buttons and cancel get listeners below.
        TextView tv_poptitle = (TextView) view
                .findViewById(R.id.tv_poptitle);
        TextView tv_line1 = (TextView) view
                .findViewById(R.id.tv_line1);
        TextView tv_button1 = (TextView) view
                .findViewById(R.id.tv_button1);
        TextView tv_line2 = (TextView) view
                .findViewById(R.id.tv_line2);
        TextView tv_button2 = (TextView) view
                .findViewById(R.id.tv_button2);
        TextView tv_cancel = (TextView) view
                .findViewById(R.id.cancel);

        // The camera path first creates an empty destination file at picPath, then shares it
        // through a FileProvider URI so the camera app can write the full-size photo there; the
        // result comes back as REQUEST_TAKE_CAMERA.
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                Intent takePictureIntent = new Intent(
                        MediaStore.ACTION_IMAGE_CAPTURE);
                picPath = BitmapUtils.getPhotoFileName(getActivity());
                File file = new File(picPath);
                // If createNewFile fails, the exception is only printed and the URI is still built
                // for the same path.
                if (!file.exists()) {
                    try {
                        file.createNewFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                // The authority string has to match a FileProvider declared in the app manifest;
                // otherwise getUriForFile throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", file);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Catching here covers the case where no app can handle the capture intent, which
                // is reported with a toast instead of a crash.
                try {
                    startActivityForResult(takePictureIntent, REQUEST_TAKE_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.system_error),Toast.LENGTH_SHORT).show();
                }

            }
        });
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The fragment's startActivityForResult throws IllegalStateException when the
                // fragment is not attached, so the gallery intent is sent only while isAdded is
                // true.
                if (isAdded()) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, REQUEST_ALBUM);
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The gallery branch shows the picked image right away, resolves its file path through the
        // MediaStore DATA column, then uploads the path returned by amendRotatePhoto. A cancelled
        // pick delivers null data, and the exception it causes is caught by the outer handler.
        if (requestCode == REQUEST_ALBUM) {
            try {
                imgHead.setImageURI(data.getData());
                this.uri = data.getData();
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext().getContentResolver().query(uri, projection, null, null, null);
                String imagePath;
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                    // DATA column; the finally block closes the cursor either way.
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    imagePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
                // The path returned by amendRotatePhoto, not the original, becomes picPath and is
                // the one upLoad sends.
                picPath = BitmapUtils.amendRotatePhoto(imagePath, getActivity());
                upLoad();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        // A cancelled camera leaves the avatar and picPath as they are.
        if (resultCode == Activity.RESULT_OK && (requestCode == REQUEST_TAKE_CAMERA)) {
            // The camera photo was written to picPath; the path returned by amendRotatePhoto
            // replaces it before the preview bitmap is decoded and the upload starts.
            String path = BitmapUtils.amendRotatePhoto(picPath, getActivity());
            picPath = path;
            try {
                imgHead.setImageBitmap(BitmapUtils.
                        getBitmapFormUri(getActivity(), Uri.fromFile(new File(path))));
                upLoad();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /***
     * 上传头像
     */
    private void upLoad() {
        MyObserverListener<UploadResultBean> myObserverListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean uploadResultBean) {
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(uploadResultBean);
                Log.i(TAG, "onSuccess: " + json2);
                // Uploading is a two-step flow: this request stores the file, and the returned
                // ossUrl is then saved to the profile by changeHeadPortrait.
                changeHeadPortrait(uploadResultBean.getData().getOssUrl());
            }

            @Override
            public void onFinished() {

            }
        };

        // Three fixed text fields go in first, then the file is added under the part name afile,
        // using its own file name.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")
                .addFormDataPart("photoName", "head")
                .addFormDataPart("sourceType", "app");

        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
        builder.addFormDataPart("afile", new File(picPath).getName(), body);
        // The form is built only to take its parts; ApiMethods.upLoad receives that list rather
        // than a single request body.
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(getActivity(), myObserverListener), parts);
    }

    /***
     * 上传头像信息
     */
    private void changeHeadPortrait(String headPortrait) {
        // The second step only logs its result, since the avatar view already shows the local
        // image.
        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean o) {
                Gson gson2 = new Gson();
                String json2 = gson2.toJson(o);
                Log.i(TAG, "onSuccess: " + json2);
            }

            @Override
            public void onFinished() {
            }
        };
        // The request body carries a single field: the URL returned by the upload step.
        HeadPortraitRequestBean headPortraitRequestBean = new HeadPortraitRequestBean();
        headPortraitRequestBean.setHeadPortrait(headPortrait);
        ApiMethods.changeHeadPortrait(new MyObserver<CommonResultBean>(getActivity(), myObserverListener),
                headPortraitRequestBean);
    }
}
