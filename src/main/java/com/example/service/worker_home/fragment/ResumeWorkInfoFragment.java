/*
 * Shows the work experiences of the resume held statically by WorkerResumeActivity in a
 * non-scrolling list, and opens AddResumeWorkActivity to add one. The list is rebuilt from that
 * shared data on every onResume, so an entry added on the other screen appears on return. An empty
 * experience list hides the RecyclerView. Page start and end are reported to the analytics agent
 * from onResume and onPause.
 */
package com.example.service.worker_home.fragment;

import android.os.Bundle;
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

import com.example.service.R;
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.activity.AddResumeWorkActivity;
import com.example.service.worker_home.activity.WorkerResumeActivity;
import com.example.service.worker_home.adapter.ResumeWorkAdapter;
import com.umeng.analytics.MobclickAgent;

public class ResumeWorkInfoFragment extends Fragment {


    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ResumeWorkAdapter resumeWorkAdapter;
    private ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
    /**
     * Set by bind in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.fragment_resume_work_info, container, false);
        unbinder = ButterKnife.bind(this, mView);
        // Scrolling is turned off each time the view is created, on a layout manager of its own:
        // one stays attached to its first view.
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        scrollLinearLayoutManager.setScrollEnable(false);
        return mView;
    }




    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ResumeWorkInfoFragment");
        // The resume data is read from the activity's static field, so it must be loaded, with a
        // non-null experience list, before this fragment resumes.
        if (WorkerResumeActivity.dataBean.getExperiences().size() == 0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built on each resume from the current experiences, so added entries
            // are not missed.
            resumeWorkAdapter = new ResumeWorkAdapter(R.layout.item_work,
                    WorkerWorkInfoFragment.rows(WorkerResumeActivity.dataBean.getExperiences()));
            // This manager had scrolling turned off in onCreateView.
            recyclerView.setLayoutManager(scrollLinearLayoutManager);
            recyclerView.setAdapter(resumeWorkAdapter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResumeWorkInfoFragment");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    @OnClick(R.id.img_add_label)
    public void onClick(View view) {
        if (view.getId() == R.id.img_add_label) {
            Bundle bundle = new Bundle();
            // The opened screen receives workType set to addWork.
            bundle.putString("workType", "addWork");
            ActivityTools.startActivity(getActivity(), AddResumeWorkActivity.class, bundle, false);
        }
    }
}
