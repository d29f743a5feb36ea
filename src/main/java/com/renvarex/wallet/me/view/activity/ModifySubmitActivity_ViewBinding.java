/*
 * Connects ModifySubmitActivity's views and clicks through ButterKnife. The constructor looks up
 * both password fields and the Next button, and sends clicks on Next, the jump link and the back
 * icon to the activity's onViewClicked. The three clickable views are kept so unbind can detach
 * their listeners. unbind nulls the activity's view fields and these references, and may run only
 * once.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public class ModifySubmitActivity_ViewBinding implements Unbinder {
  private ModifySubmitActivity target;

  private View nextView;
  private View jumpView;
  private View backView;

  @UiThread
  public ModifySubmitActivity_ViewBinding(ModifySubmitActivity target) {
    // The one-argument form searches the window's whole decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySubmitActivity_ViewBinding(final ModifySubmitActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes the lookup fail with the quoted field name
    // in the message.
    target.mEtPsw01 = Utils.findRequiredViewAsType(source, R.id.et_psw_01, "field 'mEtPsw01'", EditView.class);
    target.mEtPsw02 = Utils.findRequiredViewAsType(source, R.id.et_psw_02, "field 'mEtPsw02'", EditView.class);
    View view;
    // Next is looked up once and serves both as the mTvNext field and as a click source.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    nextView = view;
    // DebouncingOnClickListener ignores a click that arrives right after an earlier one, so a
    // quick double tap on Next submits only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jump, "method 'onViewClicked'");
    jumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySubmitActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPsw01 = null;
    target.mEtPsw02 = null;
    target.mTvNext = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
    jumpView.setOnClickListener(null);
    jumpView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
