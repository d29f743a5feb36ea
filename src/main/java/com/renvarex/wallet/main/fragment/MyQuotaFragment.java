/*
 * Shows the quota page: a pull-to-refresh list of index content from MyQuotaPresenter, an empty
 * view that retries on tap, and a contact icon that opens the stored custom service URL in a web
 * view. initView binds the views, builds the adapter and grid layout, creates the presenter and
 * runs a first load with isRefresh true. Later loads come from pull-to-refresh, the empty view and
 * every onVisible, which loads with isRefresh false. Presenter results arrive through
 * getIndexContentSuccess, getIndexContentFailed or refreshFinish, and each first stops the loading
 * indicators. Scroll callbacks pause Glide loads and toggle the top tab's background against the
 * title, while visibility callbacks stop and restart the adapter's banner.
 */
package com.renvarex.wallet.main.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.renvarex.wallet.main.adapter.MyQuotaAdapter;
import com.renvarex.wallet.main.contract.MyQuotaContract;
import com.renvarex.wallet.main.presenter.MyQuotaPresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.OutRecyclerView;

public class MyQuotaFragment extends BaseFragment implements MyQuotaContract.View {
    private MyQuotaPresenter presenter;
    @BindView(R.id.status_view_holder_search)
    View mStateViewHolder;
    @BindView(R.id.xrv_quota_container)
    OutRecyclerView xrvContainer;
    @BindView(R.id.iv_contact)
    ImageView ivContact;
    @BindView(R.id.ll_emptyView)
    LinearLayout mContainerEmptyView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * True until the first onVisible, so the banner starts on first display; onInvisible sets it
     * back to true and onDestroy clears it.
     */
    private boolean bannerNeedsResume = true;
    /**
     * True until the first onVisible, so JOperateUtils.onQuotaEnter runs once per fragment
     * instance.
     */
    private boolean quotaEnterLogged = true;
    private MyQuotaAdapter adapter;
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
     * Pull-to-refresh reloads with isRefresh true, the same flag as the first load and the retry
     * tap.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            try {
                loadIndexData(true);
            } catch (Exception e) {
            }
        }

        @Override
        public void onLoadMore() {
        }
    };

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_quota, null);
        ButterKnife.bind(this, view);
        // Below API 23 the status bar placeholder is hidden, and applyStatusBarOffset then leaves
        // the list's layout margins unchanged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            mStateViewHolder.setVisibility(View.GONE);
        }
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        initRecyclerView();
        // The stored URL is checked once here, so the icon stays hidden for the life of this view
        // if the URL was empty at inflation.
        if (TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl())) {
            ivContact.setVisibility(View.GONE);
        } else {
            ivContact.setVisibility(View.VISIBLE);
        }
        // Must come before loadIndexData, which calls the presenter directly.
        presenter = new MyQuotaPresenter(this);
        loadIndexData(true);
        applyStatusBarOffset(40);
        return view;
    }

    private void initRecyclerView() {
        adapter = new MyQuotaAdapter(xrvContainer, this);
        xrvContainer.setAdapter(adapter);
        layoutManager = xrvContainer.initLayoutManager(getContext());
        // Returns 12 for every position, so each row gets the same span width whatever its view
        // type.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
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
                    updateTabBackgroundByScroll();
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Disables load-more and shows the loading indicator before asking the presenter, which
     * receives isRefresh unchanged and decides what it changes; every presenter callback calls
     * finishLoading to undo both.
     */
    private void loadIndexData(boolean isRefresh) {
        xrvContainer.setLoadingMoreEnabled(false);
        showLoading();
        presenter.getIndexDataFromRemote(isRefresh);

    }

    @Override
    @OnClick({R.id.ll_emptyView, R.id.iv_contact})
    public void onClick(View view) {
        int vId = view.getId();
        switch (vId) {
            case R.id.ll_emptyView:
                loadIndexData(true);
                break;
            case R.id.iv_contact:
                // The URL is read again at tap time, and an empty string is passed as the third
                // argument.
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag keeps a later onVisible from restarting the banner on a destroyed
        // page.
        bannerNeedsResume = false;
        adapter.onPageDestroy();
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
        if (quotaEnterLogged) {
            quotaEnterLogged = false;
            JOperateUtils.onQuotaEnter();
        }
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
        // Every time the page becomes visible the content is fetched again, after the banner state
        // above has been settled.
        loadIndexData(false);
    }

    /**
     * Works only on API 23 and above, matching initView, which hides the placeholder on older
     * versions. It sizes the placeholder to the status bar height and sets the list's top margin
     * to that height plus dip2px(dp); a 60 px status bar with dip2px(40) returning 120 gives 180
     * px. The cast requires FrameLayout.LayoutParams on the list.
     */
    private void applyStatusBarOffset(float dp) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int actualHeight = DensityUtils.getStatusBarHeight();
            ViewGroup.LayoutParams params = mStateViewHolder.getLayoutParams();
            params.height = actualHeight;
            mStateViewHolder.setLayoutParams(params);
            FrameLayout.LayoutParams initLayoutParams = (FrameLayout.LayoutParams) xrvContainer.getLayoutParams();
            initLayoutParams.setMargins(0, actualHeight + DensityUtils.dip2px(dp), 0, 0);
            xrvContainer.setLayoutParams(initLayoutParams);
        }
    }

    /**
     * A getTopTabPosition() of -1 means there is no tab. A laid-out tab row is compared by screen
     * Y with the title, a tab below the screen clears the background, and a tab index before the
     * first visible position is treated as Y 0.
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
            // The tab's row is getTopTabPosition() + 1, so the "below view" case triggers as soon
            // as that row is past the last visible one.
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
     * and clears it otherwise. With the title at Y 80 and 120 px tall, a tab at Y 150 gives 70 <
     * 120 and sets it, while Y 300 gives 220 and clears it; a title of height 0 always clears it.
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
