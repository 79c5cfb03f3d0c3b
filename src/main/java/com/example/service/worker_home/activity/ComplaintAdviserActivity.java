/*
 * Shows a message box with a live character counter under a title bar. onCreate sets the layout,
 * binds the views with ButterKnife, then calls initView. That order matters because initView reads
 * etMessage and tvCount, which stay null until binding.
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

public class ComplaintAdviserActivity extends BaseActivity {


    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.et_message)
    EditText etMessage;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_adviser);
        ButterKnife.bind(this);
        PublicTitle publicTitle = new PublicTitle(this, false);
        publicTitle.setTitleText("");
        initView();
    }

    private void initView() {
        // Places the cursor after any text the box already holds.
        etMessage.setSelection(etMessage.getText().length());
        // The counter shows the current length over 200, e.g. an empty box shows 0/200 and 37
        // characters show 37/200.
        tvCount.setText(etMessage.getText().toString().length()+ "/200");
        etMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the full text after every edit, so pastes and deletions both
                // update the count.
                tvCount.setText(etMessage.getText().toString().length()+ "/200");
            }
        });
    }
}
