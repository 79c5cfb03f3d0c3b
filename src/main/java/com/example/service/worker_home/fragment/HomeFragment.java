/*
 * Shows the worker home screen: an image carousel of ads, a scrolling line of congratulation
 * messages, a job count and a paged job list. onCreateView binds the views, registers the
 * pull-to-refresh and load-more listeners, and starts three network requests; each callback fills
 * a shared list and then sets up the widget that shows it. The job list has two modes kept in
 * type: 1 uses a two-column staggered grid with HomeImgAdapter, and 2 uses a linear list with
 * JobCommonAdapter. Both adapters wrap the same recordsBeanList, so refresh replaces its contents
 * and loadMore appends to it.
 */
package com.example.service.worker_home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.commissioner.activity.JobSeekerActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.SPUtils;
import com.example.service.utils.ToastUtil;
import com.example.service.worker_home.activity.JobDetails2Activity;
import com.example.service.worker_home.activity.LionCityNewsActivity;
import com.example.service.worker_home.activity.LionCityStrategyActivity;
import com.example.service.worker_home.activity.RecommendActivity;
import com.example.service.worker_home.activity.SearchActivity;
import com.example.service.worker_home.activity.TodayHighSalaryActivity;
import com.example.service.worker_home.activity.WorkerMainActivity;
import com.example.service.worker_home.adapter.HomeImgAdapter;
import com.example.service.worker_home.adapter.JobCommonAdapter;
import com.example.service.worker_home.entity.AdResultBean;
import com.example.service.worker_home.entity.JobCountResultBean;
import com.example.service.worker_home.entity.JobListResultBean;
import com.example.service.worker_mine.entity.JobEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {


    @BindView(R.id.banner)
    MZBannerView banner;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;




    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;

    @BindView(R.id.ll_today_high_salary)
    LinearLayout llTodayHighSalary;

    @BindView(R.id.ll_lion_city_strategy)
    LinearLayout llLionCityStrategy;

    @BindView(R.id.ll_recommend)
    LinearLayout llRecommend;

    @BindView(R.id.tv_recommend)
    TextView tvRecommend;


    @BindView(R.id.tv_newest)
    TextView tvNewest;


    @BindView(R.id.tv_more_posts)
    TextView tvMorePosts;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;



    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    @BindView(R.id.tv_job_num)
    TextView tvJobNum;

    Unbinder unbinder;

    /**
     * Adapter for recommend mode (type 1); it is rebuilt by setRecommendAdapter on every
     * successful refresh in that mode.
     */
    private


    HomeImgAdapter homeImgAdapter;
    //瀑布流
    private
    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2,
            StaggeredGridLayoutManager.VERTICAL);


    private
    JobCommonAdapter jobCommonAdapter;

    private
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());

    /**
     * Page currently loaded; refresh resets it to 1 and loadMore advances it before sending its
     * request.
     */
    private
    int pageNo;

    /**
     * Backing list for both adapters, so item positions passed to the click listeners index
     * straight into it.
     */
    private
    List<JobEntity> recordsBeanList = new ArrayList<>();


    /**
     * Image strings from the ad request, handed one per page to BannerViewHolder.
     */
    private
    List<String> bannerList = new ArrayList<>();


    private
    int type = 1;  //1-推荐，2-最新


    /**
     * Lines for the text banner, one per entry in the job count response.
     */
    private
    List<String> scrollTextList = new ArrayList<>();





    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned view to the
        // container.
        View rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must come before any use of the bound views below, or those fields are still null.
        unbinder = ButterKnife.bind(this,rootView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        //默认推荐布局
        setRecommendAdapter();
        // Both adapters are created up front so loadMore's notifyDataSetChanged calls never find a
        // null adapter; because this call runs last, the linear list stays attached until refresh
        // succeeds and installs the layout that matches type.
        setNewestAdapter();

        refreshAndMore();
        getAdInfo();
        getJobCount();
        refresh();
        return rootView;
    }


    /**
     * 网络图片轮播
     */
    private void initImgBanner() {
        //获取屏幕宽度
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取布局
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        // The banner spans the full screen width at a 3:1 ratio, e.g. a 1080 px wide screen gives
        // a 1080 × 360 px banner.
        linearParams.width =dm.widthPixels;
        linearParams.height = dm.widthPixels/3;
        banner.setLayoutParams(linearParams);
        //不显示指示器
        banner.setIndicatorVisible(false);
        //Banner 的点击事件监听
        banner.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int i) {
                // Clicking a page only shows a toast with the zero-based page index.
                Toast.makeText(getContext(), "click page:" + i, Toast.LENGTH_LONG).show();
            }
        });
        //添加数据
        banner.setPages(bannerList, new MZHolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
    }

    @OnClick({R.id.ll_search,R.id.ll_today_high_salary,R.id.ll_lion_city_strategy,R.id.ll_recommend,R.id.tv_more_posts,R.id.tv_recommend,R.id.tv_newest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search:
                //搜索
                ActivityTools.startActivity(getActivity(),SearchActivity.class,false);
                break;
            case R.id.ll_today_high_salary:
                //今日高薪
                ActivityTools.startActivity(getActivity(),TodayHighSalaryActivity.class,false);
                break;
            case R.id.ll_lion_city_strategy:
                //狮城攻略
                ActivityTools.startActivity(getActivity(),LionCityStrategyActivity.class,false);
                break;
            case R.id.ll_recommend:
                //推岗
                if("commissioner".equals(SPUtils.getString("roles",""))){
                    Bundle bundle = new Bundle();
                    bundle.putString("targetActivity","HomeFragment");
                    ActivityTools.startActivity(getActivity(), JobSeekerActivity.class,bundle,false);
                }else {
                    ActivityTools.startActivity(getActivity(), RecommendActivity.class,false);
                }

                break;
            case R.id.tv_recommend:
                //推荐
                setCheckedText(tvRecommend,tvNewest);
                recyclerView.setBackgroundResource(R.color.white);
                // type is set before refresh() because refresh sends it as the list mode and picks
                // the adapter by it once the response arrives.
                type = 1;
                refresh();
                break;
            case R.id.tv_newest:
                //最新
                setCheckedText(tvNewest,tvRecommend);
                recyclerView.setBackgroundResource(R.color.background_color);
                type = 2;
                refresh();
                break;
            case R.id.tv_more_posts:
                //更多职位
                ((WorkerMainActivity)(getActivity())).setFragment();
                break;


        }
    }

    /**
     * 设置已选中的TextView
     * @param tvChecked tvChecked
     */
    private void setCheckedText(TextView tvChecked,TextView tvCancel) {
        // The selected tab is shown at 17sp and the other at 14sp; this size is the only visual
        // sign of which tab is selected.
        tvChecked.setTextSize(TypedValue.COMPLEX_UNIT_SP,17);
        tvCancel.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);

    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        banner.start();
        tvBanner.startViewAnimator();

    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停轮播
        banner.pause();
        tvBanner.stopViewAnimator();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            tvBanner.startViewAnimator();
        } else {
            tvBanner.stopViewAnimator();
        }
    }

    /**
     * 获取工作数量
     */
    private void getJobCount() {

        MyObserverListener<JobCountResultBean> observerListener = new MyObserverListener<JobCountResultBean>() {
            @Override
            public void onSuccess(JobCountResultBean jobCountResultBean) {
                // Shows the total job count returned in the response.
                tvJobNum.setText(String.valueOf(jobCountResultBean.getData().getJobCount()));

                // Each entry yields one line: the congratulate string, the entry's customer name,
                // then the get_visa string.
                for (int i = 0; i < jobCountResultBean.getData().getList().size(); i++) {
                    scrollTextList.add(
                            getString(R.string.congratulate)+
                                    jobCountResultBean.getData().getList().get(i).getCustomerName()+
                                    getString(R.string.get_visa));
                }

                // The text banner is set up only after the list is filled, so it never starts with
                // an empty data set.
                initTvBanner();

            }

            @Override
            public void onFinished() {

            }
        };
        ApiMethods.getJobCount(new MyObserver<JobCountResultBean>(getActivity(), observerListener));

    }

    /**
     * tvBanner轮播
     */
    private void initTvBanner(){

        // Gives the banner the list built in getJobCount; tapping any line opens
        // LionCityNewsActivity whatever the position.
        tvBanner.setDatas(scrollTextList);
        //条目点击事件
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String currentTitle, int position) {
                ActivityTools.startActivity(getActivity(), LionCityNewsActivity.class,false);
            }
        });

    }

    /**
     * 获取广告位信息
     */
    private void getAdInfo() {
        MyObserverListener<AdResultBean> observerListener = new MyObserverListener<AdResultBean>() {
            @Override
            public void onSuccess(AdResultBean adResultBean) {
                // Takes the image of each ad in response order; the carousel is set up only once
                // this list is complete.
                for (int i = 0; i < adResultBean.getData().size(); i++) {
                    bannerList.add(adResultBean.getData().get(i).getImage());
                }

                //设置网络图片轮播
                initImgBanner();

            }

            @Override
            public void onFinished() {

            }
        };

        // The MyObserver takes the host activity along with the listener.
        ApiMethods.getAdInfo(new MyObserver<AdResultBean>(getActivity(), observerListener),2);

    }

    /**
     * 刷新和加载更多
     */
    private void refreshAndMore() {
        //设置刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    // Pull-to-refresh reloads from page 1 in the current mode.
                    refresh();
                }
            });
        //设置加载更多
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {

            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                loadMore();
            }
        });
    }

    /**
     * 刷新
     */
    private void refresh() {
        // Always restarts from the first page, whatever was loaded before.
        pageNo = 1;
        MyObserverListener<JobListResultBean> observerListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(true);
                //重置没有更多的数据
                refreshLayout.resetNoMoreData();
                // Contents are replaced rather than the list object, because both adapters keep a
                // reference to this list.
                recordsBeanList.clear();
                recordsBeanList.addAll(jobListResultBean.getData().getRecords());
                // Rebuilding the adapter here also switches the layout manager, which is how a tab
                // change between grid and list takes effect.
                if(type==1){
                    setRecommendAdapter();
                }else if (type==2){
                    setNewestAdapter();
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                refreshLayout.finishRefresh(false);

            }
        };


        //显示加载提示
        CustomProgressDialog.show_loading(getActivity());
        // Requests page pageNo with 10 rows in mode type; loadMore sends the same arguments apart
        // from the page number.
        ApiMethods.getJobList(new MyObserver<JobListResultBean>(getActivity(),observerListener),
                pageNo,10,type,"",null,0,0);

    }





    private void loadMore() {
        // Incremented before the request so the call asks for the next page, e.g. after refresh
        // (page 1) the first load-more asks for page 2.
        pageNo++;
        MyObserverListener<JobListResultBean> observerListener = new MyObserverListener<JobListResultBean>() {
            @Override
            public void onSuccess(JobListResultBean jobListResultBean) {
                CustomProgressDialog.dismiss_loading();
                //判断是否还有数据（最后一页）
                if(jobListResultBean.getData().getRecords().size()<10){
                    ToastUtil.getInstance().show(getString(R.string.all_data_loaded));
                    //设置没有更多数据
                    refreshLayout.finishLoadmoreWithNoMoreData();
                }

                // New rows are appended to the shared list, so only the adapter for the current
                // mode needs a notify, not a rebuild.
                recordsBeanList.addAll(jobListResultBean.getData().getRecords());

                refreshLayout.finishLoadmore(true);

                if(type==1){
                    homeImgAdapter.notifyDataSetChanged();
                }else if (type==2){
                    jobCommonAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
                // Undoes the increment made at the start of loadMore, so the next attempt asks for
                // the same page again.
                pageNo--;
                refreshLayout.finishLoadmore(false);

            }
        };


        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getJobList(new MyObserver<JobListResultBean>(getActivity(),observerListener),
                pageNo,10,type,"",null,0,0);

    }


    /**
     * 设置推荐布局
     */
    private void setRecommendAdapter() {
        //创建适配器
        homeImgAdapter = new HomeImgAdapter(R.layout.item_home_img, recordsBeanList);
        //设置瀑布流平局布局
        recyclerView.setLayoutManager(staggeredGridLayoutManager);
        recyclerView.setAdapter(homeImgAdapter);

        homeImgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // In recommend mode the details screen also gets first_video set to true; the
                // newest list passes only jobId.
                bundle.putBoolean("first_video",true);
                bundle.putInt("jobId",recordsBeanList.get(position).getJobId());
                ActivityTools.startActivity(getActivity(),JobDetails2Activity.class,bundle,false);
            }
        });


        //设置加载动画
        homeImgAdapter.openLoadAnimation();
        //设置显示动画
        homeImgAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置只加载一次动画
        homeImgAdapter.isFirstOnly(true);

    }


    /**
     * Sets up newest mode (type 2): a linear list of the shared records, where a tap opens
     * JobDetails2Activity with that row's jobId.
     */
    private void setNewestAdapter(){
        //创建适配器
        jobCommonAdapter = new JobCommonAdapter(R.layout.item_job_info2,recordsBeanList);
        //设置平局布局
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(jobCommonAdapter);

        jobCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putInt("jobId",recordsBeanList.get(position).getJobId());
                ActivityTools.startActivity(getActivity(),JobDetails2Activity.class,bundle,false);

            }
        });

        //设置加载动画
        jobCommonAdapter.openLoadAnimation();
        //设置显示动画
        jobCommonAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        //设置只加载一次动画
        jobCommonAdapter.isFirstOnly(true);


    }




    /**
     * 轮播图
     */
    public static class BannerViewHolder implements MZViewHolder<String> {
        /**
         * Created in createView and reused by every onBind call on this holder.
         */
        private ImageView mImageView;
        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null);
            mImageView = view.findViewById(R.id.banner_image);
            return view;
        }

        @Override
        public void onBind(Context context, int position, String data) {
            // The string is passed to Glide as the image source; loading is asynchronous and fills
            // mImageView when done.
            Glide.with(context).load(data).into(mImageView);
        }
    }



    /**
     * 轮播图片
     */
    public static final int[] BANNER = new int[]{

            R.mipmap.worker_banner1,
            R.mipmap.worker_banner2,
            R.mipmap.worker_banner3,
    };

}
