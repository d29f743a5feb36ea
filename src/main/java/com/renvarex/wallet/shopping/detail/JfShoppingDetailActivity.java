/*
 * Shows a points-redeemable product on two ViewPager pages tied to a tab bar: a native product
 * fragment at index 0 and a web detail fragment at index 1. initView reads the intent extras and
 * passes them to the product fragment as arguments, while the pager adapter is attached later from
 * an idle handler in setData. The product fragment reports its scroll offsets, which cross-fade
 * two top bars. It also receives the results of location permission requests. initData and
 * refreshStock fill the price line and set the buy button state, and an EventBus subscription
 * recomputes the price when the quantity changes.
 */
package com.renvarex.wallet.shopping.detail;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.fastaccess.permission.base.PermissionHelper;
import com.google.android.material.tabs.TabLayout;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.UpdateGoodsNumEvent;
import com.renvarex.wallet.index.adapter.CommodityFragmentAdapter;
import com.renvarex.wallet.index.presenter.JfCommodityPresenter;
import com.renvarex.wallet.index.view.agent.IJfCommodityView;
import com.renvarex.wallet.index.view.dialog.BuyCommodityDialog;
import com.renvarex.wallet.index.view.dialog.ShareBaseDialog;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UserJfResponse;
import com.renvarex.wallet.shopping.view.ShoppingMorePopWindow;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 积分商品详情
 */

