/*
 * Wires six views of an AuthBankFragment's layout to the fragment's single onClickHandler. Unlike
 * a field binding, it stores nothing into the fragment and keeps each view only so unbind can
 * remove its listener. The source must be an inflated view that contains all six ids, and unbind
 * may be called once.
 */
package com.renvarex.wallet.auth.bank;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AuthBankFragment_ViewBinding implements Unbinder {
  private AuthBankFragment target;

  private View viewSelectBankcard;

  private View viewIconBankinfo;

  private View viewSendCode;

  private View viewCommit;

  private View viewAddNewBank;

  private View viewSelectBank;

  /**
   * Each lookup fails at once if its id is absent, so a layout that lacks any of these views
   * cannot be bound.
   */
  @UiThread
  public AuthBankFragment_ViewBinding(final AuthBankFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_select_bankcard, "method 'onClickHandler'");
    viewSelectBankcard = view;
    // Every listener passes the clicked view to onClickHandler, which can branch on its id.
    // Debouncing drops a tap that arrives while a click is still in progress.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_icon_bankinfo, "method 'onClickHandler'");
    viewIconBankinfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onClickHandler'");
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClickHandler'");
    viewCommit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_add_newbank, "method 'onClickHandler'");
    viewAddNewBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select_bank, "method 'onClickHandler'");
    viewSelectBank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickHandler(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a repeated unbind throw instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching each listener stops the kept views from holding listeners that reference the
    // fragment.
    viewSelectBankcard.setOnClickListener(null);
    viewSelectBankcard = null;
    viewIconBankinfo.setOnClickListener(null);
    viewIconBankinfo = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
    viewAddNewBank.setOnClickListener(null);
    viewAddNewBank = null;
    viewSelectBank.setOnClickListener(null);
    viewSelectBank = null;
  }
}
