/*
 * Holds typed references to the child views of the layout R.layout.view_stub_commodity_info_jf,
 * whose root must be a PullDetailLayout. Callers get an instance in one of two ways: through an
 * inflate overload, which inflates that layout and passes its root to bind, or by calling bind
 * directly on a root they already hold. bind looks up each child by its R.id in a fixed order and
 * stops at the first one it cannot find, throwing an exception that names that id. Only when every
 * lookup succeeds does it call the private constructor, which stores the same view objects in
 * final fields. The svSwitch field and getRoot() therefore both reach the one root view, and every
 * other field reaches a view inside it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.widget.Banner;
import com.renvarex.wallet.widget.DetailView02;
import com.renvarex.wallet.widget.PullDetailLayout;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

/**
 * Implements ViewBinding so that code written against that interface can get the root through
 * getRoot(). Every public field is final. Each is also non-null once an instance exists, because
 * bind constructs nothing while any view is missing.
 */
public final class ViewStubCommodityInfoJfBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind casts whatever view it is given to
   * PullDetailLayout, so a layout with any other root class fails with ClassCastException.
   */
  @NonNull
  private final PullDetailLayout rootView;

  /**
   * Each public field below holds the view that bind found under the root with the matching R.id.
   * The declared type is the type bind assigns the lookup result to. The layout must therefore put
   * a view of that class, or a subclass of it, under that id, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnPromotionDetail;

  @NonNull
  public final TextView btnVipGuide;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clRushToPurchase;

  @NonNull
  public final RelativeLayout containerActivityPrice;

  @NonNull
  public final ConstraintLayout containerAppointmentPrice;

  @NonNull
  public final LinearLayout containerChooseAddress;

  @NonNull
  public final LinearLayout containerCoupon;

  @NonNull
  public final ConstraintLayout containerHandPrice;

  @NonNull
  public final ConstraintLayout containerNormalPrice;

  @NonNull
  public final LinearLayout containerVipGuide;

  /**
   * Typed as a plain TextView, unlike dvSupply, which is a DetailView02. Code that handles both
   * must keep to the API the two classes share.
   */
  @NonNull
  public final TextView dvStock;

  @NonNull
  public final DetailView02 dvSupply;

  @NonNull
  public final TagFlowLayout flServer;

  @NonNull
  public final ImageView imgHandlePriceRightArrow;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommodityMark;

  @NonNull
  public final ImageView ivRushTips;

  /**
   * Typed as a TextView even though it sits among LinearLayout fields. containerChooseAddress is a
   * separate LinearLayout field, bound to its own id.
   */
  @NonNull
  public final TextView llChooseAddress;

  @NonNull
  public final DetailView02 llChooseAttr;

  @NonNull
  public final LinearLayout llCountdown;

  @NonNull
  public final LinearLayout llCrushForecast;

  @NonNull
  public final LinearLayout llFlowAndVolume;

  @NonNull
  public final LinearLayout llPullUp;

  @NonNull
  public final LinearLayout llServer;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RelativeLayout rlSecKill;

  @NonNull
  public final AdLayout shopAdLayout;

  @NonNull
  public final ScrollView svGoodsInfo;

  /**
   * Not found by id: bind assigns the root view itself here. svSwitch and getRoot() therefore
   * return the same PullDetailLayout, and any change made through one is seen through the other.
   */
  @NonNull
  public final PullDetailLayout svSwitch;

  @NonNull
  public final TextView tvAppointmentCountdownHh;

  @NonNull
  public final TextView tvAppointmentCountdownMm;

  @NonNull
  public final TextView tvAppointmentCountdownSs;

  @NonNull
  public final TextView tvAppointmentDivider1;

  @NonNull
  public final TextView tvAppointmentDivider2;

  @NonNull
  public final TextView tvAppointmentPeopleNum;

  @NonNull
  public final TextView tvAppointmentPrice;

  @NonNull
  public final TextView tvAppointmentTimeTips;

  @NonNull
  public final TextView tvBeforePrice;

  @NonNull
  public final TextView tvBeforePriceTitle;

  @NonNull
  public final TextView tvCommoditName;

  @NonNull
  public final TextView tvCountdownHh;

  @NonNull
  public final TextView tvCountdownMm;

  @NonNull
  public final TextView tvCountdownSs;

  @NonNull
  public final TextView tvCountdownTitle;

  @NonNull
  public final TextView tvCoupon01;

  @NonNull
  public final TextView tvCoupon02;

  @NonNull
  public final TextView tvCrushForecast;

  @NonNull
  public final TextView tvHandPrice1;

  @NonNull
  public final TextView tvHandPrice2;

  @NonNull
  public final TextView tvHandPrice3;

  @NonNull
  public final TextView tvHandPriceTitle1;

  @NonNull
  public final TextView tvHandPriceTitle2;

  @NonNull
  public final TextView tvHandPriceTitle3;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOpenVipContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  @NonNull
  public final TextView tvPromotionTips1;

  @NonNull
  public final TextView tvPromotionTips2;

  @NonNull
  public final TextView tvPromotionTips3;

  @NonNull
  public final TextView tvPull;

  @NonNull
  public final TextView tvRushState;

  @NonNull
  public final TextView tvRushStep1;

  @NonNull
  public final TextView tvRushStep2;

  @NonNull
  public final TextView tvRushStep3;

  @NonNull
  public final TextView tvRushTime;

  @NonNull
  public final TextView tvRushTime2;

  @NonNull
  public final TextView tvRushTips;

  @NonNull
  public final TextView tvSalesVolume;

  @NonNull
  public final TextView tvSelectService;

  @NonNull
  public final TextView tvSelectServiceTips;

  @NonNull
  public final TextView tvSymbolLeft;

  @NonNull
  public final TextView tvSymbolMiddle;

  @NonNull
  public final TextView tvSymbolRight;

  @NonNull
  public final TextView tvVipGuideTips;

  @NonNull
  public final View viewPromotionBg;

  @NonNull
  public final View viewRecover;

  @NonNull
  public final View viewRushProgress1;

  @NonNull
  public final View viewRushProgress2;

  @NonNull
  public final View viewRushProgress3;

  @NonNull
  public final View viewRushProgress4;

  private ViewStubCommodityInfoJfBinding(@NonNull PullDetailLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnPromotionDetail, @NonNull TextView btnVipGuide,
      @NonNull ConstraintLayout clOpenVip, @NonNull ConstraintLayout clPromotion,
      @NonNull ConstraintLayout clRushToPurchase, @NonNull RelativeLayout containerActivityPrice,
      @NonNull ConstraintLayout containerAppointmentPrice,
      @NonNull LinearLayout containerChooseAddress, @NonNull LinearLayout containerCoupon,
      @NonNull ConstraintLayout containerHandPrice,
      @NonNull ConstraintLayout containerNormalPrice, @NonNull LinearLayout containerVipGuide,
      @NonNull TextView dvStock, @NonNull DetailView02 dvSupply, @NonNull TagFlowLayout flServer,
      @NonNull ImageView imgHandlePriceRightArrow, @NonNull FlowLayout itemTagLayout,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCommodityMark,
      @NonNull ImageView ivRushTips, @NonNull TextView llChooseAddress,
      @NonNull DetailView02 llChooseAttr, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llCrushForecast, @NonNull LinearLayout llFlowAndVolume,
      @NonNull LinearLayout llPullUp, @NonNull LinearLayout llServer,
      @NonNull LinearLayout llService, @NonNull FrameLayout mContainer,
      @NonNull RelativeLayout rlSecKill, @NonNull AdLayout shopAdLayout,
      @NonNull ScrollView svGoodsInfo, @NonNull PullDetailLayout svSwitch,
      @NonNull TextView tvAppointmentCountdownHh, @NonNull TextView tvAppointmentCountdownMm,
      @NonNull TextView tvAppointmentCountdownSs, @NonNull TextView tvAppointmentDivider1,
      @NonNull TextView tvAppointmentDivider2, @NonNull TextView tvAppointmentPeopleNum,
      @NonNull TextView tvAppointmentPrice, @NonNull TextView tvAppointmentTimeTips,
      @NonNull TextView tvBeforePrice, @NonNull TextView tvBeforePriceTitle,
      @NonNull TextView tvCommoditName, @NonNull TextView tvCountdownHh,
      @NonNull TextView tvCountdownMm, @NonNull TextView tvCountdownSs,
      @NonNull TextView tvCountdownTitle, @NonNull TextView tvCoupon01,
      @NonNull TextView tvCoupon02, @NonNull TextView tvCrushForecast,
      @NonNull TextView tvHandPrice1, @NonNull TextView tvHandPrice2,
      @NonNull TextView tvHandPrice3, @NonNull TextView tvHandPriceTitle1,
      @NonNull TextView tvHandPriceTitle2, @NonNull TextView tvHandPriceTitle3,
      @NonNull TextView tvIntroduction, @NonNull TextView tvJf, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvOpenVipContent, @NonNull TextView tvPrice, @NonNull TextView tvPriceTips,
      @NonNull TextView tvPromotionTips1, @NonNull TextView tvPromotionTips2,
      @NonNull TextView tvPromotionTips3, @NonNull TextView tvPull, @NonNull TextView tvRushState,
      @NonNull TextView tvRushStep1, @NonNull TextView tvRushStep2, @NonNull TextView tvRushStep3,
      @NonNull TextView tvRushTime, @NonNull TextView tvRushTime2, @NonNull TextView tvRushTips,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSelectService,
      @NonNull TextView tvSelectServiceTips, @NonNull TextView tvSymbolLeft,
      @NonNull TextView tvSymbolMiddle, @NonNull TextView tvSymbolRight,
      @NonNull TextView tvVipGuideTips, @NonNull View viewPromotionBg, @NonNull View viewRecover,
      @NonNull View viewRushProgress1, @NonNull View viewRushProgress2,
      @NonNull View viewRushProgress3, @NonNull View viewRushProgress4) {
    // Plain reference assignments. No view is copied, measured or changed here, so building the
    // binding leaves the view hierarchy exactly as it was.
    this.rootView = rootView;
    this.banner = banner;
    this.btnPromotionDetail = btnPromotionDetail;
    this.btnVipGuide = btnVipGuide;
    this.clOpenVip = clOpenVip;
    this.clPromotion = clPromotion;
    this.clRushToPurchase = clRushToPurchase;
    this.containerActivityPrice = containerActivityPrice;
    this.containerAppointmentPrice = containerAppointmentPrice;
    this.containerChooseAddress = containerChooseAddress;
    this.containerCoupon = containerCoupon;
    this.containerHandPrice = containerHandPrice;
    this.containerNormalPrice = containerNormalPrice;
    this.containerVipGuide = containerVipGuide;
    this.dvStock = dvStock;
    this.dvSupply = dvSupply;
    this.flServer = flServer;
    this.imgHandlePriceRightArrow = imgHandlePriceRightArrow;
    this.itemTagLayout = itemTagLayout;
    this.ivArrow = ivArrow;
    this.ivCommodityMark = ivCommodityMark;
    this.ivRushTips = ivRushTips;
    this.llChooseAddress = llChooseAddress;
    this.llChooseAttr = llChooseAttr;
    this.llCountdown = llCountdown;
    this.llCrushForecast = llCrushForecast;
    this.llFlowAndVolume = llFlowAndVolume;
    this.llPullUp = llPullUp;
    this.llServer = llServer;
    this.llService = llService;
    this.mContainer = mContainer;
    this.rlSecKill = rlSecKill;
    this.shopAdLayout = shopAdLayout;
    this.svGoodsInfo = svGoodsInfo;
    this.svSwitch = svSwitch;
    this.tvAppointmentCountdownHh = tvAppointmentCountdownHh;
    this.tvAppointmentCountdownMm = tvAppointmentCountdownMm;
    this.tvAppointmentCountdownSs = tvAppointmentCountdownSs;
    this.tvAppointmentDivider1 = tvAppointmentDivider1;
    this.tvAppointmentDivider2 = tvAppointmentDivider2;
    this.tvAppointmentPeopleNum = tvAppointmentPeopleNum;
    this.tvAppointmentPrice = tvAppointmentPrice;
    this.tvAppointmentTimeTips = tvAppointmentTimeTips;
    this.tvBeforePrice = tvBeforePrice;
    this.tvBeforePriceTitle = tvBeforePriceTitle;
    this.tvCommoditName = tvCommoditName;
    this.tvCountdownHh = tvCountdownHh;
    this.tvCountdownMm = tvCountdownMm;
    this.tvCountdownSs = tvCountdownSs;
    this.tvCountdownTitle = tvCountdownTitle;
    this.tvCoupon01 = tvCoupon01;
    this.tvCoupon02 = tvCoupon02;
    this.tvCrushForecast = tvCrushForecast;
    this.tvHandPrice1 = tvHandPrice1;
    this.tvHandPrice2 = tvHandPrice2;
    this.tvHandPrice3 = tvHandPrice3;
    this.tvHandPriceTitle1 = tvHandPriceTitle1;
    this.tvHandPriceTitle2 = tvHandPriceTitle2;
    this.tvHandPriceTitle3 = tvHandPriceTitle3;
    this.tvIntroduction = tvIntroduction;
    this.tvJf = tvJf;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOpenVipContent = tvOpenVipContent;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPromotionTips1 = tvPromotionTips1;
    this.tvPromotionTips2 = tvPromotionTips2;
    this.tvPromotionTips3 = tvPromotionTips3;
    this.tvPull = tvPull;
    this.tvRushState = tvRushState;
    this.tvRushStep1 = tvRushStep1;
    this.tvRushStep2 = tvRushStep2;
    this.tvRushStep3 = tvRushStep3;
    this.tvRushTime = tvRushTime;
    this.tvRushTime2 = tvRushTime2;
    this.tvRushTips = tvRushTips;
    this.tvSalesVolume = tvSalesVolume;
    this.tvSelectService = tvSelectService;
    this.tvSelectServiceTips = tvSelectServiceTips;
    this.tvSymbolLeft = tvSymbolLeft;
    this.tvSymbolMiddle = tvSymbolMiddle;
    this.tvSymbolRight = tvSymbolRight;
    this.tvVipGuideTips = tvVipGuideTips;
    this.viewPromotionBg = viewPromotionBg;
    this.viewRecover = viewRecover;
    this.viewRushProgress1 = viewRushProgress1;
    this.viewRushProgress2 = viewRushProgress2;
    this.viewRushProgress3 = viewRushProgress3;
    this.viewRushProgress4 = viewRushProgress4;
  }

  /**
   * Satisfies ViewBinding.getRoot with the narrower PullDetailLayout return type, which Java's
   * covariant return types allow. Callers get the subclass without casting.
   */
  @Override
  @NonNull
  public PullDetailLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a detached root. Because no parent is given, the root's layout_* attributes produce
   * no LayoutParams, and the caller must add the root to a container or set it as content.
   */
  @NonNull
  public static ViewStubCommodityInfoJfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so on this path the three-argument overload
    // never reaches parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added with
   * parent.addView. When it is false, parent may be null and, if given, only supplies layout
   * params.
   */
  @NonNull
  public static ViewStubCommodityInfoJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the attach flag fixed to false makes LayoutInflater return the layout's own
    // root rather than the parent, and bind needs that root as its starting point. A non-null
    // parent here still lets the root's layout_* attributes become LayoutParams of the parent's
    // type.
    View root = inflater.inflate(R.layout.view_stub_commodity_info_jf, parent, false);
    // Adding the root with addView after inflation gives the same hierarchy as attaching during
    // inflation. It also keeps root pointing at the inflated view instead of the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any required view is missing. When attachToParent is true, that exception
    // comes after the root has already been added to parent, so the parent keeps the new child
    // even though no binding is returned.
    return bind(root);
  }

  /**
   * Builds the binding over an existing root, such as one inflated elsewhere. Lookups run in the
   * order written and stop at the first missing view. No view is optional, so every id must exist
   * under rootView. A failure never yields a null result; it throws a NullPointerException that
   * carries the missing view's resource name.
   */
  @NonNull
  public static ViewStubCommodityInfoJfBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is reassigned just before each findChildViewById,
    // so after a break it still names exactly the view that was missing, and the code after the
    // block reports that view.
    int id;
    // Labelled block used as a forward jump. Any failed check breaks out to the throw below, while
    // full success leaves through the return inside the block, so the code after the block runs
    // only on failure.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches. The result's static type is inferred from the variable it is assigned to, which
      // is where a class mismatch would surface as ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if banner is absent, id still equals R.id.banner. The break then skips every
      // remaining lookup, and the exception names the banner id rather than any later view that
      // may also be missing.
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_promotion_detail;
      TextView btnPromotionDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnPromotionDetail == null) {
        break missingId;
      }

      id = R.id.btn_vip_guide;
      TextView btnVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnVipGuide == null) {
        break missingId;
      }

      id = R.id.cl_open_vip;
      ConstraintLayout clOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (clOpenVip == null) {
        break missingId;
      }

      id = R.id.cl_promotion;
      ConstraintLayout clPromotion = ViewBindings.findChildViewById(rootView, id);
      if (clPromotion == null) {
        break missingId;
      }

      id = R.id.cl_rush_to_purchase;
      ConstraintLayout clRushToPurchase = ViewBindings.findChildViewById(rootView, id);
      if (clRushToPurchase == null) {
        break missingId;
      }

      id = R.id.container_activity_price;
      RelativeLayout containerActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerActivityPrice == null) {
        break missingId;
      }

      id = R.id.container_appointment_price;
      ConstraintLayout containerAppointmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerAppointmentPrice == null) {
        break missingId;
      }

      id = R.id.container_choose_address;
      LinearLayout containerChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (containerChooseAddress == null) {
        break missingId;
      }

      id = R.id.container_coupon;
      LinearLayout containerCoupon = ViewBindings.findChildViewById(rootView, id);
      if (containerCoupon == null) {
        break missingId;
      }

      id = R.id.container_hand_price;
      ConstraintLayout containerHandPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerHandPrice == null) {
        break missingId;
      }

      id = R.id.container_normal_price;
      ConstraintLayout containerNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (containerNormalPrice == null) {
        break missingId;
      }

      id = R.id.container_vip_guide;
      LinearLayout containerVipGuide = ViewBindings.findChildViewById(rootView, id);
      if (containerVipGuide == null) {
        break missingId;
      }

      // The result is assigned to a TextView. If the view under dv_stock is some other class, this
      // line throws ClassCastException rather than the missing-id exception.
      id = R.id.dv_stock;
      TextView dvStock = ViewBindings.findChildViewById(rootView, id);
      if (dvStock == null) {
        break missingId;
      }

      id = R.id.dv_supply;
      DetailView02 dvSupply = ViewBindings.findChildViewById(rootView, id);
      if (dvSupply == null) {
        break missingId;
      }

      id = R.id.fl_server;
      TagFlowLayout flServer = ViewBindings.findChildViewById(rootView, id);
      if (flServer == null) {
        break missingId;
      }

      id = R.id.img_handle_price_right_arrow;
      ImageView imgHandlePriceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgHandlePriceRightArrow == null) {
        break missingId;
      }

      id = R.id.item_tag_layout;
      FlowLayout itemTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTagLayout == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_commodity_mark;
      ImageView ivCommodityMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodityMark == null) {
        break missingId;
      }

      id = R.id.iv_rush_tips;
      ImageView ivRushTips = ViewBindings.findChildViewById(rootView, id);
      if (ivRushTips == null) {
        break missingId;
      }

      // ll_choose_address is bound as a TextView and ll_choose_attr as a DetailView02. The classes
      // declared in the layout for these two ids must match those types, not LinearLayout.
      id = R.id.ll_choose_address;
      TextView llChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_choose_attr;
      DetailView02 llChooseAttr = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAttr == null) {
        break missingId;
      }

      id = R.id.ll_countdown;
      LinearLayout llCountdown = ViewBindings.findChildViewById(rootView, id);
      if (llCountdown == null) {
        break missingId;
      }

      id = R.id.ll_crush_forecast;
      LinearLayout llCrushForecast = ViewBindings.findChildViewById(rootView, id);
      if (llCrushForecast == null) {
        break missingId;
      }

      id = R.id.ll_flow_and_volume;
      LinearLayout llFlowAndVolume = ViewBindings.findChildViewById(rootView, id);
      if (llFlowAndVolume == null) {
        break missingId;
      }

      id = R.id.ll_pull_up;
      LinearLayout llPullUp = ViewBindings.findChildViewById(rootView, id);
      if (llPullUp == null) {
        break missingId;
      }

      id = R.id.ll_server;
      LinearLayout llServer = ViewBindings.findChildViewById(rootView, id);
      if (llServer == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      // This id is written in camel case, so its constant is R.id.mContainer, unlike the
      // snake_case ids around it. Renaming it in the layout changes the constant this line must
      // use.
      id = R.id.mContainer;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.rl_sec_kill;
      RelativeLayout rlSecKill = ViewBindings.findChildViewById(rootView, id);
      if (rlSecKill == null) {
        break missingId;
      }

      id = R.id.shop_ad_layout;
      AdLayout shopAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopAdLayout == null) {
        break missingId;
      }

      id = R.id.sv_goods_info;
      ScrollView svGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (svGoodsInfo == null) {
        break missingId;
      }

      // The root itself is used here rather than a child, so no null check is needed. The cast
      // throws ClassCastException if rootView is not a PullDetailLayout. Because the cast comes
      // after the svGoodsInfo lookup, a missing earlier view is reported before a wrong root class
      // would be.
      PullDetailLayout svSwitch = (PullDetailLayout) rootView;

      // The appointment countdown views use their own ids, separate from the tv_countdown_hh, mm
      // and ss group further down. Both groups are required, so a layout must contain all six
      // views.
      id = R.id.tv_appointment_countdown_hh;
      TextView tvAppointmentCountdownHh = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCountdownHh == null) {
        break missingId;
      }

      id = R.id.tv_appointment_countdown_mm;
      TextView tvAppointmentCountdownMm = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCountdownMm == null) {
        break missingId;
      }

      id = R.id.tv_appointment_countdown_ss;
      TextView tvAppointmentCountdownSs = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentCountdownSs == null) {
        break missingId;
      }

      id = R.id.tv_appointment_divider1;
      TextView tvAppointmentDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_appointment_divider2;
      TextView tvAppointmentDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_appointment_people_num;
      TextView tvAppointmentPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentPeopleNum == null) {
        break missingId;
      }

      id = R.id.tv_appointment_price;
      TextView tvAppointmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentPrice == null) {
        break missingId;
      }

      id = R.id.tv_appointment_time_tips;
      TextView tvAppointmentTimeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTimeTips == null) {
        break missingId;
      }

      id = R.id.tv_before_price;
      TextView tvBeforePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePrice == null) {
        break missingId;
      }

      id = R.id.tv_before_price_title;
      TextView tvBeforePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforePriceTitle == null) {
        break missingId;
      }

      // The id is spelled tv_commodit_name, matching the field tvCommoditName. Renaming the layout
      // id changes the R constant, so this lookup and the field have to be updated together.
      id = R.id.tv_commodit_name;
      TextView tvCommoditName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommoditName == null) {
        break missingId;
      }

      id = R.id.tv_countdown_hh;
      TextView tvCountdownHh = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHh == null) {
        break missingId;
      }

      id = R.id.tv_countdown_mm;
      TextView tvCountdownMm = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMm == null) {
        break missingId;
      }

      id = R.id.tv_countdown_ss;
      TextView tvCountdownSs = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSs == null) {
        break missingId;
      }

      id = R.id.tv_countdown_title;
      TextView tvCountdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_01;
      TextView tvCoupon01 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon01 == null) {
        break missingId;
      }

      id = R.id.tv_coupon_02;
      TextView tvCoupon02 = ViewBindings.findChildViewById(rootView, id);
      if (tvCoupon02 == null) {
        break missingId;
      }

      id = R.id.tv_crush_forecast;
      TextView tvCrushForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvCrushForecast == null) {
        break missingId;
      }

      // tvHandPrice1 to 3 and their titles are separate fields bound to separate ids, not an
      // array. Code that treats them as a series has to name each one explicitly, and each number
      // maps only to its own id.
      id = R.id.tv_hand_price1;
      TextView tvHandPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_hand_price2;
      TextView tvHandPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_hand_price3;
      TextView tvHandPrice3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_hand_price_title1;
      TextView tvHandPriceTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPriceTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_hand_price_title2;
      TextView tvHandPriceTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPriceTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_hand_price_title3;
      TextView tvHandPriceTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHandPriceTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_jf;
      TextView tvJf = ViewBindings.findChildViewById(rootView, id);
      if (tvJf == null) {
        break missingId;
      }

      id = R.id.tv_normal_price;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_vip_content;
      TextView tvOpenVipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVipContent == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_tips;
      TextView tvPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_promotion_tips1;
      TextView tvPromotionTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTips1 == null) {
        break missingId;
      }

      id = R.id.tv_promotion_tips2;
      TextView tvPromotionTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTips2 == null) {
        break missingId;
      }

      id = R.id.tv_promotion_tips3;
      TextView tvPromotionTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTips3 == null) {
        break missingId;
      }

      id = R.id.tv_pull;
      TextView tvPull = ViewBindings.findChildViewById(rootView, id);
      if (tvPull == null) {
        break missingId;
      }

      id = R.id.tv_rush_state;
      TextView tvRushState = ViewBindings.findChildViewById(rootView, id);
      if (tvRushState == null) {
        break missingId;
      }

      // The three rush step views and the four rush progress views near the end are likewise
      // independent required lookups. Adding a fourth step or a fifth progress view would need a
      // new field, a new constructor parameter and a new lookup here.
      id = R.id.tv_rush_step1;
      TextView tvRushStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRushStep1 == null) {
        break missingId;
      }

      id = R.id.tv_rush_step2;
      TextView tvRushStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRushStep2 == null) {
        break missingId;
      }

      id = R.id.tv_rush_step3;
      TextView tvRushStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRushStep3 == null) {
        break missingId;
      }

      id = R.id.tv_rush_time;
      TextView tvRushTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTime == null) {
        break missingId;
      }

      id = R.id.tv_rush_time2;
      TextView tvRushTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTime2 == null) {
        break missingId;
      }

      id = R.id.tv_rush_tips;
      TextView tvRushTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRushTips == null) {
        break missingId;
      }

      id = R.id.tv_sales_volume;
      TextView tvSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_select_service;
      TextView tvSelectService = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectService == null) {
        break missingId;
      }

      id = R.id.tv_select_service_tips;
      TextView tvSelectServiceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectServiceTips == null) {
        break missingId;
      }

      id = R.id.tv_symbol_left;
      TextView tvSymbolLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolLeft == null) {
        break missingId;
      }

      id = R.id.tv_symbol_middle;
      TextView tvSymbolMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolMiddle == null) {
        break missingId;
      }

      id = R.id.tv_symbol_right;
      TextView tvSymbolRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRight == null) {
        break missingId;
      }

      id = R.id.tv_vip_guide_tips;
      TextView tvVipGuideTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGuideTips == null) {
        break missingId;
      }

      // The views typed as plain View, from here to the end, only need their id to exist. Any View
      // subclass in the layout satisfies the assignment, so these lookups can fail only when the
      // id is absent.
      id = R.id.view_promotion_bg;
      View viewPromotionBg = ViewBindings.findChildViewById(rootView, id);
      if (viewPromotionBg == null) {
        break missingId;
      }

      id = R.id.view_recover;
      View viewRecover = ViewBindings.findChildViewById(rootView, id);
      if (viewRecover == null) {
        break missingId;
      }

      id = R.id.view_rush_progress1;
      View viewRushProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRushProgress1 == null) {
        break missingId;
      }

      id = R.id.view_rush_progress2;
      View viewRushProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRushProgress2 == null) {
        break missingId;
      }

      id = R.id.view_rush_progress3;
      View viewRushProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRushProgress3 == null) {
        break missingId;
      }

      id = R.id.view_rush_progress4;
      View viewRushProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRushProgress4 == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // parameter, which cannot fail at this point because the same cast already succeeded for
      // svSwitch. Both constructor arguments are therefore the same object.
      return new ViewStubCommodityInfoJfBinding((PullDetailLayout) rootView, banner,
          btnPromotionDetail, btnVipGuide, clOpenVip, clPromotion, clRushToPurchase,
          containerActivityPrice, containerAppointmentPrice, containerChooseAddress, containerCoupon,
          containerHandPrice, containerNormalPrice, containerVipGuide, dvStock, dvSupply, flServer,
          imgHandlePriceRightArrow, itemTagLayout, ivArrow, ivCommodityMark, ivRushTips,
          llChooseAddress, llChooseAttr, llCountdown, llCrushForecast, llFlowAndVolume, llPullUp,
          llServer, llService, mContainer, rlSecKill, shopAdLayout, svGoodsInfo, svSwitch,
          tvAppointmentCountdownHh, tvAppointmentCountdownMm, tvAppointmentCountdownSs,
          tvAppointmentDivider1, tvAppointmentDivider2, tvAppointmentPeopleNum, tvAppointmentPrice,
          tvAppointmentTimeTips, tvBeforePrice, tvBeforePriceTitle, tvCommoditName, tvCountdownHh,
          tvCountdownMm, tvCountdownSs, tvCountdownTitle, tvCoupon01, tvCoupon02, tvCrushForecast,
          tvHandPrice1, tvHandPrice2, tvHandPrice3, tvHandPriceTitle1, tvHandPriceTitle2,
          tvHandPriceTitle3, tvIntroduction, tvJf, tvNormalPrice, tvOpenVipContent, tvPrice,
          tvPriceTips, tvPromotionTips1, tvPromotionTips2, tvPromotionTips3, tvPull, tvRushState,
          tvRushStep1, tvRushStep2, tvRushStep3, tvRushTime, tvRushTime2, tvRushTips, tvSalesVolume,
          tvSelectService, tvSelectServiceTips, tvSymbolLeft, tvSymbolMiddle, tvSymbolRight,
          tvVipGuideTips, viewPromotionBg, viewRecover, viewRushProgress1, viewRushProgress2,
          viewRushProgress3, viewRushProgress4);
    }
    // getResourceName returns the full package:type/entry form. For a missing tv_jf, for example,
    // the message ends with the package name followed by :id/tv_jf. If id has no resource name at
    // all, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a binding with a null field. A layout that lacks a
    // required view fails at bind time instead of on first use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
