/*
 * Binds ModifySuccessActivity's Next button through ButterKnife, stores it in mTvNext and sends
 * its debounced clicks to onViewClicked. The view is kept so unbind can remove its listener.
 * unbind clears the field and throws if it is called a second time.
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

public class ModifySuccessActivity_ViewBinding implements Unbinder {
  private ModifySuccessActivity target;

  private View nextView;

  @UiThread
  public ModifySuccessActivity_ViewBinding(ModifySuccessActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifySuccessActivity_ViewBinding(final ModifySuccessActivity target, View source) {
    this.target = target;

    View view;
    // Required lookup: if tv_next is absent or not a ClickEnabledTextView, binding fails and the
    // message names mTvNext.
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'mTvNext' and method 'onViewClicked'");
    target.mTvNext = Utils.castView(view, R.id.tv_next, "field 'mTvNext'", ClickEnabledTextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Calls the no-argument onViewClicked to match the activity's method, so the clicked view
        // is not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNext = null;

    // Removing the listener drops the listener's reference to the activity.
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
