package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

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
        return new GridLayoutManager(context, 12);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        boolean handled = super.fling(velocityX, velocityY);
        if (velocityY > 0 && !canScrollVertically(1)) {
            InnerRecyclerView inner = shownInner();
            if (inner != null) {
                inner.fling(0, velocityY);
            }
        }
        return handled;
    }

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
