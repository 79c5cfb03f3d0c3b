/*
 * Shows one job's details and its list of formalities, then opens the attachments of a finished
 * formality. onCreate binds the views and calls getProcedure. That response fills resumeId and
 * propertyListBeans, writes the job header through initData and builds the list through
 * setAdapter. Tapping an item whose getDone() is 1 stores its propertyId and calls
 * getProcedureAnnex, which sends resumeId, propertyId and customerId and copies each attachment's
 * value into list. initAnnex then opens either the image preview or ProceduresListActivity,
 * depending on the file endings found in that list.
 */
package com.example.service.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.message.adapter.ProceduresAdapter;
import com.example.service.message.entity.ProceduresHandleAnnexResultBean;
import com.example.service.message.entity.ProceduresHandleResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.TextDisplayUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_mine.activity.ProceduresListActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ProceduresHandleActivity extends BaseActivity {

    @BindView(R.id.tv_job_name)
    TextView tvJobName;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_salary)
    TextView tvSalary;
    @BindView(R.id.tv_condition)
    TextView tvCondition;
    @BindView(R.id.rv_handle)
    RecyclerView rvHandle;

    private ProceduresAdapter proceduresAdapter;
    private List<ProceduresHandleResultBean.DataBean.PropertyListBean> propertyListBeans = new ArrayList<>();
    /**
     * Index of the last tapped item, set by the item click listener before propertyListBeans is
     * read with it.
     */
    private Integer mPosition;
    /**
     * Read from the "customerId" intent extra in loadData, or -1 when the extra is absent, and
     * sent with both requests.
     */
    private Integer customerId;
    /**
     * Taken from the getProcedure response; getProcedureAnnex and the bundle for
     * ProceduresListActivity both need it.
     */
    private Integer resumeId;
    private Integer propertyId;
    /**
     * Entries of the last attachment response; list holds only their annex values, in the same
     * order.
     */
    private List<ProceduresHandleAnnexResultBean.DataBean> annexList = new ArrayList<>();
    private ImageInfo imageInfo;
    /**
     * Attachment values of the last tapped item, rebuilt on each attachment response and read by
     * initAnnex.
     */
    private List<String> list = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures_handle);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.complete_formalities));
        getProcedure();
    }

    @Override
    protected void loadData() {
        super.loadData();
        customerId = getIntent().getIntExtra("customerId", -1);
    }

    @OnClick({R.id.ll_handle1, R.id.ll_handle2, R.id.ll_handle3, R.id.ll_handle4, R.id.ll_handle5, R.id.ll_handle6, R.id.ll_handle7, R.id.ll_handle8, R.id.ll_handle9})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_handle1:

                break;
            case R.id.ll_handle2:

                break;
            case R.id.ll_handle3:

                break;
            case R.id.ll_handle4:

                break;
            case R.id.ll_handle5:

                break;
            case R.id.ll_handle6:

                break;
            case R.id.ll_handle7:

                break;
            case R.id.ll_handle8:

                break;
            case R.id.ll_handle9:

                break;
        }
    }

    /**
     * 获取办理新的事项列表
     */
    private void getProcedure() {
        MyObserverListener listener = new MyObserverListener<ProceduresHandleResultBean>() {
            @Override
            public void onSuccess(ProceduresHandleResultBean proceduresHandleResultBean) {
                CustomProgressDialog.dismiss_loading();
                int code = proceduresHandleResultBean.getCode();
                // Only a 2000000 code shows data; any other code shows the server message as a
                // toast and leaves the screen unchanged.
                if (2000000 == code) {
                    if (proceduresHandleResultBean.getData() != null){
                        resumeId = proceduresHandleResultBean.getData().getResumeId();
                        // The field is replaced rather than filled in place, so setAdapter builds
                        // a fresh adapter around this new list, and the click listener reads the
                        // same list the adapter shows.
                        propertyListBeans = proceduresHandleResultBean.getData().getPropertyList();
                        initData(proceduresHandleResultBean.getData());
                        setAdapter();
                    }else {
                        showBlankView();
                    }
                } else {
                    ToastUtil.getInstance().show(proceduresHandleResultBean.getMessage());
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The dialog is shown before the request, and both onSuccess and onFinished dismiss it, so
        // it closes on whichever callback runs.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getProcedure(new MyObserver<ProceduresHandleResultBean>(this, listener), customerId);
    }

    private void showBlankView() {
        findViewById(R.id.blank_view).setVisibility(View.VISIBLE);
    }

    private void initData(ProceduresHandleResultBean.DataBean data) {
        tvJobName.setText(data.getJobName());
        TextDisplayUtils.setText(this, tvCondition, data.getNumber(), data.getRest());
        tvLocation.setText(data.getJobLocation());
        // For example, min 3000 and max 5000 give "3000-5000" followed by the salary unit string.
        String salary = String.valueOf(data.getReferSalaryMin()) + "-" + String.valueOf(data.getReferSalaryMax()) + getString(R.string.salaray_unit);
        tvSalary.setText(salary);
    }

    private void setAdapter() {
        proceduresAdapter = new ProceduresAdapter(R.layout.item_handle, propertyListBeans);
        rvHandle.setLayoutManager(new LinearLayoutManager(this));
        rvHandle.setAdapter(proceduresAdapter);
        proceduresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mPosition = position;
                //事项id
                propertyId = propertyListBeans.get(position).getPropertyId();
                //判断是否可以点击1为可以点击  非1的话点了没反应
                if (propertyListBeans.get(mPosition).getDone() == 1){
                    getProcedureAnnex();
                }
            }
        });
        // Items fade in, and isFirstOnly(true) limits that animation to each item's first
        // appearance.
        proceduresAdapter.openLoadAnimation();
        proceduresAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        proceduresAdapter.isFirstOnly(true);
    }

    /**
     * 获取附件图片url
     */
    private void getProcedureAnnex() {
        MyObserverListener listener = new MyObserverListener<ProceduresHandleAnnexResultBean>() {
            @Override
            public void onSuccess(ProceduresHandleAnnexResultBean proceduresHandleAnnexResultBean) {
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String s1 = gson.toJson(proceduresHandleAnnexResultBean);

                // A null data field is treated as an empty list, which leaves list empty so that
                // initAnnex returns without opening anything.
                annexList = proceduresHandleAnnexResultBean.getData();
                if (annexList == null) {
                    annexList = new ArrayList<>();
                }
                list.clear();
                // list was cleared just above, so add(i, ...) appends and list keeps the order of
                // annexList.
                for (int i = 0; i<annexList.size(); i++) {
                    list.add(i,annexList.get(i).getAnnexValue());
                }
                initAnnex();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(this);
        // resumeId must already be set by getProcedure; items can only be tapped after that
        // response built the adapter, which keeps this order.
        ApiMethods.getProcedureAnnex(new MyObserver<ProceduresHandleAnnexResultBean>(this, listener), resumeId, propertyId, customerId);
    }

    private void initAnnex() {
        // With no attachments no screen opens, so the tap has no visible effect.
        if (list.size()==0){
            return;
        }
        boolean lahei = false;
        List<ImageInfo> images = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            // Each URL becomes one ImageInfo used as both original and thumbnail; the shared field
            // is reset to null after each add.
            imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(list.get(i));
            imageInfo.setThumbnailUrl(list.get(i));
            images.add(imageInfo);
            imageInfo = null;
            // Only the last six characters are checked. For example, "report.docx" gives "t.docx",
            // which contains "docx", while "photo.jpg" gives "to.jpg", which matches none of the
            // endings.
            String ss = list.get(i).substring(list.get(i).length() - 6);
            if (ss.contains("docx") || ss.contains("doc") || ss.contains("pptx") || ss.contains("ppt") ||
                    ss.contains("xlsx") || ss.contains("pdf") || ss.contains("pdf") || ss.contains("zip") || ss.contains("rar")
                    || ss.contains("sql") || ss.contains("html") || ss.contains("json") || ss.contains("jar") || ss.contains("js")) {
                lahei = true;
            }
        }
        // One document-like entry anywhere in the list sends the whole set to
        // ProceduresListActivity with the three ids; only a set with no such entry reaches the
        // preview.
        if (lahei) {
            Bundle bundle = new Bundle();
            bundle.putInt("resumeId",resumeId);
            bundle.putInt("propertyId",propertyId);
            bundle.putInt("customerId",customerId);
            ActivityTools.startActivity(this, ProceduresListActivity.class, bundle,false);
        } else {
            //开启查看界面
            ImagePreview.getInstance()
            .setContext(this)
                    .setIndex(0)
                    .setImageInfoList(images)
                    .setShowDownButton(false)//是否显示下载按钮
                    .setShowOriginButton(false)//是否显示原图按钮
                    .setFolderName("HY_BigImageViewDownload")
                    .setScaleLevel(1, 3, 8)
                    .setZoomTransitionDuration(500)
                    .start();
        }
    }


}
