/*
 * Binds the verification screen's views to its fields and wires the not-received link to onClick,
 * then undoes both in unbind. The one-argument constructor searches the activity's decor view.
 * Each lookup is required, so a layout missing any of these ids fails at bind time. The link's
 * view is kept so that unbind can detach its listener.
 */
package com.renvarex.wallet.checkout.ivc;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CheckoutInputVerificationCodeActivity_ViewBinding implements Unbinder {
    private CheckoutInputVerificationCodeActivity target;
    private View notReceiveSmsView;

    @UiThread
    public CheckoutInputVerificationCodeActivity_ViewBinding(CheckoutInputVerificationCodeActivity target) {
        // Uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckoutInputVerificationCodeActivity_ViewBinding(CheckoutInputVerificationCodeActivity target, View source) {
        this.target = target;

        target.mEtNumber1 = Utils.findRequiredViewAsType(source, R.id.et_number1, "field 'mEtNumber1'", EditText.class);
        target.mEtNumber2 = Utils.findRequiredViewAsType(source, R.id.et_number2, "field 'mEtNumber2'", EditText.class);
        target.mEtNumber3 = Utils.findRequiredViewAsType(source, R.id.et_number3, "field 'mEtNumber3'", EditText.class);
        target.mEtNumber4 = Utils.findRequiredViewAsType(source, R.id.et_number4, "field 'mEtNumber4'", EditText.class);
        target.mEtNumber5 = Utils.findRequiredViewAsType(source, R.id.et_number5, "field 'mEtNumber5'", EditText.class);
        target.mEtNumber6 = Utils.findRequiredViewAsType(source, R.id.et_number6, "field 'mEtNumber6'", EditText.class);
        target.mTvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'mTvCountdown'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_not_receive_sms, "method 'onClick'");
        notReceiveSmsView = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so quick taps do not stack dialog
        // calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutInputVerificationCodeActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtNumber1 = null;
        target.mEtNumber2 = null;
        target.mEtNumber3 = null;
        target.mEtNumber4 = null;
        target.mEtNumber5 = null;
        target.mEtNumber6 = null;
        target.mTvCountdown = null;
        target.mTvPhone = null;

        // Detaching the listener drops its captured reference to the activity.
        notReceiveSmsView.setOnClickListener(null);
        notReceiveSmsView = null;
    }
}
