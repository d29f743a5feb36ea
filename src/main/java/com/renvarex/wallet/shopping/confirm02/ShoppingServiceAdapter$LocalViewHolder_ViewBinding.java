/*
 * Binds the five views of a service row's holder from its inflated item view, and clears them
 * again on unbind. The constructor looks each id up under source and casts it to the field's type,
 * so it must run before the holder's bind touches any of these fields.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ShoppingServiceAdapter$LocalViewHolder_ViewBinding implements Unbinder {
    private ShoppingServiceAdapter.LocalViewHolder target;

    @UiThread
    public ShoppingServiceAdapter$LocalViewHolder_ViewBinding(ShoppingServiceAdapter.LocalViewHolder target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent from the layout or the
        // view is not of the given class, so a layout missing one of these ids fails here at
        // holder creation.
        target.mLlService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlService'", LinearLayout.class);
        target.mIvService = Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'mIvService'", ImageView.class);
        target.mTvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'mTvServiceName'", TextView.class);
        target.mTvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'mTvServicePrice'", TextView.class);
        target.mTvServiceTips = Utils.findRequiredViewAsType(source, R.id.tv_service_tips, "field 'mTvServiceTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingServiceAdapter.LocalViewHolder target = this.target;
        // Nulling target makes unbind single-use: a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlService = null;
        target.mIvService = null;
        target.mTvServiceName = null;
        target.mTvServicePrice = null;
        target.mTvServiceTips = null;
    }
}
