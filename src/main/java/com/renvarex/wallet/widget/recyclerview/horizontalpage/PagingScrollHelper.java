package com.renvarex.wallet.widget.recyclerview.horizontalpage;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a horizontal RecyclerView move a whole page (its width) at a time: when a scroll stops
 * it settles on the nearest page and reports that page's index.
 */
public class PagingScrollHelper {

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    private RecyclerView recyclerView;
    private onPageChangeListener listener;
    private int page;

    public void setUpRecycleView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    settle();
                }
            }
        });
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Starts again at the first page, after the list's layout manager or data changed.
     */
    public void updateLayoutManger() {
        page = 0;
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    private void settle() {
        int width = recyclerView.getWidth();
        if (width == 0) {
            return;
        }
        int offset = recyclerView.computeHorizontalScrollOffset();
        int target = Math.round((float) offset / width);
        if (target * width != offset) {
            recyclerView.smoothScrollBy(target * width - offset, 0);
        }
        if (target != page) {
            page = target;
            if (listener != null) {
                listener.onPageChange(page);
            }
        }
    }
}
