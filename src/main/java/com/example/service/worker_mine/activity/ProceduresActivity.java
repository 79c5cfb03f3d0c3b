/*
 * Shows the current job with its salary range and a three-column grid of procedure items. A tap on
 * an item either previews its image files full screen or, when any of its files looks like a
 * document, hands off to ProceduresListActivity. onCreate binds the views, sets the title and
 * records an analytics event. It then fires two requests: one marks the worker with type 2 and
 * only logs the reply, the other loads the job and its procedures. The loaded items are kept in
 * the list field and in resumeId, which the click handler reads later.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.message.adapter.ProceduresAdapter;
import com.example.service.message.entity.ProceduresHandleResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.entity.MarkWorkerRequestBean;
import com.example.service.worker_mine.entity.ProceduresResultBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 办事流程
 */
public class ProceduresActivity extends BaseActivity {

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
    @BindView(R.id.tv_job)
    TextView tvJob;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_handle)
    LinearLayout llHandle;
    @BindView(R.id.ll_handle2)
    LinearLayout llHandle2;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Three columns; created when the field is initialised and attached to the grid in setAdapter.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
    private ProceduresAdapter proceduresAdapter;
    /**
     * Procedure entries from the last successful load; the click handler indexes it by grid
     * position, so it must hold the same items in the same order as the adapter.
     */
    private List<ProceduresResultBean.DataBean.DownBean> list = new ArrayList<>();
    /**
     * Scratch holder reused while building a preview list; it is reset to null after each entry is
     * added.
     */
    private ImageInfo imageInfo;
    /**
     * Stays -1 until getProcedureList succeeds with data; it is then passed to the list screen
     * when a document is clicked.
     */
    private int resumeId = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures);
        // Must run before any bound view is touched, such as titleMoreImg below.
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText(getString(R.string.procedure_handling));
        MobclickAgent.onEvent(this, "cust_procedure");
        titleMoreImg.setImageResource(R.mipmap.history);
        // Both requests start here without waiting on each other; only the second one fills the
        // screen.
        markWorkerInfo();
        getProcedureList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //”“友盟统计”“
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //”“友盟统计”“
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.title_ll_img})
    public void onClick(View view) {
        switch (view.getId()) {
        }
    }

    /**
     * Sends a mark request with markType 2 through the activity's observer; the reply is only
     * serialised to JSON and logged, so nothing on screen depends on it.
     */
    private void markWorkerInfo() {
        MyObserverListener<CommonResultBean> listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean commonResultBean) {
                Gson gson = new Gson();
                String s = gson.toJson(commonResultBean);
                mLog(s);
            }

            @Override
            public void onFinished() {
            }
        };
        MarkWorkerRequestBean bean = new MarkWorkerRequestBean();
        bean.setMarkType(2);
        ApiMethods.markWorkerInfo(new MyObserver<>(this, listener), bean);
    }

    /**
     * The job in hand and its procedures, then the grid.
     */
    private void getProcedureList() {
        MyObserverListener<ProceduresResultBean> listener = new MyObserverListener<ProceduresResultBean>() {
            @Override
            public void onSuccess(ProceduresResultBean bean) {
                // With no data, the fields and views keep their previous values and no adapter is
                // set, so the grid stays empty.
                if (bean.getData() != null) {
                    resumeId = bean.getData().getResumeId();
                    tvJob.setText(bean.getData().getJobName());
                    // For example, a salaryMin of 1500 and a salaryMax of 2000 show as 1500-2000
                    // followed by the SGD string resource.
                    tvMoney.setText(bean.getData().getSalaryMin() + "-" + bean.getData().getSalaryMax() + getString(R.string.SGD));
                    list = bean.getData().getDown();
                    // The adapter receives its own copy of the entries, while the click handler
                    // reads the list field; both hold the same entries in the same order.
                    proceduresAdapter = new ProceduresAdapter(R.layout.item_handle, new ArrayList<ProceduresHandleResultBean.DataBean.PropertyListBean>(list));
                    setAdapter();
                }
            }

            @Override
            public void onFinished() {
            }
        };
        ApiMethods.getProcedureList(new MyObserver<>(this, listener));
    }

    /**
     * Attaches the grid and the click handler. A click opens either the document list screen
     * or an image preview for the tapped row's files.
     */
    private void setAdapter() {
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(proceduresAdapter);
        proceduresAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps only act on entries whose pshow flag is set and that have at least one URL
                // in purl.
                if (list.get(position).isPshow()) {
                    if (list.get(position).getPurl().size() != 0) {
                        List<ImageInfo> imageInfoList = new ArrayList<>();
                        boolean isTrue = false;
                        // Builds a preview entry for every URL and, in the same pass, sets isTrue
                        // if any URL's last six characters contain one of the listed extensions.
                        for (int i = 0; i < list.get(position).getPurl().size(); i++) {
                            //在列表中放入多条数据
                            imageInfo = new ImageInfo();
                            imageInfo.setOriginUrl(list.get(position).getPurl().get(i));
                            imageInfo.setThumbnailUrl(list.get(position).getPurl().get(i));
                            imageInfoList.add(imageInfo);
                            imageInfo = null;
                            // Only the last six characters are checked, so the extension must sit
                            // at the end: report.docx has the tail t.docx, which contains docx,
                            // while photo.jpg has the tail to.jpg and matches nothing.
                            if(list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("docx")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("doc")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("pptx")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("ppt")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("xlsx")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("pdf")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("pdf")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("zip")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("rar")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("sql")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("html")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("json")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("jar")||
                                    list.get(position).getPurl().get(i).substring(list.get(position).getPurl().get(i).length()-6).contains("js")){
                                isTrue = true;
                            }
                        }
                        // One document URL is enough to send the whole entry to the list screen
                        // instead of previewing its images.
                        if(isTrue){
                            //点击跳转
                            Bundle bundle = new Bundle();
                            // The list screen asks for the files of this procedure by these ids.
                            bundle.putInt("resumeId", resumeId);
                            bundle.putInt("propertyId", list.get(position).getPropertyId());
                            // customerId is read from stored preferences, and is -1 when none is
                            // saved.
                            bundle.putInt("customerId", SPUtils.getInt("customerId", -1));
                            ActivityTools.startActivity(ProceduresActivity.this, ProceduresListActivity.class, bundle, false);
                        }else {
                            // Every URL counts as an image here, so the preview opens at the first
                            // one with the download and original-size buttons hidden.
                            ImagePreview.getInstance()
                                    .setContext(ProceduresActivity.this)
                                    .setIndex(0)
                                    .setImageInfoList(imageInfoList)
                                    .setShowDownButton(false)
                                    .setShowOriginButton(false)
                                    .setFolderName("HY_BigImageViewDownload")
                                    .setScaleLevel(1, 3, 8)//设置缩放等级
                                    .setZoomTransitionDuration(500)
                                    .start();
                        }
                    }
                }
            }
        });
        // Turns on the adapter's load animation before the type and first-only settings below
        // adjust it.
        proceduresAdapter.openLoadAnimation();
        /**多种动画效果选择*/
        proceduresAdapter.openLoadAnimation(1);
        /**是否只第一次加载动画*/
        proceduresAdapter.isFirstOnly(true);
    }
}
