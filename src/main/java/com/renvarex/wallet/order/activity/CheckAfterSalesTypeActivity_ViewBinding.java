/*
 * Binds the after-sales type screen's goods image, name and spec views into the activity's fields,
 * and routes clicks on the return-and-refund entry to its onClick. The one-argument constructor
 * looks views up under the activity window's decor view, so the layout must already be set. unbind
 * clears the fields and the listener, and may run only once.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckAfterSalesTypeActivity_ViewBinding implements Unbinder {
    private CheckAfterSalesTypeActivity target;

    private View clickView;

    @UiThread
    public CheckAfterSalesTypeActivity_ViewBinding(CheckAfterSalesTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckAfterSalesTypeActivity_ViewBinding(CheckAfterSalesTypeActivity target, View source) {
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
        // The click target is kept in a field, unlike the bound views, so unbind can detach its
        // listener later.
        clickView = Utils.findRequiredView(source, R.id.cl_return_and_refund, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckAfterSalesTypeActivity target = this.target;
        // A null target marks a binder that is already unbound, so a second unbind call fails here
        // instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecs = null;
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
