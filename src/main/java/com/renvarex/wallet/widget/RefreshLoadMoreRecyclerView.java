/*
 * Horizontal list that asks its listener for more data once the user stops scrolling at the right
 * end, plus an adapter base class that can add a trailing "look more" item. The loading flag alone
 * stops repeated requests. It is set before onLoadMore and cleared only by stopLoadMore, so
 * callers must call stopLoadMore when a load ends, whether it succeeds or fails, or no later
 * request is made. The view's pull-load flag and the adapter's are separate, and each must be set
 * for the request and the footer to appear together.
 */
package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;

import java.util.List;

/**
 * Horizontal goods strip that ends in a "look more" item (layout_look_more). Scrolled to its end
 * with pull-load enabled, it calls the LoadMoreListener once until stopLoadMore.
 */
public class RefreshLoadMoreRecyclerView extends RecyclerView {

    public interface LoadMoreListener {
        void onLoadMore();
    }

    private boolean pullLoadEnable;
    /**
     * Set just before onLoadMore and cleared only in stopLoadMore; while it is true, reaching the
     * end again requests nothing.
     */
    private boolean loading;
    private LoadMoreListener loadMoreListener;

    public RefreshLoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public RefreshLoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The layout manager is fixed here to a horizontal, non-reversed list, so
        // canScrollHorizontally(1) below means "can move further right".
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void stopLoadMore() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checked only when scrolling comes to rest, so a fling that ends at the edge fires once
        // rather than on every frame; canScrollHorizontally(1) being false means there is no more
        // content to the right.
        if (state == SCROLL_STATE_IDLE && pullLoadEnable && !loading && loadMoreListener != null
                && !canScrollHorizontally(1)) {
            // The flag is set before the call, so a listener that changes the scroll state
            // synchronously cannot start a second load.
            loading = true;
            loadMoreListener.onLoadMore();
        }
    }

    /**
     * Items from layoutId, bound by initItemView; with supportFootView and pull-load enabled, a
     * "look more" item follows them.
     */
    public abstract static class DragRecyclerViewAdapter<T> extends Adapter<ViewHolder> {
        private static final int TYPE_FOOTER = 1;
        private final List<T> dataSource;
        private final int layoutId;
        private final boolean supportFootView;
        private boolean pullLoadMoreEnable;

        public DragRecyclerViewAdapter(List<T> dataSource, int layoutId, boolean supportFootView) {
            this.dataSource = dataSource;
            this.layoutId = layoutId;
            this.supportFootView = supportFootView;
        }

        public void setPullLoadMoreEnable(boolean enable) {
            pullLoadMoreEnable = enable;
        }

        public abstract void initItemView(ViewHolder holder, int position, T data);

        public abstract ViewHolder setItemViewHolder(View itemView);

        /**
         * An empty list gets no footer, so an empty strip shows nothing rather than a lone
         * look-more item.
         */
        private boolean hasFooter() {
            return supportFootView && pullLoadMoreEnable && !dataSource.isEmpty();
        }

        @Override
        public int getItemCount() {
            return dataSource.size() + (hasFooter() ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            // Position equal to the data size exists only when hasFooter() added an item; for
            // example, 5 items plus a footer give a count of 6, and position 5 is the footer.
            return position == dataSource.size() ? TYPE_FOOTER : 0;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == TYPE_FOOTER) {
                // ViewHolder is abstract, hence the empty anonymous subclass; the footer has
                // nothing to bind.
                return new ViewHolder(inflater.inflate(R.layout.layout_look_more, parent, false)) {
                };
            }
            return setItemViewHolder(inflater.inflate(layoutId, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The footer row has no data, so it stays as inflated.
            if (position < dataSource.size()) {
                initItemView(holder, position, dataSource.get(position));
            }
        }
    }
}
