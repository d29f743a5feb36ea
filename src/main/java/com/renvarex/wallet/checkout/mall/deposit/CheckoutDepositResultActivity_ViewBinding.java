/*
 * Fills CheckoutDepositResultActivity's five result-screen view fields (icon, result text, tips
 * and two action buttons) by id lookup, and nulls the same fields in unbind. Both constructors
 * need the activity's layout already set, since every lookup is required.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutDepositResultActivity_ViewBinding implements Unbinder {
    private CheckoutDepositResultActivity activity;

    @UiThread
    public CheckoutDepositResultActivity_ViewBinding(CheckoutDepositResultActivity activity) {
        // The decor view is the root of the whole window, so the lookups reach whatever layout the
        // activity has set. This constructor therefore only works after setContentView.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutDepositResultActivity_ViewBinding(CheckoutDepositResultActivity activity, View source) {
        this.activity = activity;
        // Each lookup throws if the id is missing or has another view type. The quoted field name
        // appears in that error message.
        activity.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        activity.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        activity.mTvResultTips = Utils.findRequiredViewAsType(source, R.id.tv_result_tips, "field 'mTvResultTips'", TextView.class);
        activity.tvColorAction = Utils.findRequiredViewAsType(source, R.id.tv_color_action, "field 'tvColorAction'", TextView.class);
        activity.tvWhiteAction = Utils.findRequiredViewAsType(source, R.id.tv_white_action, "field 'tvWhiteAction'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutDepositResultActivity activity = this.activity;
        // A second unbind throws here, because the first call cleared the activity reference.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        activity.mIvResult = null;
        activity.mTvResult = null;
        activity.mTvResultTips = null;
        activity.tvColorAction = null;
        activity.tvWhiteAction = null;
    }
}
