/*
 * Binds five views of ChangePhoneNumberActivity from its layout and routes clicks on three of them
 * to the activity's single onClick method. The send-code, finish and unreceived text views are
 * stored in activity fields and also kept locally so unbind can detach their listeners; the two
 * EditView inputs only get field assignments. Unbind clears the activity fields, then the
 * listeners, and nulls target first so a repeat call throws.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class ChangePhoneNumberActivity_ViewBinding implements Unbinder {
    private ChangePhoneNumberActivity target;

    private View viewSendCode;

    private View viewFinish;

    private View viewUnreceived;

    @UiThread
    public ChangePhoneNumberActivity_ViewBinding(ChangePhoneNumberActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChangePhoneNumberActivity_ViewBinding(final ChangePhoneNumberActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent and castView checks the view is a
        // SendCodeTextView; the description string is what those failures report.
        view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
        target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView.class);
        viewSendCode = view;
        // All three listeners call the same target.onClick, which receives the clicked view to
        // tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These inputs have no click handler, so only the activity fields are set.
        target.etPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditView.class);
        target.etSendCode = Utils.findRequiredViewAsType(source, R.id.et_send_code, "field 'etSendCode'", EditView.class);
        view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
        target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", ClickEnabledTextView.class);
        viewFinish = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_unreceived, "field 'tvUnreceived' and method 'onClick'");
        target.tvUnreceived = Utils.castView(view, R.id.tv_unreceived, "field 'tvUnreceived'", TextView.class);
        viewUnreceived = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChangePhoneNumberActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvSendCode = null;
        target.etPhoneNumber = null;
        target.etSendCode = null;
        target.tvFinish = null;
        target.tvUnreceived = null;

        // Listeners are removed through the locally kept views, since the activity fields were
        // just nulled above.
        viewSendCode.setOnClickListener(null);
        viewSendCode = null;
        viewFinish.setOnClickListener(null);
        viewFinish = null;
        viewUnreceived.setOnClickListener(null);
        viewUnreceived = null;
    }
}
