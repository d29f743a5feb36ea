/*
 * Holds typed references to the views of the view_stub_commodity_info layout, whose root is a
 * PullDetailLayout. A caller either inflates the layout through one of the inflate methods or
 * passes an already-inflated root to bind. Both routes end in bind, which resolves each child by
 * its resource id and hands the results, position by position, to the private constructor. The
 * finished object keeps only final references, so it shows the view tree as it was at binding time
 * and does no lookups later. Binding is all-or-nothing: the first child that cannot be found stops
 * it with a NullPointerException naming the missing id, and no partial object is returned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.widget.Banner;
import com.renvarex.wallet.widget.DetailView02;
import com.renvarex.wallet.widget.PullDetailLayout;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;
import com.renvarex.wallet.widget.recyclerview.horizontalpage.Indicator;

/**
 * Implements ViewBinding so that code working with any binding can reach the root through getRoot.
 * The constructor is private and is called only from bind, and bind returns early on the first
 * null lookup, so every public field of an object that exists is non-null. The fields are final
 * and are never reassigned after construction.
 */
public final class ViewStubCommodityInfoBinding implements ViewBinding {
  /**
   * The PullDetailLayout that bind received, cast once. svSwitch points at this same object, so a
   * change made through either reference reaches the one root view.
   */
  @NonNull
  private final PullDetailLayout rootView;

  /**
   * The first child bind looks up. A layout without a view with id banner fails here, before any
   * other id is checked, and the error names banner.
   */
  @NonNull
  public final Banner banner;

  /**
   * Bound to id btn_promotion_detail. Its declared type is TextView, so the view with that id must
   * be a TextView or a subclass, or the cast in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final TextView btnPromotionDetail;

  @NonNull
  public final TextView btnVipGuide;

  /**
   * Bound to id cl_internal_purchase_price. It is one of the ConstraintLayout fields, and each is
   * found by its own id, so moving a view between these containers in the layout does not change
   * what is bound.
   */
  @NonNull
  public final ConstraintLayout clInternalPurchasePrice;

  @NonNull
  public final ConstraintLayout clOpenVip;

  @NonNull
  public final ConstraintLayout clPromotion;

  @NonNull
  public final ConstraintLayout clRecommendGoods;

  @NonNull
  public final ConstraintLayout clRushToPurchase;

  /**
   * Bound to id container_activity_price and declared as RelativeLayout. If the layout gives that
   * id to a view of another class, bind fails with a ClassCastException.
   */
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
   * Declared as TextView and bound to id dv_stock. The field's declared type, not its prefix, is
   * what the lookup in bind casts to, so it must match the class used in the layout.
   */
  @NonNull
  public final TextView dvStock;

  /**
   * Bound to id dv_supply. It is one of two DetailView02 fields; llChooseAttr is the other, bound
   * to id ll_choose_attr.
   */
  @NonNull
  public final DetailView02 dvSupply;

  /**
   * A TagFlowLayout bound to id fl_server. It is a separate object from itemTagLayout, which is a
   * FlowLayout bound to id item_tag_layout.
   */
  @NonNull
  public final TagFlowLayout flServer;

  @NonNull
  public final ImageView imgHandlePriceRightArrow;

  @NonNull
  public final Indicator indicatorRecommendGoods;

  @NonNull
  public final FlowLayout itemTagLayout;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCommodityMark;

  @NonNull
  public final ImageView ivRushTips;

  @NonNull
  public final ImageView ivVipTips;

  /**
   * A TextView bound to id ll_choose_address. It is a separate view from containerChooseAddress, a
   * LinearLayout bound to id container_choose_address; each has its own id.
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

  /**
   * Bound to the id named mContainer, spelled exactly as the layout spells it. Unlike the other
   * ids here it is not in lower-case snake form, so renaming it in the layout also changes the
   * R.id name used in bind.
   */
  @NonNull
  public final FrameLayout mContainer;

  @NonNull
  public final RelativeLayout rlSecKill;

  /**
   * Bound to id rv_recommend_goods. The binding only stores the RecyclerView; it does not set an
   * adapter or a layout manager.
   */
  @NonNull
  public final RecyclerView rvRecommendGoods;

  /**
   * Bound to id shop_ad_layout and declared as AdLayout. As with every field, bind stops if the
   * view is absent or of another class.
   */
  @NonNull
  public final AdLayout shopAdLayout;

  /**
   * Bound to id sv_goods_info, the last lookup before svSwitch is taken from the root itself.
   */
  @NonNull
  public final ScrollView svGoodsInfo;

