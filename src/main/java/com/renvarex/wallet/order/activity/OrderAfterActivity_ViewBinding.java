/*
 * Connects OrderAfterActivity's seven view fields to views found by ID and routes clicks on
 * tv_next to the activity's onClick through Butter Knife's debouncing listener. unbind clears
 * those fields and the listener, and a second call throws IllegalStateException.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;

public class OrderAfterActivity_ViewBinding implements Unbinder {
    private OrderAfterActivity target;

    private View tvNextView;

    @UiThread
    public OrderAfterActivity_ViewBinding(OrderAfterActivity target) {
        // The decor view is the lookup root, so this must run after the activity's content view is
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderAfterActivity_ViewBinding(final OrderAfterActivity target, View source) {
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivGoods'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
        target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
        target.tvSalePrice = Utils.findRequiredViewAsType(source, R.id.tv_sale_price, "field 'tvSalePrice'", TextView.class);
        // tv_next is looked up once, then stored as a field and given the listener, which unbind
        // later removes.
        tvNextView  = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(tvNextView, R.id.tv_next, "field 'tvNext'", ClickEnabledTextView.class);
        tvNextView .setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAfterActivity target = this.target;
        // Clearing target before nulling fields makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoods = null;
        target.tvName = null;
        target.tvGoodsSpecs = null;
        target.tvQuantity = null;
        target.tvSalePrice = null;
        target.tvNext = null;
        target.llContainer = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
