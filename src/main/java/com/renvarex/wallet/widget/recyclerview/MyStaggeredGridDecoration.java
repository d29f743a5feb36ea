package com.renvarex.wallet.widget.recyclerview;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Gap of the given pixels between the columns and rows of a two-column staggered grid: half a
 * gap on each inner side, so both columns are the same width.
 */
public class MyStaggeredGridDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public MyStaggeredGridDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        boolean left = !(lp instanceof StaggeredGridLayoutManager.LayoutParams)
                || ((StaggeredGridLayoutManager.LayoutParams) lp).getSpanIndex() == 0;
        outRect.left = left ? 0 : space / 2;
        outRect.right = left ? space / 2 : 0;
        outRect.bottom = space;
    }
}