  /**
   * Not looked up by id: bind casts the root view to PullDetailLayout and stores it here, so this
   * field and getRoot return the same object.
   */
  @NonNull
  public final PullDetailLayout svSwitch;

  /**
   * The first of three TextViews, bound to ids tv_appointment_countdown_hh, _mm and _ss. They are
   * separate from tvCountdownHh, tvCountdownMm and tvCountdownSs, which use ids without the
   * appointment part.
   */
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

  /**
   * The first of three numbered TextViews, bound to ids tv_hand_price1 to tv_hand_price3. Each has
   * a matching title field bound to tv_hand_price_title1 to tv_hand_price_title3.
   */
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
  public final TextView tvInternalPurchaseOriginalPrice;

  @NonNull
  public final TextView tvInternalPurchasePriceTitle;

  @NonNull
  public final TextView tvInternalPurchasePriceValue;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOpenVipContent;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTips;

  /**
   * The first of three promotion tip TextViews, bound to ids tv_promotion_tips1 to
   * tv_promotion_tips3 and looked up in that order.
   */
  @NonNull
  public final TextView tvPromotionTips1;

  @NonNull
  public final TextView tvPromotionTips2;

  @NonNull
  public final TextView tvPromotionTips3;

  @NonNull
  public final TextView tvPull;

  @NonNull
  public final TextView tvRecommendGoodsTitle;

  @NonNull
  public final TextView tvRushState;

  /**
   * The first of three rush step TextViews, bound to ids tv_rush_step1 to tv_rush_step3.
   */
  @NonNull
  public final TextView tvRushStep1;

  @NonNull
  public final TextView tvRushStep2;

  @NonNull
  public final TextView tvRushStep3;

  /**
   * Bound to id tv_rush_time. tvRushTime2 is a different view with id tv_rush_time2.
   */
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

  /**
   * The first of three TextViews bound to ids tv_symbol_left, tv_symbol_middle and
   * tv_symbol_right.
   */
  @NonNull
  public final TextView tvSymbolLeft;

  @NonNull
  public final TextView tvSymbolMiddle;

  @NonNull
  public final TextView tvSymbolRight;

  @NonNull
  public final TextView tvVipGuideTips;

  @NonNull
  public final TextView tvVipPrice;

  /**
   * Typed as plain View, so the view with id view_promotion_bg may be of any class and no
   * ClassCastException can come from this lookup.
   */
  @NonNull
  public final View viewPromotionBg;

  @NonNull
  public final View viewRecover;

  /**
   * The first of four plain View fields, bound to ids view_rush_progress1 to view_rush_progress4.
   */
  @NonNull
  public final View viewRushProgress1;

  @NonNull
  public final View viewRushProgress2;

  @NonNull
  public final View viewRushProgress3;

  /**
   * Bound to id view_rush_progress4, the last lookup in bind. The object is built only after this
   * view is found, so a missing view_rush_progress4 still discards all the earlier results.
   */
  @NonNull
  public final View viewRushProgress4;

