package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.service.R;
import com.example.service.utils.GlideLoader;

import java.util.ArrayList;

public class ImageActivity extends AppCompatActivity {

    // data
    private ArrayList<String> imageList = new ArrayList<>();
    private int currentPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image);
        ButterKnife.bind(this);

        // get data
        currentPosition = getIntent().hasExtra("pos") ? getIntent().getIntExtra("pos", 0) : 0;
        if (getIntent().hasExtra("list")) {
            // Without a "list" extra imageList stays empty. If the extra holds another type,
            // getStringArrayListExtra returns null.
            imageList = getIntent().getStringArrayListExtra("list");

        }
        if (currentPosition < imageList.size()) {
            GlideLoader.load(this, imageList.get(currentPosition), (ImageView) findViewById(R.id.iv_image));
        }
    }
}
