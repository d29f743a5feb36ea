/*
 * Hosts the product page and its text-and-image page in a two-tab pager and drives the shared top
 * and bottom bars around them. The launch extras isCredit, skuCode and from are passed to the
 * product fragment as arguments, and the fragment reports its scroll offset back, which sets the
 * crossfade of the two top bars. Public methods such as refreshStock, initData and handleCashBack
 * update the bottom bar, and refreshStock stores the status that onClick later uses to choose
 * between a reservation and the buy dialog. Back first leaves the second tab, then lets the
 * fragment consume it, and only then finishes.
 */
package com.renvarex.wallet.shopping.detail;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.mynet.BaseRequestAgent;
import com.fastaccess.permission.base.PermissionHelper;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.databinding.ActivityCommodityDetailBinding;
import com.renvarex.wallet.index.adapter.CommodityFragmentAdapter;
import com.renvarex.wallet.index.presenter.CommodityPresenter;
import com.renvarex.wallet.index.view.agent.ICommodityView;
import com.renvarex.wallet.main.ShoppingCarActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.shopping.view.ShoppingMorePopWindow;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.widget.NoScrollViewPager;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情：商品页（ShoppingDetailFragment）与图文详情页（ShoppingDetailWebViewFragment）两个标签，
 * 底部收藏、购物车、加入购物车、立即购买
 */
public class ShoppingDetailActivity extends BasePermissionActivity implements ICommodityView {

    /**
     * Indexed by the status passed to refreshStock. Entries 0 and 3 share one label, the length of
     * 12 caps accepted statuses at 11, and status -1 shows entry 0 through Math.max.
     */
    private static final String[] BUY_TEXTS = {"立即购买", "所在地区暂时无货", "商品售罄", "立即购买", "立即预约", "已预约",
            "等待抢购", "立即抢购", "已抢购", "已抢完", "立即抢购", "等待预约"};

    private ActivityCommodityDetailBinding binding;
    public NoScrollViewPager vpContent;
    /**
     * Page order matters: index 0 is detailFragment and index 1 is webViewFragment, and the back
     * handling and the page listener treat position 1 as the second page.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final String[] titles = new String[]{"商品", "详情"};
    private ShoppingDetailFragment detailFragment;
    private ShoppingDetailWebViewFragment webViewFragment;
    private CommodityPresenter presenter;
    private PopupWindow morePopWindow;

    private String skuCode;
    private boolean isCredit;
    private boolean isCollected;
    /**
     * Holds the last status accepted by refreshStock, which onClick reads to send status 4 to a
     * reservation order instead of the buy dialog.
     */
    private int stockStatus;
    /**
     * The pixel size of mm80, set at the end of initView. While it is still 0, updateTopBarAlpha
     * treats the page as unscrolled instead of dividing by it.
     */
    private int scrollThreshold;
    /**
     * The latest scroll Y reported by detailFragment.
     */
    private int scrollOffset;

    /**
     * The shorter overloads fill in defaults: isCredit false, requestCode 0, isCollection false
     * and from null.
     */
    public static void startIt(Context context, String skuCode) {
        startIt(context, false, skuCode);
    }

    public static void startIt(Context context, boolean isCredit, String skuCode) {
        startIt(context, isCredit, skuCode, 0, false);
    }

    public static void startIt(Context context, boolean isCredit, String skuCode, int requestCode, boolean isCollection) {
        startIt(context, isCredit, skuCode, requestCode, isCollection, null);
    }

