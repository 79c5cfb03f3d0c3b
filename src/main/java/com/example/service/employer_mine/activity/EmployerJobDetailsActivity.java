/*
 * Shows one delivery record to an employer. The record id arrives as the int extra "resumeId", and
 * a skeleton placeholder covers rootView while ApiMethods.getDeliveryRecordDetails runs. The
 * response is then written into the bound text views. onCreate sends the request with whatever
 * resumeId holds at that moment, so the id is only used if loadData has read the extra before
 * then. Both listener callbacks hide the placeholder, and the analytics calls in onResume and
 * onPause pair up to track the page.
 */
package com.example.service.employer_mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.entity.DeliveryRecordDetailsResultBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class EmployerJobDetailsActivity extends BaseActivity {
    @BindView(R.id.rootView)
    LinearLayout rootView;
    /**
     * Assigned in onCreate before the request starts, and read by both listener callbacks to
     * remove the placeholder.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * Stays -1 when the intent has no "resumeId" extra, and that value is sent to the server
     * unchanged.
     */
    private int resumeId = -1;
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
    @BindView(R.id.tv_rest)
    TextView tvRest;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_person_num)
    TextView tvPersonNum;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.tv_money_detail)
    TextView tvMoneyDetail;
    @BindView(R.id.tv_condition)
    TextView tvCondition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employer_job_details);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.delivery_details));
        MobclickAgent.onEvent(this, "emp_resumejob_detail");
        //页面加载动画
        skeletonScreen = Skeleton.bind(rootView)
                .load(R.layout.activity_employer_job_details_skeleton)
                .shimmer(false)
                .show();
        // Must stay after the skeleton assignment, because both callbacks dereference
        // skeletonScreen.
        getDeliveryRecordDetails();
    }

    @Override
    protected void loadData() {
        super.loadData();
        Intent intent = getIntent();
        // Reads the id with -1 as the fallback, so a missing extra and the default cannot be told
        // apart.
        resumeId = intent.getIntExtra("resumeId", -1);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 雇主-投递记录详情
     */
    private void getDeliveryRecordDetails() {
        // onSuccess fills the views and onFinished only clears the placeholder, so whichever of
        // them MyObserver invokes removes the skeleton.
        MyObserverListener listener = new MyObserverListener<DeliveryRecordDetailsResultBean>() {
            @Override
            public void onSuccess(DeliveryRecordDetailsResultBean bean) {
                //隐藏加载动画
                skeletonScreen.hide();
                // Serializes the whole response to JSON only to pass it to mLog; the views are
                // filled from the bean itself.
                Gson gson = new Gson();
                String res = gson.toJson(bean);
                mLog(res);
                initView(bean);
            }

            @Override
            public void onFinished() {
                //隐藏加载动画
                skeletonScreen.hide();
            }
        };
        // Sends the request with the current resumeId, which is -1 if loadData has not stored one.
        ApiMethods.getDeliveryRecordDetails(new MyObserver(this, listener), resumeId);
    }

    /**
     * 设置数据
     * @param bean
     */
    private void initView(DeliveryRecordDetailsResultBean bean) {
        //职位名称
        tvJob.setText(bean.getData().getJobName());
        // Appends the day string to the number, e.g. rest 4 shows "4" followed by that string; the
        // person count below follows the same pattern.
        tvRest.setText(bean.getData().getRest()+getString(R.string.day));
        //位置
        tvAddress.setText(bean.getData().getLocationName());
        //招聘人数
        tvPersonNum.setText(bean.getData().getNumber()+getString(R.string.person));
        //行业
        tvPosition.setText(bean.getData().getIndustryName());
        //工资详情
        if (bean.getData().getSalaryMin()==0){
            // A salaryMin of 0 shows the negotiation text, and salaryMax is not read at all.
            tvMoneyDetail.setText(getResources().getString(R.string.salary_negotiation));
        }else {
            // For example, min 3000 and max 4000 show "3000-4000" followed by the SGD string.
            tvMoneyDetail.setText(bean.getData().getSalaryMin()+ "-"+bean.getData().getSalaryMax()+ getString(R.string.SGD));
        }
        //任职要求
        tvCondition.setText(bean.getData().getJobText());
        //招聘状态
        if (bean.getData().getStatusValue()==2){
            // statusValue 2 shows the recruitment text and 3 the offline text. Any other value
            // leaves tvState with whatever text it already had.
            tvState.setText(getResources().getString(R.string.recruitment));
        }else if (bean.getData().getStatusValue()==3){
            tvState.setText(getResources().getString(R.string.offline));
        }
    }
}
