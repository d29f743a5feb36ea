/*
 * Binds the seven views of one bank-card list row to the fields of MyBankCardAdapter.ViewHolder
 * and clears them again. The constructor looks each view up by id inside the row and casts it to
 * the field's type. unbind drops the holder reference, nulls every field, and can succeed only
 * once per binding.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class MyBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyBankCardAdapter.ViewHolder target;

  @UiThread
  public MyBankCardAdapter$ViewHolder_ViewBinding(MyBankCardAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id, or a view of another class, makes ButterKnife throw
    // with the field name in the message.
    target.mTvItemBankName = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_name, "field 'mTvItemBankName'", TextView.class);
    target.mTvItemBankType = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_type, "field 'mTvItemBankType'", TextView.class);
    target.mTvItemBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_number, "field 'mTvItemBankNumber'", TextView.class);
    target.mContainerTab = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'mContainerTab'", LinearLayout.class);
    target.mLlBankCarddItem = Utils.findRequiredViewAsType(source, R.id.ll_bank_cardd_item, "field 'mLlBankCarddItem'", FrameLayout.class);
    target.mTvItemModify = Utils.findRequiredViewAsType(source, R.id.tv_item_modify, "field 'mTvItemModify'", TextView.class);
    target.mIvItemBg = Utils.findRequiredViewAsType(source, R.id.iv_item_bg, "field 'mIvItemBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBankCardAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvItemBankName = null;
    target.mTvItemBankType = null;
    target.mTvItemBankNumber = null;
    target.mContainerTab = null;
    target.mLlBankCarddItem = null;
    target.mTvItemModify = null;
    target.mIvItemBg = null;
  }
}