    /**
     * isCollection 为 true 时以 requestCode 启动，返回时带回 isCollectionFlag（是否仍收藏）；from 为来源页，用于埋点
     */
    public static void startIt(Context context, boolean isCredit, String skuCode, int requestCode, boolean isCollection, String from) {
        Intent intent = new Intent(context, ShoppingDetailActivity.class);
        intent.putExtra("isCredit", isCredit);
        intent.putExtra("skuCode", skuCode);
        intent.putExtra("isCollection", isCollection);
        intent.putExtra("from", from);
        // A result can only be requested from an Activity, so a non-Activity context with
        // isCollection set falls through to a plain start, and no isCollectionFlag comes back.
        if (isCollection && context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityCommodityDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        vpContent = binding.vpContent;
        baseLayout.setTitleBarAndStatusBar(false, true);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        // The presenter is created here, so it stays null until initView has run.
        presenter = new CommodityPresenter(this);
        isCredit = getIntent().getBooleanExtra("isCredit", false);
        skuCode = getIntent().getStringExtra("skuCode");
        // The page title starts hidden, and hideTabLayout fades it in while the tabs slide away.
        binding.tvCommodityDetail.setAlpha(0f);
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[0]));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(titles[1]));
        binding.llChooseAddress.setVisibility(View.GONE);
        binding.btnShare.setVisibility(View.GONE);
        binding.tvSharePopContent.setVisibility(View.GONE);
        binding.llCredit.setVisibility(View.GONE);
        // Shows the loading state before any data arrives. With -1, tvBuy is hidden, btnBuyNow
        // shows entry 0, the address row is hidden, and all three buy buttons are disabled.
        refreshStock(-1);

        detailFragment = new ShoppingDetailFragment();
        // Each scroll of the product page stores the offset and recomputes the top bar, so
        // returning to offset 0 restores alpha 0.
        detailFragment.setScrollListener(scrollY -> {
            scrollOffset = scrollY;
            updateTopBarAlpha();
        });
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCredit", isCredit);
        bundle.putString("skuCode", skuCode);
        bundle.putString("from", getIntent().getStringExtra("from"));
        detailFragment.setArguments(bundle);
        // The fragment is created with an empty address, and showCommodity later loads the real
        // one.
        webViewFragment = ShoppingDetailWebViewFragment.newInstance("", "", false, false, true);
        fragments.add(detailFragment);
        fragments.add(webViewFragment);
        binding.tabLayout.setupWithViewPager(vpContent);
        // Setting the limit equal to the page count keeps both pages alive while the user switches
        // tabs.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setScrollDisabled(false);
        // On the second page the top bar is forced fully opaque, and on the first it follows the
        // stored scroll offset.
        vpContent.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (position == 1) {
                    setTopBarAlpha(1f);
                } else {
                    updateTopBarAlpha();
                }
            }
        });
        scrollThreshold = getResources().getDimensionPixelSize(R.dimen.mm80);
        UMengUtil.onEventCount(mBaseContext, "h_2");
    }

    @Override
    public void setListener() {
        // Every view here goes to this activity's onClick, which compares the view against the
        // binding to pick the action. llBack and llBackB act the same, as do the two more buttons.
        View[] clickable = {binding.llBack, binding.llBackB, binding.ivShoppingMore, binding.ivShoppingMoreB, binding.llChooseAddress,
                binding.llCollect, binding.btnShoppingCar, binding.btnAddCar, binding.btnBuyNow, binding.tvBuy, binding.btnShare};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void setData() {
        // The adapter is attached here, after initView has filled fragments and titles.
        vpContent.setAdapter(new CommodityFragmentAdapter(getSupportFragmentManager(), fragments, titles));
    }

    //隐藏标签栏
    public void hideTabLayout() {
        // Both animations run for 200 ms. The title slides from 200 to 0 while fading in, and the
        // tabs move up to -200 while fading out; showTabLayout plays the reverse.
        startAnimation(binding.tvCommodityDetail, 200f, 0f, 0f, 1f);
        startAnimation(binding.tabLayout, 0f, -200f, 1f, 0f);
    }

    //显示标签栏
    public void showTabLayout() {
        startAnimation(binding.tvCommodityDetail, 0f, 200f, 1f, 0f);
        startAnimation(binding.tabLayout, -200f, 0f, 0f, 1f);
    }

    private void startAnimation(View view, float startY, float endY, float start, float end) {
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationY", startY, endY),
                PropertyValuesHolder.ofFloat("alpha", start, end)).setDuration(200).start();
    }

    /**
     * Maps the scroll offset to an alpha from 0 to 1. With a threshold of 160 px, an offset of 40
     * gives 0.25, any offset above 160 gives 1, and an offset of 0 or an unset threshold gives 0.
     */
    private void updateTopBarAlpha() {
        if (scrollOffset > scrollThreshold) {
            setTopBarAlpha(1.0f);
        } else if (scrollOffset == 0 || scrollThreshold == 0) {
            setTopBarAlpha(0f);
        } else {
            setTopBarAlpha(scrollOffset * 1.0f / scrollThreshold);
        }
    }

    private void setTopBarAlpha(float alpha) {
        // The two bars swap at 0.5 instead of blending. For example, alpha 0.25 shows only the
        // scroll bar at 0.75, and alpha 0.75 shows only the normal bar at 0.75, so at most one bar
        // is visible at a time.
        if (alpha > 0.5) {
            binding.containerTopBarScroll.setAlpha(0f);
            binding.containerTopBarNor.setAlpha(alpha);
        } else {
            binding.containerTopBarNor.setAlpha(0f);
            binding.containerTopBarScroll.setAlpha(1f - alpha);
        }
    }

    public void setBuyEnable(boolean enable) {
        for (View view : new View[]{binding.tvBuy, binding.btnBuyNow, binding.btnAddCar}) {
            view.setEnabled(enable);
            // All three buttons get the same enabled state and a background that matches it.
            view.setBackgroundResource(enable ? R.drawable.bg_goldg_c18 : R.drawable.bg_grey1s_c18);
        }
    }

    /**
     * 库存/活动状态：0 有货，1 所在地区无货，2 售罄，3 不单独售卖，-1 加载中；4 及以上为预约抢购活动的阶段（见 ShoppingDetailFragment.showStockState），
     * 活动商品只用一个按钮 tvBuy，普通商品用加入购物车与立即购买
     */
    public void refreshStock(int status) {
        // Values outside -1..11 are ignored, leaving stockStatus and the buttons as they were.
        if (status < -1 || status >= BUY_TEXTS.length) {
            return;
        }
        stockStatus = status;
        // Statuses 4 and above use the single tvBuy button, while lower statuses show btnBuyNow
        // and btnAddCar instead.
        boolean activityGoods = status >= 4;
        binding.tvBuy.setVisibility(activityGoods ? View.VISIBLE : View.GONE);
        binding.btnBuyNow.setVisibility(activityGoods ? View.GONE : View.VISIBLE);
        binding.btnAddCar.setVisibility(activityGoods ? View.GONE : View.VISIBLE);
        binding.tvBuy.setText(BUY_TEXTS[Math.max(status, 0)]);
        // btnBuyNow shows the out-of-area label for 1 and the sold-out label for 2, and entry 0
        // otherwise.
        binding.btnBuyNow.setText(status == 1 || status == 2 ? BUY_TEXTS[status] : BUY_TEXTS[0]);
        // tvTips is set only for 1 and 3, the two statuses that show the address row, and other
        // statuses leave its last text in place.
        if (status == 1) {
            binding.tvTips.setText("所在区域暂时缺货，更改地址");
        } else if (status == 3) {
            binding.tvTips.setText("此商品不支持单独售卖");
        }
        binding.llChooseAddress.setVisibility(status == 1 || status == 3 ? View.VISIBLE : View.GONE);
        // Only statuses 0, 4 and 7 enable buying. For example, status 3 shows the address row with
        // the not-sold-separately tip, but the buttons stay disabled.
        setBuyEnable(status == 0 || status == 4 || status == 7);
    }

    //获取到商品数据后显示页面
    public void initData(boolean isCredit, String skuCode, int collectStatus, String monthAmount, String price) {
        // Credit pricing appears only when CheckUtils.isSupportLookStages() also allows it and a
        // month amount is present.
        this.isCredit = CheckUtils.isSupportLookStages() && isCredit;
        this.skuCode = skuCode;
        // Only the value 1 counts as collected, and any other value means not collected.
        isCollected = collectStatus == 1;
        refreshCollect();
        if (this.isCredit && !TextUtils.isEmpty(monthAmount)) {
            binding.llCredit.setVisibility(View.VISIBLE);
            binding.tvPre.setText("¥" + price);
            binding.tvMonthAmount.setText("月供¥" + monthAmount + "起");
        } else {
            binding.llCredit.setVisibility(View.GONE);
        }
        // Requests the detail with the fixed argument "APP" and the given skuCode.
        presenter.getCommodityDetail("APP", skuCode);
    }

    /**
     * 分享赚：cashbackAmount 为 true 时显示分享按钮与可省、可赚金额
     */
    public void handleCashBack(boolean isCredit, boolean cashbackAmount, String shareAgent, String shareURl, String econmizeAmt, String profitAmt) {
        // Only cashbackAmount is used here. It toggles the share button and the note together and
        // fills the note with the two amounts.
        binding.btnShare.setVisibility(cashbackAmount ? View.VISIBLE : View.GONE);
        binding.tvSharePopContent.setVisibility(cashbackAmount ? View.VISIBLE : View.GONE);
        if (cashbackAmount) {
            binding.tvSharePopContent.setText("自购省" + econmizeAmt + "元，分享赚" + profitAmt + "元");
        }
    }

    private void refreshCollect() {
        binding.ivCollect.setSelected(isCollected);
        binding.tvCollect.setText(isCollected ? "已收藏" : "收藏");
    }

    private void collect() {
        // The same listener serves both requests, and isCollected flips only on success, so a
        // failed call leaves the icon and text unchanged.
        BaseRequestAgent.ResponseListener<BaseBean> listener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                isCollected = !isCollected;
                refreshCollect();
                ToastUtils.showShortToast(isCollected ? "收藏成功" : "已取消收藏");
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        };
        // The current state picks the request: a collected item is cancelled, and any other item
        // is collected.
        if (isCollected) {
            ApiImpl.cancelCollection(this, skuCode, listener);
        } else {
            ApiImpl.collectGoods(this, skuCode, listener);
        }
    }

    @Override
    public void showCommodity(String url) {
        // Both pages receive the same URL.
        webViewFragment.reloadUrl(url);
        detailFragment.refreshCommodityDetail(url);
    }

    public void showCommodityDetail() {
        vpContent.setCurrentItem(1, false);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.llBack || view == binding.llBackB) {
            // On the second page, back returns to the first page instead of closing.
            if (vpContent.getCurrentItem() == 1) {
                vpContent.setCurrentItem(0);
            } else if (!detailFragment.needCloseDetail()) {
                setCollectionResult();
                finish();
            }
        } else if (view == binding.ivShoppingMore || view == binding.ivShoppingMoreB) {
            // The popup is built once, on first use, and is then toggled.
            if (morePopWindow == null) {
                morePopWindow = ShoppingMorePopWindow.getPopWindow(this);
            }
            if (morePopWindow.isShowing()) {
                morePopWindow.dismiss();
            } else {
                morePopWindow.showAsDropDown(view, -getResources().getDimensionPixelSize(R.dimen.shopping_pop_width),
                        -getResources().getDimensionPixelSize(R.dimen.shopping_pop_height));
            }
        } else if (view == binding.llChooseAddress) {
            detailFragment.showChooseCityDialog();
        } else if (view == binding.llCollect) {
            // Acts only when hasLoginAndGotoLogin returns true.
            if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                collect();
            }
        } else if (view == binding.btnShoppingCar) {
            ShoppingCarActivity.startIt(this);
        } else if (view == binding.btnAddCar) {
            if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                detailFragment.showBuyDialog(true);
            }
        } else if (view == binding.btnShare) {
            detailFragment.wx_share();
        } else if (view == binding.tvBuy || view == binding.btnBuyNow) {
            // Only status 4 creates a reservation order, and only after the login check. Every
            // other status opens the buy dialog without a login check here.
            if (stockStatus == 4) { // 预约商品
                if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                    detailFragment.createReserveOrder();
                }
            } else {
                detailFragment.showBuyDialog(false);
                UMengUtil.onEventCount(mBaseContext, "h_4");
            }
        }
    }

    private void setCollectionResult() {
        // Sets a result only when the activity was launched with isCollection, and the result
        // carries the current collected state.
        if (getIntent().getBooleanExtra("isCollection", false)) {
            Intent intent = new Intent();
            intent.putExtra("isCollectionFlag", isCollected);
            setResult(RESULT_OK, intent);
        }
    }

    @Override
    public void onBackPressed() {
        // This follows the same order as the top-bar back button, but super.onBackPressed finishes
        // without calling setCollectionResult.
        if (vpContent.getCurrentItem() == 1) {
            vpContent.setCurrentItem(0);
        } else if (!detailFragment.needCloseDetail()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The result is set on key down, before the back key reaches onBackPressed, so the caller
        // sees the current state. This also runs when back only switches pages or is consumed by
        // the fragment.
        if (key == KeyEvent.KEYCODE_BACK) {
            setCollectionResult();
        }
        return super.onKeyDown(key, event);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 重新获取商品信息
        if (detailFragment != null) {
            // On return to this screen the buttons go back to the loading state while the fragment
            // reloads, so stale stock is not shown.
            refreshStock(-1);
            detailFragment.refreshInfo();
        }
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        // A plain decline and a permanent decline both go to rejectGpsPermission, and only a grant
        // starts location.
        super.onPermissionDeclined(permissionName);
        detailFragment.rejectGpsPermission();
    }

    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        super.onPermissionGranted(permissionName);
        detailFragment.startLocation();
    }

    @Override
    public void onPermissionReallyDeclined(@NonNull String permission) {
        super.onPermissionReallyDeclined(permission);
        detailFragment.rejectGpsPermission();
    }

    /**
     * 定位权限：未授权时先说明再请求，授权后开始定位
     */
    public void applyGpsPermission() {
        // Without the fine location permission, an explanation dialog appears first and the
        // request is made only from its onConfirm; with the permission, location starts at once.
        if (!PermissionHelper.getInstance(this).isPermissionGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            new ApplyPermissionsTipsDialog(this, ApplyPermissionsTipsDialog.TYPE_ACCESS_FINE_LOCATION, new ApplyPermissionsTipsDialog.CallBack() {
                @Override
                public void onConfirm() {
                    setPermissionHelper(false, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
                }
            }).show();
        } else {
            detailFragment.startLocation();
        }
    }
}
