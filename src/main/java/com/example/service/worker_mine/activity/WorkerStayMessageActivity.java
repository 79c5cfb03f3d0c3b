/*
 * Screen where the user types a message and submits it. Tapping tv_stay checks that the text is
 * not empty and shows a toast if it is; otherwise it sends the text. Sending shows a loading
 * dialog, wraps the text in a StayMessageRequestBean and posts it through ApiMethods. On success
 * the dialog is dismissed, the server's message is shown as a toast and the activity finishes.
 * onFinished also dismisses the dialog.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.customview.CustomProgressDialog;
import com.example.service.network.ApiMethods;
import com.example.service.network.CommonResultBean;
import com.example.service.network.Observer.MyObserver;
import com.example.service.network.Observer.MyObserverListener;
import com.example.service.utils.PublicTitle;
import com.example.service.worker_mine.entity.StayMessageRequestBean;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

public class WorkerStayMessageActivity extends BaseActivity {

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
    @BindView(R.id.et_message)
    EditText etMessage;
    @BindView(R.id.tv_stay)
    TextView tvStay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_worker_stay_message);

        ButterKnife.bind(this);

        new PublicTitle(this)
                .setTitleText(getString(R.string.suggestions));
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
     * Only tv_stay is bound to this handler, so the switch has a single case.
     */
    @OnClick(R.id.tv_stay)
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.tv_stay:

                // The check uses the raw text, so input made only of spaces counts as not empty
                // and is sent.
                if (TextUtils.isEmpty(etMessage.getText().toString())) {
                    Toast.makeText(this, getString(R.string.content_not_empty), Toast.LENGTH_SHORT).show();
                } else {
                    stayMessage();
                }

                break;

        }

    }

    /**
     * 提交留言
     */
    private void stayMessage() {

        MyObserverListener<CommonResultBean> myObserverListener = new MyObserverListener<CommonResultBean>() {

            @Override
            public void onSuccess(CommonResultBean t) {

                // The dialog is dismissed here and again in onFinished, because the listener can
                // end through either callback.
                CustomProgressDialog.dismiss_loading();

                // The response is turned back into JSON only so that mLog can record it.
                String jsonString = new Gson().toJson(t);
                mLog(jsonString);
                Toast.makeText(WorkerStayMessageActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                finish(); // 结束该页面
            }

            @Override
            public void onFinished() {
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The dialog is shown before the request is built and sent, and the listener's callbacks
        // dismiss it.
        CustomProgressDialog.show_loading(this);
        StayMessageRequestBean stayMessageRequestBean = new StayMessageRequestBean();
        // The text is read again at send time, so it matches what passed the empty check in
        // onViewClicked.
        stayMessageRequestBean.setWord(etMessage.getText().toString());
        ApiMethods.stayMessage(new MyObserver<CommonResultBean>(this, myObserverListener), stayMessageRequestBean);

    }

}