  /**
   * Private, so bind is the only code that builds the object. Its parameters follow the field
   * order, and bind passes its locals in that same order. Many neighbouring parameters are
   * TextViews, so swapping two arguments still compiles but binds the wrong view. Adding a view
   * needs a field, a parameter, an assignment, a lookup and an argument, all in matching
   * positions.
   */
  private ViewStubCommodityInfoBinding(@NonNull PullDetailLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnPromotionDetail, @NonNull TextView btnVipGuide,
      @NonNull ConstraintLayout clInternalPurchasePrice, @NonNull ConstraintLayout clOpenVip,
      @NonNull ConstraintLayout clPromotion, @NonNull ConstraintLayout clRecommendGoods,
      @NonNull ConstraintLayout clRushToPurchase, @NonNull RelativeLayout containerActivityPrice,
      @NonNull ConstraintLayout containerAppointmentPrice,
      @NonNull LinearLayout containerChooseAddress, @NonNull LinearLayout containerCoupon,
      @NonNull ConstraintLayout containerHandPrice, @NonNull ConstraintLayout containerNormalPrice,
      @NonNull LinearLayout containerVipGuide, @NonNull TextView dvStock,
      @NonNull DetailView02 dvSupply, @NonNull TagFlowLayout flServer,
      @NonNull ImageView imgHandlePriceRightArrow, @NonNull Indicator indicatorRecommendGoods,
      @NonNull FlowLayout itemTagLayout, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCommodityMark, @NonNull ImageView ivRushTips,
      @NonNull ImageView ivVipTips, @NonNull TextView llChooseAddress,
      @NonNull DetailView02 llChooseAttr, @NonNull LinearLayout llCountdown,
      @NonNull LinearLayout llCrushForecast, @NonNull LinearLayout llFlowAndVolume,
      @NonNull LinearLayout llPullUp, @NonNull LinearLayout llServer,
      @NonNull LinearLayout llService, @NonNull FrameLayout mContainer,
      @NonNull RelativeLayout rlSecKill, @NonNull RecyclerView rvRecommendGoods,
      @NonNull AdLayout shopAdLayout, @NonNull ScrollView svGoodsInfo,
      @NonNull PullDetailLayout svSwitch, @NonNull TextView tvAppointmentCountdownHh,
      @NonNull TextView tvAppointmentCountdownMm, @NonNull TextView tvAppointmentCountdownSs,
      @NonNull TextView tvAppointmentDivider1, @NonNull TextView tvAppointmentDivider2,
      @NonNull TextView tvAppointmentPeopleNum, @NonNull TextView tvAppointmentPrice,
      @NonNull TextView tvAppointmentTimeTips, @NonNull TextView tvBeforePrice,
      @NonNull TextView tvBeforePriceTitle, @NonNull TextView tvCommoditName,
      @NonNull TextView tvCountdownHh, @NonNull TextView tvCountdownMm,
      @NonNull TextView tvCountdownSs, @NonNull TextView tvCountdownTitle,
      @NonNull TextView tvCoupon01, @NonNull TextView tvCoupon02, @NonNull TextView tvCrushForecast,
      @NonNull TextView tvHandPrice1, @NonNull TextView tvHandPrice2,
      @NonNull TextView tvHandPrice3, @NonNull TextView tvHandPriceTitle1,
      @NonNull TextView tvHandPriceTitle2, @NonNull TextView tvHandPriceTitle3,
      @NonNull TextView tvInternalPurchaseOriginalPrice,
      @NonNull TextView tvInternalPurchasePriceTitle,
      @NonNull TextView tvInternalPurchasePriceValue, @NonNull TextView tvIntroduction,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvOpenVipContent,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceTips,
      @NonNull TextView tvPromotionTips1, @NonNull TextView tvPromotionTips2,
      @NonNull TextView tvPromotionTips3, @NonNull TextView tvPull,
      @NonNull TextView tvRecommendGoodsTitle, @NonNull TextView tvRushState,
      @NonNull TextView tvRushStep1, @NonNull TextView tvRushStep2, @NonNull TextView tvRushStep3,
      @NonNull TextView tvRushTime, @NonNull TextView tvRushTime2, @NonNull TextView tvRushTips,
      @NonNull TextView tvSalesVolume, @NonNull TextView tvSelectService,
      @NonNull TextView tvSelectServiceTips, @NonNull TextView tvSymbolLeft,
      @NonNull TextView tvSymbolMiddle, @NonNull TextView tvSymbolRight,
      @NonNull TextView tvVipGuideTips, @NonNull TextView tvVipPrice,
      @NonNull View viewPromotionBg, @NonNull View viewRecover, @NonNull View viewRushProgress1,
      @NonNull View viewRushProgress2, @NonNull View viewRushProgress3,
      @NonNull View viewRushProgress4) {
    // Each parameter is copied into the field of the same name. The order of these assignments
    // does not matter, but each name must match its field, or a field would hold another view.
    this.rootView = rootView;
    this.banner = banner;
    this.btnPromotionDetail = btnPromotionDetail;
    this.btnVipGuide = btnVipGuide;
    this.clInternalPurchasePrice = clInternalPurchasePrice;
    this.clOpenVip = clOpenVip;
    this.clPromotion = clPromotion;
    this.clRecommendGoods = clRecommendGoods;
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
    this.indicatorRecommendGoods = indicatorRecommendGoods;
    this.itemTagLayout = itemTagLayout;
    this.ivArrow = ivArrow;
    this.ivCommodityMark = ivCommodityMark;
    this.ivRushTips = ivRushTips;
    this.ivVipTips = ivVipTips;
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
    this.rvRecommendGoods = rvRecommendGoods;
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
    this.tvInternalPurchaseOriginalPrice = tvInternalPurchaseOriginalPrice;
    this.tvInternalPurchasePriceTitle = tvInternalPurchasePriceTitle;
    this.tvInternalPurchasePriceValue = tvInternalPurchasePriceValue;
    this.tvIntroduction = tvIntroduction;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOpenVipContent = tvOpenVipContent;
    this.tvPrice = tvPrice;
    this.tvPriceTips = tvPriceTips;
    this.tvPromotionTips1 = tvPromotionTips1;
    this.tvPromotionTips2 = tvPromotionTips2;
    this.tvPromotionTips3 = tvPromotionTips3;
    this.tvPull = tvPull;
    this.tvRecommendGoodsTitle = tvRecommendGoodsTitle;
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
    this.tvVipPrice = tvVipPrice;
    this.viewPromotionBg = viewPromotionBg;
    this.viewRecover = viewRecover;
    this.viewRushProgress1 = viewRushProgress1;
    this.viewRushProgress2 = viewRushProgress2;
    this.viewRushProgress3 = viewRushProgress3;
    this.viewRushProgress4 = viewRushProgress4;
  }

