/*
 * Looks up VerifyActivity's four code-entry views in its layout, assigns them to the activity's
 * fields, and routes clicks on the send-code and unreceived views to the activity's onClick. It
 * keeps references to those two clickable views so unbind can detach their listeners before
 * dropping everything.
 */
package com.renvarex.wallet.cash.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.SendCodeTextView02;
import com.renvarex.wallet.widget.SplitEditTextView;

public class VerifyActivity_ViewBinding implements Unbinder {
  private VerifyActivity target;

  private View viewSendCode;

  private View viewUnreceived;

  @UiThread
  public VerifyActivity_ViewBinding(VerifyActivity target) {
    // The decor view is the search root, so the activity's content view must already be set, or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifyActivity_ViewBinding(final VerifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onClick'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", SendCodeTextView02.class);
    viewSendCode = view;
    // DebouncingOnClickListener drops a click that comes in while a previous one is still pending,
    // so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.inputViewPwd = Utils.findRequiredViewAsType(source, R.id.input_view_pwd, "field 'inputViewPwd'", SplitEditTextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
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
    VerifyActivity target = this.target;
    // Nulling target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendCode = null;
    target.inputViewPwd = null;
    target.tvPhone = null;
    target.tvUnreceived = null;

    // Listeners are removed explicitly because each anonymous listener holds a reference to the
    // activity through the captured target.
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewUnreceived.setOnClickListener(null);
    viewUnreceived = null;
  }
}
