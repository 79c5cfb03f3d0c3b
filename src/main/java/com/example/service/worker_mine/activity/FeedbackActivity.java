/*
 * Lets the signed-in customer pick a complaint target from a list sent by the server, then submit
 * a written complaint. onCreate reads customerId from shared preferences and starts the list
 * request. The request's success callback stores the list and builds the adapter, preselecting row
 * 0. Both that preselection and a tap on a row fill complainantId, complainType and
 * theComplainantId. setComplain later copies these into the request, together with the trimmed
 * message and the stored login phone. A loading dialog is shown before each request and dismissed
 * in both of its callbacks.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.login_register.entity.ComplainantResultBean;
import com.example.service.network.ApiMethods;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.utils.SPUtils;
import com.example.service.worker_home.entity.SetComplainRequestBean;
import com.example.service.worker_mine.adapter.ComplainantAdapter;
import com.library.flowlayout.FlowLayoutManager;

import java.util.List;

/**
 * A simple Activity to set feedback.
 */
public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.et_message)
    EditText etMessage;

    /**
     * Built anew by showComplainantList and null until the list request succeeds.
     */
    private ComplainantAdapter complainantAdapter;

    // data
    private int customerId, employerId, intermediaryId, complainantId, theComplainantId, complainType;

    // list data
    private int complainStart;
    /**
     * Null until the list request succeeds. The item click listener indexes this same list, which
     * is also the adapter's data, so the tapped row and the values sent stay in step.
     */
    private List<ComplainantResultBean.DataBean> complainantList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        new PublicTitle(FeedbackActivity.this, false).setTitleText("");
        ButterKnife.bind(this);

        //initialize data
        customerId = SPUtils.getInt("customerId", 0);

        // Fixed at 0 here, and sent both in the list request and in the complaint.
        complainStart = 0;

        getComplainantList();
    }

    @OnClick({R.id.btn_save})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Trimming makes whitespace-only input count as empty, so a message of spaces
                // shows the prompt toast and sends nothing.
                if (TextUtils.isEmpty(etMessage.getText().toString().trim()))
                    Toast.makeText(FeedbackActivity.this, "请输入反馈内容", Toast.LENGTH_SHORT).show();
                else
                    setComplain();
                break;
            default:
                break;
        }
    }

    private void showComplainantList() {
        //initialize adapter
        complainantAdapter = new ComplainantAdapter(R.layout.item_complainant_list, complainantList);

        //set layout manager
        FlowLayoutManager layoutManager = new FlowLayoutManager();
        recyclerView.setLayoutManager(layoutManager);

        //set adapter
        recyclerView.setAdapter(complainantAdapter);
        complainantAdapter.openLoadAnimation();

        complainantAdapter.openLoadAnimation(1);
        // Plays the load animation only the first time each item appears, not again when a row is
        // scrolled back into view.
        complainantAdapter.isFirstOnly(true);

        // click the item of recyclerview
        complainantAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // complainantId is always the current customer's own id.
                complainantAdapter.setSelectPosition(position);

                complainantId = customerId;
                complainType = complainantList.get(position).getComplainType();
                theComplainantId = complainantList.get(position).getComplainantId();
            }
        });
        // The adapter shows row 0 as checked, so row 0 is what is sent until another is tapped.
        if (!complainantList.isEmpty()) {
            // With an empty list, or before the list arrives, the three values stay at 0, and a
            // save would send those zeros.
            complainantId = customerId;
            complainType = complainantList.get(0).getComplainType();
            theComplainantId = complainantList.get(0).getComplainantId();
        }


    }

    /**----------------------------------- API -----------------------------------**/
    /**
     * Complainant List of FeedBack API
     */
    private void getComplainantList() {
        MyObserverListener<ComplainantResultBean> listener = new MyObserverListener<ComplainantResultBean>() {
            @Override
            public void onSuccess(ComplainantResultBean complainantResultBean) {
                CustomProgressDialog.dismiss_loading();

                complainantList = complainantResultBean.getData();
                // The adapter is created only after data arrives, so recyclerView has no adapter
                // while the request is pending.
                showComplainantList();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(FeedbackActivity.this);

        // employerId and intermediaryId are not assigned anywhere in this class, so they are sent
        // as 0.
        ApiMethods.getComplainantList(new MyObserver<ComplainantResultBean>(this, listener),
                complainStart, customerId, employerId, intermediaryId);
    }

    /**
     * Set Complain API
     */
    private void setComplain() {
        MyObserverListener<ComplainantResultBean> listener = new MyObserverListener<ComplainantResultBean>() {
            @Override
            public void onSuccess(ComplainantResultBean complainantResultBean) {
                CustomProgressDialog.dismiss_loading();

                // On success the class only shows a toast. The message field keeps its text and
                // the screen stays open.
                Toast.makeText(FeedbackActivity.this, "投诉成功!", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        CustomProgressDialog.show_loading(FeedbackActivity.this);

        // The request is built from the fields at click time, so it carries the most recently
        // selected row.
        SetComplainRequestBean requestBean = new SetComplainRequestBean();
        // Falls back to the empty string given here when login_phone is not stored.
        requestBean.setMobile(SPUtils.getString("login_phone", ""));
        requestBean.setComplainStart(complainStart);
        requestBean.setComplainType(complainType);
        requestBean.setComplainantId(complainantId);
        requestBean.setContent(etMessage.getText().toString().trim());
        requestBean.setTheComplainantId(theComplainantId);

        ApiMethods.setComplain(new MyObserver<ComplainantResultBean>(this, listener),
                requestBean);
    }
}
