/*
 * Hosts a shopping home page built from a pull-to-refresh grid RecyclerView, with a top search bar
 * laid over it, search-bar ad slots, rotating search tips, a message badge, a timed notice strip
 * and a marketing dialog. initView binds the views, builds the list and its adapter, then creates
 * the presenter and asks it for locally stored index data. The presenter answers through
 * getIndexContentSuccess or getIndexContentFailed, which refill the adapter and rebuild the
 * modelCode-to-position map that AnchorEvent scrolling reads. The scroll listener feeds the
 * accumulated scroll distance into the bar's opacity and tracks where the top tab row sits against
 * the search bar. EventBus handlers refresh at once while the page is visible and otherwise only
 * flag it with setDataInit(true).
 */
package com.renvarex.wallet.main;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.easefun.polyv.liveecommerce.scenes.PLVECLiveEcommerceActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.plv.thirdpart.blankj.utilcode.util.ToastUtils;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.weight.ArcBgView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.AnchorEvent;
import com.renvarex.wallet.event.AuthResultEvent;
import com.renvarex.wallet.event.LoginOutEvent;
import com.renvarex.wallet.event.LoginSuccessEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.index.view.activity.ShoppingSearchActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.model.bean.response.HandlerMarketWindowBean;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.model.bean.response.LiveConfig;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.model.bean.response.MainAuthEntranceResponse;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.Banner;
import com.renvarex.wallet.widget.CustomTextSwitcher;
import com.renvarex.wallet.widget.OutRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the view side of the presenter. Most methods use shoppingAdapter and layoutManager
 * without null checks, so they rely on setupRecyclerView having run, which it skips when the
 * fragment has no activity.
 */
