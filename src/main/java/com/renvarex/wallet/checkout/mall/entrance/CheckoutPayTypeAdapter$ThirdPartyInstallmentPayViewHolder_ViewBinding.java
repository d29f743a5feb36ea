/*
 * Attaches the seven view fields of CheckoutPayTypeAdapter.ThirdPartyInstallmentPayViewHolder to
 * views in the third-party installment row when the holder calls ButterKnife.bind, and nulls them
 * in unbind. Several ids match those of the settlement row, so the two layouts share field names
 * while being bound separately. A second unbind throws because target is cleared first.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutPayTypeAdapter$ThirdPartyInstallmentPayViewHolder_ViewBinding implements Unbinder {
  private CheckoutPayTypeAdapter.ThirdPartyInstallmentPayViewHolder target;

  @UiThread
  public CheckoutPayTypeAdapter$ThirdPartyInstallmentPayViewHolder_ViewBinding(
      CheckoutPayTypeAdapter.ThirdPartyInstallmentPayViewHolder target, View source) {
    this.target = target;

    target.clPayTypeLayout = Utils.findRequiredViewAsType(source, R.id.cl_paytype_layout, "field 'clPayTypeLayout'", ConstraintLayout.class);
    // viewTopLine is declared as a plain View, so it is looked up without a type cast.
    target.viewTopLine = Utils.findRequiredView(source, R.id.view_top_line, "field 'viewTopLine'");
    target.ivSettlementSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_settlement_select, "field 'ivSettlementSelect'", ImageView.class);
    target.tvSettlementTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_title, "field 'tvSettlementTitle'", TextView.class);
    target.tvSettlementAvaliaAmount = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_avaliable_amount, "field 'tvSettlementAvaliaAmount'", TextView.class);
    // The remark view exists only in this row type; the adapter shows it when the item carries a
    // remark.
    target.tvSettlementRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_settlement_remark, "field 'tvSettlementRemark'", TextView.class);
    target.ivItemIcon = Utils.findRequiredViewAsType(source, R.id.iv_item_icon, "field 'ivItemIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutPayTypeAdapter.ThirdPartyInstallmentPayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clPayTypeLayout = null;
    target.viewTopLine = null;
    target.ivSettlementSelect = null;
    target.tvSettlementTitle = null;
    target.tvSettlementAvaliaAmount = null;
    target.tvSettlementRemark = null;
    target.ivItemIcon = null;
  }
}
