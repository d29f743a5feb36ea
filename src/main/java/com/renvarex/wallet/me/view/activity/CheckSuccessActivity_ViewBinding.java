/*
 * Fills CheckSuccessActivity's tvSuccessText and tvShopping fields from the layout and sets them
 * back to null on unbind; neither view gets a listener here.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;

public class CheckSuccessActivity_ViewBinding implements Unbinder {
    private CheckSuccessActivity target;

    @UiThread
    public CheckSuccessActivity_ViewBinding(CheckSuccessActivity target) {
        // Searches from the decor view, so setContentView must have run first; initView reads both
        // fields right after it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckSuccessActivity_ViewBinding(CheckSuccessActivity target, View source) {
        this.target = target;

        target.tvSuccessText = Utils.findRequiredViewAsType(source, R.id.tv_success_text, "field 'tvSuccessText'", TextView.class);
        target.tvShopping = Utils.findRequiredViewAsType(source, R.id.tv_shopping, "field 'tvShopping'", ClickEnabledTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind throws.
        this.target = null;

        target.tvSuccessText = null;
        target.tvShopping = null;
    }
}
