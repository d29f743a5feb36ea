/*
 * Binds a category decoration list into a RecyclerView grid: a fixed five-column grid, or a
 * horizontally scrolling two-row grid with a progress indicator. The constructor gives the adapter
 * one shared list, and bindView clears and refills that same list and then notifies the adapter.
 * With more than ten items, one scroll listener is attached once and reused. Each bind resets the
 * listener's range, computed from the adapter's item width, so the indicator shows the scrolled
 * distance as a percentage.
 */
package com.renvarex.wallet.main.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.main.adapter.Holder021CategoryStyleAdapterOld;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.List;

public class Holder021CategoryStyleOld extends BaseHolder {

    RecyclerView recyclerView;
    CustomIndicator indicator;

    /**
     * Shared with the adapter by reference; bindView clears and refills it rather than reassigning
     * it, so the adapter keeps seeing the current data.
     */
    private List<IndexResponseNew.NormalBean.DecorationsBean> decorations;
    private Holder021CategoryStyleAdapterOld adapter;

    /**
     * Created lazily on the first bind with more than ten items and kept for later binds, so only
     * one listener is ever added to the RecyclerView.
     */
    private CustomOnScrollListener scrollListener;

    public Holder021CategoryStyleOld(View itemView) {
        super(itemView);

        recyclerView = itemView.findViewById(R.id.rv_data);
        indicator = itemView.findViewById(R.id.indicator);

        decorations = new ArrayList<>();
        adapter = new Holder021CategoryStyleAdapterOld(itemView.getContext(), decorations);
        recyclerView.setAdapter(adapter);
    }

    public static Holder021CategoryStyleOld create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder21_old);
        return new Holder021CategoryStyleOld(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean normalBean) {
        decorations.clear();
        // With more than ten items, the grid becomes two horizontal rows that scroll, and the
        // indicator starts at 0. With ten or fewer, the items fit a five-column grid with no
        // indicator.
        if (normalBean.decorations.size() > 10) {
            indicator.setVisibility(View.VISIBLE);
            indicator.setProgress(0);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 2, GridLayoutManager.HORIZONTAL, false));
            if (scrollListener == null) {
                scrollListener = new CustomOnScrollListener();
                scrollListener.resetScrollRange(calcScrollRange(normalBean.decorations.size()));
                recyclerView.addOnScrollListener(scrollListener);
            } else {
                // Reusing the listener avoids stacking listeners on a recycled holder, and
                // resetting also zeroes the distance counted for the previous data.
                scrollListener.resetScrollRange(calcScrollRange(normalBean.decorations.size()));
            }
        } else {
            indicator.setVisibility(View.GONE);
            recyclerView.setLayoutManager(new GridLayoutManager(itemView.getContext(), 5));
        }
        decorations.addAll(normalBean.decorations);
        adapter.notifyDataSetChanged();
    }

    // 根据item总数，计算出recyclerView总范围
    private int calcScrollRange(int count) {
        // Counts the columns beyond the first ten items, which fill five columns of two rows. For
        // example, 15 items give 5 extra, rounded up to 3 columns, so the range is 3 × itemWidth.
        int addColumn = count - 10;
        return adapter.itemWidth * (addColumn % 2 == 0 ? (addColumn / 2) : (addColumn / 2 + 1));
    }

    class CustomOnScrollListener extends RecyclerView.OnScrollListener {

        int scrollRange;
        int scrolledDistance;

        public void resetScrollRange(int scrollRange) {
            this.scrolledDistance =0 ;
            this.scrollRange = scrollRange;
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dx is signed, so scrolling back lowers the total. Progress is the total distance as
            // a percentage of the range; for example, 150 px over a 300 px range gives 50.
            scrolledDistance += dx;
            indicator.setProgress(scrolledDistance *100/scrollRange);
        }
    }
}
