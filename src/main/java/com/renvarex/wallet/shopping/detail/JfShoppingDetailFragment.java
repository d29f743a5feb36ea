/*
 * Shows one points-priced product: image banner, name, sales and coupon tags, a price block chosen
 * by activity type and current time, delivery-area stock, value-added services, and a buy dialog
 * that leads to order confirmation, a travel order or the cart. initView reads the fragment
 * arguments, builds the dialogs and resolves a delivery area, which starts a stock query. The
 * presenter answers through showJfSkuIntroduction and showStockState; a stock answer that arrives
 * while skuInfo is null is parked in the pending fields and replayed after the next successful
 * product response. Countdowns started here tick back through updateCountDown, and reaching zero
 * refetches both product info and stock.
 */
package com.renvarex.wallet.shopping.detail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.android.volley.mynet.BaseRequestAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.IJfCommodityInfoView;
import com.renvarex.wallet.index.view.dialog.JfBuyCommodityDialog;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.OfftheShelfActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.GoodsInfoResponse;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.UserJfResponse;
import com.renvarex.wallet.order.activity.TravelOrderActivity;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;
import com.renvarex.wallet.shopping.confirm02.JfConfirmOrderAct;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.Banner;
import com.renvarex.wallet.widget.DetailView02;
import com.renvarex.wallet.widget.PullDetailLayout;
import com.renvarex.wallet.widget.dialog.AppointmentRulesDialog;
import com.renvarex.wallet.widget.dialog.AppointmentSuccessDialog;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;
import com.renvarex.wallet.widget.dialog.PriceDescriptionDialog;
import com.renvarex.wallet.widget.dialog.ShareHelpDialog;
import com.renvarex.wallet.widget.dialog.ShopPromotionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;
import com.renvarex.wallet.widget.photoview.PreviewPhotoActivity;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the presenter's view (IJfCommodityInfoView), listens to the pull-to-detail layout, and
 * receives callbacks from the appointment-success and share-help dialogs. It must be hosted by a
 * JfShoppingDetailActivity, because initView casts mBaseContext to that type and many steps call
 * back into it.
 */
public class JfShoppingDetailFragment extends BaseFragment implements IJfCommodityInfoView, PullDetailLayout.OnSlideDetailsListener, AppointmentSuccessDialog.CallBack, ShareHelpDialog.CallBack {

