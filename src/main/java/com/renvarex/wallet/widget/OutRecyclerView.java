/*
 * Lets one upward fling carry from the outer list into the inner list that is currently visible.
 * If the outer list is already at its end when the fling starts, the full velocity is handed over
 * at once. Otherwise a separate OverScroller replays the same fling, so that when the outer list
 * reaches its end its decayed velocity can be passed to the inner list. The caller must assign
 * innerRecyclerViews for any handoff to happen.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.recyclerview.widget.GridLayoutManager;

import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * The home page's outer list. Its last item holds tab pages of {@link InnerRecyclerView}s
 * (innerRecyclerViews); a fling that reaches the outer list's end goes on in the inner list that
 * is on screen.
 */
public class OutRecyclerView extends XRecyclerView {
    public List<? extends InnerRecyclerView> innerRecyclerViews;
    private final OverScroller flingTracker = new OverScroller(getContext());
    private boolean flingToInner;

    public OutRecyclerView(Context context) {
        super(context);
    }

    public OutRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OutRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A 12-column vertical grid; the caller sets the span of each item type.
     */
    public GridLayoutManager initLayoutManager(Context context) {
        // With 12 columns, an item spanning 6 takes half the width and one spanning 4 takes a
        // third.
        return new GridLayoutManager(context, 12);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        // Any handoff pending from an earlier fling is cleared before the new fling is classified.
        flingToInner = false;
        // A positive velocityY means scrolling toward the end of the list.
        if (velocityY > 0 && !canScrollVertically(1)) {
            InnerRecyclerView inner = shownInner();
            if (inner != null) {
                inner.fling(0, velocityY);
            }
        } else if (velocityY > 0 && handled) {
            int max = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
            // The velocity is capped at the system maximum, so the tracked fling decays the way a
            // real fling would.
            flingTracker.fling(0, 0, 0, Math.min(velocityY, max), Integer.MIN_VALUE,
                    Integer.MAX_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE);
            flingToInner = true;
        }
        return handled;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Hands off at most once per fling, because the flag is cleared before the inner fling
        // starts.
        if (flingToInner && dy > 0 && !canScrollVertically(1)) {
            flingToInner = false;
            // Advances the tracker to the current time, so getCurrVelocity returns the velocity
            // left at this moment.
            flingTracker.computeScrollOffset();
            InnerRecyclerView inner = shownInner();
            if (inner != null) {
                inner.fling(0, (int) flingTracker.getCurrVelocity());
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Once the outer list goes idle or is dragged again, the pending handoff is dropped, so a
        // later slow scroll to the end does not fling the inner list.
        if (state != SCROLL_STATE_SETTLING) {
            flingToInner = false;
        }
    }

    /**
     * Returns the first inner list that is shown and has some part on screen, or null if there is
     * none or the list is unset.
     */
    private InnerRecyclerView shownInner() {
        if (innerRecyclerViews == null) {
            return null;
        }
        for (InnerRecyclerView inner : innerRecyclerViews) {
            if (inner.isShown() && inner.getGlobalVisibleRect(new android.graphics.Rect())) {
                return inner;
            }
        }
        return null;
    }
}
