package com.example.service.worker_home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.activity.AddWorkActivity;
import com.example.service.worker_home.adapter.WorkAdapter;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the worker's experience list with an add button, and reloads the worker info from the
 * server each time the fragment resumes.
 */
public class WorkerWorkInfoFragment extends Fragment {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<WorkerInfoBean.DataBean.ExperiencesBean> list = new ArrayList<>();

    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    private WorkAdapter workAdapter;

    Unbinder unbinder;

    public WorkerWorkInfoFragment() {
        // Required empty public constructor
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_worker_work_info, container, false);
        unbinder= ButterKnife.bind(this,view);
        // The layout manager is created once in the constructor and outlives each view, so this
        // setting is applied again every time a view is created.
        scrollLinearLayoutManager.setScrollEnable(false);
        return view;
    }

    @OnClick({R.id.img_add_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_label:
                Bundle bundle = new Bundle();
                // The key and value must match what AddWorkActivity reads from its extras.
                bundle.putString("type", "addwork");
                ActivityTools.startActivity(getActivity(), AddWorkActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause. The page name must be the same string in both.
        MobclickAgent.onPageStart("WorkerWorkInfoFragment");
        // The fetch runs in onResume, not onCreateView, so the data reloads after returning from
        // AddWorkActivity.
        getWorkerInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkerWorkInfoFragment");
    }


    public void getWorkerInfo() {
        MyObserverListener observerListener = new MyObserverListener<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean workerInfoBeanList) {
                // The dialog is dismissed both here and in onFinished, so dismissing it twice must
                // be harmless.
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(workerInfoBeanList);
                Log.i(TAG, "onSuccess: " + json);

                // An empty list hides the RecyclerView instead of showing an empty one.
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // Shown before the request starts. Both callbacks close it.
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getWorkerInfo(new MyObserver<WorkerInfoBean>(getActivity(), observerListener));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bindings made in onCreateView. Calling unbind a second time throws.
        unbinder.unbind();
    }
}
