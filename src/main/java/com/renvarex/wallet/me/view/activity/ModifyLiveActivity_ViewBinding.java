/*
 * Binds the next button of ModifyLiveActivity. The constructor finds the required tv_next view,
 * casts it into mTvNext and sends its debounced clicks to onViewClicked. unbind clears the field,
 * detaches the listener and drops the target, so a second call throws.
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

public class ModifyLiveActivity_ViewBinding implements Unbinder {
  private ModifyLiveActivity target;

  /**
   * The view is kept so unbind can still remove its listener after target.mTvNext has been nulled.
   */
  private View viewTvNext;

  @UiThread
  public ModifyLiveActivity_ViewBinding(ModifyLiveActivity target) {
    // Uses the window's decor view as the root when searching for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyLiveActivity_ViewBinding(final ModifyLiveActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyLiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail the null check above.
    this.target = null;

    target.mTvNext = null;

    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