public class ShoppingIndexFragment extends BaseFragment
        implements IndexType, IShoppingIndexView {
    @BindView(R.id.main_shopping_unread_count)
    TextView real_shopping_unread_count;
    @BindView(R.id.statusView)
    View statusView;
    @BindView(R.id.arc_bg_view)
    ArcBgView arcBgView;
    @BindView(R.id.tv_warming_credit_new)
    TextView mTvWarmingCreditNew;
    @BindView(R.id.container_warming_credit_new)
    View mContainerWarmingCreditNew;
    @BindView(R.id.cts_search_tips)
    CustomTextSwitcher mCTSSearchTips;
    @BindView(R.id.ll_top_search)
    LinearLayout real_search_bar;
    @BindView(R.id.ll_search)
    LinearLayout real_search_Container;
    @BindView(R.id.tv_unread)
    TextView real_search_unread;
    @BindView(R.id.img_ad1)
    ImageView imgAd1;
    @BindView(R.id.img_ad2)
    ImageView imgAd2;
    @BindView(R.id.img_ad3)
    ImageView imgAd3;
    @BindView(R.id.container_main_shopping_unread)
    RelativeLayout containerMessage;
    @BindView(R.id.ll_emptyView)
    LinearLayout mContainerEmptyView;
    @BindView(R.id.iv_top)
    ImageView mBtnMoveTop;
    /**
     * The list is shown through custom pull-to-refresh calls (refreshComplete,
     * setLoadingMoreEnabled, initLayoutManager) and also through the standard RecyclerView scroll
     * API.
     */
    @BindView(R.id.test_recyclerview)
    OutRecyclerView mRvComponentContainer;

    private static final int UNUSED_FLAG_ON = 1;
    private static final int UNUSED_FLAG_OFF = 0;
    private static final String SEARCH_AD_A_CODE = "searchA";
    private static final String SEARCH_AD_B_CODE = "searchB";
    private static final String SEARCH_AD_C_CODE = "searchC";
    private static final String MESSAGE_AD_CODE = "message";
    private ShoppingIndexAdapter shoppingAdapter;
    /**
     * Bound to the main looper, so the notice dismiss runnable runs on the UI thread. onDestroy
     * removes anything still queued here.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so that a tap on the notice strip can route to the jump target of the popup that was
     * last shown.
     */
    private MainAuthEntranceResponse.PopupWindow warmingPopup;
    private ShoppingIndexPresenter presenter;
    private GridLayoutManager layoutManager;
    /**
     * Stays null until the first rebuild. The anchor handler treats null as "no positions known".
     */
    private Map<String, Integer> modelCodePositions = null;
    /**
     * Set to 0 after a successful load and to 1 after a failed one. Scroll opacity drives the
     * banner only while this is 0.
     */
    private int dataState;
    /**
     * True whenever the last title bar opacity was not exactly zero. onVisible uses it to decide
     * whether the banner should play again.
     */
    private boolean hasScrollAlpha;
    /**
     * Set when the page becomes invisible, so onVisible resumes the banner only after a matching
     * pause.
     */
    private boolean bannerPaused;
    /**
     * Remembers the status bar mode chosen by updateTitleBarAlpha, so it can be applied again when
     * the page comes back into view.
     */
    private boolean isStatusBarDark;

    /**
     * Mirrors whether the adapter currently has a tab background set. Scroll frames use it to skip
     * repeated setTabBackground calls.
     */
    private boolean tabBackgroundShown;

    /**
     * Passes the chosen bottom navigation, activity and third beans to the host. The cast means
     * this fragment must live inside MainActivity. The failure path passes three nulls.
     */
    private void initBottomAndActivity(
            IndexResponseNew.NormalBean bottomNavigation,
            IndexResponseNew.NormalBean activity,
            IndexResponseNew.NormalBean xxm
    ) {
        ((MainActivity) mBaseContext).startToInitBottomAndActivity(bottomNavigation, activity, xxm);
    }

    /**
     * Returns when the position is past the last item. A running fling is stopped first so it
     * cannot carry the list past the target. The offset equal to the search container's height
     * places the component just below the bar that overlays the list.
     */
    private void scrollToComponent(int position) {
        if (mRvComponentContainer != null && layoutManager != null) {
            if (position > layoutManager.getItemCount() - 1) return;
            if (mRvComponentContainer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE)
                mRvComponentContainer.stopScroll();
            layoutManager.scrollToPositionWithOffset(position, real_search_Container.getMeasuredHeight());
            // Once the target is at or below the top tab, the bar is forced fully opaque and the
            // tab background is checked against the bar's height directly.
            if (position >= getAdapter().getTopTabPosition()) {
                setLayoutY(real_search_Container.getMeasuredHeight());
                updateTitleBarAlpha(1f);
            }
        }
    }

    /**
     * Applies only on API 23 and above; on older systems the layout is left as inflated. The
     * status view is sized to the status bar, and the list's top margin is the status bar height
     * plus extraPadding dp. For example, a 72px status bar with 44dp at density 3 (132px) gives a
     * 204px margin.
     */
    private void applyStatusBarPadding(float extraPadding) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams params = statusView.getLayoutParams();
            int statusBarHeight = DensityUtils.getStatusBarHeight();
            params.height = statusBarHeight;
            statusView.setLayoutParams(params);
            FrameLayout.LayoutParams recyclerViewLayoutParams = (FrameLayout.LayoutParams) mRvComponentContainer.getLayoutParams();
            recyclerViewLayoutParams.setMargins(0, statusBarHeight + DensityUtils.dip2px(extraPadding), 0, 0);
            mRvComponentContainer.setLayoutParams(recyclerViewLayoutParams);
        }
    }

    /**
     * Maps factor from 0 to 1 onto the white background's alpha: 0.4 gives 102, and 1 gives 255.
     * Only a factor of exactly 0 lets the banner run, and only when data loaded successfully.
     */
    private void updateTitleBarAlpha(float factor) {
        hasScrollAlpha = (factor != 0f);
        if (dataState == 0) {
            shoppingAdapter.controlBanner(!hasScrollAlpha);
        }

        ColorDrawable drawable = new ColorDrawable(getResources().getColor(R.color.white));
        drawable.setAlpha((int) (factor * 255));
        real_search_Container.setBackground(drawable);
        // Above half opacity the bar switches to dark status bar icons, a gray message icon and
        // the yellow search background, and hides the arc background. At 0.5 or below the light
        // set comes back.
        if (factor > 0.5) {
            real_search_bar.setBackgroundResource(R.drawable.shopping_index_search_yellow_bg);
            Drawable drawableTop = getResources().getDrawable(R.drawable.main_icon_message_gray);
            SystemBarHelper.setStatusBarDarkMode(getActivity());
            if (arcBgView != null) {
                arcBgView.setVisibility(View.GONE);
            }
            isStatusBarDark = true;
            real_search_unread.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            real_search_unread.setTextColor(getResources().getColor(R.color.color_363636));
        } else {
            Drawable drawableTop = getResources().getDrawable(R.drawable.main_icon_message_white_old);
            SystemBarHelper.setStatusBarLightMode(getActivity());
            if (arcBgView != null) {
                arcBgView.setVisibility(View.VISIBLE);
            }
            isStatusBarDark = false;
            real_search_unread.setCompoundDrawablesWithIntrinsicBounds(null, drawableTop, null, null);
            real_search_unread.setTextColor(getResources().getColor(R.color.white));
            real_search_bar.setBackgroundResource(R.drawable.shopping_index_search_bg);
        }
    }

    /**
     * Reaches full opacity after 150px of scroll. For example, y=75 gives 0.5, which still takes
     * the light branch because that branch needs more than 0.5, while y=300 is clamped to 1.
     */
    private void updateAlphaByScroll(int y) {
        float result = (float) (y * 1.0 / 150);
        if (result > 1f) {
            result = 1f;
        }
        updateTitleBarAlpha(result);
    }

    /**
     * A top tab position of -1 means the adapter has no tab row, so there is nothing to track. The
     * view looked up is the one at the item one after that position.
     */
    private void updateTopTabLayout() {
        if (getAdapter().getTopTabPosition() == -1) {
            return;
        }
        View topTabView = layoutManager.findViewByPosition(getAdapter().getTopTabPosition() + 1);
        if (topTabView != null) {
            //最顶部tab的View容器还在可视范围内
            LogUtil.e("idx ", " case 1 ");
            int[] topTabLocation = new int[2];
            topTabView.getLocationOnScreen(topTabLocation);
            setLayoutY(topTabLocation[1]);
        } else {
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            // If the tab row lies beyond the last visible item, its background is dropped. If it
            // has scrolled above the first visible item, setLayoutY(0) treats it as tucked under
            // the search bar, which shows the background whenever the bar is visible.
            if (getAdapter().getTopTabPosition() + 1 > lastVisibleItemPosition) {
                //tab在最后的可见元素之后。则最顶部Tab原来的view容器会被移除掉。
                tabBackgroundShown = false;
                shoppingAdapter.setTabBackground(null);
                LogUtil.e("idx ", " case 2 ");
            } else if (getAdapter().getTopTabPosition() < firstVisibleItemPosition) {
                //tab在最第一个可见元素之前。则最顶部Tab原来的view容器会被移除掉。
                setLayoutY(0);
                LogUtil.e("idx ", " case 3 ");
            }
        }
    }

    /**
     * Shows the bottom-line tab background while the tab's screen Y is less than one bar height
     * below the bar's top. For example, with the bar at 100 and height 132, a tab at 200 gives 100
     * < 132 and is shown, while a tab at 300 gives 200 and is cleared. A hidden bar counts as
     * height 0, so the background is always cleared.
     */
    public void setLayoutY(int tabY) {
        int[] topSearchLocation = new int[2];
        real_search_Container.getLocationOnScreen(topSearchLocation);
        int topSearchY = real_search_Container.getVisibility() ==
                View.VISIBLE ? real_search_Container.getMeasuredHeight() : 0;
        if (topSearchY > 0 && tabY - topSearchLocation[1] < topSearchY) {
            if (!tabBackgroundShown) {
                tabBackgroundShown = true;
                Drawable tabBackground = ResourcesCompat.getDrawable(getResources(), R.drawable.bg_bottom_line, null);
                shoppingAdapter.setTabBackground(tabBackground);
            }
        } else {
            if (tabBackgroundShown) {
                tabBackgroundShown = false;
                shoppingAdapter.setTabBackground(null);
            }
        }
    }

    /**
     * Stops both refresh and load-more indicators. It leaves load-more disabled and
     * pull-to-refresh enabled, which is the state every refresh path ends in.
     */
    private void finishLoading() {
        hideLoading();
        mRvComponentContainer.loadMoreComplete();
        mRvComponentContainer.refreshComplete();
        mRvComponentContainer.setLoadingMoreEnabled(false);
        mRvComponentContainer.setPullRefreshEnabled(true);
    }

    /**
     * A pull gesture maps to refreshData. Load-more does nothing here, since load-more stays
     * disabled throughout.
     */
    private XRecyclerView.LoadingListener loadingListener = new XRecyclerView.LoadingListener() {
        @Override
        public void onRefresh() {
            try {
                refreshData();
            } catch (Exception e) {
            }
        }

        @Override
        public void onLoadMore() {

        }
    };

    /**
     * First step of the chain that runs before live login: cached live config, then basis info
     * with a VIP icon, then the live login itself. Each step fetches only what is missing. An
     * error shows a toast and stops the chain.
     */
    private void ensureLiveConfig(String spreaderCode) {
        if (SharePrefUtil.getLiveConfig() == null) {
            ApiImpl.getLiveConfig(null, new BaseRequestAgent.ResponseListener<LiveConfig>() {
                @Override
                public void onSuccess(LiveConfig data) {
                    SharePrefUtil.saveLiveConfig(data.data);
                    ensureBasisInfo(spreaderCode);
                }

                @Override
                public void onError(BaseBean info) {
                    ToastUtils.showShort("获取直播配置失败，请稍后再试" + info.message);
                }
            });
        } else {
            ensureBasisInfo(spreaderCode);
        }
    }

    /**
     * Fetches basis info only when no live VIP icon is stored. A response with null data shows a
     * toast and ends the chain without logging in to live.
     */
    private void ensureBasisInfo(String spreaderCode) {
        if (UserBasisInfoHelper.getInstance().getLiveVipIcon() == null) {
            ApiImpl.getBasisInfo(null, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
                @Override
                public void onSuccess(UserBasisInfo response) {
                    if (response.data != null) {
                        UserBasisInfoHelper.getInstance().saveUserInfo(response.data);
                        loginLive(spreaderCode);
                    } else {
                        ToastUtils.showShort("直播会员标识更新失败，请稍后再试");
                    }
                }

                @Override
                public void onError(BaseBean info) {
                    ToastUtils.showShort("直播会员标识更新失败，请稍后再试" + info.message);
                }
            });
        } else {
            loginLive(spreaderCode);
        }
    }

    /**
     * Fades out over 2s and hides the container when the animation ends. An AlphaAnimation does
     * not keep its end state by default, so without the GONE the strip would pop back to full
     * opacity.
     */
    private void fadeOutWarmingCredit() {
        AlphaAnimation alpha = new AlphaAnimation(1, 0);
        alpha.setRepeatCount(0);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cancelWarmingNewCredit();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alpha.setDuration(2000);
        mContainerWarmingCreditNew.startAnimation(alpha);
    }

    /**
     * Builds one tab from a decoration. TextUtils.isEmpty treats a null extraWord as empty, so the
     * subtitle is hidden in both cases.
     */
    private View createTabView(IndexResponseNew.NormalBean.DecorationsBean decorationsBean) {
        View tabView = LayoutInflater.from(mBaseContext).inflate(R.layout.tab_custom_layout, null);
        TextView tabTitle = tabView.findViewById(R.id.tab_custom_title);
        TextView tabSubTitle = tabView.findViewById(R.id.tab_custom_sub_title);
        tabTitle.setText(decorationsBean.words);
        if (TextUtils.isEmpty(decorationsBean.extraWord)) {
            tabSubTitle.setVisibility(View.GONE);
        } else {
            tabSubTitle.setVisibility(View.VISIBLE);
            tabSubTitle.setText(decorationsBean.extraWord);
        }
        return tabView;
    }

    /**
     * Last step of the ensureLiveConfig chain. It hands the spreader code from the marketing
     * dialog to the live activity's static login.
     */
    private void loginLive(String spreaderCode) {
        PLVECLiveEcommerceActivity.loginLive(mBaseContext, spreaderCode, null);
    }

    /**
     * Makes the slot visible, because handleSearchAd hid it first. It then loads the image by URL
     * and routes taps through routeAdClick.
     */
    private void loadAdImage(AdResponse ad, ImageView target) {
        target.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(mBaseContext, ad.imgUrl, target);
        target.setOnClickListener(v -> routeAdClick(ad, v));
    }

    /**
     * Maps each modelCode to the index of its first occurrence. For example, codes [A, B, A] give
     * A→0 and B→1. Every path that changes adapter data rebuilds this map before notifying, so
     * anchors never point at stale indexes.
     */
    private void rebuildModelCodePositions() {
        List<IndexResponseNew.NormalBean> data = shoppingAdapter.getData();
        if (modelCodePositions == null) {
            modelCodePositions = new HashMap<>();
        } else {
            modelCodePositions.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            IndexResponseNew.NormalBean bean = data.get(i);
            if (modelCodePositions.get(bean.modelCode) == null) {
                modelCodePositions.put(bean.modelCode, i);
            }
        }
    }

    /**
     * Returns before creating the adapter when the fragment is detached, which leaves
     * shoppingAdapter null.
     */
    private void setupRecyclerView() {
        if (getActivity() == null) {
            return;
        }
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        shoppingAdapter = new ShoppingIndexAdapter(mRvComponentContainer);
        mRvComponentContainer.setAdapter(shoppingAdapter);
        layoutManager = mRvComponentContainer.initLayoutManager(getContext());
        // Spans come from view type. The default of 12 is the full-row width, so type 2 takes half
        // a row, 301 a quarter and 303 three quarters.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int itemViewType = shoppingAdapter.getItemViewType(position);
                switch (itemViewType) {
                    case 2:
                        return 6;
                    case 303:
                        return 9;
                    case 301:
                        return 3;
                    default:
                        return 12;
                }
            }
        });
        mRvComponentContainer.setLayoutManager(layoutManager);
        mRvComponentContainer.setLoadingMoreEnabled(false);
        mRvComponentContainer.getDefaultFootView().setLoadingHint("正在加载更多...");
        mRvComponentContainer.getDefaultFootView().setNoMoreHint("没有更多内容");
        mRvComponentContainer.setLoadingMoreProgressStyle(9);
        mRvComponentContainer.setLoadingListener(loadingListener);
        mRvComponentContainer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Running sum of dy, used as the scroll offset. It resets to 0 whenever the first item
            // is fully visible, so small errors in the sum cannot build up at the top.
            int temp = 0;

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                temp += dy;
                if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) temp = 0;
                LogUtil.e("idx", "dy = " + dy + ",scrollY = " + temp);
                try {
                    updateAlphaByScroll(temp);
                    updateTopTabLayout();
                    // The move-to-top button appears once the list can no longer scroll down and
                    // disappears once it can no longer scroll up.
                    if (!recyclerView.canScrollVertically(1)) {
                        mBtnMoveTop.setVisibility(View.VISIBLE);
                    }
                    if (!recyclerView.canScrollVertically(-1)) {
                        mBtnMoveTop.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Pauses image loading while the list is dragged or flinging and resumes it when
                // idle. Nothing is done while the activity is finishing.
                if (mBaseContext != null && !mBaseContext.isFinishing()) {
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            GlideUtils.requesResume(mBaseContext);
                            break;
                        case RecyclerView.SCROLL_STATE_DRAGGING:
                        case RecyclerView.SCROLL_STATE_SETTLING:
                            GlideUtils.requestPause(mBaseContext);
                            break;
                    }
                }
            }
        });
    }

    /**
     * Shows the loading state and leaves the outcome to the presenter, which calls back
     * getIndexContentSuccess, getIndexContentFailed or refreshFinish. Each of these runs
     * finishLoading.
     */
    private void refreshData() {
        mRvComponentContainer.setLoadingMoreEnabled(false);
        showLoading();
        presenter.performRefreshData();
    }

    /**
     * Uploads the ad's tracking event only when buryPoint is non-empty, then routes. The numeric
     * jumpType becomes a string through concatenation, because the router takes strings.
     */
    private void routeAdClick(AdResponse ad, View v) {
        if (!TextUtils.isEmpty(ad.buryPoint)) {
            JOperateUtils.uploadEvent(ad.buryPoint, null);
        }
        String jumpType = ad.jumpType + "";
        String jumpParam = ad.jumpParam;
        RouteUtils.route(mBaseContext, jumpType, jumpParam, null);
    }

    /**
     * Follows the same tracking-then-route path as the search ads, for the message slot's
     * container.
     */
    private void routeMessageAdClick(AdResponse ad, View v) {
        if (!TextUtils.isEmpty(ad.buryPoint)) {
            JOperateUtils.uploadEvent(ad.buryPoint, null);
        }
        String jumpType = ad.jumpType + "";
        String jumpParam = ad.jumpParam;
        RouteUtils.route(mBaseContext, jumpType, jumpParam, null);
    }

    /**
     * Does nothing until showWarmingNewCredit has stored a popup.
     */
    private void routePopupWindow() {
        MainAuthEntranceResponse.PopupWindow popup = warmingPopup;
        if (popup == null) {
            return;
        }
        String jumpType = String.valueOf(popup.jumpType);
        String jumpParam = popup.jumpParam;
        RouteUtils.route(mBaseContext, jumpType, jumpParam, null);
    }

    /**
     * Hides the strip at once, without animation. initView also uses it to start with the strip
     * hidden.
     */
    @Override
    public void cancelWarmingNewCredit() {
        mContainerWarmingCreditNew.setVisibility(View.GONE);
    }

    public ShoppingIndexAdapter getAdapter() {
        return shoppingAdapter;
    }

    /**
     * Clears the host's bottom and activity beans and empties the adapter through
     * updateContent(null). It then shows the empty view, whose tap refreshes. Setting dataState to
     * 1 stops scroll opacity from controlling the banner.
     */
    @Override
    public void getIndexContentFailed() {
        mContainerWarmingCreditNew.setVisibility(View.GONE);
        initBottomAndActivity(null, null, null);
        finishLoading();
        mContainerEmptyView.setVisibility(View.VISIBLE);
        dataState = 1;
        shoppingAdapter.updateContent(null);
        rebuildModelCodePositions();
        shoppingAdapter.onDataChange();
        shoppingAdapter.notifyDataSetChanged();
        MainIndexHelper.Log("首页优化", "###获取首页数据失败，并完成刷新");
    }

    /**
     * Keeps the first bean of each wanted type. A bean matching either of the first two type
     * values becomes the bottom bean, and later duplicates are ignored. The host is updated before
     * the adapter is refilled.
     */
    @Override
    public void getIndexContentSuccess(IndexResponseNew indexResponse) {
        IndexResponseNew.NormalBean bottomBean = null, activityBean = null, xxmBean = null;
        for (IndexResponseNew.NormalBean bean : indexResponse.normal) {
            if ("CDT00029".equals(bean.typeValue) || "CDT00015".equals(bean.typeValue)) {
                if (bottomBean == null) bottomBean = bean;
            } else if ("CDT00007".equals(bean.typeValue)) {
                if (activityBean == null) activityBean = bean;
            } else if ("CDT00016".equals(bean.typeValue) && xxmBean == null) {
                xxmBean = bean;
            }
        }
        initBottomAndActivity(bottomBean, activityBean, xxmBean);
        finishLoading();
        mContainerEmptyView.setVisibility(View.GONE);
        dataState = 0;
        shoppingAdapter.updateContent(indexResponse);
        rebuildModelCodePositions();
        shoppingAdapter.onDataChange();
        shoppingAdapter.notifyDataSetChanged();
        MainIndexHelper.Log("首页优化", "###获取首页数据成功，并完成刷新");
        // Asks for a one-pixel upward scroll after the reload. Whenever the list actually moves,
        // this passes through the scroll listener and recomputes the bar opacity and tab state for
        // the new content.
        mRvComponentContainer.scrollBy(0, -1);
    }

    /**
     * Returns without effect while presenter is still null.
     */
    public void handleMarketingWindow() {
        if (presenter == null) return;
        presenter.handleMarketingWindow();
    }

    /**
     * Hides all four slots first, so a slot absent from the new list stays hidden. Each known code
     * fills its own slot. Unknown codes are ignored, and a repeated code replaces the earlier
     * image and click target.
     */
    @Override
    public void handleSearchAd(List<AdResponse> data) {
        imgAd1.setVisibility(View.GONE);
        imgAd2.setVisibility(View.GONE);
        imgAd3.setVisibility(View.GONE);
        containerMessage.setVisibility(View.GONE);
        for (AdResponse ad : data) {
            switch (ad.code) {
                case SEARCH_AD_A_CODE:
                    loadAdImage(ad, imgAd1);
                    break;
                case SEARCH_AD_B_CODE:
                    loadAdImage(ad, imgAd2);
                    break;
                case SEARCH_AD_C_CODE:
                    loadAdImage(ad, imgAd3);
                    break;
                case MESSAGE_AD_CODE:
                    containerMessage.setVisibility(View.VISIBLE);
                    containerMessage.setOnClickListener(v -> routeMessageAdClick(ad, v));
                    break;
            }
        }
    }

    /**
     * Converts decorations into SearchTip items with an empty final field. The switcher's current
     * text later becomes the search page's starting query.
     */
    @Override
    public void handleSearchTips(List<IndexResponseNew.NormalBean.DecorationsBean> list) {
        List<SearchTip> tips = new ArrayList<>();
        for (IndexResponseNew.NormalBean.DecorationsBean bean : list) {
            tips.add(new SearchTip(bean.jumpType, bean.jumpParam, bean.words, bean.buryPoint, ""));
        }
        mCTSSearchTips.setTextList(tips);
    }

    /**
     * Starts a presenter refresh without showing the loading state, and only once the presenter
     * exists.
     */
    @Override
    public void initDataDelay() {
        if (presenter != null) {
            LogUtil.w(getClass().getSimpleName() + " onVisible initDataDelay");
            presenter.performRefreshData();
        }
    }

    /**
     * Hands the single presenter to the base class, using the value the field holds at the time of
     * the call.
     */
    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    /**
     * Binding must come first, because every later step touches bound views. The list and adapter
     * are built before the presenter is created and before local data is requested, since
     * presenter callbacks write into the adapter.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的initView() start");
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        View view = View.inflate(mBaseContext, R.layout.index_layout, null);
        ButterKnife.bind(this, view);
        getLifecycle().addObserver(mCTSSearchTips);
        // Registers this fragment for the @Subscribe handlers below. The switcher joins the
        // fragment lifecycle, so it follows the page's start and stop.
        registerEventBus();
        setupRecyclerView();
        presenter = new ShoppingIndexPresenter(this);
        presenter.getIndexDataFromLocal();
        MainIndexHelper.Log("首页优化","shoppingIndexFragment在唤起presenter的初始化之前");
        cancelWarmingNewCredit();
        refreshMessage();
        applyStatusBarPadding(44);
        return view;
    }

    /**
     * Refreshes at once while the page is visible. Otherwise it defers to setDataInit(true) and
     * leaves the reload to the base class.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutEvent event) {
        if (getUserVisibleHint()) {
            needRefreshCurrent();
        } else {
            setDataInit(true);
        }
    }

    /**
     * Same deferral as logout, but a visible page also asks the presenter for marketing windows
     * now that a user is logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginSuccessEvent event) {
        if (getUserVisibleHint()) {
            needRefreshCurrent();
            if (presenter != null) {
                presenter.handleMarketingWindow();
            }
        } else {
            setDataInit(true);
        }
    }

    /**
     * Skips the refresh when the adapter holds no data. After a failed load has emptied the list,
     * these events therefore do nothing, and the empty view tap is the way back.
     */
    public void needRefreshCurrent() {
        if (CommonUtils.isNullOrEmpty(shoppingAdapter.getData())) {
            return;
        }
        refreshData();
    }

    /**
     * Tapping the notice strip routes to its popup and hides it at once. Only the close button
     * runs the 2s fade.
     */
    @Override
    @OnClick({R.id.container_warming_credit_new, R.id.btn_warming_credit_new_close, R.id.ll_top_search, R.id.ll_emptyView, R.id.iv_top})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_emptyView:
                refreshData();
                break;
            case R.id.container_warming_credit_new:
                routePopupWindow();
                cancelWarmingNewCredit();
                break;
            case R.id.btn_warming_credit_new_close:
                fadeOutWarmingCredit();
                break;
            case R.id.ll_top_search:
                // Opens search prefilled with the tip currently on show, then records an analytics
                // count for the tap.
                ShoppingSearchActivity.startIt(mBaseContext, mCTSSearchTips.getNowText());
                UMengUtil.onEventCount(getContext(), "d_2");
                break;
            case R.id.iv_top:
                mRvComponentContainer.scrollToPosition(0);
                mBtnMoveTop.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Created once on first use and reused, so each later call only replaces its data and
     * callback.
     */
    private MarketingWindowDialog marketingWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onCreate（）before");
        super.onCreate(savedInstanceState);
        JOperateUtils.onHomePageEnter();
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onCreate（）end");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onCreateView（）before");
        View view = super.onCreateView(inflater, container, savedInstanceState);
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onCreateView（）end");
        handleMarketingWindow();
        return view;
    }

    /**
     * Removes a queued dismiss so it cannot fade views after destruction. The adapter is then told
     * the page is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dismissRunnable != null) {
            handler.removeCallbacks(dismissRunnable);
            dismissRunnable = null;
        }
        bannerPaused = false;
        shoppingAdapter.onPageDestroy();
    }

    /**
     * Stops the banner and notes the pause, so onVisible knows to resume it.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        shoppingAdapter.controlBanner(false);
        bannerPaused = true;
    }

    /**
     * Ignores codes that are not in the map, and ignores the event while the list is moving. A
     * code appearing twice always jumps to its first position.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveAnchorEvent(AnchorEvent event) {
        try {
            String modeCode = event.modeCode;
            if (modelCodePositions == null || modelCodePositions.get(modeCode) == null) {
                return;
            }
            if (mRvComponentContainer.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                int position = modelCodePositions.get(modeCode);
                scrollToComponent(position);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Animates the arc background between the colors the banner reports, so the header follows the
     * current slide.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveColorAnimEvent(Banner.ColorAnimEvent event) {
        int startColor = event.startColor;
        int endColor = event.endColor;
        if (arcBgView != null) arcBgView.setBgColorAnim(startColor, endColor);
    }

    /**
     * Sets the arc background to a single color reported by the banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveColorEvent(Banner.ColorEvent event) {
        int color = event.color;
        if (arcBgView != null) arcBgView.setBgColor(color);
    }

    /**
     * Handles an auth result with the same visible-now or defer rule as login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshBanner(AuthResultEvent event) {
        LogUtil.d("onRefreshBanner-->");
        if (getUserVisibleHint()) {
            needRefreshCurrent();
        } else {
            setDataInit(true);
        }
    }

    @Override
    public void onResume() {
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onResume() before");
        super.onResume();
        MainIndexHelper.Log("首页优化","shoppingIndexFragment的onResume() end");
    }

    /**
     * Only re-reads the badge state. The event's contents are not used.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateMessageCount(LoginResponse event) {
        refreshMessage();
    }

    /**
     * Reapplies the last status bar mode, since another page may have changed it meanwhile.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (getUserVisibleHint()) {
            LogUtil.w(getClass().getSimpleName() + "onVisible()");
            if (getActivity() != null) {
                if (isStatusBarDark) {
                    SystemBarHelper.setStatusBarDarkMode(getActivity());
                } else {
                    SystemBarHelper.setStatusBarLightMode(getActivity());
                }
            }
            setAdCodeId("home");
        }
        // Resumes the banner only after a recorded pause, and only when the bar is fully
        // transparent. The flag is always cleared.
        if (bannerPaused) {
            shoppingAdapter.controlBanner(!hasScrollAlpha);
        }
        bannerPaused = false;
    }

    @Override
    public void refreshFinish() {
        finishLoading();
    }

    /**
     * Wires the dialog's live entry to the ensureLiveConfig chain, then shows the dialog unless it
     * is already on screen.
     */
    @Override
    public void refreshMarketingWindow(List<HandlerMarketWindowBean> activityList) {
        if (marketingWindow == null) {
            marketingWindow = new MarketingWindowDialog(getAct(), this);
        }
        marketingWindow.setCallBack(spreaderCode -> ensureLiveConfig(spreaderCode));
        marketingWindow.refreshData(activityList);
        if (!marketingWindow.isShowing()) {
            marketingWindow.show();
        }
    }

    /**
     * Shows the badge only for a logged-in user with a positive unread count. A logout hides it
     * even if a count is still stored.
     */
    public void refreshMessage() {
        if (!LoginHelper.getInstance().hasLogin()) {
            real_shopping_unread_count.setVisibility(View.GONE);
        } else {
            int unreadCount = UserBasisInfoHelper.getInstance().getMsgUnReadCount();
            if (unreadCount > 0) {
                real_shopping_unread_count.setVisibility(View.VISIBLE);
            } else {
                real_shopping_unread_count.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Ignores a null popup, one not flagged for popup, and one with empty content. The shown time
     * has a floor of 3000ms: for example, 1500 becomes 3000 and 5000 stays 5000.
     */
    @Override
    public void showWarmingNewCredit(MainAuthEntranceResponse.PopupWindow popup) {
        if (popup == null || !popup.needPopup || TextUtils.isEmpty(popup.content)) {
            return;
        }
        warmingPopup = popup;
        final String content = popup.content;
        long delay = popup.duration;
        final long duration = delay <= 3000 ? 3000 : delay;
        mTvWarmingCreditNew.setText(content);
        AlphaAnimation alpha = new AlphaAnimation(0, 1);
        alpha.setRepeatCount(0);
        alpha.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Starts timing only after the 2s fade-in ends. A dismiss still queued from an earlier
            // notice is marked cancelled rather than removed, so only the newest one fades the
            // strip.
            @Override
            public void onAnimationEnd(Animation animation) {
                if (dismissRunnable != null) {
                    dismissRunnable.cancelled = true;
                    dismissRunnable = null;
                }
                dismissRunnable = new DismissWarmingNewCreditRunnable();
                handler.postDelayed(dismissRunnable, duration);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alpha.setDuration(2000);
        mContainerWarmingCreditNew.setVisibility(View.VISIBLE);
        mContainerWarmingCreditNew.startAnimation(alpha);
    }

    /**
     * The adapter refreshes its user-dependent content, and then positions are rebuilt before
     * notifying, the same as after a load.
     */
    @Override
    public void updateUserInfo() {
        MainIndexHelper.Log("首页优化cache","shoppingIndexFragment updateUserInfo start");
        shoppingAdapter.updateUserInfo();
        rebuildModelCodePositions();
        shoppingAdapter.onDataChange();
        shoppingAdapter.notifyDataSetChanged();
        MainIndexHelper.Log("首页优化cache","shoppingIndexFragment updateUserInfo end");
    }

    @Override
    protected void setListener() {

    }

    /**
     * Points at the single live dismiss task. It is cleared when the task runs, when a new notice
     * replaces it and on destroy.
     */
    private DismissWarmingNewCreditRunnable dismissRunnable = null;

    /**
     * The handler still holds superseded instances, so the cancelled flag lets them run as no-ops.
     * A live run clears the field first, so a later notice does not try to cancel a task that has
     * already finished.
     */
    private class DismissWarmingNewCreditRunnable implements Runnable {
        boolean cancelled = false;

        @Override
        public void run() {
            if (!cancelled) {
                dismissRunnable = null;
                fadeOutWarmingCredit();
            }
        }
    }
}
