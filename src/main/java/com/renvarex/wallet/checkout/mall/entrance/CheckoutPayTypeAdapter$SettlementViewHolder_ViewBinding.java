/*
 * Wires the thirteen view fields of CheckoutPayTypeAdapter.SettlementViewHolder to views in the
 * ordinary pay-type row when the holder calls ButterKnife.bind, and clears them again in unbind.
 * This constructor must finish before the holder's constructor configures downpaymentListLayout,
 * because that field is null until it is assigned here. unbind drops the target reference first,
 * so a repeated call throws instead of clearing twice.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutPayTypeAdapter$SettlementViewHolder_ViewBinding implements Unbinder {
  private CheckoutPayTypeAdapter.SettlementViewHolder target;

  @UiThread
  public CheckoutPayTypeAdapter$SettlementViewHolder_ViewBinding(
      CheckoutPayTypeAdapter.SettlementViewHolder target, View source) {
    this.target = target;

    // Each lookup both finds the view by id and casts it; a missing id or a view of another class
    // makes the bind fail with a message naming the field.
    target.clPayTypeLayout = Utils.findRequiredViewAsType(source, R.id.cl_paytype_layout, "field 'clPayTypeLayout'", ConstraintLayout.class);
    target.ivSettlementSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_settlement_select, "field 'ivSettlementSelect'", ImageView.class);
    target.tvSettlementTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_title, "field 'tvSettlementTitle'", TextView.class);
    target.tvSettlementAvaliaAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_avaliable_amount, "field 'tvSettlementAvaliaAmount'", TextView.class);
    target.downpaymentTitleLayout = Utils.findRequiredViewAsType(source, R.id.downpayment_title_layout, "field 'downpaymentTitleLayout'", ConstraintLayout.class);
    target.downpaymentTitleTv = Utils.findRequiredViewAsType(source, R.id.downpayment_title_tv, "field 'downpaymentTitleTv'", TextView.class);
    target.downpaymentTitleDesc = Utils.findRequiredViewAsType(source, R.id.downpayment_title_desc, "field 'downpaymentTitleDesc'", TextView.class);
    // Typed as RecyclerView because the holder installs a grid layout manager and the installment
    // adapter on it right after binding.
    target.downpaymentListLayout = Utils.findRequiredViewAsType(source, R.id.downpayment_list_layout, "field 'downpaymentListLayout'", RecyclerView.class);
    target.downpaymentMonthPayLayout = Utils.findRequiredViewAsType(source, R.id.downpayment_monthpay_layout, "field 'downpaymentMonthPayLayout'", ConstraintLayout.class);
    target.downpaymentMonthPayTitle = Utils.findRequiredViewAsType(source, R.id.downpayment_monthpay_title, "field 'downpaymentMonthPayTitle'", TextView.class);
    target.downpaymentMonthPayDesc = Utils.findRequiredViewAsType(source, R.id.downpayment_monthpay_desc, "field 'downpaymentMonthPayDesc'", TextView.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
    // Every id here must exist in the settlement row layout even when the adapter keeps that view
    // hidden, since all lookups are required.
    target.tvAiyongBalance = Utils.findRequiredViewAsType(source, R.id.tv_item_aiyong_balance, "field 'tvAiyongBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutPayTypeAdapter.SettlementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops a discarded holder from keeping references to its row's views.
    target.clPayTypeLayout = null;
    target.ivSettlementSelect = null;
    target.tvSettlementTitle = null;
    target.tvSettlementAvaliaAmount = null;
    target.downpaymentTitleLayout = null;
    target.downpaymentTitleTv = null;
    target.downpaymentTitleDesc = null;
    target.downpaymentListLayout = null;
    target.downpaymentMonthPayLayout = null;
    target.downpaymentMonthPayTitle = null;
    target.downpaymentMonthPayDesc = null;
    target.ivItemIcon = null;
    target.tvAiyongBalance = null;
  }
}
