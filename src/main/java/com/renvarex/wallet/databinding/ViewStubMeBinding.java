/*
 * Wraps the view tree of the view_stub_me layout so callers reach its child views through typed
 * final fields instead of repeated ID lookups. Either inflate overload builds the tree from
 * R.layout.view_stub_me and hands its root to bind, which can also wrap a tree inflated some other
 * way. bind resolves every field by ID under the root in one fixed order. It builds the binding
 * only when all of them are found, and otherwise throws naming the first missing ID. Once built,
 * the binding holds no further state: its fields point at the live views and are never reassigned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.app.weight.MarqueeView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.widget.AdsCommonView;
import com.renvarex.wallet.widget.CustomIndicator;
import com.renvarex.wallet.widget.CustomTextSwitcher;
import com.renvarex.wallet.widget.NonSwipeableWrapContentViewPager;

/**
 * A view Binding class for the resource layout/view_stub_me.xml.
 */
public final class ViewStubMeBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and reached only through getRoot; it is the view passed
   * to bind, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Each public field is set once by the constructor to the view bind found under the matching ID,
   * so none is null while the binding exists. Renaming an ID or changing a view's class in the
   * layout needs a matching change both here and in bind.
   */
  @NonNull
  public final AdsCommonView adsView;

  @NonNull
  public final TextView btnLookWallet;

  @NonNull
  public final TextView btnMember;

  @NonNull
  public final TextView btnWalletTotalAssetsTitle;

  @NonNull
  public final ConstraintLayout clGame;

  @NonNull
  public final ConstraintLayout clMyQuota;

  @NonNull
  public final ConstraintLayout clMyWallet;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clTopQuick;

  @NonNull
  public final RelativeLayout containerMainMeCustomerService;

  @NonNull
  public final RelativeLayout containerMainMeUnread;

  @NonNull
  public final CustomTextSwitcher ctsMemberDesc;

  @NonNull
  public final ImageView imgTopQuick1;

  @NonNull
  public final ImageView imgTopQuick2;

  @NonNull
  public final ImageView imgTopQuick3;

  @NonNull
  public final ImageView imgTopQuick4;

  @NonNull
  public final CustomIndicator indicatorGame;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMemberLevel;

  @NonNull
  public final RecyclerView listMyService;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llNoticeLayout;

  @NonNull
  public final LinearLayout llQuota;

  /**
   * Typed as ConstraintLayout despite the ll prefix; bind casts whatever sits under
   * ll_title_layout to this class.
   */
  @NonNull
  public final ConstraintLayout llTitleLayout;

  @NonNull
  public final TextView mainShoppingMeCount;

  @NonNull
  public final AdLayout mineAdLayoutA;

  @NonNull
  public final AdLayout mineAdLayoutB;

  @NonNull
  public final AdLayout mineAdLayoutC;

  @NonNull
  public final NestedScrollView ptrsv;

  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TabLayout tabOrder;

  @NonNull
  public final TextView tvCheckEnr;

  @NonNull
  public final TextView tvCustomerService;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMyQuotaTitle;

  /**
   * Typed as MarqueeView rather than TextView despite the tv prefix, so the view under tv_notice
   * must be of that class.
   */
  @NonNull
  public final MarqueeView tvNotice;

  @NonNull
  public final TextView tvServiceTitle;

  @NonNull
  public final TextView tvTopQuick1;

  @NonNull
  public final TextView tvTopQuick2;

  @NonNull
  public final TextView tvTopQuick3;

  @NonNull
  public final TextView tvTopQuick4;

  @NonNull
  public final TextView tvUnread;

  @NonNull
  public final TextView tvWalletBankcardNum;

  @NonNull
  public final TextView tvWalletBankcardNumTitle;

  @NonNull
  public final TextView tvWalletTitle;

  @NonNull
  public final TextView tvWalletTotalAssets;

  @NonNull
  public final TextView tvWithdrawals;

  @NonNull
  public final TextView tvWithdrawalsStatus;

  @NonNull
  public final View viewBg;

  @NonNull
  public final NonSwipeableWrapContentViewPager vpOrder;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * bind's null checks. Arguments follow the same order as the fields and as the lookups in bind.
   * Since many share a type, swapping two TextView arguments would still compile but would wire
   * the wrong view to a field.
   */
  private ViewStubMeBinding(@NonNull FrameLayout rootView, @NonNull AdsCommonView adsView,
      @NonNull TextView btnLookWallet, @NonNull TextView btnMember,
      @NonNull TextView btnWalletTotalAssetsTitle, @NonNull ConstraintLayout clGame,
      @NonNull ConstraintLayout clMyQuota, @NonNull ConstraintLayout clMyWallet,
      @NonNull ConstraintLayout clOrder, @NonNull ConstraintLayout clTopQuick,
      @NonNull RelativeLayout containerMainMeCustomerService,
      @NonNull RelativeLayout containerMainMeUnread, @NonNull CustomTextSwitcher ctsMemberDesc,
      @NonNull ImageView imgTopQuick1, @NonNull ImageView imgTopQuick2,
      @NonNull ImageView imgTopQuick3, @NonNull ImageView imgTopQuick4,
      @NonNull CustomIndicator indicatorGame, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivMemberLevel, @NonNull RecyclerView listMyService,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llNoticeLayout,
      @NonNull LinearLayout llQuota, @NonNull ConstraintLayout llTitleLayout,
      @NonNull TextView mainShoppingMeCount, @NonNull AdLayout mineAdLayoutA,
      @NonNull AdLayout mineAdLayoutB, @NonNull AdLayout mineAdLayoutC,
      @NonNull NestedScrollView ptrsv, @NonNull RecyclerView rvGame, @NonNull TabLayout tabOrder,
      @NonNull TextView tvCheckEnr, @NonNull TextView tvCustomerService,
      @NonNull TextView tvLogin, @NonNull TextView tvMyQuotaTitle, @NonNull MarqueeView tvNotice,
      @NonNull TextView tvServiceTitle, @NonNull TextView tvTopQuick1, @NonNull TextView tvTopQuick2,
      @NonNull TextView tvTopQuick3, @NonNull TextView tvTopQuick4, @NonNull TextView tvUnread,
      @NonNull TextView tvWalletBankcardNum, @NonNull TextView tvWalletBankcardNumTitle,
      @NonNull TextView tvWalletTitle, @NonNull TextView tvWalletTotalAssets,
      @NonNull TextView tvWithdrawals, @NonNull TextView tvWithdrawalsStatus,
      @NonNull View viewBg, @NonNull NonSwipeableWrapContentViewPager vpOrder) {
    // The root is stored under rootLayout rather than a public field; this is the only assignment
    // whose field name differs from its parameter.
    this.rootLayout = rootView;
    this.adsView = adsView;
    this.btnLookWallet = btnLookWallet;
    this.btnMember = btnMember;
    this.btnWalletTotalAssetsTitle = btnWalletTotalAssetsTitle;
    this.clGame = clGame;
    this.clMyQuota = clMyQuota;
    this.clMyWallet = clMyWallet;
    this.clOrder = clOrder;
    this.clTopQuick = clTopQuick;
    this.containerMainMeCustomerService = containerMainMeCustomerService;
    this.containerMainMeUnread = containerMainMeUnread;
    this.ctsMemberDesc = ctsMemberDesc;
    this.imgTopQuick1 = imgTopQuick1;
    this.imgTopQuick2 = imgTopQuick2;
    this.imgTopQuick3 = imgTopQuick3;
    this.imgTopQuick4 = imgTopQuick4;
    this.indicatorGame = indicatorGame;
    this.ivAvatar = ivAvatar;
    this.ivMemberLevel = ivMemberLevel;
    this.listMyService = listMyService;
    this.llMember = llMember;
    this.llNoticeLayout = llNoticeLayout;
    this.llQuota = llQuota;
    this.llTitleLayout = llTitleLayout;
    this.mainShoppingMeCount = mainShoppingMeCount;
    this.mineAdLayoutA = mineAdLayoutA;
    this.mineAdLayoutB = mineAdLayoutB;
    this.mineAdLayoutC = mineAdLayoutC;
    this.ptrsv = ptrsv;
    this.rvGame = rvGame;
    this.tabOrder = tabOrder;
    this.tvCheckEnr = tvCheckEnr;
    this.tvCustomerService = tvCustomerService;
    this.tvLogin = tvLogin;
    this.tvMyQuotaTitle = tvMyQuotaTitle;
    this.tvNotice = tvNotice;
    this.tvServiceTitle = tvServiceTitle;
    this.tvTopQuick1 = tvTopQuick1;
    this.tvTopQuick2 = tvTopQuick2;
    this.tvTopQuick3 = tvTopQuick3;
    this.tvTopQuick4 = tvTopQuick4;
    this.tvUnread = tvUnread;
    this.tvWalletBankcardNum = tvWalletBankcardNum;
    this.tvWalletBankcardNumTitle = tvWalletBankcardNumTitle;
    this.tvWalletTitle = tvWalletTitle;
    this.tvWalletTotalAssets = tvWalletTotalAssets;
    this.tvWithdrawals = tvWithdrawals;
    this.tvWithdrawalsStatus = tvWithdrawalsStatus;
    this.viewBg = viewBg;
    this.vpOrder = vpOrder;
  }

  /**
   * Satisfies ViewBinding with the narrower FrameLayout return type, which Java allows for an
   * override, so callers need no cast to use FrameLayout methods on the root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater does not apply
   * the layout_ attributes of the root element, so the root keeps default layout params until it
   * is added to a container.
   */
  @NonNull
  public static ViewStubMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach branch calls addView
   * on it.
   */
  @NonNull
  public static ViewStubMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching. A non-null parent still lets the root's
    // layout_ attributes become layout params, whereas attachToRoot true would make LayoutInflater
    // return the parent instead of the inflated root, and bind needs the root itself.
    View root = inflater.inflate(R.layout.view_stub_me, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps the returned root unchanged; addView without an index appends
      // it as the last child of parent.
      parent.addView(root);
    }
    // If a view is missing, bind throws here, after the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout holding every ID below. Lookups use
   * ViewBindings.findChildViewById, which searches beneath rootView, and each result is cast to
   * the declared local type. A view of the wrong class under a correct ID therefore fails with
   * ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static ViewStubMeBinding bind(@NonNull View rootView) {
    // Every view is required; the ID of the first missing one is reported.
    int id;
    // Labeled block: each check breaks out of it on a null lookup, skipping the return and falling
    // through to the throw while id still holds the ID that failed.
    missingId: {
      // id is assigned before each lookup, never after, so at any break it names the view just
      // looked up. For example, if ads_view is found but btn_look_wallet is not, the break at the
      // second check leaves id equal to R.id.btn_look_wallet.
      id = R.id.ads_view;
      AdsCommonView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.btn_look_wallet;
      TextView btnLookWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnLookWallet == null) {
        break missingId;
      }

      id = R.id.btn_member;
      TextView btnMember = ViewBindings.findChildViewById(rootView, id);
      if (btnMember == null) {
        break missingId;
      }

      id = R.id.btn_wallet_total_assets_title;
      TextView btnWalletTotalAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletTotalAssetsTitle == null) {
        break missingId;
      }

      id = R.id.cl_game;
      ConstraintLayout clGame = ViewBindings.findChildViewById(rootView, id);
      if (clGame == null) {
        break missingId;
      }

      id = R.id.cl_my_quota;
      ConstraintLayout clMyQuota = ViewBindings.findChildViewById(rootView, id);
      if (clMyQuota == null) {
        break missingId;
      }

      id = R.id.cl_my_wallet;
      ConstraintLayout clMyWallet = ViewBindings.findChildViewById(rootView, id);
      if (clMyWallet == null) {
        break missingId;
      }

      id = R.id.cl_order;
      ConstraintLayout clOrder = ViewBindings.findChildViewById(rootView, id);
      if (clOrder == null) {
        break missingId;
      }

      id = R.id.cl_top_quick;
      ConstraintLayout clTopQuick = ViewBindings.findChildViewById(rootView, id);
      if (clTopQuick == null) {
        break missingId;
      }

      id = R.id.container_main_me_customer_service;
      RelativeLayout containerMainMeCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (containerMainMeCustomerService == null) {
        break missingId;
      }

      id = R.id.container_main_me_unread;
      RelativeLayout containerMainMeUnread = ViewBindings.findChildViewById(rootView, id);
      if (containerMainMeUnread == null) {
        break missingId;
      }

      id = R.id.cts_member_desc;
      CustomTextSwitcher ctsMemberDesc = ViewBindings.findChildViewById(rootView, id);
      if (ctsMemberDesc == null) {
        break missingId;
      }

      id = R.id.img_top_quick1;
      ImageView imgTopQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopQuick1 == null) {
        break missingId;
      }

      id = R.id.img_top_quick2;
      ImageView imgTopQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopQuick2 == null) {
        break missingId;
      }

      id = R.id.img_top_quick3;
      ImageView imgTopQuick3 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopQuick3 == null) {
        break missingId;
      }

      id = R.id.img_top_quick4;
      ImageView imgTopQuick4 = ViewBindings.findChildViewById(rootView, id);
      if (imgTopQuick4 == null) {
        break missingId;
      }

      id = R.id.indicator_game;
      CustomIndicator indicatorGame = ViewBindings.findChildViewById(rootView, id);
      if (indicatorGame == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_member_level;
      ImageView ivMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberLevel == null) {
        break missingId;
      }

      id = R.id.list_my_service;
      // RecyclerView lookups only confirm presence. No adapter or layout manager is set anywhere
      // in this class, so the caller must supply both before the list shows content.
      RecyclerView listMyService = ViewBindings.findChildViewById(rootView, id);
      if (listMyService == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_notice_layout;
      LinearLayout llNoticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeLayout == null) {
        break missingId;
      }

      id = R.id.ll_quota;
      LinearLayout llQuota = ViewBindings.findChildViewById(rootView, id);
      if (llQuota == null) {
        break missingId;
      }

      id = R.id.ll_title_layout;
      ConstraintLayout llTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayout == null) {
        break missingId;
      }

      id = R.id.main_shopping_me_count;
      TextView mainShoppingMeCount = ViewBindings.findChildViewById(rootView, id);
      if (mainShoppingMeCount == null) {
        break missingId;
      }

      id = R.id.mine_ad_layout_a;
      AdLayout mineAdLayoutA = ViewBindings.findChildViewById(rootView, id);
      if (mineAdLayoutA == null) {
        break missingId;
      }

      id = R.id.mine_ad_layout_b;
      AdLayout mineAdLayoutB = ViewBindings.findChildViewById(rootView, id);
      if (mineAdLayoutB == null) {
        break missingId;
      }

      id = R.id.mine_ad_layout_c;
      AdLayout mineAdLayoutC = ViewBindings.findChildViewById(rootView, id);
      if (mineAdLayoutC == null) {
        break missingId;
      }

      id = R.id.ptrsv;
      NestedScrollView ptrsv = ViewBindings.findChildViewById(rootView, id);
      if (ptrsv == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tab_order;
      TabLayout tabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tabOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_enr;
      TextView tvCheckEnr = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckEnr == null) {
        break missingId;
      }

      id = R.id.tv_customer_service;
      TextView tvCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerService == null) {
        break missingId;
      }

      // Checks run in this fixed order and stop at the first null, so only one missing ID is
      // reported per call. If both tv_login and vp_order were absent, the message would name
      // tv_login because it is checked first.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_my_quota_title;
      TextView tvMyQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMyQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      MarqueeView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_service_title;
      TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_quick1;
      TextView tvTopQuick1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuick1 == null) {
        break missingId;
      }

      id = R.id.tv_top_quick2;
      TextView tvTopQuick2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuick2 == null) {
        break missingId;
      }

      id = R.id.tv_top_quick3;
      TextView tvTopQuick3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuick3 == null) {
        break missingId;
      }

      id = R.id.tv_top_quick4;
      TextView tvTopQuick4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopQuick4 == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_wallet_bankcard_num;
      TextView tvWalletBankcardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBankcardNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_bankcard_num_title;
      TextView tvWalletBankcardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletBankcardNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_title;
      TextView tvWalletTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTitle == null) {
        break missingId;
      }

      id = R.id.tv_wallet_total_assets;
      TextView tvWalletTotalAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletTotalAssets == null) {
        break missingId;
      }

      id = R.id.tv_withdrawals;
      TextView tvWithdrawals = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawals == null) {
        break missingId;
      }

      id = R.id.tv_withdrawals_status;
      TextView tvWithdrawalsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalsStatus == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Declared as plain View, so any view class under view_bg is accepted; only its presence is
      // checked.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.vp_order;
      NonSwipeableWrapContentViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is cast to FrameLayout only here, so a
      // root of another class passes all the lookups and then fails with ClassCastException.
      return new ViewStubMeBinding((FrameLayout) rootView, adsView, btnLookWallet, btnMember,
          btnWalletTotalAssetsTitle, clGame, clMyQuota, clMyWallet, clOrder, clTopQuick,
          containerMainMeCustomerService, containerMainMeUnread, ctsMemberDesc, imgTopQuick1,
          imgTopQuick2, imgTopQuick3, imgTopQuick4, indicatorGame, ivAvatar, ivMemberLevel,
          listMyService, llMember, llNoticeLayout, llQuota, llTitleLayout, mainShoppingMeCount,
          mineAdLayoutA, mineAdLayoutB, mineAdLayoutC, ptrsv, rvGame, tabOrder, tvCheckEnr,
          tvCustomerService, tvLogin, tvMyQuotaTitle, tvNotice, tvServiceTitle, tvTopQuick1,
          tvTopQuick2, tvTopQuick3, tvTopQuick4, tvUnread, tvWalletBankcardNum,
          tvWalletBankcardNumTitle, tvWalletTitle, tvWalletTotalAssets, tvWithdrawals,
          tvWithdrawalsStatus, viewBg, vpOrder);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the message
    // names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch failures from bind or inflate must
    // catch that type; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
