/*
 * Binds the product-name text and the divider of one row in the product-picker dialog to
 * LocalViewHolder, and clears them on unbind.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class MyBankCardSituationSelectDialog$LocalAdapter$LocalViewHolder_ViewBinding
    implements Unbinder {
  private MyBankCardSituationSelectDialog.LocalAdapter.LocalViewHolder target;

  @UiThread
  public MyBankCardSituationSelectDialog$LocalAdapter$LocalViewHolder_ViewBinding(MyBankCardSituationSelectDialog.LocalAdapter.LocalViewHolder target,
      View source) {
    this.target = target;

    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    // The divider is looked up as a plain View with no cast, since the holder only toggles its
    // visibility.
    target.mDividerAgreement = Utils.findRequiredView(source, R.id.divider_agreement, "field 'mDividerAgreement'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardSituationSelectDialog.LocalAdapter.LocalViewHolder target = this.target;
    // Unbinding twice throws, because the first call has already dropped the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAgreement = null;
    target.mDividerAgreement = null;
  }
}
