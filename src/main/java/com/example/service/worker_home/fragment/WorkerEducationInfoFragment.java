/*
 * Fetches the worker information from the server on every resume and lists its educations in a
 * non-scrolling RecyclerView. Tapping a row opens AddEducationActivity to edit that entry, and the
 * add icon opens it to create one. A loading dialog is shown before the request and dismissed by
 * the callbacks. The response's education list is kept in a field that both the rows and the item
 * click use, so a row's position picks the matching education. An empty list hides the
 * RecyclerView.
 */
package com.example.service.worker_home.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.activity.AddEducationActivity;
import com.example.service.worker_home.adapter.EducationAdapter;
import com.example.service.worker_home.entity.EducationDtos;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WorkerEducationInfoFragment extends Fragment {

    private String TAG = getClass().getSimpleName();
    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private EducationAdapter educationAdapter;
    /**
     * Replaced by the response on each load. The item click indexes it by row position, which
     * lines up because the rows are built from this same list in the same order.
     */
    private List<WorkerInfoBean.DataBean.EducationsBean> list = new ArrayList<>();
    Unbinder unbinder;
    private ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_worker_education_info, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // A new view needs a layout manager of its own: one stays attached to its first view.
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        scrollLinearLayoutManager.setScrollEnable(false);
        return mView;
    }


    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkerEducationInfoFragment");
        // Refetching on each resume lets changes made in AddEducationActivity appear on return.
        getWorkerInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WorkerEducationInfoFragment");
    }

    /**
     * 获取工人信息
     */
    public void getWorkerInfo() {

        //请求成功的处理
        MyObserverListener<WorkerInfoBean> listener = new MyObserverListener<WorkerInfoBean>() {
            @Override
            public void onSuccess(WorkerInfoBean workerInfoBean) {

                CustomProgressDialog.dismiss_loading();
                Gson gson = new Gson();
                // The whole response is serialized here only to be logged.
                String s = gson.toJson(workerInfoBean);
                Log.i(TAG, "onSuccess: " + s);
                list = workerInfoBean.getData().getEducations();
                // The response may arrive after the view is destroyed; unbind has then set
                // recyclerView to null, so the result is not shown. A null education list is
                // likewise skipped, and the list on screen stays as it was.
                if (list!=null && recyclerView!=null){
                    if (list.size()==0){
                        recyclerView.setVisibility(View.GONE);
                    }else {
                        recyclerView.setVisibility(View.VISIBLE);
                        setAdapter();
                    }
                }
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        // The dialog is opened before the request starts, so the success and finish callbacks find
        // it open to dismiss.
        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getWorkerInfo(new MyObserver<WorkerInfoBean>(getActivity(), listener));
    }


    /**
     * Shows each education as a row; a tap edits it in AddEducationActivity.
     */
    private void setAdapter() {
        // A new adapter is built on each load. The layout manager set here had scrolling turned
        // off in onCreateView.
        educationAdapter = new EducationAdapter(R.layout.item_education, rows(list));
        recyclerView.setLayoutManager(scrollLinearLayoutManager);
        recyclerView.setAdapter(educationAdapter);
        educationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the education's template id and the editEdu type are passed to the edit
                // screen.
                bundle.putInt("templateEducationId", list.get(position).getTemplateEducationId());
                bundle.putString("type", "editEdu");
                ActivityTools.startActivity(getActivity(), AddEducationActivity.class, bundle, false);
            }
        });
    }

    /** The educations of the worker information as the rows of an education list show them. */
    static List<EducationDtos> rows(List<WorkerInfoBean.DataBean.EducationsBean> educations) {
        List<EducationDtos> rows = new ArrayList<>();
        for (WorkerInfoBean.DataBean.EducationsBean education : educations) {
            EducationDtos row = new EducationDtos();
            row.setSchool(education.getSchool());
            row.setMajor(education.getMajoredin());
            row.setStartTime(education.getStartTime());
            row.setEndTime(education.getEndTime());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound views sets recyclerView to null, which the response callback checks
        // before touching the list.
        unbinder.unbind();
    }


    @OnClick(R.id.img_add_label)
    public void onClick(View view) {
        if (view.getId() == R.id.img_add_label) {
            Bundle bundle = new Bundle();
            // addEdu, unlike editEdu, carries no template id.
            bundle.putString("type", "addEdu");
            ActivityTools.startActivity(getActivity(), AddEducationActivity.class, bundle, false);
        }
    }
}
