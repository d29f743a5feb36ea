/*
 * Wires the account-management screen's layout to its activity: the constructor looks up each
 * required view by id, stores most of them in the activity's fields, and attaches click listeners
 * that forward to the activity's onClick or clickDevSecret. Nine views get listeners, and eleven
 * activity fields are filled. unbind undoes both steps: it clears the activity's fields and
 * detaches every listener. The binding is single-use, so after unbind a second call throws.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AccountManagementActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null here is the "already cleared" signal that
   * unbind checks.
   */
  private AccountManagementActivity target;

  /**
   * Each click-bound view is kept here so unbind can detach its listener; the about-mall,
   * system-permission, privacy-policy and dev views have no activity field, so these references
   * are the only handles to them.
   */
  private View cancelAccountView;

  private View changePhoneNumberView;

  private View clearCacheView;

  private View changeTransactionPwdView;

  private View privacyPolicyView;

  private View systemPermissionView;

  private View finishView;

  private View aboutMallView;

  private View devView;

  @UiThread
  public AccountManagementActivity_ViewBinding(AccountManagementActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountManagementActivity_ViewBinding(final AccountManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks, and passing the clicked view
    // lets one onClick tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Combines lookup and cast for views that only need a field and no click handler.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tvCacheSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    finishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivUpdate = Utils.findRequiredViewAsType(source, R.id.iv_update, "field 'ivUpdate'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cancel_account, "field 'llCancelAccount' and method 'onClick'");
    target.llCancelAccount = Utils.castView(view, R.id.ll_cancel_account, "field 'llCancelAccount'", LinearLayout.class);
    cancelAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_phone_number, "field 'llChangePhoneNumber' and method 'onClick'");
    target.llChangePhoneNumber = Utils.castView(view, R.id.ll_change_phone_number, "field 'llChangePhoneNumber'", LinearLayout.class);
    changePhoneNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_change_transaction_pwd, "field 'llChangeTransactionPwd' and method 'onClick'");
    target.llChangeTransactionPwd = Utils.castView(view, R.id.ll_change_transaction_pwd, "field 'llChangeTransactionPwd'", LinearLayout.class);
    changeTransactionPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The three switches and the renew row are bound to fields only; no listener is attached here,
    // so any toggle handling belongs to the activity.
    target.switchNotice = Utils.findRequiredViewAsType(source, R.id.switch_notice, "field 'switchNotice'", SwitchCompat.class);
    target.switchGoodsRecommend = Utils.findRequiredViewAsType(source, R.id.switch_goods_recommend, "field 'switchGoodsRecommend'", SwitchCompat.class);
    target.switchVipRenew = Utils.findRequiredViewAsType(source, R.id.switch_vip_renew, "field 'switchVipRenew'", SwitchCompat.class);
    target.rlVipRenew = Utils.findRequiredViewAsType(source, R.id.rl_vip_renew_switch, "field 'rlVipRenew'", RelativeLayout.class);
    // No field is assigned for this row; the description mentions only the method, and the view is
    // kept solely for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_about_mall, "method 'onClick'");
    aboutMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_system_permission, "method 'onClick'");
    systemPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy_policy, "method 'onClick'");
    privacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_dev, "method 'clickDevSecret'");
    devView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Unlike the other listeners, this one ignores the clicked view and calls a no-argument
        // method on the activity.
        target.clickDevSecret();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying then nulling the field first means a repeated unbind hits the guard and throws,
    // rather than failing partway through the cleanup.
    AccountManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so any later use of them in the activity
    // must expect that.
    target.llClearCache = null;
    target.tvCacheSize = null;
    target.tvFinish = null;
    target.ivUpdate = null;
    target.llCancelAccount = null;
    target.llChangePhoneNumber = null;
    target.llChangeTransactionPwd = null;
    target.switchNotice = null;
    target.switchGoodsRecommend = null;
    target.switchVipRenew = null;
    target.rlVipRenew = null;

    // Each anonymous listener captures the activity, so clearing it removes the link from the view
    // back to the activity.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    finishView.setOnClickListener(null);
    finishView = null;
    cancelAccountView.setOnClickListener(null);
    cancelAccountView = null;
    changePhoneNumberView.setOnClickListener(null);
    changePhoneNumberView = null;
    changeTransactionPwdView.setOnClickListener(null);
    changeTransactionPwdView = null;
    aboutMallView.setOnClickListener(null);
    aboutMallView = null;
    systemPermissionView.setOnClickListener(null);
    systemPermissionView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;
    devView.setOnClickListener(null);
    devView = null;
  }
}
