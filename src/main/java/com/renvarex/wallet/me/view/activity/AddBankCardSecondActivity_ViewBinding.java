/*
 * Connects the views of the second add-bank-card screen to fields of AddBankCardSecondActivity and
 * sends taps on the send-code and commit views to its onClick method. The constructor must run
 * after the activity's layout is set, since every lookup is required and fails if an id is absent.
 * unbind reverses the work once: it nulls the activity's fields and detaches both click listeners,
 * and a second call throws.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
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

public class AddBankCardSecondActivity_ViewBinding implements Unbinder {
	private AddBankCardSecondActivity target;

	/**
	 * Kept only so unbind can remove the listeners set on these two views.
	 */
	private View sendCodeView;
	private View commitView;

	@UiThread
	public AddBankCardSecondActivity_ViewBinding(AddBankCardSecondActivity target) {
		// Uses the window's decor view as the root, so ids are searched across the whole activity
		// content.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public AddBankCardSecondActivity_ViewBinding(final AddBankCardSecondActivity target, View source) {
		this.target = target;

		target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditView.class);
		target.etBankPhone = Utils.findRequiredViewAsType(source, R.id.et_bank_phone, "field 'etBankPhone'", EditView.class);
		target.etSendCode = Utils.findRequiredViewAsType(source, R.id.et_send_code, "field 'etSendCode'", EditView.class);
		target.llSendCode = Utils.findRequiredViewAsType(source, R.id.ll_send_code, "field 'llSendCode'", LinearLayout.class);
		// The description string is used in the exception ButterKnife raises when the id is
		// missing from the layout.
		View view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
		target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView.class);
		sendCodeView = view;
		// A debouncing listener, so a quick double tap on the send-code view reaches onClick once
		// rather than twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		View view1 = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
		target.tvCommit = Utils.castView(view1, R.id.tv_commit, "field 'tvCommit'", ClickEnabledTextView.class);
		commitView = view1;
		// Both listeners call the same target.onClick, which has to tell the two views apart by
		// the view it receives.
		view1.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.cbReadAgree = Utils.findRequiredViewAsType(source, R.id.cb_read_agree, "field 'cbReadAgree'", android.widget.CheckBox.class);
		target.tvReadAgree = Utils.findRequiredViewAsType(source, R.id.tv_read_agree, "field 'tvReadAgree'", android.widget.TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		AddBankCardSecondActivity target = this.target;
		// Guards against a second unbind, which would otherwise run on an already cleared target.
		if(target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Cleared before the fields, so any later call reaches the guard above.
			this.target = null;

			target.etBankName = null;
			target.etBankPhone = null;
			target.etSendCode = null;
			target.llSendCode = null;
			target.tvSendCode = null;
			target.tvCommit = null;
			target.cbReadAgree = null;
			target.tvReadAgree = null;

			// Removing the listeners stops the views from keeping the anonymous listeners, and
			// through them the activity, reachable.
			sendCodeView.setOnClickListener(null);
			sendCodeView = null;
			commitView.setOnClickListener(null);
			commitView = null;
		}
	}
}
