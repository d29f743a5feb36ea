/*
 * Binds ConfirmHouseHoldActivity's two time labels and two layout rows to views found under a root
 * view, and sends clicks on both rows to the activity's single onClick. unbind must be called
 * once, after which the activity's bound fields are null and the rows' listeners are removed.
 */
package com.renvarex.wallet.index.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ConfirmHouseHoldActivity_ViewBinding implements Unbinder {
  private ConfirmHouseHoldActivity target;

  private View sendLayoutView;
  private View installLayoutView;

  @UiThread
  public ConfirmHouseHoldActivity_ViewBinding(ConfirmHouseHoldActivity target) {
    // With no root given, the window's decor view is searched, so the activity's layout must be
    // set before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmHouseHoldActivity_ViewBinding(final ConfirmHouseHoldActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text only
    // names the field in that error.
    target.sendTimeView = Utils.findRequiredViewAsType(source, R.id.house_hold_send_time, "field 'sendTimeView'", TextView.class);
    target.installTimeView = Utils.findRequiredViewAsType(source, R.id.house_hold_install_time, "field 'installTimeView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.house_hold_send_layout, "field 'rlSendTimeLayout' and method 'onClick'");
    target.rlSendTimeLayout = Utils.castView(view, R.id.house_hold_send_layout, "field 'rlSendTimeLayout'", RelativeLayout.class);
    // The row is kept here so that unbind can remove its listener.
    sendLayoutView = view;
    // The debouncing listener ignores extra clicks in quick succession; both rows call the same
    // onClick, which must tell them apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.house_hold_install_layout, "field 'rlInstallTimeLayout' and method 'onClick'");
    target.rlInstallTimeLayout = Utils.castView(view, R.id.house_hold_install_layout, "field 'rlInstallTimeLayout'", RelativeLayout.class);
    installLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmHouseHoldActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendTimeView = null;
    target.installTimeView = null;
    target.rlSendTimeLayout = null;
    target.rlInstallTimeLayout = null;

    // Removing the listeners drops their hold on the activity, together with the row references.
    sendLayoutView.setOnClickListener(null);
    sendLayoutView = null;
    installLayoutView.setOnClickListener(null);
    installLayoutView = null;
  }
}
