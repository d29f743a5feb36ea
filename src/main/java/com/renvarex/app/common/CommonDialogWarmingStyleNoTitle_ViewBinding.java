/*
 * Binds a CommonDialogWarmingStyleNoTitle to its views. It finds the content text, both buttons
 * and both dividers under a root view, writes them into the dialog's fields, and sends taps on
 * either button to the dialog's onViewClicked(View). unbind() nulls those fields and removes both
 * click listeners; it may be called only once.
 */
package com.renvarex.app.common;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CommonDialogWarmingStyleNoTitle_ViewBinding implements Unbinder {
  private CommonDialogWarmingStyleNoTitle target;

  private View leftView;

  private View rightView;

  @UiThread
  public CommonDialogWarmingStyleNoTitle_ViewBinding(CommonDialogWarmingStyleNoTitle target) {
    // The decor view is the lookup root, so the dialog's content view must already be set, as the
    // dialog's constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonDialogWarmingStyleNoTitle_ViewBinding(final CommonDialogWarmingStyleNoTitle target, View source
  ) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so layout changes must keep these ids.
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mButtonLeft' and method 'onViewClicked'");
    target.mButtonLeft = Utils.castView(view, R.id.tv_left, "field 'mButtonLeft'", TextView.class);
    leftView = view;
    // Debouncing drops rapid repeat taps, and the clicked view is passed through so the dialog can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mButtonRight' and method 'onViewClicked'");
    target.mButtonRight = Utils.castView(view, R.id.tv_right, "field 'mButtonRight'", TextView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The dividers are kept as plain Views because only their visibility is changed.
    target.mDividerHorizontal = Utils.findRequiredView(source, R.id.divider_horizontal, "field 'mDividerHorizontal'");
    target.mDividerVertical = Utils.findRequiredView(source, R.id.divider_vertical, "field 'mDividerVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonDialogWarmingStyleNoTitle target = this.target;
    // Nulling target first makes a second call throw instead of touching views that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContent = null;
    target.mButtonLeft = null;
    target.mButtonRight = null;
    target.mDividerHorizontal = null;
    target.mDividerVertical = null;

    // The listeners are removed through the kept references because the target's fields are
    // already nulled above.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
  }
}
