/*
 * A ListView inside PullToRefreshBase, with pull-up loading added. A scroll listener set on the
 * list calls pullUp whenever the last item (the footer) is in view while loading is enabled. It
 * also forwards every scroll event to the listener given through setOnScrollListener.
 * setPullLoadEnable and showEnd switch the footer between a loading row and an end text.
 * setPullRefreshEnable feeds isPullDownEnabled, which the base class checks before it starts a
 * pull down.
 */
package com.renvarex.wallet.widget.pulltorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.renvarex.wallet.databinding.PullFooterBinding;

/**
 * Pull-to-refresh ListView with an empty header, so list positions are one ahead of the data as
 * its callers count them, and a footer (pull_footer). With pull-load enabled the footer shows
 * the loading row and reaching the end of the list asks for more (onPullUpToRefresh); showEnd
 * puts an end text in the footer instead and stops loading.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {
    /**
     * Views from pull_footer; the footer stays in the list in every state, and only its children
     * are shown or hidden.
     */
    private PullFooterBinding footer;
    private boolean pullLoadEnable;
    private boolean pullRefreshEnable = true;
    private AbsListView.OnScrollListener onScrollListener;

    public PullToRefreshListView(Context context) {
        this(context, null);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Added in the constructor, before any caller can set an adapter, so every adapter
        // position is shifted by this one header.
        refreshableView.addHeaderView(new View(context), null, false);
        footer = PullFooterBinding.inflate(LayoutInflater.from(context), refreshableView, false);
        refreshableView.addFooterView(footer.getRoot(), null, false);
        // Starts with loading off, so the footer shows neither the loading row nor the end text
        // until a caller chooses one.
        setPullLoadEnable(false);
        // The inner list's single scroll listener slot is taken here, so callers must register
        // through setOnScrollListener below; setting one directly on the ListView would replace
        // this listener and stop pull-up loading.
        refreshableView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollListener != null) {
                    onScrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // totalItemCount includes the header and the footer: 10 rows give 12 items, and
                // first 5 plus 7 visible reaches 12, so pullUp runs. pullUp itself ignores calls
                // while a refresh is running, and visibleItemCount > 0 skips calls before anything
                // is laid out.
                if (pullLoadEnable && visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    pullUp();
                }
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }
        });
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        ListView listView = new ListView(context);
        listView.setId(android.R.id.list);
        return listView;
    }

    @Override
    protected boolean isPullDownEnabled() {
        return pullRefreshEnable;
    }

    public void setAdapter(ListAdapter adapter) {
        refreshableView.setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        refreshableView.setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        onScrollListener = listener;
    }

    public View getFooter() {
        return footer.getRoot();
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        footer.llLoading.setVisibility(enable ? VISIBLE : GONE);
        footer.loading.setVisibility(enable ? VISIBLE : GONE);
        footer.txtEnd.setVisibility(GONE);
    }

    public void showEnd(String text) {
        // Clearing the flag stops further pullUp calls from onScroll until setPullLoadEnable(true)
        // turns loading back on.
        pullLoadEnable = false;
        footer.llLoading.setVisibility(GONE);
        footer.loading.setVisibility(GONE);
        footer.txtEnd.setVisibility(VISIBLE);
        footer.txtEnd.setText(text);
    }
}
