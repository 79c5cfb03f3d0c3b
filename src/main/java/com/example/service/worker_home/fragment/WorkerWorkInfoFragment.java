/*
 * Shows the worker's work experiences in a list and lets the user add or edit them in
 * AddWorkActivity. Views are bound in onCreateView and unbound in onDestroyView. Each onResume
 * shows a loading dialog and requests the worker information. The success callback stores the
 * experiences in list, then either hides the list when it is empty or builds a fresh adapter over
 * rows derived from it. The add icon opens AddWorkActivity with type "addwork"; a row tap opens it
 * with type "editwork" and that row's template experience id, read from list at the tapped
 * position.
 */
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.activity.AddWorkActivity;
import com.example.service.worker_home.adapter.WorkAdapter;
import com.example.service.worker_home.entity.ExperienceDtos;
import com.example.service.worker_home.entity.WorkerInfoBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class WorkerWorkInfoFragment extends Fragment {

    /**
     * Log tag taken from the runtime class, so a subclass would log under its own name.
     */
    private String TAG = getClass().getSimpleName();
    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced as a whole by every successful fetch; row taps index into it, so it must stay in
     * step with the rows given to the current adapter.
     */
    private List<WorkerInfoBean.DataBean.ExperiencesBean> list = new ArrayList<>();

    private ScrollLinearLayoutManager scrollLinearLayoutManager;
    private WorkAdapter workAdapter;

    /**
     * Set in onCreateView; unbinding a second time throws, so each onDestroyView must follow
     * exactly one bind.
     */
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
        // A new view needs a layout manager of its own: one stays attached to its first view.
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        // Turns off the list's own scrolling through this manager, which setAdapter later attaches
        // to the RecyclerView.
        scrollLinearLayoutManager.setScrollEnable(false);
        return view;
    }

    @OnClick({R.id.img_add_label})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add_label:
                Bundle bundle = new Bundle();
                // The "type" extra tells AddWorkActivity whether it adds ("addwork") or edits
                // ("editwork") an experience.
                bundle.putString("type", "addwork");
                ActivityTools.startActivity(getActivity(), AddWorkActivity.class, bundle, false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WorkerWorkInfoFragment");
        // Fetching on every resume, not only on creation, reloads the list after returning from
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
                CustomProgressDialog.dismiss_loading();
                String json = new Gson().toJson(workerInfoBeanList);
                Log.i(TAG, "onSuccess: " + json);
                list = workerInfoBeanList.getData().getExperiences();

                // The view may already be destroyed and unbound when the reply arrives.
                if (recyclerView == null) {
                    return;
                }
                // An empty result hides the list; the previous adapter, if any, stays attached but
                // invisible.
                if (list.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    setAdapter();
                }

            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };

        CustomProgressDialog.show_loading(getActivity());
        ApiMethods.getWorkerInfo(new MyObserver<WorkerInfoBean>(getActivity(), observerListener));
    }


    /**
     * Shows each experience as a row; a tap edits it in AddWorkActivity.
     */
    private void setAdapter() {
        // rows(list) keeps order and count, so an adapter position equals the index in list.
        workAdapter = new WorkAdapter(R.layout.item_work, rows(list));
        recyclerView.setLayoutManager(scrollLinearLayoutManager);
        recyclerView.setAdapter(workAdapter);
        workAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // For example, tapping the third row reads list.get(2), and its template
                // experience id tells AddWorkActivity which entry to edit.
                bundle.putInt("templateExperienceId", list.get(position).getTemplateExperienceId());
                bundle.putString("type", "editwork");
                ActivityTools.startActivity(getActivity(), AddWorkActivity.class, bundle, false);
            }
        });
    }

    /** The experiences of the worker information as the rows of a work list show them. */
    static List<ExperienceDtos> rows(List<WorkerInfoBean.DataBean.ExperiencesBean> experiences) {
        // Builds one row per experience in the same order; an empty input yields an empty list,
        // and a null input throws when iterated.
        List<ExperienceDtos> rows = new ArrayList<>();
        for (WorkerInfoBean.DataBean.ExperiencesBean experience : experiences) {
            ExperienceDtos row = new ExperienceDtos();
            // The employer becomes the company and the working-as value the work type; start and
            // end times are copied unchanged.
            row.setCompany(experience.getEmployer());
            row.setWorkType(experience.getWorkingAs());
            row.setStartTime(experience.getStartTime());
            row.setEndTime(experience.getEndTime());
            rows.add(row);
        }
        return rows;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerView back to null, which is what the success callback checks
        // before it touches the view.
        unbinder.unbind();
    }
}
