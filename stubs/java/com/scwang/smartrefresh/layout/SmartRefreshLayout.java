// Stands in for SmartRefreshLayout (com.scwang.smartrefresh): holds one list; pulling down at its top
// refreshes, pulling up at its end loads more, each until finished.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private final int touchSlop;
    private OnRefreshLoadMoreListener listener;
    private boolean refreshing;
    private boolean loading;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    /** Starts a refresh unless one or a load is running; the listener is told at once. */
    public boolean autoRefresh() {
        if (refreshing || loading) {
            return false;
        }
        refreshing = true;
        listener.onRefresh(this);
        return true;
    }

    public boolean autoLoadMore() {
        if (refreshing || loading) {
            return false;
        }
        loading = true;
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && pull(ev.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            int pull = pull(ev.getY() - downY);
            if (pull > 0) {
                autoRefresh();
            } else if (pull < 0) {
                autoLoadMore();
            }
        }
        return true;
    }

    /** 1: pulled down with the list at its top; -1: pulled up with the list at its end; else 0. */
    private int pull(float dy) {
        if (dy > touchSlop && !getChildAt(0).canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && !getChildAt(0).canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }
}
