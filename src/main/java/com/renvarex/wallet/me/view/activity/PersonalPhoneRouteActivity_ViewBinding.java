/*
 * Wires PersonalPhoneRouteActivity's two option containers and its prompt text view to the
 * activity's fields, and routes clicks on both containers to onViewClicked. The clickable views
 * are also kept here so unbind can detach their listeners after nulling the activity fields.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class PersonalPhoneRouteActivity_ViewBinding implements Unbinder {
  private PersonalPhoneRouteActivity target;

  private View receivableView;

  private View unreceivableView;

  @UiThread
  public PersonalPhoneRouteActivity_ViewBinding(PersonalPhoneRouteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalPhoneRouteActivity_ViewBinding(final PersonalPhoneRouteActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view points
    // at every binding that needs it.
    view = Utils.findRequiredView(source, R.id.rl_container_receivable, "field 'mRlContainerReceivable' and method 'onViewClicked'");
    target.mRlContainerReceivable = Utils.castView(view, R.id.rl_container_receivable, "field 'mRlContainerReceivable'", RelativeLayout.class);
    receivableView = view;
    // The debouncing listener ignores a click that arrives before the main thread has processed
    // the previous one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_container_unreceivable, "field 'mRlContainerUnreceivable' and method 'onViewClicked'");
    target.mRlContainerUnreceivable = Utils.castView(view, R.id.rl_container_unreceivable, "field 'mRlContainerUnreceivable'", RelativeLayout.class);
    unreceivableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalPhoneRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the already-cleared check above.
    this.target = null;

    target.mRlContainerReceivable = null;
    target.mRlContainerUnreceivable = null;
    target.mTvWarming = null;

    // The listeners capture the activity, so they are detached to stop the views holding on to it.
    receivableView.setOnClickListener(null);
    receivableView = null;
    unreceivableView.setOnClickListener(null);
    unreceivableView = null;
  }
}
