/*
 * Builds ViewPager pages that each show one LionCityNewsResultBean entry: photo, name, region and
 * age, job, location, salary, four progress steps with their times, a total time and a wrapping
 * list of expected industries. instantiateItem inflates a fresh page, fills it from the list item
 * at that position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject matches pages by identity, and destroyItem removes that same view. The list is
 * held by reference, so getCount reflects its current size.
 */
package com.example.service.worker_home.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.utils.GlideLoader;
import com.example.service.worker_home.entity.LionCityNewsResultBean;
import com.library.flowlayout.FlowLayoutManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class NewsViewpagerAdapter extends PagerAdapter {
    private Context context;
    /**
     * Backing list read by getCount and instantiateItem; it must be non-null, since getCount calls
     * size() on it directly.
     */
    private List<LionCityNewsResultBean.DataBean> mImageList;

    public NewsViewpagerAdapter(Context context, List<LionCityNewsResultBean.DataBean> ImageList) {
        this.context = context;
        this.mImageList = ImageList;
    }

    @Override
    public int getCount() {
        return mImageList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager, container, false);
        CircleImageView imgPhoto = view.findViewById(R.id.img_photo);
        RecyclerView rvIndustry = view.findViewById(R.id.rv_industry);
        TextView tvName = view.findViewById(R.id.tv_name);
        TextView tvNation = view.findViewById(R.id.tv_nation);
        TextView tvJobName = view.findViewById(R.id.tv_job_name);
        TextView tvLocation = view.findViewById(R.id.tv_location);
        TextView tvSalary = view.findViewById(R.id.tv_salary);

        TextView tvTitle1 = view.findViewById(R.id.tv_title1);
        TextView tvTitle2 = view.findViewById(R.id.tv_title2);
        TextView tvTitle3 = view.findViewById(R.id.tv_title3);
        TextView tvTitle4 = view.findViewById(R.id.tv_title4);
        TextView tvTime1 = view.findViewById(R.id.tv_time1);
        TextView tvTime2 = view.findViewById(R.id.tv_time2);
        TextView tvTime3 = view.findViewById(R.id.tv_time3);
        TextView tvTime4 = view.findViewById(R.id.tv_time4);
        TextView tvAllTime = view.findViewById(R.id.tv_all_time);
        LionCityNewsResultBean.DataBean dataBean = mImageList.get(position);
        // The context is cast to Activity here, so the adapter must be built with an Activity
        // context or this line throws ClassCastException.
        GlideLoader.load((Activity) context, dataBean.getStandardPhoto(), R.mipmap.error_man, imgPhoto);
        tvName.setText(dataBean.getCustomerName());
        // Region and age are joined by a space and given the 岁 suffix, so region R and age 30
        // produce "R 30岁".
        tvNation.setText(dataBean.getRegion() + " " + dataBean.getAge() + "岁");
        tvJobName.setText(dataBean.getJobTitle());
        tvLocation.setText(dataBean.getJobLocation());
        tvSalary.setText(dataBean.getJobSalary() + context.getString(R.string.salaray_unit));

        // Indexes 0 to 3 of the flow list are read directly, so every entry needs at least four
        // flow items; fewer throws IndexOutOfBoundsException.
        tvTitle1.setText(dataBean.getFlowList().get(0).getTitle());
        tvTitle2.setText(dataBean.getFlowList().get(1).getTitle());
        tvTitle3.setText(dataBean.getFlowList().get(2).getTitle());
        tvTitle4.setText(dataBean.getFlowList().get(3).getTitle());
        tvTime1.setText(timeFormat(dataBean.getFlowList().get(0).getShowTime()));
        tvTime2.setText(timeFormat(dataBean.getFlowList().get(1).getShowTime()));
        tvTime3.setText(timeFormat(dataBean.getFlowList().get(2).getShowTime()));
        tvTime4.setText(timeFormat(dataBean.getFlowList().get(3).getShowTime()));
        tvAllTime.setText(dataBean.getThroughTime());

        showIndustry(rvIndustry, dataBean.getExpectIndustries());
        container.addView(view);
        return view;
    }

    /**
     * Each page gets its own LionIndustryAdapter and FlowLayoutManager, so the industry labels
     * wrap across lines. The alpha-in load animation is set to run only the first time each label
     * appears.
     */
    private void showIndustry(RecyclerView rvIndustry, List<String> expectIndustries) {
        LionIndustryAdapter adapter = new LionIndustryAdapter(R.layout.item_welfare_label, expectIndustries);
        FlowLayoutManager manager = new FlowLayoutManager();
        rvIndustry.setLayoutManager(manager);
        rvIndustry.setAdapter(adapter);
        adapter.openLoadAnimation();
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN);
        adapter.isFirstOnly(true);
    }


    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * Turns a five-character "MM-DD" style string into month and day text with the 月 and 日
     * suffixes, dropping one leading zero from each part, so a part of 07 is written as 7 while 12
     * stays 12. Any other length returns an empty string, and a null argument throws at the length
     * check.
     */
    private String timeFormat(String dataTime) {
        StringBuilder stringBuilder = new StringBuilder();
        if (dataTime.length() == 5) {
            String[] spiltTime = dataTime.split("-");
            if ("0".equals(spiltTime[0].substring(0, 1))) {
                stringBuilder.append(spiltTime[0].substring(1, 2));
            } else {
                stringBuilder.append(spiltTime[0]);
            }
            stringBuilder.append("月");
            if ("0".equals(spiltTime[1].substring(0, 1))) {
                stringBuilder.append(spiltTime[1].substring(1, 2));
            } else {
                stringBuilder.append(spiltTime[1]);
            }
            stringBuilder.append("日");
        }
        return stringBuilder.toString();
    }
}
