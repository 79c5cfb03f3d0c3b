/*
 * Lets an employer type a suggestion and send it to the server. The send button runs
 * onViewClicked, which rejects empty text with a toast and otherwise calls stayMessage.
 * stayMessage shows a loading dialog, wraps the text in a StayMessageRequestBean and passes it to
 * ApiMethods.stayMessage with a MyObserver carrying the callbacks. On success the server's message
 * is shown and the screen closes.
 */
package com.example.service.employer_mine.activity;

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

public class EmployerStayMessageActivity extends BaseActivity {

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
        setContentView(R.layout.activity_employer_stay_message);
        ButterKnife.bind(this);
        new PublicTitle(this).setTitleText(getString(R.string.suggestions));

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

    @OnClick(R.id.tv_stay)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_stay) {
            // TextUtils.isEmpty only catches zero-length text, so text made only of spaces is
            // still sent.
            if (TextUtils.isEmpty(etMessage.getText().toString())) {
                Toast.makeText(this, getString(R.string.content_not_empty), Toast.LENGTH_SHORT).show();
            } else {
                stayMessage();
            }
        }
    }

    private void stayMessage() {
        MyObserverListener listener = new MyObserverListener<CommonResultBean>() {
            @Override
            public void onSuccess(CommonResultBean bean) {
                CustomProgressDialog.dismiss_loading();
                // The whole response is turned into JSON only so it can be logged.
                String data = new Gson().toJson(bean);
                mLog(data);
                Toast.makeText(EmployerStayMessageActivity.this, bean.getMessage(), Toast.LENGTH_SHORT).show();
                // The screen closes only on success, so the typed text stays in place when
                // onSuccess is not reached.
                finish();
            }

            @Override
            public void onFinished() {
                // The dialog is also dismissed here, which covers ends of the request that never
                // reach onSuccess.
                CustomProgressDialog.dismiss_loading();
            }
        };
        // The loading dialog is shown before the request starts, so both callbacks above have a
        // dialog to close.
        CustomProgressDialog.show_loading(this);
        StayMessageRequestBean requestBean = new StayMessageRequestBean();
        requestBean.setWord(etMessage.getText().toString());
        ApiMethods.stayMessage(new MyObserver<CommonResultBean>(this, listener), requestBean);
    }
}
