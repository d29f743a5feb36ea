package com.renvarex.wallet.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Holds a scrolling view (T). Pulled down while that view is at its top, it calls
 * onPullDownToRefresh once until onRefreshComplete; subclasses call {@link #pullUp()} when their
 * view reaches its end. The Mode says which of the two pulls are allowed.
 */
public abstract class PullToRefreshBase<T extends View> extends FrameLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH
    }

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    protected final T refreshableView;
    private final int touchSlop;
    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener2<T> listener;
    private boolean refreshing;
    private boolean scrollingWhileRefreshing = true;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /**
     * Whether a pull down is allowed besides the Mode; subclasses may switch it off.
     */
    protected boolean isPullDownEnabled() {
        return true;
    }

    public T getRefreshableView() {
        return refreshableView;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public void setScrollingWhileRefreshingEnabled(boolean enabled) {
        scrollingWhileRefreshing = enabled;
    }

    public void onRefreshComplete() {
        refreshing = false;
    }

    /**
     * Starts a pull-up refresh when the Mode allows it and none is running.
     */
    protected void pullUp() {
        if (!refreshing && listener != null && (mode == Mode.BOTH || mode == Mode.PULL_FROM_END)) {
            refreshing = true;
            listener.onPullUpToRefresh(this);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (refreshing && !scrollingWhileRefreshing) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && !refreshing && listener != null
                && (mode == Mode.BOTH || mode == Mode.PULL_FROM_START) && isPullDownEnabled()
                && ev.getY() - downY > touchSlop * 4 && !refreshableView.canScrollVertically(-1)) {
            refreshing = true;
            listener.onPullDownToRefresh(this);
        }
        return super.dispatchTouchEvent(ev);
    }
}
