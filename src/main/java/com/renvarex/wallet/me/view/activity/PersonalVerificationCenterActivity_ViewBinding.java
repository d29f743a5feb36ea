/*
 * Attaches PersonalVerificationCenterActivity's click handler to its three verification options
 * without storing any view in the activity, which declares no bound fields. Each view is kept here
 * only so unbind can remove its listener.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class PersonalVerificationCenterActivity_ViewBinding implements Unbinder {
  private PersonalVerificationCenterActivity target;

  private View bankCardView;

  private View liveView;

  private View phoneNewView;

  @UiThread
  public PersonalVerificationCenterActivity_ViewBinding(PersonalVerificationCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalVerificationCenterActivity_ViewBinding(
      final PersonalVerificationCenterActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up only for its click, so the error description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_bank_card, "method 'onViewClicked'");
    bankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live, "method 'onViewClicked'");
    liveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_new, "method 'onViewClicked'");
    phoneNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // There are no activity fields to null, so the target field is checked and cleared directly
    // without a local copy.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the reference to the activity that they hold through the
    // captured target.
    bankCardView.setOnClickListener(null);
    bankCardView = null;
    liveView.setOnClickListener(null);
    liveView = null;
    phoneNewView.setOnClickListener(null);
    phoneNewView = null;
  }
}
