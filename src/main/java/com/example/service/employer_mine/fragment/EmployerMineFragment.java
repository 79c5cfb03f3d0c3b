/*
 * Shows the employer's profile page: name, phone, review status, per-company counts, unread
 * markers and an auto-playing banner of three images, and lets the user replace the avatar with a
 * camera shot or a gallery pick. onCreateView binds the views, registers the photo-popup callback
 * and pull-to-refresh, and builds the banner. onResume and every pull-down fire four requests:
 * user info, status, company list and unread counts, and the company list chains into getCountInfo
 * for the first company. The avatar path runs from img_head to the popup (clickPopItem), then
 * onActivityResult fills picPath, upLoad sends the file, and changeHeadPortrait saves the returned
 * URL. Callbacks check a bound view for null because responses can arrive after onDestroyView has
 * unbound the views.
 */
package com.example.service.employer_mine.fragment;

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

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.service.R;
import com.example.service.employer_home.entity.CompanyListBean;
import com.example.service.employer_mine.activity.EmployerAdviserActivity;
import com.example.service.employer_mine.activity.EmployerCollectionActivity;
import com.example.service.employer_mine.activity.EmployerDeliveredActivity;
import com.example.service.employer_mine.activity.EmployerMyCompanyActivity;
import com.example.service.employer_mine.activity.EmployerSettingActivity;
import com.example.service.employer_mine.activity.PublishPostsListActivity;
import com.example.service.employer_mine.entity.EmployerUnreadResultBean;
import com.example.service.login_register.entity.UserInfoResultBean;
import com.example.service.message.activity.EmployerInvitationRecordsActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.GlideLoader;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.BitmapUtils;
import com.example.service.utils.PopWindowPhotoUtils;
import com.example.service.worker_home.entity.UploadResultBean;
import com.example.service.worker_mine.activity.InterviewActivity;
import com.example.service.worker_mine.activity.WorkerMessageActivity;
import com.example.service.worker_mine.entity.CountResultBean;
import com.example.service.worker_mine.entity.HeadPortraitRequestBean;
import com.example.service.worker_mine.entity.UserStatusResultBean;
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
 * Implements the popup callback so PopWindowPhotoUtils can hand the inflated popup view back to
 * this fragment, which wires the camera, gallery and cancel buttons there.
 */
