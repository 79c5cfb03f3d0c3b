/*
 * Shows a swipeable gallery of images whose addresses come in the "list" extra, opening at the
 * index given by "pos". Each page is a new ImageView loaded through GlideLoader and added to the
 * pager's container, and it is removed when the pager destroys that page.
 */
package com.example.service.worker_mine.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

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
            // Replaces the empty default list. Without this extra the pager has zero pages.
            imageList = getIntent().getStringArrayListExtra("list");

        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageList.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Works because instantiateItem returns the ImageView itself as the page's key
                // object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ImageActivity.this);
                GlideLoader.load(ImageActivity.this, imageList.get(position), imageView);
                // The view is added with MATCH_PARENT in both directions so each image fills its
                // page.
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager moves an index past the end to the last page, and any index to 0 when there
        // are no pages.
        viewPager.setCurrentItem(currentPosition);
    }
}
