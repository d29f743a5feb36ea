/*
 * Connects a PersonalVerificationRouteActivity to its layout. The constructor looks up five
 * required views, stores them in the activity's fields, and attaches debounced click listeners to
 * three views; each listener forwards the tapped view to the activity's onViewClicked. unbind
 * reverses this by clearing the activity's view fields and then detaching and dropping the
 * listeners. It can run only once, since a second call finds target already null and throws. Both
 * constructors are annotated for the UI thread, and the one-argument form binds against the
 * activity window's decor view.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public class PersonalVerificationRouteActivity_ViewBinding implements Unbinder {
  private PersonalVerificationRouteActivity target;

  private View viewTvNext;

  private View viewIvAccount;

  private View viewIcBack;

  @UiThread
  public PersonalVerificationRouteActivity_ViewBinding(
      PersonalVerificationRouteActivity target) {
    // Uses the window's decor view as the search root, so every required id must exist somewhere
    // in the activity's view hierarchy or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalVerificationRouteActivity_ViewBinding(
      final PersonalVerificationRouteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    // The raw view is kept here so unbind can remove its listener after the activity's field has
    // been nulled.
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_account, "field 'mIvAccount' and method 'onViewClicked'");
    target.mIvAccount = Utils.castView(view, R.id.iv_account, "field 'mIvAccount'", ImageView.class);
    viewIvAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ic_back has no field on the activity; only its click is bound, so viewIcBack is the only
    // reference held to it.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalVerificationRouteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarming = null;
    target.mTvHint = null;
    target.mEtAccount = null;
    target.mTvNext = null;
    target.mIvAccount = null;

    // Clearing each listener drops the anonymous object that captures target, so the views no
    // longer keep the activity reachable.
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewIvAccount.setOnClickListener(null);
    viewIvAccount = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
