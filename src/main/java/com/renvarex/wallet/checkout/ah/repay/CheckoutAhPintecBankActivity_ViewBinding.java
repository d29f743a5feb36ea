/*
 * Binds the views of the add-bank-card activity's layout to its fields and sends clicks on four of
 * them (scan card, bank info icon, send code, commit) to the activity's single onViewClicked
 * handler. The constructor looks up each view by id under the given root and casts it where a type
 * is declared. unbind clears every field and detaches the four listeners, and it can run only once
 * per binding.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class CheckoutAhPintecBankActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; setting it to null marks the bindings as cleared, so a second unbind call
   * throws.
   */
  private CheckoutAhPintecBankActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewScanBankcard;

  private View viewIconBankinfo;

  private View viewSendCode;

  private View viewCommit;

  @UiThread
  public CheckoutAhPintecBankActivity_ViewBinding(CheckoutAhPintecBankActivity target) {
    // Uses the window's decor view as the root for every lookup, so the activity's layout must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutAhPintecBankActivity_ViewBinding(final CheckoutAhPintecBankActivity target,
      View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is absent under source, and the quoted text names
    // the field in that error.
    target.mHintAddUserName = Utils.findRequiredViewAsType(source, R.id.hint_add_user_name, "field 'mHintAddUserName'", TextView.class);
    target.mTvAddUserName = Utils.findRequiredViewAsType(source, R.id.tv_add_user_name, "field 'mTvAddUserName'", TextView.class);
    target.mContainerAddUserName = Utils.findRequiredViewAsType(source, R.id.container_add_user_name, "field 'mContainerAddUserName'", RelativeLayout.class);
    target.mIvBankNo = Utils.findRequiredViewAsType(source, R.id.iv_bank_no, "field 'mIvBankNo'", TextView.class);
    target.mEtBanknumber = Utils.findRequiredViewAsType(source, R.id.et_banknumber, "field 'mEtBanknumber'", TextView.class);
    // A clickable view is found once without a type, then cast for the field and also stored, so
    // its listener can be detached later.
    view = Utils.findRequiredView(source, R.id.iv_scan_bankcard, "field 'mIvScanBankcard' and method 'onViewClicked'");
    target.mIvScanBankcard = Utils.castView(view, R.id.iv_scan_bankcard, "field 'mIvScanBankcard'", ImageView.class);
    viewScanBankcard = view;
    // The debouncing listener ignores a click that follows another too quickly, so one tap cannot
    // trigger onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvBankNoType = Utils.findRequiredViewAsType(source, R.id.iv_bank_no_type, "field 'mIvBankNoType'", TextView.class);
    target.mEtBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'mEtBankName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_icon_bankinfo, "field 'mIvIconBankinfo' and method 'onViewClicked'");
    target.mIvIconBankinfo = Utils.castView(view, R.id.iv_icon_bankinfo, "field 'mIvIconBankinfo'", ImageView.class);
    viewIconBankinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mIvPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'mIvPhone'", TextView.class);
    // This container is bound as a plain View with no cast.
    target.mContainerBankPhone = Utils.findRequiredView(source, R.id.container_bank_phone, "field 'mContainerBankPhone'");
    // The cast fails if the layout's view at this id is not an EditView.
    target.mEtBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'mEtBankPhone'", EditView.class);
    target.mTvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mEtSendCode = Utils.findRequiredViewAsType(source, R.id.et_send_code, "field 'mEtSendCode'", EditView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'mTvSendCode' and method 'onViewClicked'");
    target.mTvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'mTvSendCode'", SendCodeTextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'onViewClicked'");
    target.mTvCommit = Utils.castView(view, R.id.tv_commit, "field 'mTvCommit'", Button.class);
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLlAddBankcard = Utils.findRequiredViewAsType(source, R.id.ll_add_bankcard, "field 'mLlAddBankcard'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAhPintecBankActivity target = this.target;
    // A repeat unbind fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call stops at the check above.
    this.target = null;

    target.mHintAddUserName = null;
    target.mTvAddUserName = null;
    target.mContainerAddUserName = null;
    target.mIvBankNo = null;
    target.mEtBanknumber = null;
    target.mIvScanBankcard = null;
    target.mIvBankNoType = null;
    target.mEtBankName = null;
    target.mIvIconBankinfo = null;
    target.mIvPhone = null;
    target.mContainerBankPhone = null;
    target.mEtBankPhone = null;
    target.mTvCode = null;
    target.mEtSendCode = null;
    target.mTvSendCode = null;
    target.mTvCommit = null;
    target.mLlAddBankcard = null;

    // Removing the listeners stops these views from calling back into an activity that has already
    // been unbound.
    viewScanBankcard.setOnClickListener(null);
    viewScanBankcard = null;
    viewIconBankinfo.setOnClickListener(null);
    viewIconBankinfo = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
