// Stand-in for TextBannerView (com.superluo.textbannerlibrary): one line of text that rolls up to the
// next string every few seconds between startViewAnimator() and stopViewAnimator().
package com.superluo.textbannerlibrary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

public class TextBannerView extends ViewAnimator {
    private static final int INTERVAL_MS = 3000;
    private final List<String> datas = new ArrayList<>();
    private ITextBannerItemClickListener itemClickListener;
    private boolean started;
    private final Runnable showNextLine = new Runnable() {
        @Override
        public void run() {
            showNext();
            postDelayed(this, INTERVAL_MS);
        }
    };

    /**
     * Custom XML attributes in attrs, such as the interval, animation duration, text size or text
     * colour, are ignored here, so this stub always rolls every 3 seconds with default text; the
     * library reads them from the layout.
     */
    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = getDisplayedChild();
                if (itemClickListener != null && index < datas.size()) {
                    itemClickListener.onItemClick(datas.get(index), index);
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, fromY, Animation.RELATIVE_TO_PARENT, toY);
        animation.setDuration(300);
        return animation;
    }

    /** Shows these strings, one line each, from the first. */
    public void setDatas(List<String> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        removeAllViews();
        for (String data : datas) {
            TextView line = new TextView(getContext());
            line.setText(data);
            line.setSingleLine();
            line.setEllipsize(TextUtils.TruncateAt.END);
            line.setGravity(Gravity.CENTER_VERTICAL);
            addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (started) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        itemClickListener = listener;
    }

    /** Rolls the lines until stopViewAnimator(); strings set later roll as soon as they are set. */
    public void startViewAnimator() {
        started = true;
        removeCallbacks(showNextLine);
        if (datas.size() > 1) {
            postDelayed(showNextLine, INTERVAL_MS);
        }
    }

    public void stopViewAnimator() {
        started = false;
        removeCallbacks(showNextLine);
    }
}
