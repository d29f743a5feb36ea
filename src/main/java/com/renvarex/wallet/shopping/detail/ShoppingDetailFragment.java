/*
 * Shows the detail page of one SKU inside ShoppingDetailActivity and sends the user's choices on
 * to the cart, order, login, share, customer-service and location flows. initView binds the views
 * and reads the arguments. initSubViews settles a delivery region (saved address, address list,
 * device location or a fixed default) and queries stock, and initDataDelay requests the SKU data
 * and, when the recommend switch is on, page 1 of recommended goods. The view callbacks
 * (showSkuIntroduction, showStockState, updateCountDown, the recommend callbacks) render what the
 * presenter reports. skuResponse, skuCode and the province/city/region triple are shared by almost
 * every method, and a stock result that arrives while skuResponse is null is held and replayed
 * once the SKU data has been applied.
 */
package com.renvarex.wallet.shopping.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.Paint;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.ICommodityInfoView;
import com.renvarex.wallet.index.view.dialog.BuyCommodityDialog;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.OfftheShelfActivity;
import com.renvarex.wallet.model.bean.local.CustomServiceCardInfo;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.GoodsInfoResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.SkuIntroductionResponse;
import com.renvarex.wallet.order.activity.TravelOrderActivity;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;
import com.renvarex.wallet.shopping.confirm02.ConfirmOrderAct;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.shopping.detail.adapter.RecommendGoodsAdapter;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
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
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;
import com.renvarex.wallet.widget.photoview.PreviewPhotoActivity;
import com.renvarex.wallet.widget.recyclerview.EndlessGridOnScrollListener;
import com.renvarex.wallet.widget.recyclerview.horizontalpage.Indicator;
import com.renvarex.wallet.widget.recyclerview.horizontalpage.PagingScrollHelper;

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
 * 描述：商品详情
 */
public class ShoppingDetailFragment extends BaseFragment implements ICommodityInfoView, PullDetailLayout.OnSlideDetailsListener, AppointmentSuccessDialog.CallBack, ShareHelpDialog.CallBack {

    @BindView(R.id.tv_vip_guide_tips)
    TextView tvVipGuideTips;//开通vip提示
    @BindView(R.id.btn_vip_guide)
    TextView btnVipGuide;

    @BindView(R.id.container_coupon)
    ViewGroup containerCoupon;
    @BindView(R.id.tv_coupon_01)
    TextView tvCoupon01;
    @BindView(R.id.tv_coupon_02)
    TextView tvCoupon02;