public class JfShoppingDetailActivity extends BasePermissionActivity implements IJfCommodityView {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.vp_content)
    public NoScrollViewPager vpContent;
    @BindView(R.id.container_top_bar_nor)
    ViewGroup topBarNor;
    @BindView(R.id.container_top_bar_scroll)
    ViewGroup topBarScroll;
    @BindView(R.id.ll_choose_address)
    ViewGroup llChooseAddress;
    @BindView(R.id.ll_credit)
    LinearLayout llCredit;
    @BindView(R.id.tv_commodity_detail)
    TextView tvCommodityDetail;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.iv_shopping_more)
    ImageView ivShoppingMore;
    @BindView(R.id.tv_jfAmount)
    TextView tvJfAmount;
    @BindView(R.id.tv_jf_account)
    TextView tvJfAccount;
    /**
     * Page order matters: index 0 is the product fragment and index 1 is the web page. Back
     * handling and onPageScrolled compare the current item against 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String[] titles = new String[]{"商品", "详情"};
    private JfShoppingDetailFragment detailFragment;
    private ShoppingDetailWebViewFragment webViewFragment;
    private JfCommodityPresenter presenter;
    /**
     * Filled from the "skuCode" extra; startIt stores its spuCode argument under this key.
     */
    private String skuCode;
    /**
     * This String type comes from the intent. In initData and setupViewPager it is used as-is, and
     * the value "2" switches the price line to cash plus points.
     */
    private String type;

    /**
     * Last status passed to refreshStock, which onClick checks for 4 to reserve instead of buy. It
     * holds the int default 0 until refreshStock runs.
     */
    private int stockStatus;
    /**
     * Pixel distance over which the top bars fade, read from dimension mm80 in setupViewPager.
     */
    private int scrollThreshold = 0;
    private float alphaProgress = 0.0f;
    /**
     * Latest vertical scroll position reported by the product fragment's listener.
     */
    private int scrollOffset = 0; //滚动偏移量

    private BuyCommodityDialog buyDialog;

    private PopupWindow morePopWindow;
    /**
     * Returned as the "isCollectionFlag" result whenever the activity was started with the
     * "isCollection" extra set to true.
     */
    private boolean isCollected;
    ShareBaseDialog shareDialog;
    /**
     * Starts from the intent extra. initData overwrites it and forces false when
     * CheckUtils.isSupportLookStages() is false.
     */
    private boolean isCredit;

    //隐藏标签栏
    public void hideTabLayout() {
        // Slides the detail title up from 200 px below while it fades in. The tabs move 200 px up
        // and fade out at the same time.
        startAnimation(tvCommodityDetail, 200f, 0f, 0f, 1f);
        startAnimation(tabLayout, 0f, -200f, 1f, 0f);
    }

    //显示标签栏
    public void showTabLayout() {
        // Exact reverse of hideTabLayout: the title drops and fades out while the tabs return to 0
        // and fade in.
        startAnimation(tvCommodityDetail, 0f, 200f, 1f, 0f);
        startAnimation(tabLayout, -200f, 0f, 0f, 1f);
    }

    public void startAnimation(View view, float startY, float endY, float start, float end) {
        // One animator drives translationY and alpha together over 200 ms. Because explicit start
        // values are given, the view jumps to startY and start before animating.
        ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("translationY", startY, endY),
                PropertyValuesHolder.ofFloat("alpha", start, end)).setDuration(200).start();
    }

    public void setBuyEnable(boolean enable) {
        // When enabled, the button gets the gold background with white text. When disabled, it
        // gets the grey background and takes its text color from the white color resource.
        tvBuy.setEnabled(enable);
        if (enable) {
            tvBuy.setBackgroundResource(R.drawable.bg_goldg_c18);
            tvBuy.setTextColor(Color.WHITE);
        } else {
            tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
            tvBuy.setTextColor(ContextCompat.getColor(mBaseContext, R.color.white));
        }
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The array holds whatever presenter is at call time. Since presenter is only assigned in
        // initView, a call made before that returns a null entry.
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_commodity_detail_jf);
        isCredit = getIntent().getBooleanExtra("isCredit", false);
        baseLayout.setTitleBarAndStatusBar(false, true);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        // The presenter is created before setupViewPager and setData, so initData can later call
        // getCommodityDetail on it.
        presenter = new JfCommodityPresenter(this);
        skuCode = getIntent().getStringExtra("skuCode");
        type = getIntent().getStringExtra("type");
        // The detail title starts invisible, and hideTabLayout fades it in.
        tvCommodityDetail.setAlpha(0f);
        tabLayout.addTab(tabLayout.newTab().setText("商品"));
        tabLayout.addTab(tabLayout.newTab().setText("详情"));
        llChooseAddress.setVisibility(View.GONE);
        // The button stays disabled until refreshStock or setBuyEnable(true) enables it.
        setBuyEnable(false);
        setupViewPager();
        // Registration is what lets onRefreshGoodsAmount receive UpdateGoodsNumEvent posts.
        registerEventBus();
        UMengUtil.onEventCount(mBaseContext, "h_2");
    }

    private void setupViewPager() {
        detailFragment = new JfShoppingDetailFragment();
        // The product fragment gets the scroll listener and the isCredit, skuCode and type values
        // as arguments before it is added as page 0.
        detailFragment.setScrollListener(scrollListener);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCredit", isCredit);
        bundle.putString("skuCode", skuCode);
        bundle.putString("type", type);
        detailFragment.setArguments(bundle);
        // The web page is created without a URL; showCommodity later loads one into it.
        webViewFragment = ShoppingDetailWebViewFragment.newInstance("", "", false, false, true);
        fragments.add(detailFragment);
        fragments.add(webViewFragment);
        tabLayout.setupWithViewPager(vpContent);
        // The offscreen limit equals the page count (2), so neither page is destroyed when the
        // user switches tabs.
        vpContent.setOffscreenPageLimit(fragments.size());
        vpContent.setScrollDisabled(false);
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is the leftmost visible page, so during a swipe from page 0 to page 1
                // the fade still follows the product scroll. Only once page 1 is settled is the
                // normal bar forced fully opaque.
                if (position == 1) {
                    setTopBarAlpha(1f);
                } else {
                    updateTopBarAlpha();
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Read after the listener is attached; until then the threshold is 0.
        scrollThreshold = getResources().getDimensionPixelSize(R.dimen.mm80);
    }

    //切换title透明度渐变  商品fragment中根据滚动位置对顶部控件设置透明度
    private void updateTopBarAlpha() {
        vpContent.getScrollX();
        // Worked example with a threshold of 80: offset 40 gives alpha 0.5, and offset 100 gives
        // 1.0. Both zero checks run before the division, so the else branch never divides by zero.
        // With a threshold of 0, any positive offset already takes the first branch and gets alpha
        // 1.
        if (scrollOffset > scrollThreshold) {
            setTopBarAlpha(1.0f);
        } else if (scrollOffset == 0 || scrollThreshold == 0) {
            setTopBarAlpha(0f);
        } else {
            setTopBarAlpha(scrollOffset * 1.0f / scrollThreshold);
        }
    }

    //设置透明度  滑动期间两个头部透明度是相反的
    private void setTopBarAlpha(float alpha) {
        // The bars swap at 0.5. Above it, only the normal bar shows, at the given alpha; at or
        // below it, only the scroll bar shows, at 1 - alpha. For example, alpha 0.3 shows the
        // scroll bar at 0.7, and alpha 0.6 shows the normal bar at 0.6.
        if (alpha > 0.5) {
            topBarScroll.setAlpha(0f);
            topBarNor.setAlpha(alpha);
        } else {
            topBarNor.setAlpha(0f);
            topBarScroll.setAlpha(1f - alpha);
        }
    }

    /**
     * 监听Fragment滚动事件
     */
    private JfShoppingDetailFragment.OnScrollListener scrollListener = new JfShoppingDetailFragment.OnScrollListener() {

        @Override
        public void onScroll(int scrollY) {
            // The field initializer runs at construction, before setupViewPager hands this
            // listener to the fragment. Each report stores the offset and recomputes the bar
            // alpha.
            scrollOffset = scrollY;
            updateTopBarAlpha();
        }
    };

    @Override
    public void setData() {
        // The adapter is set only once the main looper's queue goes idle, after the messages
        // already pending. Returning false removes the handler after that single run. Until then
        // the pager has no pages for setCurrentItem to act on.
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                vpContent.setAdapter(new CommodityFragmentAdapter(getSupportFragmentManager(), fragments, titles));
                return false;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // On the web page, back returns to the product page. Otherwise the fragment's
        // needCloseDetail decides: when it returns true, the press is consumed and the activity
        // stays open.
        if (vpContent != null && vpContent.getCurrentItem() == 1) {
            vpContent.setCurrentItem(0);
        } else if (!detailFragment.needCloseDetail()) {
            super.onBackPressed();
        }
    }

    @Override
    @OnClick({R.id.tv_buy, R.id.ll_back, R.id.ll_back_b, R.id.ll_choose_address, R.id.iv_shopping_more, R.id.iv_shopping_more_b})
    public void onClick(View view) {
        // The base class handles the same click first.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_back:
            case R.id.ll_back_b:
                // The back arrows mirror onBackPressed. They also set the isCollectionFlag result
                // before finishing when the activity was started with isCollection.
                if (vpContent.getCurrentItem() == 1) {
                    vpContent.setCurrentItem(0);
                } else {
                    if (!detailFragment.needCloseDetail()) {
                        if (getIntent().getBooleanExtra("isCollection", false)) {
                            Intent intent = new Intent();
                            intent.putExtra("isCollectionFlag", isCollected);
                            setResult(RESULT_OK, intent);
                        }
                        finish();
                    }
                }
                break;
            case R.id.iv_shopping_more:
            case R.id.iv_shopping_more_b: {
                // The popup is built lazily once and then reused, and a second tap on either icon
                // dismisses it.
                if (morePopWindow == null) {
                    morePopWindow = ShoppingMorePopWindow.getPopWindow(this);
                }
                if (morePopWindow.isShowing()) {
                    morePopWindow.dismiss();
                } else {
                    int width = getResources().getDimensionPixelSize(R.dimen.shopping_pop_width);
                    int height = getResources().getDimensionPixelSize(R.dimen.shopping_pop_height);
                    // The negative offsets shift the popup left by its width and up by its height
                    // from the anchor's bottom-left corner.
                    morePopWindow.showAsDropDown(view, -width, -height);
                }
                break;
            }

            case R.id.ll_choose_address:
                detailFragment.showChooseCityDialog();
                break;

            case R.id.tv_buy: // 申请购买
                // Status 4 creates a reservation, but only after hasLoginAndGotoLogin passes. Any
                // other status opens the buy dialog; refreshStock enables the button only for 0, 4
                // and 7.
                if (stockStatus == 4) { // 预约商品
                    if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                        detailFragment.createReserveOrder();
                    }
                } else { // 普通商品
                    detailFragment.showBuyDialog(false);
                    UMengUtil.onEventCount(mBaseContext, "h_4");
                }

                break;
        }
    }

    public void showCommodityDetail() {
        // Jumps straight to the web page without a smooth scroll.
        vpContent.setCurrentItem(1, false);
    }

    //获取到数据显示页面
    public void initData(boolean isCredit, String spuCode, int type, String descDetail, String defaultDiffPrice, String defaultSkuPrice) {
        // The credit flag is kept only when CheckUtils.isSupportLookStages() is true; otherwise it
        // becomes false whatever the argument was.
        this.isCredit = !CheckUtils.isSupportLookStages() ? false : isCredit;
        // The points balance is fetched only when the user is logged in. On success it is shown
        // and saved through SharePrefUtil; on error, or when logged out, the line is hidden.
        if (LoginHelper.getInstance().hasLogin()) {
            ApiImpl.getUserJf(mBaseContext, new BaseRequestAgent.ResponseListener<UserJfResponse>() {
                @Override
                public void onSuccess(UserJfResponse response) {
                    tvJfAccount.setVisibility(View.VISIBLE);
                    tvJfAccount.setText("积分账户：" + response.data.pointTotal + "积分");
                    SharePrefUtil.savePointTotal(response.data.pointTotal);
                }

                @Override
                public void onError(BaseBean baseBean) {
                    tvJfAccount.setVisibility(View.GONE);
                }
            });
        } else {
            tvJfAccount.setVisibility(View.GONE);
        }


        // This compares the String type field from the intent, not the int type parameter.
        // Example: type "2" with sku price "99" and diff price "500" shows ¥99 + 500积分, while any
        // other type shows only 500积分.
        if ("2".equals(this.type)) {
            tvJfAmount.setText("¥" + defaultSkuPrice + " + " + defaultDiffPrice + "积分");
        } else {
            tvJfAmount.setText(defaultDiffPrice + "积分");
        }
        if (vpContent.getVisibility() != View.VISIBLE) {
            vpContent.setVisibility(View.VISIBLE);
        }
        // Requests the product detail for spuCode, with "APP" as the first argument.
        presenter.getCommodityDetail("APP", spuCode);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 重新获取商品信息
        if (detailFragment != null) {
            // When the activity comes back, the price line is cleared and the button reset to
            // status -1 before the fragment reloads. This keeps the old stock state off screen in
            // the meantime.
            tvJfAmount.setText("");
            refreshStock(-1);
            detailFragment.refreshInfo();
        }
    }

    @Override
    public void showCommodity(String url) {
        // The same URL goes to both pages: the web fragment reloads it and the product fragment is
        // passed it too.
        webViewFragment.reloadUrl(url);
        detailFragment.refreshCommodityDetail(url);
    }


    //刷新商品库存等状态
    public void refreshStock(int status) {
        // The status is stored first so that onClick sees it. Statuses 0, 4 and 7 enable the gold
        // button; -1, 1 to 3, 5, 6 and 8 to 11 disable it in grey. Unknown values change only
        // stockStatus and leave the button as it was.
        stockStatus = status;
        switch (status) {
            case -1:
                tvBuy.setEnabled(false);
                tvBuy.setText("立即兑换");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 0:
                tvBuy.setEnabled(true);
                tvBuy.setText("立即兑换");
                tvBuy.setBackgroundResource(R.drawable.bg_goldg_c18);
                tvBuy.setTextColor(Color.WHITE);
                llChooseAddress.setVisibility(View.GONE);
                break;
            // Only statuses 1 and 3 write tvTips and show the address row. Tapping that row calls
            // showChooseCityDialog on the fragment, and every other status hides the row.
            case 1:
                tvBuy.setEnabled(false);
                tvBuy.setText("所在地区暂时无货");
                tvTips.setText("所在区域暂时缺货，更改地址");
                llChooseAddress.setVisibility(View.VISIBLE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 2:
                tvBuy.setEnabled(false);
                tvBuy.setText("商品售罄");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 3:
                tvBuy.setEnabled(false);
                tvBuy.setText("立即兑换");
                tvTips.setText("此商品不支持单独售卖");
                llChooseAddress.setVisibility(View.VISIBLE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 4:
                tvBuy.setEnabled(true);
                tvBuy.setText("立即预约");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_goldg_c18);
                tvBuy.setTextColor(Color.WHITE);
                break;
            case 5:
                tvBuy.setEnabled(false);
                tvBuy.setText("已预约");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 6:
                tvBuy.setEnabled(false);
                tvBuy.setText("等待抢购");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 7:
                tvBuy.setEnabled(true);
                tvBuy.setText("立即抢购");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_goldg_c18);
                tvBuy.setTextColor(Color.WHITE);
                break;
            case 8:
                tvBuy.setEnabled(false);
                tvBuy.setText("已抢购");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 9:
                tvBuy.setEnabled(false);
                tvBuy.setText("已抢完");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            // Status 10 reuses the label of status 7 but stays disabled and grey.
            case 10:
                tvBuy.setEnabled(false);
                tvBuy.setText("立即抢购");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            case 11:
                tvBuy.setEnabled(false);
                tvBuy.setText("等待预约");
                llChooseAddress.setVisibility(View.GONE);
                tvBuy.setBackgroundResource(R.drawable.bg_grey1s_c18);
                tvBuy.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
    }


    public static void startIt(Context context, String spuCode, String type) {
        Intent intent = new Intent(context, JfShoppingDetailActivity.class);
        // isCredit is always false from this entry point. The spuCode argument is stored under
        // "skuCode", which initView reads back.
        intent.putExtra("isCredit", false);
        intent.putExtra("skuCode", spuCode);
        intent.putExtra("type", type);
        // This flag allows starting the activity from a non-Activity Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The collection result is set when the back key goes down, before the default key
        // handling. It is set even if back then only switches pages.
        if (key == KeyEvent.KEYCODE_BACK) {
            if (getIntent().getBooleanExtra("isCollection", false)) {
                Intent intent = new Intent();
                intent.putExtra("isCollectionFlag", isCollected);
                setResult(RESULT_OK, intent);
            }
        }
        return super.onKeyDown(key, event);
    }

    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        super.onPermissionDeclined(permissionName);
        // Both declined callbacks tell the fragment that GPS permission is missing, while the
        // granted callback starts location.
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
     * 定位权限
     */
    public void applyGpsPermission() {
        // If fine location is not granted, a tips dialog appears first, and only its confirm
        // button requests the permission; the outcome arrives in the onPermission callbacks above.
        // If it is already granted, location starts at once.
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshGoodsAmount(UpdateGoodsNumEvent event) {
        // Recomputes the price line from the quantity, whatever the type field is. unitPrice is
        // parsed as an int, so a non-integer string throws NumberFormatException. Example:
        // unitPrice "500" with buyCount 2 gives 1000积分, and with diffPrice "19.9" the line shows
        // ¥39.80 + 1000积分.
        if (!TextUtils.isEmpty(event.unitPrice)) {
            int buyAmount = Integer.parseInt(event.unitPrice) * event.buyCount;
            String diffPrice = event.diffPrice;
            if (TextUtils.isEmpty(diffPrice)) {
                tvJfAmount.setText(buyAmount + "积分");
            } else {
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                String mAmount = String.format("%.2f", Double.parseDouble(diffPrice) * event.buyCount);
                tvJfAmount.setText("¥" + mAmount + " + " + buyAmount + "积分");
            }
        }

    }
}
