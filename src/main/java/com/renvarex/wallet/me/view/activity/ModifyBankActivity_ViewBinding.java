/*
 * Binds ModifyBankActivity's seven view fields by id under a source root and routes clicks on
 * three of them to onViewClicked. It keeps private references to those three views so unbind can
 * detach their listeners after nulling the fields. The one-argument constructor searches the
 * window decor view, so the layout must already be set. unbind throws if it is called twice.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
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

public class ModifyBankActivity_ViewBinding implements Unbinder {
  private ModifyBankActivity target;

  /**
   * Kept references to the three clickable views. They stay valid for listener removal after
   * unbind has nulled the activity's own fields.
   */
  private View viewBtnSupportBank;

  private View viewTvNext;

  private View viewLlModifyBankType;

  @UiThread
  public ModifyBankActivity_ViewBinding(ModifyBankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBankActivity_ViewBinding(final ModifyBankActivity target, View source) {
    this.target = target;

    View view;
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    target.mEtBank = Utils.findRequiredViewAsType(source, R.id.et_bank, "field 'mEtBank'", EditView.class);
    // Clickable views are fetched as View, cast for the field, kept and given a listener. Views
    // without handlers use the single typed lookup instead.
    view = Utils.findRequiredView(source, R.id.btn_support_bank, "field 'mBtnSupportBank' and method 'onViewClicked'");
    target.mBtnSupportBank = Utils.castView(view, R.id.btn_support_bank, "field 'mBtnSupportBank'", TextView.class);
    viewBtnSupportBank = view;
    // The debouncing listener passes through one click until its posted re-enable runs. All three
    // views call the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEtBankType = Utils.findRequiredViewAsType(source, R.id.et_bank_type, "field 'mEtBankType'", TextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_bank_type, "field 'mLlModifyBankType' and method 'onViewClicked'");
    target.mLlModifyBankType = Utils.castView(view, R.id.ll_modify_bank_type, "field 'mLlModifyBankType'", LinearLayout.class);
    viewLlModifyBankType = view;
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
    ModifyBankActivity target = this.target;
    // Detects a repeated unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvWarming = null;
    target.mEtBank = null;
    target.mBtnSupportBank = null;
    target.mEtBankType = null;
    target.mEtPhone = null;
    target.mTvNext = null;
    target.mLlModifyBankType = null;

    // Removing each listener drops its captured reference to the activity; the kept references are
    // used because the activity fields are already null.
    viewBtnSupportBank.setOnClickListener(null);
    viewBtnSupportBank = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLlModifyBankType.setOnClickListener(null);
    viewLlModifyBankType = null;
  }
}
