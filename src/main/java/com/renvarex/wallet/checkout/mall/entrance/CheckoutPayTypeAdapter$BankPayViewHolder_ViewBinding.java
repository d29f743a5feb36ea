/*
 * Connects the four view fields of CheckoutPayTypeAdapter.BankPayViewHolder to views inside an
 * inflated bank-pay row, and later releases them. The holder's ButterKnife.bind(this, itemView)
 * call runs this constructor, which looks up each view by id. unbind can only come after that, and
 * only once.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutPayTypeAdapter$BankPayViewHolder_ViewBinding implements Unbinder {
  private CheckoutPayTypeAdapter.BankPayViewHolder target;

  @UiThread
  public CheckoutPayTypeAdapter$BankPayViewHolder_ViewBinding(
      CheckoutPayTypeAdapter.BankPayViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the row layout lacks that id or holds a
    // view of another class, so the layout and these fields must change together.
    target.clNewCard = Utils.findRequiredViewAsType(source, R.id.cl_new_card, "field 'clNewCard'", ConstraintLayout.class);
    target.clPayTypeTitle = Utils.findRequiredViewAsType(source, R.id.cl_paytype_title, "field 'clPayTypeTitle'", ConstraintLayout.class);
    target.tvAddBank = Utils.findRequiredViewAsType(source, R.id.tv_add_bank, "field 'tvAddBank'", TextView.class);
    target.rlBank = Utils.findRequiredViewAsType(source, R.id.rl_bank, "field 'rlBank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutPayTypeAdapter.BankPayViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind finds it null and throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clNewCard = null;
    target.clPayTypeTitle = null;
    target.tvAddBank = null;
    target.rlBank = null;
  }
}
