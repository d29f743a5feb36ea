/*
 * Tracks the horizontal scroll offset of a RecyclerView and shows it as 0-100 on an indicator.
 * getScrollMax computes the range, and setMaxDistance must be called with it to attach the
 * indicator and reset the offset.
 */
package com.renvarex.wallet.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.widget.CustomIndicator;

/**
 * 横向列表的滚动进度同步到指示条（0-100）
 */
public class ProgressScrollListener extends RecyclerView.OnScrollListener {
    private int maxDistance;
    private int scrolled;
    private CustomIndicator indicator;

    /**
     * 可滚动的最大距离：超出一屏的列数乘列宽
     *
     * @param visibleCount 一屏显示的个数
     * @param rows         行数
     */
    public int getScrollMax(int visibleCount, int totalCount, int itemWidth, int rows) {
        // Ceiling division: 10 items in 2 rows give 5 columns; 4 visible items give 2 visible
        // columns, so max is 3 * itemWidth.
        int columns = (totalCount + rows - 1) / rows;
        int visibleColumns = visibleCount / rows;
        return Math.max(0, columns - visibleColumns) * itemWidth;
    }

    public void setMaxDistance(int maxDistance, CustomIndicator indicator) {
        this.maxDistance = maxDistance;
        this.indicator = indicator;
        this.scrolled = 0;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        // Clamping keeps overscroll from pushing progress below 0 or above 100.
        scrolled = Math.max(0, Math.min(maxDistance, scrolled + dx));
        // maxDistance 0 (everything fits) skips updates, avoiding a division by zero.
        if (indicator != null && maxDistance > 0) {
            indicator.setProgress(scrolled * 100 / maxDistance);
        }
    }
}
