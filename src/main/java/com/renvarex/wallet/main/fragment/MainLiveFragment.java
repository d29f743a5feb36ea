/*
 * Shows a pull-to-refresh list of index content fetched through MainLivePresenter, with an empty
 * view that retries the load when tapped. initView binds the views, builds the adapter and grid
 * layout, creates the presenter, pushes the list below the status bar and starts the first load.
 * The presenter answers through getIndexContentSuccess, getIndexContentFailed or refreshFinish,
 * and each of these first stops the loading indicators. Scroll callbacks pause and resume Glide
 * image requests and toggle a background on the adapter's top tab once it reaches the title.
 * Visibility callbacks stop and restart the adapter's banner, and bannerNeedsResume records
 * whether a restart is due.
 */
package com.renvarex.wallet.main.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.main.adapter.MainLiveAdapter;
import com.renvarex.wallet.main.contract.MainLiveContract;
import com.renvarex.wallet.main.presenter.MainLivePresenter;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.widget.OutRecyclerView;

public class MainLiveFragment extends BaseFragment implements MainLiveContract.View {
    private MainLivePresenter presenter;
    @BindView(R.id.status_view_holder)
    View mStateViewHolder;
    @BindView(R.id.xrv_container)
    OutRecyclerView xrvContainer;
    @BindView(R.id.ll_emptyView)
    LinearLayout mContainerEmptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * True until the first onVisible, so the banner starts on first display; onInvisible sets it
     * back to true and onDestroy clears it.
     */
    private boolean bannerNeedsResume = true;
    private MainLiveAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Mirrors whether the adapter currently has the tab background, so scroll callbacks call
     * setTabBackground only when that state flips.
     */
    private boolean tabBackgroundSet;


    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }


    /**
     * Pull-to-refresh reloads the whole index; load-more is kept disabled in initRecyclerView and
     * finishLoading, so onLoadMore is not expected to fire.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            try {
                loadIndexData();
            } catch (Exception e) {
            }
        }

        @Override
        public void onLoadMore() {
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_live, null);
        ButterKnife.bind(this, view);
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        initRecyclerView();
        // The presenter must exist before loadIndexData below, which calls it directly.
        presenter = new MainLivePresenter(this);
        applyStatusBarOffset(40);
        loadIndexData();
        return view;
    }

    private void initRecyclerView() {
        adapter = new MainLiveAdapter(xrvContainer, this);
        xrvContainer.setAdapter(adapter);
        layoutManager = xrvContainer.initLayoutManager(getContext());
        // Returns 12 for every position, including positions past getItemCount(), so each row gets
        // the same span width whatever its view type.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position >= adapter.getItemCount()){
                    return 12;
                }
                adapter.getItemViewType(position);
                return 12;
            }
        });
        xrvContainer.setPullRefreshEnabled(true);
        xrvContainer.setLayoutManager(layoutManager);
        xrvContainer.setLoadingMoreEnabled(false);
        xrvContainer.getDefaultFootView().setLoadingHint("正在加载更多...");
        xrvContainer.getDefaultFootView().setNoMoreHint("没有更多内容");
        xrvContainer.setLoadingMoreProgressStyle(9);
        xrvContainer.setLoadingListener(loadingListener);
        xrvContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Skips the Glide calls once the host activity is finishing, because the requests
                // are tied to that context.
                if (mBaseContext == null || mBaseContext.isFinishing()) {
                    return;
                }
                switch (newState) {
                    // Image loading resumes once the list comes to rest and pauses while it is
                    // dragged or settling after a fling.
                    case RecyclerView.SCROLL_STATE_IDLE: {
                        GlideUtils.requesResume(mBaseContext);
                        break;
                    }
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING: {
                        GlideUtils.requestPause(mBaseContext);
                        break;
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                try {
                    // Runs on every scroll step, so the tab background follows the tab's position
                    // continuously.
                    updateTabBackgroundByScroll();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Turns off load-more and shows the loading indicator before asking the presenter; every
     * presenter callback calls finishLoading to undo both.
     */
    private void loadIndexData() {
        xrvContainer.setLoadingMoreEnabled(false);
        showLoading();
        presenter.getIndexDataFromRemote();

    }

    @Override
    @OnClick({R.id.ll_emptyView})
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.ll_emptyView:
                // The empty view is only made visible after a failed load, so a tap here retries
                // the same request.
                loadIndexData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Keeps a later onVisible from restarting the banner on a destroyed page.
        bannerNeedsResume = false;
        adapter.onPageDestroy();
        super.onDestroy();
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void initDataDelay() {

    }

    @Override
    public void getIndexContentSuccess(IndexResponseNew indexResponseNew) {
        finishLoading();
        mContainerEmptyView.setVisibility(View.GONE);
        adapter.updateContent(indexResponseNew);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void refreshFinish() {
        finishLoading();
    }

    @Override
    public void getIndexContentFailed() {
        finishLoading();
        mContainerEmptyView.setVisibility(View.VISIBLE);
        // The adapter receives null in place of a response, and the list is redrawn from that
        // state behind the empty view.
        adapter.updateContent(null);
        adapter.notifyDataSetChanged();
    }


    /**
     * Ends both the pull-to-refresh header and the load-more footer, whichever started the
     * request, and keeps load-more off.
     */
    private void finishLoading() {
        hideLoading();
        xrvContainer.loadMoreComplete();
        xrvContainer.refreshComplete();
        xrvContainer.setLoadingMoreEnabled(false);
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // Stopping the banner here arms bannerNeedsResume so the next onVisible restarts it.
        adapter.controlBanner(false);
        bannerNeedsResume = true;
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // Dark status bar mode is applied only when the fragment reports itself as the
        // user-visible page and is attached to an activity.
        if (getUserVisibleHint()) {
            LogUtil.w(getClass().getSimpleName() + "onVisible()");
            if (getActivity() != null) {
                SystemBarHelper.setStatusBarDarkMode(getActivity());
            }
        }
        if (bannerNeedsResume) {
            adapter.controlBanner(true);
        }
        bannerNeedsResume = false;
    }

    /**
     * Sizes the placeholder view to the status bar height and moves the list down by that height
     * plus dip2px(dp). For example, a 60 px status bar with dip2px(40) returning 120 gives a top
     * margin of 180 px. The cast requires the list's parent to give it FrameLayout.LayoutParams.
     */
    private void applyStatusBarOffset(float dp) {
        int actualHeight = DensityUtils.getStatusBarHeight();
        ViewGroup.LayoutParams params = mStateViewHolder.getLayoutParams();
        params.height = actualHeight;
        mStateViewHolder.setLayoutParams(params);
        FrameLayout.LayoutParams initLayoutParams = (FrameLayout.LayoutParams) xrvContainer.getLayoutParams();
        initLayoutParams.setMargins(0, actualHeight + DensityUtils.dip2px(dp), 0, 0);
        xrvContainer.setLayoutParams(initLayoutParams);
    }

    /**
     * Decides whether the adapter's top tab shows its bottom-line background; getTopTabPosition()
     * of -1 means there is no tab. When the tab's row is laid out, its screen Y is compared with
     * the title. Otherwise a row past the last visible position means the tab is below the screen,
     * so the background is cleared, and a tab index before the first visible position means it has
     * scrolled off the top, which is treated as Y 0.
     */
    private void updateTabBackgroundByScroll() {
        if (adapter.getTopTabPosition() == -1) {
            return;
        }
        final View topTabView = layoutManager.findViewByPosition(adapter.getTopTabPosition() + 1);
        if (null != topTabView) {
            LogUtil.e("zlt ", " case 1 ");
            final int[] tabLocation = new int[2];
            topTabView.getLocationOnScreen(tabLocation);
            setLayoutY(tabLocation[1]);
        } else {
            final int lastPosition = layoutManager.findLastVisibleItemPosition();
            final int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
            if (adapter.getTopTabPosition() + 1 > lastPosition) {
                tabBackgroundSet = false;
                adapter.setTabBackground(null);
                LogUtil.e("zlt ", " case 2 ");
            } else if (adapter.getTopTabPosition() < firstVisiblePosition) {
                setLayoutY(0);
                LogUtil.e("zlt ", " case 3 ");
            }
        }
    }

    /**
     * Sets the background when the tab's top is less than one title height below the title's top,
     * and clears it otherwise. With the title at screen Y 80 and 120 px tall, a tab at Y 150 gives
     * 70 < 120 and sets it, while a tab at Y 300 gives 220 and clears it. An unmeasured title of
     * height 0 always clears it.
     */
    private void setLayoutY(final int currY) {
        final int actVal = tvTitle.getMeasuredHeight();
        final int[] titleLocation = new int[2];
        tvTitle.getLocationOnScreen(titleLocation);
        if (actVal > 0 && (currY - titleLocation[1]) < actVal) {
            if (!tabBackgroundSet) {
                tabBackgroundSet = true;
                adapter.setTabBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_bottom_line, null));
            }
        } else {
            if (tabBackgroundSet) {
                tabBackgroundSet = false;
                adapter.setTabBackground(null);
            }
        }
    }
}
