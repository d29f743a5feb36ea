/*
 * Binds the five view fields of a ReturnGoodsProgressViewHolder to the views found by resource id
 * in a row, and clears them again. The constructor looks up each view in source; Butter Knife's
 * required lookups throw if a view is missing or, for the typed ones, is of the wrong class.
 * unbind nulls both the holder's fields and the stored target, so bind and unbind must pair one to
 * one.
 */
package com.renvarex.wallet.order.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ReturnGoodsProgressAdapter$ReturnGoodsProgressViewHolder_ViewBinding implements Unbinder {
    private ReturnGoodsProgressAdapter.ReturnGoodsProgressViewHolder target;

    @UiThread
    public ReturnGoodsProgressAdapter$ReturnGoodsProgressViewHolder_ViewBinding(ReturnGoodsProgressAdapter.ReturnGoodsProgressViewHolder target, View source) {
        this.target = target;

        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // viewLine is looked up without a type argument because the holder declares it as a plain
        // View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvReturnGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_detail, "field 'tvReturnGoodsDetail'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnGoodsProgressAdapter.ReturnGoodsProgressViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHead = null;
        target.tvTitle = null;
        target.tvTime = null;
        target.viewLine = null;
        target.tvReturnGoodsDetail = null;
    }
}
