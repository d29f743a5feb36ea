/*
 * Connects MarketingWindowDialog to its layout. The constructor looks up each view by id, stores
 * it in the dialog's fields and attaches click listeners that all forward to onViewClicked. unbind
 * undoes this, setting the fields to null and removing the listeners, and may run only once. The
 * views that carry listeners are also kept here so that unbind can detach them.
 */
package com.renvarex.wallet.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class MarketingWindowDialog_ViewBinding implements Unbinder {
  private MarketingWindowDialog target;

  private View viewIvDialogClose;

  private View viewIvDialogContent;

  private View viewBtnClose;

  private View viewBtnGoRenew;

  /**
   * Uses the dialog window's decor view as the root for the lookups, so the dialog's content view
   * must already be set.
   */
  @UiThread
  public MarketingWindowDialog_ViewBinding(MarketingWindowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MarketingWindowDialog_ViewBinding(final MarketingWindowDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_dialog_close, "field 'mIvDialogClose' and method 'onViewClicked'");
    target.mIvDialogClose = Utils.castView(view, R.id.iv_dialog_close, "field 'mIvDialogClose'", ImageView.class);
    viewIvDialogClose = view;
    // DebouncingOnClickListener drops a click that comes right after another, so one tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_dialog_content, "field 'mIvDialogContent' and method 'onViewClicked'");
    target.mIvDialogContent = Utils.castView(view, R.id.iv_dialog_content, "field 'mIvDialogContent'", ImageView.class);
    viewIvDialogContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // These four views have no click handler, so they are only looked up and cast.
    target.rlImage = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rlImage'", RelativeLayout.class);
    target.clVipRenew = Utils.findRequiredViewAsType(source, R.id.cl_vip_renew, "field 'clVipRenew'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRenewPay = Utils.findRequiredViewAsType(source, R.id.tv_renew_pay, "field 'tvRenewPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "field 'btnClose' and method 'onViewClicked'");
    target.btnClose = Utils.castView(view, R.id.btn_close, "field 'btnClose'", ImageView.class);
    viewBtnClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The renew button has no field in the dialog; its view is held only here so unbind can clear
    // its listener.
    view = Utils.findRequiredView(source, R.id.btn_go_renew, "method 'onViewClicked'");
    viewBtnGoRenew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketingWindowDialog target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, showNextBean in the dialog sees a null mIvDialogContent and returns at once.
    target.mIvDialogClose = null;
    target.mIvDialogContent = null;
    target.rlImage = null;
    target.clVipRenew = null;
    target.tvTitle = null;
    target.tvRenewPay = null;
    target.btnClose = null;

    // Listeners are removed so the views no longer call back into the dialog.
    viewIvDialogClose.setOnClickListener(null);
    viewIvDialogClose = null;
    viewIvDialogContent.setOnClickListener(null);
    viewIvDialogContent = null;
    viewBtnClose.setOnClickListener(null);
    viewBtnClose = null;
    viewBtnGoRenew.setOnClickListener(null);
    viewBtnGoRenew = null;
  }
}
