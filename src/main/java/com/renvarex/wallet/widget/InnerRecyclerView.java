package com.renvarex.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A tab page list inside {@link OutRecyclerView}. When it is scrolled to its end it calls
 * onLoadMore once, while canLoadMore is set and no load is running; subclasses load the next page
 * there and clear isLoadingData when it is done.
 */
public class InnerRecyclerView extends RecyclerView {
    protected Context mContext;
    protected boolean canLoadMore;
    protected boolean isLoadingData;

    public InnerRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public InnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InnerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 && canLoadMore && !isLoadingData && !canScrollVertically(1)) {
                    onLoadMore();
                }
            }
        });
    }

    protected void onLoadMore() {
        isLoadingData = true;
    }
}
