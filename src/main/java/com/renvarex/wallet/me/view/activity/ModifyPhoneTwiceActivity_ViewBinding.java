/*
 * Binds five views of ModifyPhoneTwiceActivity. The warning text and both input fields are only
 * looked up and cast. The code button and next also get debounced listeners, and both call
 * onViewClicked with the clicked view. unbind nulls all five fields, removes both listeners and
 * drops the target, so a second call throws.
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

public class ModifyPhoneTwiceActivity_ViewBinding implements Unbinder {
  private ModifyPhoneTwiceActivity target;

  /**
   * Both clickable views are kept so unbind can detach their listeners.
   */
  private View viewTvVerifyCode;

  private View viewTvNext;

  @UiThread
  public ModifyPhoneTwiceActivity_ViewBinding(ModifyPhoneTwiceActivity target) {
    // Searches from the window's decor view when no root is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneTwiceActivity_ViewBinding(final ModifyPhoneTwiceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with its field description if the id is missing or the view has another
    // type.
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    target.mEtAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'mEtAccount'", EditView.class);
    target.mEtPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'mEtPsw'", EditView.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'mTvVerifyCode' and method 'onViewClicked'");
    target.mTvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'mTvVerifyCode'", SendCodeTextView.class);
    viewTvVerifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view so the shared handler can switch on its id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    viewTvNext = view;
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
    ModifyPhoneTwiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.mTvWarming = null;
    target.mEtAccount = null;
    target.mEtPsw = null;
    target.mTvVerifyCode = null;
    target.mTvNext = null;

    // The listeners are removed through the kept references after the fields are cleared, so the
    // views no longer call back into the activity.
    viewTvVerifyCode.setOnClickListener(null);
    viewTvVerifyCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
