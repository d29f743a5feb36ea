/*
 * Fills the two text views of one adapter row by id when the row's view holder is built, and
 * clears them again in unbind. A second unbind throws IllegalStateException, because the target
 * reference is cleared on the first call.
 */
package com.renvarex.wallet.checkout.amft;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutAmftResultAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private CheckoutAmftResultAdapter.LocalViewHolder target;

  @UiThread
  public CheckoutAmftResultAdapter$LocalViewHolder_ViewBinding(CheckoutAmftResultAdapter.LocalViewHolder target,
      View source) {
    this.target = target;

    target.mTvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'mTvNumber'", TextView.class);
    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAmftResultAdapter.LocalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNumber = null;
    target.mTvMsg = null;
  }
}
