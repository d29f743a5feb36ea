/*
 * Wires the views of MainMeFragment's layout into that fragment's fields and click handling, and
 * takes them apart again. The constructor looks up each view by id in the given root, casts it to
 * the field's type and stores it on the fragment. Ten of the views also get a debouncing click
 * listener that forwards to the fragment's single onClick, and those ten are kept here so unbind
 * can detach them. unbind clears every fragment field, removes the listeners and drops the
 * fragment reference, so it works once per binding and a second call throws.
 */
package com.renvarex.wallet.me.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.app.weight.MarqueeView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.widget.AdsCommonView;
import com.renvarex.wallet.widget.CustomIndicator;
import com.renvarex.wallet.widget.CustomTextSwitcher;
import com.renvarex.wallet.widget.NonSwipeableWrapContentViewPager;

public class MainMeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private MainMeFragment target;

  /**
   * Each view* field keeps one view that was given a click listener and is read again only in
   * unbind, to call setOnClickListener(null) on it. The unread container and the look-wallet
   * button have no fragment field, so these are the only references to them.
   */
  private View viewTvLogin;

  private View viewTvCheckEnr;

  private View viewLlQuota;

  private View viewIvAvatar;

  private View viewIvMemberLevel;

  private View viewLlMember;

  private View viewContainerCustomerService;

  private View viewContainerUnread;

  private View viewBtnWalletTotalAssetsTitle;

  private View viewBtnLookWallet;

  /**
   * Must run on the main thread, as the annotation marks. Every lookup is required: if an id is
   * absent from source, ButterKnife's Utils throws an IllegalStateException whose message includes
   * the quoted description string. A view of the wrong class fails the same way, so removing or
   * retyping any of these views in the layout breaks binding for the whole screen.
   */
  @UiThread
  public MainMeFragment_ViewBinding(final MainMeFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: findRequiredView fetches it
    // once, castView types it for the field, and the same instance gets the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // DebouncingOnClickListener drops a click that comes right after another, before ButterKnife
    // re-enables clicking on the next main-thread pass, so a double tap reaches onClick once.
    // Every listener here passes only the clicked view to the same target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'ivAvatar' and method 'onClick'");
    target.ivAvatar = Utils.castView(view, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    viewIvAvatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_member_level, "field 'ivMemberLevel' and method 'onClick'");
    target.ivMemberLevel = Utils.castView(view, R.id.iv_member_level, "field 'ivMemberLevel'", ImageView.class);
    viewIvMemberLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handler are found and cast in one call by findRequiredViewAsType.
    target.tvWithdrawals = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals, "field 'tvWithdrawals'", TextView.class);
    target.tvWithdrawalStatus = Utils.findRequiredViewAsType(source, R.id.tv_withdrawals_status, "field 'tvWithdrawalStatus'", TextView.class);
    target.ptrsv = Utils.findRequiredViewAsType(source, R.id.ptrsv, "field 'ptrsv'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_enr, "field 'tvCheckEnr' and method 'onClick'");
    target.tvCheckEnr = Utils.castView(view, R.id.tv_check_enr, "field 'tvCheckEnr'", TextView.class);
    viewTvCheckEnr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_quota, "field 'llQuota' and method 'onClick'");
    target.llQuota = Utils.castView(view, R.id.ll_quota, "field 'llQuota'", LinearLayout.class);
    viewLlQuota = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mineAdLayoutA = Utils.findRequiredViewAsType(source, R.id.mine_ad_layout_a, "field 'mineAdLayoutA'", AdLayout.class);
    target.mineAdLayoutB = Utils.findRequiredViewAsType(source, R.id.mine_ad_layout_b, "field 'mineAdLayoutB'", AdLayout.class);
    target.mineAdLayoutC = Utils.findRequiredViewAsType(source, R.id.mine_ad_layout_c, "field 'mineAdLayoutC'", AdLayout.class);
    // llTitleLayout only has to be some ViewGroup, so its layout may use any container class.
    target.llTitleLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'llTitleLayout'", ViewGroup.class);
    // Ids and field names need not match: main_shopping_me_count lands in mUnreadTextCount, and
    // container_main_me_customer_service lands in containerCustomerService, so renaming either
    // side means updating the line that pairs them.
    target.mUnreadTextCount = Utils.findRequiredViewAsType(source, R.id.main_shopping_me_count, "field 'mUnreadTextCount'", TextView.class);
    target.adsCommonView = Utils.findRequiredViewAsType(source, R.id.ads_view, "field 'adsCommonView'", AdsCommonView.class);
    target.clMyQuota = Utils.findRequiredViewAsType(source, R.id.cl_my_quota, "field 'clMyQuota'", ConstraintLayout.class);
    target.tvNotice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tvNotice'", MarqueeView.class);
    target.llNoticeLayout = Utils.findRequiredViewAsType(source, R.id.ll_notice_layout, "field 'llNoticeLayout'", LinearLayout.class);
    target.tvUnread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'tvUnread'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_main_me_customer_service, "field 'containerCustomerService' and method 'onClick'");
    target.containerCustomerService = Utils.castView(view, R.id.container_main_me_customer_service, "field 'containerCustomerService'", RelativeLayout.class);
    viewContainerCustomerService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCustomerService = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tvCustomerService'", TextView.class);
    target.listMyService = Utils.findRequiredViewAsType(source, R.id.list_my_service, "field 'listMyService'", RecyclerView.class);
    target.ctsMemberDesc = Utils.findRequiredViewAsType(source, R.id.cts_member_desc, "field 'ctsMemberDesc'", CustomTextSwitcher.class);
    target.btnMember = Utils.findRequiredViewAsType(source, R.id.btn_member, "field 'btnMember'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_member, "field 'llMember' and method 'onClick'");
    target.llMember = Utils.castView(view, R.id.ll_member, "field 'llMember'", LinearLayout.class);
    viewLlMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWalletTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_wallet_total_assets, "field 'tvWalletTotalAssets'", TextView.class);
    target.tvWalletBankcardNum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_bankcard_num, "field 'tvWalletBankcardNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_wallet_total_assets_title, "field 'btnWalletTotalAssetsTitle' and method 'onClick'");
    target.btnWalletTotalAssetsTitle = Utils.castView(view, R.id.btn_wallet_total_assets_title, "field 'btnWalletTotalAssetsTitle'", TextView.class);
    viewBtnWalletTotalAssetsTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clMyWallet = Utils.findRequiredViewAsType(source, R.id.cl_my_wallet, "field 'clMyWallet'", ConstraintLayout.class);
    target.cl_top_quick = Utils.findRequiredViewAsType(source, R.id.cl_top_quick, "field 'cl_top_quick'", ConstraintLayout.class);
    target.imgTopQuick1 = Utils.findRequiredViewAsType(source, R.id.img_top_quick1, "field 'imgTopQuick1'", ImageView.class);
    target.imgTopQuick2 = Utils.findRequiredViewAsType(source, R.id.img_top_quick2, "field 'imgTopQuick2'", ImageView.class);
    target.imgTopQuick3 = Utils.findRequiredViewAsType(source, R.id.img_top_quick3, "field 'imgTopQuick3'", ImageView.class);
    target.imgTopQuick4 = Utils.findRequiredViewAsType(source, R.id.img_top_quick4, "field 'imgTopQuick4'", ImageView.class);
    target.tvTopQuick1 = Utils.findRequiredViewAsType(source, R.id.tv_top_quick1, "field 'tvTopQuick1'", TextView.class);
    target.tvTopQuick2 = Utils.findRequiredViewAsType(source, R.id.tv_top_quick2, "field 'tvTopQuick2'", TextView.class);
    target.tvTopQuick3 = Utils.findRequiredViewAsType(source, R.id.tv_top_quick3, "field 'tvTopQuick3'", TextView.class);
    target.tvTopQuick4 = Utils.findRequiredViewAsType(source, R.id.tv_top_quick4, "field 'tvTopQuick4'", TextView.class);
    target.clGame = Utils.findRequiredViewAsType(source, R.id.cl_game, "field 'clGame'", ConstraintLayout.class);
    target.rvGame = Utils.findRequiredViewAsType(source, R.id.rv_game, "field 'rvGame'", RecyclerView.class);
    target.indicatorGame = Utils.findRequiredViewAsType(source, R.id.indicator_game, "field 'indicatorGame'", CustomIndicator.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", NonSwipeableWrapContentViewPager.class);
    // This view and the look-wallet button below are bound for clicks only; their description says
    // just "method 'onClick'", and no fragment field receives them.
    view = Utils.findRequiredView(source, R.id.container_main_me_unread, "method 'onClick'");
    viewContainerUnread = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_look_wallet, "method 'onClick'");
    viewBtnLookWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Reads target into a local and nulls the field before anything else, so a second call finds
   * null and throws instead of clearing twice. Marked CallSuper, so an override has to call this
   * one.
   */
  @Override
  @CallSuper
  public void unbind() {
    MainMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are cleared in the same set the constructor assigned; fragment code
    // reading them after this sees null.
    target.tvLogin = null;
    target.ivAvatar = null;
    target.ivMemberLevel = null;
    target.tvWithdrawals = null;
    target.tvWithdrawalStatus = null;
    target.ptrsv = null;
    target.tvCheckEnr = null;
    target.llQuota = null;
    target.mineAdLayoutA = null;
    target.mineAdLayoutB = null;
    target.mineAdLayoutC = null;
    target.llTitleLayout = null;
    target.mUnreadTextCount = null;
    target.adsCommonView = null;
    target.clMyQuota = null;
    target.tvNotice = null;
    target.llNoticeLayout = null;
    target.tvUnread = null;
    target.containerCustomerService = null;
    target.tvCustomerService = null;
    target.listMyService = null;
    target.ctsMemberDesc = null;
    target.btnMember = null;
    target.llMember = null;
    target.tvWalletTotalAssets = null;
    target.tvWalletBankcardNum = null;
    target.btnWalletTotalAssetsTitle = null;
    target.clMyWallet = null;
    target.cl_top_quick = null;
    target.imgTopQuick1 = null;
    target.imgTopQuick2 = null;
    target.imgTopQuick3 = null;
    target.imgTopQuick4 = null;
    target.tvTopQuick1 = null;
    target.tvTopQuick2 = null;
    target.tvTopQuick3 = null;
    target.tvTopQuick4 = null;
    target.clGame = null;
    target.rvGame = null;
    target.indicatorGame = null;
    target.tabOrder = null;
    target.vpOrder = null;

    // Each anonymous listener captures target, so detaching all ten leaves the views with no path
    // back to the fragment.
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewIvAvatar.setOnClickListener(null);
    viewIvAvatar = null;
    viewIvMemberLevel.setOnClickListener(null);
    viewIvMemberLevel = null;
    viewTvCheckEnr.setOnClickListener(null);
    viewTvCheckEnr = null;
    viewLlQuota.setOnClickListener(null);
    viewLlQuota = null;
    viewContainerCustomerService.setOnClickListener(null);
    viewContainerCustomerService = null;
    viewLlMember.setOnClickListener(null);
    viewLlMember = null;
    viewBtnWalletTotalAssetsTitle.setOnClickListener(null);
    viewBtnWalletTotalAssetsTitle = null;
    viewContainerUnread.setOnClickListener(null);
    viewContainerUnread = null;
    viewBtnLookWallet.setOnClickListener(null);
    viewBtnLookWallet = null;
  }
}
