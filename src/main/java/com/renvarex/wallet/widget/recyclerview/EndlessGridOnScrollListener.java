package com.renvarex.wallet.widget.recyclerview;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks for the next page (2, 3, …) once a grid (a GridLayoutManager, or any layout manager whose
 * subclass tells its last visible position) is scrolled to its last item and the previous page has
 * arrived (the item count grew).
 */
public abstract class EndlessGridOnScrollListener extends RecyclerView.OnScrollListener {
    private final RecyclerView.LayoutManager layoutManager;
    private int currentPage = 1;
    private int previousTotal;
    private boolean loading;

    public EndlessGridOnScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        int total = layoutManager.getItemCount();
        if (loading && total > previousTotal) {
            loading = false;
            previousTotal = total;
        }
        if (!loading && total > 0 && lastVisiblePosition() >= total - 1) {
            loading = true;
            previousTotal = total;
            onLoadMore(++currentPage);
        }
    }

    int lastVisiblePosition() {
        return ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
    }

    public abstract void onLoadMore(int currentPage);
}
