/*
 * Binds a title bar's heading, back and more views and gives the back view its click behaviour.
 * Each constructor looks the views up, in the activity or in a given view. The back click finishes
 * the activity or, with a WebView, steps back through the WebView's history first. setTitleText
 * then sets the heading and returns this for chaining.
 */
package com.example.service.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.service.R;

public class PublicTitle {
    private TextView title_text;
    private TextView title_back;
    private TextView title_more;
    private LinearLayout title_ll_img;

    /**
     * Leaves all views null, so setTitleText with non-empty text would fail; a binding constructor
     * is needed for a working title.
     */
    public PublicTitle() {

    }

    /**
     * Plain bar: back finishes the activity, and the more view keeps the visibility set in its
     * layout.
     */
    public PublicTitle(final Activity context) {
        this.title_text = (TextView) context.findViewById(R.id.title_text);
        this.title_back = (TextView) context.findViewById(R.id.title_back);
        this.title_more = (TextView) context.findViewById(R.id.title_more);
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
    }

    public PublicTitle(final Activity context, final WebView webView) {
        this.title_text = (TextView) context.findViewById(R.id.title_text);
        this.title_back = (TextView) context.findViewById(R.id.title_back);
        this.title_more = (TextView) context.findViewById(R.id.title_more);
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Goes back one page while the WebView has history, and finishes the activity only
                // once none is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    context.finish();
                }
            }
        });
    }

    /**
     * When isShow is true, the more view is shown with the given text; when false, it is hidden
     * and the text is unused.
     */
    public PublicTitle(final Activity context, boolean isShow, String text) {
        this.title_text = (TextView) context.findViewById(R.id.title_text);
        this.title_back = (TextView) context.findViewById(R.id.title_back);
        this.title_more = (TextView) context.findViewById(R.id.title_more);
        if (isShow) {
            title_more.setVisibility(View.VISIBLE);
            title_more.setText(text);
        } else {
            title_more.setVisibility(View.GONE);
        }
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
    }

    /**
     * Only this constructor looks up title_ll_img, which the others leave null. The more view is
     * hidden in both cases, and isShow decides whether the image row appears.
     */
    public PublicTitle(final Activity context, boolean isShow) {
        this.title_text = (TextView) context.findViewById(R.id.title_text);
        this.title_back = (TextView) context.findViewById(R.id.title_back);
        this.title_more = (TextView) context.findViewById(R.id.title_more);
        this.title_ll_img = (LinearLayout) context.findViewById(R.id.title_ll_img);

        if (isShow) {
            title_ll_img.setVisibility(View.VISIBLE);
            title_more.setVisibility(View.GONE);
        } else {
            title_more.setVisibility(View.GONE);
            title_ll_img.setVisibility(View.GONE);
        }
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
    }


    /**
     * Looks the views up inside v rather than in the activity. The back view is hidden, so its
     * finish listener only matters if the view is made visible again.
     */
    public PublicTitle(final Activity context, View v, boolean isShow, String text) {
        this.title_text = (TextView) v.findViewById(R.id.title_text);
        this.title_back = (TextView) v.findViewById(R.id.title_back);
        this.title_more = (TextView) v.findViewById(R.id.title_more);
        title_back.setVisibility(View.GONE);
        if (isShow) {
            title_more.setVisibility(View.VISIBLE);
            title_more.setText(text);
        } else {
            title_more.setVisibility(View.GONE);
        }
        title_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                context.finish();
            }
        });
    }

    public PublicTitle setTitleText(String title) {
        // Null or empty titles are ignored, keeping whatever text the view already shows.
        if (!TextUtils.isEmpty(title)) {
            title_text.setText(title);
        }
        return this;
    }
}
