/*
 * Binds ReturnGoodsProgressActivity's list field to the view with id list, failing if it is
 * missing or not a RecyclerView, and clears it on unbind; a second unbind throws because the
 * target is already cleared.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ReturnGoodsProgressActivity_ViewBinding implements Unbinder {
	private ReturnGoodsProgressActivity target;
	
	@UiThread
	public ReturnGoodsProgressActivity_ViewBinding(ReturnGoodsProgressActivity target) {
		// Searches the whole window, so the layout must already be set.
		this(target, target.getWindow().getDecorView());
	}
	
	@UiThread
	public ReturnGoodsProgressActivity_ViewBinding(ReturnGoodsProgressActivity target, View source) {
		this.target = target;
		
		target.rv = Utils.findRequiredViewAsType(source, R.id.list, "field 'rv'", RecyclerView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ReturnGoodsProgressActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.rv = null;
	}
}
