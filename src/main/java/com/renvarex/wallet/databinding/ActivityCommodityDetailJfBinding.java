/*
 * Gives typed access to sixteen child views of the activity_commodity_detail_jf layout, which is
 * rooted at a RelativeLayout. Both inflate methods build the view tree and then call bind. bind
 * finds each id in a fixed order and throws on the first one missing, so any returned instance has
 * every field non-null. Many ids match those used by ActivityCommodityDetailBinding, but lookups
 * here stay inside this binding's own root, and container_bottom is typed LinearLayout rather than
 * ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollViewPager;

public final class ActivityCommodityDetailJfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * If the layout declares container_bottom with a class that is not a LinearLayout, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final RelativeLayout containerTopBarNor;

  @NonNull
  public final RelativeLayout containerTopBarScroll;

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
  public final LinearLayout llCredit;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCommodityDetail;

  @NonNull
  public final TextView tvJfAccount;

  @NonNull
  public final TextView tvJfAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final NoScrollViewPager vpContent;

  /**
   * Private, so instances are built only by bind after all sixteen lookups succeed.
   */
  private ActivityCommodityDetailJfBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout containerBottom, @NonNull RelativeLayout containerTopBarNor,
      @NonNull RelativeLayout containerTopBarScroll, @NonNull ImageView ivShoppingMore,
      @NonNull ImageView ivShoppingMoreB, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llBackB, @NonNull FrameLayout llChooseAddress,
      @NonNull LinearLayout llCredit, @NonNull TabLayout tabLayout, @NonNull TextView tvBuy,
      @NonNull TextView tvCommodityDetail, @NonNull TextView tvJfAccount,
      @NonNull TextView tvJfAmount, @NonNull TextView tvTips, @NonNull NoScrollViewPager vpContent) {
    this.rootView = rootView;
    this.containerBottom = containerBottom;
    this.containerTopBarNor = containerTopBarNor;
    this.containerTopBarScroll = containerTopBarScroll;
    this.ivShoppingMore = ivShoppingMore;
    this.ivShoppingMoreB = ivShoppingMoreB;
    this.llBack = llBack;
    this.llBackB = llBackB;
    this.llChooseAddress = llChooseAddress;
    this.llCredit = llCredit;
    this.tabLayout = tabLayout;
    this.tvBuy = tvBuy;
    this.tvCommodityDetail = tvCommodityDetail;
    this.tvJfAccount = tvJfAccount;
    this.tvJfAmount = tvJfAmount;
    this.tvTips = tvTips;
    this.vpContent = vpContent;
  }

  /**
   * Always returns the RelativeLayout that was given to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static ActivityCommodityDetailJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityDetailJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent only supplies LayoutParams, and attaching is done
    // by hand so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.activity_commodity_detail_jf, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each of the sixteen ids; it never inflates, so it can bind a tree
   * inflated elsewhere as long as its root is a RelativeLayout.
   */
  @NonNull
  public static ActivityCommodityDetailJfBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block to the error code, with id still holding the id that
    // failed.
    missingId: {
      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_commodity_detail;
      TextView tvCommodityDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityDetail == null) {
        break missingId;
      }

      id = R.id.tv_jf_account;
      TextView tvJfAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvJfAccount == null) {
        break missingId;
      }

      // Worked order: with tv_jf_account present but tv_jfAmount absent, this lookup returns null,
      // the break leaves id as R.id.tv_jfAmount, and tv_tips and vp_content are never looked up.
      id = R.id.tv_jfAmount;
      TextView tvJfAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJfAmount == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.vp_content;
      NoScrollViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after every
      // child lookup has succeeded.
      return new ActivityCommodityDetailJfBinding((RelativeLayout) rootView, containerBottom,
          containerTopBarNor, containerTopBarScroll, ivShoppingMore, ivShoppingMoreB, llBack, llBackB,
          llChooseAddress, llCredit, tabLayout, tvBuy, tvCommodityDetail, tvJfAccount, tvJfAmount, tvTips,
          vpContent);
    }
    // Builds the qualified resource name, e.g. "com.renvarex.wallet:id/tv_tips", and throws an
    // unchecked NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
