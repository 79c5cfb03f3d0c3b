/*
 * Shows a paged message list in a RecyclerView, with pull-to-refresh and load-more fetching 10
 * records per request. onResume and the two mark-as-read calls load page 1 through getMessageList,
 * which replaces messageList and builds a new adapter. Pull-to-refresh refills the same list in
 * place, and load-more appends the next page. The page field holds the last loaded page and
 * advances only after a successful load-more. Tapping an item marks it read on the server, which
 * reloads page 1, and when the item has a non-zero resumeId it opens one of two detail screens
 * chosen by the stored roleId.
 */
package com.example.service.worker_mine.fragment;

import android.os.Bundle;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.employer_mine.activity.EmployerAdviserDetailsActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_mine.activity.WorkerDeliveryDetailsActivity;
import com.example.service.worker_mine.adapter.MyMessageAdapter;
import com.example.service.worker_mine.entity.MessageMarkRequestBean;
import com.example.service.worker_mine.entity.MessageResultBean;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MessageFragment extends Fragment {

   private String TAG = this.getClass().getSimpleName();
   Unbinder unbinder;
   /**
    * Shared by the adapter and every load callback: refresh and load-more change this list in
    * place, while getMessageList swaps in the server's list, so after a swap setAdapter must
    * rebuild the adapter.
    */
   private List<MessageResultBean.DataBean.RecordsBean> messageList = new ArrayList<>();
   private MyMessageAdapter myMessageAdapter;
   private LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
   /**
    * Empty-state view given to the adapter when a page-1 load returns no records; it is inflated
    * again before each load that may build a new adapter, so each adapter gets its own instance.
    */
   private View notDataView;


   /**
    * Last page shown. Each load of page 1 resets it to 1.
    */
   private int page = 1;
   /**
    * Stays -1 until it is read from SPUtils in onCreateView; the values 1 and 3 send resume taps
    * to EmployerAdviserDetailsActivity, and any other value sends them to
    * WorkerDeliveryDetailsActivity.
    */
   private int roleId = -1;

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
   @BindView(R.id.tv_all_delete)
   TextView tvAllDelete;
   @BindView(R.id.tv_all_already_read)
   TextView tvAllAlreadyRead;
   @BindView(R.id.recyclerView)
   RecyclerView recyclerView;
   @BindView(R.id.refreshLayout)
   SmartRefreshLayout refreshLayout;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = inflater.inflate(R.layout.fragment_message, container, false);
      // Binding must come before RefreshAndMore, which registers listeners on the bound
      // refreshLayout.
      unbinder = ButterKnife.bind(this, view);

      new PublicTitle(getActivity(), view, false, "").setTitleText(getString(R.string.my_news));

      notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
      roleId =  SPUtils.getInt("roleId",-1);

      RefreshAndMore();
      return view;


   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      unbinder.unbind();
   }

   @Override
   public void onResume() {
      super.onResume();
      MobclickAgent.onResume(getActivity());
      notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
      // Page 1 is fetched on every resume, so the list reloads and paging restarts each time the
      // fragment comes back to the foreground.
      getMessageList();
   }

   @Override
   public void onPause() {
      super.onPause();
      MobclickAgent.onPause(getActivity());
   }

   @OnClick({R.id.tv_all_delete, R.id.tv_all_already_read})
   public void onViewClicked(View view) {
      // Only the mark-all-read button has a branch here; a fresh empty view is inflated first
      // because allMessageMark ends in getMessageList, which builds a new adapter.
      if (view.getId() == R.id.tv_all_already_read) {
         notDataView = getLayoutInflater().inflate(R.layout.empty_view, null);
         allMessageMark();
      }
   }


   //上拉刷新加载更多
   private void RefreshAndMore() {


      //下拉刷新
      refreshLayout.setOnRefreshListener(new OnRefreshListener() {
         @Override
         public void onRefresh(RefreshLayout refreshlayout) {
            initRefreshData(refreshlayout);
         }
      });

      //上拉加载更多
      refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
         @Override
         public void onLoadmore(RefreshLayout refreshlayout) {
            // Incremented when the request succeeds. With page 1 loaded, the first load-more asks
            // for page 2, which is records 11 to 20.
            initOnLoadMoreData(refreshlayout);
         }
      });
   }

   //刷新数据
   private void initRefreshData(RefreshLayout refreshlayout) {

      // On success the list is cleared and refilled in place, so an existing adapter still holds
      // the same list object and notifyDataSetChanged is enough to update it.
      MyObserverListener mResultListener = new MyObserverListener<MessageResultBean>() {
         @Override
         public void onFinished() {
            refreshlayout.finishRefresh(false);
         }

         @Override
         public void onSuccess(MessageResultBean messageResultBean) {
            String info = new Gson().toJson(messageResultBean);
            Log.i(TAG, "onSuccess: " + info);

            messageList.clear();
            refreshlayout.finishRefresh(true);
            // Lifts any no-more-data state that load-more set, so load-more works again after a
            // refresh.
            refreshLayout.resetNoMoreData();
            // Page goes back to 1, so the next load-more asks for page 2.
            page = 1;
            messageList.addAll(messageResultBean.getData().getRecords());
            if (myMessageAdapter == null) {
               setAdapter();
            } else {
               myMessageAdapter.notifyDataSetChanged();
            }

         }
      };
      ApiMethods.getMessageList(new MyObserver<MessageResultBean>(getActivity(), mResultListener), 1, 10);
   }

   //加载更多
   private void initOnLoadMoreData(RefreshLayout refreshlayout) {

      MyObserverListener mResultListener = new MyObserverListener<MessageResultBean>() {
         @Override
         public void onFinished() {
            refreshlayout.finishLoadmore(false);
         }

         @Override
         public void onSuccess(MessageResultBean messageResultBean) {
            String info = new Gson().toJson(messageResultBean);
            Log.i(TAG, "onSuccess: " + info);


            // A page shorter than 10 is treated as the last one: for example, 7 records show the
            // toast and stop further load-more, yet those 7 are still appended and page still
            // advances.
            if (messageResultBean.getData().getRecords().size() < 10) {
               Toast.makeText(getActivity(), getString(R.string.all_data_loaded), Toast.LENGTH_SHORT).show();
               refreshLayout.finishLoadmoreWithNoMoreData();
            }

            page++;
            messageList.addAll(messageResultBean.getData().getRecords());
            refreshlayout.finishLoadmore(true);
            if (myMessageAdapter == null) {
               setAdapter();
            } else {
               myMessageAdapter.notifyDataSetChanged();
            }


         }
      };
      // Requests page + 1 without changing page first; page rises only in onSuccess, so a failed
      // request leaves page as it was and the next load-more asks for the same page again.
      ApiMethods.getMessageList(new MyObserver<MessageResultBean>(getActivity(), mResultListener), page + 1, 10);
   }

   //获取消息列表
   private void getMessageList() {
      MyObserverListener mResultListener = new MyObserverListener<MessageResultBean>() {
         @Override
         public void onFinished() {

         }

         @Override
         public void onSuccess(MessageResultBean messageResultBean) {
            String info = new Gson().toJson(messageResultBean);
            Log.i(TAG, "onSuccess: " + info);

            // Takes the returned list object itself instead of copying into the old one, which is
            // why setAdapter is called unconditionally below rather than notifyDataSetChanged.
            messageList = messageResultBean.getData().getRecords();
            page = 1;
            refreshLayout.resetNoMoreData();
            setAdapter();

         }
      };
      ApiMethods.getMessageList(new MyObserver<MessageResultBean>(getActivity(), mResultListener), 1, 10);
   }

   //全部标记为已读
   private void allMessageMark() {
      MyObserverListener mResultListener = new MyObserverListener<CommonResultBean>() {
         @Override
         public void onFinished() {

         }

         @Override
         public void onSuccess(CommonResultBean commonResultBean) {
            String info = new Gson().toJson(commonResultBean);
            Log.i(TAG, "onSuccess: " + info);

            // Reloads page 1 so the read state of all messages is refreshed; any pages beyond the
            // first that load-more had added are dropped.
            getMessageList();

         }
      };
      ApiMethods.allMessageMark(new MyObserver<CommonResultBean>(getActivity(), mResultListener));
   }

   //单个标记为已读
   private void singleMessageMark(int messageId) {
      MyObserverListener mResultListener = new MyObserverListener<CommonResultBean>() {
         @Override
         public void onFinished() {

         }

         @Override
         public void onSuccess(CommonResultBean commonResultBean) {
            String info = new Gson().toJson(commonResultBean);
            Log.i(TAG, "onSuccess: " + info);

            // Same reload as after mark-all-read, with the same loss of any extra pages.
            getMessageList();
         }
      };
      MessageMarkRequestBean messageMarkRequestBean = new MessageMarkRequestBean();
      messageMarkRequestBean.setAppMessageId(messageId);

      ApiMethods.singleMessageMark(new MyObserver<CommonResultBean>(getActivity(), mResultListener), messageMarkRequestBean);
   }

   //设置适配器
   private void setAdapter() {
      // Builds a new adapter on every call and hands it the current messageList reference.
      myMessageAdapter = new MyMessageAdapter(R.layout.item_message_info, messageList);
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.setAdapter(myMessageAdapter);
      // The empty view is set only when the list is empty at build time, for example after a
      // page-1 load that returns 0 records.
      if (messageList.size() == 0) {
         myMessageAdapter.setEmptyView(notDataView);
      }

      myMessageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            //点击后标记为已读
            singleMessageMark(messageList.get(position).getAppMessageId());


            Bundle bundle = new Bundle();

            // Messages whose resumeId is 0 are only marked read; nothing is opened for them.
            if (messageList.get(position).getResumeId() != 0) {
               if (roleId == 1 || roleId == 3){


                  bundle.putString("optimization","0");
                  bundle.putInt("resumeId",messageList.get(position).getResumeId());
                  ActivityTools.startActivity(getActivity(), EmployerAdviserDetailsActivity.class, bundle, false);
               }
               else {
                  bundle.putInt("resumeId", messageList.get(position).getResumeId());
                  bundle.putInt("markType", 1);
                  ActivityTools.startActivity(getActivity(), WorkerDeliveryDetailsActivity.class, bundle, false);
               }
            }

         }
      });

      myMessageAdapter.openLoadAnimation();
      myMessageAdapter.openLoadAnimation(1);
      // Keeps the item animation on for items scrolled back into view, not only for the first time
      // each one appears.
      myMessageAdapter.isFirstOnly(false);

   }


}
