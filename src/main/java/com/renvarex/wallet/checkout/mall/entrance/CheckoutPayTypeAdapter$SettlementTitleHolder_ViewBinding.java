/*
 * Binds the single title TextView of CheckoutPayTypeAdapter.SettlementTitleHolder when the holder
 * calls ButterKnife.bind, and releases it in unbind, which throws if run a second time.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutPayTypeAdapter$SettlementTitleHolder_ViewBinding implements Unbinder {
  private CheckoutPayTypeAdapter.SettlementTitleHolder target;

  @UiThread
  public CheckoutPayTypeAdapter$SettlementTitleHolder_ViewBinding(
      CheckoutPayTypeAdapter.SettlementTitleHolder target, View source) {
    this.target = target;

    // Binding fails at once if the title row layout has no TextView with this id.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutPayTypeAdapter.SettlementTitleHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