    ViewStub viewStub;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_commodit_name)
    TextView tvCommoditName; //商品名称
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction; //介绍
    @BindView(R.id.tv_before_price)
    TextView tvBeforePrice; //预热价
    @BindView(R.id.tv_price)
    TextView tvPrice; //现价
    @BindView(R.id.dv_supply)
    DetailView02 dvSupply; //供货商
    @BindView(R.id.fl_server)
    TagFlowLayout flServer; //服务保障
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.dv_stock)
    TextView dvStock; //库存
    @BindView(R.id.ll_choose_address)
    TextView llChooseAddress; //选择城市
    @BindView(R.id.ll_choose_attr)
    DetailView02 llChooseAttr; //选择属性
    /**
     * Outer pull layout. Its OPEN or closed status drives onStatucChanged, its touches feed the
     * scroll listener, and needCloseDetail closes it.
     */
    @BindView(R.id.sv_switch)
    PullDetailLayout svSwitch;
    @BindView(R.id.tv_pull)
    TextView tvPull;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;
    @BindView(R.id.view_recover)
    View viewRecover;
    /**
     * Holds one coupon tag TextView per entry in baseBean.coupons. It is cleared and rebuilt on
     * every successful product response.
     */
    @BindView(R.id.item_tag_layout)
    FlowLayout tagLayout;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_select_service_tips)
    TextView tvSelectServiceTips;
    @BindView(R.id.tv_select_service)
    TextView tvSelectService;
    @BindView(R.id.tv_countdown_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_countdown_hh)
    TextView tvCountHour;
    @BindView(R.id.tv_countdown_mm)
    TextView tvCountMinute;
    @BindView(R.id.tv_countdown_ss)
    TextView tvCountSecond;
    @BindView(R.id.tv_promotion_tips1)
    TextView tvPromotionTips1;
    @BindView(R.id.rl_sec_kill)
    RelativeLayout rlSecKill;
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice;
    @BindView(R.id.container_normal_price)
    View containerNormalPrice;
    @BindView(R.id.container_activity_price)
    View containerActivityPrice;
    @BindView(R.id.tv_promotion_tips2)
    TextView tvPromotionTips2;
    @BindView(R.id.tv_promotion_tips3)
    TextView tvPromotionTips3;
    @BindView(R.id.cl_promotion)
    ConstraintLayout clPromotion;
    @BindView(R.id.tv_before_price_title)
    TextView tvBeforePriceTitle;
    @BindView(R.id.tv_jf)
    TextView tvJf; //积分数
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_crush_forecast)
    TextView tvCrushForecast;
    @BindView(R.id.ll_crush_forecast)
    LinearLayout llCrushForecast; //秒杀预告
    /**
     * Given the fixed code "details" together with the skuCode argument in initView.
     */
    @BindView(R.id.shop_ad_layout)
    AdLayout shopAdLayout;


    @BindView(R.id.container_coupon)
    ViewGroup containerCoupon;
    @BindView(R.id.tv_coupon_01)
    TextView tvCoupon01;
    @BindView(R.id.tv_coupon_02)
    TextView tvCoupon02;
    @BindView(R.id.btn_vip_guide)
    TextView btnVipGuide;
    @BindView(R.id.container_vip_guide)
    View containerVipGuide;
    @BindView(R.id.container_hand_price)
    ConstraintLayout containerHandPrice;
    @BindView(R.id.tv_hand_price1)
    TextView tvHandPrice1;
    @BindView(R.id.tv_hand_price2)
    TextView tvHandPrice2;
    @BindView(R.id.tv_hand_price3)
    TextView tvHandPrice3;
    @BindView(R.id.tv_vip_guide_tips)
    TextView tvVipGuideTips;

    @BindView(R.id.tv_price_tips)
    TextView tvPriceTips;
    @BindView(R.id.iv_commodity_mark)
    ImageView imageMark;

    @BindView(R.id.cl_open_vip)
    ConstraintLayout clOpenVip;
    @BindView(R.id.tv_open_vip_content)
    TextView tvOpenVipContent;

    @BindView(R.id.container_appointment_price)
    ConstraintLayout clAppointmentPrice;

    @BindView(R.id.ll_flow_and_volume)
    LinearLayout llFlowAndVolume;

    @BindView(R.id.ll_server)
    LinearLayout llServer;

    @BindView(R.id.ll_pull_up)
    LinearLayout llPullUp;

    @BindView(R.id.cl_rush_to_purchase)
    ConstraintLayout clRushToPurchase;

    @BindView(R.id.tv_rush_state)
    TextView tvRushState;

    @BindView(R.id.tv_rush_tips)
    TextView tvRushTips;

    @BindView(R.id.tv_rush_step1)
    TextView tvRushStep1;

    @BindView(R.id.tv_rush_step2)
    TextView tvRushStep2;

    @BindView(R.id.tv_rush_step3)
    TextView tvRushStep3;

    @BindView(R.id.view_rush_progress1)
    View viewRushProgress1;

    @BindView(R.id.view_rush_progress2)
    View viewRushProgress2;

    @BindView(R.id.view_rush_progress3)
    View viewRushProgress3;

    @BindView(R.id.view_rush_progress4)
    View viewRushProgress4;

    @BindView(R.id.tv_rush_time)
    TextView tvRushTime;

    @BindView(R.id.tv_rush_time2)
    TextView tvRushTime2;

    @BindView(R.id.tv_appointment_countdown_hh)
    TextView tvAppointmentCountdownHH;

    @BindView(R.id.tv_appointment_countdown_mm)
    TextView tvAppointmentCountdownMM;

    @BindView(R.id.tv_appointment_countdown_ss)
    TextView tvAppointmentCountdownSS;

    @BindView(R.id.tv_appointment_time_tips)
    TextView tvAppointmentTimeTips;

    @BindView(R.id.tv_appointment_price)
    TextView tvAppointmentPrice;

    @BindView(R.id.tv_appointment_people_num)
    TextView tvAppointmentPeopleNum;

    /**
     * Single click handler for every id bound in the annotation; ll_pull_up is also registered by
     * hand in setupListeners, and both routes end here. The promotion, price-description and rules
     * dialogs are created on first tap and reused, so each keeps the skuInfo data it was built
     * with.
     */
    @Override
    @OnClick({R.id.container_vip_guide, R.id.ll_pull_up,
            R.id.container_choose_address, R.id.container_hand_price, R.id.ll_choose_address,
            R.id.container_activity_price, R.id.ll_choose_attr, R.id.ll_service, R.id.cl_promotion,
            R.id.iv_rush_tips, R.id.cl_open_vip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cl_promotion:
                if (promotionDialog == null) {
                    promotionDialog = new ShopPromotionDialog(getActivity(), skuInfo.restrictions);
                }
                promotionDialog.show();
                break;
            case R.id.container_activity_price:
            case R.id.container_hand_price:
                // With no price description the tap does nothing and no dialog is created.
                if (skuInfo.priceDesc == null) {
                    return;
                }
                if (priceDescriptionDialog == null) {
                    priceDescriptionDialog = new PriceDescriptionDialog(getActivity(), skuInfo.priceDesc);
                }
                priceDescriptionDialog.show();
                break;
            // Both address views open the same city dialog; its confirm listener stores the new
            // area and queries stock again.
            case R.id.container_choose_address:
            case R.id.ll_choose_address:
                cityDialog.show();
                break;
            case R.id.container_vip_guide:
                CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.vipPageFromDetail, null);
                break;
            case R.id.ll_pull_up:
                shoppingActivity.showCommodityDetail();
                break;
            // Recomputes the activity status at tap time, so a dialog opened after the activity
            // starts or ends shows the current state. The dialog keeps whichever buy or cart type
            // showBuyDialog last set.
            case R.id.ll_choose_attr:
            case R.id.ll_service:
                buyDialog.setActivitiesStatus(getActivityStatus());
                buyDialog.showDialog();
                break;
            case R.id.iv_rush_tips:
                if (appointmentRulesDialog == null) {
                    appointmentRulesDialog = new AppointmentRulesDialog(getActivity(), "1.部分商品需预约成功后才有抢购资格，预约成功后请关注抢购时间及时抢购，先抢先得；\n" +
                            "2.预约成功后，可通过点击商品页面右上角分享功能邀请客户注册示例购物，邀请注册的新用户越多，抢购成功机会越大；\n" +
                            "3.查看预约商品，请至“示例购物APP”-“我的”-“我的预约”进行查看\n" +
                            "4.如您对活动有任何疑问请联系示例购物在线客服咨询");
                }
                appointmentRulesDialog.show();
                break;
            // The VIP page opens only when the current product carries a non-empty vipUrl.
            case R.id.cl_open_vip:
                if (!TextUtils.isEmpty(skuInfo.vipUrl)) {
                    CustomWebViewActivity.startIt(mBaseContext, skuInfo.vipUrl, null);
                }
                break;
        }
    }

    /**
     * Created in initView. Until then queryStock and getCommodityInfo skip their requests because
     * they check for null.
     */
    JfShoppingDetailFragmentPresenter presenter;
    /**
     * Starts from the "isCredit" argument and is overwritten by baseBean.isCredit() on each
     * successful response. It is passed to the buy dialog and to the host's initData.
     */
    private boolean isCredit;
    /**
     * Current delivery area. It comes from the saved receive address, the presenter's address
     * list, the device location, the city dialog or a fixed default, and every stock query sends
     * it.
     */
    private String province;
    private String city;
    private String region;
    private JfBuyCommodityDialog buyDialog;
    private ChooseCityDialog cityDialog;
    /**
     * Starts from the "skuCode" argument. It is replaced when the buy dialog completes a new
     * choice, and again by buyDialog.getSkuCode() after each setData.
     */
    String skuCode;
    private TagAdapter<String> serviceAdapter;

    private String skuImageUrl;

    private String skuNameText;

    private String salePriceText;

    /**
     * Last successful product response. getCommodityInfo sets it to null until the next answer
     * arrives, and showStockState uses that null to decide whether to buffer.
     */
    JFSkuIntroductionResponse skuInfo;
    private JfShoppingDetailActivity shoppingActivity;

    /**
     * Set by showBuyDialog. It decides whether the buy dialog's confirm adds to the cart or starts
     * an order.
     */
    boolean addToCartMode;
    /**
     * Read from the "type" argument. It is also sent with the product request and copied into the
     * order bean as localJfType.
     */
    String jfType;//2为混合积分
    private int separateSell = 1;   //0  非单用 1为单用 默认可以单用

    private ShopPromotionDialog promotionDialog;
    private PriceDescriptionDialog priceDescriptionDialog;

    private ShareHelpDialog shareHelpDialog;

    private AppointmentRulesDialog appointmentRulesDialog;

    private AppointmentSuccessDialog appointmentSuccessDialog;

    private ShoppingDetailWebViewFragment webViewFragment;

    /**
     * Insertion-ordered map keyed by service code. The selected-service label and the service code
     * list both follow the order in which items were checked, and checking the same code again
     * replaces its entry without adding a duplicate.
     */
    LinkedHashMap<String, JFSkuIntroductionResponse.ValueAddSkuBean> selectedServices = new LinkedHashMap<>();

    private HashMap<String, ArrayList<GoodsInfoResponse>> goodsInfoMap = new HashMap<>();

    /**
     * These three fields hold one stock answer that arrived while skuInfo was null. Only the
     * latest such answer is kept, and it is replayed once at the end of a successful
     * showJfSkuIntroduction.
     */
    private boolean pendingInStock;
    private int pendingStockState;
    private boolean hasPendingStockState;

    private int srcCount;

    /**
     * Quantity from the last dialog confirm. It is used in the points check and in order start-up,
     * including inside the deferred login callback.
     */
    int buyQuantity;

    private OnScrollListener scrollListener;

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    /**
     * Builds the view and wires everything up. The order matters: the presenter must exist before
     * setupDialogsAndAddress, because address resolution may call it directly. getArguments() must
     * be non-null, since it is read without a check.
     */
    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i("displayMetrics.xdpi ", "initView  =" + inflater.getContext().getResources().getDisplayMetrics().xdpi);
        View view = inflater.inflate(R.layout.view_stub_commodity_info_jf, null);
        ButterKnife.bind(this, view);
        // Kept invisible until the first successful product response makes it visible.
        svGoodsInfo.setVisibility(View.INVISIBLE);
        baseLayout.setTitleBarAndStatusBar(false, false);
        shoppingActivity = (JfShoppingDetailActivity) mBaseContext;
        // Created before setupDialogsAndAddress because that method may call
        // presenter.getAddressList or queryStock right away.
        presenter = new JfShoppingDetailFragmentPresenter(this);
        Bundle arguments = getArguments();
        isCredit = arguments.getBoolean("isCredit", false);
        skuCode = arguments.getString("skuCode");
        jfType = arguments.getString("type");
        shopAdLayout.setCode("details", skuCode);
        setupDialogsAndAddress();
        return view;
    }

    /**
     * Creates the dialogs, the service tag adapter and the detail web fragment, then wires the
     * listeners, which need buyDialog and cityDialog to exist. It then picks a delivery area in
     * priority order: the saved receive province, else the presenter's address list when the user
     * has qualifications, else device location.
     */
    private void setupDialogsAndAddress() {
        // Stays hidden until refreshGetCouponSuccess shows it; getCommodityInfo hides it again on
        // every reload.
        containerCoupon.setVisibility(View.GONE);
        setupBanner();
        buyDialog = new JfBuyCommodityDialog(mBaseContext);
        cityDialog = new ChooseCityDialog(mBaseContext);
        cityDialog.setNeedStreet(true);
        // Starts with an empty list; setDatas fills it later. Each tag is inflated with attach set
        // to false so that the FlowLayout adds the view itself.
        serviceAdapter = new TagAdapter<String>(new ArrayList<>()) {

            @Override
            public View getView(FlowLayout parent, int position, String strings) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_server_item,
                        flServer, false);
                tv.setText(strings);
                return tv;
            }
        };
        flServer.setAdapter(serviceAdapter);
        // Created with an empty URL; content arrives later through refreshCommodityDetail. It is
        // committed with commitAllowingStateLoss so the transaction does not throw if the state
        // has already been saved.
        webViewFragment = ShoppingDetailWebViewFragment.newInstance("", "", false, false, false);
        if (!webViewFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.mContainer, webViewFragment).commitAllowingStateLoss();
        }
        setupListeners();
        // The saved receive address is used as soon as its province is non-empty. The address list
        // path answers asynchronously through getAddressList.
        if (StringUtils.isNotNull(LoginHelper.getInstance().getReceiveProvince())) {
            province = LoginHelper.getInstance().getReceiveProvince();
            city = LoginHelper.getInstance().getReceiveCity();
            region = LoginHelper.getInstance().getReceiveRegion();
            llChooseAddress.setText(province + " " + city + " " + region);
            queryStock();
        } else if (LoginHelper.getInstance().hasQualifications()) {
            //获取最新定位地址
            presenter.getAddressList(LoginHelper.getInstance().getIdPerson(), "5");
        } else {
            //获取定位信息
            if (Build.VERSION.SDK_INT >= 23) {
                shoppingActivity.applyGpsPermission();
            } else {
                startLocation();
            }
        }
    }

    /**
     * Sizes the banner and the viewRecover cover to the same height, DensityUtils.getWidth(), so
     * the cover overlays the banner. The banner then loads each image into a target that removes
     * the cover.
     */
    private void setupBanner() {
        if (banner != null && banner.getLayoutParams() != null) {
            banner.getLayoutParams().height = DensityUtils.getWidth();
            viewRecover.getLayoutParams().height = DensityUtils.getWidth();
            banner.setImageLoader(new Banner.ImageLoader() {

                @Override
                public void loadImage(String path, final ImageView imageView) {
                    // Both success and failure call hideRecoverView, so the cover is removed even
                    // when an image cannot load.
                    Glide.with(mBaseContext).load(path).into(new SimpleTarget<Drawable>() {

                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (imageView != null) {
                                imageView.setImageDrawable(resource);
                            }
                            hideRecoverView();
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            super.onLoadFailed(errorDrawable);
                            hideRecoverView();
                        }
                    });
                }

                @Override
                public void loadImageWithListener(String path, ImageView imageView, GlideUtils.LoadImageResourceListener loadImageResourceListener) {

                }
            });
            banner.setForceRefreshImage(true);
            banner.setClipChildren(true);
        }
    }

    /**
     * Registers the slide, city, buy-dialog and touch listeners. It relies on cityDialog and
     * buyDialog having been created just before it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        svSwitch.setOnSlideDetailsListener(this);
        llPullUp.setOnClickListener(this);
        // The street argument is ignored. Only province, city and area are kept and shown before
        // stock is queried again.
        cityDialog.setOnConfirmListener(new ChooseCityDialog.OnConfirmListener() {

            @Override
            public void onConfirm(String province, String city, String area, String street) {
                JfShoppingDetailFragment.this.province = province;
                JfShoppingDetailFragment.this.city = city;
                JfShoppingDetailFragment.this.region = area;
                llChooseAddress.setText(province + " " + city + " " + area);
                queryStock();
            }
        });
        // Buying stays disabled until a stock answer enables it through showStockState.
        buyDialog.setBuyDisable();
        buyDialog.setOnChooseCompleteListener(new JfBuyCommodityDialog.OnChooseCompleteListener() {

            // A new SKU was picked. Buying is disabled again, and getCommodityInfo clears skuInfo
            // before queryStock runs, so a stock answer that comes back first is buffered instead
            // of being applied to the old product.
            @Override
            public void onComplete(String skuCode) {
                JfShoppingDetailFragment.this.skuCode = skuCode;
                buyDialog.setBuyDisable();
                getCommodityInfo();
                queryStock();
            }

            // Keeps the map and the label in step. For example, checking A then B shows "A + B";
            // unchecking A leaves "B"; unchecking everything restores the placeholder and shows
            // the tips line again.
            @Override
            public void onSelectService(String code, JFSkuIntroductionResponse.ValueAddSkuBean valueAddSkuBean, boolean isChecked) {
                if (!isChecked) {
                    selectedServices.remove(code);
                } else {
                    selectedServices.put(code, valueAddSkuBean);
                }
                int size = selectedServices.size();
                if (size > 0) {
                    int i = 0;
                    StringBuilder text = new StringBuilder();
                    for (Map.Entry<String, JFSkuIntroductionResponse.ValueAddSkuBean> entry : selectedServices.entrySet()
                    ) {
                        if (i == 0) {
                            text = new StringBuilder(entry.getValue().valueAddName);
                        } else {
                            text.append(" + ").append(entry.getValue().valueAddName);
                        }
                        i++;
                    }
                    tvSelectService.setText(text.toString());
                    tvSelectServiceTips.setVisibility(View.GONE);
                } else {
                    tvSelectService.setText("选择增值服务");
                    tvSelectServiceTips.setVisibility(View.VISIBLE);
                }
            }
        });

        buyDialog.setOnConfirmListener(new JfBuyCommodityDialog.OnConfirmListener() {

            // Routes a confirmed choice. Cart mode sends only skuCode to the presenter. Otherwise,
            // a logged-in user is checked against the cached point total. A user who is not logged
            // in goes to login first, and for non-travel items the points are fetched from the
            // server before the check.
            @Override
            public void confirm(int quantity, int payType) {
                buyQuantity = quantity;
                if (addToCartMode) {
                    presenter.addShoppingCar(skuCode);
                } else {
                    if (LoginHelper.getInstance().hasLogin()) {
                        // Needs integral times quantity points; for example, integral "500" and
                        // quantity 3 require 1500. skuInfo.integral must parse as an int.
                        if (SharePrefUtil.getPointTotal() < Integer.parseInt(skuInfo.integral) * buyQuantity) {
                            ToastUtils.showShortToast("积分不足");
                        } else {
                            // Travel items go to TravelOrderActivity with quantity, SKU, pay type,
                            // adwords and name only. Selected services and specs are not passed on
                            // that path.
                            if (skuInfo.isHailv()) {
                                TravelOrderActivity.startIt(mBaseContext, 0, 0, 0,
                                        buyQuantity, skuCode, payType, skuInfo.adwords, skuInfo.skuName);
                            } else {
                                // Service codes are collected in selection order from the
                                // insertion-ordered map.
                                ArrayList<String> selectedServiceCodes = new ArrayList<>();
                                for (Map.Entry<String, JFSkuIntroductionResponse.ValueAddSkuBean> entry : selectedServices.entrySet()
                                ) {
                                    selectedServiceCodes.add(entry.getValue().valueAddSkuCode);
                                }
                                //交易
                                OrderDetailResponse.SkuInfoBean skuInfoBean = new OrderDetailResponse.SkuInfoBean();
                                skuInfoBean.name = skuInfo.skuName;
                                skuInfoBean.src = skuInfo.src;
                                skuInfoBean.srcIp = skuInfo.srcIp;
                                skuInfoBean.quantity = buyQuantity + "";
                                skuInfoBean.integral = skuInfo.integral;
                                skuInfoBean.amount = skuInfo.amount;
                                skuInfoBean.localJfType = jfType;
                                skuInfoBean.goodsSpecs = new ArrayList<>();
                                // Each spec contributes only its first value, so every spec is
                                // expected to have at least one entry in specValues.
                                for (JFSkuIntroductionResponse.SkuSpecsBean spec : skuInfo.skuSpecs) {
                                    OrderDetailResponse.SkuInfoBean.GoodsSpecsBean goodsSpecsBean = new OrderDetailResponse.SkuInfoBean.GoodsSpecsBean();
                                    goodsSpecsBean.specAlias = spec.name;
                                    goodsSpecsBean.specValue = spec.specValues.get(0).specValue;
                                    skuInfoBean.goodsSpecs.add(goodsSpecsBean);
                                }
                                skuInfoBean.salePrice = skuInfo.salePrice;
                                JfConfirmOrderAct.startIt(mBaseContext, buyQuantity, skuCode, payType,
                                        "", selectedServiceCodes, skuInfoBean, skuInfo.id);
                            }
                        }

                    } else {
                        //无登录
                        if (skuInfo.isHailv()) {
                            // Travel items only wait for login. No points check is made on this
                            // path.
                            LoginManagerImpl.Companion.getInstance().startLoginPage(mBaseContext, () -> {
                                TravelOrderActivity.startIt(mBaseContext, 0, 0, 0,
                                        buyQuantity, skuCode, payType, skuInfo.adwords, skuInfo.skuName);
                            }, false);
                        } else {
                            // The service codes are gathered before login, so the callback uses
                            // the selection as it was at confirm time.
                            ArrayList<String> selectedServiceCodes = new ArrayList<>();
                            for (Map.Entry<String, JFSkuIntroductionResponse.ValueAddSkuBean> entry : selectedServices.entrySet()
                            ) {
                                selectedServiceCodes.add(entry.getValue().valueAddSkuCode);
                            }
                            LoginManagerImpl.Companion.getInstance().startLoginPage(mBaseContext, () -> {
                                //登录后查询最新积分再交易
                                ApiImpl.getUserJf(mBaseContext, new BaseRequestAgent.ResponseListener<UserJfResponse>() {

                                    @Override
                                    public void onSuccess(UserJfResponse response) {
                                        SharePrefUtil.savePointTotal(((UserJfResponse) response.data).pointTotal);
                                        if (((UserJfResponse) response.data).pointTotal < Integer.parseInt(skuInfo.integral) * buyQuantity) {
                                            ToastUtils.showShortToast("积分不足");
                                        } else {
                                            //交易
                                            OrderDetailResponse.SkuInfoBean skuInfoBean = new OrderDetailResponse.SkuInfoBean();
                                            skuInfoBean.name = skuInfo.skuName;
                                            skuInfoBean.src = skuInfo.src;
                                            skuInfoBean.srcIp = skuInfo.srcIp;
                                            skuInfoBean.quantity = buyQuantity + "";
                                            skuInfoBean.integral = skuInfo.integral;
                                            skuInfoBean.amount = skuInfo.amount;
                                            skuInfoBean.localJfType = jfType;
                                            skuInfoBean.goodsSpecs = new ArrayList<>();
                                            for (JFSkuIntroductionResponse.SkuSpecsBean spec : skuInfo.skuSpecs) {
                                                OrderDetailResponse.SkuInfoBean.GoodsSpecsBean goodsSpecsBean = new OrderDetailResponse.SkuInfoBean.GoodsSpecsBean();
                                                goodsSpecsBean.specAlias = spec.name;
                                                goodsSpecsBean.specValue = spec.specValues.get(0).specValue;
                                                skuInfoBean.goodsSpecs.add(goodsSpecsBean);
                                            }
                                            skuInfoBean.salePrice = skuInfo.salePrice;
                                            JfConfirmOrderAct.startIt(mBaseContext, buyQuantity, skuCode,
                                                    payType, "", selectedServiceCodes, skuInfoBean, skuInfo.id);
                                        }
                                    }

                                    @Override
                                    public void onError(BaseBean bean) {
                                        CommonLoadingView.showErrorToast(bean);
                                    }
                                });
                            }, false);
                        }
                    }
                }
            }

            @Override
            public void cancle() {

            }
        });
        // Reports one combined offset: the outer layout's scrollY plus the inner scroll view's.
        // For example, 120 and 300 give 420.
        svSwitch.setTouchEventListener(new PullDetailLayout.TouchEventListener() {

            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (scrollListener != null) {
                    int detailedY = svSwitch.getScrollY();
                    int goodsY = svGoodsInfo.getScrollY();
                    scrollListener.onScroll(detailedY + goodsY);
                }
            }
        });
    }

    /**
     * Manual-address stock query: empty street, mode 0 and no coordinates. startLocation sends the
     * located street, mode 1 and latitude and longitude instead.
     */
    private void queryStock() {
        if (presenter != null) {
            presenter.queryCommodityStock(province, city, region, "", skuCode, 0, "", "");
        }
    }

    public void showChooseCityDialog() {
        if (cityDialog != null) {
            cityDialog.show();
        }
    }

    /**
     * Shows at most two coupon remarks. cardList must hold at least one entry, because index 0 is
     * read without a check. Tapping the row asks for the coupon dialog only after the login check
     * passes.
     */
    @Override
    public void refreshGetCouponSuccess(List<ShoppingCouponListBean.CardListBean> cardList) {
        if (containerCoupon == null) {
            return;
        }
        containerCoupon.setVisibility(View.VISIBLE);
        ShoppingCouponListBean.CardListBean cardListBean01 = cardList.get(0);
        tvCoupon01.setText(cardListBean01.getRestrictedRemark());
        if (cardList.size() > 1) {
            ShoppingCouponListBean.CardListBean cardListBean02 = cardList.get(1);
            tvCoupon02.setText(cardListBean02.getRestrictedRemark());
            tvCoupon02.setVisibility(View.VISIBLE);
        } else {
            tvCoupon02.setVisibility(View.GONE);
        }
        containerCoupon.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (LoginHelper.getInstance().hasLoginAndGotoLogin(mBaseContext)) {
                    presenter.requestShowShoppingCouponDialog();
                }
            }
        });
    }

    @Override
    public void refreshGetCouponFail() {
        containerCoupon.setVisibility(View.GONE);
    }

    /**
     * Type 1 puts the dialog in add-to-cart mode and type 0 in buy mode; the matching flag drives
     * the confirm routing.
     */
    public void showBuyDialog(boolean isAddToCar) {
        addToCartMode = isAddToCar;
        if (isAddToCar) {
            buyDialog.setType(1);
        } else {
            buyDialog.setType(0);
        }
        if (buyDialog != null) {
            buyDialog.setActivitiesStatus(getActivityStatus());
            buyDialog.showDialog();
        }
    }

    /**
     * Callback from the appointment and share dialogs. It opens the user's appointment records.
     */
    @Override
    public void shareHelp() {
        MyAppointmentRecordActivity.startIt(mBaseContext);
    }

    /**
     * Sends code 5 to the host, the same code showStockState sends for a subscribed user inside
     * the reservation window. The bottom bar therefore updates without a refetch. The success
     * dialog is built once with this fragment as its callback.
     */
    @Override
    public void reserveOrderSuccess() {
        shoppingActivity.refreshStock(5);
        if (appointmentSuccessDialog == null) {
            appointmentSuccessDialog = new AppointmentSuccessDialog(getActivity());
            appointmentSuccessDialog.setCallBack(this);
        }
        appointmentSuccessDialog.show();
    }

    private static final int STATUS_ACTIVITY_NOT_START = 1;
    private static final int STATUS_ACTIVITY_STARTED = 2;

    /**
     * Classifies the current time against the activity window using strict comparisons. With begin
     * 1000 and end 2000: now 1500 gives STARTED, 500 gives NOT_START, and both 1000 and 2000 give
     * 0. A null skuInfo also gives 0.
     */
    private int getActivityStatus() {
        long currentTime = System.currentTimeMillis();
        int state = 0;
        if (skuInfo != null) {
            if (currentTime > skuInfo.actBeginTime && currentTime < skuInfo.actEndTime) {
                state = STATUS_ACTIVITY_STARTED;
            } else if (currentTime < skuInfo.actBeginTime) {
                state = STATUS_ACTIVITY_NOT_START;
            }
        }
        return state;
    }

    public void refreshCommodityDetail(String url) {
        webViewFragment.reloadUrl(url);
    }

    /**
     * Renders a product answer. On success it stores skuInfo, fills every section and picks one
     * price block. On failure, the code "sc100200" closes the host and opens the off-shelf page;
     * any other failure code leaves the screen as it is.
     */
    @Override
    public void showJfSkuIntroduction(boolean success, final JFSkuIntroductionResponse baseBean) {
        if (success) {
            svGoodsInfo.setVisibility(View.VISIBLE);
            skuInfo = baseBean;
            svSwitch.setVisibility(View.VISIBLE);
            this.viewRecover.setVisibility(View.VISIBLE);
            if (baseBean != null) {
                // The service row appears only when at least one value-added type exists, and its
                // tips text comes from the first type.
                if (baseBean.valueAddTypeList != null && baseBean.valueAddTypeList.size() > 0) {
                    llService.setVisibility(View.VISIBLE);
                    tvSelectServiceTips.setText(baseBean.valueAddTypeList.get(0).valueAddDesc);
                } else {
                    llService.setVisibility(View.GONE);
                }
                isCredit = baseBean.isCredit();
                //创建商品轮播展示
                final ArrayList<String> srcList = new ArrayList<>();

                // The preview list holds the same srcs the banner shows. Tapping the banner opens
                // the preview at the same position.
                if (CommonUtils.isNotNullOrEmpty(baseBean.srcs)) {
                    srcList.addAll(baseBean.srcs);
                }
                srcCount = srcList.size();
                banner.setOnBannerListener(new Banner.OnBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        PreviewPhotoActivity.startIt(mBaseContext, "图片浏览", srcList, position, true);
                    }
                });
                // The banner receives the raw srcs list, which may be null, while the preview uses
                // srcList, which is empty in that case.
                banner.update(baseBean.srcs);

                //商品名称
                tvCommoditName.setText(StringUtils.ToAllFullWidthString(baseBean.skuName));
                tagLayout.removeAllViews();
                if (baseBean.coupons != null && baseBean.coupons.size() > 0) {
                    for (String tag : baseBean.coupons) {
                        TextView itemTag = new TextView(mBaseContext);
                        itemTag.setText(tag);
                        itemTag.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                        itemTag.setLayoutParams(params);
                        itemTag.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f),
                                DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                        itemTag.setTextColor(mBaseContext.getResources().getColor(R.color.color_cd3330));
                        itemTag.setTextSize(10);
                        tagLayout.addView(itemTag);
                    }
                }else if(baseBean.realSalesVolume == null){
                    llFlowAndVolume.setVisibility(View.GONE);
                }
                if (baseBean.realSalesVolume != null) {
                    //实际销量
                    if (baseBean.realSalesVolume > 10000) {
                        double count = baseBean.realSalesVolume / 10000.0;
                        DecimalFormat decimalFormat = new DecimalFormat("0.0");
                        decimalFormat.setRoundingMode(RoundingMode.HALF_UP);
                        tvSalesVolume.setText("已售" + decimalFormat.format(count) + "万件");
                    } else {
                        tvSalesVolume.setText("已售" + baseBean.realSalesVolume + "件");
                    }
                }
                //商品现价
                tvPrice.setText(CommonUtils.getPriceSpanWithDot(StringUtils.format2(baseBean.salePrice), DensityUtils.sp2px(15),
                        DensityUtils.sp2px(21), DensityUtils.sp2px(14)));

                if (StringUtils.isNotNull(baseBean.adwords)) {
                    tvIntroduction.setText(baseBean.adwords);
                } else {
                    tvIntroduction.setText("");
                }
                String supply = baseBean.supplier;
                dvSupply.setMiddleText(supply);
                //服务保障
                if (CommonUtils.isNotNullOrEmpty(baseBean.serviceSafeguards)) {
                    final ArrayList<String> safeList = new ArrayList<>();
                    for (String b : baseBean.serviceSafeguards) {
                        safeList.add(b);
                    }
                    serviceAdapter.setDatas(safeList);
                    llServer.setVisibility(View.VISIBLE);
                } else {
                    llServer.setVisibility(View.GONE);
                }

                // Full image URL formed as srcIp, a slash, then src.
                skuImageUrl = baseBean.srcIp + "/" + baseBean.src;
                skuNameText = baseBean.skuName;
                salePriceText = baseBean.salePrice;
                // The mark starts hidden and appears only if the activity picture loads. The view
                // is null-checked because loading finishes asynchronously.
                imageMark.setVisibility(View.GONE);
                if (StringUtils.isNotNull(baseBean.activityPicture)) {
                    Glide.with(mBaseContext).load(baseBean.srcIp + "/" + baseBean.activityPicture).into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            if (imageMark != null) {
                                imageMark.setVisibility(View.VISIBLE);
                                imageMark.setImageDrawable(resource);
                            }
                        }
                    });
                }

                // Appointment products (actType 2) get a stage from 0 to 4 and a type-1 countdown
                // to the next boundary. With reserve window 100 to 200 and activity 300 to 400:
                // now 50 gives 4 (50 to reserve start), 150 gives 3 (to reserve end), 250 gives 2
                // (to activity start), 350 gives 1 (to activity end), and 450 gives 0 with no
                // countdown.
                long currentTime = System.currentTimeMillis();
                int activityStatus = -1;

                if (skuInfo.actType == 2) {
                    if (currentTime > skuInfo.actEndTime) {
                        activityStatus = 0;
                    } else if (currentTime < skuInfo.reserveBeginTime) {
                        activityStatus = 4;
                        presenter.startCountdown(skuInfo.reserveBeginTime - currentTime, 1);
                    } else if (currentTime < skuInfo.actBeginTime) {
                        // The reserve end counts as closed: at exactly reserveEndTime the stage is
                        // already 2.
                        if (currentTime >= skuInfo.reserveEndTime) {
                            activityStatus = 2;
                            presenter.startCountdown(skuInfo.actBeginTime - currentTime, 1);
                        } else {
                            activityStatus = 3;
                            presenter.startCountdown(skuInfo.reserveEndTime - currentTime, 1);
                        }
                    } else {
                        activityStatus = 1;
                        presenter.startCountdown(skuInfo.actEndTime - currentTime, 1);
                    }

                }

                int currentActivityStatus = getActivityStatus();
                // Timed or seckill products that are not appointments use the type-0 countdown. It
                // counts to actBeginTime before the start; for any other status it counts to
                // actEndTime.
                if (skuInfo.actType != 2 && (skuInfo.actType == 1 || skuInfo.isSeckill == 1)) {

                    if (currentActivityStatus == STATUS_ACTIVITY_NOT_START) {
                        tvCountTitle.setText("距活动开始还剩");
                        presenter.startCountdown(skuInfo.actBeginTime - currentTime, 0);
                    } else {
                        tvCountTitle.setText("距活动结束还剩");
                        presenter.startCountdown(skuInfo.actEndTime - currentTime, 0);
                    }
                    rlSecKill.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(skuInfo.actDesc)) {
                    tvPriceTips.setVisibility(View.GONE);
                } else {
                    tvPriceTips.setVisibility(View.VISIBLE);
                    tvPriceTips.setText(skuInfo.actDesc);
                }

                // Picks the price block in priority order: appointment (stage 1 to 4), then a
                // started or pending activity, then an estimated price, then the normal price. An
                // ended appointment, stage 0, falls through to the estimate or normal block. Every
                // branch except normal switches to the clOpenVip banner through refreshActiveVip.
                if (baseBean.actType == 2 && activityStatus > 0) {
                    showAppointmentPrice(activityStatus);
                    refreshActiveVip();
                } else if (baseBean.actType != 2 && (currentActivityStatus == STATUS_ACTIVITY_NOT_START || currentActivityStatus == STATUS_ACTIVITY_STARTED)) {
                    showSeckillPrice(currentActivityStatus);
                    refreshActiveVip();
                } else if (!TextUtils.isEmpty(skuInfo.estimatePrice)) {
                    showHandPrice(skuInfo);
                    refreshActiveVip();
                } else {
                    showNormalPrice();
                }

                // The status is set before setData. After setData the dialog may hold a different
                // SKU, so skuCode and the attribute label are read back from it.
                buyDialog.setActivitiesStatusOnly(currentActivityStatus);
                buyDialog.setData(isCredit, skuCode, baseBean);
                skuCode = buyDialog.getSkuCode();
                llChooseAttr.setMiddleText(buyDialog.getAttrStr());
                //设置秒杀内容
                if (skuInfo != null) {
                    // Passes the remaining purchase limit; for example, a limit of 5 with 2
                    // already bought gives 3.
                    buyDialog.setSecKillContent(skuInfo.isSeckill, skuInfo.limitQuantity - skuInfo.alreadyBoughtQuantity);
                } else {
                    buyDialog.setSecKillContent(0, 0);
                }
                //设置活动中的优惠信息
                clPromotion.setVisibility(View.GONE);
                if (currentActivityStatus == STATUS_ACTIVITY_STARTED && skuInfo.restrictionLabels != null && skuInfo.restrictionLabels.size() > 0) {
                    clPromotion.setVisibility(View.VISIBLE);
                    List<String> list = skuInfo.restrictionLabels;
                    int size = list.size();
                    if (size >= 3) {
                        tvPromotionTips1.setVisibility(View.VISIBLE);
                        tvPromotionTips2.setVisibility(View.VISIBLE);
                        tvPromotionTips3.setVisibility(View.VISIBLE);
                        tvPromotionTips1.setText(list.get(0));
                        tvPromotionTips2.setText(list.get(1));
                        tvPromotionTips3.setText(list.get(2));
                    } else if (size == 2) {
                        tvPromotionTips1.setVisibility(View.VISIBLE);
                        tvPromotionTips2.setVisibility(View.VISIBLE);
                        tvPromotionTips3.setVisibility(View.GONE);
                        tvPromotionTips1.setText(list.get(0));
                        tvPromotionTips2.setText(list.get(1));
                    } else if (size == 1) {
                        tvPromotionTips1.setVisibility(View.VISIBLE);
                        tvPromotionTips2.setVisibility(View.GONE);
                        tvPromotionTips3.setVisibility(View.GONE);
                        tvPromotionTips1.setText(list.get(0));
                    }
                }

                //如果无单独卖,底部购买按钮置灰
                if (baseBean.separateSell == 0) {
                    buyDialog.setBuyEnable(3);
                    shoppingActivity.setBuyEnable(false);
                }
                separateSell = baseBean.separateSell;

                // Applies a stock answer that arrived during loading, now that skuInfo is set.
                if (hasPendingStockState) {
                    showStockState(pendingInStock, pendingStockState);
                    hasPendingStockState = false;
                }
            }
        } else {
            if ("sc100200".equals(baseBean.code)) {
                if (mBaseContext != null) {
                    Activity activity = (Activity) mBaseContext;
                    activity.finish();
                    OfftheShelfActivity.startIt(mBaseContext);
                }

            }
        }
    }

    /**
     * Shows only the normal price block. The struck price prefers beforeSeckillPrice when it is
     * set. The points line is "¥amount + integral积分" when jfType is "2", for example "¥9.9 +
     * 500积分", and integral only otherwise. This block uses containerVipGuide and hides clOpenVip,
     * which is the reverse of refreshActiveVip.
     */
    private void showNormalPrice() {
        containerHandPrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.VISIBLE);
        containerActivityPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);
        llCrushForecast.setVisibility(View.GONE);
        tvBeforePrice.setVisibility(View.GONE);
        tvBeforePriceTitle.setVisibility(View.GONE);
        llCountdown.setVisibility(View.GONE);
        String price = skuInfo.salePrice;
        if (StringUtils.isNotNull(skuInfo.beforeSeckillPrice)) {
            price = skuInfo.beforeSeckillPrice;
        }
        if ("2".equals(jfType)) {
            tvJf.setText("¥" + skuInfo.amount + " + " + skuInfo.integral + "积分");
        } else {
            tvJf.setText(skuInfo.integral + "积分");
        }

        tvNormalPrice.setTextColor(Color.parseColor("#868686"));
        tvNormalPrice.setText("¥" + price);
        shoppingActivity.initData(isCredit, skuCode, skuInfo.collectStatus, skuInfo.monthAmount, skuInfo.integral, skuInfo.amount);

        String introduction = skuInfo.vipContent;
        clOpenVip.setVisibility(View.GONE);
        if (TextUtils.isEmpty(introduction) || !CheckUtils.isSupportVipShow()) {
            containerVipGuide.setVisibility(View.GONE);
        } else {
            containerVipGuide.setVisibility(View.VISIBLE);
            tvVipGuideTips.setText(introduction);
            // An empty vipBtn falls back to the fixed label "立即开通".
            String vipBtn = TextUtils.isEmpty(skuInfo.vipBtn) ? "立即开通" : skuInfo.vipBtn;
            btnVipGuide.setText(vipBtn);

        }
    }

    /**
     * Handles activityStatus 1 or 2 only; the caller never passes anything else. Once started, it
     * shows the struck pre-seckill price and salePrice. Before the start, it shows
     * beforeSeckillPrice when set, plus the forecast text for seckill activities.
     */
    private void showSeckillPrice(int activityStatus) {
        containerNormalPrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.GONE);
        containerActivityPrice.setVisibility(View.VISIBLE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);
        String price = skuInfo.salePrice;
        if (activityStatus == STATUS_ACTIVITY_STARTED) {
            llCrushForecast.setVisibility(View.GONE);
            if (skuInfo.isSeckill == 1 && skuInfo.actType == 1) {
                llCountdown.setVisibility(View.VISIBLE);
            }
            tvBeforePrice.setVisibility(View.VISIBLE);
            tvBeforePriceTitle.setVisibility(View.VISIBLE);
            tvBeforePrice.setText("¥" + skuInfo.beforeSeckillPrice);
            tvPrice.setText(CommonUtils.getPriceSpanWithDot(price, DensityUtils.sp2px(15),
                    DensityUtils.sp2px(21), DensityUtils.sp2px(14)));
        } else if (activityStatus == STATUS_ACTIVITY_NOT_START) {
            if (skuInfo.isSeckill == 1 && skuInfo.actType == 1) {
                if (StringUtils.isNotNull(skuInfo.crushForecast)) {
                    llCrushForecast.setVisibility(View.VISIBLE);
                    tvCrushForecast.setText(skuInfo.crushForecast);
                }
                llCountdown.setVisibility(View.VISIBLE);
            }
            tvBeforePrice.setVisibility(View.GONE);
            tvBeforePriceTitle.setVisibility(View.GONE);
            if (StringUtils.isNotNull(skuInfo.beforeSeckillPrice)) {
                price = skuInfo.beforeSeckillPrice;
            }
            tvPrice.setText(CommonUtils.getPriceSpanWithDot(price, DensityUtils.sp2px(15),
                    DensityUtils.sp2px(21), DensityUtils.sp2px(14)));
        }
        //初始化购物车
        shoppingActivity.initData(isCredit, skuCode, skuInfo.collectStatus, skuInfo.monthAmount, skuInfo.integral, skuInfo.amount);
    }

    /**
     * Shows the appointment block for stages 1 to 4. Stage 1 colours both steps and both progress
     * bars red. Stage 2 colours step 1 and progress 1 red. Stage 3 colours only step 1 red. Stage
     * 4 leaves everything grey. Stages 1 and 2 print the activity window; stages 3 and 4 print the
     * reservation window.
     */
    private void showAppointmentPrice(int activityStatus) {
        containerNormalPrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.GONE);
        containerActivityPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.VISIBLE);
        clRushToPurchase.setVisibility(View.VISIBLE);
        tvAppointmentPrice.setText(CommonUtils.getPriceSpanWithDot(skuInfo.salePrice, DensityUtils.sp2px(15),
                DensityUtils.sp2px(21), DensityUtils.sp2px(14)));
        //初始化购物车
        shoppingActivity.initData(isCredit, skuCode, skuInfo.collectStatus, skuInfo.monthAmount, skuInfo.integral, skuInfo.amount);
        tvAppointmentPeopleNum.setText(skuInfo.reserveNum + "人已预约");
        if (activityStatus == 1) {
            //抢购中
            tvAppointmentTimeTips.setText("距抢购结束还剩");
            tvRushState.setText("抢购中");
            tvRushTips.setText("货源非常紧张，拼手速啦！");
            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_reds_c10_5);
            viewRushProgress1.setBackgroundColor(Color.parseColor("#F8393D"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#F8393D"));
            tvRushTime.setVisibility(View.GONE);
            tvRushTime2.setVisibility(View.VISIBLE);
            tvRushTime2.setText(formatTime(skuInfo.actBeginTime) + "至" + formatTime(skuInfo.actEndTime));
        } else if (activityStatus == 2) {
            tvAppointmentTimeTips.setText("距抢购开始还剩");
            tvRushState.setText("等待抢购");
            tvRushTips.setText("记得第一时间过来抢购哦！");
            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);
            viewRushProgress1.setBackgroundColor(Color.parseColor("#F8393D"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));
            tvRushTime.setVisibility(View.GONE);
            tvRushTime2.setVisibility(View.VISIBLE);
            tvRushTime2.setText(formatTime(skuInfo.actBeginTime) + "至" + formatTime(skuInfo.actEndTime));
        } else if (activityStatus == 3) {
            tvAppointmentTimeTips.setText("距预约结束还剩");
            tvRushState.setText("预约中");
            tvRushTips.setText("预约成功后请关注抢购时间哦！");
            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);
            viewRushProgress1.setBackgroundColor(Color.parseColor("#D9D9D9"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));
            tvRushTime.setVisibility(View.VISIBLE);
            tvRushTime2.setVisibility(View.GONE);
            tvRushTime.setText(formatTime(skuInfo.reserveBeginTime) + "至" + formatTime(skuInfo.reserveEndTime));
        } else if (activityStatus == 4) {
            tvAppointmentTimeTips.setText("距预约开始还剩");
            tvRushState.setText("等待预约");
            tvRushTips.setText("预约成功后请关注抢购时间哦！");
            tvRushStep1.setBackgroundResource(R.drawable.bg_greys_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);
            viewRushProgress1.setBackgroundColor(Color.parseColor("#D9D9D9"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));
            tvRushTime.setVisibility(View.VISIBLE);
            tvRushTime2.setVisibility(View.GONE);
            tvRushTime.setText(formatTime(skuInfo.reserveBeginTime) + "至" + formatTime(skuInfo.reserveEndTime));
        }

    }

    /**
     * Formats epoch milliseconds as "MM.dd HH:mm" using the device's default zone and locale, and
     * returns "" if formatting throws.
     */
    private String formatTime(long actTime) {
        String time = "";
        try {
            time = new SimpleDateFormat("MM.dd HH:mm").format(new Date(actTime));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Strips commas from the estimate only; for example, "1,299.00" becomes "1299.00". The saving
     * is the base price (beforeSeckillPrice if set, else salePrice) minus the estimate, for
     * example 1399 - 1299 = 100.0. Both values must parse as doubles.
     */
    private void showHandPrice(JFSkuIntroductionResponse baseBean) {
        containerHandPrice.setVisibility(View.VISIBLE);
        containerActivityPrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);
        String formatEstimate = baseBean.estimatePrice.replace(",", "");
        tvHandPrice1.setText(CommonUtils.getPriceSpanWithDot(formatEstimate, DensityUtils.sp2px(15),
                DensityUtils.sp2px(21), DensityUtils.sp2px(14)));
        //初始化购物车
        shoppingActivity.initData(isCredit, skuCode, skuInfo.collectStatus, skuInfo.monthAmount, skuInfo.integral, skuInfo.amount);

        String salePrice = baseBean.salePrice;
        double util;
        if (StringUtils.isNotNull(baseBean.beforeSeckillPrice)) {
            salePrice = skuInfo.beforeSeckillPrice;
        }
        tvHandPrice2.setText(CommonUtils.getPriceSpan(salePrice, DensityUtils.sp2px(10),
                DensityUtils.sp2px(14)));
        util = Double.parseDouble(salePrice) - Double.parseDouble(formatEstimate);
        tvHandPrice3.setText(CommonUtils.getPriceSpan(Double.toString(util), DensityUtils.sp2px(10),
                DensityUtils.sp2px(14)));
    }

    @Override
    public void addShoppingCarSuccess() {
        ToastUtils.showShortToast("加入购物车成功");
    }

    /**
     * Removes the banner cover 300 ms later. The view is checked again when the task runs, because
     * it may be gone by then.
     */
    private void hideRecoverView() {
        if (viewRecover != null) {
            viewRecover.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (viewRecover != null) {
                        viewRecover.setVisibility(View.GONE);
                    }
                }
            }, 300);
        }
    }

    /**
     * Without location permission, a fixed default area is shown, stored and used for a stock
     * query.
     */
    public void rejectGpsPermission() {
        if (llChooseAddress != null) {
            llChooseAddress.setText("广东 深圳市 福田区");
            province = "广东";
            city = "深圳市";
            region = "福田区";
            llChooseAddress.setText(province + " " + city + " " + region);
            queryStock();
        }
    }

    /**
     * Used with the appointment, seckill and estimate price blocks. It always hides
     * containerVipGuide and shows clOpenVip only when vipContent is non-empty and VIP display is
     * supported.
     */
    public void refreshActiveVip() {
        String introduction = skuInfo.vipContent;
        //先隐藏第一个
        containerVipGuide.setVisibility(View.GONE);
        if (TextUtils.isEmpty(introduction) || !CheckUtils.isSupportVipShow()) {
            clOpenVip.setVisibility(View.GONE);
        } else {
            clOpenVip.setVisibility(View.VISIBLE);
            tvOpenVipContent.setText(introduction);
        }
    }

    /**
     * Applies a stock answer, or buffers it while skuInfo is null. When separateSell is 0, buying
     * is disabled and code 3 is sent whatever the stock is. Codes 0, 1 and 2 mean in stock, none
     * and sold out; any other value changes no label. For appointments the host then gets a code
     * from the same time boundaries used in showJfSkuIntroduction instead of the stock code.
     */
    @Override
    public void showStockState(boolean powerOn, int stockState) {
        if (skuInfo == null) {
            //稍后处理
            pendingInStock = powerOn;
            pendingStockState = stockState;
            hasPendingStockState = true;
            return;
        }
        // Only the label is reset to the default area; province, city and region keep their
        // values.
        if (!powerOn) {
            llChooseAddress.setText("广东 深圳市 福田区");
        }
        if(this.separateSell == 0){
            buyDialog.setBuyEnable(3);
            shoppingActivity.setBuyEnable(false);
            stockState = 3;
        } else {
            switch (stockState) {
                case 0:
                    dvStock.setText("有货");
                    buyDialog.setBuyEnable(stockState);
                    // Appointment products never get the host buy button enabled here; the code
                    // sent below governs the bottom bar for them.
                    if (skuInfo.actType != 2) {
                        shoppingActivity.setBuyEnable(true);
                    }
                    break;
                case 1:
                    dvStock.setText("无货");
                    buyDialog.setBuyEnable(stockState);
                    shoppingActivity.setBuyEnable(false);
                    break;
                case 2:
                    dvStock.setText("商品售罄");
                    buyDialog.setBuyEnable(stockState);
                    shoppingActivity.setBuyEnable(false);
                    break;
            }
        }

        // Appointment code choice: after the end the stock code is sent; before reservation opens,
        // 11; between reserve end and activity start, 6; during reservation, 5 if subscribed, else
        // 4. During the activity it is 8 if already bought, 9 if surplus is 0, 7 if subscribed or
        // isReserve is "0", else 10.
        if (skuInfo.actType != 2) {
            shoppingActivity.refreshStock(stockState);
        } else {
            long currentTime = System.currentTimeMillis();
            if (currentTime > skuInfo.actEndTime) {
                shoppingActivity.refreshStock(stockState);
            } else if (currentTime < skuInfo.reserveBeginTime) {
                shoppingActivity.refreshStock(11);
            } else if (currentTime < skuInfo.actBeginTime) {
                if (currentTime >= skuInfo.reserveEndTime) {
                    shoppingActivity.refreshStock(6);
                } else {
                    //预约中,是否已预期
                    if (skuInfo.isSubscribe) {
                        shoppingActivity.refreshStock(5);
                    } else {
                        shoppingActivity.refreshStock(4);
                    }
                }
            } else {
                if (skuInfo.isBuy) {
                    shoppingActivity.refreshStock(8);
                } else if (skuInfo.surplus == 0) {
                    shoppingActivity.refreshStock(9);
                } else if (skuInfo.isSubscribe || "0".equals(skuInfo.isReserve)) {
                    shoppingActivity.refreshStock(7);
                } else {
                    shoppingActivity.refreshStock(10);
                }
            }
        }


    }

    /**
     * Returns null while a reload is in flight.
     */
    public JFSkuIntroductionResponse getSku() {
        return skuInfo;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * 停止倒计时
     */
    @Override
    public void onDestroy() {
        presenter.stopCountdown();
        super.onDestroy();
    }

    /**
     * Uses the location LocationUtil returns. It fills the area, warns when the region is empty
     * and still queries with street, mode 1 and coordinates. Without a location it uses the fixed
     * default area and the manual query.
     */
    public void startLocation() {
        if (llChooseAddress == null) {
            return;
        }
        LocationInfo locationInfo = LocationUtil.getLocationInfo(BaseApplication.getInstance());
        if (locationInfo != null) {
            province = locationInfo.provice;
            city = locationInfo.city;
            region = locationInfo.region;

            if (llChooseAddress != null) {
                llChooseAddress.setText(province + " " + city + " " + region);
            }
            //地址信息不全
            if (TextUtils.isEmpty(region)) {
                ToastUtils.showLongToast("定位信息不全，请手动选择具体地址");
            }
            presenter.queryCommodityStock(province, city, region, locationInfo.street, skuCode, 1,
                    locationInfo.latitude + "", locationInfo.longitude + "");
        } else {
            if (llChooseAddress != null) {
                llChooseAddress.setText("广东 深圳市 福田区");
            }
            province = "广东";
            city = "深圳市";
            region = "福田区";
            queryStock();
        }
    }

    @Override
    protected void setListener() {

    }


    /**
     * When the detail panel opens, the host's pager stops paging, the tabs hide and the hint
     * flips; closing reverses all three.
     */
    @Override
    public void onStatucChanged(PullDetailLayout.Status status) {
        if (status == PullDetailLayout.Status.OPEN) {
            shoppingActivity.vpContent.setScrollDisabled(true);
            tvPull.setText("下拉收起商品详情");
            shoppingActivity.hideTabLayout();
            ivArrow.setImageResource(R.drawable.ic_arrow_down);
        } else {
            shoppingActivity.vpContent.setScrollDisabled(false);
            ivArrow.setImageResource(R.drawable.ic_arrow_up);
            tvPull.setText("上拉查看商品详情");
            shoppingActivity.showTabLayout();
        }
    }

    /**
     * s is remaining seconds. For example, 3725 gives "01", "02", "05". Hours are not wrapped at
     * 24, so 90000 shows "25". Type 0 drives the activity digits and any other value the
     * appointment digits. At zero or below, the digits reset and info and stock are fetched again,
     * which works out the next stage and starts its countdown.
     */
    @Override
    public void updateCountDown(int s, int countdownType) {
        if (s > 0) {
            Log.d("MMMMM", "s" + s);
            int time = s;
            int hour = time / 60 / 60;
            String hourString = hour < 10 ? "0" + hour : "" + hour;
            int minute = time % (60 * 60) / 60;
            String minuteString = minute < 10 ? "0" + minute : minute + "";
            int second = time % 60;
            String secondString = second < 10 ? "0" + second : second + "";
            if (countdownType == 0) {
                tvCountHour.setText(hourString);
                tvCountMinute.setText(minuteString);
                tvCountSecond.setText(secondString);
            } else {
                tvAppointmentCountdownHH.setText(hourString);
                tvAppointmentCountdownMM.setText(minuteString);
                tvAppointmentCountdownSS.setText(secondString);
            }
        } else {
            if (countdownType == 0) {
                tvCountHour.setText("00");
                tvCountMinute.setText("00");
                tvCountSecond.setText("00");
            } else {
                tvAppointmentCountdownHH.setText("00");
                tvAppointmentCountdownMM.setText("00");
                tvAppointmentCountdownSS.setText("00");
            }
            getCommodityInfo();
            queryStock();
        }
    }

    /**
     * Presenter hook that triggers the product request.
     */
    @Override
    public void initDataDelay() {
        getCommodityInfo();
    }

    /**
     * Closes an open detail panel with animation and returns true, so the caller knows the action
     * was used. It returns false when the panel is not open.
     */
    public boolean needCloseDetail() {
        if (svSwitch != null && svSwitch.getStatus() == PullDetailLayout.Status.OPEN) {
            svSwitch.smoothClose(true);
            return true;
        }
        return false;
    }

    /**
     * Shares to WeChat through OnekeyShare. The title falls back to a single space when empty, the
     * image is the first banner src (srcs must be non-empty), and the title, page and site URLs
     * are all shareH5Url. Every outcome shows a toast and dismisses the share-help dialog if one
     * exists.
     */
    @Override
    public void wx_share() {
        String title = skuInfo.skuName;
        String url = skuInfo.srcs.get(0);
        String commodityUrl = skuInfo.shareH5Url;
        OnekeyShare oks = new OnekeyShare();
        oks.setTitle(TextUtils.isEmpty(title) ? " " : title);
        oks.disableSSOWhenAuthorize();
        oks.setText("示例购物，数码3C轻奢潮品有好货，年轻人都爱用的分期购物APP");
        if (!TextUtils.isEmpty(url)) {
            oks.setImageUrl(url);
        }
        //点击后进入信息所属客户端的链接
        oks.setTitleUrl(commodityUrl);
        oks.setUrl(commodityUrl);
        oks.setSiteUrl(commodityUrl);
        oks.setPlatform(Wechat.NAME);
        oks.setSilent(false);
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                ToastUtils.showShortToast("分享成功");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                ToastUtils.showShortToast("分享失败");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                ToastUtils.showShortToast("分享取消");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }
        });

        oks.show(getAct());
    }

    public void showShareDialog() {
        if (shareHelpDialog != null) {
            shareHelpDialog.show();
        }
    }

    public void setScrollListener(OnScrollListener listener) {
        scrollListener = listener;
    }

    /**
     * With no skuCode the host is finished, but the reload below still runs. Hiding the pull
     * layout keeps it out of view until the next successful response makes it visible again.
     */
    public void refreshInfo() {
        if (TextUtils.isEmpty(skuCode)) {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
        if (svSwitch != null) {
            svSwitch.setVisibility(View.INVISIBLE);
        }
        getCommodityInfo();
        queryStock();
    }

    /**
     * Clears skuInfo before requesting, so a stock answer that returns first is buffered instead
     * of being applied to the previous product. Coupons stay hidden until they are loaded again.
     */
    public void getCommodityInfo() {
        if (containerCoupon != null) {
            containerCoupon.setVisibility(View.GONE);
        }
        if (presenter != null) {
            skuInfo = null;
            presenter.getSkuIntroduce(LoginHelper.getInstance().getIdPerson(), "APP", skuCode, jfType);
        }
    }

    /**
     * Presenter answer to getAddressList. With no saved address it falls back to the same
     * permission-or-location path used in setupDialogsAndAddress.
     */
    @Override
    public void getAddressList(boolean hasData, String prov, String city, String area) {
        if (hasData) {
            province = prov;
            this.city = city;
            region = area;
            llChooseAddress.setText(prov + " " + city + " " + area);
            queryStock();
        } else {
            //获取定位信息
            if (Build.VERSION.SDK_INT >= 23) {
                shoppingActivity.applyGpsPermission();
            } else {
                startLocation();
            }
        }
    }

    /**
     * Reserves the current product. skuInfo must be loaded, since its fields are read without a
     * check.
     */
    public void createReserveOrder() {
        presenter.createReserveOrder(skuInfo.actCode, skuCode, skuInfo.skuName, skuInfo.salePrice, skuInfo.seasonId);
    }

    /**
     * Shows the server's remark. The second button opens the returned URL; the first does nothing
     * beyond the dialog's own handling.
     */
    @Override
    public void showVipDialog(final CreateReserveOrderResponse orderResponse) {
        CustomTipsDialog customTipsDialog = new CustomTipsDialog(mBaseContext, "提示", orderResponse.remark, "知道了",
                "购买会员", true);
        customTipsDialog.setCallBack(new CustomTipsDialog.CallBack() {

            @Override
            public void btnOneClicked() {

            }

            @Override
            public void btnTwoClicked() {
                CustomWebViewActivity.startIt(mBaseContext, orderResponse.url, null);
            }
        }).show();
    }

    /**
     * Receives the combined outer-plus-inner scroll offset reported from touch events.
     */
    public interface OnScrollListener {

        void onScroll(int y);
    }

}
