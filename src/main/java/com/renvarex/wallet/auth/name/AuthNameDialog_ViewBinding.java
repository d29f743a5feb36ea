/*
 * Binds AuthNameDialog's annotated view fields and routes its click handlers. The constructor
 * finds each required view by id in the source view, casts it to the field's type, and attaches
 * debouncing click listeners that call onViewClicked. The close, left and right views are also
 * kept here, so that unbind can detach their listeners. unbind clears every field it set and may
 * run only once per binding.
 */
package com.renvarex.wallet.auth.name;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AuthNameDialog_ViewBinding implements Unbinder {
  /**
   * Holds the bound dialog; unbind sets it to null and uses that to detect a second call.
   */
  private AuthNameDialog target;

  private View viewClose;

  private View viewLeft;

  private View viewRight;

  @UiThread public AuthNameDialog_ViewBinding(AuthNameDialog target) {
    // For a dialog, the source is the window's decor view, so every bound id must be found inside
    // the dialog's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public AuthNameDialog_ViewBinding(final AuthNameDialog target, View source) {
    this.target = target;

    View view;
    target.mContainerTitleBar = Utils.findRequiredView(source, R.id.container_title_bar, "field 'mContainerTitleBar'");
    // findRequiredView throws if the id is missing from the layout; the description string is used
    // in that error message.
    view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mClose' and method 'onViewClicked'");
    target.mClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mClose'", ImageView.class);
    viewClose = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap on a button triggers
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvTitle'", TextView.class);
    target.mDividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'mDividerTitle'");
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'mButtonLeft' and method 'onViewClicked'");
    target.mButtonLeft = Utils.castView(view, R.id.tv_left, "field 'mButtonLeft'", TextView.class);
    viewLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'mButtonRight' and method 'onViewClicked'");
    target.mButtonRight = Utils.castView(view, R.id.tv_right, "field 'mButtonRight'", TextView.class);
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    AuthNameDialog target = this.target;
    // A second call throws instead of silently running again, since the first call already cleared
    // the view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainerTitleBar = null;
    target.mClose = null;
    target.mTvTitle = null;
    target.mDividerTitle = null;
    target.mContent = null;
    target.mButtonLeft = null;
    target.mButtonRight = null;

    // Detaching the listeners drops their references to the target dialog, so the views no longer
    // keep it alive.
    viewClose.setOnClickListener(null);
    viewClose = null;
    viewLeft.setOnClickListener(null);
    viewLeft = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
