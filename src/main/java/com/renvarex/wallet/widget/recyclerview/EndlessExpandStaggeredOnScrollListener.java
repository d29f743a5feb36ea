package com.renvarex.wallet.widget.recyclerview;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Asks for the next page (2, 3, …) once a staggered list is scrolled to its last item and the
 * previous page has arrived (the item count grew).
 */
public abstract class EndlessExpandStaggeredOnScrollListener extends EndlessGridOnScrollListener {
    private final StaggeredGridLayoutManager layoutManager;

    public EndlessExpandStaggeredOnScrollListener(StaggeredGridLayoutManager layoutManager) {
        super(layoutManager);
        this.layoutManager = layoutManager;
    }

    @Override
    int lastVisiblePosition() {
        int last = 0;
        for (int position : layoutManager.findLastVisibleItemPositions(null)) {
            last = Math.max(last, position);
        }
        return last;
    }
}
