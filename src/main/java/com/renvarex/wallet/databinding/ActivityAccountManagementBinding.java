/*
 * Wraps the account-management layout, holding its LinearLayout root and eighteen child views as
 * public final fields. Either inflate overload builds the view tree and passes it to bind; callers
 * may also pass an already inflated tree to bind directly. bind finds every child by id and hands
 * them all to the private constructor, or throws if any is absent. Once built, the binding's
 * fields never change.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityAccountManagementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llAboutMall;

  @NonNull
  public final LinearLayout llCancelAccount;

  @NonNull
  public final LinearLayout llChangePhoneNumber;

  @NonNull
  public final LinearLayout llChangeTransactionPwd;

  @NonNull
  public final LinearLayout llClearCache;

  /**
   * Declared as RelativeLayout, as is llNoticeSwitch, and bind looks it up with this same type. If
   * the view class under ll_goods_recommend_switch changes in the XML, this type must change too,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llGoodsRecommendSwitch;

  @NonNull
  public final RelativeLayout llNoticeSwitch;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSystemPermission;

  @NonNull
  public final RelativeLayout rlVipRenewSwitch;

  @NonNull
  public final SwitchCompat switchGoodsRecommend;

  @NonNull
  public final SwitchCompat switchNotice;

  @NonNull
  public final SwitchCompat switchVipRenew;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed as plain View, so any view class under view_dev satisfies the lookup.
   */
  @NonNull
  public final View viewDev;

  /**
   * Only stores references and does no checks of its own; bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityAccountManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivUpdate, @NonNull LinearLayout llAboutMall,
      @NonNull LinearLayout llCancelAccount, @NonNull LinearLayout llChangePhoneNumber,
      @NonNull LinearLayout llChangeTransactionPwd, @NonNull LinearLayout llClearCache,
      @NonNull RelativeLayout llGoodsRecommendSwitch, @NonNull RelativeLayout llNoticeSwitch,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llSystemPermission,
      @NonNull RelativeLayout rlVipRenewSwitch, @NonNull SwitchCompat switchGoodsRecommend,
      @NonNull SwitchCompat switchNotice, @NonNull SwitchCompat switchVipRenew,
      @NonNull TextView tvCacheSize, @NonNull TextView tvFinish, @NonNull View viewDev) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivUpdate = ivUpdate;
    this.llAboutMall = llAboutMall;
    this.llCancelAccount = llCancelAccount;
    this.llChangePhoneNumber = llChangePhoneNumber;
    this.llChangeTransactionPwd = llChangeTransactionPwd;
    this.llClearCache = llClearCache;
    this.llGoodsRecommendSwitch = llGoodsRecommendSwitch;
    this.llNoticeSwitch = llNoticeSwitch;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSystemPermission = llSystemPermission;
    this.rlVipRenewSwitch = rlVipRenewSwitch;
    this.switchGoodsRecommend = switchGoodsRecommend;
    this.switchNotice = switchNotice;
    this.switchVipRenew = switchVipRenew;
    this.tvCacheSize = tvCacheSize;
    this.tvFinish = tvFinish;
    this.viewDev = viewDev;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to build LayoutParams from, so the root
   * element's layout_ attributes are not applied.
   */
  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. A parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_account_management, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. Because the root is
    // added before bind runs, a failing bind still leaves it inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManagementBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // A null lookup jumps past the return to the code after this block. Lookups run in the fixed
    // order shown, so when several views are absent only the first is reported.
    missingId: {
      id = R.id.iv_arrow;
      // The result type is taken from the local variable, so a view with this id but of another
      // class throws ClassCastException instead of giving null.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_about_mall;
      LinearLayout llAboutMall = ViewBindings.findChildViewById(rootView, id);
      if (llAboutMall == null) {
        break missingId;
      }

      id = R.id.ll_cancel_account;
      LinearLayout llCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (llCancelAccount == null) {
        break missingId;
      }

      id = R.id.ll_change_phone_number;
      LinearLayout llChangePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhoneNumber == null) {
        break missingId;
      }

      id = R.id.ll_change_transaction_pwd;
      LinearLayout llChangeTransactionPwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangeTransactionPwd == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = ViewBindings.findChildViewById(rootView, id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_goods_recommend_switch;
      RelativeLayout llGoodsRecommendSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsRecommendSwitch == null) {
        break missingId;
      }

      id = R.id.ll_notice_switch;
      RelativeLayout llNoticeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_system_permission;
      LinearLayout llSystemPermission = ViewBindings.findChildViewById(rootView, id);
      if (llSystemPermission == null) {
        break missingId;
      }

      id = R.id.rl_vip_renew_switch;
      RelativeLayout rlVipRenewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rlVipRenewSwitch == null) {
        break missingId;
      }

      id = R.id.switch_goods_recommend;
      SwitchCompat switchGoodsRecommend = ViewBindings.findChildViewById(rootView, id);
      if (switchGoodsRecommend == null) {
        break missingId;
      }

      id = R.id.switch_notice;
      SwitchCompat switchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchNotice == null) {
        break missingId;
      }

      id = R.id.switch_vip_renew;
      SwitchCompat switchVipRenew = ViewBindings.findChildViewById(rootView, id);
      if (switchVipRenew == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.view_dev;
      View viewDev = ViewBindings.findChildViewById(rootView, id);
      if (viewDev == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast requires the layout's root to be
      // a LinearLayout.
      return new ActivityAccountManagementBinding((LinearLayout) rootView, ivArrow, ivUpdate,
          llAboutMall, llCancelAccount, llChangePhoneNumber, llChangeTransactionPwd, llClearCache,
          llGoodsRecommendSwitch, llNoticeSwitch, llPrivacyPolicy, llSystemPermission,
          rlVipRenewSwitch, switchGoodsRecommend, switchNotice, switchVipRenew, tvCacheSize,
          tvFinish, viewDev);
    }
    // Example: if iv_arrow and iv_update are found but ll_about_mall is not, id still holds
    // R.id.ll_about_mall here. getResourceName then turns it into a readable
    // package:id/ll_about_mall name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means no caller ever receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