  /**
   * Returns the PullDetailLayout root, the same object that bind received and that svSwitch holds,
   * so callers can add it to a parent or set it as content.
   */
  @Override
  @NonNull
  public PullDetailLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root is then not attached, and layout parameters that would
   * come from a parent are not applied.
   */
  @NonNull
  public static ViewStubCommodityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the three-argument inflate never reaches addView and
    // cannot fail on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and, if asked, adds its root to the parent. parent may be null only when
   * attachToParent is false; a null parent with true fails at addView with a NullPointerException.
   */
  @NonNull
  public static ViewStubCommodityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attaching. With true, LayoutInflater returns
    // the parent instead of the layout's own root, and bind would then get the parent rather than
    // the PullDetailLayout. The parent is still used to work out the root's layout parameters.
    View root = inflater.inflate(R.layout.view_stub_commodity_info, parent, false);
    // Attaching happens here, after inflation, so that root stays the layout root no matter what
    // attachToParent is.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView. If a view is missing, the exception is thrown after
    // the root has already been added to the parent, and the parent keeps it.
    return bind(root);
  }

  /**
   * Resolves all 96 children by id under rootView, takes rootView itself as svSwitch, and builds
   * the binding. rootView must be a PullDetailLayout, or the cast for svSwitch throws
   * ClassCastException, but only after the 38 lookups before it have passed. For example, if the
   * layout lacks tv_pull, the lookups up to tv_promotion_tips3 pass, id becomes R.id.tv_pull, the
   * lookup returns null, and the method throws, naming tv_pull.
   */
  @NonNull
  public static ViewStubCommodityInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id held in "id".
    int id;
    // A labelled block, not a loop. Each break jumps past the return at the end of the block to
    // the code that reports the id, so only a full set of lookups reaches the constructor.
    missingId: {
      // id is set before each lookup. When a lookup returns null, id still holds the id of the
      // view that was not found, and that is what the error reports.
      id = R.id.banner;
      // Searches the views below rootView for the id. The generic result is cast to the local's
      // type on assignment, so a view of the wrong class throws ClassCastException here, not a
      // null.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      // A null result means the id is absent under this root. The method stops here, so later ids
      // are never checked and only the first missing one is reported.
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

      id = R.id.cl_internal_purchase_price;
      ConstraintLayout clInternalPurchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (clInternalPurchasePrice == null) {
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

      id = R.id.cl_recommend_goods;
      ConstraintLayout clRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendGoods == null) {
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

      // dv_stock is looked up as a TextView, so the assignment's cast needs a TextView or a
      // subclass in the layout.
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

      id = R.id.indicator_recommend_goods;
      Indicator indicatorRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (indicatorRecommendGoods == null) {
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

      id = R.id.iv_vip_tips;
      ImageView ivVipTips = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTips == null) {
        break missingId;
      }

      // ll_choose_address is looked up as a TextView, matching the field's declared type, not a
      // LinearLayout.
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

      // The id here is R.id.mContainer, the one id in this method that is not in snake form.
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

      id = R.id.rv_recommend_goods;
      RecyclerView rvRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendGoods == null) {
        break missingId;
      }

      id = R.id.shop_ad_layout;
      AdLayout shopAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopAdLayout == null) {
        break missingId;
      }

      // Last lookup before the svSwitch step; up to here each of the 38 earlier ids must have been
      // found.
      id = R.id.sv_goods_info;
      ScrollView svGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (svGoodsInfo == null) {
        break missingId;
      }

      // The root itself becomes svSwitch, with no lookup and no null check, since rootView is
      // non-null. The cast throws ClassCastException when the root is not a PullDetailLayout, and
      // this happens before any of the later lookups run.
      PullDetailLayout svSwitch = (PullDetailLayout) rootView;

      // Lookups go on in the same pattern after svSwitch; from here 58 more ids remain, ending
      // with view_rush_progress4.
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

      // The three hand price ids are looked up in order 1, 2, 3, before their three title ids, so
      // a layout missing both tv_hand_price2 and tv_hand_price_title1 reports tv_hand_price2.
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

      id = R.id.tv_internal_purchase_original_price;
      TextView tvInternalPurchaseOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalPurchaseOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_internal_purchase_price_title;
      TextView tvInternalPurchasePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalPurchasePriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_internal_purchase_price_value;
      TextView tvInternalPurchasePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInternalPurchasePriceValue == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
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

      id = R.id.tv_recommend_goods_title;
      TextView tvRecommendGoodsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsTitle == null) {
        break missingId;
      }

      id = R.id.tv_rush_state;
      TextView tvRushState = ViewBindings.findChildViewById(rootView, id);
      if (tvRushState == null) {
        break missingId;
      }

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

      id = R.id.tv_vip_price;
      TextView tvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvVipPrice == null) {
        break missingId;
      }

      // The remaining lookups use plain View, so for these six ids only absence can fail; no cast
      // to a narrower class is made.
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

      // The final lookup. If it passes, all 96 id lookups have succeeded and the constructor call
      // below gets no null arguments.
      id = R.id.view_rush_progress4;
      View viewRushProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (viewRushProgress4 == null) {
        break missingId;
      }

      // rootView is cast to PullDetailLayout again for the root field. That cast already passed
      // for svSwitch, so both fields hold the same object. The arguments must follow the
      // constructor's parameter order exactly.
      return new ViewStubCommodityInfoBinding((PullDetailLayout) rootView, banner,
          btnPromotionDetail, btnVipGuide, clInternalPurchasePrice, clOpenVip, clPromotion,
          clRecommendGoods, clRushToPurchase, containerActivityPrice, containerAppointmentPrice,
          containerChooseAddress, containerCoupon, containerHandPrice, containerNormalPrice,
          containerVipGuide, dvStock, dvSupply, flServer, imgHandlePriceRightArrow,
          indicatorRecommendGoods, itemTagLayout, ivArrow, ivCommodityMark, ivRushTips, ivVipTips,
          llChooseAddress, llChooseAttr, llCountdown, llCrushForecast, llFlowAndVolume, llPullUp,
          llServer, llService, mContainer, rlSecKill, rvRecommendGoods, shopAdLayout, svGoodsInfo,
          svSwitch, tvAppointmentCountdownHh, tvAppointmentCountdownMm, tvAppointmentCountdownSs,
          tvAppointmentDivider1, tvAppointmentDivider2, tvAppointmentPeopleNum, tvAppointmentPrice,
          tvAppointmentTimeTips, tvBeforePrice, tvBeforePriceTitle, tvCommoditName, tvCountdownHh,
          tvCountdownMm, tvCountdownSs, tvCountdownTitle, tvCoupon01, tvCoupon02, tvCrushForecast,
          tvHandPrice1, tvHandPrice2, tvHandPrice3, tvHandPriceTitle1, tvHandPriceTitle2,
          tvHandPriceTitle3, tvInternalPurchaseOriginalPrice, tvInternalPurchasePriceTitle,
          tvInternalPurchasePriceValue, tvIntroduction, tvNormalPrice, tvOpenVipContent, tvPrice,
          tvPriceTips, tvPromotionTips1, tvPromotionTips2, tvPromotionTips3, tvPull,
          tvRecommendGoodsTitle, tvRushState, tvRushStep1, tvRushStep2, tvRushStep3, tvRushTime,
          tvRushTime2, tvRushTips, tvSalesVolume, tvSelectService, tvSelectServiceTips,
          tvSymbolLeft, tvSymbolMiddle, tvSymbolRight, tvVipGuideTips, tvVipPrice, viewPromotionBg,
          viewRecover, viewRushProgress1, viewRushProgress2, viewRushProgress3, viewRushProgress4);
    }
    // Reached only through a break, when id holds the view that was not found. getResourceName
    // turns the integer id into a name of the form package:id/entry, so the message shows the id
    // as the layout names it. It throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException whose message ends with the resource
    // name. Callers that want to handle this case must catch that exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
