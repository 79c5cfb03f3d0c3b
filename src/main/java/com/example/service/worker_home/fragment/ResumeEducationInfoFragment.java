/*
 * Lists the education entries of the resume kept in WorkerResumeActivity.dataBean and offers a
 * button to add one. The list is rebuilt in every onResume, so an entry added on another screen
 * shows up when the user comes back. The plus image opens AddResumeEducationActivity in add mode.
 * Page start and end events are reported to Umeng analytics as the fragment resumes and pauses.
 */
package com.example.service.worker_home.fragment;

import android.os.Bundle;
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
import com.example.service.utils.ActivityTools;
import com.example.service.utils.ScrollLinearLayoutManager;
import com.example.service.worker_home.activity.AddResumeEducationActivity;
import com.example.service.worker_home.activity.WorkerResumeActivity;
import com.example.service.worker_home.adapter.ResumeEducationAdapter;
import com.umeng.analytics.MobclickAgent;

public class ResumeEducationInfoFragment extends Fragment {

    @BindView(R.id.img_add_label)
    ImageView imgAddLabel;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    Unbinder unbinder;


    private ResumeEducationAdapter resumeEducationAdapter;
    //禁止滚动的线性布局
    private ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_resume_education_info, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        // A new view needs a layout manager of its own: one stays attached to its first view.
        scrollLinearLayoutManager = new ScrollLinearLayoutManager(getActivity());
        // Scrolling is turned off on the manager used for this list.
        scrollLinearLayoutManager.setScrollEnable(false);

        return rootView;
    }


    @Override
    public void onResume() {
        super.onResume();

        /**
         * 友盟页面跳转统计
         *
         */
        MobclickAgent.onPageStart("ResumeEducationInfoFragment");

        // Requires WorkerResumeActivity.dataBean and its education list to be set before this
        // fragment resumes; an empty list hides the RecyclerView entirely.
        if(WorkerResumeActivity.dataBean.getEducations().size() == 0){
            recyclerView.setVisibility(View.GONE);
        }else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new adapter is built from the rows made by WorkerEducationInfoFragment.rows, so
            // each resume shows the current education data.
            resumeEducationAdapter = new ResumeEducationAdapter(R.layout.item_education,
                    WorkerEducationInfoFragment.rows(WorkerResumeActivity.dataBean.getEducations()));
            recyclerView.setLayoutManager(scrollLinearLayoutManager);
            recyclerView.setAdapter(resumeEducationAdapter);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 友盟页面跳转统计
         *
         */
        MobclickAgent.onPageEnd("ResumeEducationInfoFragment");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.img_add_label})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.img_add_label:
                //新增教育经历

                Bundle bundleEdu = new Bundle();
                // resumeType "addEdu" tells AddResumeEducationActivity to create a new entry.
                bundleEdu.putString("resumeType","addEdu");
                ActivityTools.startActivity(getActivity(), AddResumeEducationActivity.class,bundleEdu,false);

                break;

        }
    }

}