public class EmployerMineFragment extends Fragment implements PopWindowPhotoUtils.clickPopItemInterface {
    /**
     * Log tag taken from the runtime class name, used by the onSuccess logging below.
     */
    private String TAG = this.getClass().getSimpleName();
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.banner)
    MZBannerView banner;
    @BindView(R.id.tv_delivered_times)
    TextView tvDeliveredTimes;
    @BindView(R.id.red_spot_delivered)
    TextView redSpotDelivered;
    @BindView(R.id.ll_delivered)
    LinearLayout llDelivered;
    @BindView(R.id.tv_recommended_times)
    TextView tvRecommendedTimes;
    @BindView(R.id.red_spot_recommended)
    TextView redSpotRecommended;
    @BindView(R.id.ll_recommended)
    LinearLayout llRecommended;
    @BindView(R.id.tv_interview_times)
    TextView tvInterviewTimes;
    @BindView(R.id.red_spot_invitation)
    TextView redSpotInvitation;
    @BindView(R.id.ll_invitation)
    LinearLayout llInvitation;
    @BindView(R.id.ll_publishing_job)
    LinearLayout llPublishingJob;
    @BindView(R.id.ll_interview_plan)
    LinearLayout llInterviewPlan;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_collection)
    LinearLayout llCollection;
    @BindView(R.id.ll_add_enterprises)
    LinearLayout llAddEnterprises;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; ButterKnife's
     * unbind sets the bound fields back to null, which the network callbacks test for.
     */
    Unbinder unbinder;
    /**
     * Receives this fragment as its item-click listener in onCreateView; the popup itself is shown
     * through the static showBottomPop.
     */
    private PopWindowPhotoUtils popwindowPhotoUtils = new PopWindowPhotoUtils();
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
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
    @BindView(R.id.tv_green_spot)
    TextView tvGreenSpot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_state)
    TextView tvState;
    /**
     * Drawable ids shown by the banner, in page order; initBanner copies them into a list.
     */
    public static final int[] BANNER = {R.mipmap.emp_banner1, R.mipmap.emp_banner2, R.mipmap.emp_banner3
    };
    @BindView(R.id.img_notice)
    ImageView imgNotice;

    /**
     * Request codes that let onActivityResult tell the two picture sources apart: 2 for the
     * camera, 1 for the gallery.
     */
    private static int REQUEST_TAKE_CAMERA = 2;
    private static int REQUEST_ALBUM = 1;
    /**
     * Holds the FileProvider URI the camera writes to, or the content URI returned by a gallery
     * pick.
     */
    private Uri uri;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_employer_mine, container, false);
        // Must run before any @BindView field is used; refreshLayout and banner are read on the
        // next lines.
        unbinder = ButterKnife.bind(this, view);
        popwindowPhotoUtils.setOnClickPopItemInterface(EmployerMineFragment.this);
        // Load-more is switched off below, so only the pull-down gesture triggers the listener
        // registered in RefreshAndMore.
        refreshLayout.setRefreshHeader(new FalsifyHeader(getContext()));
        refreshLayout.setEnableLoadmore(false);
        // Only registers the listener; the first data load happens in onResume, which follows view
        // creation.
        RefreshAndMore();
        //banner设置方法全部调用完毕时最后调用

        initBanner();
        return view;
    }

    /**
     * Sizes the banner to the full screen width with a height of one third, e.g. a 1080 px wide
     * display gives 1080 × 360. The cast requires the banner's parent to be a LinearLayout.
     */
    private void initBanner() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        linearParams.width = dm.widthPixels;
        linearParams.height = dm.widthPixels / 3;
        banner.setLayoutParams(linearParams);
        List<Integer> bannerList = new ArrayList<>();
        // setPages takes a List, so the int array is boxed into Integers one by one.
        for (int i = 0; i < BANNER.length; i++) {
            bannerList.add(BANNER[i]);
        }
        //设置数据集合和实现类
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
        //开始播放
        banner.start();
        MobclickAgent.onPageStart("EmployerMineFragment");
        // All four requests run on every resume, so counts and markers refresh after returning
        // from any screen opened by onViewClicked.
        getUserInfo();
        getStatus();
        getCompanyList();
        getEmployerUnread();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("EmployerMineFragment");
        //暂停播放
        banner.pause();
    }

    /**
     * Pulling down repeats the same four requests as onResume; each callback updates its own views
     * independently, in whatever order the responses arrive.
     */
    private void RefreshAndMore() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getUserInfo();
                getStatus();
                getCompanyList();
                getEmployerUnread();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; any response arriving later sees null fields and returns early.
        unbinder.unbind();
    }

    /**
     * Every listed id opens one screen through ActivityTools, except img_head, which opens the
     * photo popup whose buttons are wired in clickPopItem.
     */
    @OnClick({R.id.img_head, R.id.ll_publishing_job, R.id.ll_add_enterprises, R.id.ll_interview_plan, R.id.ll_notice, R.id.ll_setting, R.id.ll_recommended, R.id.ll_delivered, R.id.ll_collection, R.id.ll_invitation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_recommended://工种推荐
                ActivityTools.startActivity(getActivity(), EmployerAdviserActivity.class, false);
                break;
            case R.id.ll_delivered://收到的简历
                ActivityTools.startActivity(getActivity(), EmployerDeliveredActivity.class, false);
                break;
            case R.id.ll_collection://收藏的简历
                ActivityTools.startActivity(getActivity(), EmployerCollectionActivity.class, false);
                break;
            case R.id.ll_publishing_job://发布的岗位
                ActivityTools.startActivity(getActivity(), PublishPostsListActivity.class, false);
                break;
            case R.id.ll_interview_plan://面试计划
                ActivityTools.startActivity(getActivity(), InterviewActivity.class, false);
                break;
            case R.id.ll_notice://消息通知
                ActivityTools.startActivity(getActivity(), WorkerMessageActivity.class, false);
                break;
            case R.id.ll_add_enterprises://我的公司
                ActivityTools.startActivity(getActivity(), EmployerMyCompanyActivity.class, false);
                break;
            case R.id.ll_setting://设置
                ActivityTools.startActivity(getActivity(), EmployerSettingActivity.class, false);
                break;
            case R.id.img_head:
                PopWindowPhotoUtils.showBottomPop(view, getActivity());
                break;
            case R.id.ll_invitation:
                ActivityTools.startActivity(getActivity(), EmployerInvitationRecordsActivity.class, false);
                break;
        }
    }

    private void getUserInfo() {
        MyObserverListener myObserverListener = new MyObserverListener<UserInfoResultBean>() {
            @Override
            public void onSuccess(UserInfoResultBean obj) {
                // tvName is null once the view is destroyed; without this check the setText calls
                // below would throw.
                if (tvName == null) {
                    return;
                }
                String resultBean = new Gson().toJson(obj);
                tvName.setText(obj.getData().getUser().getUserName());
                tvPhone.setText(obj.getData().getUser().getMobile());
                // Loads the avatar URL from the user record into the round image view through
                // GlideLoader.
                GlideLoader.load(getActivity(), obj.getData().getUser().getHeadPortrait(), imgHead);
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getUserInfo(new MyObserver<UserInfoResultBean>(getActivity(), myObserverListener));
    }

    private void getStatus() {
        MyObserverListener myObserverListener = new MyObserverListener<UserStatusResultBean>() {
            @Override
            public void onSuccess(UserStatusResultBean obj) {
                if (tvState == null) {
                    return;
                }
                String resultBean = new Gson().toJson(obj);
                Log.i(TAG, "onSuccess: " + resultBean);
                // A value of 0 shows the in-review text; any other value n is shown as the audited
                // text, then n, then the companies text, e.g. 3 gives audited + "3" + companies.
                if (obj.getData() == 0) {
                    tvState.setText(getActivity().getResources().getString(R.string.in_review));
                } else {
                    tvState.setText(getActivity().getResources().getString(R.string.audited) + obj.getData() + getActivity().getResources().getString(R.string.companies));
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getStatus(new MyObserver<UserStatusResultBean>(getActivity(), myObserverListener));
    }

    //获取小红点
    private void getEmployerUnread() {
        MyObserverListener myObserverListener = new MyObserverListener<EmployerUnreadResultBean>() {
            @Override
            public void onSuccess(EmployerUnreadResultBean obj) {
                // Only this marker is checked for null; the other markers are bound and unbound
                // together with it, so they share its lifecycle.
                if (redSpotInvitation == null) {
                    return;
                }
                String resultBean = new Gson().toJson(obj);
                // Each marker is set to INVISIBLE when its count is zero, which keeps its space in
                // the layout, and to VISIBLE for any other value.
                if (obj.getData().getInvite() == 0) {
                    redSpotInvitation.setVisibility(View.INVISIBLE);
                } else {
                    redSpotInvitation.setVisibility(View.VISIBLE);
                }
                if (obj.getData().getInvite() == 0) {
                    redSpotRecommended.setVisibility(View.INVISIBLE);
                } else {
                    redSpotRecommended.setVisibility(View.VISIBLE);
                }
                if (obj.getData().getDeliver() == 0) {
                    redSpotDelivered.setVisibility(View.INVISIBLE);
                } else {
                    redSpotDelivered.setVisibility(View.VISIBLE);
                }
                // redSpot1 follows the job count and redSpot2 the interview count; redSpot0,
                // redSpot3, redSpot4 and tvGreenSpot are not changed anywhere in this class.
                if (obj.getData().getJob() == 0) {
                    redSpot1.setVisibility(View.INVISIBLE);
                } else {
                    redSpot1.setVisibility(View.VISIBLE);
                }
                if (obj.getData().getInterview() == 0) {
                    redSpot2.setVisibility(View.INVISIBLE);
                } else {
                    redSpot2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getEmployerUnread(new MyObserver<EmployerUnreadResultBean>(getActivity(), myObserverListener));
    }

    //    我的公司--列表
    private void getCompanyList() {
        MyObserverListener myObserverListener = new MyObserverListener<CompanyListBean>() {
            @Override
            public void onSuccess(CompanyListBean obj) {
                String resultBean = new Gson().toJson(obj);
                // A null or empty list does nothing, so the count views keep whatever they showed
                // before; otherwise only the first company's id is used.
                if (obj.getData() == null || obj.getData().size() == 0) {
                } else {
                    getCountInfo(obj.getData().get(0).getCompanyId());
                }
            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getCompanyList(new MyObserver<CompanyListBean>(getActivity(), myObserverListener));
    }

    //    获取简历数量(取第一个)
    private void getCountInfo(int i) {
        MyObserverListener myObserverListener = new MyObserverListener<CountResultBean>() {
            @Override
            public void onSuccess(CountResultBean obj) {
                if (tvDeliveredTimes == null) {
                    return;
                }
                String resultBean = new Gson().toJson(obj);
                // Each count is followed by the times suffix, e.g. a left count of 5 shows "5" and
                // then the times text.
                tvDeliveredTimes.setText(obj.getData().getLeftCount() + getActivity().getResources().getString(R.string.times));
                tvRecommendedTimes.setText(obj.getData().getRightCount() + getActivity().getResources().getString(R.string.times));
                tvInterviewTimes.setText(obj.getData().getOtherCount() + getActivity().getResources().getString(R.string.times));
            }

            @Override
            public void onFinished() {

            }
    };
        ApiMethods.getCountInfo(new MyObserver<CountResultBean>(getActivity(), myObserverListener), i);
}

/**
 * Path of the image to upload. The camera handler sets it before launching, and onActivityResult
 * replaces it with the path returned by amendRotatePhoto.
 */
private String picPath = "";
    @Override
    public void clickPopItem(View v, PopupWindow pop) {
        TextView tv_poptitle = (TextView) v.findViewById(R.id.tv_poptitle);
        TextView tv_line1 = (TextView) v.findViewById(R.id.tv_line1);
        TextView tv_button1 = (TextView) v.findViewById(R.id.tv_button1);
        TextView tv_line2 = (TextView) v.findViewById(R.id.tv_line2);
        TextView tv_button2 = (TextView) v.findViewById(R.id.tv_button2);
        TextView tv_button3 = (TextView) v.findViewById(R.id.cancel);

        // Creates the target file first and passes its FileProvider URI as EXTRA_OUTPUT, so the
        // camera writes the full image to picPath. The result intent is therefore not read for the
        // camera case. The authority string has to match a provider declared for the app, or
        // getUriForFile throws.
        tv_button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                pop.dismiss();
                //调用相机
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 启动相机程序
                picPath = BitmapUtils.getPhotoFileName(getActivity());
                File file = new File(picPath);
                if (!file.exists()) {
                    try {
                        // A failed create is only printed; the code still builds the URI and
                        // launches the camera.
                        file.createNewFile();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                uri = FileProvider.getUriForFile(getActivity(), "com.example.service.fileprovider", file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                try {
                    // If no activity can handle the capture intent, the exception is caught and a
                    // system-error toast is shown instead.
                    startActivityForResult(intent, REQUEST_TAKE_CAMERA);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.system_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Opens a picker limited to image MIME types; the chosen item comes back as the result
        // intent's data URI.
        tv_button2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                pop.dismiss();
                //调用相册
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_ALBUM);
            }
        });
        // Cancel only closes the popup.
        tv_button3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v2) {
                pop.dismiss();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch runs whatever the result code is. A cancelled pick leaves data null, and the
        // resulting exception is caught and printed by the outer catch, so nothing is uploaded.
        if (requestCode == REQUEST_ALBUM) {//相册
            try {
                imgHead.setImageURI(data.getData());
                uri = data.getData();
                // Queries the DATA column to turn the content URI into a file path, because upLoad
                // reads the image as a File.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContext().getContentResolver()
                        .query(uri, filePathColumn, null, null, null);
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    picPath = cursor.getString(columnIndex);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
                // The rotated result replaces picPath, so upLoad sends that file rather than the
                // original gallery file.
                picPath = BitmapUtils.amendRotatePhoto(picPath, getActivity());
                upLoad();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The camera case is handled only when the result is RESULT_OK; picPath still holds the
        // path that was set before the camera was launched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_TAKE_CAMERA) {//拍照
                String str = "";
                str = BitmapUtils.amendRotatePhoto(picPath, getActivity());
                picPath = str;
                try {
                    // Shows the rotated file as the new avatar first, then uploads it; an
                    // IOException while decoding skips the upload.
                    imgHead.setImageBitmap(BitmapUtils.getBitmapFormUri(getActivity(), Uri.fromFile(new File(str))));
                    upLoad();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //上传
    private void upLoad() {
        // On success the server's object URL is passed to changeHeadPortrait, so saving the
        // profile depends on the upload finishing first.
        MyObserverListener myObserverListener = new MyObserverListener<UploadResultBean>() {
            @Override
            public void onSuccess(UploadResultBean obj) {
                String resultBean = new Gson().toJson(obj);
                Log.i(TAG, "onSuccess: " + resultBean);
                changeHeadPortrait(obj.getData().getOssUrl());
            }

            @Override
            public void onFinished() {

            }
        };
        // Builds a form body with three fixed text fields, then adds the file as the afile part
        // named after its file name. Only the resulting parts list is handed to ApiMethods.upLoad.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("folderName", "headImage")//参数1
                .addFormDataPart("photoName", "head")//参数2
                .addFormDataPart("sourceType", "app");//参数3
        // Reads picPath when the request is built, so picPath must already point to the rotated
        // file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), new File(picPath));
        builder.addFormDataPart("afile", new File(picPath).getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        ApiMethods.upLoad(new MyObserver<UploadResultBean>(getActivity(), myObserverListener), parts);
    }

    /**
     * Wraps the uploaded URL in a request bean and sends it. Success is only logged, because
     * imgHead already shows the local image.
     */
    private void changeHeadPortrait(String headImage) {
        MyObserverListener myObserverListener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean obj) {
                String resultBean = new Gson().toJson(obj);
                Log.i(TAG, "onSuccess: " + resultBean);
            }

            @Override
            public void onFinished() {

            }
        };
        HeadPortraitRequestBean headPortraitRequestBean=new HeadPortraitRequestBean();
        headPortraitRequestBean.setHeadPortrait(headImage);
        ApiMethods.changeHeadPortrait(new MyObserver<CommonResultBean>(getActivity(), myObserverListener), headPortraitRequestBean);
    }

    //轮播
    public static class BannerViewHolder implements MZViewHolder<Integer> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = (ImageView) view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, Integer data) {
            // 数据绑定
            mImageView.setImageResource(data);
        }
    }
}
