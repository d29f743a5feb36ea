/*
 * Builds the personal-center screen for a wallet app: profile header, wallet summary, order tabs,
 * service grid, game list, quick buttons, ads and a notice banner. initView binds the views,
 * builds the service grid and the two-page order pager, and creates MainMePresenter. onVisible
 * then sends presenter requests each time the page becomes visible, and the IMainMeView callbacks
 * write the replies into the views. Wallet figures, the notice text and the activation flag are
 * kept in fields so later taps and redraws can reuse them. The avatar flow runs popup, then
 * startUpload, then uploadResult, then updateResult, and scroll changes are attached only after
 * the first idle pass of the main queue.
 */
package com.renvarex.wallet.me.view.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.plv.foundationsdk.utils.PLVUtils;
import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.LoginCallBack;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DevSettingActivity;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.weight.MarqueeView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.auth.ChangeAuthActivity;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.TipsDialog;
import com.renvarex.wallet.event.RefreshEvent;
import com.renvarex.wallet.me.adapter.GameAdapter;
import com.renvarex.wallet.me.adapter.MeOrderAdapter;
import com.renvarex.wallet.me.adapter.MyServiceAdapter;
import com.renvarex.wallet.me.data.ServiceItem;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.me.presenter.MainMePresenter;
import com.renvarex.wallet.me.view.activity.AccountInfoActivity;
import com.renvarex.wallet.me.view.activity.AccountManagementActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MyBankCardActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.me.view.activity.PrivacyCenterActivity;
import com.renvarex.wallet.me.view.agent.IMainMeView;
import com.renvarex.wallet.me.view.dialog.SelectPhotoPopup;
import com.renvarex.wallet.cash.view.activity.AddressManageActivity;
import com.renvarex.wallet.main.ShoppingCarActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.local.SearchTip;
import com.renvarex.wallet.model.bean.response.AiyongWalletInfo;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.ControlResponse;
import com.renvarex.wallet.model.bean.response.GameUrlResponse;
import com.renvarex.wallet.model.bean.response.NotifyRecommendSwitchResponse;
import com.renvarex.wallet.model.bean.response.OrderNumInfo;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.ProgressScrollListener;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.SystemBarHelper;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.AdsCommonView;
import com.renvarex.wallet.widget.CustomIndicator;
import com.renvarex.wallet.widget.CustomTextSwitcher;
import com.renvarex.wallet.widget.NonSwipeableWrapContentViewPager;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements UpdateIconListener so the avatar popup reports upload start and results back here,
 * and IMainMeView so MainMePresenter can push its responses into this screen.
 */
public class MainMeFragment extends BaseFragment implements SelectPhotoPopup.UpdateIconListener, IMainMeView {

    /**
     * Shown only when a custom service URL is stored; initView decides this once, while the view
     * is being built.
     */
    @BindView(R.id.container_main_me_customer_service)
    RelativeLayout containerCustomerService;
    /**
     * These four badge views are not bound by ButterKnife. They live inside the order page
     * inflated in initOrderTabs and are looked up there, so they stay null until initOrderTabs has
     * run.
     */
    TextView waitingPayCountText;
    TextView downPaymentCountText;
    TextView waitingReceiveCountText;
    TextView finishedCountText;

