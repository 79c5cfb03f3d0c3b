/*
 * Lists the files attached to one procedure in a two-column grid and opens the file that is
 * tapped. Documents go to FileDisplayActivity, and images go to a full-screen preview of every
 * image in the list. loadData reads the resume, property and customer ids from the starting
 * intent. The annex request started from onCreate sends these ids and shows a loading dialog until
 * the reply arrives. The reply's annex values become the list of URL strings that both the adapter
 * and the click handler read.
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

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.message.adapter.ProceduresListAdapter;
import com.example.service.message.entity.ProceduresHandleAnnexResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.entity.ProceduresResultBean;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * 办事流程
 */
public class ProceduresListActivity extends BaseActivity {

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
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Two columns of file tiles.
     */
    private GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
    private ProceduresListAdapter proceduresListAdapter;
    private List<ProceduresResultBean.DataBean.DownBean> downBeans = new ArrayList<>();
    /**
     * File URLs in display order; the adapter is built on this same list object, so grid positions
     * match the indexes here.
     */
    private List<String> list = new ArrayList<>();
    private ImageInfo imageInfo;
    /**
     * The default of -1 stays if the intent lacks the extra, since getIntExtra returns the given
     * default.
     */
    private Integer resumeId=-1;
    private Integer propertyId=-1;
    private Integer customerId=-1;
    private List<ProceduresHandleAnnexResultBean.DataBean> annexList=new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_procedures_list);
        ButterKnife.bind(this);
        new PublicTitle(this, false).setTitleText("预览");
        getProcedureAnnex();
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Extras are read under the same keys that ProceduresActivity puts in its bundle.
        resumeId=getIntent().getIntExtra("resumeId",-1);
        propertyId=getIntent().getIntExtra("propertyId",-1);
        customerId=getIntent().getIntExtra("customerId",-1);
    }

    private void getProcedureAnnex() {
        MyObserverListener<ProceduresHandleAnnexResultBean> listener = new MyObserverListener<ProceduresHandleAnnexResultBean>() {
            @Override
            public void onSuccess(ProceduresHandleAnnexResultBean bean) {
                // The loading dialog is dismissed here and again in onFinished.
                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                String s = gson.toJson(bean);
                annexList = bean.getData();
                // A null data field is treated as having no files, which gives an empty grid
                // instead of a failure when size is read.
                if (annexList == null) {
                    annexList = new ArrayList<>();
                }
                for (int i = 0; i < annexList.size(); i++) {
                    // Because list starts empty, inserting at i appends in order, so list index i
                    // holds annexList entry i.
                    list.add(i,annexList.get(i).getAnnexValue());
                }
                setAdapter();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The dialog is shown before the request so it covers the wait; both callbacks close it.
        CustomProgressDialog.show_loading(this);
        ApiMethods.getProcedureAnnex(new MyObserver<>(this, listener), resumeId, propertyId,customerId);
    }

    private void setAdapter() {
        // The adapter shares the list field itself, not a copy.
        proceduresListAdapter = new ProceduresListAdapter(R.layout.item_handle_list_info, list);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(proceduresListAdapter);
        proceduresListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean isTrue = false;
                // Decides from the tapped URL's last six characters whether it is a document,
                // using the same extensions as the preview loop below.
                if(list.get(position).substring(list.get(position).length()-6).contains("docx")||
                        list.get(position).substring(list.get(position).length()-6).contains("doc")||
                        list.get(position).substring(list.get(position).length()-6).contains("pptx")||
                        list.get(position).substring(list.get(position).length()-6).contains("ppt")||
                        list.get(position).substring(list.get(position).length()-6).contains("xlsx")||
                        list.get(position).substring(list.get(position).length()-6).contains("pdf")||
                        list.get(position).substring(list.get(position).length()-6).contains("pdf")||
                        list.get(position).substring(list.get(position).length()-6).contains("zip")||
                        list.get(position).substring(list.get(position).length()-6).contains("rar")||
                        list.get(position).substring(list.get(position).length()-6).contains("sql")||
                        list.get(position).substring(list.get(position).length()-6).contains("html")||
                        list.get(position).substring(list.get(position).length()-6).contains("json")||
                        list.get(position).substring(list.get(position).length()-6).contains("jar")||
                        list.get(position).substring(list.get(position).length()-6).contains("js")){
                    isTrue = true;
                }
                if (list.size() != 0) {
                    List<ImageInfo> imageInfoList = new ArrayList<>();
                    int index = 0;
                    // Builds the preview from image URLs only, skipping any URL that the extension
                    // test marks as a document.
                    for (int i = 0; i < list.size(); i++) {
                        //在列表中放入多条数据
                        if(list.get(i).substring(list.get(i).length()-6).contains("docx")||
                                list.get(i).substring(list.get(i).length()-6).contains("doc")||
                                list.get(i).substring(list.get(i).length()-6).contains("pptx")||
                                list.get(i).substring(list.get(i).length()-6).contains("ppt")||
                                list.get(i).substring(list.get(i).length()-6).contains("xlsx")||
                                list.get(i).substring(list.get(i).length()-6).contains("pdf")||
                                list.get(i).substring(list.get(i).length()-6).contains("pdf")||
                                list.get(i).substring(list.get(i).length()-6).contains("zip")||
                                list.get(i).substring(list.get(i).length()-6).contains("rar")||
                                list.get(i).substring(list.get(i).length()-6).contains("sql")||
                                list.get(i).substring(list.get(i).length()-6).contains("html")||
                                list.get(i).substring(list.get(i).length()-6).contains("json")||
                                list.get(i).substring(list.get(i).length()-6).contains("jar")||
                                list.get(i).substring(list.get(i).length()-6).contains("js")){
                            continue;
                        }
                        imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(list.get(i));
                        imageInfo.setThumbnailUrl(list.get(i));
                        // index is the tapped file's place among the images only: for a.jpg, b.pdf
                        // and c.png with a tap at position 2, b.pdf is skipped and c.png is added
                        // second, so index is 1.
                        if (i == position) {
                            index = imageInfoList.size();
                        }
                        imageInfoList.add(imageInfo);
                        imageInfo = null;
                    }
                    // A tapped document opens FileDisplayActivity with its URL under "path".
                    // Otherwise all images are previewed starting from the tapped one.
                    if(isTrue){
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("path",list.get(position));
                        ActivityTools.startActivity(ProceduresListActivity.this,FileDisplayActivity.class,bundle1,false);
                    }else{
                        // Opens at index so the tapped image shows first, with the other images
                        // from the same list also in the preview.
                        ImagePreview.getInstance()
                                .setContext(ProceduresListActivity.this)
                                .setIndex(index)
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
        });
        // Turns on the adapter's load animation before the type and first-only settings below
        // adjust it.
        proceduresListAdapter.openLoadAnimation();
        /**多种动画效果选择*/
        proceduresListAdapter.openLoadAnimation(1);
        /**是否只第一次加载动画*/
        proceduresListAdapter.isFirstOnly(true);
    }
}
