/*
 * Assigns the service row's checkbox image, title and "more" icon to the view holder's fields, and
 * clears them again on unbind, which may run only once.
 */
package com.renvarex.wallet.auth.bank;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AuthBankServiceAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private AuthBankServiceAdapter.LocalViewHolder target;

  @UiThread
  public AuthBankServiceAdapter$LocalViewHolder_ViewBinding(AuthBankServiceAdapter.LocalViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the row layout or has another view
    // type, so the layout and the holder fields must match.
    target.mIvItemSelect = Utils.findRequiredViewAsType(source, R.id.iv_item_select, "field 'mIvItemSelect'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'mIvMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBankServiceAdapter.LocalViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvItemSelect = null;
    target.mTvTitle = null;
    target.mIvMore = null;
  }
}
