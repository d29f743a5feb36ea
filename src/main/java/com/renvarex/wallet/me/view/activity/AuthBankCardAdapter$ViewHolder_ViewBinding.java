/*
 * Fills the view fields of an AuthBankCardAdapter.ViewHolder from one inflated row view and clears
 * them again on unbind. No click handlers are attached here; the adapter sets those itself.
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

public class AuthBankCardAdapter$ViewHolder_ViewBinding implements Unbinder {
	private AuthBankCardAdapter.ViewHolder target;

	@UiThread
	public AuthBankCardAdapter$ViewHolder_ViewBinding(final AuthBankCardAdapter.ViewHolder target, View source) {
		this.target = target;

		target.mTvItemBankName = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_name, "field 'mTvItemBankName'", TextView.class);
		target.mTvItemBankType = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_type, "field 'mTvItemBankType'", TextView.class);
		target.mTvItemBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_item_bank_number, "field 'mTvItemBankNumber'", TextView.class);
		target.mContainerTab = Utils.findRequiredViewAsType(source, R.id.container_tab, "field 'mContainerTab'", android.widget.LinearLayout.class);
		target.mLlBankCarddItem = Utils.findRequiredViewAsType(source, R.id.ll_bank_cardd_item, "field 'mLlBankCarddItem'", android.widget.FrameLayout.class);
		target.mTvItemModify = Utils.findRequiredViewAsType(source, R.id.tv_item_modify, "field 'mTvItemModify'", TextView.class);
		target.mIvItemBg = Utils.findRequiredViewAsType(source, R.id.iv_item_bg, "field 'mIvItemBg'", android.widget.ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AuthBankCardAdapter.ViewHolder target = this.target;
		// A second unbind throws instead of silently nulling fields of a holder that was already
		// released.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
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
}
