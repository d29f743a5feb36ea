/*
 * Binds CardFragment's lvMyCard to the lv_my_card view when the fragment calls ButterKnife.bind,
 * and clears that field on unbind.
 */
package com.renvarex.wallet.me.view.fragment;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CardFragment_ViewBinding implements Unbinder {
  private CardFragment target;

  @UiThread
  public CardFragment_ViewBinding(CardFragment target, View source) {
    this.target = target;

    target.lvMyCard = Utils.findRequiredViewAsType(source, R.id.lv_my_card, "field 'lvMyCard'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardFragment target = this.target;
    // A second unbind throws, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvMyCard = null;
  }
}
