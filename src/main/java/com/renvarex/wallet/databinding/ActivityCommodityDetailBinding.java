/*
 * Gives typed access to twenty-seven child views of the activity_commodity_detail layout, whose
 * root is a RelativeLayout. Callers either inflate the layout with one of the two inflate methods
 * or pass an already inflated root to bind. Both routes end in bind, which looks up each id in a
 * fixed order and fails on the first one absent. The constructor is private and only stores
 * references, so every instance comes from bind and every public field is non-null and set once.
 * getRoot hands back the root view to show as the screen content.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

/**
 * Holds nothing but final view references, so an instance stays tied to the tree it was bound to
 * and does not follow views added or replaced later.
 */
public final class ActivityCommodityDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAddCar;

  /**
   * A ConstraintLayout Barrier is a helper placed from other views rather than drawn content, but
   * it is still a child with an id, so bind requires it like any visible view.
   */
  @NonNull
  public final Barrier btnBarrier;

  @NonNull
  public final TextView btnBuyNow;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnShoppingCar;

  /**
   * Typed ConstraintLayout here, while the binding for activity_commodity_detail_jf types the same
   * container_bottom id as LinearLayout; each binding casts only against its own layout.
   */
  @NonNull
  public final ConstraintLayout containerBottom;

  @NonNull
  public final RelativeLayout containerTopBarNor;

  @NonNull
  public final RelativeLayout containerTopBarScroll;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShoppingMore;

  @NonNull
  public final ImageView ivShoppingMoreB;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llBackB;

  @NonNull
  public final FrameLayout llChooseAddress;

  @NonNull
  public final LinearLayout llCollect;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommodityDetail;

  @NonNull
  public final TextView tvMonthAmount;

  @NonNull
  public final TextView tvPre;

  @NonNull
  public final TextView tvSharePopContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Receives views that bind has already checked for null; keeping it private means those checks
   * cannot be bypassed.
   */
  private ActivityCommodityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAddCar, @NonNull Barrier btnBarrier, @NonNull TextView btnBuyNow,
      @NonNull TextView btnShare, @NonNull TextView btnShoppingCar,
      @NonNull ConstraintLayout containerBottom, @NonNull RelativeLayout containerTopBarNor,
      @NonNull RelativeLayout containerTopBarScroll, @NonNull ImageView ivCollect,
      @NonNull ImageView ivShoppingMore, @NonNull ImageView ivShoppingMoreB,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llBackB,
      @NonNull FrameLayout llChooseAddress, @NonNull LinearLayout llCollect,
      @NonNull LinearLayout llCredit, @NonNull TabLayout tabLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvCollect, @NonNull TextView tvCommodityDetail,
      @NonNull TextView tvMonthAmount, @NonNull TextView tvPre, @NonNull TextView tvSharePopContent,
      @NonNull TextView tvTips, @NonNull View viewBgBottom, @NonNull View viewDivider,
      @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.btnAddCar = btnAddCar;
    this.btnBarrier = btnBarrier;
    this.btnBuyNow = btnBuyNow;
    this.btnShare = btnShare;
    this.btnShoppingCar = btnShoppingCar;
    this.containerBottom = containerBottom;
    this.containerTopBarNor = containerTopBarNor;
    this.containerTopBarScroll = containerTopBarScroll;
    this.ivCollect = ivCollect;
    this.ivShoppingMore = ivShoppingMore;
    this.ivShoppingMoreB = ivShoppingMoreB;
    this.llBack = llBack;
    this.llBackB = llBackB;
    this.llChooseAddress = llChooseAddress;
    this.llCollect = llCollect;
    this.llCredit = llCredit;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvCollect = tvCollect;
    this.tvCommodityDetail = tvCommodityDetail;
    this.tvMonthAmount = tvMonthAmount;
    this.tvPre = tvPre;
    this.tvSharePopContent = tvSharePopContent;
    this.tvTips = tvTips;
    this.viewBgBottom = viewBgBottom;
    this.viewDivider = viewDivider;
    this.vpContent = vpContent;
  }

  /**
   * Returns the same RelativeLayout on every call, as ViewBinding requires, so it can be passed to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout_ attributes are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become LayoutParams for that
    // parent; attachToRoot is fixed at false, so the call returns the layout root instead of the
    // parent, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_commodity_detail, parent, false);
    // Passing true with a null parent ends in a NullPointerException at addView, so callers that
    // attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true, the root is already inside parent by now, so a missing id
    // throws after the tree has been attached.
    return bind(root);
  }

  /**
   * Looks up every required id under rootView and returns a binding only when all twenty-seven are
   * found; it never inflates, so it also binds trees inflated elsewhere.
   */
  @NonNull
  public static ActivityCommodityDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup and left unchanged when a lookup fails, so after a break it holds the
    // id of the view that was not found.
    int id;
    // Any failed lookup leaves this labelled block and skips the constructor call; the return at
    // its end is the only normal exit.
    missingId: {
      id = R.id.btn_add_car;
      // The result is cast to the declared type on assignment, so a view with this id but a
      // different class raises ClassCastException instead of yielding null.
      TextView btnAddCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCar == null) {
        break missingId;
      }

      id = R.id.btn_barrier;
      Barrier btnBarrier = ViewBindings.findChildViewById(rootView, id);
      if (btnBarrier == null) {
        break missingId;
      }

      id = R.id.btn_buy_now;
      TextView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.btn_share;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_shopping_car;
      TextView btnShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (btnShoppingCar == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      ConstraintLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.container_top_bar_nor;
      RelativeLayout containerTopBarNor = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBarNor == null) {
        break missingId;
      }

      id = R.id.container_top_bar_scroll;
      RelativeLayout containerTopBarScroll = ViewBindings.findChildViewById(rootView, id);
      if (containerTopBarScroll == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_shopping_more;
      ImageView ivShoppingMore = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingMore == null) {
        break missingId;
      }

      id = R.id.iv_shopping_more_b;
      ImageView ivShoppingMoreB = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingMoreB == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_back_b;
      LinearLayout llBackB = ViewBindings.findChildViewById(rootView, id);
      if (llBackB == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      FrameLayout llChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_commodity_detail;
      TextView tvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetail == null) {
        break missingId;
      }

      // Worked order: if every view up to tv_commodity_detail is present but tv_monthAmount is
      // absent, this lookup returns null, id stays R.id.tv_monthAmount, and the ids from tv_pre
      // onward are never checked.
      id = R.id.tv_monthAmount;
      TextView tvMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_pre;
      TextView tvPre = ViewBindings.findChildViewById(rootView, id);
      if (tvPre == null) {
        break missingId;
      }

      id = R.id.tv_share_pop_content;
      TextView tvSharePopContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePopContent == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout throws ClassCastException for a root of any other
      // class, even when every child lookup succeeded.
      return new ActivityCommodityDetailBinding((RelativeLayout) rootView, btnAddCar, btnBarrier,
          btnBuyNow, btnShare, btnShoppingCar, containerBottom, containerTopBarNor,
          containerTopBarScroll, ivCollect, ivShoppingMore, ivShoppingMoreB, llBack, llBackB,
          llChooseAddress, llCollect, llCredit, tabLayout, tvBuy, tvCollect, tvCommodityDetail,
          tvMonthAmount, tvPre, tvSharePopContent, tvTips, viewBgBottom, viewDivider, vpContent);
    }
    // getResourceName gives the qualified form, e.g. "com.renvarex.wallet:id/btn_share", so the
    // message names the exact missing id. An unchecked NullPointerException is thrown, so callers
    // see a crash, not a checked error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
