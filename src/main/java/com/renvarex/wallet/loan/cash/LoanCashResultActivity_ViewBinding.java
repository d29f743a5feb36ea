/*
 * Connects LoanCashResultActivity's six view fields to the views of its layout and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument one
 * searches any given root. unbind detaches the fields, and it can do so only once.
 */
package com.renvarex.wallet.loan.cash;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * 审核结果
 */
public class LoanCashResultActivity_ViewBinding implements Unbinder {
    private LoanCashResultActivity target;

    @UiThread
    public LoanCashResultActivity_ViewBinding(LoanCashResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws when an id is missing or the view is not of the stated class.
     * The quoted field name only goes into that error message.
     */
    @UiThread
    public LoanCashResultActivity_ViewBinding(LoanCashResultActivity target, View source) {
        this.target = target;
        target.rlLoading = Utils.findRequiredViewAsType(source, R.id.rl_loading, "field 'rlLoading'", RelativeLayout.class);
        target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
        target.tvResultInfo = Utils.findRequiredViewAsType(source, R.id.tv_result_info, "field 'tvResultInfo'", TextView.class);
        target.tvRefreshResult = Utils.findRequiredViewAsType(source, R.id.tv_refresh_result, "field 'tvRefreshResult'", TextView.class);
        target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The binding is one-shot: target is cleared before the fields are nulled, so a second
        // unbind fails with IllegalStateException instead of nulling the fields twice.
        LoanCashResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.rlLoading = null;
        target.ivFail = null;
        target.tvResult = null;
        target.tvResultInfo = null;
        target.tvRefreshResult = null;
        target.tvCountdown = null;
    }
}
