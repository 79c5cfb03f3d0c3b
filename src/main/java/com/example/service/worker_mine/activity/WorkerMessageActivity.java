package com.example.service.worker_mine.activity;

import android.os.Bundle;

import com.example.service.base.BaseActivity;
import com.example.service.worker_mine.fragment.MessageFragment;

/**
 * The message notices screen: it holds MessageFragment, which brings its own title bar and list.
 */
public class WorkerMessageActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new MessageFragment())
                .commit();
    }
}
