/*
 * Binds the seven views of a coupon row's holder from its inflated item view, and clears them on
 * unbind. Each lookup finds the id under source and casts it to the field's type, and must run
 * before the holder's bind uses those fields.
 */
package com.renvarex.wallet.shopping.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ShoppingCouponAdapter$LocalViewHolder_ViewBinding implements Unbinder {
    private ShoppingCouponAdapter.LocalViewHolder target;

    @UiThread
    public ShoppingCouponAdapter$LocalViewHolder_ViewBinding(ShoppingCouponAdapter.LocalViewHolder target, View source) {
        this.target = target;

        // ButterKnife throws here if an id is missing from the layout or its view is of another
        // class, so a layout change that drops one of these ids fails at holder creation.
        target.mTvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'mTvCouponPrice'", TextView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        target.mTvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'mTvMark'", TextView.class);
        target.mTvTimeRange = Utils.findRequiredViewAsType(source, R.id.tv_time_range, "field 'mTvTimeRange'", TextView.class);
        target.mTvBtn = Utils.findRequiredViewAsType(source, R.id.tv_btn, "field 'mTvBtn'", TextView.class);
        target.mIvDecoration = Utils.findRequiredViewAsType(source, R.id.iv_decoration, "field 'mIvDecoration'", ImageView.class);
        target.ivCouponType = Utils.findRequiredViewAsType(source, R.id.iv_coupon_type, "field 'ivCouponType'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingCouponAdapter.LocalViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvCouponPrice = null;
        target.mTvName = null;
        target.mTvMark = null;
        target.mTvTimeRange = null;
        target.mTvBtn = null;
        target.mIvDecoration = null;
        target.ivCouponType = null;
    }
}
