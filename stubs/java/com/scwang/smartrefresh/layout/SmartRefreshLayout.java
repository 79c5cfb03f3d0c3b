// Stand-in for SmartRefreshLayout 1.0.x (not served by any registry): pull to refresh, load more at the list's end.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.FalsifyHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/**
 * Holds one content view. Pulling it down past a threshold at its top calls {@link #autoRefresh()};
 * scrolling its list to the end, or pulling it up there, calls {@link #autoLoadmore()}. Load more fires
 * once, then waits for finishLoadmore, and not at all after finishLoadmoreWithNoMoreData until
 * resetNoMoreData.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final int pullThreshold = DensityUtil.dp2px(60);
    private RefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private View scrollingView;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The first scrolling view in the content is the one whose end loads more. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (scrollingView != null) {
            return;
        }
        scrollingView = findScrollingView(child);
        if (scrollingView instanceof RecyclerView) {
            ((RecyclerView) scrollingView).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            });
        } else if (scrollingView != null) {
            scrollingView.setOnScrollChangeListener(new OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (scrollY > oldScrollY && !v.canScrollVertically(1)) {
                        autoLoadmore();
                    }
                }
            });
        }
    }

    private static View findScrollingView(View view) {
        if (view instanceof ScrollingView || view instanceof ScrollView || view instanceof AbsListView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollingView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts a refresh as a pull released past the threshold does. Returns whether onRefresh was called. */
    public boolean autoRefresh() {
        if (refreshing || refreshListener == null) {
            return false;
        }
        refreshing = true;
        // Called at once, before autoRefresh returns; the library first plays the header's opening
        // animation and calls onRefresh when it ends.
        refreshListener.onRefresh(this);
        if (refreshHeader instanceof FalsifyHeader) {
            refreshing = false;
        }
        return true;
    }

    /** Starts loading more as reaching the list's end does. Returns whether onLoadmore was called. */
    public boolean autoLoadmore() {
        if (!enableLoadmore || noMoreData || loading || refreshing || loadmoreListener == null) {
            return false;
        }
        loading = true;
        loadmoreListener.onLoadmore(this);
        return true;
    }

    private boolean canPull(float dy) {
        View target = scrollingView != null ? scrollingView : getChildAt(0);
        if (target == null || Math.abs(dy) < touchSlop) {
            return false;
        }
        return dy > 0 ? !target.canScrollVertically(-1) : !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            dragging = canPull(event.getY() - downY);
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float offset = (event.getY() - downY) / 2;
        View content = getChildAt(0);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragging = dragging || canPull(event.getY() - downY);
                if (dragging && content != null) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                if (dragging && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (offset >= pullThreshold) {
                        autoRefresh();
                    } else if (-offset >= pullThreshold) {
                        autoLoadmore();
                    }
                }
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        // Only stored, for autoRefresh to test for FalsifyHeader; the library also adds the
        // header's view above the content and moves it with the pull, while this stub draws no
        // header and moves only the content.
        refreshHeader = header;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        // Only clears the flag; in the library finishRefresh also animates the header closed,
        // while here the content was already put back when the finger lifted.
        refreshing = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmore(boolean success) {
        // Only clears the flag; the library also animates its footer closed, and this stub shows
        // no footer.
        loading = false;
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadmoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
        return this;
    }

    @Override
    public SmartRefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }
}