    @BindView(R.id.tv_open_vip_content)
    TextView tvOpenVipContent;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_introduction)
    TextView tvIntroduction;
    @BindView(R.id.tv_commodit_name)
    TextView tvCommoditName;

    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.dv_supply)
    DetailView02 dvSupply;
    @BindView(R.id.dv_stock)
    TextView dvStock;
    @BindView(R.id.ll_server)
    LinearLayout llServer;
    @BindView(R.id.ll_choose_attr)
    DetailView02 llChooseAttr;
    @BindView(R.id.ll_choose_address)
    TextView llChooseAddress;
    @BindView(R.id.ll_pull_up)
    LinearLayout llPullUp;
    @BindView(R.id.tv_pull)
    TextView tvPull;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.view_recover)
    View viewRecover;
    @BindView(R.id.cl_promotion)
    ConstraintLayout clPromotion;
    /**
     * Host activity, cast from mBaseContext in initView, so the fragment only works inside a
     * ShoppingDetailActivity. Buy-button state, stock codes, tab visibility, order data and
     * cash-back data are all pushed to it.
     */
    private ShoppingDetailActivity activity;
    @BindView(R.id.shop_ad_layout)
    AdLayout shopAdLayout;
    /**
     * Set by showStockState when it runs before skuResponse exists. The two fields below hold that
     * call's arguments, and the end of showSkuIntroduction replays them and clears the flag, so a
     * stock answer that arrives before the SKU answer is not lost.
     */
    private boolean stockStatePending;
    private boolean pendingHasStock;
    private int pendingStockState;

    @BindView(R.id.sv_goods_info)
    ScrollView svGoodsInfo;//预加载scrollVIew
    @BindView(R.id.sv_switch)
    PullDetailLayout svSwitch;
    @BindView(R.id.cl_open_vip)
    ConstraintLayout clOpenVip;
    @BindView(R.id.container_vip_guide)
    View containerVipGuide;

    // 内购价
    @BindView(R.id.cl_internal_purchase_price)
    ConstraintLayout clInternalPurchasePrice;
    @BindView(R.id.tv_internal_purchase_price_value)
    TextView tvInternalPurchasePrice;//内购价
    @BindView(R.id.tv_internal_purchase_original_price)
    TextView tvInternalPurchaseOriginalPrice;//原价

    // 预估到手价
    @BindView(R.id.container_hand_price)
    ConstraintLayout containerHandPrice;//到手价容器
    @BindView(R.id.tv_hand_price1)
    TextView tvHandPrice1;//预估到手价
    @BindView(R.id.tv_hand_price2)
    TextView tvHandPrice2;//原价
    @BindView(R.id.tv_hand_price3)
    TextView tvHandPrice3;//差价

    // 普通商品
    @BindView(R.id.container_normal_price)
    View containerNormalPrice;//普通商品容器
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice; //vip价格
    @BindView(R.id.tv_normal_price)
    TextView tvNormalPrice; //普通价格

    // 秒杀商品
    @BindView(R.id.rl_sec_kill)
    RelativeLayout rlSecKill;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountdown;
    @BindView(R.id.tv_countdown_title)
    TextView tvCountTitle;
    @BindView(R.id.tv_countdown_hh)
    TextView tvCountHour;
    @BindView(R.id.tv_countdown_mm)
    TextView tvCountMinute;
    @BindView(R.id.tv_countdown_ss)
    TextView tvCountSecond;
    @BindView(R.id.ll_flow_and_volume)
    LinearLayout llFlowAndVolume;
    @BindView(R.id.ll_crush_forecast)
    LinearLayout llCrushForecast; //抢购预告
    @BindView(R.id.tv_crush_forecast)
    TextView tvCrushForecast;
    @BindView(R.id.tv_before_price_title)
    TextView tvBeforePriceTitle; //抢购前价格标题
    @BindView(R.id.tv_before_price)
    TextView tvBeforePrice; //抢购前价格

    @BindView(R.id.container_activity_price)
    View containerActivityPrice;//活动商品容器
    @BindView(R.id.tv_price_tips)
    TextView tvPriceTips;//价格说明
    private String mainImageUrl;
    private String commodityName;
    private String salePrice;
    @BindView(R.id.iv_commodity_mark)
    ImageView imageMark;
    /**
     * Holds the first value the buy dialog's confirm callback received. The order starts that run
     * after login read this field when they run, not a copy taken at confirm time.
     */
    private int activityStatus;


    // 活动商品
    @BindView(R.id.cl_rush_to_purchase)
    ConstraintLayout clRushToPurchase;
    @BindView(R.id.tv_appointment_people_num)
    TextView tvAppointmentPeopleNum;//多少人已预约
    @BindView(R.id.tv_appointment_time_tips)
    TextView tvAppointmentTimeTips;//倒计时提示
    @BindView(R.id.tv_appointment_countdown_hh)
    TextView tvAppointmentCountdownHH;
    @BindView(R.id.tv_appointment_countdown_mm)
    TextView tvAppointmentCountdownMM;
    @BindView(R.id.tv_appointment_countdown_ss)
    TextView tvAppointmentCountdownSS;

    @BindView(R.id.tv_rush_state)
    TextView tvRushState;//抢购状态
    @BindView(R.id.tv_rush_tips)
    TextView tvRushTips;//抢购状态 描述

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

    @BindView(R.id.tv_appointment_price)
    TextView tvAppointmentPrice;//预约价格

    @BindView(R.id.iv_vip_tips)
    ImageView ivVipTips;
    @BindView(R.id.cl_recommend_goods)
    ConstraintLayout clRecommendGoods;
    @BindView(R.id.indicator_recommend_goods)
            Indicator indicatorRecommend;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    /**
     * Built once, on the first successful recommend response. Later pages are appended to it, and
     * so are blank items that pad the last page.
     */
    private RecommendGoodsAdapter recommendAdapter;//推荐商品
    private EndlessGridOnScrollListener recommendScrollListener;
    /**
     * Page number of the last recommend request. A value of 1 makes a failure hide the whole
     * section and makes a success show it. Any other value makes a failure stop paging and pad the
     * loaded list.
     */
    private int recommendPage;

    @BindView(R.id.container_appointment_price)
    ConstraintLayout clAppointmentPrice;

    @BindView(R.id.tv_select_service)
    TextView tvSelectService;
    @BindView(R.id.tv_select_service_tips)
    TextView tvSelectServiceTips;//增值服务答疑

    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_promotion_tips1)
    TextView tvPromotionTips1;
    @BindView(R.id.tv_promotion_tips2)
    TextView tvPromotionTips2;
    @BindView(R.id.tv_promotion_tips3)
    TextView tvPromotionTips3;

    private ShoppingDetailWebViewFragment webViewFragment;


    private ShareHelpDialog shareHelpDialog;//分享
    private AppointmentSuccessDialog appointmentSuccessDialog;//预约成功对话框
    private AppointmentRulesDialog appointmentRulesDialog;//活动规则
    private shoppingDetailFragmentPresenter presenter;

    private ShopPromotionDialog promotionDialog;
    private PriceDescriptionDialog priceDescriptionDialog;

    /**
     * Starts from the isCredit argument and is replaced by skuInfo.isCredit() on every successful
     * SKU load. It is then passed to the buy dialog, to the host's initData and to handleCashBack.
     */
    private boolean isCredit;
    /**
     * Delivery region used by every stock query. It is written by the saved receiving address, the
     * address-list callback, the city dialog, the location result or the fixed fallback region.
     */
    private String province;
    private String city;
    private String region;
    private BuyCommodityDialog buyDialog;
    private ChooseCityDialog chooseCityDialog;

    /**
     * Latest SKU data. getCommodityInfo sets it to null before each request, so null means a load
     * is in progress, and showStockState defers while it is null. Several click, share and order
     * handlers dereference it without a check and rely on a load having finished.
     */
    SkuIntroductionResponse skuResponse;
    /**
     * Starts from the arguments. The buy dialog can replace it when the user picks another
     * attribute combination, and again after setData in showSkuIntroduction, so stock and order
     * calls always use the dialog's current choice.
     */
    private String skuCode;
    private String fromSource;
    private String liveChannelId;
    @BindView(R.id.fl_server)
    TagFlowLayout flServer;

    @BindView(R.id.item_tag_layout)
    FlowLayout tagLayout;

    private TagAdapter<String> serviceTagAdapter;
    /**
     * Written only by showBuyDialog. The confirm callback reads it to choose between adding to the
     * cart and starting an order.
     */
    private boolean addToCartMode;

    ViewStub viewStub;

    /**
     * 对detailFragment下拉距离的监听
     */
    public interface OnScrollListener {
        /**
         * Receives the combined vertical offset of the pull layout and the goods scroll view,
         * reported on each touch event in initListeners.
         */
        void onScroll(int currentY);
    }

    private OnScrollListener scrollListener;

    public void setScrollListener(OnScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i("displayMetrics.xdpi ", "initView  =" + inflater.getContext().getResources().getDisplayMetrics().xdpi);
        View rootView = inflater.inflate(R.layout.view_stub_commodity_info, null);
        ButterKnife.bind(this, rootView);
        svGoodsInfo.setVisibility(View.INVISIBLE);
        baseLayout.setTitleBarAndStatusBar(false, false);

        activity = (ShoppingDetailActivity) mBaseContext;
        presenter = new shoppingDetailFragmentPresenter(this);
        // getArguments() must not be null here: the isCredit, skuCode, liveChannelId and from keys
        // are read straight from it.
        isCredit = getArguments().getBoolean("isCredit", false);
        skuCode = getArguments().getString("skuCode");
        liveChannelId = getArguments().getString("liveChannelId");
        fromSource = getArguments().getString("from");
        // An empty or missing from argument falls back to a fixed list label, so the analytics
        // call in showSkuIntroduction always gets a source.
        if (TextUtils.isEmpty(fromSource)) {
            fromSource = "商品列表";
        }
        shopAdLayout.setCode("details", skuCode);
        initSubViews();
        return rootView;
    }

    /**
     * Runs the two first requests: SKU data always, and recommended goods only when the
     * shared-preference switch is on. recommendPage is reset to 1 first, so the recommend
     * callbacks treat this answer as the first page.
     */
    @Override
    public void initDataDelay() {
        getCommodityInfo();
        if (presenter != null && SharePrefUtil.getGoodsRecommendSwitch()) {
            recommendPage = 1;
            presenter.queryRecommendedGoodsInfo(skuCode, 1);
        }
    }

    /**
     * Builds the dialogs, the service-tag adapter and the embedded web-view fragment. It then
     * settles the delivery region, and that either queries stock right away or passes control to
     * the address-list, permission or location path.
     */
    private void initSubViews() {
        containerCoupon.setVisibility(View.GONE);
        initBanner();
        buyDialog = new BuyCommodityDialog(mBaseContext);
        chooseCityDialog = new ChooseCityDialog(mBaseContext);
        chooseCityDialog.setNeedStreet(true);

        // Each service-guarantee string becomes one inflated tag view. The list starts empty and
        // is replaced with setDatas when SKU data arrives.
        serviceTagAdapter = new TagAdapter<String>(new ArrayList<String>()) {
            @Override
            public View getView(FlowLayout parent, int position, String name) {
                TextView tvName = (TextView) LayoutInflater.from(ShoppingDetailFragment.this.getContext()).inflate(R.layout.flowlayout_server_item, flServer, false);
                tvName.setText(name);
                return tvName;
            }
        };
        flServer.setAdapter(serviceTagAdapter);

        // The web fragment is created with empty arguments and added under the child fragment
        // manager. refreshCommodityDetail later loads the real introduction URL into it.
        // commitAllowingStateLoss lets the add go through even if state has already been saved.
        webViewFragment = ShoppingDetailWebViewFragment.newInstance("", "", false, false, false);
        if (!webViewFragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.mContainer, webViewFragment).commitAllowingStateLoss();
        }
        initListeners();

        // With no saved receiving province, a user who passes hasQualifications gets the address
        // list fetched, and the result lands in getAddressList. Everyone else starts the location
        // path: on API 23 and up the activity asks for permission first, below that location is
        // read directly.
        if (!StringUtils.isNotNull(LoginHelper.getInstance().getReceiveProvince())) {
            if (LoginHelper.getInstance().hasQualifications()) {
                //查询默认的地址和信息的优化
                presenter.getAddressList(LoginHelper.getInstance().getIdPerson(), "5");
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.applyGpsPermission();
                } else {
                    startLocation();
                }
            }
        } else {
            // A saved receiving address wins over location. The region is shown as "province city
            // region" and stock is queried at once.
            province = LoginHelper.getInstance().getReceiveProvince();
            city = LoginHelper.getInstance().getReceiveCity();
            region = LoginHelper.getInstance().getReceiveRegion();
            llChooseAddress.setText(province + " " + city + " " + region);
            queryCommodityStock();
        }
    }


    private int bannerImageCount;

    /**
     * Makes the banner square by setting its height to DensityUtils.getWidth(), and gives the
     * cover view the same height. The image loader below hides that cover once Glide either
     * delivers or fails the image.
     */
    private void initBanner() {
        ViewGroup.LayoutParams layoutParams;
        if (banner != null) {
            layoutParams = banner.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtils.getWidth();
                viewRecover.getLayoutParams().height = DensityUtils.getWidth();
                banner.setImageLoader(new Banner.ImageLoader() {
                    @Override
                    public void loadImage(String url, final ImageView imageView) {
                        // Glide loads into a SimpleTarget rather than straight into the view, so
                        // both the success and the failure callbacks can hide the cover view.
                        Glide.with(mBaseContext).load(url).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                hideRecoverView();
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                if (null != imageView) {
                                    imageView.setImageDrawable(resource);
                                }
                                hideRecoverView();
                            }
                        });
                    }

                    @Override
                    public void loadImageWithListener(String url, ImageView imageView, GlideUtils.LoadImageResourceListener loadImageResourceListener) {

                    }
                });
                banner.setForceRefreshImage(true);
                banner.setClipChildren(true);
            }
        }
    }

    /**
     * Hides the cover view 300 ms after an image finishes or fails. viewRecover is checked again
     * inside the runnable because it may have been cleared by the time the delayed task runs.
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
     * Wires the pull layout, the city dialog, the buy dialog and the touch listener. buyDialog and
     * chooseCityDialog must already exist, which initSubViews ensures by creating them before this
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        svSwitch.setOnSlideDetailsListener(this);
        llPullUp.setOnClickListener(this);
        // Picking a region in the dialog replaces all three region fields and queries stock again.
        // The street value is ignored here.
        chooseCityDialog.setOnConfirmListener(new ChooseCityDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String provinceName, String cityName, String regionName, String street) {
                province = provinceName;
                city = cityName;
                region = regionName;
                llChooseAddress.setText(provinceName + " " + cityName + " " + regionName);
                queryCommodityStock();
            }
        });

        // The buy dialog starts disabled, and it is disabled again on every SKU change. Buying is
        // turned back on only through setBuyEnable in showStockState.
        buyDialog.setBuyDisable();
        buyDialog.setOnChooseCompleteListener(new BuyCommodityDialog.OnChooseCompleteListener() {
            @Override
            public void onComplete(String code) {
                // A new SKU chosen in the dialog disables buying, reloads SKU data (which nulls
                // skuResponse) and queries stock. A stock answer that arrives before the SKU
                // answer is then deferred and replayed.
                skuCode = code;
                buyDialog.setBuyDisable();

                getCommodityInfo();
                queryCommodityStock();
            }

            @Override
            public void onSelectService(String skuCode, SkuIntroductionResponse.ValueAddSkuBean valueAddSkuBean, boolean select) {
                // Keeps the selected value-added services keyed by SKU code in a LinkedHashMap, so
                // the label below and the order extras keep selection order, and selecting a code
                // twice keeps one entry.
                if (!select) {
                    selectedValueAddSkus.remove(skuCode);
                } else {
                    selectedValueAddSkus.put(skuCode, valueAddSkuBean);
                }

                // Joins the selected service names with " + " in selection order, and a null name
                // counts as an empty string. For example, selecting "A" and then "B" gives "A +
                // B". Removing both restores the placeholder text and shows the tips line again.
                if (selectedValueAddSkus.size() > 0) {
                    StringBuilder value = new StringBuilder();
                    int index = 0;
                    for (Map.Entry<String, SkuIntroductionResponse.ValueAddSkuBean> entry : selectedValueAddSkus.entrySet()) {
                        String name = entry.getValue().valueAddName;
                        if (name == null) name = "";
                        if (index == 0) {
                            value = new StringBuilder(name);
                        } else {
                            value.append(" + ").append(name);
                        }
                        index++;
                    }
                    tvSelectService.setText(value.toString());
                    tvSelectServiceTips.setVisibility(View.GONE);
                } else {
                    tvSelectService.setText("选择增值服务");
                    tvSelectServiceTips.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSelectTyingSale(String code, SkuIntroductionResponse.ThaliSkuInfo thaliSkuInfo, boolean select) {
                // Tying-sale picks are only stored here. They are read when an order starts, and
                // only if the SKU has giveawayInfo.
                if (!select) {
                    selectedTyingSkus.remove(code);
                } else {
                    selectedTyingSkus.put(code, thaliSkuInfo);
                }
            }
        });

        buyDialog.setOnConfirmListener(new BuyCommodityDialog.OnConfirmListener() {
            @Override
            public void confirm(int activityStatus, int count) {
                ShoppingDetailFragment.this.activityStatus = activityStatus;
                // The cart path adds the current SKU with the chosen count (the dialog hands it
                // first, here activityStatus, the quantity of the orders below); it ignores the
                // chosen services.
                if (addToCartMode) {
                    // In cart mode the confirm ends here and no order or login page is started.
                    presenter.addShoppingCar(skuCode, String.valueOf(activityStatus));
                } else {
                    // A logged-in user goes straight to the order screen. Otherwise the same start
                    // is wrapped in a lambda and handed to the login page, to run after login.
                    if (LoginHelper.getInstance().hasLogin()) {//登录跳转
                        // SKUs for which isHailv() is true use TravelOrderActivity with the ad
                        // words and name. All others use ConfirmOrderAct with the selected
                        // value-added SKU codes.
                        if (skuResponse.skuInfo.isHailv()) {
                            TravelOrderActivity.startIt(mBaseContext, 0, 0L, 0, activityStatus, skuCode, count, skuResponse.skuInfo.adwords, skuResponse.skuInfo.name);
                        } else {
                            ArrayList<String> valueAddSkuCodes = new ArrayList<>();
                            for (Map.Entry<String, SkuIntroductionResponse.ValueAddSkuBean> entry : selectedValueAddSkus.entrySet()) {
                                valueAddSkuCodes.add(entry.getValue().valueAddSkuCode);
                            }
                            // Tying-sale codes are passed only when giveawayInfo is present, and
                            // then through the longer startIt overload. Without it, any stored
                            // tying selections are left out.
                            if (skuResponse.giveawayInfo != null) {
                                ArrayList<String> thaliSkuCodes = new ArrayList<>();
                                for (Map.Entry<String, SkuIntroductionResponse.ThaliSkuInfo> entry : selectedTyingSkus.entrySet()) {
                                    thaliSkuCodes.add(entry.getValue().skuCode);
                                }
                                ConfirmOrderAct.startIt(mBaseContext, 0, 0L, 0, ShoppingDetailFragment.this.activityStatus, skuCode, count, "", valueAddSkuCodes, thaliSkuCodes, liveChannelId);
                            } else {
                                ConfirmOrderAct.startIt(mBaseContext, 0, 0L, 0, ShoppingDetailFragment.this.activityStatus, skuCode, count, "", valueAddSkuCodes, liveChannelId);
                            }

                        }
                    } else {//去登录登录成功后调起商品去支付
                        if (skuResponse.skuInfo.isHailv()) {
                            // This lambda reads the activityStatus field, skuCode and skuResponse
                            // when it runs after login, not when it is created, so it sees
                            // whatever values they hold at that moment.
                            LoginManagerImpl.Companion.getInstance().startLoginPage(mBaseContext, () -> TravelOrderActivity.startIt(mBaseContext, 0, 0L, 0, ShoppingDetailFragment.this.activityStatus, skuCode, count, skuResponse.skuInfo.adwords, skuResponse.skuInfo.name), false);
                        } else {
                            ArrayList<String> valueAddSkuCodes = new ArrayList<>();
                            for (Map.Entry<String, SkuIntroductionResponse.ValueAddSkuBean> entry : selectedValueAddSkus.entrySet()) {
                                valueAddSkuCodes.add(entry.getValue().valueAddSkuCode);
                            }

                            if (skuResponse.giveawayInfo != null) {
                                ArrayList<String> thaliSkuCodes = new ArrayList<>();
                                for (Map.Entry<String, SkuIntroductionResponse.ThaliSkuInfo> entry : selectedTyingSkus.entrySet()) {
                                    thaliSkuCodes.add(entry.getValue().skuCode);
                                }

                                LoginManagerImpl.Companion.getInstance().startLoginPage(mBaseContext, () -> ConfirmOrderAct.startIt(mBaseContext, 0, 0L, 0, ShoppingDetailFragment.this.activityStatus, skuCode, count, "", valueAddSkuCodes, thaliSkuCodes, liveChannelId), false);
                            } else {
                                LoginManagerImpl.Companion.getInstance().startLoginPage(mBaseContext, () -> ConfirmOrderAct.startIt(mBaseContext, 0, 0L, 0, ShoppingDetailFragment.this.activityStatus, skuCode, count, "", valueAddSkuCodes, liveChannelId), false);
                            }
                        }
                    }
                }
            }

            @Override
            public void cancle() {

            }
        });

        // On every touch, reports the pull layout's scrollY plus the goods scroll view's scrollY.
        // For example, 120 + 340 reports 460 to the listener set with setScrollListener.
        svSwitch.setTouchEventListener(new PullDetailLayout.TouchEventListener() {
            @Override
            public void onTouch(MotionEvent event) {
                if (null != scrollListener) {
                    int switchScrollY = svSwitch.getScrollY();
                    int infoScrollY = svGoodsInfo.getScrollY();
                    scrollListener.onScroll(switchScrollY + infoScrollY);
                }
            }
        });
    }

    @Override
    public void addShoppingCarSuccess() {
        ToastUtils.showShortToast("加入购物车成功");
    }

    // 预约购买
    public void createReserveOrder() {
        // Needs a loaded skuResponse. The activity code, name, sale price and season id all come
        // from its skuInfo.
        presenter.createReserveOrder(skuResponse.skuInfo.actCode, skuCode, skuResponse.skuInfo.name, skuResponse.skuInfo.salePrice, skuResponse.skuInfo.seasonId);
    }

    /**
     * On success the returned region replaces the current one and stock is queried. On failure it
     * falls back to the same permission or location branch that initSubViews uses.
     */
    @Override
    public void getAddressList(boolean isSuccess, String provice, String city, String district) {
        //用户不需要gps再次定位
        if (isSuccess) {
            this.province = provice;
            this.city = city;
            this.region = district;
            llChooseAddress.setText(this.province + " " + this.city + " " + this.region);
            queryCommodityStock();
        } else { //需要再次定位
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.applyGpsPermission();
            } else {
                startLocation();
            }
        }
    }

    /**
     * Hides the coupon row and sets skuResponse to null before asking for SKU data. Until the data
     * arrives, stock answers are deferred and handlers that read skuResponse must not run.
     */
    public void getCommodityInfo() {//从新获取数据后容器先隐藏
        if (containerCoupon != null) {
            containerCoupon.setVisibility(View.GONE);
        }
        if (presenter != null) {
            skuResponse = null;
            presenter.getSkuIntroduce(LoginHelper.getInstance().getIdPerson(), "APP", skuCode);
        }
    }

    public SkuIntroductionResponse getSku() {
        return skuResponse;
    }

    public String getSkuCode() {
        return skuCode;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    @OnClick({R.id.cl_promotion,
            R.id.container_activity_price,
            R.id.container_hand_price,
            R.id.container_choose_address,
            R.id.ll_choose_address,
            R.id.container_vip_guide,
            R.id.iv_rush_tips,
            R.id.ll_choose_attr,
            R.id.ll_service,
            R.id.ll_pull_up,
            R.id.cl_open_vip})
    public void onClick(View v) {
        // Several cases dereference skuResponse without a null check, so they need a finished SKU
        // load. Two ids share a case each: the activity and hand-price containers both open the
        // price description, and the attribute and service rows both open the buy dialog.
        switch (v.getId()) {
            case R.id.cl_promotion:
                // Built on the first click and then reused, so it keeps the restrictions of the
                // SKU that was loaded at that first click.
                if (promotionDialog == null) {
                    promotionDialog = new ShopPromotionDialog(getActivity(), skuResponse.skuInfo.restrictions);
                }
                promotionDialog.show();
                break;
            case R.id.cl_open_vip:
                // Opens the VIP page only when skuInfo carries a non-empty vipUrl. Otherwise the
                // click does nothing.
                if (!TextUtils.isEmpty(skuResponse.skuInfo.vipUrl)) {
                    CustomWebViewActivity.startIt(mBaseContext, skuResponse.skuInfo.vipUrl, null);
                }
                break;
            case R.id.container_activity_price:
            case R.id.container_hand_price: {
                // Opens the price description only when priceDesc is present. The dialog is cached
                // like the promotion dialog, so it keeps the first description it was given.
                if (null != skuResponse.priceDesc) {
                    if (priceDescriptionDialog == null)
                        priceDescriptionDialog = new PriceDescriptionDialog(getActivity(), skuResponse.priceDesc);
                    priceDescriptionDialog.show();
                }
                break;
            }
            case R.id.container_choose_address:
            case R.id.ll_choose_address:
                chooseCityDialog.show();
                break;
            case R.id.container_vip_guide:
                CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.vipPageFromDetail, null);
                break;

            case R.id.iv_rush_tips:
                // The rules dialog is built once, with fixed rules text, and reused on later
                // clicks.
                if (appointmentRulesDialog == null) {
                    appointmentRulesDialog = new AppointmentRulesDialog(getActivity(),
                            "1.部分商品需预约成功后才有抢购资格，预约成功后请关注抢购时间及时抢购，先抢先得；\n" +
                                    "2.预约成功后，可通过点击商品页面右上角分享功能邀请客户注册好物集市，邀请注册的新用户越多，抢购成功机会越大；\n" +
                                    "3.查看预约商品，请至“好物集市APP”-“我的”-“我的预约”进行查看\n" +
                                    "4.如您对活动有任何疑问请联系好物集市在线客服咨询");
                }
                appointmentRulesDialog.show();
                break;
            case R.id.ll_choose_attr://选择属性
            case R.id.ll_service:
                // Refreshes the dialog's activity status from the current time before showing it,
                // so the dialog never shows a stale phase.
                buyDialog.setActivitiesStatus(getActivityStatus());
                buyDialog.showDialog();
                break;
            case R.id.ll_pull_up:
                activity.showCommodityDetail();
                break;
        }
    }

    @Override
    public void shareHelp() { // 我的预约
        MyAppointmentRecordActivity.startIt(mBaseContext);
    }

    public void goCustomService() {
        // Serializes a service card (name, "¥" plus sale price, first image) with Gson and
        // replaces every space with an underscore before appending it as the card_info parameter.
        // Needs at least one image in srcs.
        String param = new Gson().toJson(new CustomServiceCardInfo("goods", skuResponse.skuInfo.name, "¥" + skuResponse.skuInfo.salePrice, null, skuResponse.skuInfo.srcs.get(0))).replace(" ", "_");

        CustomWebViewActivity.startIt(getContext(), SharePrefUtil.getCustomServiceUrl() + "&card_info=" + param, "");
    }


    @Override
    public void refreshGetCouponSuccess(List<ShoppingCouponListBean.CardListBean> cardList) {
        // Returns without doing anything when the views are not bound.
        if (containerCoupon == null) {
            return;
        }
        containerCoupon.setVisibility(View.VISIBLE);
        // cardList needs at least one element. The first remark always fills the first slot, the
        // second slot shows only when a second card exists, and any further cards are not shown.
        ShoppingCouponListBean.CardListBean cardBean1 = cardList.get(0);
        tvCoupon01.setText(cardBean1.getRestrictedRemark());

        if (cardList.size() > 1) {
            ShoppingCouponListBean.CardListBean cardBean2 = cardList.get(1);
            tvCoupon02.setText(cardBean2.getRestrictedRemark());
            tvCoupon02.setVisibility(View.VISIBLE);
        } else {
            tvCoupon02.setVisibility(View.GONE);
        }
        // The click first goes through hasLoginAndGotoLogin, and the coupon dialog is requested
        // only when that check passes.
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

    public void refreshCommodityDetail(String skuIntroduceUrl) {
        webViewFragment.reloadUrl(skuIntroduceUrl);
    }

    /**
     * 按当前地址查询商品库存
     */
    private void queryCommodityStock() {
        // Queries with an empty street, flag 0 and empty coordinates. startLocation makes the same
        // call with the street, flag 1 and latitude/longitude strings.
        if (null != presenter) {
            presenter.queryCommodityStock(province, city, region, "", skuCode, 0, "", "");
        }
    }

    /**
     * Arrives independently of the SKU data, so while skuResponse is null the arguments are parked
     * and replayed at the end of showSkuIntroduction.
     */
    @Override
    public void showStockState(boolean hasStock, int state) {
        if (skuResponse == null) {
            pendingHasStock = hasStock;
            pendingStockState = state;
            stockStatePending = true;
            return;
        }
        // When hasStock is false the address label is reset to the fixed fallback region. The
        // province, city and region fields themselves are left as they are.
        if (!hasStock) {
            llChooseAddress.setText("广东 深圳市 福田区");
        }
        // A separateSell value of 0 overrides the reported state: buying is disabled and state is
        // forced to 3 before the host's stock code is computed.
        if (separateSell == 0) {
            buyDialog.setBuyEnable(3);
            activity.setBuyEnable(false);
            state = 3;
        } else {
            switch (state) {
                case 0:
                    dvStock.setText("有货");
                    buyDialog.setBuyEnable(state);
                    // Stock state 0 enables the host's buy button only for SKUs whose actType is
                    // not 2. For actType 2 the host's stock code below decides instead.
                    if (skuResponse.skuInfo.actType != 2) {
                        activity.setBuyEnable(true);
                    }
                    break;
                case 1:
                    dvStock.setText("无货");
                    buyDialog.setBuyEnable(state);
                    activity.setBuyEnable(false);
                    break;
                case 2:
                    dvStock.setText("商品售罄");
                    buyDialog.setBuyEnable(state);
                    activity.setBuyEnable(false);
                    break;
            }
        }
        // Only actType 2 SKUs compute a separate host code from the reservation and sale windows.
        // The checks run from the latest boundary inward and follow the same order as the
        // appointmentStatus chain in showSkuIntroduction.
        if (skuResponse.skuInfo.actType != 2) {
            activity.refreshStock(state);
        } else {
            long currentTime = System.currentTimeMillis();
            // After actEndTime the plain stock state is passed. Before reserveBeginTime the code
            // is 11.
            if (currentTime > skuResponse.skuInfo.actEndTime) {
                activity.refreshStock(state);
            } else if (currentTime < skuResponse.skuInfo.reserveBeginTime){
                activity.refreshStock(11);
            } else if (currentTime >= skuResponse.skuInfo.actBeginTime) {
                // Inside the sale window the first matching flag wins: isBuy gives 8, zero surplus
                // gives 9, no subscription with isReserve other than "0" gives 10, and anything
                // else gives 7.
                if (skuResponse.skuInfo.isBuy) {
                    activity.refreshStock(8);
                } else if (skuResponse.skuInfo.surplus == 0) {
                    activity.refreshStock(9);
                } else if (!skuResponse.skuInfo.isSubscribe && !"0".equals(skuResponse.skuInfo.isReserve)) {
                    activity.refreshStock(10);
                } else {
                    activity.refreshStock(7);
                }
            } else if (currentTime >= skuResponse.skuInfo.reserveEndTime) {
                // Between reserveEndTime and actBeginTime the code is 6. Inside the reservation
                // window it is 5 when subscribed and 4 when not.
                activity.refreshStock(6);
            } else {
                if (skuResponse.skuInfo.isSubscribe) {
                    activity.refreshStock(5);
                } else {
                    activity.refreshStock(4);
                }
            }
        }
    }

    /**
     * Starts at 1, so that showStockState keeps the normal stock branches until the first SKU load
     * stores the real value.
     */
    private int separateSell = 1;
    /**
     * Insertion-ordered maps for the buy dialog's value-added and tying selections. They keep
     * selection order for the label and the order extras.
     */
    private LinkedHashMap<String, SkuIntroductionResponse.ValueAddSkuBean> selectedValueAddSkus = new LinkedHashMap<>();
    private LinkedHashMap<String, SkuIntroductionResponse.ThaliSkuInfo> selectedTyingSkus = new LinkedHashMap<>();

    private HashMap<String, ArrayList<GoodsInfoResponse>> goodsListMap = new HashMap<>();

    /**
     * Handles the SKU answer. On failure, the result code "sc100200" finishes this activity and
     * opens the off-shelf page, and any other failure leaves the page unchanged. On success it
     * shows the page and stores skuResponse before any section reads it.
     */
    @Override
    public void showSkuIntroduction(boolean isSuccess, final SkuIntroductionResponse skuResult) {
        if (!isSuccess) {
            // 下架处理
            if ("sc100200".equals(skuResult.code) && mBaseContext != null) {
                mBaseContext.finish();
                OfftheShelfActivity.startIt(mBaseContext);
            }
        } else {
            svGoodsInfo.setVisibility(View.VISIBLE);
            skuResponse = skuResult;
            svSwitch.setVisibility(View.VISIBLE);
            viewRecover.setVisibility(View.VISIBLE);
            if (null != skuResult.skuInfo) {

                // The enter event is logged once per fragment instance. Reloads after an SKU
                // switch or a countdown end do not log it again.
                if (!detailEnterLogged) {
                    JOperateUtils.onShoppingDetailEnter(skuResult.skuInfo.name, skuCode, fromSource);
                    detailEnterLogged = true;
                }

                List<SkuIntroductionResponse.ValueAddTypeBean> valueAddTypeList = skuResult.valueAddTypeList;
                // The service row shows only when there is at least one value-added type, and its
                // tip comes from the first type's description.
                if (valueAddTypeList != null && valueAddTypeList.size() > 0) {
                    llService.setVisibility(View.VISIBLE);
                    tvSelectServiceTips.setText(skuResult.valueAddTypeList.get(0).valueAddDesc);
                } else {
                    llService.setVisibility(View.GONE);
                }

                isCredit = skuResult.skuInfo.isCredit();
                // The preview list is a copy of srcs, so an empty or null srcs gives a banner
                // click an empty list. The banner itself is fed the original list.
                final ArrayList<String> previewList = new ArrayList<>();
                if (CommonUtils.isNotNullOrEmpty(skuResult.skuInfo.srcs)) {
                    previewList.addAll(skuResult.skuInfo.srcs);
                }
                bannerImageCount = previewList.size();
                banner.setOnBannerListener(new Banner.OnBannerListener() {
                    @Override
                    public void onBannerClick(int position) {
                        PreviewPhotoActivity.startIt(mBaseContext, "图片浏览", previewList, position, true);
                    }
                });
                banner.update(skuResult.skuInfo.srcs);
                tvCommoditName.setText(StringUtils.ToAllFullWidthString(skuResult.skuInfo.name));

                // Creates the coupons list only when cash-back tags are about to be added. The
                // tags are added to the response object itself, so skuInfo.coupons then includes
                // them for anything else that reads it.
                if (null == skuResult.skuInfo.coupons && (skuResult.cashback || skuResult.cashbackAmount)) {
                    skuResult.skuInfo.coupons = new ArrayList<>();
                }
                if (skuResult.cashback) {
                    skuResult.skuInfo.coupons.add("返积分");

                    skuResult.skuInfo.coupons.add("收货完成后预计可返" + skuResult.integral + "积分");
                }

                if (skuResult.cashbackAmount) {
                    skuResult.skuInfo.coupons.add("分享下单成功后预计可赚" + StringUtils.format2(skuResult.profitAmt) + "元");
                }

                // The tag row is cleared before it is rebuilt, so a reload does not stack tags.
                // With no tags and no sales volume the whole tags-and-volume row is hidden.
                tagLayout.removeAllViews();
                if (null != skuResult.skuInfo.coupons && skuResult.skuInfo.coupons.size() > 0) {
                    for (String tag : skuResult.skuInfo.coupons) {
                        TextView textview = new TextView(mBaseContext);
                        textview.setText(tag);
                        textview.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        params.setMargins(0, DensityUtils.dip2px(5f), DensityUtils.dip2px(6f), DensityUtils.dip2px(5f));
                        textview.setLayoutParams(params);
                        textview.setPadding(DensityUtils.dip2px(4f), DensityUtils.dip2px(.5f), DensityUtils.dip2px(4f), DensityUtils.dip2px(1f));
                        textview.setTextColor(mBaseContext.getResources().getColor(R.color.color_cd3330));
                        textview.setTextSize(10f);
                        tagLayout.addView(textview);
                    }
                } else {
                    if (null == skuResult.skuInfo.realSalesVolume) {
                        llFlowAndVolume.setVisibility(View.GONE);
                    }
                }

                if (skuResult.skuInfo.realSalesVolume != null) {
                    // Volumes above 10000 are shown in units of ten thousand, with one decimal
                    // rounded half-up. For example, 12345 becomes 1.2345 and shows as "1.2".
                    // Exactly 10000 stays a plain count.
                    if (skuResult.skuInfo.realSalesVolume > 10000) {
                        double quantityDouble = 1d * skuResult.skuInfo.realSalesVolume / 10000;
                        DecimalFormat format = new DecimalFormat("0.0");
                        format.setRoundingMode(RoundingMode.HALF_UP);
                        tvSalesVolume.setText("已售" + format.format(quantityDouble) + "万件");
                    } else {
                        tvSalesVolume.setText("已售" + skuResult.skuInfo.realSalesVolume + "件");
                    }
                }

                tvPrice.setText(CommonUtils.getPriceSpanWithDot(StringUtils.format2(skuResult.skuInfo.salePrice), DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
                if (StringUtils.isNotNull(skuResult.skuInfo.adwords)) {
                    tvIntroduction.setText(skuResult.skuInfo.adwords);
                } else {
                    tvIntroduction.setText("");
                }
                dvSupply.setMiddleText(skuResult.skuInfo.supplier);
                if (CommonUtils.isNotNullOrEmpty(skuResult.skuInfo.serviceSafeguards)) {
                    ArrayList<String> warrantyList = new ArrayList<>();
                    for (String s : skuResult.skuInfo.serviceSafeguards) {
                        warrantyList.add(s);
                    }
                    serviceTagAdapter.setDatas(warrantyList);
                    llServer.setVisibility(View.VISIBLE);
                } else {
                    llServer.setVisibility(View.GONE);
                }

                // Stores the main image URL, name and sale price of the current SKU. The URL is
                // the host (srcIp), a slash and the image path (src).
                mainImageUrl = skuResult.skuInfo.srcIp + "/" + skuResult.skuInfo.src;
                commodityName = skuResult.skuInfo.name;
                salePrice = skuResult.skuInfo.salePrice;

                imageMark.setVisibility(View.GONE);
                // The corner mark stays hidden and becomes visible only if Glide delivers the
                // activity picture and imageMark is still bound.
                if (StringUtils.isNotNull(skuResult.skuInfo.activityPicture)) {
                    Glide.with(mBaseContext).load(skuResult.skuInfo.srcIp + "/" + skuResult.skuInfo.activityPicture)
                            .into(new SimpleTarget<Drawable>() {
                                @Override
                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                    if (imageMark != null) {
                                        imageMark.setVisibility(View.VISIBLE);
                                        imageMark.setImageDrawable(resource);
                                    }
                                }
                            });
            }

                // For actType 2, appointmentStatus runs from 0 (sale over) through 1 (selling), 2
                // (waiting for the sale), 3 (reserving) and 4 (reservation not open). Each live
                // status starts a type 1 countdown to its next boundary. For example, a time
                // between reserveEndTime and actBeginTime gives 2 and counts down to actBeginTime.
                long currentTime = System.currentTimeMillis();
                int appointmentStatus = -1;
                if (skuResponse.skuInfo.actType == 2) {
                    if (currentTime > skuResponse.skuInfo.actEndTime) {
                        appointmentStatus = 0;
                    } else if (currentTime < skuResponse.skuInfo.reserveBeginTime) {
                        appointmentStatus = 4;
                        presenter.startCountdown(skuResponse.skuInfo.reserveBeginTime - currentTime, 1);
                    } else if (currentTime >= skuResponse.skuInfo.actBeginTime) {
                        appointmentStatus = 1;
                        presenter.startCountdown(skuResponse.skuInfo.actEndTime - currentTime, 1);
                    } else if (currentTime >= skuResponse.skuInfo.reserveEndTime) {
                        appointmentStatus = 2;
                        presenter.startCountdown(skuResponse.skuInfo.actBeginTime - currentTime, 1);
                    } else {
                        appointmentStatus = 3;
                        presenter.startCountdown(skuResponse.skuInfo.reserveEndTime - currentTime, 1);
                    }
                }
                // 活动状态
                int activityStatus = getActivityStatus();
                // 秒杀
                if (skuResponse.skuInfo.actType != 2 && (skuResponse.skuInfo.actType == 1 || skuResponse.skuInfo.isSeckill == 1)) {
                    // Applies only to the flash-sale case in the condition above (actType 1 or
                    // isSeckill 1, never actType 2). Before the start it counts down to
                    // actBeginTime, during the sale to actEndTime, and status 0 starts no timer.
                    if (activityStatus == 1) {
                        tvCountTitle.setText("距活动开始还剩");
                        presenter.startCountdown(skuResponse.skuInfo.actBeginTime - currentTime, 0);
                    } else if (activityStatus != 0) {
                        tvCountTitle.setText("距活动结束还剩");
                        presenter.startCountdown(skuResponse.skuInfo.actEndTime - currentTime, 0);
                    }
                    rlSecKill.setVisibility(View.VISIBLE);
                }

                // The price tip line shows actDesc, and is hidden when actDesc is empty.
                if (TextUtils.isEmpty(skuResponse.skuInfo.actDesc)) {
                    tvPriceTips.setVisibility(View.GONE);
                } else {
                    tvPriceTips.setVisibility(View.VISIBLE);
                    tvPriceTips.setText(skuResponse.skuInfo.actDesc);
                }
                // Picks exactly one of the price layouts, in this order: in-house price,
                // appointment, activity, estimated hand price, plain price. Every branch except
                // the plain one also calls refreshActiveVip. The plain branch handles the VIP
                // guide itself.
                if (!TextUtils.isEmpty(skuResponse.skuInfo.purchasesPrice)) {// 内购商品
                    showInternalPurchasePrice(skuResponse.skuInfo);
                    refreshActiveVip();
                } else if (skuResponse.skuInfo.actType == 2 && appointmentStatus > 0) {// 预约
                    showAppointmentPrice(appointmentStatus);
                    refreshActiveVip();
                } else if (skuResponse.skuInfo.actType != 2 && (activityStatus == 1 || activityStatus == 2)) {// 活动商品
                    showSeckillPrice(activityStatus);
                    refreshActiveVip();
                } else if (!TextUtils.isEmpty(skuResponse.skuInfo.estimatePrice)) {// 预估到手价
                    showHandPrice(skuResponse.skuInfo);
                    refreshActiveVip();
                } else {// 普通一口价
                    showNormalPrice();
                }

                // setData may pick a different SKU inside the dialog, so skuCode is read back from
                // it straight afterwards and stock and order calls use the dialog's choice.
                buyDialog.setActivitiesStatusOnly(activityStatus);
                buyDialog.setData(isCredit, skuCode, skuResult);
                skuCode = buyDialog.getSkuCode();
                llChooseAttr.setMiddleText(buyDialog.getAttrStr());

                if (skuResponse != null && skuResponse.skuInfo != null) {
                    // The flash-sale quota sent to the dialog is limitQuantity minus
                    // alreadyBoughtQuantity. For example, a limit of 2 with 1 already bought
                    // passes 1.
                    buyDialog.setSecKillContent(skuResponse.skuInfo.isSeckill, skuResponse.skuInfo.limitQuantity - skuResponse.skuInfo.alreadyBoughtQuantity);
                } else {
                    buyDialog.setSecKillContent(0, 0);
                }
                activity.handleCashBack(isCredit, skuResponse.cashbackAmount, skuResult.shareAgent, skuResult.shareURl, skuResponse.econmizeAmt, skuResponse.profitAmt);

                clPromotion.setVisibility(View.GONE);
                // Restriction labels show only for an activity in progress without an in-house
                // price. Up to three labels are shown and any further ones are ignored.
                if (TextUtils.isEmpty(skuResponse.skuInfo.purchasesPrice) && activityStatus == 2) {
                    List<String> shoppingReserveRules = skuResponse.skuInfo.restrictionLabels;
                    if (shoppingReserveRules != null && shoppingReserveRules.size() > 0) {
                        clPromotion.setVisibility(View.VISIBLE);
                        List<String> strings = skuResponse.skuInfo.restrictionLabels;
                        int size = strings.size();
                        if (size >= 3) {
                            tvPromotionTips1.setVisibility(View.VISIBLE);
                            tvPromotionTips2.setVisibility(View.VISIBLE);
                            tvPromotionTips3.setVisibility(View.VISIBLE);
                            tvPromotionTips1.setText(strings.get(0));
                            tvPromotionTips2.setText(strings.get(1));
                            tvPromotionTips3.setText(strings.get(2));
                        } else if (size == 2) {
                            tvPromotionTips1.setVisibility(View.VISIBLE);
                            tvPromotionTips2.setVisibility(View.VISIBLE);
                            tvPromotionTips3.setVisibility(View.GONE);
                            tvPromotionTips1.setText(strings.get(0));
                            tvPromotionTips2.setText(strings.get(1));
                        } else if (size == 1) {
                            tvPromotionTips1.setVisibility(View.VISIBLE);
                            tvPromotionTips2.setVisibility(View.GONE);
                            tvPromotionTips3.setVisibility(View.GONE);
                            tvPromotionTips1.setText(strings.get(0));
                        }
                    }
                }

                // Disables buying at once for SKUs that cannot be sold alone, even before any
                // stock answer.
                if (skuResult.skuInfo.separateSell == 0) {
                    buyDialog.setBuyEnable(3);
                    activity.setBuyEnable(false);
                }

                // Stored before the deferred stock replay below, so the replay uses this SKU's
                // value and not the previous one.
                separateSell = skuResult.skuInfo.separateSell;

                if (stockStatePending) {
                    showStockState(pendingHasStock, pendingStockState);
                    stockStatePending = false;
                }
            }
        }
    }

    /**
     * Guards the one-time enter analytics event in showSkuIntroduction.
     */
    private boolean detailEnterLogged = false;

    /**
     * The dialog keeps its count either way (type 0); opening from the cart button makes confirm
     * add the chosen count to the cart instead of ordering.
     */
    public void showBuyDialog(boolean showInCart) {
        // The mode must be set before the dialog can confirm, because the confirm callback reads
        // addToCartMode to choose between cart and order.
        addToCartMode = showInCart;
        buyDialog.setType(0);
        if (null != buyDialog) {
            buyDialog.setActivitiesStatus(getActivityStatus());
            buyDialog.showDialog();
        }
    }

    public void showChooseCityDialog() {
        if (chooseCityDialog != null) {
            chooseCityDialog.show();
        }
    }

    /**
     * Shows the share dialog only if one has been assigned. Nothing in this class assigns
     * shareHelpDialog.
     */
    public void showShareDialog() {
        if (null != shareHelpDialog) shareHelpDialog.show();
    }

    /**
     * Shares to the Wechat.NAME platform through ShareSDK's OnekeyShare. The link is the SKU's
     * shareH5Url, and it needs a loaded skuResponse with at least one image in srcs.
     */
    @Override
    public void wx_share() {
        String title = skuResponse.skuInfo.name;
        String image = skuResponse.skuInfo.srcs.get(0);
        String url = skuResponse.shareH5Url;
        OnekeyShare oks = new OnekeyShare();
        // An empty title is replaced by a single space, and an empty image is simply not set.
        if (TextUtils.isEmpty(title)) {
            title = " ";
        }
        oks.setTitle(title);
        oks.disableSSOWhenAuthorize();
        oks.setText("好物集市，数码3C轻奢潮品有好货，年轻人都爱用的分期购物APP");
        if (!TextUtils.isEmpty(image)) {
            oks.setImageUrl(image);
        }
        oks.setTitleUrl(url);
        oks.setUrl(url);
        oks.setSiteUrl(url);
        oks.setPlatform(Wechat.NAME);
        oks.setSilent(false);
        // Each of the three outcomes shows a toast and dismisses the share dialog if it exists.
        oks.setCallback(new PlatformActionListener() {

            @Override
            public void onError(Platform platform, int action, Throwable t) {
                ToastUtils.showShortToast("分享失败");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }

            @Override
            public void onComplete(Platform platform, int action,
                                   HashMap<String, Object> res) {
                ToastUtils.showShortToast("分享成功");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }

            @Override
            public void onCancel(Platform platform, int action) {
                ToastUtils.showShortToast("分享取消");
                if (shareHelpDialog != null) {
                    shareHelpDialog.dismiss();
                }
            }
        });
        oks.show(getAct());
    }

    @Override
    public void onDestroy() {
        // Stops the presenter's countdown before the base class tears down, so no tick tries to
        // update unbound views.
        presenter.stopCountdown();
        super.onDestroy();
    }

    /***
     * 展示预估到手价*/
    private void showHandPrice(SkuIntroductionResponse.SkuInfoBean skuInfo) {
        // Every price method first sets all six price containers, showing its own and hiding the
        // rest, so a previous layout never stays visible after a reload.
        clInternalPurchasePrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.VISIBLE);
        containerActivityPrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);

        String estimatePrice = skuInfo.estimatePrice;
        // Commas are removed before the estimate is shown, passed on or parsed. For example,
        // "1,299.00" becomes "1299.00".
        estimatePrice = estimatePrice.replace(",", "");
        tvHandPrice1.setText(CommonUtils.getPriceSpanWithDot(estimatePrice,
                DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
        activity.initData(isCredit, skuCode, skuResponse.collectStatus, skuResponse.skuInfo.monthAmount, estimatePrice);
        skuResponse.skuInfo.showPrice = estimatePrice;
        skuResponse.skuInfo.showPriceTitle = "预估到手价";
        // The reference price is beforeSeckillPrice when present, otherwise salePrice.
        String price = skuInfo.salePrice;
        if (StringUtils.isNotNull(skuInfo.beforeSeckillPrice)) {
            price = skuResponse.skuInfo.beforeSeckillPrice;
        }
        tvHandPrice2.setText(CommonUtils.getPriceSpan(price, DensityUtils.sp2px(10f), DensityUtils.sp2px(14f)));
        double diffCompany = 0;
        // The saving is the reference price minus the estimate, printed through string
        // concatenation. For example, 199.00 minus 159.00 shows "40.0".
        diffCompany = Double.parseDouble(price) - Double.parseDouble(estimatePrice);
        // 折扣差价
        tvHandPrice3.setText(CommonUtils.getPriceSpan(diffCompany + "", DensityUtils.sp2px(10f), DensityUtils.sp2px(14f)));
    }

    /***
     * 展示普通商品价格*/
    private void showNormalPrice() {
        // Also hides the forecast, before-price and countdown rows, because showSeckillPrice may
        // have shown them on an earlier load.
        clInternalPurchasePrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.VISIBLE);
        containerActivityPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);

        llCrushForecast.setVisibility(View.GONE);
        tvBeforePrice.setVisibility(View.GONE);
        tvBeforePriceTitle.setVisibility(View.GONE);
        llCountdown.setVisibility(View.GONE);

        String activityPrice = skuResponse.skuInfo.salePrice;
        if (StringUtils.isNotNull(skuResponse.skuInfo.beforeSeckillPrice)) {
            activityPrice = skuResponse.skuInfo.beforeSeckillPrice;
        }
        // Without a VIP price, the plain price is shown red as the main price. Its paint flags are
        // reset to anti-alias only, which also clears a strike-through left from an earlier VIP
        // layout.
        if (TextUtils.isEmpty(skuResponse.skuInfo.vipPrice)) {//普通用户价格
            tvVipPrice.setVisibility(View.GONE);
            //只保留抗锯齿，去掉中划线
            tvNormalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            tvNormalPrice.setTextColor(Color.parseColor("#CD3330"));
            tvNormalPrice.setText(CommonUtils.getPriceSpanWithDot(activityPrice, DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
            activity.initData(isCredit, skuCode, skuResponse.collectStatus, skuResponse.skuInfo.monthAmount, activityPrice);
            skuResponse.skuInfo.showPrice = activityPrice;
        } else {
            tvVipPrice.setText(CommonUtils.getPriceSpanWithDot(skuResponse.skuInfo.vipPrice, DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
            tvVipPrice.setVisibility(View.VISIBLE);
            tvNormalPrice.setTextColor(Color.parseColor("#868686"));
            tvNormalPrice.setText("¥" + activityPrice);
            activity.initData(isCredit, skuCode, skuResponse.collectStatus, skuResponse.skuInfo.monthAmount, skuResponse.skuInfo.vipPrice);
            skuResponse.skuInfo.showPrice = skuResponse.skuInfo.vipPrice;
            skuResponse.skuInfo.showPriceTitle = "会员价";
        }
        if (TextUtils.isEmpty(skuResponse.skuInfo.vipTitle)) {
            ivVipTips.setVisibility(View.GONE);
        } else {
            ivVipTips.setVisibility(View.VISIBLE);
        }

        String vipContent = skuResponse.skuInfo.vipContent;
        // clOpenVip is always hidden here. The guide row shows only with non-empty vipContent and
        // CheckUtils.isSupportVipShow(), and an empty vipBtn gets a default button label.
        clOpenVip.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(vipContent) && CheckUtils.isSupportVipShow()) {
            containerVipGuide.setVisibility(View.VISIBLE);
            tvVipGuideTips.setText(vipContent);
            btnVipGuide.setText(TextUtils.isEmpty(skuResponse.skuInfo.vipBtn) ? "立即开通" : skuResponse.skuInfo.vipBtn);
        } else {
            containerVipGuide.setVisibility(View.GONE);
        }
    }

    /***
     * 展示内购价格*/
    private void showInternalPurchasePrice(SkuIntroductionResponse.SkuInfoBean skuInfo) {
        clInternalPurchasePrice.setVisibility(View.VISIBLE);
        containerHandPrice.setVisibility(View.GONE);
        containerActivityPrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);
        // The in-house price is shown raw with a "¥" prefix and becomes the host's price and
        // showPrice.
        String purchasesPrice = skuInfo.purchasesPrice;
        tvInternalPurchasePrice.setText("¥" + purchasesPrice);
        activity.initData(isCredit, skuCode, skuResponse.collectStatus,
                skuResponse.skuInfo.monthAmount, purchasesPrice);
        skuResponse.skuInfo.showPrice = purchasesPrice;
        skuResponse.skuInfo.showPriceTitle = "内购价";
        String salePrice = skuInfo.salePrice;
        if (StringUtils.isNotNull(skuInfo.beforeSeckillPrice)) {
            salePrice = skuResponse.skuInfo.beforeSeckillPrice;
        }
        tvInternalPurchaseOriginalPrice.setText("¥" + salePrice);
    }

    /**
     * Formats epoch milliseconds as "MM.dd HH:mm" in the device's default time zone. Any exception
     * leaves the empty string as the result.
     */
    private String formatDateTime(long time) {
        String strTime = "";
        try {
            SimpleDateFormat format = new SimpleDateFormat("MM.dd HH:mm");
            strTime = format.format(new Date(time));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strTime;
    }

    /**
     * Status 2 shows the before-sale price and its title. Status 1 shows the forecast if one is
     * present. The countdown row shows only when isSeckill is 1 and actType is 1. Both statuses
     * write salePrice to tvPrice and report it to the host.
     */
    private void showSeckillPrice(int seckillStatus) {
        clInternalPurchasePrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.GONE);
        containerActivityPrice.setVisibility(View.VISIBLE);
        clAppointmentPrice.setVisibility(View.GONE);
        clRushToPurchase.setVisibility(View.GONE);
        String activityPrice = "";
        activityPrice = skuResponse.skuInfo.salePrice;
        // 秒杀进行中
        if (seckillStatus == 2) {
            llCrushForecast.setVisibility(View.GONE);
            if (skuResponse.skuInfo.isSeckill == 1 && skuResponse.skuInfo.actType == 1) {
                llCountdown.setVisibility(View.VISIBLE);
            }
            tvBeforePrice.setVisibility(View.VISIBLE);
            tvBeforePriceTitle.setVisibility(View.VISIBLE);
            tvBeforePrice.setText("¥" + skuResponse.skuInfo.beforeSeckillPrice);
            tvPrice.setText(CommonUtils.getPriceSpanWithDot(activityPrice, DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
            skuResponse.skuInfo.showPriceTitle = "秒杀价";
        } else if (seckillStatus == 1) {
            if (skuResponse.skuInfo.isSeckill == 1 && skuResponse.skuInfo.actType == 1) {
                if (StringUtils.isNotNull(skuResponse.skuInfo.crushForecast)) {
                    llCrushForecast.setVisibility(View.VISIBLE);
                    tvCrushForecast.setText(skuResponse.skuInfo.crushForecast);
                }
                llCountdown.setVisibility(View.VISIBLE);
            }
            tvBeforePrice.setVisibility(View.GONE);
            tvBeforePriceTitle.setVisibility(View.GONE);
            tvPrice.setText(CommonUtils.getPriceSpanWithDot(activityPrice,
                    DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
        }
        activity.initData(isCredit, skuCode, skuResponse.collectStatus,
                skuResponse.skuInfo.monthAmount, activityPrice);
        skuResponse.skuInfo.showPrice = activityPrice;
    }

    /**
     * Shows the appointment price and people count, and then styles the four-step progress and the
     * time line for appointmentStatus 1 to 4. Status 0 never reaches this method, because the
     * caller requires a value above 0.
     */
    private void showAppointmentPrice(int appointmentStatus) {
        clInternalPurchasePrice.setVisibility(View.GONE);
        containerNormalPrice.setVisibility(View.GONE);
        containerHandPrice.setVisibility(View.GONE);
        containerActivityPrice.setVisibility(View.GONE);
        clAppointmentPrice.setVisibility(View.VISIBLE);
        clRushToPurchase.setVisibility(View.VISIBLE);
        tvAppointmentPrice.setText(CommonUtils.getPriceSpanWithDot(skuResponse.skuInfo.salePrice, DensityUtils.sp2px(15f), DensityUtils.sp2px(21f), DensityUtils.sp2px(14f)));
        activity.initData(isCredit, skuCode, skuResponse.collectStatus,
                skuResponse.skuInfo.monthAmount, skuResponse.skuInfo.salePrice);
        skuResponse.skuInfo.showPrice = skuResponse.skuInfo.salePrice;

        tvAppointmentPeopleNum.setText(skuResponse.skuInfo.reserveNum + "人已预约");
        // Both selling and waiting show the sale window in tvRushTime2, while both reservation
        // statuses show the reservation window in tvRushTime.
        if (appointmentStatus == 1) {//已开始
            tvAppointmentTimeTips.setText("距抢购结束还剩");
            tvRushState.setText("抢购中");
            tvRushTips.setText("货源非常紧张，拼手速啦！");

            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_reds_c10_5);

            viewRushProgress1.setBackgroundColor(Color.parseColor("#F8393D"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#F8393D"));

            tvRushTime.setVisibility(View.GONE);
            tvRushTime2.setVisibility(View.VISIBLE);
            tvRushTime2.setText(formatDateTime(skuResponse.skuInfo.actBeginTime) + "至" + formatDateTime(skuResponse.skuInfo.actEndTime));
        } else if (appointmentStatus == 2) {//等待开始
            tvAppointmentTimeTips.setText("距抢购开始还剩");
            tvRushState.setText("等待抢购");
            tvRushTips.setText("记得第一时间过来抢购哦！");

            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);

            viewRushProgress1.setBackgroundColor(Color.parseColor("#F8393D"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));

            tvRushTime.setVisibility(View.GONE);
            tvRushTime2.setVisibility(View.VISIBLE);
            tvRushTime2.setText(formatDateTime(skuResponse.skuInfo.actBeginTime) + "至" + formatDateTime(skuResponse.skuInfo.actEndTime));
        } else if (appointmentStatus == 3) {
            tvAppointmentTimeTips.setText("距预约结束还剩");
            tvRushState.setText("预约中");
            tvRushTips.setText("预约成功后请关注抢购时间哦！");

            tvRushStep1.setBackgroundResource(R.drawable.bg_reds_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);

            viewRushProgress1.setBackgroundColor(Color.parseColor("#D9D9D9"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));

            tvRushTime.setVisibility(View.VISIBLE);
            tvRushTime2.setVisibility(View.GONE);
            tvRushTime.setText(formatDateTime(skuResponse.skuInfo.reserveBeginTime) + "至" + formatDateTime(skuResponse.skuInfo.reserveEndTime));
        } else if (appointmentStatus == 4) {
            tvAppointmentTimeTips.setText("距预约开始还剩");
            tvRushState.setText("等待预约");
            tvRushTips.setText("预约成功后请关注抢购时间哦！");

            tvRushStep1.setBackgroundResource(R.drawable.bg_greys_c10_5);
            tvRushStep2.setBackgroundResource(R.drawable.bg_greys_c10_5);

            viewRushProgress1.setBackgroundColor(Color.parseColor("#D9D9D9"));
            viewRushProgress2.setBackgroundColor(Color.parseColor("#D9D9D9"));

            tvRushTime.setVisibility(View.VISIBLE);
            tvRushTime2.setVisibility(View.GONE);
            tvRushTime.setText(formatDateTime(skuResponse.skuInfo.reserveBeginTime) + "至" + formatDateTime(skuResponse.skuInfo.reserveEndTime));
        }
    }

    /**
     * Returns 2 strictly inside (actBeginTime, actEndTime), 1 before actBeginTime and 0 otherwise,
     * including at exactly actBeginTime. With no SKU data loaded it also returns 0.
     */
    private int getActivityStatus() {
        long nowTime = System.currentTimeMillis();
        if (skuResponse != null && skuResponse.skuInfo != null) {
            //进行中： 现在时间大于开始时间，小于结束时间
            if (nowTime > skuResponse.skuInfo.actBeginTime
                    && nowTime < skuResponse.skuInfo.actEndTime) {
                return 2;
                //预热：现在时间小于活动开始时间
            } else if (nowTime < skuResponse.skuInfo.actBeginTime) {
                return 1;
                // 非活动商品： 0
            } else {
                return 0;
            }
        }
        return 0;

    }

    /**
     * Hides the pull layout, which showSkuIntroduction shows again, and reloads both SKU data and
     * stock for the current skuCode.
     */
    public void refreshInfo() {
        if (TextUtils.isEmpty(skuCode) && getActivity() != null) {
            getActivity().finish();
        }
        if (null != svSwitch) {
            svSwitch.setVisibility(View.INVISIBLE);
        }
        getCommodityInfo();
        queryCommodityStock();
    }

    /**
     * While the detail layer is open, the host's pager is locked and its tabs are hidden. Any
     * other status restores both and flips the arrow and the hint text.
     */
    @Override
    public void onStatucChanged(PullDetailLayout.Status status) {
        if (status == PullDetailLayout.Status.OPEN) {
            activity.vpContent.setScrollDisabled(true);
            tvPull.setText("下拉收起商品详情");
            activity.hideTabLayout();
            ivArrow.setImageResource(R.drawable.ic_arrow_down);
        } else {
            activity.vpContent.setScrollDisabled(false);
            ivArrow.setImageResource(R.drawable.ic_arrow_up);
            tvPull.setText("上拉查看商品详情");
            activity.showTabLayout();
        }
    }

    /*针对地址权限拒绝后的处理*/
    public void rejectGpsPermission() {
        // Without location permission, stock falls back to a fixed default region. Nothing happens
        // when the address view is not bound.
        if (null != llChooseAddress) {
            llChooseAddress.setText("广东 深圳市 福田区");
            province = "广东";
            city = "深圳市";
            region = "福田区";
            llChooseAddress.setText(province + " " + city + " " + region);
            queryCommodityStock();
        }
    }

    /**
     * Region parts missing from the location result become empty strings. An empty region shows a
     * toast, but stock is still queried with the street and coordinates. A null location falls
     * back to the fixed default region.
     */
    public void startLocation() {
        if (null == llChooseAddress) return;

        LocationInfo locationInfo = LocationUtil.getLocationInfo(getContext());//地图定位
        if (null != locationInfo) {
            if (!TextUtils.isEmpty(locationInfo.provice)) {
                this.province = locationInfo.provice;
            } else {
                this.province = "";
            }
            if (!TextUtils.isEmpty(locationInfo.city)) {
                this.city = locationInfo.city;
            } else {
                this.city = "";
            }
            if (!TextUtils.isEmpty(locationInfo.region)) {
                this.region = locationInfo.region;
            } else {
                this.region = "";
            }
            if (null != llChooseAddress) {
                llChooseAddress.setText(this.province + " " + this.city + " " + this.region);
            }
            if (TextUtils.isEmpty(region)) {
                ToastUtils.showLongToast("定位信息不全，请手动选择具体地址");
            }
            presenter.queryCommodityStock(this.province, this.city, this.region, locationInfo.street,
                    this.skuCode, 1, locationInfo.latitude + "", locationInfo.longitude + "");
        } else {
            if (llChooseAddress != null) {
                llChooseAddress.setText("广东 深圳市 福田区");
            }

            this.province = "广东";
            this.city = "深圳市";
            this.region = "福田区";
            queryCommodityStock();
        }
    }

    /**
     * Type 0 writes the flash-sale timer and any other type writes the appointment timer. For
     * example, 3725 seconds gives 1 h, 125 % 60... no: 3725 % 3600 = 125, 125 / 60 = 2 min, 3725 %
     * 60 = 5 s, shown as "01", "02", "05".
     */
    @Override
    public void updateCountDown(int second, int type) {// 0活动 1预约
        if (second > 0) {
            Log.d("MMMMM", "s" + second);
            // Hours are not capped at 24, so 90000 seconds shows "25".
            int hour = second / 60 / 60;
            String hourString;
            if (hour < 10) {
                hourString = "0" + hour;
            } else {
                hourString = String.valueOf(hour);
            }
            int minutes = second % (60 * 60) / 60;
            String minuteString;
            if (minutes < 10) {
                minuteString = "0" + minutes;
            } else {
                minuteString = String.valueOf(minutes);
            }
            int remainSecond = second % 60;
            String secondString;
            if (remainSecond < 10) {
                secondString = "0" + remainSecond;
            } else {
                secondString = String.valueOf(remainSecond);
            }
            if (type == 0) {
                tvCountHour.setText(hourString);
                tvCountMinute.setText(minuteString);
                tvCountSecond.setText(secondString);
            } else {
                tvAppointmentCountdownHH.setText(hourString);
                tvAppointmentCountdownMM.setText(minuteString);
                tvAppointmentCountdownSS.setText(secondString);
            }
        } else {
            // At zero or below the timer shows "00" and the page reloads SKU data and stock, which
            // moves it into the next phase.
            if (type == 0) {
                tvCountHour.setText("00");
                tvCountMinute.setText("00");
                tvCountSecond.setText("00");
            } else {
                tvAppointmentCountdownHH.setText("00");
                tvAppointmentCountdownMM.setText("00");
                tvAppointmentCountdownSS.setText("00");
            }
            getCommodityInfo();
            queryCommodityStock();
        }
    }

    @Override
    public void reserveOrderSuccess() {
        // Passes the same stock code 5 that showStockState uses for a subscribed user inside the
        // reservation window. The success dialog is then created once and reused.
        activity.refreshStock(5);
        if (appointmentSuccessDialog == null) {
            appointmentSuccessDialog = new AppointmentSuccessDialog(getActivity());
            appointmentSuccessDialog.setCallBack(this);
        }
        appointmentSuccessDialog.show();
    }

    @Override
    public void showVipDialog(CreateReserveOrderResponse response) {
        // The first button only closes the dialog. The second opens the URL returned with the
        // reservation response.
        CustomTipsDialog customTipsDialog = new CustomTipsDialog(
                mBaseContext, "提示", response.remark, "知道了",
                "购买会员", true);
        customTipsDialog.setCallBack(new CustomTipsDialog.CallBack() {
            @Override
            public void btnOneClicked() {
            }

            @Override
            public void btnTwoClicked() {
                CustomWebViewActivity.startIt(mBaseContext, response.url, null);
            }
        });
        customTipsDialog.show();
    }


    /**
     * Starts closing the detail layer and returns true only when it is open. Otherwise it returns
     * false.
     */
    public boolean needCloseDetail() {
        if (svSwitch != null && svSwitch.getStatus() == PullDetailLayout.Status.OPEN) {
            svSwitch.smoothClose(true);
            return true;
        }
        return false;
    }

    public void refreshActiveVip() {
        // Clears the guide row that showNormalPrice may have shown, then shows the open-VIP row
        // under the same vipContent and support check.
        String vipContent = skuResponse.skuInfo.vipContent;
        containerVipGuide.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(vipContent) && CheckUtils.isSupportVipShow()) {
            clOpenVip.setVisibility(View.VISIBLE);
            tvOpenVipContent.setText(vipContent);
        } else {
            clOpenVip.setVisibility(View.GONE);
        }
    }

    // 查询推荐商品信息回调失败
    @Override
    public void queryRecommendGoodsFail() {
        // A failure on page 1 hides the whole section. A later failure stops loading more pages
        // and pads the loaded list to a full last page.
        if (recommendPage == 1) {
            clRecommendGoods.setVisibility(View.GONE);
        } else {
            rvRecommendGoods.removeOnScrollListener(recommendScrollListener);
            int adapterCount = recommendAdapter.getItemCount();
            List<RecommendGoodsResponse.SkuInfoItem> items = new ArrayList<>();
            // Uses the adapter count, not the server total. With 6 or more items, pages hold 6.
            // For example, 14 items make 3 pages and get 4 blanks. With fewer, pages hold 3, and 5
            // items make 2 pages and get 1 blank.
            if (adapterCount >= 6) {
                int remainder = adapterCount % 6;
                int pages = adapterCount / 6;
                this.indicatorRecommend.setTotalIndex(remainder == 0 ? pages : pages + 1);
                for (int i = 0; remainder != 0 && i < 6 - remainder; i++) {
                    items.add(new RecommendGoodsResponse.SkuInfoItem());
                }
            } else {
                int remainder = adapterCount % 3;
                int pages = adapterCount / 3;
                this.indicatorRecommend.setTotalIndex(remainder == 0 ? pages : pages + 1);
                for (int i = 0; remainder != 0 && i < 3 - remainder; i++) {
                    items.add(new RecommendGoodsResponse.SkuInfoItem());
                }
            }
            recommendAdapter.addDatas(items);
        }
    }

    // 查询推荐商品信息回调成功
    @Override
    public void queryRecommendGoodsSuccess(List<RecommendGoodsResponse.SkuInfoItem> items, int count) {
        // count is the server's total. Six or more lays out a two-row horizontal grid paged by 6,
        // fewer a single row paged by 3. The indicator's page total is the ceiling of count over
        // that page size.
        if (recommendPage == 1) {
            clRecommendGoods.setVisibility(View.VISIBLE);
        }
        if (recommendAdapter == null) {
            recommendAdapter = new RecommendGoodsAdapter(items);
            recommendAdapter.setOnAdapterListener(new RecommendGoodsAdapter.OnAdapterListener() {
                @Override
                public void onItemClick(String skuCode) {
                    ShoppingDetailActivity.startIt(mBaseContext, skuCode);
                }
            });
            GridLayoutManager gmManager;
            if (count >= 6) {
                gmManager = new GridLayoutManager(getContext(), 2, RecyclerView.HORIZONTAL, false);
                int size = count % 6;
                int peer = count / 6;
                this.indicatorRecommend.setTotalIndex(size == 0 ? peer : peer + 1);
            } else {
                gmManager = new GridLayoutManager(getContext(), 1, RecyclerView.HORIZONTAL, false);
                int size = count % 3;
                int peer = count / 3;
                this.indicatorRecommend.setTotalIndex(size == 0 ? peer : peer + 1);
            }
            // Makes the grid snap page by page and passes each page index to the indicator.
            PagingScrollHelper indexHelper = new PagingScrollHelper();
            indexHelper.setUpRecycleView(rvRecommendGoods);
            indexHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
                @Override
                public void onPageChange(int index) {
                    indicatorRecommend.setCurrentIndex(index);
                }
            });
            rvRecommendGoods.setLayoutManager(gmManager);
            indexHelper.updateLayoutManger();
            // Loads the next page while the adapter holds fewer items than count. Once it holds
            // that many, the listener removes itself.
            recommendScrollListener = new EndlessGridOnScrollListener(gmManager) {
                @Override
                public void onLoadMore(int currentPage) {
                    if (recommendAdapter.getItemCount() < count) {
                        recommendPage = currentPage;
                        presenter.queryRecommendedGoodsInfo(skuCode, currentPage);
                    } else {
                        rvRecommendGoods.removeOnScrollListener(recommendScrollListener);
                    }
                }
            };
            rvRecommendGoods.addOnScrollListener(recommendScrollListener);
            rvRecommendGoods.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.addDatas(items);
        }
        // When everything has loaded, paging stops and the last page is padded with blank items.
        // For example, a count of 8 with page size 6 leaves 2 on the last page, so 4 blanks are
        // added.
        if (recommendAdapter.getItemCount() >= count && recommendScrollListener != null) {
            rvRecommendGoods.removeOnScrollListener(recommendScrollListener);
            List<RecommendGoodsResponse.SkuInfoItem> items2 = new ArrayList<>();
            int distance = 0;
            int pageSize = 6;
            int size = count;
            if (size >= 6) {
                distance = size % 6;
            } else {
                distance = size % 3;
                pageSize = 3;
            }
            // 最后一页用空项补齐
            if (distance != 0) {
                for (int i = 0; i < pageSize - distance; i++) {
                    items2.add(new RecommendGoodsResponse.SkuInfoItem());
                }
                recommendAdapter.addDatas(items2);
            }
        }
    }
}