    /**
     * Hidden in initScrollListener, yet onClick still keeps a branch that opens DevSettingActivity
     * for it.
     */
    @BindView(R.id.tv_check_enr)
    TextView tvCheckEnr;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.btn_wallet_total_assets_title)
    TextView btnWalletTotalAssetsTitle;
    @BindView(R.id.tv_wallet_total_assets)
    TextView tvWalletTotalAssets;
    @BindView(R.id.tv_wallet_bankcard_num)
    TextView tvWalletBankcardNum;

    @BindView(R.id.tv_withdrawals_status)
    TextView tvWithdrawalStatus;
    @BindView(R.id.tv_withdrawals)
    TextView tvWithdrawals;
    /**
     * May be absent from the layout, so refreshMessage and updateUserInfo check it for null before
     * touching it.
     */
    @BindView(R.id.main_shopping_me_count)
    TextView mUnreadTextCount;
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_unread)
    TextView tvUnread;
    @BindView(R.id.tv_customer_service)
    TextView tvCustomerService;
    @BindView(R.id.list_my_service)
    RecyclerView listMyService;
    /**
     * Outer scroll container; its scrollY drives updateTitleScroll, both from the scroll listener
     * and after each user-info refresh.
     */
    @BindView(R.id.ptrsv)
    NestedScrollView ptrsv;
    private View rootView;
    @BindView(R.id.ads_view)
    AdsCommonView adsCommonView;
    @BindView(R.id.tv_notice)
    MarqueeView tvNotice;
    @BindView(R.id.ll_notice_layout)
    LinearLayout llNoticeLayout;
    @BindView(R.id.cl_my_quota)
    ConstraintLayout clMyQuota;
    @BindView(R.id.ll_member)
    LinearLayout llMember;
    @BindView(R.id.ll_quota)
    LinearLayout llQuota;
    @BindView(R.id.iv_member_level)
    ImageView ivMemberLevel;
    @BindView(R.id.cl_my_wallet)
    ConstraintLayout clMyWallet;
    @BindView(R.id.cl_game)
    ConstraintLayout clGame;
    /**
     * Wrap-content pager for the order tabs; its height is reset to the selected page whenever a
     * tab is selected.
     */
    @BindView(R.id.vp_order)
    NonSwipeableWrapContentViewPager vpOrder;
    @BindView(R.id.ll_title_layout)
    ViewGroup llTitleLayout;
    /**
     * Both views come from the gift-order page inflated in initOrderTabs, not from the fragment
     * layout.
     */
    private CustomIndicator giftIndicator;
    private RecyclerView giftRecyclerView;
    @BindView(R.id.btn_member)
    TextView btnMember;
    @BindView(R.id.cl_top_quick)
    ConstraintLayout cl_top_quick;
    @BindView(R.id.img_top_quick1)
    ImageView imgTopQuick1;
    @BindView(R.id.img_top_quick2)
    ImageView imgTopQuick2;
    @BindView(R.id.img_top_quick3)
    ImageView imgTopQuick3;
    @BindView(R.id.img_top_quick4)
    ImageView imgTopQuick4;
    @BindView(R.id.tv_top_quick1)
    TextView tvTopQuick1;
    @BindView(R.id.tv_top_quick2)
    TextView tvTopQuick2;
    @BindView(R.id.tv_top_quick3)
    TextView tvTopQuick3;
    @BindView(R.id.tv_top_quick4)
    TextView tvTopQuick4;
    @BindView(R.id.cts_member_desc)
    CustomTextSwitcher ctsMemberDesc;
    @BindView(R.id.rv_game)
    RecyclerView rvGame;
    @BindView(R.id.indicator_game)
    CustomIndicator indicatorGame;
    /**
     * Set by updateAmf2Status. While it is null, tapping the quota row does nothing.
     */
    private Amf2StatusResponse.CreditScene creditScene;
    private GameAdapter gameAdapter;
    /**
     * Kept in fields so the previous listener can be removed before another is added, which stops
     * repeated responses from stacking several listeners on one RecyclerView.
     */
    private ProgressScrollListener giftScrollListener;
    private ProgressScrollListener gameScrollListener;

    private MainMePresenter presenter;

    /**
     * 选择拍照/图库
     */
    private SelectPhotoPopup photoPopup;
    private TipsDialog tipsDialog;
    private MyServiceAdapter serviceAdapter;
    @BindView(R.id.mine_ad_layout_a)
    AdLayout mineAdLayoutA;
    @BindView(R.id.mine_ad_layout_b)
    AdLayout mineAdLayoutB;
    @BindView(R.id.mine_ad_layout_c)
    AdLayout mineAdLayoutC;

    //是否激活amf
    private boolean isAmfActivated = true;
    /**
     * An empty notice keeps the banner hidden; onReceiveNotice fills this and onVisible reads it.
     */
    private String noticeText = "";
    private String noticeUrl;
    /**
     * Toggled by the wallet title button. When false, refreshAssetsVisibility shows masked text
     * instead of the stored figures.
     */
    private boolean isAssetsVisible = true;
    /**
     * 总资产
     */
    private String totalAssets = "0.00";
    /**
     * 银行卡数量
     */
    private String bankcardNum = "0";
    /**
     * Filled by queryWalletInfo. While it is empty, the look-wallet button does nothing.
     */
    private String walletUrl;

    /**
     * The list order is the grid order. initView later inserts the customer-service entry at index
     * 3 and may append the phone entry at the end.
     */
    private ArrayList<ServiceItem> serviceItems = new ArrayList<>();
    /**
     * Lets the entry analytics event fire once per fragment instance, not on every return to the
     * page.
     */
    private boolean firstVisible = true;
    /**
     * tab页面数据
     */
    private List<ConstraintLayout> pageViews = new ArrayList<>();

    /**
     * Stores the wallet reply and redraws it. An empty total resets both figures, even when
     * bankNum has a value: totalAmount "" with bankNum "2" shows "0.00" and "0". The H5 URL is
     * kept as received either way.
     */
    @Override
    public void queryWalletInfo(AiyongWalletInfo aiyongWalletInfo) {
        totalAssets = aiyongWalletInfo.totalAmount;
        bankcardNum = aiyongWalletInfo.bankNum;
        walletUrl = aiyongWalletInfo.h5Url;
        if (TextUtils.isEmpty(totalAssets)) {
            totalAssets = "0.00";
            bankcardNum = "0";
        }
        refreshAssetsVisibility();
    }

    @Override
    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    protected void setListener() {

    }


    /**
     * Runs on each visibility change. Everything past the hint check refreshes the header, the
     * order counts, the activation state, the quick buttons, the gift orders, the ads and the
     * notice from current login and preference state.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (firstVisible) {
            firstVisible = false;
            JOperateUtils.onMeEnter();
        }
        // Work runs only when the page is actually shown to the user, not when it is merely
        // created or attached off-screen.
        if (getUserVisibleHint()) {

            if (getActivity() != null) {
                SystemBarHelper.setStatusBarLightMode(getActivity());
            }

            // When logged out the game section is hidden at once. When logged in,
            // getGameUrlSuccess decides its visibility from the reply.
            if (LoginHelper.getInstance().hasLogin()) {
                presenter.getGameUrl();
            } else {
                clGame.setVisibility(View.GONE);
            }
            //adCodeId 在onVisible()方法中设置
            setAdCodeId("i_usercenter");
            LogUtil.w(getClass().getSimpleName() + "onVisible()");
            // The ad slot codes are reassigned on every visible pass, before the ad layouts are
            // used.
            mineAdLayoutA.setCode("usercenterA");
            mineAdLayoutB.setCode("usercenterB");
            mineAdLayoutC.setCode("usercenterC");

            // This branch tests loginPersonInfo, while the game check above uses hasLogin().
            // Logged-in replies arrive in getBasisInfoSuccess and getOrderNumInfoSuccess; the
            // logged-out path resets the header and the badges directly.
            if (tvLogin != null) {
                //已登录，获取最新的人员信息
                if (LoginHelper.getInstance().loginPersonInfo != null) {
                    presenter.getUserBasisInfo();
                    presenter.getOrderNumInfo();
                } else {
                    //未登录
                    updateUserInfo(null);
                    updateOrderCounts(null);
                }
            }

            // 订单展示信息
            if (presenter != null) {

                // The reply lands in updateAmf2Status, which sets isAmfActivated and creditScene.
                presenter.requestAmf2Status();

                // The settings config is requested only while the communication switch preference
                // is on.
                if (SharePrefUtil.getCommunicationSwitch()) {
                    presenter.getSettingConfig();
                }
                // The outcome arrives in getGiftOrderInfoSuccess or getGiftOrderInfoEmpty, which
                // add or remove the gift tab.
                presenter.getGiftOrderInfo();
            }
            if (adsCommonView != null) {
                if (SharePrefUtil.getCommunicationSwitch()) {
                    adsCommonView.startLoading(clMyQuota);
                }
            }
            //公告
            if (StringUtils.isNotNull(noticeText)) {
                llNoticeLayout.setVisibility(View.VISIBLE);
                tvNotice.setText(noticeText);
                tvNotice.setFocusable(true);

                llNoticeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A notice without a URL still shows but ignores taps.
                        if (StringUtils.isNotNull(noticeUrl)) {
                            CustomWebViewActivity.startIt(mBaseContext, noticeUrl, "");
                        }
                    }
                });
            } else {
                llNoticeLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fills one of the four top quick slots. When quotas are unsupported, items titled 额度 or 积分
     * are hidden instead of bound. Otherwise icon and title share one listener that logs the
     * buryPoint event, if any, and then routes by jumpType and jumpParam.
     */
    private void bindQuickButton(SettingConfigResponse.ButtonInfo buttonInfo, ImageView img, TextView title) {
        if (!CheckUtils.isSupportQuota() && ("额度".equals(buttonInfo.title) || "积分".equals(buttonInfo.title))) {
            img.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
        } else {
            GlideUtils.loadImage(getContext(), buttonInfo.icon, img);
            title.setText(buttonInfo.title);
            View.OnClickListener mListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!TextUtils.isEmpty(buttonInfo.buryPoint)) {
                        JOperateUtils.uploadEvent(buttonInfo.buryPoint, null);
                    }
                    RouteUtils.route(view.getContext(), buttonInfo.jumpType, buttonInfo.jumpParam, "");
                }
            };
            img.setOnClickListener(mListener);
            title.setOnClickListener(mListener);
        }
    }

    /**
     * Parses the text as a double and formats it to two decimals with HALF_UP: "7" gives "7.00"
     * and "3.456" gives "3.46". Null or unparseable input throws inside the try block and falls
     * back to "0.00".
     */
    private String formatMoney(String money) {
        try {
            double moneyDecimal = Double.parseDouble(money);
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            return df.format(moneyDecimal);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "0.00";
    }

    /**
     * Concatenating with an empty string turns whatever PLVUtils returns into a String.
     */
    private String getAndroidIdText() {
        return PLVUtils.getAndroidId(mBaseContext) + "";
    }

    private String getAudienceName() {
        return "观众" + getAndroidIdText();
    }

    // 订单header
    private void initOrderTabs(LayoutInflater layoutInflater) {
        // Inflated without a parent; the page is attached to the pager later by instantiateItem.
        ConstraintLayout view = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_me_my_order, null, false);

        //加载待支付订单按钮
        View waitPayCard = view.findViewById(R.id.ll_waiting_pay);
        waitPayCard.setOnClickListener(view1 -> {
            onWaitPayClick(view1);
        });
        // Badges are looked up here, inside the order page, so updateOrderCounts only works after
        // this method has run.
        waitingPayCountText = view.findViewById(R.id.tv_waiting_pay);
        //加载待付尾款订单按钮
        View paymentCard = view.findViewById(R.id.ll_down_payment);
        paymentCard.setOnClickListener(view1 -> {
            onDownPaymentClick(view1);
        });
        downPaymentCountText = view.findViewById(R.id.tv_down_payment);
        //加载待收货订单按钮
        View waitReceiveCard = view.findViewById(R.id.ll_waiting_receive);
        waitReceiveCard.setOnClickListener(view1 -> {
            onWaitReceiveClick(view1);
        });
        waitingReceiveCountText = view.findViewById(R.id.tv_waiting_receive);
        //退换货
        View finishCard = view.findViewById(R.id.ll_finished);
        finishCard.setOnClickListener(view1 -> {
            onReturnGoodsClick(view1);
        });
        finishedCountText = view.findViewById(R.id.tv_finished);
        //全部订单
        View allOrderCard = view.findViewById(R.id.ll_all_order);
        allOrderCard.setOnClickListener(view1 -> {
            onAllOrderClick(view1);
        });

        //加载礼品订单按钮
        ConstraintLayout giftLayout = (ConstraintLayout) layoutInflater.inflate(R.layout.layout_me_gift_order, null, false);
        // The gift page gets a horizontal list fed by giftOrderAdapter, plus an indicator that
        // getGiftOrderInfoSuccess shows when the list overflows.
        giftRecyclerView = giftLayout.findViewById(R.id.rv_data);
        giftIndicator = giftLayout.findViewById(R.id.indicator);
        giftOrderAdapter = new MeOrderAdapter();
        //recyclerview 按钮
        giftRecyclerView.setLayoutManager(new LinearLayoutManager(mBaseContext, RecyclerView.HORIZONTAL, false));
        giftRecyclerView.setAdapter(giftOrderAdapter);
        // Cleared before adding so a second call cannot leave four pages behind a pager that
        // reports a count of two.
        pageViews.clear();
        pageViews.add(view);
        pageViews.add(giftLayout);
        // Selecting a tab moves the pager and recomputes the wrap-content height, because the two
        // pages differ in height.
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpOrder.setCurrentItem(tab.getPosition());
                vpOrder.resetHeight(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });
        // Pages are the stored views themselves. instantiateItem adds the view, registers it with
        // vpOrder so resetHeight can measure that position, and returns it as the key, which is
        // why isViewFromObject compares identity.
        vpOrder.setAdapter(new PagerAdapter() {
            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView(pageViews.get(position));
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pageViews.get(position));
                vpOrder.setObjectForPosition(pageViews.get(position), position);
                return pageViews.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two. Removing the gift tab in getGiftOrderInfoEmpty leaves the pager
                // with both pages; only the tab goes away.
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    /**
     * Created in initOrderTabs and refilled by getGiftOrderInfoSuccess.
     */
    private MeOrderAdapter giftOrderAdapter;

    private void initScrollListener() {
        //6.0以上才有的onScrollChange回调
        if (Build.VERSION.SDK_INT >= 23) {
            // View.setOnScrollChangeListener exists only from API 23, so on older devices the
            // header never shrinks on scroll.
            ptrsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    updateTitleScroll(scrollY);
                }
            });
        }
        //隐藏检测环境入口
        tvCheckEnr.setVisibility(View.GONE);
    }

    //常用服务
    private void initServiceItems() {
        // Called once from initView, before the conditional entries. With the customer-service
        // entry inserted at index 3, it lands before the cart, and the cart moves to the fifth
        // slot.
        serviceItems.add(new ServiceItem(R.drawable.icon_setting_my_appointment, "我的预约", this::onAppointmentClick));
        serviceItems.add(new ServiceItem(R.drawable.main_me_ic_service_bankcard, "银行卡", this::onBankCardClick));
        serviceItems.add(new ServiceItem(R.drawable.main_me_ic_service_address, "收货地址", this::onAddressClick));
        serviceItems.add(new ServiceItem(R.drawable.icon_shopping_car, "购物车", this::onCartClick));
        serviceItems.add(new ServiceItem(R.drawable.main_me_icon_other_info, "证件更新", this::onCertUpdateClick));
        serviceItems.add(new ServiceItem(R.drawable.main_me_ic_service_system_setting, "系统设置", this::onSystemSettingClick));
        serviceItems.add(new ServiceItem(R.drawable.icon_setting_privacy_center, "隐私中心", this::onPrivacyClick));
    }

    //显示提示
    private void ensureTipsDialog() {
        // Created lazily and reused, so repeated tips share one dialog instance.
        if (tipsDialog == null) {
            tipsDialog = new TipsDialog(mBaseContext);
        }
    }

    //展示待支付订单
    private void openPendingPayOrders() {
        // The string passed selects which order list MyOrderActivity opens; each opener below
        // passes its own code.
        MyOrderActivity.startIt(mBaseContext, "1");
    }

    //待支付订单
    private void onWaitPayClick(View v) {
        // The analytics event is sent before the login check, so taps by logged-out users are also
        // recorded. The opener is handed to LoginHelper, which decides when it runs.
        JOperateUtils.onMeWaitPay();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openPendingPayOrders);
    }

    //打开待付尾款
    private void openDownPaymentOrders() {
        MyOrderActivity.startIt(mBaseContext, "2");
    }

    //待付尾款订单
    private void onDownPaymentClick(View v) {
        JOperateUtils.onMePendingDownPayment();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openDownPaymentOrders);
    }

    //打开待收货订单
    private void openWaitReceiveOrders() {
        MyOrderActivity.startIt(mBaseContext, "4");
    }

    //待收货订单
    private void onWaitReceiveClick(View v) {
        JOperateUtils.onMeWaitReceive();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openWaitReceiveOrders);
    }

    //打开退换货
    private void openReturnGoodsOrders() {
        MyOrderActivity.startIt(mBaseContext, "0");
    }

    //退换货订单
    private void onReturnGoodsClick(View v) {
        JOperateUtils.onMeReturnGoods();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openReturnGoodsOrders);
    }

    //打开所有订单
    private void openAllOrders() {
        MyOrderActivity.startIt(mBaseContext, "0");
    }

    //全部订单
    private void onAllOrderClick(View v) {
        JOperateUtils.onMeAllOrder();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openAllOrders);
    }

    //系统设置
    private void onSystemSettingClick(View v) {
        // Skips the network call when logged out, or when the push switches have already been
        // synced, and opens account management directly.
        if (!LoginHelper.getInstance().hasLogin() || SharePrefUtil.isSyncRecommendNotifySwitch()) {
            AccountManagementActivity.startIt(mBaseContext);
            return;
        }
        ApiImpl.queryRecommendNotify(mBaseContext, new BaseRequestAgent.ResponseListener<NotifyRecommendSwitchResponse>() {
            @Override
            public void onSuccess(NotifyRecommendSwitchResponse response) {
                //同步推送开关
                SharePrefUtil.saveSyncRecommendNotifySwitch(true);
                // The server's 0 is stored as switched on: pushNotify 0 saves true, and any other
                // value saves false; individuationNotify maps the same way.
                SharePrefUtil.saveNotificationSwitch(response.data.pushNotify == 0);
                SharePrefUtil.saveGoodsRecommendSwitch(response.data.individuationNotify == 0);
                AccountManagementActivity.startIt(mBaseContext);
            }

            @Override
            public void onError(BaseBean errorBean) {
                AccountManagementActivity.startIt(mBaseContext);
            }
        });
    }

    //隐私中心
    private void onPrivacyClick(View view) {
        PrivacyCenterActivity.startIt(mBaseContext);
    }

    //我的预约
    private void openMyAppointment() {
        MyAppointmentRecordActivity.startIt(mBaseContext);
    }

    //我的预约点击事件
    private void onAppointmentClick(View v) {
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openMyAppointment);

    }

    //银行卡
    private void onBankCardClick(View v) {
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, new LoginCallBack() {
            @Override
            public void onLoginSuccess() {
                MyBankCardActivity.startIt(mBaseContext, false);
            }
        });
    }

    private void onAddressClick(View v) {
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, new LoginCallBack() {
            @Override
            public void onLoginSuccess() {
                AddressManageActivity.startIt(mBaseContext);
            }
        });
    }

    private void onCartClick(View v) {
        JOperateUtils.onMeFavorite();
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, new LoginCallBack() {
            @Override
            public void onLoginSuccess() {
                ShoppingCarActivity.startIt(mBaseContext);
            }
        });
    }

    //打开认证
    private void openAuthentication() {
        // Depends on updateAmf2Status having set the flag; before that reply the default true
        // opens ChangeAuthActivity on the card page.
        if (isAmfActivated) {
            //amf2激活
            ChangeAuthActivity.startIt(mBaseContext, ChangeAuthActivity.PAGE_CARD);
        } else {
            AuthAmftUtils.entranceForRouteAmftWithoutData(getAct() //
                    , null, "个人中心");
        }
    }

    //证件
    private void onCertUpdateClick(View v) {
        LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openAuthentication);
    }

    //拨打客户服务
    private void callCustomerService(View view) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call. This
        // entry is added only when the communication switch is off.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:400-000-0000");
        intent.setData(data);
        startActivity(intent);
    }

    //打开web
    private void openWebPage(String url) {
        // Used as the game adapter's listener, so a tapped game opens its URL in the in-app web
        // view.
        CustomWebViewActivity.startIt(mBaseContext, url, null);
    }

    private void openAccountInfo() {
        AccountInfoActivity.startIt(mBaseContext);
    }

    /**
     * ButterKnife routes taps on the listed ids here, and the switch matches them by R.id. An id
     * without a case gets only the base-class handling.
     */
    @OnClick({2131296736, 2131297199, 2131300144, 2131298137, 2131299920, 2131296735, 2131297283, 2131298112,
            2131296510, 2131296539})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.ll_quota:
                if (creditScene != null) {
                    RouteUtils.route(mBaseContext, creditScene.jumpType, creditScene.jumpParam, null);
                }
                break;
            case R.id.container_main_me_customer_service:
                //客服
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            case R.id.container_main_me_unread:
                // Navigation goes through the shared router with type "16" and no parameters.
                RouteUtils.route(mBaseContext, "16", null, null);
                break;
            case R.id.iv_avatar:
                //更新头像
                if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                    // Dims the whole window to 30% alpha before showing the photo popup at the
                    // bottom. Taps by logged-out users go to login instead.
                    WindowManager.LayoutParams lp = getAct().getWindow().getAttributes();
                    lp.alpha = 0.3f;
                    getAct().getWindow().setAttributes(lp);
                    photoPopup.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
                }
                break;
            case R.id.ll_account_info:
                LoginHelper.getInstance().turnToNewPageWithLogin(mBaseContext, this::openAccountInfo);
                break;
            case R.id.tv_login:
                // The result is ignored; the call is made for its side effect of opening login
                // when needed.
                LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext);
                break;
            case R.id.btn_wallet_total_assets_title:
                //是否显示总资产和银行卡数量
                isAssetsVisible = !isAssetsVisible;
                if (isAssetsVisible) {
                    //当前展示的是明文样式
                    btnWalletTotalAssetsTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_wallet_info_look, 0);
                } else {
                    btnWalletTotalAssetsTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_wallet_info_unlook, 0);
                }
                // Redraws immediately using the stored totalAssets and bankcardNum; nothing is
                // fetched again.
                refreshAssetsVisibility();
                break;
            case R.id.iv_member_level:
                //vip
                CustomWebViewActivity.startIt(getAct(), ApiUrl.WebUrl.vipPageFromMe, null);
                break;
            case R.id.container_vip_guide:
                CustomWebViewActivity.startIt(getAct(), ApiUrl.WebUrl.vipPageMain, null);
                break;
            case R.id.ll_member:
                //跳转到用户会员中心
                if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                    CustomWebViewActivity.startIt(getAct(), ApiUrl.WebUrl.vipPageFromMe, null);
                }
                break;
            case R.id.tv_check_enr:
                CommonUtils.startActivity(mBaseContext, DevSettingActivity.class);
                break;

            case R.id.btn_look_wallet:
                // walletUrl comes from queryWalletInfo; until it arrives the button does nothing.
                if (!TextUtils.isEmpty(walletUrl)) {
                    CustomWebViewActivity.startIt(mBaseContext, walletUrl, null);
                }
                break;
        }
    }

    /**
     * Shrinks the header as the page scrolls. y is a third of scrollY, capped at dip2px(90)/3. At
     * density 3 with scrollY 150 px, y is 50, the top margin becomes 90-50=40 px and the avatar
     * 156-40=116 px. At the cap, y is 90, the margin reaches 0 and the avatar 84 px.
     */
    private void updateTitleScroll(int scrollY) {
        //头像位置和大小向上滑动变化
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) ivAvatar.getLayoutParams();
        //-当前距离还是三分之一
        int y = Math.min(scrollY, DensityUtils.dip2px(90)) / 3;
        // Guards against a negative scrollY, for example from overscroll, which would otherwise
        // grow the avatar past its resting size.
        if (y < 0) {
            y = 0;
        }
        // Relayout happens only when the margin changes, so scroll events after the cap is reached
        // do not trigger layout passes.
        if (lp.topMargin != (DensityUtils.dip2px(30) - y)) {
            lp.topMargin = DensityUtils.dip2px(30) - y;
            lp.width = (int) (DensityUtils.dip2px(52) - y * 0.8f);
            lp.height = (int) (DensityUtils.dip2px(52) - y * 0.8f);
            // 重新布局
            ivAvatar.requestLayout();
        }

        //向上滑动时按滑动距离缩小广告位
        if (mineAdLayoutA.getVisibility() != View.GONE) {
            float alphaLevel = 0.4f;
            // Ad A scales by 0.4 per 33dp of y: at density 3 with y=90, 1-90*0.4/99 is about 0.64.
            // The pivot keeps its top-right corner in place.
            float scaleX = 1 - y * alphaLevel / DensityUtils.dip2px(33);
            float scaleY = 1 - y * alphaLevel / DensityUtils.dip2px(33);
            mineAdLayoutA.setPivotY(0);//固定在顶部
            mineAdLayoutA.setPivotX(mineAdLayoutA.getWidth());//固定在右边
            mineAdLayoutA.setScaleX(scaleX);
            mineAdLayoutA.setScaleY(scaleY);
        }


        // This threshold uses the raw scrollY, not y: beyond 39dp the header switches to its
        // compact form.
        if (scrollY >= DensityUtils.dip2px(39)) {
            //隐藏金刚位VIP按钮
            ivMemberLevel.setVisibility(View.GONE);
            //清空消息和客服文字
            tvCustomerService.setText("");
            tvUnread.setText("");
            //登录提示文字限定一行
            tvLogin.setMaxLines(1);
        } else {
            tvLogin.setMaxLines(2);
            // Scrolling back up restores the VIP icon only for logged-in users with VIP display
            // enabled; otherwise its current visibility is left as it is.
            if (LoginHelper.getInstance().hasLogin() && CheckUtils.isSupportVipShow()) {
                ivMemberLevel.setVisibility(View.VISIBLE);
            }
            tvCustomerService.setText("客服");
            tvUnread.setText("消息");
        }
    }

    /**
     * 是否展示钱包隐私信息
     */
    private void refreshAssetsVisibility() {
        // Masking only changes the displayed text; totalAssets and bankcardNum keep their values
        // for when the user toggles back.
        if (isAssetsVisible) {
            tvWalletTotalAssets.setText(totalAssets);
            tvWalletBankcardNum.setText(bankcardNum);
        } else {
            tvWalletTotalAssets.setText("***");
            tvWalletBankcardNum.setText("***");
        }
    }

    /**
     * A positive count shows its badge with the plain number, with no cap: 3 shows "3" and 0 hides
     * it. Null, the logged-out case, hides all four badges. The finished badge is touched only in
     * the null branch.
     */
    private void updateOrderCounts(OrderNumInfo counts) {
        if (counts != null) {
            if (counts.orderPayNum > 0) {
                waitingPayCountText.setVisibility(View.VISIBLE);
                waitingPayCountText.setText(counts.orderPayNum + "");
            } else {
                waitingPayCountText.setVisibility(View.GONE);
            }

            if (counts.orderDownPaymentNum > 0) {
                downPaymentCountText.setVisibility(View.VISIBLE);
                downPaymentCountText.setText(counts.orderDownPaymentNum + "");
            } else {
                downPaymentCountText.setVisibility(View.GONE);
            }

            if (counts.orderReceiveNum > 0) {
                waitingReceiveCountText.setVisibility(View.VISIBLE);
                waitingReceiveCountText.setText(counts.orderReceiveNum + "");
            } else {
                waitingReceiveCountText.setVisibility(View.GONE);
            }
        } else {
            waitingPayCountText.setVisibility(View.GONE);
            downPaymentCountText.setVisibility(View.GONE);
            waitingReceiveCountText.setVisibility(View.GONE);
            finishedCountText.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the header from the user reply, or resets it to the logged-out state on null, and
     * then re-applies the scroll state.
     */
    private void updateUserInfo(UserBasisInfo userBasisInfo) {

        if (userBasisInfo != null) {
            refreshMessage(userBasisInfo.msgUnReadCount);
            if (StringUtils.isNotNull(userBasisInfo.userPic)) {
                GlideUtils.loadCircleImage(mBaseContext, userBasisInfo.userPic, R.drawable.ic_default_avatar, ivAvatar);
            }

            String nickName = userBasisInfo.realName;
            // Falls back to userName when realName is empty.
            if (StringUtils.isNull(nickName)) {
                nickName = userBasisInfo.userName;
            }
            if (StringUtils.isNotNull(nickName)) {
                char[] chars = nickName.toCharArray();
                // Masking by length: 11 characters hides indices 3 to 6, so "12345678901" becomes
                // "123****8901". Two characters hide the last one, "ab" becomes "a*". Longer names
                // keep only the ends, "abcde" becomes "a***e". One character is shown unchanged.
                if (chars.length == 11) {
                    // 11位手机号，中间四位用星号
                    for (int i = 3; i <= 6; i++) {
                        chars[i] = '*';
                    }
                } else if (chars.length == 2) {
                    // 两位数用户名
                    chars[1] = '*';
                } else if (chars.length > 2) {
                    // 其他
                    for (int i = 1; i < chars.length - 1; i++) {
                        chars[i] = '*';
                    }
                }
                tvLogin.setText(chars, 0, chars.length);
            }

            // The top badge caps at two digits: 150 unread shows "99+", and 42 shows "42".
            if (userBasisInfo.msgUnReadCount > 0) {
                baseLayout.setTopUnReadVisible(true);
                if (userBasisInfo.msgUnReadCount > 99) {
                    baseLayout.setTopUnReadCount("99+");
                } else {
                    baseLayout.setTopUnReadCount(userBasisInfo.msgUnReadCount + "");
                }
            } else {
                baseLayout.setTopUnReadVisible(false);
            }
            if (CheckUtils.isSupportVipShow()) {
                ivMemberLevel.setVisibility(View.VISIBLE);
                // The icon is loaded into a SimpleTarget and set on the ImageView only when the
                // drawable is ready.
                Glide.with(mBaseContext)
                        .load(userBasisInfo.vipIcon)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                ivMemberLevel.setImageDrawable(resource);
                            }
                        });
            }
            // Only isVip equal to 1 counts as a member for the button text.
            if (userBasisInfo.isVip == 1) {
                btnMember.setText("查看权益");
            } else {
                btnMember.setText("开通立享");
            }
        } else {
            if (mUnreadTextCount != null) {
                mUnreadTextCount.setVisibility(View.GONE);
            }

            baseLayout.setTopUnReadVisible(false);

            // The logged-out prompt depends on the communication switch, using the same preference
            // that gates the settings and ads requests.
            if (SharePrefUtil.getCommunicationSwitch()) {
                tvLogin.setText(R.string.un_login_tips);
            } else {
                tvLogin.setText(R.string.un_login_tips_oppo_verify);
            }
            ivAvatar.setImageResource(R.drawable.ic_default_avatar);
            ivMemberLevel.setVisibility(View.GONE);
        }

        // Re-applies the current scroll state, because the branch above may have set texts or VIP
        // visibility that a scrolled header has to hide again.
        if (ptrsv != null) {
            updateTitleScroll(ptrsv.getScrollY());
        }
    }

    @Override
    public void getBasisInfoSuccess(UserBasisInfo userBasisInfo) {
        updateUserInfo(userBasisInfo);
    }

    @Override
    public void getOrderNumInfoSuccess(OrderNumInfo orderNumInfo) {
        updateOrderCounts(orderNumInfo);
    }

    @Override
    public void getGameUrlSuccess(GameUrlResponse gameUrlItems) {
        // A null or empty game list hides the section and stops here, so the adapter keeps its
        // previous data.
        if (gameUrlItems.gameList != null && !gameUrlItems.gameList.isEmpty()) {
            clGame.setVisibility(View.VISIBLE);
        } else {
            clGame.setVisibility(View.GONE);
            return;
        }
        int totalCount = gameUrlItems.gameList.size();
        GridLayoutManager gridLayoutManager;
        // Eight or more games use a two-row horizontal grid with a progress indicator; fewer use a
        // plain four-column grid. Each item is a quarter of the screen width minus 20dp, and
        // getScrollMax uses that width to set the indicator range.
        if (totalCount >= 8) {
            gridLayoutManager = new GridLayoutManager(getContext(), 2, GridLayoutManager.HORIZONTAL, false);
            indicatorGame.setVisibility(View.VISIBLE);
            indicatorGame.setProgress(0);
            rvGame.setLayoutManager(gridLayoutManager);
            ProgressScrollListener scrollListener = new ProgressScrollListener();
            int itemW = (DensityUtils.getWidth() - DensityUtils.dip2px(20)) / 4;
            int maxDistance = scrollListener.getScrollMax(8, totalCount, itemW, 2);
            scrollListener.setMaxDistance(maxDistance, indicatorGame);
            // The old listener is removed before the new one is stored, so repeated replies do not
            // stack listeners on rvGame.
            if (gameScrollListener != null) {
                rvGame.removeOnScrollListener(gameScrollListener);
            }
            gameScrollListener = scrollListener;
            rvGame.addOnScrollListener(scrollListener);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
            indicatorGame.setVisibility(View.GONE);
            rvGame.setLayoutManager(gridLayoutManager);
        }
        gameAdapter.updateData(gameUrlItems.gameList);

    }

    @Override
    public void getTopQuickSuccess(SettingConfigResponse response) {
        // A missing list or one longer than four hides the whole row, because there are only four
        // fixed slots.
        if (null == response.list || response.list.size() > 4) {
            cl_top_quick.setVisibility(View.GONE);
        } else {
            // Exactly three items hide the fourth slot. The loop binds item i to slot i+1 through
            // bindQuickButton.
            if (response.list.size() == 3) {
                imgTopQuick4.setVisibility(View.GONE);
                tvTopQuick4.setVisibility(View.GONE);
            }
            for (int i = 0; i < response.list.size(); i++) {
                if (i == 0) {
                    bindQuickButton(response.list.get(0), imgTopQuick1, tvTopQuick1);
                } else if (i == 1) {
                    bindQuickButton(response.list.get(1), imgTopQuick2, tvTopQuick2);
                } else if (i == 2) {
                    bindQuickButton(response.list.get(2), imgTopQuick3, tvTopQuick3);
                } else if (i == 3) {
                    bindQuickButton(response.list.get(3), imgTopQuick4, tvTopQuick4);
                }
            }
            cl_top_quick.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getGiftOrderInfoSuccess(SettingConfigResponse response) {
        if (null == response.list || response.list.isEmpty()) {
            getGiftOrderInfoEmpty();
        } else {
            // The gift tab is added only when just the mall tab exists, so repeated replies do not
            // add it twice. The custom indicator is used only while two tabs are shown.
            if (tabOrder.getTabCount() == 1) {
                tabOrder.addTab(tabOrder.newTab().setText("礼品订单"));
                Drawable mDrawable = ContextCompat.getDrawable(mBaseContext, R.drawable.icon_me_order_indicator);
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                tabOrder.setSelectedTabIndicator(mDrawable);
            }
            giftOrderAdapter.updateData(response.list);
            // More than five gifts turns on the indicator. The range comes from getScrollMax, with
            // five visible items 68dp wide in one row.
            if (response.list.size() > 5) {
                giftIndicator.setVisibility(View.VISIBLE);
                giftIndicator.setProgress(0);
                if (giftScrollListener == null) {
                    giftScrollListener = new ProgressScrollListener();
                }
                int maxDistance = giftScrollListener.getScrollMax(5, response.list.size(), DensityUtils.dip2px(68), 1);
                giftScrollListener.setMaxDistance(maxDistance, giftIndicator);
                // The same listener instance is reused, so it is removed before being added again
                // to avoid a duplicate registration.
                giftRecyclerView.removeOnScrollListener(giftScrollListener);
                giftRecyclerView.addOnScrollListener(giftScrollListener);
            } else {
                giftIndicator.setVisibility(View.GONE);
                // The listener is dropped once the list fits, so a later overflow creates a fresh
                // one.
                if (giftScrollListener != null) {
                    giftRecyclerView.removeOnScrollListener(giftScrollListener);
                    giftScrollListener = null;
                }
            }
        }
    }

    @Override
    public void getTopQuickFail() {
        cl_top_quick.setVisibility(View.GONE);
    }

    @Override
    public void getGiftOrderInfoEmpty() {
        // With a null indicator drawable no tab underline is drawn. The gift tab is removed only
        // if it is present.
        tabOrder.setSelectedTabIndicator(null);
        if (tabOrder.getTabCount() == 2) {
            tabOrder.removeTabAt(1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards permission results so the photo popup can continue whatever it requested.
        photoPopup.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void startUpload() {
        // The loading dialog shown here is dismissed in uploadResult.
        LoadingDialog.showIfNotExist(getAct(), false);
    }

    /**
     * 公告
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveNotice(ControlResponse event) {
        noticeText = event.notice;
        noticeUrl = event.noticeUrl;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void stopRefresh(BaseBean bean) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Flags 0 and -1 reload the profile and order counts; any other flag is ignored.
        switch (event.flag) {
            case 0:
            case -1:
                presenter.getUserBasisInfo();
                presenter.getOrderNumInfo();
                break;
        }
    }

    @Override
    public void updateAmf2Status(Amf2StatusResponse amf2StatusResponse) {
        // The reply can arrive when these views are not bound; it is then dropped, and
        // isAmfActivated keeps its old value.
        if (tvWithdrawals == null || tvWithdrawalStatus == null) {
            return;
        }

        //activeStatus >= 1000 视为已激活
        isAmfActivated = amf2StatusResponse.activeStatus >= 1000;
        this.creditScene = amf2StatusResponse.creditScene;
        if (creditScene != null) {
            List<SearchTip> searchTips = new ArrayList<>();
            // Each slogan becomes one SearchTip entry for the rotating text switcher; the title is
            // rendered from HTML.
            for (String slogan : amf2StatusResponse.creditScene.sloganList) {
                searchTips.add(new SearchTip(slogan));
            }
            ctsMemberDesc.setTextList(searchTips);
            tvWithdrawals.setText(Html.fromHtml(amf2StatusResponse.creditScene.titleHtml));
        }
        // Three button texts: login when logged out, use when activated, and activate otherwise.
        if (!LoginHelper.getInstance().hasLogin()) {
            tvWithdrawalStatus.setText("立即登录");
        } else {
            if (isAmfActivated) {
                tvWithdrawalStatus.setText("立即使用");
            } else {
                tvWithdrawalStatus.setText("立即激活");
            }
        }

    }

    public void showTipsDialog(String tipText) {
        ensureTipsDialog();
        tipsDialog.show(tipText);
    }

    /**
     * Only toggles the dot's visibility; the unread number itself is shown by the top badge in
     * updateUserInfo.
     */
    public void refreshMessage(int msgCount) {
        if (mUnreadTextCount == null) {
            return;
        }
        if (msgCount > 0) {
            mUnreadTextCount.setVisibility(View.VISIBLE);
        } else {
            mUnreadTextCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void uploadResult(String result) {
        // The loading dialog from startUpload is closed first. Null means the upload failed;
        // otherwise the popup's updateUserIcon receives the result.
        LoadingDialog.dismissIfExist();

        if (result != null) {
            photoPopup.updateUserIcon(result);
        } else {
            showTipsDialog("上传头像失败");
        }
    }

    @Override
    public void updateResult(String result) {
        // On success the new URL is drawn as a circle and saved in UserBasisInfoHelper. Null shows
        // a failure tip.
        if (result != null) {
            showTipsDialog("更新头像成功");
            GlideUtils.loadCircleImage(mBaseContext, result, R.drawable.ic_default_avatar, ivAvatar);
            UserBasisInfoHelper.getInstance().setUserPic(result);
        } else {
            showTipsDialog("更新头像失败");
        }
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated with mBaseContext and no parent, ignoring the container argument; ButterKnife
        // binds against this view.
        View view = View.inflate(mBaseContext, R.layout.view_stub_me, null);
        rootView = view;
        ButterKnife.bind(this, view);

        //去掉返回和标题
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.baselayout_topbar.setVisibility(View.GONE);
        baseLayout.setTopBarBackgroundColor(R.color.white);

        //amf显示还是隐藏
        if (CheckUtils.isPersonCenterShowAMF()) {
            llQuota.setVisibility(View.VISIBLE);
        } else {
            llQuota.setVisibility(View.GONE);
        }


        // Registration happens here, so the sticky notice is delivered before the first onVisible
        // reads noticeText.
        registerEventBus();
        //初始化选择头像弹窗
        photoPopup = new SelectPhotoPopup(getAct(), this);
        photoPopup.setUpdateIconListener(this);

        initServiceItems();
        if (TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl())) {
            containerCustomerService.setVisibility(View.GONE);
        } else {
            // The customer-service entry is inserted at index 3, after the first three base items,
            // and the header shortcut becomes visible.
            serviceItems.add(3, new ServiceItem(R.drawable.main_me_ic_customer_service, "客服", v -> {
                JOperateUtils.onMeCustomerService();
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
            }));
            containerCustomerService.setVisibility(View.VISIBLE);
        }
        if (!SharePrefUtil.getCommunicationSwitch()) {
            serviceItems.add(new ServiceItem(R.drawable.icon_custom_service_phone, "客服电话", this::callCustomerService));
        }
        presenter = new MainMePresenter(this);
        //我的服务
        serviceAdapter = new MyServiceAdapter(mBaseContext, serviceItems);
        // A four-column grid with nested scrolling off, so the outer NestedScrollView handles all
        // scrolling.
        listMyService.setLayoutManager(new GridLayoutManager(mBaseContext, 4));
        listMyService.setAdapter(serviceAdapter);
        listMyService.setNestedScrollingEnabled(false);

        adsCommonView.setNestedScrollingEnabled(false);

        // The text switcher is registered as a lifecycle observer so it follows this fragment's
        // lifecycle.
        getLifecycle().addObserver(ctsMemberDesc);

        //游戏
        gameAdapter = new GameAdapter();
        gameAdapter.setOnAdapterListener(this::openWebPage);
        rvGame.setAdapter(gameAdapter);

        if (CheckUtils.isSupportVipShow()) {
            llMember.setVisibility(View.VISIBLE);
        } else {
            llMember.setVisibility(View.GONE);
        }

        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the title row is padded by the status bar height plus 6dp, so its
            // content sits below the status bar.
            llTitleLayout.setPadding(0, DensityUtils.getStatusBarHeight() + DensityUtils.dip2px(6), DensityUtils.dip2px(10), 0);
        }

        // 订单展示 header初始化
        tabOrder.addTab(tabOrder.newTab().setText("商城订单"));
        // 初始化礼品订单信息
        initOrderTabs(inflater);

        return view;
    }

    @Override
    public void initDataDelay() {

        //视图加载完毕后，设置滚动监听
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {

                initScrollListener();
                return false;
            }
        });
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the photo popup, which started the camera or gallery
        // request.
        if (photoPopup != null) {
            photoPopup.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each ad layout gets its destroy callback when the fragment is destroyed.
        mineAdLayoutA.onActivityDestroy();
        mineAdLayoutB.onActivityDestroy();
        mineAdLayoutC.onActivityDestroy();
    }

}
