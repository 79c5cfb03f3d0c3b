/*
 * Shows a message field with a live character counter in the form n/200, updated after every edit.
 */
package com.example.service.worker_home.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.service.R;
import com.example.service.base.BaseActivity;
import com.example.service.utils.PublicTitle;

public class JobCorrectionActivity extends BaseActivity {
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_message)
    EditText etMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_correction);
        new PublicTitle(this, false).setTitleText("");
        // Binding must come before initView, which uses both bound views.
        ButterKnife.bind(this);
        initView();
    }


    /**
     * 初始化一些东西
     */
    private void initView() {
        // Puts the cursor after any preset text and shows its length; 12 characters give 12/200.
        // The count is not capped by this code.
        etMessage.setSelection(etMessage.getText().length());
        tvCount.setText(etMessage.getText().toString().length() + "/200");
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Recounts the whole text after each change, so pastes and deletions are counted
                // the same way.
                tvCount.setText(etMessage.getText().toString().length() + "/200");
            }
        });
    }

}
